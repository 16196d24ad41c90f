/*
 * Contract for fetching the device's current wireless settings. The result arrives asynchronously
 * through WifiInfoGetListener.
 */
package com.prilalio.wifibox.wifi.model;

import com.prilalio.wifibox.wifi.bean.WifiInfo;

public interface WifiInfoModel {
    void getWifiInfo(WifiInfoGetListener listener);
    void cancel();

    interface WifiInfoGetListener {
        void onSuccess(WifiInfo info);
        void onError(String error);
    }
}

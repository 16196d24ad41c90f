/*
 * Contract for sending changed wireless settings to the device and aborting that request. Results
 * arrive asynchronously through WifiInfoAlterListener.
 */
package com.prilalio.wifibox.wifi.model;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.wifi.bean.WifiInfo;

public interface WifiInfoAlterModel {
    void alterWifiInfo(WifiInfo info,boolean isBradcastSsidEnable, WifiInfoAlterListener listener);
    void cancel();

    interface WifiInfoAlterListener {
        void onSuccess(AlterResult info);
        void onError(String error);
    }
}

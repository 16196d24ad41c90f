/*
 * Callback that receives loaded Wi-Fi details, or an error message when loading fails.
 */
package com.prilalio.wifibox.wifi.view;

import com.prilalio.wifibox.wifi.bean.WifiInfo;

public interface WifiInfoView {

    void getWifiInfoSuccess (WifiInfo wifiInfo);

    void getWifiInfoError (String msg);
    
}

/*
 * Presenter entry points to start a settings change and to release the presenter afterwards.
 */
package com.prilalio.wifibox.wifi.persenter;

import com.prilalio.wifibox.wifi.bean.WifiInfo;

public interface WifiInfoAlterPersenter {
    void alterWifiInfo(WifiInfo info,boolean isBradcastSsidEnable);
    void release();
}

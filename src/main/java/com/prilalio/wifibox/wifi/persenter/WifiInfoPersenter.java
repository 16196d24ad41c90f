/*
 * Presenter entry points to fetch the current wireless settings and to release the presenter.
 */
package com.prilalio.wifibox.wifi.persenter;

public interface WifiInfoPersenter {
    void getWifiInfo();
    void release();
}

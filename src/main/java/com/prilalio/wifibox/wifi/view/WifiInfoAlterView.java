/*
 * Callback that reports whether a change to a Wi-Fi setting succeeded or failed.
 */
package com.prilalio.wifibox.wifi.view;

public interface WifiInfoAlterView {
    void alterSuccess();

    void alterFailed(String msg);
}

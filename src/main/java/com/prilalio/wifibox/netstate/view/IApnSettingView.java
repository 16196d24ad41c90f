/*
 * Callback contract reporting whether an APN update succeeded or failed.
 */
package com.prilalio.wifibox.netstate.view;

public interface IApnSettingView {
    void updateApnSuccess();

    void updateApnFailue();
}

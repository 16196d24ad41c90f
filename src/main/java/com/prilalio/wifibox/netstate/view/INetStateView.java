/*
 * Callbacks for initializing switches and reporting mobile and roaming data results.
 */
package com.prilalio.wifibox.netstate.view;

public interface INetStateView {
    void initSwitchState();

    void mobileDataStateSuccess();

    void roamDataStateSuccess();
}

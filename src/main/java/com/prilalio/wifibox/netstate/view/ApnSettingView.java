/*
 * Implements both APN update callbacks with empty bodies, so either result is ignored.
 */
package com.prilalio.wifibox.netstate.view;

public class ApnSettingView implements IApnSettingView {

    @Override
    public void updateApnSuccess() {
    }

    @Override
    public void updateApnFailue() {
    }
}

/*
 * Callbacks a screen implements for the success or failure of factory reset and reboot, each
 * failure carrying a message.
 */
package com.prilalio.wifibox.router.view;

public interface RouterSettingView
{
    void onFactorySettingsRestoreSuccess();

    void onFactorySettingsRestoreFailed(String error);

    void onDeviceReBootSuccess();

    void onDeviceReBootFailed(String error);
}

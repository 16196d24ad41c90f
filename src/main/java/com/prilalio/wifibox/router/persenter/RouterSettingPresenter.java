/*
 * Presenter contract for factory reset, device reboot and releasing the view.
 */
package com.prilalio.wifibox.router.persenter;

public interface RouterSettingPresenter{
    void restoreFactorySettings();

    void reBootDevice();

    void release();
}

/*
 * Declares factory reset and reboot, which both answer with AlterResult through the same listener
 * type, plus a cancel.
 */
package com.prilalio.wifibox.router.model;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.ListenerCallback;

public interface RouterSettingModel {
    void restoreFactorySettings(RouterSettingListener listener);

    void reBootDevice(RouterSettingListener listener);

    void cancel();

    interface RouterSettingListener extends ListenerCallback.ResultListener<AlterResult> {
    }
}

/*
 * Both public actions go through send, which posts only a goformId to the router's set-command
 * endpoint; restoreFactorySettings and reBootDevice differ only in that id. Requests are tagged
 * with the instance, so cancel stops only this model's calls.
 */
package com.prilalio.wifibox.router.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.ListenerCallback;

public class RouterSettingModelImpl implements RouterSettingModel {

    @Override
    public void restoreFactorySettings(RouterSettingListener listener) {
        send("RESTORE_FACTORY_SETTINGS", listener);
    }

    @Override
    public void reBootDevice(RouterSettingListener listener) {
        send("REBOOT_DEVICE", listener);
    }

    private void send(String goformId, RouterSettingListener listener) {
        OkGo.post("http://192.168.0.1/goform/goform_set_cmd_process").tag(this)
                .params("goformId", goformId)
                .execute(new ListenerCallback<AlterResult>(listener) {
                });
    }

    @Override
    public void cancel() {
        OkGo.getInstance().cancelTag(this);
    }
}

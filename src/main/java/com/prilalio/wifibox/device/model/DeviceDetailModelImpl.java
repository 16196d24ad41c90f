/*
 * Sends the whole blacklist to the router's form endpoint as one set command.
 */
package com.prilalio.wifibox.device.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.callback.ListenerCallback;

public class DeviceDetailModelImpl implements DeviceDetailModel {

    @Override
    public void setBlackNameSwit(DeviceDetailListener listener, String macList) {
        // Called synchronously before the post is queued, even when a missing network later
        // cancels it.
        listener.onRequest();
        // The empty anonymous subclass keeps ResultBean readable as the type argument that
        // JsonCallback parses into.
        OkGo.post("http://192.168.0.1/goform/goform_set_cmd_process").tag(this)
                .params("goformId", "WIFI_MAC_BLACK_LIST")
                .params("wifi_mac_black_list", macList)
                .execute(new ListenerCallback<ResultBean>(listener) {
                });
    }
}

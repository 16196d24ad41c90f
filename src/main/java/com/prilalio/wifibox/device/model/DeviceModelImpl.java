/*
 * Both queries post a cmd name with multi_data to the router's get endpoint. They differ only in
 * the cmd and in the bean the answer is parsed into.
 */
package com.prilalio.wifibox.device.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.callback.ListenerCallback;

public class DeviceModelImpl implements DeviceModel {

    @Override
    public void getAllDevics(DeviceModelListener listener) {
        // Tagged with this model, so OkGo can cancel both queries by that tag.
        OkGo.post("http://192.168.0.1/goform/goform_get_cmd_process").tag(this)
                .params("cmd", "station_list")
                .params("multi_data", 1)
                .execute(new ListenerCallback<DeviceBean>(listener) {
                });
    }

    @Override
    public void getBlackNameList(BlackNameListener listener) {
        OkGo.post("http://192.168.0.1/goform/goform_get_cmd_process").tag(this)
                .params("cmd", "wifi_mac_black_list")
                .params("multi_data", 1)
                .execute(new ListenerCallback<BlackNameBean>(listener) {
                });
    }
}

/*
 * Asks the router's get-command endpoint for WPAPSK1, imei, lan_ipaddr and hardware_version in one
 * request, sent with multi_data set to 1. It parses the reply into RouterInfo, whose field names
 * match these keys, and cancel drops requests tagged with this instance.
 */
package com.prilalio.wifibox.router.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.router.bean.RouterInfo;

public class RouterInfoModelImpl implements RouterInfoModel {

    @Override
    public void getRouterInfo(RouterInfoGetListener listener) {
        OkGo.post("http://192.168.0.1/goform/goform_get_cmd_process").tag(this)
                .params("cmd", "WPAPSK1,imei,lan_ipaddr,hardware_version")
                .params("multi_data", 1)
                .execute(new ListenerCallback<RouterInfo>(listener) {
                });
    }

    @Override
    public void cancel() {
        OkGo.getInstance().cancelTag(this);
    }
}

/*
 * Posts the sim_imsi query to the router's get endpoint, tagged with this model.
 */
package com.prilalio.wifibox.main.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.main.Bean.SimResponseInfo;

/**
 * 从路由器读取SIM卡的IMSI
 */
public class SimInfoModelImpl implements SimInfoModel {

    @Override
    public void getSimInfo(SimInfoGetListener listener) {
        // Tagging with this instance lets cancel drop only this model's request.
        OkGo.post("http://192.168.0.1/goform/goform_get_cmd_process").tag(this)
                .params("cmd", "sim_imsi")
                .params("multi_data", 1)
                .execute(new ListenerCallback<SimResponseInfo>(listener) {
                });
    }

    @Override
    public void cancel() {
        OkGo.getInstance().cancelTag(this);
    }
}

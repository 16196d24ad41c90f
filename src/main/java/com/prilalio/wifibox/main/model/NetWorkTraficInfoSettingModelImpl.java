package com.prilalio.wifibox.main.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.ListenerCallback;

public class NetWorkTraficInfoSettingModelImpl implements NetWorkTraficInfoSettingModel {

    @Override
    public void setDataLimit(double dataLimit, SetListener listener) {
        OkGo.post("http://192.168.0.1/goform/goform_set_cmd_process").tag(this)
                .params("goformId", "DATA_LIMIT_SETTING")
                .params("data_volume_limit_size", String.valueOf(dataLimit))
                .execute(new ListenerCallback<AlterResult>(listener) {
                });
    }

    @Override
    public void calibrationFlowManual(double realTraffic, SetListener listener) {
        OkGo.post("http://192.168.0.1/goform/goform_set_cmd_process").tag(this)
                .params("goformId", "FLOW_CALIBRATION_MANUAL")
                .params("calibration_data", String.valueOf(realTraffic))
                .execute(new ListenerCallback<AlterResult>(listener) {
                });
    }

    @Override
    public void cancel() {
        OkGo.getInstance().cancelTag(this);
    }
}

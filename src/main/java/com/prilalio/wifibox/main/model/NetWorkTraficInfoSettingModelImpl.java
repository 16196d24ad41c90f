/*
 * The two setters differ only in the goformId and the field name, so they share one send helper.
 */
package com.prilalio.wifibox.main.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.ListenerCallback;

public class NetWorkTraficInfoSettingModelImpl implements NetWorkTraficInfoSettingModel {

    @Override
    public void setDataLimit(double dataLimit, SetListener listener) {
        send("DATA_LIMIT_SETTING", "data_volume_limit_size", dataLimit, listener);
    }

    @Override
    public void calibrationFlowManual(double realTraffic, SetListener listener) {
        send("FLOW_CALIBRATION_MANUAL", "calibration_data", realTraffic, listener);
    }

    /**
     * The value is sent through String.valueOf, so 2 becomes "2.0", 1.5 becomes "1.5", and 1.0E7
     * keeps its exponent form.
     */
    private void send(String goformId, String key, double value, SetListener listener) {
        OkGo.post("http://192.168.0.1/goform/goform_set_cmd_process").tag(this)
                .params("goformId", goformId)
                .params(key, String.valueOf(value))
                .execute(new ListenerCallback<AlterResult>(listener) {
                });
    }

    @Override
    public void cancel() {
        // Cancels every request tagged with this model, both kinds alike.
        OkGo.getInstance().cancelTag(this);
    }
}

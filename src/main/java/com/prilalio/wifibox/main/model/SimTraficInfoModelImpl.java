/*
 * Sends a GET to the cloud, not the router, with the IMSI as a query parameter.
 */
package com.prilalio.wifibox.main.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.constants.NetworkUrls;
import com.prilalio.wifibox.main.Bean.SimTraficInfoResult;

/**
 * 向云端查询该IMSI的流量套餐
 */
public class SimTraficInfoModelImpl implements SimTraficInfoModel {

    @Override
    public void getSimTraficInfo(String imsi, SimTraficInfoGetListener listener) {
        // The answer reaches the listener even when error is non-zero, so the listener must check
        // SimTraficInfoResult.
        OkGo.get(NetworkUrls.SIM_TRAFIC_INFO).tag(this)
                .params("imsi", imsi)
                .execute(new ListenerCallback<SimTraficInfoResult>(listener) {
                });
    }

    @Override
    public void cancel() {
        OkGo.getInstance().cancelTag(this);
    }
}

/*
 * Sets the monthly data limit and corrects the used-volume counter on the router; each is answered
 * with an AlterResult.
 */
package com.prilalio.wifibox.main.model;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.ListenerCallback;

public interface NetWorkTraficInfoSettingModel {
    /**
     * 设置每月流量限额(G)
     */
    void setDataLimit(double dataLimit, SetListener listener);

    /**
     * 校正已用流量(G)
     */
    void calibrationFlowManual(double realTraffic, SetListener listener);

    /**
     * Drops pending set requests from this model.
     */
    void cancel();

    interface SetListener extends ListenerCallback.ResultListener<AlterResult> {
    }
}

/*
 * Receives success or failure, with a message, of manual flow calibration and data-limit setting.
 */
package com.prilalio.wifibox.main.view;

/**
 * 流量设置
 */
public interface NetWorkTraficInfoSettingView {

    /**
     * 流量设定接口回调
     */
    void calibrationFlowManualSuccess();

    void calibrationFlowManualFailed(String msg);

    void setDataLimitSuccess();

    void setDataLimitFailed(String msg);

}

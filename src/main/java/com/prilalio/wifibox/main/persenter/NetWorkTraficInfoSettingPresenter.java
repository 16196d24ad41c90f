package com.prilalio.wifibox.main.persenter;

/**
 * Sets the traffic limit and calibrates used traffic; release() detaches the view.
 */
public interface NetWorkTraficInfoSettingPresenter {

    /**
     * 设置流量限额
     * @param dataLimit 流量限额
     */
    void setDataLimit(double dataLimit);

    /**
     * 设置流量校正
     * @param realTraffic 实际流量
     */
    void calibrationFlowManual(double realTraffic);

    /**
     * 关闭所有事件
     */
    void release();
}

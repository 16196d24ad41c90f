/*
 * Contract for a presenter that loads SIM traffic data for an imsi.
 */
package com.prilalio.wifibox.main.persenter;

public interface SimTraficInfoPresenter {

    /**
     * 获取sim卡流量信息
     */
    void getSimTraficInfo(String imsi);

    /**
     * 关闭所有事件
     */
    void release();

}

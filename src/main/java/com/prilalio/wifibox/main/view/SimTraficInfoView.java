package com.prilalio.wifibox.main.view;

import com.prilalio.wifibox.main.Bean.SimTraficInfoResult;

/**
 * 主页面流量信息展示
 */
public interface SimTraficInfoView {

    /**
     * 获取流量信息成功
     */
    void getSimTraficInfoSuccess(SimTraficInfoResult.SimInfo simInfo);

    /**
     * 获取流量信息失败
     */
    void getSimTraficInfoError(String msg);
}

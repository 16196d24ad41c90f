package com.prilalio.wifibox.main.view;

import com.prilalio.wifibox.main.Bean.TraficReponseInfo;

/**
 * 全网卡流量统计界面
 */

public interface TraficStatisticsView {
    /**
     * 获取全网卡流量统计成功
     *
     * @param resultBean
     */
    void getTraficStatisticsSuccess(TraficReponseInfo resultBean);

    /**
     * 获取全网卡流量统计失败
     */
    void getTraficStatisticsError(String msg);
}

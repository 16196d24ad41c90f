/*
 * Contract for a presenter that loads traffic information and releases its view.
 */
package com.prilalio.wifibox.main.persenter;

public interface MainPresenter {

    /**
     * 获取流量信息
     */
    void getTraficInfo();

    /**
     * 关闭所有事件
     */
    void release();
}

/*
 * Contract for a presenter that loads SIM card information and releases it.
 */
package com.prilalio.wifibox.main.persenter;

public interface SimInfoPresenter {

    /**
     * 获取sim卡信息
     */
    void getSimInfo();

    /**
     * 关闭所有事件
     */
    void release();
}

package com.prilalio.wifibox.main.view;

/**
 * 注销
 */
public interface LoginOutView {

    /**
     * 注销成功
     */
    void onLoginOutSuccess();

    /**
     * 注销失败
     */
    void onLoginOutError(String msg);
}

package com.prilalio.wifibox.main.persenter;

/**
 * Drives login and logout; release() detaches the views.
 */
public interface LoginPresenter {

    /**
     * 登录
     * @param password 密码
     */
    void login(String password);

    /**
     * 退出登录
     */
    void loginOut();

    /**
     * 关闭所有事件
     */
    void release();
}

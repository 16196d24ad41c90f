package com.prilalio.wifibox.main.view;

/**
 * 登录接口
 */
public interface LoginView {

    /**
     * 登录成功
     */
    void onLoginSuccess();

    /**
     * 登录失败
     */
    void onLoginError(String msg);
}

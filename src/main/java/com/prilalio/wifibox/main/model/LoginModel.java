/*
 * Router login and logout calls, plus cancel to drop those still pending.
 */
package com.prilalio.wifibox.main.model;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.main.Bean.LoginResponseInfo;

public interface LoginModel {
    /**
     * @param password Base64 编码的密码
     */
    void login(String password, LoginListener listener);

    void loginOut(LoginOuterListener listener);

    /**
     * Drops pending requests started by this model.
     */
    void cancel();

    /**
     * Receives the router's login code as a LoginResponseInfo.
     */
    interface LoginListener extends ListenerCallback.ResultListener<LoginResponseInfo> {
    }

    interface LoginOuterListener extends ListenerCallback.ResultListener<AlterResult> {
    }
}

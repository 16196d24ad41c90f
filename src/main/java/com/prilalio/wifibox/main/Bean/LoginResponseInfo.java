package com.prilalio.wifibox.main.Bean;

/**
 * 登录结果：0 成功，1 帐号锁定，3 密码错误
 */
public class LoginResponseInfo {
    private String result;

    public String getResult() {
        return result;
    }
}

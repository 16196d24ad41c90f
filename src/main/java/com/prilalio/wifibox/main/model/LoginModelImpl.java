/*
 * Login and logout are both set commands posted to the router's form endpoint. Each is tagged with
 * this model, so cancel drops them together.
 */
package com.prilalio.wifibox.main.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.main.Bean.LoginResponseInfo;

public class LoginModelImpl implements LoginModel {

    @Override
    public void login(String password, LoginListener listener) {
        // The password goes out as given; LoginModel expects it already Base64 encoded.
        OkGo.post("http://192.168.0.1/goform/goform_set_cmd_process").tag(this)
                .params("goformId", "LOGIN")
                .params("password", password)
                .execute(new ListenerCallback<LoginResponseInfo>(listener) {
                });
    }

    @Override
    public void loginOut(LoginOuterListener listener) {
        // Logout sends only its goformId; the answer is parsed as an AlterResult.
        OkGo.post("http://192.168.0.1/goform/goform_set_cmd_process").tag(this)
                .params("goformId", "LOGOUT")
                .execute(new ListenerCallback<AlterResult>(listener) {
                });
    }

    @Override
    public void cancel() {
        OkGo.getInstance().cancelTag(this);
    }
}

/*
 * Sends one form POST to the router's set-command endpoint with goformId CHANGE_PASSWORD and both
 * passwords Base64-encoded. The request is tagged with the model so cancel drops only its own
 * request, and the AlterResult reply reaches the listener.
 */
package com.prilalio.wifibox.router.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.utils.EncodeUtils;

/**
 * 修改管理密码，密码与登录时一样以 Base64 发送
 */
public class ManagePasswordResetModelImpl implements ManagePasswordResetModel {

    @Override
    public void resetManagePassword(String oldPassword, String newPassword, ManagePasswordResetListener listener) {
        OkGo.post("http://192.168.0.1/goform/goform_set_cmd_process").tag(this)
                .params("goformId", "CHANGE_PASSWORD")
                .params("oldPassword", EncodeUtils.base64Encode2String(oldPassword.getBytes()))
                .params("newPassword", EncodeUtils.base64Encode2String(newPassword.getBytes()))
                .execute(new ListenerCallback<AlterResult>(listener) {
                });
    }

    @Override
    public void cancel() {
        OkGo.getInstance().cancelTag(this);
    }
}

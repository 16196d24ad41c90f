/*
 * Posts the edited settings as form parameters to the router's set-command endpoint and reports
 * the parsed AlterResult or an error message to the listener. Each request is tagged with this
 * instance, which is the tag that cancel removes.
 */
package com.prilalio.wifibox.wifi.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.JsonCallback;
import com.prilalio.wifibox.utils.EncodeUtils;
import com.prilalio.wifibox.wifi.bean.WifiInfo;

import okhttp3.Call;
import okhttp3.Response;

public class WifiInfoAlterModelImpl implements WifiInfoAlterModel {
    @Override
    public void alterWifiInfo(WifiInfo info, boolean isBradcastSsidEnable,final WifiInfoAlterListener listener) {
        // broadcastSsidEnabled comes from the argument, not from info. If encrypType is "NONE",
        // the request is open: security_mode OPEN, cipher 0, shared mode NONE, empty passphrase.
        // Otherwise it is WPAPSKWPA2PSK with cipher 2 and shared mode OPEN.
        OkGo.post("http://192.168.0.1/goform/goform_set_cmd_process")
                .tag(this)
                .params("goformId","SET_WIFI_SSID1_SETTINGS")
                .params("ssid",info.getSsid())
                .params("broadcastSsidEnabled",isBradcastSsidEnable?1:0)
                .params("security_mode","NONE".equals(info.getEncrypType())?"OPEN":"WPAPSKWPA2PSK")
                .params("cipher","NONE".equals(info.getEncrypType())?0:2)
                .params("security_shared_mode","NONE".equals(info.getEncrypType())?"NONE":"OPEN")
                .params("passphrase","NONE".equals(info.getEncrypType())?"": EncodeUtils.base64Encode2String(info.getPassword().getBytes()))
                .execute(new JsonCallback<AlterResult>() {
                    @Override
                    public void onNetWorkUnAvailable() {
                            listener.onError("当前网络不可用，请检查您的网络设置！");
                    }

                    @Override
                    public void onSuccess(AlterResult info, Call call, Response response) {
                        // A reply that parsed to null is reported with the same generic failure
                        // text as a transport error.
                        if(info!=null) {
                            listener.onSuccess(info);
                        }else {
                            listener.onError("请求失败");
                        }
                            }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Runs JsonCallback's own error handling first, then logs the exception
                        // and notifies the listener.
                        super.onError(call, response, e);
                        e.printStackTrace();
                        listener.onError("请求失败");
                    }
                });
    }

    @Override
    public void cancel() {
        // Cancels any request still pending under the tag set in alterWifiInfo.
        OkGo.getInstance().cancelTag(this);
    }
}

/*
 * Asks the router's get-command endpoint for its wifi_settings group and passes the WifiInfo that
 * JsonCallback parses to the listener. The listener gets an error message instead when the network
 * is unavailable, the body is null or the request fails.
 */
package com.prilalio.wifibox.wifi.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.callback.JsonCallback;
import com.prilalio.wifibox.wifi.bean.WifiInfo;

import okhttp3.Call;
import okhttp3.Response;

public class WifiInfoModelImpl implements  WifiInfoModel {
    /**
     * Sent as the cmd form parameter to name which settings group the endpoint returns.
     */
    private static final String CMD = "wifi_settings";
    @Override
    public void getWifiInfo(final WifiInfoGetListener listener) {
        OkGo.post("http://192.168.0.1/goform/goform_get_cmd_process")
                .tag(this)
                .params("cmd",CMD)
                .execute(new JsonCallback<WifiInfo>() {
                    @Override
                    public void onNetWorkUnAvailable() {
                        listener.onError("当前网络不可用，请检查您的网络设置！");
                    }

                    @Override
                    public void onSuccess(WifiInfo info, Call call, Response response) {
                        // A null parsed body is treated the same as a failed request.
                        if(info!=null) {
                            listener.onSuccess(info);
                        }else {
                            listener.onError("请求失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        listener.onError("请求失败");
                    }
                });
    }

    @Override
    public void cancel() {
        // Removes only requests tagged with this instance in getWifiInfo.
        OkGo.getInstance().cancelTag(this);
    }
}

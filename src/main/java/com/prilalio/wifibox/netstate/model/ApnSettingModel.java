/*
 * Saves one APN profile to the router with a single save command. The command's slot, profile
 * name, access point, user name and password come from the given item, and the other settings are
 * fixed. Text fields are percent-encoded before being joined into the goformId value, and the
 * outcome reaches the caller only through the completion callback.
 */
package com.prilalio.wifibox.netstate.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.callback.JsonCallback;
import com.prilalio.wifibox.netstate.bean.ConnetInfoItem;
import com.prilalio.wifibox.netstate.bean.Result;
import com.prilalio.wifibox.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Response;

public class ApnSettingModel implements IApnSettingModel {
    @Override
    public void addOrEditApn(ConnetInfoItem connetInfoItem, final IApnSettingUpdateComple iApnSettingUpdateComple) {

        // The item's index picks the target slot, so the same save command both fills an empty
        // slot and overwrites an existing profile.
        String goformId = "APN_PROC_EX&apn_action=save&apn_mode=manual&index=" + connetInfoItem.getIndex() + "&" +
                "profile_name=" + encodeField(connetInfoItem.getName()) + "&wan_apn=" + encodeField(connetInfoItem.getConnPointName()) + "&" +
                "dns_mode=auto&prefer_dns_manual=&standby_dns_manual=&ppp_auth_mode=none&ppp_username="
                + encodeField(connetInfoItem.getUserName()) + "&ppp_passwd=" + encodeField(connetInfoItem.getPassWord()) + "&wan_dial=*99%23&" +
                "apn_select=manual&pdp_type=IP&pdp_select=auto&pdp_addr=";
        String url = "http://192.168.0.1/goform/goform_set_cmd_process";
        LogUtils.e("goformId = " + goformId);


        OkGo.<Result>get(url)
                .tag(this)
                .params("goformId", goformId)
                .execute(new JsonCallback<Result>() {

                    @Override
                    public void onSuccess(Result info, Call call, Response response) {
                        // Only a null parsed body counts as failure here; a non-null Result is
                        // passed on without checking its result text.
                        if (info != null) {
                            iApnSettingUpdateComple.onSuccess(info);
                        } else {
                            iApnSettingUpdateComple.onError("请求失败");
                        }
                        LogUtils.e(response.toString());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        // The caller gets the fixed message only, never the exception.
                        iApnSettingUpdateComple.onError("请求失败");
                    }
                });

    }

    /**
     * String.valueOf turns a null field into the text null before encoding. URLEncoder writes a
     * space as + and a real + as %2B, so the later replace only turns spaces into %20: "my apn"
     * becomes "my+apn" and then "my%20apn".
     */
    private static String encodeField(String value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}

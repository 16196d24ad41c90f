/*
 * Talks to the router's goform endpoints for the list of APN profiles. One read request fetches
 * every profile slot with related settings. Separate write requests delete a slot, save a fixed
 * profile into slot 0, or make a slot the active one. Each method issues one asynchronous GET
 * tagged with this model and reports back only through the callback passed in, turning a null body
 * or a transport error into onError with the same generic message. Slot numbers always come from
 * the caller.
 */
package com.prilalio.wifibox.netstate.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.callback.JsonCallback;
import com.prilalio.wifibox.netstate.bean.ConnectInfo;
import com.prilalio.wifibox.netstate.bean.Result;
import com.prilalio.wifibox.utils.LogUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ConnectNameModel implements IConnectNameModel {
    private ArrayList<String> list;

    /**
     * 页面数据初始化
     */
    @Override
    public void initRecycleViewData(final GetConnectNameCallInterface getConnectNameCallInterface) {


        // One comma-separated cmd value names every key to read: ten IPv4 slots, ten IPv6 slots,
        // then the mode and current-selection fields. The presenter later reads APN_config0
        // through APN_config9 from the parsed ConnectInfo.
        String APN_config = "APN_config0,APN_config1,APN_config2,APN_config3,APN_config4,APN_config5,APN_config6,APN_config7,APN_config8,APN_config9,"
                + "ipv6_APN_config0,ipv6_APN_config1,ipv6_APN_config2,ipv6_APN_config3,ipv6_APN_config4,ipv6_APN_config5,ipv6_APN_config6,ipv6_APN_config7,ipv6_APN_config8,ipv6_APN_config9,"
                + "apn_mode,m_profile_name,wan_apn,pdp_type,Current_index,ipv6_wan_apn,ipv6_pdp_type,apn_auto_config,ipv6_apn_auto_config";

        OkGo.<ConnectInfo>get("http://192.168.0.1/goform/goform_get_cmd_process")
                .tag(this)
                .params("cmd", APN_config)
                .params("multi_data", 1)
                .execute(new JsonCallback<ConnectInfo>() {
                    // This override does nothing, so this model reports nothing to its caller when
                    // JsonCallback signals that no network is available.
                    @Override
                    public void onNetWorkUnAvailable() {

                    }

                    @Override
                    public void onSuccess(ConnectInfo info, Call call, Response response) {
                        // A reply that parses to no object becomes an error, so the presenter
                        // never receives a null ConnectInfo.
                        if (info != null) {
                            getConnectNameCallInterface.onSuccess(info);
                        } else {
                            getConnectNameCallInterface.onError("请求失败");
                        }
                        LogUtils.e(response.toString());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // super.onError runs first so JsonCallback's own error handling still
                        // happens; the caller only ever sees the fixed message.
                        super.onError(call, response, e);
                        e.printStackTrace();
                        getConnectNameCallInterface.onError("请求失败");
                    }
                });

    }

    @Override
    public void deleteItem(int mCurrentDeleteIndex, final IDeleteOperate iDeleteOperate) {
        // The index is the slot of the row chosen in the presenter, sent as the slot to remove.
        String goformId = "APN_PROC_EX&apn_action=delete&apn_mode=manual&index=" + mCurrentDeleteIndex;
        String url = "http://192.168.0.1/goform/goform_set_cmd_process";
        OkGo.<Result>get(url)
                .tag(this)
                .params("goformId", goformId)
                .execute(new JsonCallback<Result>() {
                    // Same empty no-network handling as in the list request.
                    @Override
                    public void onNetWorkUnAvailable() {

                    }

                    @Override
                    public void onSuccess(Result info, Call call, Response response) {
                        // Only a null body fails here; whether the router actually reported
                        // success is checked later by the presenter's delete callback.
                        if (info != null) {
                            iDeleteOperate.onSuccess(info);
                        } else {
                            iDeleteOperate.onError("请求失败");
                        }
                        LogUtils.e(response.toString());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        iDeleteOperate.onError("请求失败");

                    }
                });

    }

    @Override
    public void editItem(int mCurrentEditIndex) {

    }

    @Override
    public void addDefaultAPN(final SetConnectNameCallInterface connectNameCallInterface) {
        // This fixed profile is saved into slot 0 when the first slot holds no real profile, which
        // is where the presenter looks when it reloads the list. None of its fields come from user
        // input.
        String goformId = "APN_PROC_EX&apn_action=save&apn_mode=manual&index=0&profile_name=联通物联网卡&wan_apn=UNIM2M.NJM2MAPN&dns_mode=auto&prefer_dns_manual=&standby_dns_manual=&ppp_auth_mode=none&ppp_username=&ppp_passwd=&wan_dial=*99%23 &apn_select=manual&pdp_type=IP&pdp_select=auto&pdp_addr=";
        String url = "http://192.168.0.1/goform/goform_set_cmd_process";

        OkGo.<Result>get(url)
                .tag(this)
                .params("goformId", goformId)
                .execute(new JsonCallback<Result>() {
                    @Override
                    public void onNetWorkUnAvailable() {

                    }

                    @Override
                    public void onSuccess(Result info, Call call, Response response) {


                        // Unlike delete, the result text must equal success here, so any other
                        // reply goes to onError and the presenter reloads only after the router
                        // accepted the save.
                        if (info != null && info.getResult().equals("success")) {
                            connectNameCallInterface.onSuccess(info);
                        } else {
                            connectNameCallInterface.onError("请求失败");
                        }
                        LogUtils.e("设置默认的条目onSuccess" + response.toString());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        // The response may be null in this callback; string concatenation then
                        // prints it as null.
                        LogUtils.e("设置默认的条目onError" + response);
                        connectNameCallInterface.onError("请求失败");
                    }
                });

    }

    @Override
    public void setItemUsed(final int index, final ISetItemUsed iSetItemUsed) {

        // Selects the profile in the given slot, with set_default_flag=1.
        String goformId = "APN_PROC_EX&apn_mode=auto&apn_action=set_default&set_default_flag=1&pdp_type=IPv4&IPv6&index="
                + index;
        String url = "http://192.168.0.1/goform/goform_set_cmd_process";

        OkGo.<Result>get(url)
                .tag(this)
                .params("goformId", goformId)
                .execute(new JsonCallback<Result>() {
                    @Override
                    public void onNetWorkUnAvailable() {

                    }

                    @Override
                    public void onSuccess(Result info, Call call, Response response) {
                        // The success text is checked here and again by the presenter before any
                        // row is marked.
                        if (info != null && info.getResult().equals("success")) {
                            // The slot is handed back so the view knows which row became
                            // active.
                            iSetItemUsed.onSuccess(info, index);
                        } else {
                            iSetItemUsed.onError("请求失败");
                        }
                        LogUtils.e("设置默认的条目onSuccess" + response.toString());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        e.printStackTrace();
                        iSetItemUsed.onError("请求失败");

                    }
                });
    }

}

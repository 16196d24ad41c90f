/*
 * Fetches status and traffic readings in one POST request and hands the parsed TraficReponseInfo
 * to a TraficInfoListener. The request asks for every field named in CMD at once, with multi_data
 * set to 1, and JsonCallback parses the reply into the bean. Each request is tagged with this
 * instance so that cancel can later drop only this model's requests.
 */
package com.prilalio.wifibox.main.model;

import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.callback.JsonCallback;
import com.prilalio.wifibox.main.Bean.TraficReponseInfo;

import okhttp3.Call;
import okhttp3.Response;

public class TraficStatisticsModelImpl implements TraficStatisticsModel  {

    /**
     * Comma-separated field names sent as the cmd parameter, so all of these fields are requested
     * in a single call.
     */
    private static final String CMD= "loginfo,signalbar,network_type,network_provider,ppp_status," +
            "modem_main_state,domain_stat,rssi,rscp,lte_rssi,lte_rsrq,lte_rsrp,lte_snr,sms_received_flag," +
            "sts_received_flag,simcard_roam,battery_charging,battery_vol_percent,battery_pers," +
            "station_mac,realtime_rx_thrpt,realtime_tx_thrpt,check_web_conflict,simcard_roam";


    public TraficStatisticsModelImpl() {}

    @Override
    public void getTraficInfo(final TraficInfoListener listener) {

        OkGo.post("http://192.168.0.1/goform/goform_get_cmd_process").tag(this)
                .params("cmd",CMD)
                .params("multi_data",1)
                .execute(new JsonCallback<TraficReponseInfo>() {

                    @Override
                    public void onNetWorkUnAvailable() {
                        listener.onError("当前网络不可用，请检查您的网络设置！");
                    }

                    @Override
                    public void onSuccess(TraficReponseInfo traficReponseInfo, Call call, Response response) {
                        // A null parse result counts as failure, so the listener never receives
                        // null through onSuccess.
                        if(traficReponseInfo!=null){
                            listener.onSuccess(traficReponseInfo);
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
        // Cancels only the requests that getTraficInfo tagged with this instance; requests from
        // other instances keep running.
        OkGo.getInstance().cancelTag(this);
    }
}

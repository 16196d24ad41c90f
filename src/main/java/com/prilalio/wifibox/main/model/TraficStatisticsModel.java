/*
 * Contract for the router status poll; its listener takes the parsed TraficReponseInfo or an error
 * text, and does not extend ResultListener.
 */
package com.prilalio.wifibox.main.model;

import com.prilalio.wifibox.main.Bean.TraficReponseInfo;

public interface TraficStatisticsModel {
    void getTraficInfo(TraficInfoListener listener);

    void cancel();

    interface TraficInfoListener {
        void onSuccess(TraficReponseInfo traficReponseInfo);

        void onError(String errorInfo);
    }
}

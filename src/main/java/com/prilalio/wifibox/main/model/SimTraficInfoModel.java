/*
 * Asks the cloud for the plan of one IMSI and can drop that request.
 */
package com.prilalio.wifibox.main.model;

import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.main.Bean.SimTraficInfoResult;

public interface SimTraficInfoModel {
    void getSimTraficInfo(String imsi, SimTraficInfoGetListener listener);

    void cancel();

    interface SimTraficInfoGetListener extends ListenerCallback.ResultListener<SimTraficInfoResult> {
    }
}

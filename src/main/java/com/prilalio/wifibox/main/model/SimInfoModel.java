/*
 * Reads the SIM card's IMSI from the router and can drop the pending request.
 */
package com.prilalio.wifibox.main.model;

import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.main.Bean.SimResponseInfo;

public interface SimInfoModel {
    void getSimInfo(SimInfoGetListener listener);

    void cancel();

    interface SimInfoGetListener extends ListenerCallback.ResultListener<SimResponseInfo> {
    }
}

/*
 * Contract for saving one APN profile, with a callback that receives the router's Result on
 * success or an error message otherwise.
 */
package com.prilalio.wifibox.netstate.model;

import com.prilalio.wifibox.netstate.bean.ConnetInfoItem;
import com.prilalio.wifibox.netstate.bean.Result;

public interface IApnSettingModel {

    void addOrEditApn(ConnetInfoItem connetInfoItem, IApnSettingUpdateComple iApnSettingUpdateComple);

    interface IApnSettingUpdateComple {
        void onSuccess(Result result);

        void onError(String error);
    }
}

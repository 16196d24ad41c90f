/*
 * Takes an edited APN item from the view, hands it to the model for saving, and maps the reply
 * onto the view's two outcomes. The model is created here rather than passed in, and one callback
 * instance is reused for every submit.
 */
package com.prilalio.wifibox.netstate.persenter;

import com.prilalio.wifibox.netstate.bean.ConnetInfoItem;
import com.prilalio.wifibox.netstate.bean.Result;
import com.prilalio.wifibox.netstate.model.ApnSettingModel;
import com.prilalio.wifibox.netstate.model.IApnSettingModel;
import com.prilalio.wifibox.netstate.view.IApnSettingView;

public class ApnSettingPresenter {
    private IApnSettingView iApnSettingView;
    private IApnSettingModel iApnSettingModel;

    public ApnSettingPresenter(IApnSettingView iApnSettingView) {
        this.iApnSettingView = iApnSettingView;
        iApnSettingModel = new ApnSettingModel();
    }

    public void submit(ConnetInfoItem connetInfoItem) {
        iApnSettingModel.addOrEditApn(connetInfoItem, iApnSettingUpdateComple);
    }

    /**
     * Neither the Result nor the error text reaches the view.
     */
    private IApnSettingModel.IApnSettingUpdateComple iApnSettingUpdateComple = new IApnSettingModel.IApnSettingUpdateComple() {

        @Override
        public void onSuccess(Result result) {
            iApnSettingView.updateApnSuccess();
        }

        @Override
        public void onError(String error) {
            iApnSettingView.updateApnFailue();
        }
    };


}

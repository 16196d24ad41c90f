/*
 * Requests SIM card information through SimInfoModelImpl and passes the result or error text
 * straight to a SimInfoView. Unlike the traffic presenters, this one does not inspect the
 * response, so whatever the model delivers reaches the view as is. release clears the view and
 * cancels the model, and the listener's null checks drop any reply that still arrives.
 */
package com.prilalio.wifibox.main.persenter;

import com.prilalio.wifibox.main.Bean.SimResponseInfo;
import com.prilalio.wifibox.main.model.SimInfoModel;
import com.prilalio.wifibox.main.model.SimInfoModelImpl;
import com.prilalio.wifibox.main.view.SimInfoView;

public class SimInfoPresenterImpl implements SimInfoPresenter {

    private SimInfoView mSimInfoView;
    private SimInfoModel mSimInfoModel;
    private SimInfoGetListenerImpl mSimInfoGetListenerImpl;

    public SimInfoPresenterImpl(SimInfoView mSimInfoView) {
        this.mSimInfoView = mSimInfoView;
        mSimInfoModel = new SimInfoModelImpl();
        mSimInfoGetListenerImpl = new SimInfoGetListenerImpl();
    }

    @Override
    public void getSimInfo() {
        mSimInfoModel.getSimInfo(mSimInfoGetListenerImpl);
    }

    @Override
    public void release() {
        mSimInfoView = null;
        mSimInfoModel.cancel();
    }

    private class SimInfoGetListenerImpl implements SimInfoModel.SimInfoGetListener {

        @Override
        public void onSuccess(SimResponseInfo simResponseInfo) {
            if(mSimInfoView!=null){
                mSimInfoView.getSimInfoSuccess(simResponseInfo);
            }
        }

        @Override
        public void onError(String errorInfo) {
            if(mSimInfoView!=null){
                mSimInfoView.getSimInfoError(errorInfo);
            }
        }
    }
}

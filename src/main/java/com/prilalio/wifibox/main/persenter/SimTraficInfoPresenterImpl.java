/*
 * Requests traffic data for the given imsi through SimTraficInfoModelImpl and reports it to a
 * SimTraficInfoView. A reply counts as success only when its error code is 0. In that case only
 * the inner result goes to the view; otherwise the view gets the reply's reason text. release
 * cancels the model before clearing the view.
 */
package com.prilalio.wifibox.main.persenter;

import com.prilalio.wifibox.main.Bean.SimTraficInfoResult;
import com.prilalio.wifibox.main.model.SimTraficInfoModel;
import com.prilalio.wifibox.main.model.SimTraficInfoModelImpl;
import com.prilalio.wifibox.main.view.SimTraficInfoView;

public class SimTraficInfoPresenterImpl implements SimTraficInfoPresenter {

    private SimTraficInfoView mSimTraficInfoView;
    private SimTraficInfoModel mSimTraficInfoModel;
    private SimTraficInfoGetListenerImpl mSimTraficInfoGetListenerImpl;

    public SimTraficInfoPresenterImpl(SimTraficInfoView mSimTraficInfoView) {
        this.mSimTraficInfoView = mSimTraficInfoView;
        mSimTraficInfoModel = new SimTraficInfoModelImpl();
        mSimTraficInfoGetListenerImpl = new SimTraficInfoGetListenerImpl();
    }

    @Override
    public void getSimTraficInfo(String imsi) {
        mSimTraficInfoModel.getSimTraficInfo(imsi,mSimTraficInfoGetListenerImpl);
    }

    @Override
    public void release() {
        mSimTraficInfoModel.cancel();
        mSimTraficInfoView = null;
    }

    private class SimTraficInfoGetListenerImpl implements SimTraficInfoModel.SimTraficInfoGetListener {

        @Override
        public void onSuccess(SimTraficInfoResult simTraficInfoResult) {
            if(mSimTraficInfoView!=null){
              // For example, an error of 0 delivers getResult(), while an error of 1 delivers
              // getReason() as the error message; the reply itself must be non-null.
              if(simTraficInfoResult.getError()==0){

                  mSimTraficInfoView.getSimTraficInfoSuccess(simTraficInfoResult.getResult());
              }else{
                  mSimTraficInfoView.getSimTraficInfoError(simTraficInfoResult.getReason());
              }
            }
        }

        @Override
        public void onError(String errorInfo) {
            if(mSimTraficInfoView!=null){
                // The model's error text is dropped and replaced by the fixed failure message.
                mSimTraficInfoView.getSimTraficInfoError("请求失败");
            }
        }
    }
}

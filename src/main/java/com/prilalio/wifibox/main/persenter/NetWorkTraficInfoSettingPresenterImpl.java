/*
 * Sends a data-limit setting and a manual traffic calibration to NetWorkTraficInfoSettingModelImpl
 * and reports each outcome to the settings view. Each operation has its own listener, created once
 * in the constructor and reused, so the two kinds of reply reach separate success and failure view
 * methods. Both listeners treat a reply as successful only when its result equals "success", and
 * they pass a model error message through unchanged. release cancels the model first, then clears
 * the view, after which the listeners ignore replies.
 */
package com.prilalio.wifibox.main.persenter;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.main.model.NetWorkTraficInfoSettingModel;
import com.prilalio.wifibox.main.model.NetWorkTraficInfoSettingModelImpl;
import com.prilalio.wifibox.main.view.NetWorkTraficInfoSettingView;

public class NetWorkTraficInfoSettingPresenterImpl implements NetWorkTraficInfoSettingPresenter {

    private NetWorkTraficInfoSettingView mNetWorkTraficInfoSettingView;
    private NetWorkTraficInfoSettingModel mNetWorkTraficInfoSettingModel;

    /**
     * Reused for every setDataLimit call; its replies reach the setDataLimit view methods.
     */
    private DataLimitSetListener mDataLimitSetListener;
    /**
     * Reused for every calibrationFlowManual call; its replies reach the calibrationFlowManual
     * view methods.
     */
    private calibrationFlowManualListener mcalibrationFlowManualListener;

    public NetWorkTraficInfoSettingPresenterImpl(NetWorkTraficInfoSettingView mNetWorkTraficInfoSettingView) {
        this.mNetWorkTraficInfoSettingView = mNetWorkTraficInfoSettingView;
        mNetWorkTraficInfoSettingModel = new NetWorkTraficInfoSettingModelImpl();
        mDataLimitSetListener = new DataLimitSetListener();
        mcalibrationFlowManualListener = new calibrationFlowManualListener();
    }

    @Override
    public void setDataLimit(double dataLimit) {
        // The value goes to the model as given; no range check happens here, so zero or negative
        // limits reach the model unchanged.
        mNetWorkTraficInfoSettingModel.setDataLimit(dataLimit,mDataLimitSetListener);
    }

    @Override
    public void calibrationFlowManual(double realTraffic) {
        mNetWorkTraficInfoSettingModel.calibrationFlowManual(realTraffic,mcalibrationFlowManualListener);
    }

    @Override
    public void release() {
        mNetWorkTraficInfoSettingModel.cancel();
        mNetWorkTraficInfoSettingView = null;
    }

    private class DataLimitSetListener implements NetWorkTraficInfoSettingModel.SetListener {

        @Override
        public void onSuccess(AlterResult alterResult) {
            if(mNetWorkTraficInfoSettingView!=null){
                // getResult must be non-null or equals throws; any text other than exactly
                // "success" is shown as the fixed failure message.
                if(alterResult.getResult().equals("success")){
                    mNetWorkTraficInfoSettingView.setDataLimitSuccess();
                }else{
                    mNetWorkTraficInfoSettingView.setDataLimitFailed("请求失败");
                }
            }
        }

        @Override
        public void onError(String errorInfo) {
            if(mNetWorkTraficInfoSettingView!=null){
                mNetWorkTraficInfoSettingView.setDataLimitFailed(errorInfo);
            }
        }
    }

    private  class calibrationFlowManualListener implements NetWorkTraficInfoSettingModel.SetListener {

        @Override
        public void onSuccess(AlterResult alterResult) {
            if(mNetWorkTraficInfoSettingView!=null){
                if(alterResult.getResult().equals("success")){
                    mNetWorkTraficInfoSettingView.calibrationFlowManualSuccess();
                }else{
                    mNetWorkTraficInfoSettingView.calibrationFlowManualFailed("请求失败");
                }
            }
        }

        @Override
        public void onError(String errorInfo) {
            if(mNetWorkTraficInfoSettingView!=null){
                mNetWorkTraficInfoSettingView.calibrationFlowManualFailed(errorInfo);
            }
        }
    }
}

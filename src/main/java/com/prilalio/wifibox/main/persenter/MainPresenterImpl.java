/*
 * Forwards traffic-info requests to TraficStatisticsModelImpl and relays each result to a
 * TraficStatisticsView through one reused listener. release only clears the view reference, so a
 * reply that arrives later is dropped by the listener's null check instead of being delivered.
 */
package com.prilalio.wifibox.main.persenter;

import com.prilalio.wifibox.main.Bean.TraficReponseInfo;
import com.prilalio.wifibox.main.model.TraficStatisticsModel;
import com.prilalio.wifibox.main.model.TraficStatisticsModelImpl;
import com.prilalio.wifibox.main.view.TraficStatisticsView;

public class MainPresenterImpl implements MainPresenter {

    private TraficStatisticsView mTraficStatisticsView;
    private TraficStatisticsModel mTraficStatisticsModel;

    private TraficStatisticsModel.TraficInfoListener mTraficInfoListener;


    public MainPresenterImpl(TraficStatisticsView mTraficStatisticsView) {
        this.mTraficStatisticsView = mTraficStatisticsView;
        mTraficStatisticsModel = new TraficStatisticsModelImpl();
        mTraficInfoListener = new TraficInfoListenerImpl();
    }

    @Override
    public void getTraficInfo() {
        mTraficStatisticsModel.getTraficInfo(mTraficInfoListener);
    }

    @Override
    public void release() {
        mTraficStatisticsView = null;
    }

    private class TraficInfoListenerImpl implements TraficStatisticsModel.TraficInfoListener {

        @Override
        public void onSuccess(TraficReponseInfo traficReponseInfo) {
            if(mTraficStatisticsView!=null){
                // A null result is reported as the fixed failure message instead of passing null
                // to the view.
                if(traficReponseInfo!=null){
                    mTraficStatisticsView.getTraficStatisticsSuccess(traficReponseInfo);
                }else{
                    mTraficStatisticsView.getTraficStatisticsError("请求失败");
                }
            }
        }

        @Override
        public void onError(String errorInfo) {
            // Error text from the model is passed to the view unchanged.
            if(mTraficStatisticsView!=null){
                mTraficStatisticsView.getTraficStatisticsError(errorInfo);
            }
        }
    }
}

/*
 * Connects the settings view to WifiInfoModelImpl. getWifiInfo starts a fetch, and the inner
 * listener passes the resulting WifiInfo or error text to the view. release clears the view before
 * cancelling, so any callback delivered afterwards is ignored.
 */
package com.prilalio.wifibox.wifi.persenter;

import com.prilalio.wifibox.wifi.bean.WifiInfo;
import com.prilalio.wifibox.wifi.model.WifiInfoModel;
import com.prilalio.wifibox.wifi.model.WifiInfoModelImpl;
import com.prilalio.wifibox.wifi.view.WifiInfoView;

public class WifiInfoPersenterImpl implements WifiInfoPersenter {
    private WifiInfoView mWifiInfoView;
    private WifiInfoModel mWifiInfoModel;
    private WifiInfoModel.WifiInfoGetListener mWifiInfoGetListener;
    public WifiInfoPersenterImpl(WifiInfoView wifiInfoView) {
        mWifiInfoView = wifiInfoView;
        mWifiInfoModel = new WifiInfoModelImpl();
        mWifiInfoGetListener = new WifiInfoGetListenerImpl();
    }

    @Override
    public void getWifiInfo() {
        mWifiInfoModel.getWifiInfo(mWifiInfoGetListener);
    }

    @Override
    public void release() {
        mWifiInfoView = null;
        mWifiInfoModel.cancel();
    }

    private class WifiInfoGetListenerImpl implements WifiInfoModel.WifiInfoGetListener{
        @Override
        public void onSuccess(WifiInfo info) {
            // Hands the model's object to the view as received, without copying it.
            if(mWifiInfoView!=null)mWifiInfoView.getWifiInfoSuccess(info);
        }

        @Override
        public void onError(String error) {
            if(mWifiInfoView!=null)mWifiInfoView.getWifiInfoError(error);
        }
    }
}

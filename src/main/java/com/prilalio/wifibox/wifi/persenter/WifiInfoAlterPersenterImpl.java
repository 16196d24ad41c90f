/*
 * Connects the settings-change view to WifiInfoAlterModelImpl. alterWifiInfo forwards to the model
 * with one shared listener, and that listener turns the reply into alterSuccess or alterFailed on
 * the view. After release the view reference is null, so late callbacks are dropped.
 */
package com.prilalio.wifibox.wifi.persenter;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.wifi.bean.WifiInfo;
import com.prilalio.wifibox.wifi.model.WifiInfoAlterModel;
import com.prilalio.wifibox.wifi.model.WifiInfoAlterModelImpl;
import com.prilalio.wifibox.wifi.view.WifiInfoAlterView;

public class WifiInfoAlterPersenterImpl implements WifiInfoAlterPersenter {
    private WifiInfoAlterView mWifiInfoAlterView;
    private WifiInfoAlterModel mWifiInfoAlterModel;
    /**
     * Created once in the constructor and reused for every request.
     */
    private WifiInfoAlterListenerImpl mWifiInfoAlterListenerImpl;
    public WifiInfoAlterPersenterImpl(WifiInfoAlterView wifiInfoAlterView) {
        mWifiInfoAlterView = wifiInfoAlterView;
        mWifiInfoAlterModel = new WifiInfoAlterModelImpl();
        mWifiInfoAlterListenerImpl = new WifiInfoAlterListenerImpl();
    }

    @Override
    public void alterWifiInfo(WifiInfo info, boolean isBradcastSsidEnable) {
        mWifiInfoAlterModel.alterWifiInfo(info,isBradcastSsidEnable,mWifiInfoAlterListenerImpl);
    }

    @Override
    public void release() {
        // Pending requests are cancelled first. Any callback that still arrives then finds a null
        // view and does nothing.
        mWifiInfoAlterModel.cancel();
        mWifiInfoAlterView = null;
    }

    private class WifiInfoAlterListenerImpl implements WifiInfoAlterModel.WifiInfoAlterListener{
        @Override
        public void onSuccess(AlterResult info) {
            // This null check guards the whole if/else below. Only a result exactly equal to
            // "success" counts as success, and any other value shows a fixed failure message.
            if(mWifiInfoAlterView!=null)
            if(info.getResult().equals("success")){
                mWifiInfoAlterView.alterSuccess();
            }else {
                mWifiInfoAlterView.alterFailed("修改失败");
            }
        }

        @Override
        public void onError(String error) {
            if(mWifiInfoAlterView!=null)mWifiInfoAlterView.alterFailed(error);
        }
    }
}

/*
 * Requests router information from a model it creates and hands the result or error message
 * unchanged to the view. One listener, built in the constructor, serves every request. Release
 * nulls the view and cancels the model, and the listener's null checks then drop any reply that
 * still arrives.
 */
package com.prilalio.wifibox.router.persenter;

import com.prilalio.wifibox.router.bean.RouterInfo;
import com.prilalio.wifibox.router.model.RouterInfoModel;
import com.prilalio.wifibox.router.model.RouterInfoModelImpl;
import com.prilalio.wifibox.router.view.RouterInfoView;

public class RouterInfoPersenterImpl implements RouterInfoPersenter {
    private RouterInfoView mRouterInfoView;
    private RouterInfoModel mRouterInfoModel;
    private RouterInfoModel.RouterInfoGetListener mRouterInfoGetListener;

    public RouterInfoPersenterImpl(RouterInfoView mRouterInfoView) {
        this.mRouterInfoView = mRouterInfoView;
        mRouterInfoModel = new RouterInfoModelImpl();
        mRouterInfoGetListener = new RouterInfoGetListenerImpl();
    }

    @Override
    public void getRouterInfo() {
        mRouterInfoModel.getRouterInfo(mRouterInfoGetListener);
    }

    @Override
    public void release() {
        mRouterInfoView = null;
        mRouterInfoModel.cancel();
    }

    private class RouterInfoGetListenerImpl implements RouterInfoModel.RouterInfoGetListener {
        @Override
        public void onSuccess(RouterInfo info) {
            // Checked on each callback because release may have run while the request was still
            // pending.
            if (mRouterInfoView != null) {
                mRouterInfoView.getRouterInfoSuccess(info);
            }
        }

        @Override
        public void onError(String error) {
            if (mRouterInfoView != null) {
                mRouterInfoView.getRouterInfoError(error);
            }
        }
    }
}

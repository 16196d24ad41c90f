/*
 * Issues factory-reset and reboot requests through a model it creates, giving each call its own
 * listener that maps the reply onto the matching view callbacks. Both requests treat a result text
 * equal to "success" as success and report a fixed failure message for any other text. Release
 * nulls the view and cancels the model.
 */
package com.prilalio.wifibox.router.persenter;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.router.model.RouterSettingModel;
import com.prilalio.wifibox.router.model.RouterSettingModelImpl;
import com.prilalio.wifibox.router.view.RouterSettingView;

public class RouterSettingPresenterImpl implements RouterSettingPresenter {
    private RouterSettingView mRouterSettingView;
    private RouterSettingModel mRouterSettingModel;

    public RouterSettingPresenterImpl(RouterSettingView mRouterSettingView) {
        this.mRouterSettingView = mRouterSettingView;
        mRouterSettingModel = new RouterSettingModelImpl();
    }

    @Override
    public void restoreFactorySettings() {
        // A fresh anonymous listener is made on each call, and it reads the view field when the
        // reply comes rather than when the request starts.
        mRouterSettingModel.restoreFactorySettings(new RouterSettingModel.RouterSettingListener() {
            @Override
            public void onSuccess(AlterResult result) {
                // Skips the view update if release ran before the reply arrived.
                if (mRouterSettingView != null) {
                    if (result.getResult().equals("success")) {
                        mRouterSettingView.onFactorySettingsRestoreSuccess();
                    }else{
                        // Both requests share this fixed message for any result text other than
                        // "success".
                        mRouterSettingView.onFactorySettingsRestoreFailed("请求失败");
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (mRouterSettingView != null) {
                    mRouterSettingView.onFactorySettingsRestoreFailed(error);
                }
            }
        });
    }

    @Override
    public void reBootDevice() {
        mRouterSettingModel.reBootDevice(new RouterSettingModel.RouterSettingListener() {
            @Override
            public void onSuccess(AlterResult result) {
                if (mRouterSettingView != null) {
                    if (result.getResult().equals("success")) {
                        mRouterSettingView.onDeviceReBootSuccess();
                    }else{
                        mRouterSettingView.onDeviceReBootFailed("请求失败");
                    }
                }
            }

            @Override
            public void onError(String error) {
                mRouterSettingView.onDeviceReBootFailed(error);
            }
        });
    }

    @Override
    public void release() {
        mRouterSettingView = null;
        mRouterSettingModel.cancel();
    }


}

/*
 * Sends an old and new management password to a model it creates, and routes each reply to the
 * view through one listener object. A reply counts as success only when its result text equals
 * "success". Any other text shows a fixed failure message, and transport errors pass their own
 * message through. Release nulls the view and cancels the model, after which replies are ignored.
 */
package com.prilalio.wifibox.router.persenter;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.router.model.ManagePasswordResetModel;
import com.prilalio.wifibox.router.model.ManagePasswordResetModelImpl;
import com.prilalio.wifibox.router.view.ManagePasswordResetView;

public class ManagePasswordResetPresenterImpl implements ManagePasswordResetPresenter {
    private ManagePasswordResetView mManagePasswordResetView;
    private ManagePasswordResetModel mManagePasswordResetModel;
    /**
     * Created once in the constructor and reused for every request, so all replies go through the
     * same view-field check.
     */
    private ManagePasswordResetListenerImpl mManagePasswordResetListenerImpl;

    public ManagePasswordResetPresenterImpl(ManagePasswordResetView managePasswordResetView) {
        this.mManagePasswordResetView = managePasswordResetView;
        mManagePasswordResetModel = new ManagePasswordResetModelImpl();
        mManagePasswordResetListenerImpl = new ManagePasswordResetListenerImpl();
    }

    @Override
    public void resetManagePassword(String oldpssword, String newpassword) {
        mManagePasswordResetModel.resetManagePassword(oldpssword, newpassword, mManagePasswordResetListenerImpl);
    }

    @Override
    public void release() {
        mManagePasswordResetView = null;
        mManagePasswordResetModel.cancel();
    }

    private class ManagePasswordResetListenerImpl implements ManagePasswordResetModel.ManagePasswordResetListener {
        @Override
        public void onSuccess(AlterResult result) {
            // Reads the view field when the reply arrives, so a release made while the request was
            // pending suppresses the update.
            if (mManagePasswordResetView != null) {
                if (result.getResult().equals("success")) {
                    mManagePasswordResetView.onManagePasswordResetSuccess();
                }else{
                    // This fixed text is shown for any result text other than "success", whatever
                    // that text was.
                    mManagePasswordResetView.onManagePasswordResetError("请求失败");
                }
            }
        }

        @Override
        public void onError(String error) {
            if (mManagePasswordResetView != null) {
                mManagePasswordResetView.onManagePasswordResetError(error);
            }
        }
    }
}

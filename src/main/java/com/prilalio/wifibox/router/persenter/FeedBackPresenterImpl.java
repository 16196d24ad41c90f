/*
 * Passes a feedback submission to a model it builds itself and maps the model's callbacks onto the
 * view. Calling release clears the view and cancels the model, so later replies reach the view
 * only while it is still set.
 */
package com.prilalio.wifibox.router.persenter;

import com.prilalio.wifibox.router.bean.FeedBackResult;
import com.prilalio.wifibox.router.model.FeedBackModel;
import com.prilalio.wifibox.router.model.FeedBackModelImpl;
import com.prilalio.wifibox.router.view.FeedBackView;

import java.io.File;
import java.util.List;

public class FeedBackPresenterImpl implements FeedBackPresenter {
    private FeedBackModel mFeedBackModel;
    private FeedBackView mFeedBackView;

    public FeedBackPresenterImpl(FeedBackView mFeedBackView) {
        this.mFeedBackView = mFeedBackView;
        mFeedBackModel = new FeedBackModelImpl();
    }

    @Override
    public void feedBack(String appname, String version, String boundid, String feedbackcontent, List<File> imgs) {
        mFeedBackModel.feedBack(appname, version, boundid, feedbackcontent, imgs, new FeedBackModel.FeedBackListener() {
            @Override
            public void onSuccess(FeedBackResult result) {
                // A reply can arrive after release has nulled the view, and in that case it is
                // dropped here.
                if (mFeedBackView != null) {
                    // An error code of 0 means the feedback was accepted; any other code shows the
                    // result's reason text instead.
                    if (result.getError() == 0) {
                        mFeedBackView.onFeedBackSuccess();
                    } else {
                        mFeedBackView.onFeddBackFailed(result.getReason());
                    }
                }
            }

            @Override
            public void onError(String error) {
                if (mFeedBackView != null) {
                    mFeedBackView.onFeddBackFailed(error);
                }
            }
        });
    }

    @Override
    public void release() {
        mFeedBackView = null;
        mFeedBackModel.cancel();
    }
}

/*
 * Declares the feedback upload and a cancel. The listener type fixes ListenerCallback's result to
 * FeedBackResult, so callers get the parsed reply.
 */
package com.prilalio.wifibox.router.model;

import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.router.bean.FeedBackResult;

import java.io.File;
import java.util.List;

public interface FeedBackModel {
    void feedBack(String appname, String version, String boundid, String feedbackcontent, List<File> imgs, FeedBackListener listener);

    void cancel();

    interface FeedBackListener extends ListenerCallback.ResultListener<FeedBackResult> {
    }
}

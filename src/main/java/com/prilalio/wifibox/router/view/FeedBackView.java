/*
 * Callbacks a screen implements to learn whether a feedback submission succeeded.
 */
package com.prilalio.wifibox.router.view;

public interface FeedBackView
{
    void onFeedBackSuccess();

    void onFeddBackFailed(String error);
}

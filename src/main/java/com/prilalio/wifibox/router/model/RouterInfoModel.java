/*
 * Declares fetching RouterInfo from the router, reported through a typed listener, plus a cancel.
 */
package com.prilalio.wifibox.router.model;

import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.router.bean.RouterInfo;

public interface RouterInfoModel {
    void getRouterInfo(RouterInfoGetListener listener);

    void cancel();

    interface RouterInfoGetListener extends ListenerCallback.ResultListener<RouterInfo> {
    }
}

package com.prilalio.wifibox;

import com.prilalio.wifibox.router.bean.RouterInfo;

/**
 * Holds the router info that login stores for the other screens.
 */
public class GlobalInfo {
    private static final GlobalInfo INSTANCE = new GlobalInfo();

    private RouterInfo mRouterInfo;

    public static GlobalInfo getInstance() {
        return INSTANCE;
    }

    public RouterInfo getmRouterInfo() {
        return mRouterInfo;
    }

    public void setmRouterInfo(RouterInfo mRouterInfo) {
        this.mRouterInfo = mRouterInfo;
    }
}

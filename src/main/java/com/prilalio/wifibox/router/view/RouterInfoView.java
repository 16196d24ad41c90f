/*
 * Callbacks a screen implements to receive router information or an error message.
 */
package com.prilalio.wifibox.router.view;

import com.prilalio.wifibox.router.bean.RouterInfo;

public interface RouterInfoView {
    void getRouterInfoSuccess(RouterInfo info);

    void getRouterInfoError(String error);
}

/*
 * Writes the MAC blacklist to the router and reports the start and the result to one listener.
 */
package com.prilalio.wifibox.device.model;

import com.prilalio.wifibox.callback.ListenerCallback;

public interface DeviceDetailModel {
    /**
     * 以 ';' 连接的完整黑名单替换路由器上的黑名单
     */
    void setBlackNameSwit(DeviceDetailListener listener, String macList);

    /**
     * onRequest fires before the request is sent; the answer arrives as a ResultBean.
     */
    interface DeviceDetailListener extends ListenerCallback.ResultListener<ResultBean> {
        void onRequest();
    }
}

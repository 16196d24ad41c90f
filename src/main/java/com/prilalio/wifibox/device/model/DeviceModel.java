/*
 * Reads the connected devices and the MAC blacklist from the router; each answer goes to its own
 * typed listener.
 */
package com.prilalio.wifibox.device.model;

import com.prilalio.wifibox.callback.ListenerCallback;

public interface DeviceModel {
    //获取已连接设备
    void getAllDevics(DeviceModelListener listener);

    //获取黑名单
    void getBlackNameList(BlackNameListener listener);

    interface DeviceModelListener extends ListenerCallback.ResultListener<DeviceBean> {
    }

    interface BlackNameListener extends ListenerCallback.ResultListener<BlackNameBean> {
    }
}

/*
 * Presenter contract for loading connected devices, the blacklist, and cleanup.
 */
package com.prilalio.wifibox.device.persenter;

public interface DevicePresenter {

    //获取连接设备列表
    void getAllConnectDevices();

    //获取黑名单列表
    void getDeviceBlackList();

    //回退处理
    void release();
}

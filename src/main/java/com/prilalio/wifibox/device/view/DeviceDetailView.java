package com.prilalio.wifibox.device.view;

import com.prilalio.wifibox.device.model.ResultBean;

/**
 * 功    能：设备详情页面设置黑名单的结果回调
 */

public interface DeviceDetailView {


    /**
     * 设置黑名单接口失败或错误
     */
    void setBlackNameSwitError();

    /**
     * 设置黑名单接口成功
     */
    void setBlackNameSwitSuccess(ResultBean blackName);
}

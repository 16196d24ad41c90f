package com.prilalio.wifibox.device.view;

import com.prilalio.wifibox.device.model.BlackNameBean;
import com.prilalio.wifibox.device.model.DeviceBean;

/**
 * 功    能：首页与用户之间显示列表的操作  返回数据
 */

public interface DeviceView {

    /**
     * 刷新请求成功
     */
    void loadDataSuccess(DeviceBean deviceBean);

    /**
     * 获取黑名单列表请求成功
     */
    void getBlackNameListSuccess(BlackNameBean blackNameBean);

}

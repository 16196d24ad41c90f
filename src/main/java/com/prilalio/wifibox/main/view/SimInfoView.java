/*
 * Callbacks that deliver either a SimResponseInfo result or an error message text.
 */
package com.prilalio.wifibox.main.view;

import com.prilalio.wifibox.main.Bean.SimResponseInfo;

public interface SimInfoView {

    /**
     * 获取设备信息成功
     */
    void getSimInfoSuccess(SimResponseInfo info);

    /**
     * 获取设备信息失败
     */
    void getSimInfoError(String msg);
}

/*
 * Declares the presenter call that applies a device's blacklist switch change.
 */
package com.prilalio.wifibox.device.persenter;

import com.prilalio.wifibox.device.model.DeviceBean;

public interface DeviceDetailPresenter {
    void setBlackNameSwitPresenter(DeviceBean.StationListBean stationListBean, boolean blackNameSwit);
}

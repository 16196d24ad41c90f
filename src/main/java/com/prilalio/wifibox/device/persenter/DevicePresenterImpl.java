/*
 * Presenter for the connected-devices screen. It asks DeviceModelImpl for the station list and the
 * blacklist, and routes each result to the views through its own inner listener.
 * getAllConnectDevices opens the progress dialog before requesting. The device listener closes the
 * dialog on errors or an empty list, but leaves it open on success for the view to close.
 * Blacklist failures are only logged. release only closes the dialog.
 */
package com.prilalio.wifibox.device.persenter;

import com.prilalio.wifibox.device.model.BlackNameBean;
import com.prilalio.wifibox.device.model.DeviceBean;
import com.prilalio.wifibox.device.model.DeviceModel;
import com.prilalio.wifibox.device.model.DeviceModelImpl;
import com.prilalio.wifibox.device.view.BaseView;
import com.prilalio.wifibox.device.view.DeviceView;
import com.prilalio.wifibox.utils.MyLogUtil;

public class DevicePresenterImpl implements DevicePresenter {

    private DeviceModel deviceModel;
    private BaseView baseView;
    private DeviceView deviceView;
    private DevicePresenterLister presenterLister;
    private DeviceBlackListener blackListener;

    public DevicePresenterImpl(BaseView baseViewTemp, DeviceView deviceViewTemp) {
        deviceModel = new DeviceModelImpl();
        baseView = baseViewTemp;
        deviceView = deviceViewTemp;
        presenterLister = new DevicePresenterLister();
        blackListener = new DeviceBlackListener();
    }

    @Override
    public void getAllConnectDevices() {
        // The dialog opens before the request so it covers the whole load; it closes only in the
        // listener or the view.
        baseView.showProgressDialog();
        deviceModel.getAllDevics(presenterLister);
    }

    @Override
    public void getDeviceBlackList() {

        // No dialog is shown for this request; it runs after the device list has already loaded.
        deviceModel.getBlackNameList(blackListener);
    }

    private class DeviceBlackListener implements DeviceModel.BlackNameListener {
        @Override
        public void onSuccess(BlackNameBean deviceBean) {
            deviceView.getBlackNameListSuccess(deviceBean);
        }

        @Override
        public void onError(String error) {
            // The error text is dropped, so the view gets no callback and the blacklist footers
            // are left as they were.
            MyLogUtil.D("获取黑白名单失败 onError>>>>>");
        }
    }

    @Override
    public void release() {
        baseView.hideProgressDialog();
    }

    private class DevicePresenterLister implements DeviceModel.DeviceModelListener {
        @Override
        public void onSuccess(DeviceBean deviceBean) {

            // A missing bean gets the same generic failure message as an empty station list.
            if (baseView == null || deviceBean == null) {

                baseView.hideProgressDialog();
                baseView.loadDataError("请求数据失败");
            } else {

                // An empty station list counts as a failure, so the view is never handed a list
                // with nothing to show.
                if (deviceBean == null || deviceBean.getStation_list() == null || deviceBean.getStation_list().size() <= 0) {

                    baseView.hideProgressDialog();
                    baseView.loadDataError("请求数据失败");
                } else {
                    // On success the dialog stays open; hiding it is left to the view after the
                    // blacklist is drawn.
                    deviceView.loadDataSuccess(deviceBean);
                }
            }
        }

        @Override
        public void onError(String error) {

            if (baseView != null) {
                baseView.hideProgressDialog();
                baseView.loadDataError(error);
            }
        }
    }
}

/*
 * Keeps the router MAC blacklist as one ';'-joined string in preferences under "mac_addr". On each
 * switch change it adds or removes the given station's MAC, commits the new string, and passes the
 * whole string to the model to send. Model callbacks come back through the inner listener. That
 * listener opens the progress dialog on the base view and reports success or failure to the detail
 * view. The preference is rewritten before the model call, so the stored string already holds the
 * change by the time the request starts.
 */
package com.prilalio.wifibox.device.persenter;

import com.prilalio.wifibox.device.model.DeviceBean;
import com.prilalio.wifibox.device.model.DeviceDetailModel;
import com.prilalio.wifibox.device.model.DeviceDetailModelImpl;
import com.prilalio.wifibox.device.model.ResultBean;
import com.prilalio.wifibox.device.view.BaseView;
import com.prilalio.wifibox.device.view.DeviceDetailView;
import com.prilalio.wifibox.utils.MyLogUtil;
import com.prilalio.wifibox.utils.PreferenceUtil;
import com.prilalio.wifibox.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceDetailPresenterImpl implements DeviceDetailPresenter {

    private BaseView baseView;
    private DeviceDetailView deviceDetailView;
    private DeviceDetailListener deviceDetailListener;
    /**
     * Created here rather than injected, so every instance talks to its own DeviceDetailModelImpl.
     */
    private DeviceDetailModel deviceDetailModel;

    public DeviceDetailPresenterImpl(BaseView baseViewTemp, DeviceDetailView deviceDetailViewTemp) {
        baseView = baseViewTemp;
        deviceDetailView = deviceDetailViewTemp;
        deviceDetailListener = new DeviceDetailListener();
        deviceDetailModel = new DeviceDetailModelImpl();
    }

    @Override
    public void setBlackNameSwitPresenter(DeviceBean.StationListBean stationListBean, boolean blackNameSwit) {
        // All the work, including the request, happens in insertToPreference.
        insertToPreference(stationListBean, blackNameSwit);

    }

    //便操作sharePreference
    private void insertToPreference(DeviceBean.StationListBean stationListBean, boolean blackNameSwitCurrent) {
        // Read fresh on each toggle, so edits build on whatever string was last committed,
        // including one stored from the server's list.
        String mac_addr = PreferenceUtil.getString("mac_addr", "");
        //需要处理的地址
        String secondAddr = stationListBean.getMac_addr();

        if (blackNameSwitCurrent) {//黑名单

            if (StringUtils.isEmpty(mac_addr)) {

                // The first entry is stored as the bare MAC with no separator.
                PreferenceUtil.commitString("mac_addr", secondAddr);
            } else {

                // The new MAC goes in front: stored "AA;BB" plus "CC" gives "CC;AA;BB".
                secondAddr = String.format("%s;%s", stationListBean.getMac_addr(), mac_addr);

                // The joined string is committed only when the MAC is not yet in the stored
                // string; otherwise the stored string is sent as it is.
                if (!mac_addr.contains(stationListBean.getMac_addr())) {

                    PreferenceUtil.commitString("mac_addr", secondAddr);
                } else {
                    secondAddr = mac_addr;
                }
            }
        } else {//去掉黑名单

            List<String> blackNameList;
            if (mac_addr.contains(";")) {
                //删除在集合里面的对象
                int finalObjectIndex = -1;
                // The array is copied into an ArrayList because the list from Arrays.asList is
                // fixed-size and remove on it would throw.
                String[] listBeans = mac_addr.split(";");
                List<String> blackNameListTemp = Arrays.asList(listBeans);
                blackNameList = new ArrayList<>(blackNameListTemp);

                for (int i = 0; i < blackNameList.size(); i++) {

                    // Only the first exact match is taken; if none matches, the list is rejoined
                    // unchanged.
                    if (blackNameList.get(i).equals(secondAddr)) {
                        finalObjectIndex = i;
                        break;
                    }
                }

                if (finalObjectIndex != -1) {//判断删除的位置
                    // Removal by index, for example "AA;BB;CC" without "BB" leaves [AA, CC].
                    blackNameList.remove(finalObjectIndex);
                }

                StringBuffer buffer = new StringBuffer();
                // Rejoins with ';' only between items, so [AA, CC] becomes "AA;CC" with no
                // trailing separator.
                for (int i = 0; i < blackNameList.size(); i++) {

                    if (i == blackNameList.size() - 1) {
                        buffer.append(blackNameList.get(i));
                    } else {
                        buffer.append(blackNameList.get(i)).append(";");
                    }
                }

                secondAddr = buffer.toString();
                PreferenceUtil.commitString("mac_addr", secondAddr);

            } else {

                // A string without ';' holds at most one MAC, so this branch clears the stored
                // list when it is this device's MAC and keeps it otherwise.
                secondAddr = mac_addr.equals(secondAddr) ? "" : mac_addr;
                PreferenceUtil.commitString("mac_addr", secondAddr);
            }
        }

        MyLogUtil.D("拼接黑白名单>>>>>>>>>> " + secondAddr);

        // The full blacklist string is sent, not just the one MAC, so the model receives the
        // complete new list.
        deviceDetailModel.setBlackNameSwit(deviceDetailListener, secondAddr);
    }

    /**
     * Shared by every request from this presenter; failures reach both views, while success
     * reaches only the detail view.
     */
    private class DeviceDetailListener implements DeviceDetailModel.DeviceDetailListener {
        @Override
        public void onRequest() {
            baseView.showProgressDialog();
        }

        @Override
        public void onSuccess(ResultBean resultBean) {
            deviceDetailView.setBlackNameSwitSuccess(resultBean);
        }

        @Override
        public void onError(String error) {
            baseView.loadDataError(error);
            // The base view gets the message first, then the detail view is told the switch change
            // failed.
            deviceDetailView.setBlackNameSwitError();
        }
    }
}

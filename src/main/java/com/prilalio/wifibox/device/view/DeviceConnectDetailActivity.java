/*
 * Shows the details of one connected device passed in through the intent, and lets the user rename
 * it or turn its blacklist entry on and off. loadingData fills the text views from the station
 * bean, hides the blacklist row when the device's IP equals the phone's own, and restores the
 * switch from a preference keyed by that IP. A click on the switch records the requested state and
 * hands it to the presenter. The activity implements DeviceDetailView, so results land in
 * setBlackNameSwitSuccess or setBlackNameSwitError, which settle the switch, the saved preference
 * and the database row. Renaming goes through a DialogUtils edit dialog, whose confirm button
 * returns to positiveButton and stores the name under the device's MAC.
 */
package com.prilalio.wifibox.device.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.kyleduo.switchbutton.SwitchButton;
import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.device.model.DeviceBean;
import com.prilalio.wifibox.device.model.ResultBean;
import com.prilalio.wifibox.device.persenter.DeviceDetailPresenterImpl;
import com.prilalio.wifibox.device.persenter.DeviceStatePresenterDB;
import com.prilalio.wifibox.utils.MyLogUtil;
import com.prilalio.wifibox.utils.NetworkUtils;
import com.prilalio.wifibox.utils.PreferenceUtil;
import com.prilalio.wifibox.utils.StringUtils;
import com.prilalio.wifibox.utils.ToastUtils;

/**
 *         功    能：设备详情页面-视图
 */

public class DeviceConnectDetailActivity extends BaseActivity implements DialogUtils.DialogUtilsListener, BaseView, DeviceDetailView {

    /**
     * Each view field is filled by the matching ViewBinder, which finds the view by the id in its
     * annotation.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.deviceStyleTv)
    TextView deviceStyleTv;
    @Bind(R.id.macAddressTv)
    TextView macAddressTv;
    @Bind(R.id.deviceIpTv)
    TextView deviceIpTv;
    @Bind(R.id.blackNameSwit)
    SwitchButton blackNameSwit;
    @Bind(R.id.remarkLayout)
    View remarkLayout;
    @Bind(R.id.blackLayout)
    View blackLayout;

    //点击后黑名单开关的当前状态
    private boolean blackNameSwitCurrent;

    /**
     * Created at the end of loadingData; the switch click handler calls into it.
     */
    private DeviceDetailPresenterImpl deviceDetailPresenter;
    /**
     * The device being shown. Its IP keys the blacklist preference and its MAC keys the remark
     * name.
     */
    private DeviceBean.StationListBean stationListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device_detail);
        loadingData();
    }

    private void loadingData() {
        // mContext is set before PreferenceUtil.init, and every later toast and dialog here uses
        // it.
        mContext = this;
        PreferenceUtil.init(mContext);
        if (getIntent() != null) {
            // getSerializableExtra returns null when the extra is missing, which leaves the field
            // null.
            stationListBean = (DeviceBean.StationListBean) getIntent().getSerializableExtra("stationListBean");
        }
        if (stationListBean != null) {
            initToolBar(toolbar, true, stationListBean.getHostname());
            deviceStyleTv.setText(stationListBean.getDev_type());
            macAddressTv.setText(stationListBean.getMac_addr());
            deviceIpTv.setText(stationListBean.getIp_addr());
            //判断是否是本机-是的话则黑名单隐藏。
            String ipAddress = NetworkUtils.getPhoneIP(mContext);
            if (!ipAddress.equals(stationListBean.getIp_addr())) {
                blackLayout.setVisibility(View.VISIBLE);
            } else {
                blackLayout.setVisibility(View.GONE);
            }
        }
        // The saved state is read under the device IP and defaults to off when nothing has been
        // stored for that address.
        blackNameSwit.setChecked(PreferenceUtil.getBoolean(stationListBean.getIp_addr(), false));
        // Both rows send clicks to this activity's onClick, which picks the action by view id.
        blackNameSwit.setOnClickListener(this);
        remarkLayout.setOnClickListener(this);
        //网络请求的业务操作类
        deviceDetailPresenter = new DeviceDetailPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.remarkLayout:
                // The edit dialog is prefilled with the hostname, not with any saved remark. The
                // confirmed text comes back through positiveButton.
                DialogUtils.showDialogHasTitleClearCache(mContext, stationListBean.getHostname(), this);
                break;
            case R.id.blackNameSwit:
                // By the time the click reaches here the switch has already toggled, so isChecked
                // is the state the user asked for. It is kept so the success callback can apply
                // and save it.
                blackNameSwitCurrent = blackNameSwit.isChecked();
                MyLogUtil.D("点击获取当前开关状态>>> " + blackNameSwitCurrent);
                //提交黑名单状态
                deviceDetailPresenter.setBlackNameSwitPresenter(stationListBean, blackNameSwitCurrent);
                break;
            default:
                break;
        }
    }

    /**
     * 修改备注名称
     *
     * @param deviceName 备注名称
     */
    private void updateDeviceName(String deviceName) {
        //修改pref链接的设备的备注名称
        PreferenceUtil.commitString(stationListBean.getMac_addr(), deviceName);
        ToastUtils.showShortToast(mContext,"修改成功");
        // Only the visible title changes; the hostname on the bean stays as it was.
        titleView.setText(deviceName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow leaves through exitCurrentActivity and consumes the event; any other item
        // goes to the base handler.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                exitCurrentActivity();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitCurrentActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitCurrentActivity() {
        // Result code 1 is set on both exits, the up arrow and the back key, before finishing.
        setResult(1);
        finish();
    }

    @Override
    public void positiveButton(String inputContent) {
        MyLogUtil.D("inputContent>>>>>  " + inputContent);
        // The dialog trims the text before calling here, so a name made only of spaces arrives as
        // an empty string and takes this branch.
        if (StringUtils.isEmpty(inputContent)) {
            ToastUtils.showShortToast(mContext, "备注名称不能为空！");
        } else if (inputContent.length() > 0 && inputContent.length() <= 16) {
            //修改备注名称
            updateDeviceName(inputContent);
        } else {
            // Reached only for names longer than 16 characters. A 17-character name is rejected,
            // while a 16-character one was saved above.
            ToastUtils.showShortToast(mContext, "备注名称不能超过16位");
        }
    }

    @Override
    public void negativeButton() {
    }

    @Override
    public void showProgressDialog() {
        // The message is set after show on the same dialog that hideProgressDialog dismisses.
        mProgressDialog.show();
        mProgressDialog.setMessage(getResources().getString(R.string.network_requesting));
    }

    @Override
    public void hideProgressDialog() {
        mProgressDialog.dismiss();
    }

    @Override
    public void loadDataError(String error) {
        // The spinner is closed before the message appears; the switch keeps whatever state the
        // user left it in.
        hideProgressDialog();
        ToastUtils.showShortToast(mContext, error);
    }

    @Override
    public void setBlackNameSwitError() {
        //设置黑名单失败。或者错误。就关闭开关
        blackNameSwit.setChecked(false);
        // Both the visible switch and the saved state are cleared, so the next visit opens with
        // the switch off.
        hideProgressDialog();
        PreferenceUtil.commitBoolean(stationListBean.getIp_addr(), false);
    }

    @Override
    public void setBlackNameSwitSuccess(ResultBean blackName) {
        // Any exception here is printed and swallowed, and the switch keeps whatever state it had.
        // A null result string reads as "null", so it takes the failure branch.
        try {
            hideProgressDialog();
            if (blackName != null) {
                // The test is a substring match, so any result text that contains success counts
                // as success.
                if (String.valueOf(blackName.getResult()).contains("success")) {
                    // The state captured on click is re-applied, then saved under the device IP so
                    // loadingData restores it on the next visit.
                    blackNameSwit.setChecked(blackNameSwitCurrent);
                    //保存黑名单开关状态
                    PreferenceUtil.commitBoolean(stationListBean.getIp_addr(), blackNameSwitCurrent);
                    // Turning the blacklist on adds the station to the local database; turning it
                    // off removes it, and the log shows what deleteMsg returned.
                    if (blackNameSwitCurrent) {
                        MyLogUtil.D("插入数据库>>>>>>>>>>>>");
                        DeviceStatePresenterDB.getInstance().insertMsg(stationListBean);
                    } else {
                        int deResult = DeviceStatePresenterDB.getInstance().deleteMsg(stationListBean);
                        MyLogUtil.D("从数据库删除>>>>>>>>>>>> deResult >>>" + deResult);
                    }
                } else {
                    // A reply without success turns the switch off but, unlike the null case
                    // below, leaves the saved preference as it was.
                    blackNameSwit.setChecked(false);
                    showToast("请求失败");
                }
            } else {
                //提交失败-关闭开关
                PreferenceUtil.commitBoolean(stationListBean.getIp_addr(), false);
                blackNameSwit.setChecked(false);
                showToast("请求失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

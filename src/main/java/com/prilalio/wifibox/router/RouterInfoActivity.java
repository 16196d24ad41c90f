/*
 * Shows a read-only page of router details. onCreate sets the layout and the toolbar title, then
 * initView copies values from the shared router info held by the GlobalInfo singleton into the
 * bound text views and logs that object.
 */
package com.prilalio.wifibox.router;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.prilalio.wifibox.GlobalInfo;
import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.utils.AppUtils;
import com.prilalio.wifibox.utils.LogUtils;

/**
 * 功能描述：路由器信息
 */
public class RouterInfoActivity extends BaseActivity {

    /**
     * These fields are assigned by the generated binder, so they hold views only once binding has
     * run for this activity's layout.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.device_name)
    TextView mDeviceName;
    @Bind(R.id.serial_number)
    TextView mSerialNumber;
    @Bind(R.id.ip_address)
    TextView mIpAddress;
    @Bind(R.id.imei_number)
    TextView mImeiNumber;
    @Bind(R.id.firmware_version)
    TextView mFirmwareVersion;
    @Bind(R.id.app_version)
    TextView mAppVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routerinfo);
        initToolBar(toolbar, true, getResources().getString(R.string.router_info));
        initView();
    }

    /**
     * Called from onCreate after setContentView and initToolBar. The device name row shows the
     * app's own name string, and the app version gets a "V" prefix, so a version name of 1.2
     * displays as V1.2.
     */
    private void initView() {
        mDeviceName.setText(getResources().getString(R.string.app_name));
        mImeiNumber.setText(GlobalInfo.getInstance().getmRouterInfo().getImei());
        mIpAddress.setText(GlobalInfo.getInstance().getmRouterInfo().getLan_ipaddr());
        mFirmwareVersion.setText(GlobalInfo.getInstance().getmRouterInfo().getHardware_version());
        mAppVersion.setText("V" + AppUtils.getAppVersionName(mContext));
        LogUtils.d("convertSuccess1" + GlobalInfo.getInstance().getmRouterInfo().toString());
    }
}

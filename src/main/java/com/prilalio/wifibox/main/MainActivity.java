/*
 * Runs the home screen, which shows SIM data usage, live upload and download speed, signal,
 * carrier, connected-device count and the current Wi-Fi name, plus tiles that open other screens.
 * A refresh first asks SimInfoPresenter for the SIM record and caches it once its IMSI is
 * non-empty. It then asks SimTraficInfoPresenter for usage under that IMSI; the result fills the
 * data views, sets the wave level and goes to NetWorkTraficInfoSettingPresenter as a data limit
 * and a usage calibration. Live speed and signal arrive through getTraficStatisticsSuccess,
 * inherited from BaseActivity. onResume starts the wave and registers the Wi-Fi receiver, onPause
 * undoes both, and onDestroy releases the three presenters.
 */
package com.prilalio.wifibox.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.gelitenight.waveview.library.WaveView;
import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.constants.NetworkUrls;
import com.prilalio.wifibox.device.view.DeviceConnectActivity;
import com.prilalio.wifibox.main.Bean.SimResponseInfo;
import com.prilalio.wifibox.main.Bean.SimTraficInfoResult;
import com.prilalio.wifibox.main.Bean.TraficReponseInfo;
import com.prilalio.wifibox.main.persenter.NetWorkTraficInfoSettingPresenter;
import com.prilalio.wifibox.main.persenter.NetWorkTraficInfoSettingPresenterImpl;
import com.prilalio.wifibox.main.persenter.SimInfoPresenter;
import com.prilalio.wifibox.main.persenter.SimInfoPresenterImpl;
import com.prilalio.wifibox.main.persenter.SimTraficInfoPresenter;
import com.prilalio.wifibox.main.persenter.SimTraficInfoPresenterImpl;
import com.prilalio.wifibox.main.utils.WaveHelper;
import com.prilalio.wifibox.main.view.NetWorkTraficInfoSettingView;
import com.prilalio.wifibox.main.view.SimInfoView;
import com.prilalio.wifibox.main.view.SimTraficInfoView;
import com.prilalio.wifibox.netstate.NetStateActivity;
import com.prilalio.wifibox.router.RouterSettingActivity;
import com.prilalio.wifibox.utils.LogUtils;
import com.prilalio.wifibox.utils.NetworkUtils;
import com.prilalio.wifibox.utils.ToastUtils;
import com.prilalio.wifibox.widget.MGSwipeRefreshLayout;
import com.prilalio.wifibox.wifi.WifiSettingActivity;

public class MainActivity extends BaseActivity implements SimInfoView, SimTraficInfoView, NetWorkTraficInfoSettingView, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.swipe_refresh_Layout)
    MGSwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.wave_view)
    WaveView mWaveView;
    @Bind(R.id.rl_wifi_manage)
    RelativeLayout mWifiMange;
    @Bind(R.id.rl_network_manage)
    RelativeLayout mNetWorkManage;
    @Bind(R.id.rl_connect_manage)
    RelativeLayout mConnectManage;
    @Bind(R.id.rl_router_setting)
    RelativeLayout mRouterSetting;
    @Bind(R.id.upload_trafic_size)
    TextView mUploadTraficSize;
    @Bind(R.id.upload_trafic_size_unit)
    TextView mUploadTraficSizeUnit;
    @Bind(R.id.download_trafic_size)
    TextView mDownloadTraficSize;
    @Bind(R.id.download_trafic_size_unit)
    TextView mDownloadTraficSizeUnit;
    @Bind(R.id.network_signal_level)
    ImageView mSignalLevel;
    @Bind(R.id.network_type)
    TextView mNetworkType;
    @Bind(R.id.network_provider_name)
    TextView mNetworkProviderName;
    @Bind(R.id.device_connected_num)
    TextView mDeviceConnectedNum;
    @Bind(R.id.data_avai_sum)
    TextView mDataAvaiSum;
    @Bind(R.id.data_avai_time)
    TextView mDataAvaiTime;
    @Bind(R.id.data_totol)
    TextView mDataTotal;
    @Bind(R.id.data_used)
    TextView mDataUsed;
    @Bind(R.id.wifi_name)
    TextView mWifiName;
    /**
     * Created in initView, started by startWave and cancelled in onPause.
     */
    private WaveHelper mWaveHelper;
    private static final long DAY_MILLIS = 86400000L;
    //Mb的值
    private static final int UNIT_MB = 1024 * 1024;
    /**
     * Together with UNIT_MB, these are the byte thresholds setTraficSize uses to choose b/s, k/s
     * or m/s.
     */
    private static final int UNIT_KB = 1024;

    //查询SIM卡信息

    private SimInfoPresenter mSimInfoPresenter;

    //查询SIM卡流量信息

    private SimTraficInfoPresenter mSimTraficInfoPresenter;

    /**
     * Set only from getSimInfoSuccess with a non-empty IMSI and never cleared here. Once it is
     * non-null, refreshes skip the SIM-info query and the wave tap can build its URL.
     */
    private SimResponseInfo mSimResponseInfo;

    /**
     * Latest usage record. It stays null until the first successful usage query, and while it is
     * null startWave uses level 0.
     */
    private SimTraficInfoResult.SimInfo mSimInfo;
    private NetWorkTraficInfoSettingPresenter mNetWorkTraficInfoSettingPresenter;
    //返回键最新点击的时间
    private long mLastPressBackTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initToolBar(toolbar, false, getResources().getString(R.string.app_name));

        initView();
    }

    /**
     * All four tiles and the wave view share this activity as click listener, and onClick tells
     * them apart by id. Each presenter gets this activity as its view, so results arrive in the
     * callbacks below. The available-time text shows a dash until a usage record supplies the
     * remaining period, and onRefresh is called directly to start the first load.
     */
    private void initView() {
        mWaveHelper = new WaveHelper(mWaveView);
        mWifiMange.setOnClickListener(this);
        mNetWorkManage.setOnClickListener(this);
        mConnectManage.setOnClickListener(this);
        mRouterSetting.setOnClickListener(this);
        mWaveView.setOnClickListener(this);
        mSimInfoPresenter = new SimInfoPresenterImpl(this);
        mSimTraficInfoPresenter = new SimTraficInfoPresenterImpl(this);
        mNetWorkTraficInfoSettingPresenter = new NetWorkTraficInfoSettingPresenterImpl(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.autoRefresh();
        mDataAvaiTime.setText(String.format(getResources().getString(R.string.data_available_time), "-"));
        onRefresh();
    }


    /**
     * Called from onResume and undone by unregisterReceiver in onPause, so registrations and
     * removals stay paired across each foreground period.
     */
    private void registerWifiStatusReceiver() {
        IntentFilter wifiIntentFilter = new IntentFilter();
        wifiIntentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);//信号强度变化
        wifiIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);//wifi开关状态变化
        wifiIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);//wifi连接状态变化
        registerReceiver(mWifiBroadcastReceiver, wifiIntentFilter);
    }

    private BroadcastReceiver mWifiBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent is not inspected: each of the three actions just re-reads the Wi-Fi name.
            // Wi-Fi state and network state changes are sticky broadcasts, so registering in
            // onResume delivers one at once and fills the name without a separate call.
            setWifiName();
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to this existing instance opens LoginActivity and finishes this
        // screen rather than refreshing it.
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.wave_view:
                // Tapping the wave does nothing until the SIM record is cached, because the usage
                // page URL is built from its IMSI.
                if (mSimResponseInfo != null) {
                    Intent trackIntent = new Intent(mContext, PayActivity.class);
                    String traficUrl = NetworkUrls.getTraficUrl(mSimResponseInfo.getSim_imsi());
                    trackIntent.putExtra("url", traficUrl);
                    startActivity(trackIntent);
                }
                break;
            case R.id.rl_wifi_manage:
                startActivity(new Intent(mContext, WifiSettingActivity.class));
                break;
            case R.id.rl_network_manage:
                startActivity(new Intent(mContext, NetStateActivity.class));
                break;
            case R.id.rl_connect_manage:
                startActivity(new Intent(mContext, DeviceConnectActivity.class));
                break;
            case R.id.rl_router_setting:
                startActivity(new Intent(mContext, RouterSettingActivity.class));
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWaveHelper.cancel();
        unregisterReceiver(mWifiBroadcastReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startWave();
        registerWifiStatusReceiver();
    }

    /**
     * 按剩余流量比例启动波浪动画
     */
    private void startWave() {
        if (mSimInfo != null) {
            // The level is the remaining share of the plan, surplus over amount. It is reapplied
            // on every resume and after each usage result.
            mWaveHelper.start((float) (mSimInfo.getSurplus_usage() / mSimInfo.getAmount_usage()));
        } else {
            mWaveHelper.start(0);
        }
    }


    @Override
    public void getTraficStatisticsSuccess(TraficReponseInfo info) {
        LogUtils.d("TraficStatisticsModel:" + info.toString());
        super.getTraficStatisticsSuccess(info);
        // Throughput arrives as decimal strings treated as bytes per second; parseInt throws on
        // text that is not a whole number.
        setTraficSize(Integer.parseInt(info.getRealtime_tx_thrpt()), mUploadTraficSize, mUploadTraficSizeUnit);
        setTraficSize(Integer.parseInt(info.getRealtime_rx_thrpt()), mDownloadTraficSize, mDownloadTraficSizeUnit);
        mSignalLevel.setImageLevel(info.getSignalbar());
        // Calling equals on the constant means a null or unlisted provider falls through to the
        // unknown-network label instead of throwing.
        if ("China Unicom".equals(info.getNetwork_provider())) {
            mNetworkProviderName.setText("中国联通");
        } else if ("China Mobile".equals(info.getNetwork_provider())) {
            mNetworkProviderName.setText("中国移动");
        } else if ("China Telecommunications".equals(info.getNetwork_provider())) {
            mNetworkProviderName.setText("中国电信");
        } else {
            mNetworkProviderName.setText("未知网络");
        }
        // Only WCDMA and LTE change the label; any other type leaves the previous text in place.
        if ("WCDMA".equals(info.getNetwork_type())) {
            mNetworkType.setText("3G");
        } else if ("LTE".equals(info.getNetwork_type())) {
            mNetworkType.setText("4G");
        }
        // The device count is the number of ';'-separated MAC entries, and split drops trailing
        // empty strings, so "a;b;" counts 2. An empty or null list leaves the old count on screen.
        if (!TextUtils.isEmpty(info.getStation_mac())) {
            mDeviceConnectedNum.setText(String.format("%s台", info.getStation_mac().split(";").length));
        }
    }

    @Override
    public void getTraficStatisticsError(String error) {
        super.getTraficStatisticsError(error);
        LogUtils.d("TraficReponseInfo" + error);
    }

    @Override
    protected void onDestroy() {
        // Each presenter is released before the activity itself is torn down.
        mSimInfoPresenter.release();
        mSimTraficInfoPresenter.release();
        mNetWorkTraficInfoSettingPresenter.release();
        super.onDestroy();
    }

    /**
     * Picks a unit by size: below 1024 the raw number with b/s, below 1048576 kilobytes, otherwise
     * megabytes with two decimals. For example, 500 gives "500" b/s and 2048 gives "2.00" k/s.
     * 153600 gives "150.0" k/s, with one decimal because the result is above 99, and 1572864 gives
     * "1.50" m/s.
     */
    private void setTraficSize(int size, TextView sizeview, TextView unitView) {
        if (size >= UNIT_KB) {
            if (size / UNIT_MB > 0) {
                sizeview.setText(String.format("%.2f", size * 1.0 / UNIT_MB));
                unitView.setText("m/s");
            } else {
                double result = size * 1.0 / UNIT_KB;
                if (result > 99) {
                    sizeview.setText(String.format("%.1f", result));
                    unitView.setText("k/s");
                } else {
                    sizeview.setText(String.format("%.2f", result));
                    unitView.setText("k/s");
                }
            }
        } else {
            sizeview.setText(size + "");
            unitView.setText("b/s");
        }
    }


    @Override
    public void getSimInfoSuccess(SimResponseInfo info) {
        // The IMSI is cached and the traffic query is chained only when the IMSI is non-empty.
        // Otherwise nothing is stored, the refresh indicator is closed, and the next refresh asks
        // for SIM info again.
        if (!TextUtils.isEmpty(info.getSim_imsi())) {
            mSimResponseInfo = info;
            mSimTraficInfoPresenter.getSimTraficInfo(mSimResponseInfo.getSim_imsi());
        } else {
            mSwipeRefreshLayout.refreshClose();
        }
    }

    @Override
    public void getSimInfoError(String error) {
        LogUtils.d("convertSuccess:" + error);
        ToastUtils.showShortToast(mContext, error);
        mSwipeRefreshLayout.refreshClose();
    }

    @Override
    public void onRefresh() {
        // With a cached record, the SIM-info query is skipped and only usage is requested again.
        // Without one, the SIM-info query runs and its success chains into the usage query.
        if (mSimResponseInfo != null) {
            mSimTraficInfoPresenter.getSimTraficInfo(mSimResponseInfo.getSim_imsi());
        } else {
            mSimInfoPresenter.getSimInfo();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // mLastPressBackTime starts at 0, so the first back press always shows the toast and is
        // consumed. A second press within 3000 ms passes to the default handling, and all other
        // keys go straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && System.currentTimeMillis() - mLastPressBackTime > 3000) {
            mLastPressBackTime = System.currentTimeMillis();
            ToastUtils.showShortToast(mContext, getResources()
                    .getString(R.string.retry_agin_turn_out));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void getSimTraficInfoSuccess(SimTraficInfoResult.SimInfo info) {
        // Closes the indicator, stores the record and then redraws; refreshSimInfoView reads
        // mSimInfo, so the assignment must come first.
        mSwipeRefreshLayout.refreshClose();
        mSimInfo = info;
        refreshSimInfoView();
    }

    /**
     * 刷新界面，并转换单位
     */
    private void refreshSimInfoView() {
        // Both usage figures are divided by 1024 for display, and the used amount is total minus
        // surplus. For example, surplus 3584 and amount 10240 give 3.5 available, 6.5 used and a
        // total of "10".
        double surplus = mSimInfo.getSurplus_usage() / 1024.0;
        double total = mSimInfo.getAmount_usage() / 1024.0;
        mDataAvaiSum.setText(String.format("%.1f", surplus));
        mDataUsed.setText(String.format("%.1f", total - surplus));
        mDataTotal.setText(String.format("%.0f", total));
        mDataAvaiTime.setText(String.format(getResources().getString(R.string.data_available_time), mSimInfo.getSurplus_period() + ""));
        startWave();
        // The converted total is sent as the data limit and the used amount as a manual
        // calibration, both in the converted unit. Their outcomes reach only the logging callbacks
        // below.
        mNetWorkTraficInfoSettingPresenter.setDataLimit(total);
        mNetWorkTraficInfoSettingPresenter.calibrationFlowManual(total - surplus);
    }

    @Override
    public void getSimTraficInfoError(String error) {
        ToastUtils.showShortToast(mContext, error);
        mSwipeRefreshLayout.refreshClose();
    }

    /**
     * The outcomes of the limit and calibration requests are only logged, and the screen does not
     * change.
     */
    @Override
    public void setDataLimitSuccess() {
        LogUtils.d("convertSuccess1setDataLimitSuccess");
    }

    @Override
    public void setDataLimitFailed(String error) {
        LogUtils.d("convertSuccess1setDataLimitFailed");
    }

    @Override
    public void calibrationFlowManualSuccess() {
        LogUtils.d("convertSuccess1calibrationFlowManualSuccess");
    }

    @Override
    public void calibrationFlowManualFailed(String error) {
        LogUtils.d("convertSuccess1calibrationFlowManualFailed");
    }

    /**
     * 更新WiFi名称
     */
    private void setWifiName() {
        // A null or empty name from NetworkUtils clears the label.
        String wifiName = NetworkUtils.getWifiName(mContext);
        LogUtils.d("wifiname:" + wifiName);
        if (!TextUtils.isEmpty(wifiName)) {
            mWifiName.setText(wifiName);
        } else {
            mWifiName.setText("");
        }
    }
}

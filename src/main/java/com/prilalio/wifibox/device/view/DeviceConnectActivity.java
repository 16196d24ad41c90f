/*
 * Screen that lists the devices connected to the box, followed by footer rows for blacklisted
 * stations read from the local database. The flow is: traffic stats arrive, the rates are shown
 * and the device list is requested; loadDataSuccess sorts stations newest-first and asks for the
 * blacklist; getBlackNameListSuccess stores the blacklist string and rebuilds the footers. Tapping
 * a list row or a footer opens the detail screen for that station, and a result code of 1 from it
 * reloads the list. Leaving this screen also sets result code 1 for its caller.
 */
package com.prilalio.wifibox.device.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.adapter.CommonAdapter;
import com.prilalio.wifibox.adapter.ViewHolder;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.device.model.BlackNameBean;
import com.prilalio.wifibox.device.model.DeviceBean;
import com.prilalio.wifibox.device.persenter.DevicePresenter;
import com.prilalio.wifibox.device.persenter.DevicePresenterImpl;
import com.prilalio.wifibox.device.persenter.DeviceStatePresenterDB;
import com.prilalio.wifibox.main.Bean.TraficReponseInfo;
import com.prilalio.wifibox.utils.MyLogUtil;
import com.prilalio.wifibox.utils.NetworkUtils;
import com.prilalio.wifibox.utils.PreferenceUtil;
import com.prilalio.wifibox.utils.StringUtils;
import com.prilalio.wifibox.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*连接设备*/
public class DeviceConnectActivity extends BaseActivity implements BaseView, DeviceView, AdapterView.OnItemClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.deviceListView)
    ListView deviceListView;

    @Bind(R.id.connectNoTv)
    TextView connectNoTv;

    @Bind(R.id.upRateTv)
    TextView upRateTv;

    @Bind(R.id.downRateTv)
    TextView downRateTv;

    private CommonAdapter<DeviceBean.StationListBean> commonAdapter;

    private DevicePresenter devicePresenter;

    /**
     * The adapter is built around this list, and loadDataSuccess refills it in sorted order.
     */
    private List<DeviceBean.StationListBean> deviceBeanList = new ArrayList<>();

    /**
     * Records the footers added so far, so the next rebuild can remove them before adding fresh
     * ones.
     */
    private List<View> allFooterViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device);
        mContext = this;
        // Preferences are initialised before any adapter or presenter code reads or writes them.
        PreferenceUtil.init(mContext);

        initToolBar(toolbar, true, getResources().getString(R.string.con_device_title)); // 设置工具栏
        loadingData();
    }

    @Override
    public void getTraficStatisticsSuccess(TraficReponseInfo info) {
        //处理流量统计的数据和请求设备列表数据
        judgeStates(info);

        //判断流量值
        upRateTv.setText(getBaseTraficSize(Integer.parseInt(info.getRealtime_tx_thrpt())));
        // Rates are shown before the device list is requested; the device count is filled in later
        // by loadDataSuccess.
        downRateTv.setText(getBaseTraficSize(Integer.parseInt(info.getRealtime_rx_thrpt())));
        //获取所有设备
        devicePresenter.getAllConnectDevices();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void loadingData() {

        devicePresenter = new DevicePresenterImpl(this, this);

        commonAdapter = new CommonAdapter<DeviceBean.StationListBean>(mContext, deviceBeanList, R.layout.activity_connect_device_item) {
            @Override
            public void convert(ViewHolder holder, DeviceBean.StationListBean item) {

                // The phone's own IP is read for each row to find which station is this phone.
                String ipAddress = NetworkUtils.getPhoneIP(mContext);
                // A name saved locally under the station's MAC replaces the reported hostname, and
                // it is written into the bean itself.
                String localName = PreferenceUtil.getString(item.getMac_addr(), "");
                if (!StringUtils.isEmpty(localName)) {
                    item.setHostname(localName);
                }

                TextView adminTv = (TextView) holder.getView(R.id.adminTv);
                // The admin label marks the row whose IP equals this phone's, so it shows only on
                // the phone's own entry.
                if (ipAddress.equals(item.getIp_addr())) {
                    adminTv.setVisibility(View.VISIBLE);
                    holder.setText(R.id.deviceNameTv, item.getHostname());
                } else {
                    adminTv.setVisibility(View.GONE);
                    holder.setText(R.id.deviceNameTv, item.getHostname());
                }
                // Connect time is formatted through TimeUtils; the raw value is the same one used
                // for sorting.
                holder.setText(R.id.connectTimeTv, TimeUtils.getFormateDateToDate(item.getConnect_time()));
            }
        };

        deviceListView.setAdapter(commonAdapter);
        deviceListView.setOnItemClickListener(this);
    }

    private void addBlackNameList() {

        // Old footers are removed first, so repeated blacklist loads do not stack duplicate rows.
        if (allFooterViews != null && allFooterViews.size() > 0) {
            for (int i = 0; i < allFooterViews.size(); i++) {
                deviceListView.removeFooterView(allFooterViews.get(i));
            }
        }

        //获取数据库黑名单记录
        ArrayList<DeviceBean.StationListBean> stationListBeanArrayList = DeviceStatePresenterDB.getInstance().
                getStationListBean();

        //构造集合用于点击事件
        final HashMap<String, DeviceBean.StationListBean> stationBeanHashMap = new HashMap<>();

        //-------------------------------------------add BlackName List----------------------------//
        if (stationListBeanArrayList != null && stationListBeanArrayList.size() > 0) {
            for (int i = 0; i < stationListBeanArrayList.size(); i++) {
                DeviceBean.StationListBean stationListBean = stationListBeanArrayList.get(i);

                // Rows come from the local database, not from the preference string just stored.
                View blackItemLayout = LayoutInflater.from(mContext).inflate(R.layout.activity_connect_device_item_black, null);
                TextView blackNoTv = (TextView) blackItemLayout.findViewById(R.id.blackNoTv);
                TextView blackNameTv = (TextView) blackItemLayout.findViewById(R.id.blackNameTv);

                // Footers are numbered from 1: the first stored station is labelled "黑名单1".
                blackNoTv.setText("黑名单" + (i + 1));
                blackNameTv.setText(stationListBean.getHostname());
                // The MAC is kept as the view tag so the click handler can find the station in the
                // map below.
                blackNameTv.setTag(stationListBean.getMac_addr());
                stationBeanHashMap.put(stationListBean.getMac_addr(), stationListBean);
                blackNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DeviceBean.StationListBean stationBean = stationBeanHashMap.get(v.getTag());
                        Intent intent = new Intent(mContext, DeviceConnectDetailActivity.class);
                        intent.putExtra("stationListBean", stationBean);
                        // Request code 1 is the same as for normal rows; onActivityResult checks
                        // only the result code.
                        startActivityForResult(intent, 1);
                    }
                });

                allFooterViews.add(blackItemLayout);
                deviceListView.addFooterView(blackItemLayout);//添加黑名单
            }
        }
        // Setting the adapter again after changing footers makes the list rebuild with the current
        // footer views.
        deviceListView.setAdapter(commonAdapter);
        //-------------------------------------------add BlackName List----------------------------//
        hideProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on the result code, so any child screen that returns 1 triggers a full
        // reload.
        switch (resultCode) {
            case 1: //子页面返回的时候，刷新设备列表
                devicePresenter.getAllConnectDevices();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean flagMain;
        switch (item.getItemId()) {
            case android.R.id.home: //ActionBar返回按钮
                exitCurrentActivity(); // 退出当前页面
                flagMain = true;
                break;
            default:
                flagMain = super.onOptionsItemSelected(item);
                break;
        }
        return flagMain;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 物理返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitCurrentActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 结束当前Activity
     */
    private void exitCurrentActivity() {
        // Result code 1 tells the caller to refresh when this screen closes.
        setResult(1);
        this.finish();
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void loadDataError(String error) {
    }

    @Override
    public void loadDataSuccess(DeviceBean deviceBean) {
        // With no stations the screen keeps its previous contents and the blacklist is not
        // requested.
        if (deviceBean == null || deviceBean.getStation_list() == null || deviceBean.getStation_list().size() <= 0) {
            return;
        }

        connectNoTv.setText(deviceBean.getStation_list().size() + "");
        //对已连接设备进行排序，按照最新连接的显示在前面
        deviceBeanList.clear();
        List<DeviceBean.StationListBean> deviceBeanListTemp = new ArrayList<>();
        deviceBeanListTemp.addAll(deviceBean.getStation_list());

        int listSize = deviceBeanListTemp.size();
        // Connect times are sorted on their own; stations are matched back to times afterwards.
        long[] deviceTime = new long[listSize];

        for (int i = 0; i < listSize; i++) {
            deviceTime[i] = deviceBeanListTemp.get(i).getConnect_time();
        }

        //这里是冒泡排序,比较相邻的两个变量deviceTime[j]和deviceTime[j+1]的大小
        for (int i = 0; i < deviceTime.length - 1; i++) //最多做size-1趟排序
        {
            // Each pass moves the smallest remaining time to the end, so the array ends in
            // descending order.
            for (int j = 0; j < deviceTime.length - i - 1; j++) {
                //把小的值交换到后面
                if (deviceTime[j] < deviceTime[j + 1]) {
                    long temp = deviceTime[j];
                    deviceTime[j] = deviceTime[j + 1];
                    deviceTime[j + 1] = temp;
                }
            }
        }

        // Example: times [5, 9, 5] sort to [9, 5, 5]. The first step adds the 9 station, the
        // second adds both 5 stations in their original order, and the third is skipped.
        for (int i = 0; i < deviceTime.length; i++) {
            //相同的连接时间只处理一次，避免设备重复加入
            if (i > 0 && deviceTime[i] == deviceTime[i - 1]) {
                continue;
            }
            for (DeviceBean.StationListBean stationListBean : deviceBeanListTemp) {
                if (deviceTime[i] == stationListBean.getConnect_time()) {
                    deviceBeanList.add(stationListBean);
                }
            }
        }

        // The adapter gets the sorted list, then the blacklist request follows; the footers depend
        // on that request.
        commonAdapter.setDataList(deviceBeanList);

        devicePresenter.getDeviceBlackList();
    }

    @Override
    public void getBlackNameListSuccess(BlackNameBean blackNameBean) {

        MyLogUtil.D("获取黑白名单返回>>> " + blackNameBean.getWifi_mac_black_list());
        // The server's list overwrites the "mac_addr" preference that the detail screen edits, so
        // later toggles start from it.
        PreferenceUtil.commitString("mac_addr", blackNameBean.getWifi_mac_black_list());
        addBlackNameList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing closes any progress dialog the presenter left open.
        devicePresenter.release();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Footer rows come after the adapter's items, so their positions are at or past the list
        // size and are ignored here; footers handle their own clicks.
        if (deviceBeanList == null || deviceBeanList.size() <= 0 || position >= deviceBeanList.size()) {
            return;
        }
        DeviceBean.StationListBean stationListBean = deviceBeanList.get(position);
        Intent intent = new Intent(mContext, DeviceConnectDetailActivity.class);
        intent.putExtra("stationListBean", stationListBean);
        startActivityForResult(intent, 1);
    }
}

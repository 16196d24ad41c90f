/*
 * Lets the user switch the device's carrier selection between automatic and manual and, in manual
 * mode, pick a carrier from a searched list. Every request is an HTTP GET to the device's goform
 * endpoints through OkGo, and each response callback updates providerSwitch, providerDataDesTv and
 * providerListView and mirrors the mode into the preference key currentModeTag. Startup shows the
 * stored mode, then getNetSelectMode replaces it with the device's mode. Turning manual on runs
 * setManualSelectMode, then getM_netselect_status, then getNetselectContents, which parses the
 * search result into selectContents; tapping a row calls setNetworkByListView. ppp_connected,
 * refreshed by the traffic statistics callback, picks the dialog shown when no carrier is found.
 */
package com.prilalio.wifibox.netstate;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.prilalio.wifibox.R;
import com.prilalio.wifibox.adapter.CommonAdapter;
import com.prilalio.wifibox.adapter.ViewHolder;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.callback.JsonCallback;
import com.prilalio.wifibox.device.model.ResultBean;
import com.prilalio.wifibox.device.model.ResultNetStateBean;
import com.prilalio.wifibox.device.view.DialogUtils;
import com.prilalio.wifibox.main.Bean.TraficReponseInfo;
import com.prilalio.wifibox.netstate.bean.NetSelectContents;
import com.prilalio.wifibox.netstate.bean.SelectModeBean;
import com.prilalio.wifibox.utils.MyLogUtil;
import com.prilalio.wifibox.utils.PreferenceUtil;
import com.prilalio.wifibox.utils.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Passes itself as the listener to the dialog that getNetselectContents shows when the search
 * returns nothing.
 */
public class NetStateProviderActivity extends BaseActivity implements DialogUtils.DialogUtilsListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.providerListView)
    ListView providerListView;
    @Bind(R.id.providerDataDesTv)
    TextView providerDataDesTv;
    @Bind(R.id.providerSwitch)
    SwitchButton providerSwitch; //默认自动选择模式

    private Handler mHandler = new Handler();
    /**
     * Renders selectContents; it is built in initAllViews, possibly after a carrier search has
     * already been started.
     */
    private CommonAdapter<NetSelectContents.NetSelectSates> selectAdapter;
    /**
     * Holds at most one row per carrier, so three rows at most; it is cleared and refilled on each
     * non-empty search result, and the click handler reads it by position.
     */
    private ArrayList<NetSelectContents.NetSelectSates> selectContents = new ArrayList<>();
    /**
     * False until getTraficStatisticsSuccess first runs; after that it is true for any ppp status
     * other than ppp_disconnected.
     */
    protected boolean ppp_connected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_state_provider);
        initToolBar(toolbar, true, getResources().getString(R.string.neteork_provider));
        initAllViews();
    }

    private void initAllViews() {
        // Set before the adapter is built because both the adapter and the dialogs in
        // getNetselectContents use mContext.
        mContext = this;
        // Switch taps go to onClick rather than through a checked-change listener, so the
        // setChecked calls made by the response handlers do not send new requests.
        providerSwitch.setOnClickListener(this);
        //默认选择模式为自动选择
        boolean curMode = PreferenceUtil.getBoolean("currentModeTag", true);
        providerSwitch.setChecked(curMode);
        // This first pass uses the stored mode so the screen has a state while the device is
        // queried. Manual mode starts a carrier search at once; auto mode hides the list.
        if (!providerSwitch.isChecked()) {
            providerDataDesTv.setVisibility(View.GONE);
            getNetselectContents();

        } else {
            providerDataDesTv.setVisibility(View.VISIBLE);
            providerListView.setVisibility(View.GONE);
        }

        //initListView
        selectAdapter = new CommonAdapter<NetSelectContents.NetSelectSates>(mContext, selectContents, R.layout.activity_net_state_provider_item) {
            @Override
            public void convert(ViewHolder holder, NetSelectContents.NetSelectSates item) {
                holder.setText(R.id.providerNameTv, item.netProvider);
                holder.setText(R.id.providerStytleTv, item.netStytle);
                // When network_provider is empty, the check marker keeps whatever visibility the
                // reused row view last had. Otherwise a row is marked if its name contains
                // network_provider; for example, the 中国移动 row is marked when network_provider is
                // 中国移动.
                if (!StringUtils.isEmpty(network_provider)) {
                    if (item.netProvider.contains(network_provider)) {
                        holder.getView(R.id.providerDataCheckedTv).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.providerDataCheckedTv).setVisibility(View.GONE);
                    }
                }

            }
        };
        providerListView.setAdapter(selectAdapter);
        // The device's own mode replaces the stored one once it arrives.
        getNetSelectMode();
        providerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check covers a list cleared by a newer search. With only one row
                // there is nothing to switch to, so the tap is ignored.
                if (selectContents != null && selectContents.size() > 0 && position < selectContents.size()) {
                    if (selectContents.size() == 1) {
                        return;
                    }
                    NetSelectContents.NetSelectSates selectSetes = selectContents.get(position);
                    String netStytle = selectSetes.netStytle;
                    // The Rat codes mirror the parsing in getNetselectContents, where code 7
                    // became 4G, 2 became 3G and 0 became 2G. The first match wins, so a 4G/3G row
                    // sends 7, and a row whose style contains none of the three sends nothing.
                    if (netStytle.contains("4G")) {
                        setNetworkByListView(selectSetes, "7");
                    } else if (netStytle.contains("3G")) {
                        setNetworkByListView(selectSetes, "2");
                    } else if (netStytle.contains("2G")) {
                        setNetworkByListView(selectSetes, "0");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.providerSwitch:
                // isChecked already reflects the position the user moved the switch to. This path
                // updates the views and the stored mode and sends the mode change to the device.
                // In manual mode the device's search status then leads to the carrier list.
                boolean autoOrManual = providerSwitch.isChecked();
                MyLogUtil.D("当前开关状态>>>> " + autoOrManual);
                // Each branch sets the views and the preference before the request is sent. The
                // request callbacks then confirm that state or revert it.
                if (autoOrManual) {
                    providerDataDesTv.setVisibility(View.VISIBLE);
                    providerListView.setVisibility(View.GONE);
                    providerSwitch.setChecked(true);
                    PreferenceUtil.commitBoolean("currentModeTag", true);
                    setAutoSelectMode();
                } else {
                    providerDataDesTv.setVisibility(View.GONE);
                    providerSwitch.setChecked(false);
                    PreferenceUtil.commitBoolean("currentModeTag", false);
                    setManualSelectMode();
                }
                break;
        }
    }

    //获取当前选网模式
    private void getNetSelectMode() {
        // Asks the device for its current selection mode. The answer overrides the switch state
        // that initAllViews took from preferences.
        String url = "http://192.168.0.1/goform/goform_get_cmd_process";
        String data = "cmd=net_select_mode&multi_data=1";
        url = String.format("%s?%s", url, data);

        OkGo.get(url).tag(this).execute(new JsonCallback<SelectModeBean>() {

            @Override
            public void onNetWorkUnAvailable() {
                super.onNetWorkUnAvailable();
                NetStateProviderActivity.this.showToast("当前网络不可用，请检查您的网络设置！");
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mProgressDialog.show();
                mProgressDialog.setMessage(NetStateProviderActivity.this.getResources().getString(R.string.network_requesting));
            }

            @Override
            public void onSuccess(SelectModeBean selectBean, Call call, Response response) {
                mProgressDialog.dismiss();
                MyLogUtil.D("读取当前选网模式  response >>>> " + response.toString());
                MyLogUtil.D("读取当前选网模式   select_mode>>>> " + selectBean.getNet_select_mode());
                MyLogUtil.D("读取当前选网模式  ppp_connected >>>> " + ppp_connected);
                // Only the two exact strings are acted on; an empty or other value leaves the
                // switch and views as initAllViews set them. Manual mode fetches the carrier list
                // directly here, without the status check that setManualSelectMode goes through.
                if (!StringUtils.isEmpty(selectBean.getNet_select_mode())) {
                    if (selectBean.getNet_select_mode().equals("auto_select")) {
                        providerSwitch.setChecked(true);
                        providerDataDesTv.setVisibility(View.VISIBLE);
                        PreferenceUtil.commitBoolean("currentModeTag", true);
                    } else if (selectBean.getNet_select_mode().equals("manual_select")) {
                        providerSwitch.setChecked(false);
                        providerDataDesTv.setVisibility(View.GONE);
                        PreferenceUtil.commitBoolean("currentModeTag", false);
                        getNetselectContents();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                MyLogUtil.D("读取当前选网模式  onError >>>> " + e.getMessage());
                mProgressDialog.dismiss();
                // On failure the switch falls back to the stored mode, but the default here is
                // false while initAllViews defaults to true, so a missing key shows manual after
                // an error.
                providerSwitch.setChecked(PreferenceUtil.getBoolean("currentModeTag", false));
                NetStateProviderActivity.this.showToast("请求失败");
            }
        });
    }

    //搜网
    private void getNetselectContents() {

        // Fetches the searched carriers as one string of entries separated by semicolons. It
        // groups the entries by carrier and rebuilds selectContents with one row per carrier
        // found.
        String url = "http://192.168.0.1/goform/goform_get_cmd_process";
        String data = "cmd=m_netselect_contents&multi_data=1";
        url = String.format("%s?%s", url, data);

        OkGo.get(url).tag(this).execute(new JsonCallback<NetSelectContents>() {

            @Override
            public void onNetWorkUnAvailable() {
                super.onNetWorkUnAvailable();
                NetStateProviderActivity.this.showToast("当前网络不可用，请检查您的网络设置！");
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                showProgress();
            }

            @Override
            public void onSuccess(NetSelectContents selectContent, Call call, Response response) {
                mProgressDialog.dismiss();
                MyLogUtil.D("读取搜网结果  response >>>> " + response.toString());
                try {
                    String netselect_contents = selectContent.getM_netselect_contents();
                    MyLogUtil.D("读取搜网结果  netselect_contents >>>> " + netselect_contents);
                    if (!StringUtils.isEmpty(netselect_contents)) {
                        providerListView.setVisibility(View.VISIBLE);

                        // Cleared before parsing, so an exception thrown below leaves
                        // selectContents empty and skips setDataList.
                        selectContents.clear();
                        String[] conectArry = netselect_contents.split(";");
                        //分别创建三种网络StringBuffer
                        StringBuffer cmccBuffer = new StringBuffer(); //移动
                        StringBuffer unicomBuffer = new StringBuffer(); //联通
                        StringBuffer ctBuffer = new StringBuffer(); //电信

                        //存放运营商名字
                        ArrayList<String> cmccList = new ArrayList<String>();
                        ArrayList<String> unionList = new ArrayList<String>();
                        ArrayList<String> ctList = new ArrayList<String>();

                        //存放关键字区分运营商
                        ArrayList<String> cmccMccmncList = new ArrayList<String>();
                        ArrayList<String> unionMccmncList = new ArrayList<String>();
                        ArrayList<String> ctMccmncList = new ArrayList<String>();

                        if (conectArry != null && conectArry.length > 0) {
                            for (int i = 0; i < conectArry.length; i++) {
                                String singleContent = conectArry[i];
                                //取得移动运营商
                                if (singleContent.toUpperCase().contains("CMCC")) {

                                    // Both fields are read by position from the last comma. With
                                    // the last comma at index 10, netTypeCode is the character at
                                    // 9 and mccmnc the two characters at 6 and 7. A last comma
                                    // before index 4, or none at all (-1), makes substring throw,
                                    // and the catch at the end takes it.
                                    int lastPointIndex = singleContent.lastIndexOf(",");

                                    String netTypeCode = singleContent.substring(lastPointIndex - 1, lastPointIndex);
                                    String mccmnc = singleContent.substring(lastPointIndex - 4, lastPointIndex - 2);
                                    // The 4G label is appended bare and 3G and 2G with a leading
                                    // slash: codes 7 then 2 give 4G/3G, but 2 alone gives /3G. Any
                                    // other code appends nothing, yet its mccmnc is still
                                    // collected below.
                                    if (netTypeCode.contains("7")) {
                                        cmccBuffer.append("4G");
                                    } else if (netTypeCode.contains("2")) {
                                        cmccBuffer.append("/3G");
                                    } else if (netTypeCode.contains("0")) {
                                        cmccBuffer.append("/2G");
                                    }
                                    cmccMccmncList.add(mccmnc);
                                    cmccList.add("中国移动");

                                } else if (singleContent.toUpperCase().contains("UNICOM")) { //取得联通运营商
                                    int lastPointIndex = singleContent.lastIndexOf(",");

                                    String netTypeCode = singleContent.substring(lastPointIndex - 1, lastPointIndex);
                                    String mccmnc = singleContent.substring(lastPointIndex - 4, lastPointIndex - 2);
                                    if (netTypeCode.contains("7")) {
                                        unicomBuffer.append("4G");
                                    } else if (netTypeCode.contains("2")) {
                                        unicomBuffer.append("/3G");
                                    } else if (netTypeCode.contains("0")) {
                                        unicomBuffer.append("/2G");
                                    }
                                    unionMccmncList.add(mccmnc);
                                    unionList.add("中国联通");
                                } else if (singleContent.toUpperCase().contains("CT")) { //取得电信运营商
                                    int lastPointIndex = singleContent.lastIndexOf(",");

                                    String netTypeCode = singleContent.substring(lastPointIndex - 1, lastPointIndex);
                                    String mccmnc = singleContent.substring(lastPointIndex - 4, lastPointIndex - 2);
                                    if (netTypeCode.contains("7")) {
                                        ctBuffer.append("4G");
                                    } else if (netTypeCode.contains("2")) {
                                        ctBuffer.append("/3G");
                                    } else if (netTypeCode.contains("0")) {
                                        ctBuffer.append("/2G");
                                    }
                                    ctMccmncList.add(mccmnc);
                                    ctList.add("中国电信");
                                }
                            }
                        }
                        // Only the first mccmnc collected per carrier is kept, and it becomes the
                        // NetworkNumber that setNetworkByListView sends. Rows are always added in
                        // the order CMCC group, UNICOM group, CT group, whatever the order of the
                        // entries.
                        if (cmccList != null && cmccList.size() > 0 && cmccMccmncList.size() > 0) {
                            NetSelectContents.NetSelectSates selectStates = new NetSelectContents.NetSelectSates("",
                                    "中国移动",
                                    cmccBuffer.toString(),
                                    cmccMccmncList.get(0));
                            selectContents.add(selectStates);
                        }
                        if (unionList != null && unionList.size() > 0 && unionMccmncList.size() > 0) {
                            NetSelectContents.NetSelectSates selectStates = new NetSelectContents.NetSelectSates("",
                                    "中国联通",
                                    unicomBuffer.toString(),
                                    unionMccmncList.get(0));
                            selectContents.add(selectStates);
                        }
                        if (ctList != null && ctList.size() > 0 && ctMccmncList.size() > 0) {
                            NetSelectContents.NetSelectSates selectStates = new NetSelectContents.NetSelectSates("",
                                    "中国电信",
                                    ctBuffer.toString(),
                                    ctMccmncList.get(0));
                            selectContents.add(selectStates);
                        }
                        selectAdapter.setDataList(selectContents);
                    } else { //没有搜索到运营商 做相应的处理
                        providerListView.setVisibility(View.GONE);
                        // The message depends on ppp_connected as last reported by
                        // getTraficStatisticsSuccess; before the first report it is false.
                        if (ppp_connected) {
                            DialogUtils.showDialogHasTitleByTextView(mContext, getString(R.string.network_tip), NetStateProviderActivity.this);
                        } else {
                            DialogUtils.showDialogHasTitleByTextView(mContext, getString(R.string.sorry_tip), NetStateProviderActivity.this);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                MyLogUtil.D("读取搜网结果  onError >>>> " + e.getMessage());
                mProgressDialog.dismiss();
                NetStateProviderActivity.this.showToast("请求失败");
            }
        });
    }


    /**
     * Copies network_provider into the description only while the description is visible, which is
     * auto mode. It then redraws the rows so their check markers follow the current
     * network_provider.
     */
    @Override
    public void getTraficStatisticsSuccess(TraficReponseInfo info) {
        judgeStates(info);
        if (providerDataDesTv.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(network_provider)) {
            providerDataDesTv.setText(network_provider);
        }
        if (info.getPpp_status().equals("ppp_disconnected")) {
            ppp_connected = false;
        } else {
            ppp_connected = true;
        }
        if (selectAdapter != null) {
            selectAdapter.notifyDataSetChanged();
        }

    }

    //自动选网
    private void setAutoSelectMode() {
        // onClick has already shown auto mode, so a success result repeats that state. A
        // non-success result or a request error switches the screen back to manual and stores
        // false, while a null body only hides the description.
        String url = "http://192.168.0.1/goform/goform_set_cmd_process";
        String data = "goformId=SET_NET_SELECT_MODE&net_select_mode=auto_select";
        url = String.format("%s?%s", url, data);
        OkGo.get(url).tag(this).execute(new JsonCallback<ResultBean>() {
            @Override
            public void onNetWorkUnAvailable() {
                super.onNetWorkUnAvailable();
                NetStateProviderActivity.this.showToast("当前网络不可用，请检查您的网络设置！");
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mProgressDialog.show();
                mProgressDialog.setMessage(NetStateProviderActivity.this.getResources().getString(R.string.network_requesting));
            }

            @Override
            public void onSuccess(ResultBean resultBean, Call call, Response response) {
                mProgressDialog.dismiss();
                MyLogUtil.D("设置选网模式为自动选择  response >>>> " + response.toString());
                if (resultBean != null) {
                    if (resultBean.getResult().equals("success")) {
                        providerDataDesTv.setVisibility(View.VISIBLE);
                        providerListView.setVisibility(View.GONE);
                        providerSwitch.setChecked(true);
                        PreferenceUtil.commitBoolean("currentModeTag", true);
                    } else {
                        NetStateProviderActivity.this.showToast("请求失败");
                        providerListView.setVisibility(View.VISIBLE);
                        providerDataDesTv.setVisibility(View.GONE);
                        providerSwitch.setChecked(false);
                        PreferenceUtil.commitBoolean("currentModeTag", false);
                    }
                }else{
                    providerDataDesTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                MyLogUtil.D("设置选网模式为自动选择 onError >>>> " + e.getMessage());
                mProgressDialog.dismiss();
                providerSwitch.setChecked(false);
                providerListView.setVisibility(View.VISIBLE);
                providerDataDesTv.setVisibility(View.GONE);
                PreferenceUtil.commitBoolean("currentModeTag", false);
                NetStateProviderActivity.this.showToast("请求失败");
            }
        });

    }

    //手动选网
    private void setManualSelectMode() {
        // On success the carrier list is not fetched directly but through getM_netselect_status. A
        // non-success result or an error restores auto mode in the switch and the preference, and
        // a null body changes nothing but the dialog.
        String url = "http://192.168.0.1/goform/goform_set_cmd_process";
        String data = "goformId=SET_NET_SELECT_MODE&net_select_mode=manual_select";
        url = String.format("%s?%s", url, data);
        OkGo.get(url).tag(this).execute(new JsonCallback<ResultBean>() {

            @Override
            public void onNetWorkUnAvailable() {
                super.onNetWorkUnAvailable();
                NetStateProviderActivity.this.showToast("当前网络不可用，请检查您的网络设置！");
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                showProgress();
            }

            @Override
            public void onSuccess(ResultBean resultBean, Call call, Response response) {
                mProgressDialog.dismiss();
                MyLogUtil.D("设置选网模式为手动选择  response >>>> " + response.toString());
                if (resultBean != null) {
                    if (resultBean.getResult().equals("success")) {
                        providerDataDesTv.setVisibility(View.GONE);
                        providerSwitch.setChecked(false);
                        PreferenceUtil.commitBoolean("currentModeTag", false);
                        getM_netselect_status();
                    } else {
                        providerListView.setVisibility(View.GONE);
                        providerSwitch.setChecked(true);
                        PreferenceUtil.commitBoolean("currentModeTag", true);
                        NetStateProviderActivity.this.showToast("请求失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                MyLogUtil.D("设置选网模式为手动选择  onError >>>> " + e.getMessage());
                mProgressDialog.dismiss();
                providerSwitch.setChecked(true);
                providerListView.setVisibility(View.GONE);
                PreferenceUtil.commitBoolean("currentModeTag", true);
                NetStateProviderActivity.this.showToast("请求失败");
            }
        });
    }

    //手动选网之后设置网络
    private void setNetworkByListView(final NetSelectContents.NetSelectSates selectSetes, String rat) {
        String url = "http://192.168.0.1/goform/goform_set_cmd_process";
        String data = "goformId=SET_NETWORK&NetworkNumber=%s&Rat=%s";
        // The data template is appended after "%s?", so the three arguments fill url, then the
        // row's netMccmnc as NetworkNumber, then rat; a 4G row yields NetworkNumber=<its
        // mccmnc>&Rat=7.
        url = String.format("%s?" + data, url, selectSetes.netMccmnc, rat);
        OkGo.get(url).tag(this).execute(new JsonCallback<ResultBean>() {

            @Override
            public void onNetWorkUnAvailable() {
                super.onNetWorkUnAvailable();
                NetStateProviderActivity.this.showToast("当前网络不可用，请检查您的网络设置！");
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mProgressDialog.show();
                mProgressDialog.setMessage(NetStateProviderActivity.this.getResources().getString(R.string.network_requesting));
            }

            @Override
            public void onSuccess(ResultBean resultBean, Call call, Response response) {
                mProgressDialog.dismiss();
                MyLogUtil.D("手动搜网后设置网络  response >>>> " + response.toString());
                if (resultBean != null && resultBean.getResult().equals("success")) { //设置网络成功
                    // The chosen number is stored under set_network only when the device reports
                    // success. The rows are redrawn but not fetched again, so their check markers
                    // change only when network_provider does.
                    PreferenceUtil.commitString("set_network", selectSetes.netMccmnc);
                    selectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                MyLogUtil.D("手动搜网后设置网络  onError >>>> " + e.getMessage());
                mProgressDialog.dismiss();
                PreferenceUtil.commitBoolean("set_network", false);
                NetStateProviderActivity.this.showToast("请求失败");
            }
        });
    }

    //获取当前搜网的状态
    private void getM_netselect_status() {
        // There is no onBefore here, so no progress dialog is shown for this request. Both
        // manual_selecting and manual_selected lead to getNetselectContents; any other status
        // leaves the list as it is.
        String url = "http://192.168.0.1/goform/goform_get_cmd_process";
        String data = "cmd=m_netselect_status&multi_data=1";
        url = String.format("%s?%s", url, data);
        OkGo.get(url).tag(this).execute(new JsonCallback<ResultNetStateBean>() {

            @Override
            public void onNetWorkUnAvailable() {
                super.onNetWorkUnAvailable();
                NetStateProviderActivity.this.showToast("当前网络不可用，请检查您的网络设置！");
            }

            @Override
            public void onSuccess(ResultNetStateBean resultBean, Call call, Response response) {
                MyLogUtil.D("读取搜网状态  response >>>> " + response.toString());
                if (resultBean != null) {
                    if (resultBean.getM_netselect_status().equals("manual_selecting")) {
                        getNetselectContents();
                    } else if (resultBean.getM_netselect_status().equals("manual_selected")) {
                        getNetselectContents();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                MyLogUtil.D("读取搜网状态  onError >>>> " + e.getMessage());
                mProgressDialog.dismiss();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                exitCurrentActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted; exitCurrentActivity sets the result code before super
        // applies its own back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitCurrentActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出当前Activity
     */
    private void exitCurrentActivity() {
        // Result code 1 is set before finish, so the caller receives it whether the toolbar home
        // button or the back key closed the screen.
        setResult(1);
        finish();
    }

    @Override
    public void negativeButton() {
    }

    @Override
    public void positiveButton(String inputContent) {
    }
}

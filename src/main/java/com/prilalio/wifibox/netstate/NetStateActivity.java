/*
 * Shows the mobile network settings screen: it binds the switches and rows, restores the
 * mobile-data switch from NetStatePresenter, and opens ConnectNameActivity or
 * NetStateProviderActivity from the two rows. Toggling the data switch sends a goformId command by
 * HTTP GET, and the reply either keeps the switch or reverses both the switch and the presenter's
 * stored state. The roam switch is stored through the presenter at once. The preference key
 * manyouExit decides whether later traffic statistics set the roam switch from the SIM's roam
 * value or from that stored state. Leaving by the home button or the back key sets result code 1
 * before finishing.
 */
package com.prilalio.wifibox.netstate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.callback.JsonCallback;
import com.prilalio.wifibox.device.model.ResultBean;
import com.prilalio.wifibox.main.Bean.TraficReponseInfo;
import com.prilalio.wifibox.netstate.persenter.NetStatePresenter;
import com.prilalio.wifibox.netstate.view.INetStateView;
import com.prilalio.wifibox.utils.MyLogUtil;
import com.prilalio.wifibox.utils.PreferenceUtil;
import com.prilalio.wifibox.utils.StringUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 移动网络设置
 */
public class NetStateActivity extends BaseActivity implements View.OnClickListener,INetStateView{

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.sbNetData)
    SwitchButton sbNetData;

    @Bind(R.id.sbmyData)
    SwitchButton sbmyData;

    @Bind(R.id.rlPointName)
    RelativeLayout rlPointName;

    @Bind(R.id.rlOperateName)
    RelativeLayout rlOperateName;

    @Bind(R.id.netOperateNameDes)
    TextView netOperateNameDes;

    //移动数据开关状态标示
    private final int switch_tag_data = 1;
    //漫游数据开关状态标示
    private final int switch_tag_roam = 2;

    /**
     * Created in onCreate and used by the click handler and the reply callbacks, which write the
     * mobile-data and roam states into it.
     */
    private NetStatePresenter netStatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_state);
        // Binding must come before initToolBar and setClickAction, since both use bound fields
        // that are null until then.
        ButterKnife.bind(this);
        initToolBar(toolbar,true,getResources().getString(R.string.mobile_net_setting));

        setClickAction();
        // The presenter is built before initSwitchState because that method asks it for the
        // mobile-data state.
        netStatePresenter = new NetStatePresenter(this);
        initSwitchState();

    }

    /**
     * All four views route to onClick below, which tells them apart by id.
     */
    private void setClickAction() {
        sbNetData.setOnClickListener(this);
        sbmyData.setOnClickListener(this);
        rlPointName.setOnClickListener(this);
        rlOperateName.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Rows open other screens. Switch clicks read the switch's checked state at the moment of
        // the click and act on it.
        switch (v.getId()){
            case R.id.rlPointName:
                startActivity(new Intent(NetStateActivity.this,ConnectNameActivity.class));
                break;
            case R.id.rlOperateName:
                startActivity(new Intent(NetStateActivity.this,NetStateProviderActivity.class));
                break;
            case R.id.sbNetData:
                // Checked sends CONNECT_NETWORK and unchecked sends DISCONNECT_NETWORK, both
                // tagged switch_tag_data so the reply handler updates this switch.
                final boolean sbNetDataCurrent = sbNetData.isChecked();
                MyLogUtil.D("移动数据当前开关状态>>> "+ sbNetDataCurrent);
                if(sbNetDataCurrent){
                    setNetConnect("CONNECT_NETWORK",sbNetDataCurrent,switch_tag_data);
                }else{
                    setNetConnect("DISCONNECT_NETWORK",sbNetDataCurrent,switch_tag_data);
                }
                break;
            case R.id.sbmyData:
                // The roam switch sends no request: its state goes straight to the presenter.
                // Writing a non-empty manyouExit makes getTraficStatisticsSuccess use that stored
                // state from then on instead of the SIM's roam value.
                final boolean roamDataCurrent = sbmyData.isChecked();
                MyLogUtil.D("漫游当前开关状态>>> "+ roamDataCurrent);
                if(roamDataCurrent){
                    sbmyData.setChecked(true);
                    netStatePresenter.setRoamDataState(true);
                    PreferenceUtil.commitString("manyouExit", "manyouExit");
                }else{
                    sbmyData.setChecked(false);
                    netStatePresenter.setRoamDataState(false);
                    PreferenceUtil.commitString("manyouExit", "manyouExit");
                }
                break;
        }
        // The click is also passed to the base class handler after the switch above has run.
        super.onClick(v);
    }

    @Override
    public void mobileDataStateSuccess() {

    }

    @Override
    public void roamDataStateSuccess() {

    }

    @Override
    public void initSwitchState() {
        // Only the data switch is set here; the roam switch waits for getTraficStatisticsSuccess.
        sbNetData.setChecked(netStatePresenter.getMobileDataState());
    }

    @Override
    public void getTraficStatisticsSuccess(TraficReponseInfo model) {
        //根据简卡信息更新控件状态
        judgeStates(model);
        // judgeStates runs before simcard_roam and network_provider are read. An empty or missing
        // manyouExit, which is also what a failed roam request leaves behind, lets the SIM roam
        // value decide the switch; any other value lets the presenter's stored state decide.
        if(StringUtils.isEmpty(PreferenceUtil.getString("manyouExit", ""))){
            sbmyData.setChecked(simcard_roam);
        }else{
            sbmyData.setChecked(netStatePresenter.getRoamDataState());
        }
        //执行商
        netOperateNameDes.setText(network_provider);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home consumes the event after exiting; other items go to the base class.
        switch (item.getItemId()){
            case android.R.id.home:
                exitCurrentActivity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back also sets result 1 and finishes, but the event still goes on to the base class
        // afterwards.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            exitCurrentActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitCurrentActivity(){
        // Result code 1 is set before finish so that the calling screen receives it.
        setResult(1);
        finish();
    }

    /**
     * 设置网络开关
     * @param netConnect 标识
     */
    public void setNetConnect(String netConnect,final boolean isChecked,final int switchTag) {
        // netConnect becomes the goformId query parameter without any encoding. For example,
        // CONNECT_NETWORK gives the fixed command path followed by ?goformId=CONNECT_NETWORK.
        String url = String.format("%s?goformId=%s", "http://192.168.0.1/goform/goform_set_cmd_process",netConnect);
        // The request is tagged with this activity. isChecked and switchTag are captured so that
        // the reply can be applied to the switch that was clicked.
        OkGo.get(url)
                .tag(this)
                .execute(new JsonCallback<ResultBean>() {
                    @Override
                    public void onNetWorkUnAvailable() {
                        super.onNetWorkUnAvailable();
                        showToast("当前网络不可用，请检查您的网络设置！");
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The dialog opens before the request goes out; onSuccess and onError
                        // dismiss it.
                        mProgressDialog.show();
                        mProgressDialog.setMessage(getResources().getString(R.string.network_requesting));
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean, Call call, Response response) {
                        mProgressDialog.dismiss();
                        MyLogUtil.D("移动网络设置 response >>>> "+response.toString());
                        // A null getResult() reads as "null", so it takes the failure branch.
                        try {
                            if(resultBean != null){
                                String result = String.valueOf(resultBean.getResult());
                                // switchTag picks which switch the reply applies to. A result
                                // containing "success" anywhere counts as success, e.g. "success"
                                // or "set success".
                                if(switchTag == switch_tag_data){
                                    if(result.contains("success")){
                                        sbNetData.setChecked(isChecked);
                                        netStatePresenter.setMobileDataState(isChecked);
                                    }else{
                                        // A reply without "success" puts the switch and the stored
                                        // state back as they were before the click.
                                        sbNetData.setChecked(!isChecked);
                                        netStatePresenter.setMobileDataState(!isChecked);
                                    }
                                }else if(switchTag == switch_tag_roam){
                                    if(result.contains("success")){
                                        sbmyData.setChecked(isChecked);
                                        netStatePresenter.setRoamDataState(isChecked);
                                        PreferenceUtil.commitString("manyouExit", "manyouExit");
                                    }else{
                                        // A failed roam request forces roaming off instead of
                                        // reverting it. Clearing manyouExit sends the roam switch
                                        // back to the SIM value on the next statistics update.
                                        sbmyData.setChecked(false);
                                        netStatePresenter.setRoamDataState(false);
                                        PreferenceUtil.commitString("manyouExit", "");
                                    }
                                }
                            }else{
                                // A null body leaves both switches as they are and only shows a
                                // toast.
                                showToast("请求失败");
                            }
                        } catch (Exception e) {
                            // Any exception while the reply is applied is printed and dropped. The
                            // dialog is already dismissed by then, and the switch keeps whatever
                            // state it had reached.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        MyLogUtil.D("移动网络设置 onError >>>> "+e.getMessage());
                        //恢复移动网络开关 与 对应状态
                        if(switchTag == switch_tag_data){
                            // On a request error the data switch is reverted the same way as for a
                            // reply without "success". The roam switch is forced off with
                            // manyouExit cleared, as in the failed-reply branch.
                            sbNetData.setChecked(!isChecked);
                            netStatePresenter.setMobileDataState(!isChecked);
                        }else if(switchTag == switch_tag_roam){
                            sbmyData.setChecked(false);
                            netStatePresenter.setRoamDataState(false);
                            PreferenceUtil.commitString("manyouExit", "");
                        }
                        mProgressDialog.dismiss();
                        showToast("请求失败");
                    }
                });
    }


}

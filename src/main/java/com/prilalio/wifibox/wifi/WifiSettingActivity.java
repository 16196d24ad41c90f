/*
 * Shows the router's WiFi name, password, encryption type and SSID broadcast switch, lets the user
 * edit them through dialogs, and sends the edited values on submit. Two WifiInfo objects share the
 * work: mWifiInfo keeps the values as received, and mWifiInfoTemp, a clone of it, collects every
 * edit made in the name, password and encryption dialogs. Each resume asks the info presenter for
 * the data again, and getWifiInfoSuccess fills both copies before refreshView draws them. Leaving
 * by the back key or the home button first compares the two copies and the switch state, and shows
 * a warning instead of closing when they differ. Submitting hands mWifiInfoTemp and the switch
 * state to the alter presenter, and its success starts an eight-second progress bar that ends by
 * opening MainActivity.
 */
package com.prilalio.wifibox.wifi;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.kyleduo.switchbutton.SwitchButton;
import com.prilalio.wifibox.GlobalInfo;
import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.main.MainActivity;
import com.prilalio.wifibox.utils.LogUtils;
import com.prilalio.wifibox.utils.ToastUtils;
import com.prilalio.wifibox.widget.MGWarmDialog;
import com.prilalio.wifibox.wifi.bean.WifiInfo;
import com.prilalio.wifibox.wifi.persenter.WifiInfoAlterPersenter;
import com.prilalio.wifibox.wifi.persenter.WifiInfoAlterPersenterImpl;
import com.prilalio.wifibox.wifi.persenter.WifiInfoPersenter;
import com.prilalio.wifibox.wifi.persenter.WifiInfoPersenterImpl;
import com.prilalio.wifibox.wifi.view.WifiInfoAlterView;
import com.prilalio.wifibox.wifi.view.WifiInfoView;
import com.prilalio.wifibox.wifi.widget.WifiEncrpTypeSelectDialog;
import com.prilalio.wifibox.wifi.widget.WifiNameAlterDialog;
import com.prilalio.wifibox.wifi.widget.WifiPasswordAlterDialog;

/**
 * Serves as the view for both presenters: WifiInfoView receives the fetch results, and
 * WifiInfoAlterView receives the outcome of a change request.
 */
public class WifiSettingActivity extends BaseActivity implements WifiInfoView, WifiInfoAlterView {

    @Bind(R.id.toolbar)
    Toolbar                   toolbar;
    @Bind(R.id.wifi_name)
    TextView                  mWifiName;            //wifi名字
    @Bind(R.id.wifi_name_model)
    RelativeLayout            mWifiNameModel;       //wifi名字布局
    @Bind(R.id.wifi_password)
    TextView                  mWifiPassword;        //wifi密码
    @Bind(R.id.wifi_password_model)
    RelativeLayout            mWifiPasswordModel;   //wifi密码布局
    @Bind(R.id.wifi_password_switch)
    ImageView                 mWifiPasswordSwitch;  //wifi密码开关
    @Bind(R.id.encryp_type_name)
    TextView                  mEncrypTypeName;      //加密类型文本
    @Bind(R.id.encryp_type_model)
    RelativeLayout            mEncrypTypeModel;     //加密类型布局
    /**
     * It is checked when broadcastSsidEnabled is 1, as set in refreshView. Its state is never
     * written into mWifiInfoTemp; it is compared on leaving and passed separately on submit.
     */
    @Bind(R.id.wifi_network_hide_button)
    SwitchButton              mWifiNetworkHideSwitchButton;

    private WifiNameAlterDialog mWifiNameAlterDialog;          //修改名字对话框

    private WifiPasswordAlterDialog mWifiPasswordAlterDialog;  //修改密码对话框

    private WifiEncrpTypeSelectDialog mWifiEncrpTypeSelectDialog;    //wifi加密方式对话框

    private ProgressBar mWifiResetProgressBar;  //wifi重置进度条

    private WifiInfoPersenter mWifiInfoPersenter;

    private WifiInfoAlterPersenter mWifiInfoAlterPersenter;

    /**
     * Stays null until the first getWifiInfoSuccess. The click handlers and the leave check test
     * it to know whether data has arrived.
     */
    private WifiInfo mWifiInfo;          //判断WifiInfo有没有改变用
    /**
     * Clone of mWifiInfo that the dialog listeners write to and that submit sends, so mWifiInfo
     * stays untouched as the baseline for detecting changes.
     */
    private WifiInfo mWifiInfoTemp;      //临时改变用WifiInfo

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifisetting);
        initToolBar(toolbar, true, getResources().getString(R.string.wifi_setting_pagename));
        // initView creates the presenters that onResume calls, so it has to run here, before the
        // first resume.
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.wifi_setting, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. When getWifiInfoSuccess follows, it replaces both copies, so any
        // unsubmitted edits in mWifiInfoTemp are overwritten as well.
        mWifiInfoPersenter.getWifiInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Makes this activity the click listener for the three rows, the eye icon, the password text
     * and the switch. It then builds the three edit dialogs and both presenters. The password
     * dialog accepts between 8 and 32 characters.
     */
    private void initView() {
        mWifiNameModel.setOnClickListener(this);
        mWifiPasswordModel.setOnClickListener(this);
        mEncrypTypeModel.setOnClickListener(this);
        mWifiNetworkHideSwitchButton.setOnClickListener(this);
        mWifiPasswordSwitch.setOnClickListener(this);
        mWifiPassword.setOnClickListener(this);
        mWifiInfoPersenter = new WifiInfoPersenterImpl(this);
        //wifi名字修改对话框
        mWifiNameAlterDialog = new WifiNameAlterDialog(this);
        mWifiPasswordAlterDialog = new WifiPasswordAlterDialog(this);
        mWifiEncrpTypeSelectDialog = new WifiEncrpTypeSelectDialog(this);
        mWifiNameAlterDialog.setListener(mWifiNameAlterListener);
        mWifiPasswordAlterDialog.setListener(mWifiPasswordAlterListener).
                setInputMinLength(8).
                setInputMaxLegth(32)
                .setInputHintStr(getResources().getString(R.string.wifipassword_et_hint));
        mWifiEncrpTypeSelectDialog.setListener(mWifiEncrpTypeSelectListener);
        mWifiInfoAlterPersenter = new WifiInfoAlterPersenterImpl(this);
    }

    @Override
    public void getWifiInfoSuccess(WifiInfo info) {
        LogUtils.d("convertSuccess=" + info.toString());
        // The password comes from the router info held in GlobalInfo, not from the fetched result,
        // and it is set before cloning so that both copies carry it.
        mWifiInfo = info;
        mWifiInfo.setPassword(GlobalInfo.getInstance().getmRouterInfo().getWPAPSK1());
        try {
            // Edits go only to the clone, so mWifiInfo keeps the fetched values for comparison.
            mWifiInfoTemp = (WifiInfo) mWifiInfo.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        refreshView();
    }

    /**
     * Only the exact string "NONE" counts as open. Any other type, such as "TKIPAES", is labelled
     * as WPA/WPA2 PSK and leaves the password row visible.
     */
    private void refreshView() {
        mWifiName.setText(mWifiInfo.getSsid());
        mWifiPassword.setText(GlobalInfo.getInstance().getmRouterInfo().getWPAPSK1());
        mWifiNetworkHideSwitchButton.setChecked(mWifiInfo.getBroadcastSsidEnabled() == 1);
        if ("NONE".equals(mWifiInfo.getEncrypType())) {
            mEncrypTypeName.setText(getResources().getString(R.string.encryp_type_no_password));
            mWifiPasswordModel.setVisibility(View.GONE);
        } else {
            mEncrypTypeName.setText(getResources().getString(R.string.encryp_type_wap_pas_2psk));
            mWifiPasswordModel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getWifiInfoError(String error) {
    }

    @Override
    protected void onDestroy() {
        mWifiInfoPersenter.release();
        mWifiInfoAlterPersenter.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.wifi_password_switch:
                // isSelected doubles as the visibility flag, where unselected means masked. The
                // first tap reveals the text and the next tap masks it again, and the same flag is
                // passed to the password dialog.
                if (!mWifiPasswordSwitch.isSelected()) {
                    mWifiPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    mWifiPasswordSwitch.setSelected(true);
                } else {
                    mWifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mWifiPasswordSwitch.setSelected(false);
                }
                break;
            case R.id.wifi_name_model:
                // Dialogs open only after the info has loaded. The name shown comes from the
                // edited copy, so reopening the dialog starts from the last confirmed name.
                if (mWifiInfo != null) {
                    mWifiNameAlterDialog.setWifiName(mWifiInfoTemp.getSsid());
                    mWifiNameAlterDialog.show();
                }
                break;
            case R.id.encryp_type_model:
                if (mWifiInfo != null) {
                    mWifiEncrpTypeSelectDialog.show();
                }
                break;
            case R.id.wifi_password_model:
            // Tapping the row or the password text opens the same dialog, which is masked the same
            // way as the screen.
            case R.id.wifi_password:
                if (mWifiInfo != null) {
                    mWifiPasswordAlterDialog.setWifiPassword(mWifiInfoTemp.getPassword());
                    mWifiPasswordAlterDialog.setInputType(mWifiPasswordSwitch.isSelected());
                    mWifiPasswordAlterDialog.show();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key and leaves the warning dialog to decide whether
            // to finish.
            if (checkWifiInfoIsChanged()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检查wifi信息有没有改变
     */
    private boolean checkWifiInfoIsChanged() {
        // Returns true only when it has shown the warning, so callers must not finish in that
        // case. The switch is compared first: if broadcastSsidEnabled is 1 and the switch is off,
        // the states differ and the dialog opens without comparing the copies. When the states
        // match, the copies are compared with equals. With mWifiInfo still null and the switch
        // unchecked, it returns false.
        boolean ischeck = mWifiNetworkHideSwitchButton.isChecked();
        boolean isBradcastSsidEnable = false;
        if (mWifiInfo != null && mWifiInfo.getBroadcastSsidEnabled() == 1) {
            isBradcastSsidEnable = true;
        }
        if (ischeck == isBradcastSsidEnable) {
            if (mWifiInfo != null && !mWifiInfo.equals(mWifiInfoTemp)) {
                showBackWarmDialog();
                return true;
            }
            return false;
        } else {
            showBackWarmDialog();
            return true;
        }
    }

    private void showBackWarmDialog() {
        // Confirm finishes the activity and drops the edits. Cancel keeps the screen open with the
        // edits intact.
        new MGWarmDialog(this)
                .setTitle(getResources().getString(R.string.wifi_setting_back_warm_dialog_title))
                .setContent(getResources().getString(R.string.wifi_setting_back_warm_dialog_content))
                .setConfirmText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel))
                .setWarmDialogListener(new MGWarmDialog.WarmDialogListener() {
                    @Override
                    public void onConfirmClickListener() {
                        finish();
                    }

                    @Override
                    public void onCancelClickListener() {

                    }
                }).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Submit asks for confirmation first. Home finishes only when nothing changed;
            // otherwise the warning dialog takes over.
            case R.id.action_submit:
                submit();
                break;
            case android.R.id.home:
                if (!checkWifiInfoIsChanged()) {
                    finish();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * On confirm, the inherited mProgressDialog stays up until alterSuccess or alterFailed
     * dismisses it.
     */
    private void submit() {
        //修改wifi信息对话框
        new MGWarmDialog(this)
                .setTitle(getResources().getString(R.string.wifi_info_alter_warm_dialog_title))
                .setContent(getResources().getString(R.string.wifi_info_alter_warm_dialog_content))
                .setConfirmText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel))
                .setWarmDialogListener(new MGWarmDialog.WarmDialogListener() {
                    @Override
                    public void onConfirmClickListener() {
                        mProgressDialog.setMessage(getResources().getString(R.string.network_requesting));
                        mProgressDialog.show();
                        // The broadcast flag travels as its own argument because the switch never
                        // writes into mWifiInfoTemp.
                        mWifiInfoAlterPersenter.alterWifiInfo(mWifiInfoTemp, mWifiNetworkHideSwitchButton.isChecked());
                    }

                    @Override
                    public void onCancelClickListener() {

                    }
                }).show();
    }

    /**
     * 修改wifi名称监听器
     */
    private WifiNameAlterDialog.WarmDialogListener mWifiNameAlterListener = new WifiNameAlterDialog.WarmDialogListener() {
        @Override
        public void onConfirmClickListener(String name) {
            // Only the edited copy and the label change. mWifiInfo stays as received, so the leave
            // check sees the difference.
            mWifiInfoTemp.setSsid(name);
            mWifiName.setText(name);
        }

        @Override
        public void onCancelClickListener() {
        }
    };

    /**
     * 修改wifi密码监听器
     */
    private WifiPasswordAlterDialog.WarmDialogListener mWifiPasswordAlterListener = new WifiPasswordAlterDialog.WarmDialogListener() {
        @Override
        public void onConfirmClickListener(String password) {
            // The screen text gets the new password too, and it stays masked or shown according to
            // the eye icon's current transformation.
            mWifiInfoTemp.setPassword(password);
            mWifiPassword.setText(password);
        }

        @Override
        public void onCancelClickListener() {
        }
    };

    /**
     * wifi加密类型选择监听器
     */
    private WifiEncrpTypeSelectDialog.WifiEncrpTypeSelectDialogListener mWifiEncrpTypeSelectListener = new WifiEncrpTypeSelectDialog.WifiEncrpTypeSelectDialogListener() {
        @Override
        public void onOpen() {  //无加密

            mEncrypTypeName.setText(getResources().getString(R.string.encryp_type_no_password));
            mWifiPasswordModel.setVisibility(View.GONE);
            // Matches what refreshView shows for "NONE". The password already held in
            // mWifiInfoTemp is kept, not cleared.
            mWifiInfoTemp.setEncrypType("NONE");
        }

        @Override
        public void onWpaPskWpa2Psk() {  //wpa/wap2加密
            mEncrypTypeName.setText(getResources().getString(R.string.encryp_type_wap_pas_2psk));
            mWifiPasswordModel.setVisibility(View.VISIBLE);
            // refreshView treats every type other than "NONE" as WPA/WPA2 PSK, so this value
            // restores the password row.
            mWifiInfoTemp.setEncrypType("TKIPAES");
        }
    };

    @Override
    public void alterSuccess() {
        mProgressDialog.dismiss();
        // The request's own progress dialog closes before the reset progress dialog opens, so only
        // one is visible at a time.
        showProgressBar();
    }

    /**
     * Shows a dialog whose bar is moved by an ObjectAnimator from 0 to 100 over 8000 ms, about
     * 12.5 points per second. At the end MainActivity is started, and neither that dialog nor this
     * activity is closed here.
     */
    private void showProgressBar() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View contentview = LayoutInflater.from(mContext).inflate(R.layout.dialog_progressbar_layout, null);

        mWifiResetProgressBar = (ProgressBar) contentview.findViewById(R.id.pb_progressbar);

        builder.setView(contentview);

        builder.show();

        // ofInt with the name "progress" drives the bar by calling setProgress on each animation
        // frame.
        ObjectAnimator animator = ObjectAnimator.ofInt(mWifiResetProgressBar, "progress", 0, 100);

        animator.setDuration(8000);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startActivity(new Intent(mContext, MainActivity.class));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();

    }

    @Override
    public void alterFailed(String error) {
        // The error text appears as a short toast. The edits stay in mWifiInfoTemp, so submitting
        // again resends them.
        mProgressDialog.dismiss();
        ToastUtils.showShortToast(mContext, error);
    }
}

/*
 * Hub for router settings. initView makes the activity the click listener for eight rows and
 * creates a settings presenter and a login presenter, each given this activity as its view.
 * onClick opens one of five screens directly, while restart, factory reset and logout first ask
 * for confirmation in an MGWarmDialog, then show a waiting indicator and call a presenter. The
 * presenters answer through the callbacks here, which clear the indicator and either toast the
 * error or, on success, lead to MainActivity: at once for logout, and after a timed progress
 * dialog for restart and reset.
 */
package com.prilalio.wifibox.router;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.main.MainActivity;
import com.prilalio.wifibox.main.persenter.LoginPresenter;
import com.prilalio.wifibox.main.persenter.LoginPresenterImpl;
import com.prilalio.wifibox.main.view.LoginOutView;
import com.prilalio.wifibox.netstate.NetStateActivity;
import com.prilalio.wifibox.router.persenter.RouterSettingPresenter;
import com.prilalio.wifibox.router.persenter.RouterSettingPresenterImpl;
import com.prilalio.wifibox.router.view.RouterSettingView;
import com.prilalio.wifibox.utils.ToastUtils;
import com.prilalio.wifibox.widget.MGWarmDialog;
import com.prilalio.wifibox.wifi.WifiSettingActivity;

/**
 * 功能描述：路由器设置界面
 */
public class RouterSettingActivity extends BaseActivity implements RouterSettingView, LoginOutView {

    /**
     * All nine views are assigned by the generated binder, and initView dereferences eight of
     * them, so they must be bound before it runs.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * 路由器信息
     */
    @Bind(R.id.router_info_module)
    RelativeLayout mRouterInfo;
    /**
     * WiFi设置
     */
    @Bind(R.id.wifi_setting_module)
    RelativeLayout mWifiSetting;

    /**
     * 网络设置
     */
    @Bind(R.id.network_setting_module)
    RelativeLayout mNetWorkSetting;
    /**
     * 管理设置
     */
    @Bind(R.id.manage_setting_module)
    RelativeLayout mManageSetting;
    /**
     * 用户反馈
     */
    @Bind(R.id.user_feedback_module)
    RelativeLayout mUserFeedBack;
    /**
     * 设备重启
     */
    @Bind(R.id.device_restart_module)
    RelativeLayout mDeviceRestart;
    /**
     * 恢复出厂设置
     */
    @Bind(R.id.recover_factory_module)
    RelativeLayout mRecoverFactory;
    /**
     * 退出登录
     */
    @Bind(R.id.quit_login_module)
    RelativeLayout mQuitLogin;

    /**
     * 路由器设置Presenter
     */
    private RouterSettingPresenter mRouterSettingPresenter;

    /**
     * 登录Presenter
     */
    private LoginPresenter mLoginPresenter;

    /**
     * Holds the bar from the most recent progress dialog; each call to showProgressBar inflates a
     * new dialog and replaces this reference.
     */
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routersetting);
        initToolBar(toolbar, true, getResources().getString(R.string.router_setting));
        initView();
    }

    /**
     * Every row gets this activity as its listener, so all eight clicks arrive in onClick and are
     * told apart by view id.
     */
    private void initView() {
        mRouterInfo.setOnClickListener(this);
        mWifiSetting.setOnClickListener(this);
        mNetWorkSetting.setOnClickListener(this);
        mManageSetting.setOnClickListener(this);
        mUserFeedBack.setOnClickListener(this);
        mDeviceRestart.setOnClickListener(this);
        mRecoverFactory.setOnClickListener(this);
        mQuitLogin.setOnClickListener(this);

        // Both presenters are created here, so they exist before any click can reach them and
        // before onDestroy releases them.
        mRouterSettingPresenter = new RouterSettingPresenterImpl(this);
        mLoginPresenter = new LoginPresenterImpl(this);
    }

    /**
     * Five rows start another screen with an explicit Intent. The restart, reset and logout rows
     * only open a confirmation dialog, so no request is made until the user confirms.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.router_info_module:
                startActivity(new Intent(mContext, RouterInfoActivity.class));
                break;
            case R.id.wifi_setting_module:
                startActivity(new Intent(mContext, WifiSettingActivity.class));
                break;
            case R.id.network_setting_module:
                startActivity(new Intent(mContext, NetStateActivity.class));
                break;
            case R.id.manage_setting_module:
                startActivity(new Intent(mContext, MangeSettingActivity.class));
                break;
            case R.id.user_feedback_module:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            case R.id.device_restart_module:
                restartDevoce();
                break;
            case R.id.recover_factory_module:
                recoverFactorySetting();
                break;
            case R.id.quit_login_module:
                loginOut();
                break;
            default:
                break;
        }
    }

  /*退出登录*/
    private void loginOut() {
        // The logout dialog has a title but no content text. Confirming asks the login presenter
        // to log out, and the result comes back in onLoginOutSuccess or onLoginOutError.
        MGWarmDialog mgWarmDialog = new MGWarmDialog(this);
        mgWarmDialog.setTitle(getResources().getString(R.string.login_out_warm_title))
                .setConfirmText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel))
                .setWarmDialogListener(new MGWarmDialog.WarmDialogListener() {
                    @Override
                    public void onConfirmClickListener() {
                        // The indicator is shown before the request, so it is already up when
                        // either callback calls dissMissProgress.
                        showProgress(getResources().getString(R.string.network_requesting));
                        mLoginPresenter.loginOut();
                    }

                    @Override
                    public void onCancelClickListener() {

                    }
                }).show();
    }

  /*恢复出厂设置*/

    private void recoverFactorySetting() {
        // Confirming a factory reset calls restoreFactorySettings; the outcome arrives in
        // onFactorySettingsRestoreSuccess or onFactorySettingsRestoreFailed.
        MGWarmDialog mgWarmDialog = new MGWarmDialog(this);
        mgWarmDialog.setTitle(getResources().getString(R.string.recover_factory_warm_title))
                .setContent(getResources().getString(R.string.recover_factory_warm_content))
                .setConfirmText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel))
                .setWarmDialogListener(new MGWarmDialog.WarmDialogListener() {
                    @Override
                    public void onConfirmClickListener() {
                        showProgress(getResources().getString(R.string.network_requesting));
                        mRouterSettingPresenter.restoreFactorySettings();
                    }

                    @Override
                    public void onCancelClickListener() {

                    }
                }).show();
    }

  /*重启设备*/

    private void restartDevoce() {
        // Same confirm-then-request pattern as the reset dialog, but calls reBootDevice, answered
        // by onDeviceReBootSuccess or onDeviceReBootFailed.
        MGWarmDialog mgWarmDialog = new MGWarmDialog(this);
        mgWarmDialog.setTitle(getResources().getString(R.string.restart_device_warm_title))
                .setContent(getResources().getString(R.string.restart_device_warm_content))
                .setConfirmText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel))
                .setWarmDialogListener(new MGWarmDialog.WarmDialogListener() {
                    @Override
                    public void onConfirmClickListener() {
                        showProgress(getResources().getString(R.string.network_requesting));
                        mRouterSettingPresenter.reBootDevice();
                    }

                    @Override
                    public void onCancelClickListener() {

                    }
                }).show();
    }

    /**
     * Success swaps the short waiting indicator for a 60000 ms (one minute) progress dialog, after
     * which showProgressBar opens MainActivity.
     */
    @Override
    public void onFactorySettingsRestoreSuccess() {
        //路由器恢复出厂设置成功
        dissMissProgress();
        showProgressBar(60000, getResources().getString(R.string.recover_factory_setting_ing));
    }

    /**
     * On failure the screen stays as it was and the presenter's error text is shown as a short
     * toast.
     */
    @Override
    public void onFactorySettingsRestoreFailed(String error) {
        //路由器恢复出厂设置失败
        dissMissProgress();
        ToastUtils.showShortToast(mContext, error);
    }

    /**
     * Reboot success uses the same one-minute progress dialog as a reset, only with the reboot
     * title.
     */
    @Override
    public void onDeviceReBootSuccess() {
        //设备重启成功
        dissMissProgress();
        showProgressBar(60000, getResources().getString(R.string.reboot_device_ing));
    }

    @Override
    public void onDeviceReBootFailed(String error) {
        //设备重启失败
        dissMissProgress();
        ToastUtils.showShortToast(mContext, error);
    }


    /**
     * Both presenters have held this activity as their view since initView, so each is released
     * before the base class finishes destroying the activity.
     */
    @Override
    protected void onDestroy() {
        mRouterSettingPresenter.release();
        mLoginPresenter.release();
        super.onDestroy();
    }

    /**
     * 显示进度条
     *
     * @param duration 动画时间
     * @param title    动画标题
     */
    private void showProgressBar(long duration, String title) {
        // The dialog shows the inflated layout with the given title; the animator below then
        // drives the bar's progress.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View contentview = LayoutInflater.from(mContext).inflate(R.layout.dialog_progressbar_layout, null);
        mProgressBar = (ProgressBar) contentview.findViewById(R.id.pb_progressbar);
        TextView textView = (TextView) contentview.findViewById(R.id.title);
        textView.setText(title);
        builder.setView(contentview);
        builder.show();
        // ofInt drives the bar's progress property from 0 to 100 over duration milliseconds. With
        // DecelerateInterpolator the bar moves fast at first and slows near the end: 30 s into a
        // 60000 ms run the fraction is 1-(1-0.5)^2 = 0.75, so the bar shows 75.
        ObjectAnimator animator = ObjectAnimator.ofInt(mProgressBar, "progress", 0, 100);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reaching the end of the animation, one minute after success in both callers,
                // opens MainActivity.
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

    /**
     * Logout success skips the progress dialog and opens MainActivity as soon as the waiting
     * indicator is cleared.
     */
    @Override
    public void onLoginOutSuccess() {
        dissMissProgress();
        startActivity(new Intent(mContext, MainActivity.class));
    }

    @Override
    public void onLoginOutError(String error) {
        dissMissProgress();
        ToastUtils.showShortToast(mContext, error);
    }
}

/*
 * Wires the router settings screen. bind finds the toolbar and eight RelativeLayout rows by id in
 * the source, casts each to its field's type and stores it on the target activity; unbind nulls
 * the same nine fields. The rows bound here are the ones the activity later makes clickable and
 * tells apart by id.
 */
package com.prilalio.wifibox.router;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

/**
 * Typed on T extending RouterSettingActivity and placed in the same package, so the assignments
 * can reach the activity's package-private fields directly.
 */
public class RouterSettingActivity$$ViewBinder<T extends RouterSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required, so a settings layout missing any row fails at bind time with the quoted
   * field name in the message. Without this, the row would stay null and fail later when initView
   * sets its click listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.router_info_module, "field 'mRouterInfo'");
    target.mRouterInfo = finder.castView(view, R.id.router_info_module, "field 'mRouterInfo'");
    view = finder.findRequiredView(source, R.id.wifi_setting_module, "field 'mWifiSetting'");
    target.mWifiSetting = finder.castView(view, R.id.wifi_setting_module, "field 'mWifiSetting'");
    view = finder.findRequiredView(source, R.id.network_setting_module, "field 'mNetWorkSetting'");
    target.mNetWorkSetting = finder.castView(view, R.id.network_setting_module, "field 'mNetWorkSetting'");
    view = finder.findRequiredView(source, R.id.manage_setting_module, "field 'mManageSetting'");
    target.mManageSetting = finder.castView(view, R.id.manage_setting_module, "field 'mManageSetting'");
    view = finder.findRequiredView(source, R.id.user_feedback_module, "field 'mUserFeedBack'");
    target.mUserFeedBack = finder.castView(view, R.id.user_feedback_module, "field 'mUserFeedBack'");
    view = finder.findRequiredView(source, R.id.device_restart_module, "field 'mDeviceRestart'");
    target.mDeviceRestart = finder.castView(view, R.id.device_restart_module, "field 'mDeviceRestart'");
    view = finder.findRequiredView(source, R.id.recover_factory_module, "field 'mRecoverFactory'");
    target.mRecoverFactory = finder.castView(view, R.id.recover_factory_module, "field 'mRecoverFactory'");
    view = finder.findRequiredView(source, R.id.quit_login_module, "field 'mQuitLogin'");
    target.mQuitLogin = finder.castView(view, R.id.quit_login_module, "field 'mQuitLogin'");
  }

  /**
   * Clearing all nine fields drops the activity's references to its views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mRouterInfo = null;
    target.mWifiSetting = null;
    target.mNetWorkSetting = null;
    target.mManageSetting = null;
    target.mUserFeedBack = null;
    target.mDeviceRestart = null;
    target.mRecoverFactory = null;
    target.mQuitLogin = null;
  }
}

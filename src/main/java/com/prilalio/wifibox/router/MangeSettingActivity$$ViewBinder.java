package com.prilalio.wifibox.router;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

public class MangeSettingActivity$$ViewBinder<T extends MangeSettingActivity>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view =
        (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");

    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");

    view =
        (View) finder.findRequiredView(source, R.id.org_manage_password_module, "field 'mOrgPasswordModule'");

    target.mOrgPasswordModule = (RelativeLayout) finder.castView(view, R.id.org_manage_password_module, "field 'mOrgPasswordModule'");

    view =
        (View) finder.findRequiredView(source, R.id.new_manage_password_module, "field 'mNewPasswordModule'");

    target.mNewPasswordModule = (RelativeLayout) finder.castView(view, R.id.new_manage_password_module, "field 'mNewPasswordModule'");

    view =
        (View) finder.findRequiredView(source, R.id.comfirm_new_manage_password_module, "field 'mComfirmNewManagePasswordModule'");

    target.mComfirmNewManagePasswordModule = (RelativeLayout) finder.castView(view, R.id.comfirm_new_manage_password_module, "field 'mComfirmNewManagePasswordModule'");

    view =
        (View) finder.findRequiredView(source, R.id.org_manage_password, "field 'mOrgManagePassword'");

    target.mOrgManagePassword = (TextView) finder.castView(view, R.id.org_manage_password, "field 'mOrgManagePassword'");

    view =
        (View) finder.findRequiredView(source, R.id.new_manage_password, "field 'mNewManagePassword'");

    target.mNewManagePassword = (TextView) finder.castView(view, R.id.new_manage_password, "field 'mNewManagePassword'");

    view =
        (View) finder.findRequiredView(source, R.id.comfirm_new_manage_password, "field 'mComfirmNewManagePassword'");

    target.mComfirmNewManagePassword = (TextView) finder.castView(view, R.id.comfirm_new_manage_password, "field 'mComfirmNewManagePassword'");

    view =
        (View) finder.findRequiredView(source, R.id.org_manage_password_switch, "field 'mOrgManagePassSwitch'");

    target.mOrgManagePassSwitch = (ImageView) finder.castView(view, R.id.org_manage_password_switch, "field 'mOrgManagePassSwitch'");

    view =
        (View) finder.findRequiredView(source, R.id.new_manage_password_switch, "field 'mNewManagePassSwitch'");

    target.mNewManagePassSwitch = (ImageView) finder.castView(view, R.id.new_manage_password_switch, "field 'mNewManagePassSwitch'");

    view =
        (View) finder.findRequiredView(source, R.id.comfirm_new_manage_password_switch, "field 'mConfirmNewManagePassSwitch'");

    target.mConfirmNewManagePassSwitch = (ImageView) finder.castView(view, R.id.comfirm_new_manage_password_switch, "field 'mConfirmNewManagePassSwitch'");

  }

  @Override
  public void unbind(T target) {
    // Clears every bound field. The click handlers and dialogs must not run after unbind, because
    // they dereference these views.
    target.toolbar = null;
    target.mOrgPasswordModule = null;
    target.mNewPasswordModule = null;
    target.mComfirmNewManagePasswordModule = null;
    target.mOrgManagePassword = null;
    target.mNewManagePassword = null;
    target.mComfirmNewManagePassword = null;
    target.mOrgManagePassSwitch = null;
    target.mNewManagePassSwitch = null;
    target.mConfirmNewManagePassSwitch = null;

  }

}

/*
 * Connects MangeSettingActivity's ten annotated fields to its layout: the toolbar, three clickable
 * rows, three password text views and three visibility switches. bind finds each view by resource
 * id, casts it to the field's declared type and assigns it. unbind sets the same ten fields back
 * to null.
 */
package com.prilalio.wifibox.router;

import android.view.View;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

public class MangeSettingActivity$$ViewBinder<T extends MangeSettingActivity>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call fails when the id is absent, with the quoted description naming
    // the field, so every id below must exist in the layout.
    View view =
        finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");

    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");

    // Rows, then text views, then switches are bound; each lookup is independent of the others, so
    // the order carries no meaning.
    view =
        finder.findRequiredView(source, R.id.org_manage_password_module, "field 'mOrgPasswordModule'");

    target.mOrgPasswordModule = finder.castView(view, R.id.org_manage_password_module, "field 'mOrgPasswordModule'");

    view =
        finder.findRequiredView(source, R.id.new_manage_password_module, "field 'mNewPasswordModule'");

    target.mNewPasswordModule = finder.castView(view, R.id.new_manage_password_module, "field 'mNewPasswordModule'");

    view =
        finder.findRequiredView(source, R.id.comfirm_new_manage_password_module, "field 'mComfirmNewManagePasswordModule'");

    target.mComfirmNewManagePasswordModule = finder.castView(view, R.id.comfirm_new_manage_password_module, "field 'mComfirmNewManagePasswordModule'");

    view =
        finder.findRequiredView(source, R.id.org_manage_password, "field 'mOrgManagePassword'");

    target.mOrgManagePassword = finder.castView(view, R.id.org_manage_password, "field 'mOrgManagePassword'");

    view =
        finder.findRequiredView(source, R.id.new_manage_password, "field 'mNewManagePassword'");

    target.mNewManagePassword = finder.castView(view, R.id.new_manage_password, "field 'mNewManagePassword'");

    view =
        finder.findRequiredView(source, R.id.comfirm_new_manage_password, "field 'mComfirmNewManagePassword'");

    target.mComfirmNewManagePassword = finder.castView(view, R.id.comfirm_new_manage_password, "field 'mComfirmNewManagePassword'");

    view =
        finder.findRequiredView(source, R.id.org_manage_password_switch, "field 'mOrgManagePassSwitch'");

    target.mOrgManagePassSwitch = finder.castView(view, R.id.org_manage_password_switch, "field 'mOrgManagePassSwitch'");

    view =
        finder.findRequiredView(source, R.id.new_manage_password_switch, "field 'mNewManagePassSwitch'");

    target.mNewManagePassSwitch = finder.castView(view, R.id.new_manage_password_switch, "field 'mNewManagePassSwitch'");

    // The field name uses 'Confirm' while the id uses 'comfirm'; the id must match the layout
    // exactly as written.
    view =
        finder.findRequiredView(source, R.id.comfirm_new_manage_password_switch, "field 'mConfirmNewManagePassSwitch'");

    target.mConfirmNewManagePassSwitch = finder.castView(view, R.id.comfirm_new_manage_password_switch, "field 'mConfirmNewManagePassSwitch'");

  }

  @Override
  public void unbind(T target) {
    // Clears the same ten fields set in bind; keep both methods in step when adding a view.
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

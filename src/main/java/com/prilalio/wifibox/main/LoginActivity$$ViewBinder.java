/*
 * Binds the login screen's views to the matching fields of a LoginActivity. bind looks up five
 * views by resource id in the source, casts each one and assigns it to its field. unbind sets
 * those same five fields back to null.
 */
package com.prilalio.wifibox.main;

import android.view.View;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field, so a failed lookup or cast can say which binding
    // broke; each of the five views is required.
    view = finder.findRequiredView(source, R.id.rl_wifi_name, "field 'rl_wifi_name'");
    target.rl_wifi_name = finder.castView(view, R.id.rl_wifi_name, "field 'rl_wifi_name'");
    view = finder.findRequiredView(source, R.id.tv_wifi_name, "field 'tv_wifi_name'");
    target.tv_wifi_name = finder.castView(view, R.id.tv_wifi_name, "field 'tv_wifi_name'");
    view = finder.findRequiredView(source, R.id.et_wifi_password, "field 'et_wifi_password'");
    target.et_wifi_password = finder.castView(view, R.id.et_wifi_password, "field 'et_wifi_password'");
    view = finder.findRequiredView(source, R.id.wifi_password_switch, "field 'wifi_password_switch'");
    target.wifi_password_switch = finder.castView(view, R.id.wifi_password_switch, "field 'wifi_password_switch'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the activity keeps no references to its views, and any later use of these
    // fields before a new bind finds null.
    target.rl_wifi_name = null;
    target.tv_wifi_name = null;
    target.et_wifi_password = null;
    target.wifi_password_switch = null;
    target.btn_login = null;
  }
}

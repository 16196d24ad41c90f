/*
 * Connects the WiFi settings screen's annotated fields to views in its inflated layout, and later
 * detaches them. bind looks up each id through the finder as a required view and then casts it to
 * the type of the field it fills. unbind sets the same nine fields back to null so the target
 * stops holding the views.
 */
package com.prilalio.wifibox.wifi;

import android.view.View;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

public class WifiSettingActivity$$ViewBinder<T extends com.prilalio.wifibox.wifi.WifiSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text passed with each id names the field, so the finder can say which field failed
   * when an id is absent or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view is reused for every field: the id is found first, then castView converts it
    // to the field's declared type before assignment.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.wifi_name, "field 'mWifiName'");
    target.mWifiName = finder.castView(view, R.id.wifi_name, "field 'mWifiName'");
    view = finder.findRequiredView(source, R.id.wifi_name_model, "field 'mWifiNameModel'");
    target.mWifiNameModel = finder.castView(view, R.id.wifi_name_model, "field 'mWifiNameModel'");
    view = finder.findRequiredView(source, R.id.wifi_password, "field 'mWifiPassword'");
    target.mWifiPassword = finder.castView(view, R.id.wifi_password, "field 'mWifiPassword'");
    view = finder.findRequiredView(source, R.id.wifi_password_model, "field 'mWifiPasswordModel'");
    target.mWifiPasswordModel = finder.castView(view, R.id.wifi_password_model, "field 'mWifiPasswordModel'");
    view = finder.findRequiredView(source, R.id.wifi_password_switch, "field 'mWifiPasswordSwitch'");
    target.mWifiPasswordSwitch = finder.castView(view, R.id.wifi_password_switch, "field 'mWifiPasswordSwitch'");
    view = finder.findRequiredView(source, R.id.encryp_type_name, "field 'mEncrypTypeName'");
    target.mEncrypTypeName = finder.castView(view, R.id.encryp_type_name, "field 'mEncrypTypeName'");
    view = finder.findRequiredView(source, R.id.encryp_type_model, "field 'mEncrypTypeModel'");
    target.mEncrypTypeModel = finder.castView(view, R.id.encryp_type_model, "field 'mEncrypTypeModel'");
    view = finder.findRequiredView(source, R.id.wifi_network_hide_button, "field 'mWifiNetworkHideSwitchButton'");
    target.mWifiNetworkHideSwitchButton = finder.castView(view, R.id.wifi_network_hide_button, "field 'mWifiNetworkHideSwitchButton'");
  }

  /**
   * Clears the fields in the order bind assigned them. Call it once the views go away, and call
   * bind again before any field is used.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mWifiName = null;
    target.mWifiNameModel = null;
    target.mWifiPassword = null;
    target.mWifiPasswordModel = null;
    target.mWifiPasswordSwitch = null;
    target.mEncrypTypeName = null;
    target.mEncrypTypeModel = null;
    target.mWifiNetworkHideSwitchButton = null;
  }
}

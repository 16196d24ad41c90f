/*
 * A Butter Knife view binder for the device detail screen. bind looks up each required view in the
 * source by its resource id and stores it in the matching field of the activity. unbind sets the
 * same seven fields back to null, so the activity stops holding those views.
 */
package com.prilalio.wifibox.device.view;

import android.view.View;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

public class DeviceConnectDetailActivity$$ViewBinder<T extends com.prilalio.wifibox.device.view.DeviceConnectDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Butter Knife's findRequiredView throws when the id is absent from the source, and the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.deviceStyleTv, "field 'deviceStyleTv'");
    target.deviceStyleTv = finder.castView(view, R.id.deviceStyleTv, "field 'deviceStyleTv'");
    view = finder.findRequiredView(source, R.id.macAddressTv, "field 'macAddressTv'");
    target.macAddressTv = finder.castView(view, R.id.macAddressTv, "field 'macAddressTv'");
    view = finder.findRequiredView(source, R.id.deviceIpTv, "field 'deviceIpTv'");
    target.deviceIpTv = finder.castView(view, R.id.deviceIpTv, "field 'deviceIpTv'");
    view = finder.findRequiredView(source, R.id.blackNameSwit, "field 'blackNameSwit'");
    target.blackNameSwit = finder.castView(view, R.id.blackNameSwit, "field 'blackNameSwit'");
    view = finder.findRequiredView(source, R.id.remarkLayout, "field 'remarkLayout'");
    // The two layout rows are declared as plain View fields, so they are assigned directly, with
    // no castView step.
    target.remarkLayout = view;
    view = finder.findRequiredView(source, R.id.blackLayout, "field 'blackLayout'");
    target.blackLayout = view;
  }

  /**
   * This must clear exactly the fields that bind set, so a field added to bind needs a matching
   * null here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.deviceStyleTv = null;
    target.macAddressTv = null;
    target.deviceIpTv = null;
    target.blackNameSwit = null;
    target.remarkLayout = null;
    target.blackLayout = null;
  }
}

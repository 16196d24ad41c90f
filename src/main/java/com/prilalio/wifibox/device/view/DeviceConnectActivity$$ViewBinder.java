/*
 * Binds the five views of DeviceConnectActivity by id into the target's fields, and clears them on
 * unbind. ButterKnife's findRequiredView throws when an id is missing from the layout, and the
 * quoted field name appears in the message.
 */
package com.prilalio.wifibox.device.view;

import android.view.View;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

public class DeviceConnectActivity$$ViewBinder<T extends com.prilalio.wifibox.device.view.DeviceConnectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up, then cast to the field's declared type before assignment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.deviceListView, "field 'deviceListView'");
    target.deviceListView = finder.castView(view, R.id.deviceListView, "field 'deviceListView'");
    view = finder.findRequiredView(source, R.id.connectNoTv, "field 'connectNoTv'");
    target.connectNoTv = finder.castView(view, R.id.connectNoTv, "field 'connectNoTv'");
    view = finder.findRequiredView(source, R.id.upRateTv, "field 'upRateTv'");
    target.upRateTv = finder.castView(view, R.id.upRateTv, "field 'upRateTv'");
    view = finder.findRequiredView(source, R.id.downRateTv, "field 'downRateTv'");
    target.downRateTv = finder.castView(view, R.id.downRateTv, "field 'downRateTv'");
  }

  /**
   * Clearing the fields drops the activity's references to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.deviceListView = null;
    target.connectNoTv = null;
    target.upRateTv = null;
    target.downRateTv = null;
  }
}

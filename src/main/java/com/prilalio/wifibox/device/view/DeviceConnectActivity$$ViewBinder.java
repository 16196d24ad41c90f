package com.prilalio.wifibox.device.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

public class DeviceConnectActivity$$ViewBinder<T extends com.prilalio.wifibox.device.view.DeviceConnectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.deviceListView, "field 'deviceListView'");
    target.deviceListView = (ListView) finder.castView(view, R.id.deviceListView, "field 'deviceListView'");
    view = (View) finder.findRequiredView(source, R.id.connectNoTv, "field 'connectNoTv'");
    target.connectNoTv = (TextView) finder.castView(view, R.id.connectNoTv, "field 'connectNoTv'");
    view = (View) finder.findRequiredView(source, R.id.upRateTv, "field 'upRateTv'");
    target.upRateTv = (TextView) finder.castView(view, R.id.upRateTv, "field 'upRateTv'");
    view = (View) finder.findRequiredView(source, R.id.downRateTv, "field 'downRateTv'");
    target.downRateTv = (TextView) finder.castView(view, R.id.downRateTv, "field 'downRateTv'");
  }

  /**
   * Clears the view references so the activity no longer holds them after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.deviceListView = null;
    target.connectNoTv = null;
    target.upRateTv = null;
    target.downRateTv = null;
  }
}

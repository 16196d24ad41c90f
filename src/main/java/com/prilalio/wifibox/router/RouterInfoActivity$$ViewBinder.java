/*
 * Wires the router info screen's views. bind looks up each of seven ids in the source, casts the
 * view to its field's type and assigns it on the target activity. unbind sets those same seven
 * fields back to null.
 */
package com.prilalio.wifibox.router;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

public class RouterInfoActivity$$ViewBinder<T extends RouterInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids stops binding with an
   * error naming the quoted field, instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.device_name, "field 'mDeviceName'");
    target.mDeviceName = finder.castView(view, R.id.device_name, "field 'mDeviceName'");
    view = finder.findRequiredView(source, R.id.serial_number, "field 'mSerialNumber'");
    target.mSerialNumber = finder.castView(view, R.id.serial_number, "field 'mSerialNumber'");
    view = finder.findRequiredView(source, R.id.ip_address, "field 'mIpAddress'");
    target.mIpAddress = finder.castView(view, R.id.ip_address, "field 'mIpAddress'");
    view = finder.findRequiredView(source, R.id.imei_number, "field 'mImeiNumber'");
    target.mImeiNumber = finder.castView(view, R.id.imei_number, "field 'mImeiNumber'");
    view = finder.findRequiredView(source, R.id.firmware_version, "field 'mFirmwareVersion'");
    target.mFirmwareVersion = finder.castView(view, R.id.firmware_version, "field 'mFirmwareVersion'");
    view = finder.findRequiredView(source, R.id.app_version, "field 'mAppVersion'");
    target.mAppVersion = finder.castView(view, R.id.app_version, "field 'mAppVersion'");
  }

  /**
   * Clears exactly the fields bind fills, so after unbind the activity holds no references to its
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mDeviceName = null;
    target.mSerialNumber = null;
    target.mIpAddress = null;
    target.mImeiNumber = null;
    target.mFirmwareVersion = null;
    target.mAppVersion = null;
  }
}

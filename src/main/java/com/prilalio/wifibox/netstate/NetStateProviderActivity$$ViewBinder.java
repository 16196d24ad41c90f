/*
 * Looks up the four views that NetStateProviderActivity binds by resource id and writes them into
 * its package-visible fields, then clears those fields again on unbind.
 */
package com.prilalio.wifibox.netstate;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.prilalio.wifibox.R;

public class NetStateProviderActivity$$ViewBinder<T extends NetStateProviderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field description if the id is absent from source, so
   * each view is found before castView assigns it to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.providerListView, "field 'providerListView'");
    target.providerListView = finder.castView(view, R.id.providerListView, "field 'providerListView'");
    view = finder.findRequiredView(source, R.id.providerDataDesTv, "field 'providerDataDesTv'");
    target.providerDataDesTv = finder.castView(view, R.id.providerDataDesTv, "field 'providerDataDesTv'");
    view = finder.findRequiredView(source, R.id.providerSwitch, "field 'providerSwitch'");
    target.providerSwitch = finder.castView(view, R.id.providerSwitch, "field 'providerSwitch'");
  }

  /**
   * Nulling the fields drops the activity's references to its views; the fields must not be used
   * again until bind runs.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.providerListView = null;
    target.providerDataDesTv = null;
    target.providerSwitch = null;
  }
}

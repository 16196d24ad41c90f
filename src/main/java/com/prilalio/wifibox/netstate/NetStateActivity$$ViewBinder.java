/*
 * Copies six views from a layout into NetStateActivity's fields and clears them again: bind looks
 * each one up by id and casts it to the field's type, and unbind sets the same fields to null.
 */
package com.prilalio.wifibox.netstate;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.prilalio.wifibox.R;

public class NetStateActivity$$ViewBinder<T extends NetStateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids makes binding fail, and the
   * description string names the field in that error. The one view variable is reused for every
   * id, each time just before castView assigns it.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.sbNetData, "field 'sbNetData'");
    target.sbNetData = finder.castView(view, R.id.sbNetData, "field 'sbNetData'");
    view = finder.findRequiredView(source, R.id.sbmyData, "field 'sbmyData'");
    target.sbmyData = finder.castView(view, R.id.sbmyData, "field 'sbmyData'");
    view = finder.findRequiredView(source, R.id.rlPointName, "field 'rlPointName'");
    target.rlPointName = finder.castView(view, R.id.rlPointName, "field 'rlPointName'");
    view = finder.findRequiredView(source, R.id.rlOperateName, "field 'rlOperateName'");
    target.rlOperateName = finder.castView(view, R.id.rlOperateName, "field 'rlOperateName'");
    view = finder.findRequiredView(source, R.id.netOperateNameDes, "field 'netOperateNameDes'");
    target.netOperateNameDes = finder.castView(view, R.id.netOperateNameDes, "field 'netOperateNameDes'");
  }

  /**
   * Nulling the fields lets the activity drop its references to the layout's views; any later use
   * of these fields finds null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.sbNetData = null;
    target.sbmyData = null;
    target.rlPointName = null;
    target.rlOperateName = null;
    target.netOperateNameDes = null;
  }
}

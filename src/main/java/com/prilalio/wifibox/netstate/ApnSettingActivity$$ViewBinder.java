/*
 * Connects the APN form's five views to the matching fields of an ApnSettingActivity and clears
 * them again. bind looks up each view by its resource id in source through the Finder, casts it to
 * the field's type and stores it on target. Every lookup is required, and the description string
 * names the field so that a missing or wrongly typed view can be reported by name. unbind sets the
 * same five fields back to null so the target no longer holds the views.
 */
package com.prilalio.wifibox.netstate;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

/**
 * ApnSettingActivity
 * 初始化ViewBinder
 */
public class ApnSettingActivity$$ViewBinder<T extends ApnSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.operateName, "field 'operateName'");
        target.operateName = finder.castView(view, R.id.operateName, "field 'operateName'");
        view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
        target.userName = finder.castView(view, R.id.userName, "field 'userName'");
        view = finder.findRequiredView(source, R.id.passWord, "field 'passWord'");
        target.passWord = finder.castView(view, R.id.passWord, "field 'passWord'");
    }

    /**
     * Must clear exactly the fields that bind set, so a new field needs a line in both methods.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.name = null;
        target.operateName = null;
        target.userName = null;
        target.passWord = null;
    }
}

/*
 * Connects the toolbar, the swipe-menu list and the add button of the APN list screen to the
 * activity's fields by resource id, casting each one to its field's type; unbind sets those three
 * fields back to null. Each lookup is required, so binding fails if the layout lacks any of these
 * ids.
 */
package com.prilalio.wifibox.netstate;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ConnectNameActivity$$ViewBinder<T extends ConnectNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.recyclerView = null;
        target.tvAdd = null;
    }
}

package com.prilalio.wifibox.router;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.widget.EditTextView;

import me.lxz.photopicker.view.NoScrollGridview;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view =
        (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");

    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");

    view =
        (View) finder.findRequiredView(source, R.id.gridview1, "field 'mGridView'");

    target.mGridView = (NoScrollGridview) finder.castView(view, R.id.gridview1, "field 'mGridView'");

    view =
        (View) finder.findRequiredView(source, R.id.et_feedback_des, "field 'mEtFeedbackDes'");

    target.mEtFeedbackDes = (EditText) finder.castView(view, R.id.et_feedback_des, "field 'mEtFeedbackDes'");

    view =
        (View) finder.findRequiredView(source, R.id.et_email, "field 'mEtEmail'");

    target.mEtEmail = (EditTextView) finder.castView(view, R.id.et_email, "field 'mEtEmail'");

    view =
        (View) finder.findRequiredView(source, R.id.et_qq, "field 'mEtQQ'");

    target.mEtQQ = (EditTextView) finder.castView(view, R.id.et_qq, "field 'mEtQQ'");

    view =
        (View) finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");

    target.mEtPhone = (EditTextView) finder.castView(view, R.id.et_phone, "field 'mEtPhone'");

    view =
        (View) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");

    target.mBtnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");

  }

  @Override
  public void unbind(T target) {
    // Clears every bound field. After unbind the activity must not touch these views, as they are
    // null.
    target.mToolbar = null;
    target.mGridView = null;
    target.mEtFeedbackDes = null;
    target.mEtEmail = null;
    target.mEtQQ = null;
    target.mEtPhone = null;
    target.mBtnSubmit = null;

  }

}

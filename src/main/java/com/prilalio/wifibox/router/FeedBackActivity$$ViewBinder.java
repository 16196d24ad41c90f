/*
 * Connects FeedBackActivity's annotated fields to the views in its layout. bind looks up each of
 * the seven views by resource id, casts it to the field's declared type and assigns it. unbind
 * clears the same fields so the activity no longer holds the views.
 */
package com.prilalio.wifibox.router;

import android.view.View;

import butterknife.ButterKnife;

import com.prilalio.wifibox.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity>
        implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent, and the quoted description names the field in
    // that failure, so a layout missing any of these ids stops binding here.
    View view =
        finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");

    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");

    view =
        finder.findRequiredView(source, R.id.gridview1, "field 'mGridView'");

    target.mGridView = finder.castView(view, R.id.gridview1, "field 'mGridView'");

    view =
        finder.findRequiredView(source, R.id.et_feedback_des, "field 'mEtFeedbackDes'");

    target.mEtFeedbackDes = finder.castView(view, R.id.et_feedback_des, "field 'mEtFeedbackDes'");

    view =
        finder.findRequiredView(source, R.id.et_email, "field 'mEtEmail'");

    target.mEtEmail = finder.castView(view, R.id.et_email, "field 'mEtEmail'");

    view =
        finder.findRequiredView(source, R.id.et_qq, "field 'mEtQQ'");

    target.mEtQQ = finder.castView(view, R.id.et_qq, "field 'mEtQQ'");

    view =
        finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");

    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");

    view =
        finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");

    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");

  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so a view added to one method must also be added to
    // the other.
    target.mToolbar = null;
    target.mGridView = null;
    target.mEtFeedbackDes = null;
    target.mEtEmail = null;
    target.mEtQQ = null;
    target.mEtPhone = null;
    target.mBtnSubmit = null;

  }

}

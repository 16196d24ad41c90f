/*
 * Screen where the user writes feedback, attaches up to four photos and submits them. onCreate
 * lays out the view and builds a photo picker and a photo grid built around that picker. The
 * grid's add action starts the picker, and the picker's finish callback refreshes the grid's
 * adapter. Submitting checks the description, shows a progress indicator and hands the app name,
 * version, package name, text and selected photos to a presenter. The presenter answers through
 * onFeedBackSuccess or onFeddBackFailed and is released in onDestroy.
 */
package com.prilalio.wifibox.router;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.router.persenter.FeedBackPresenter;
import com.prilalio.wifibox.router.persenter.FeedBackPresenterImpl;
import com.prilalio.wifibox.router.view.FeedBackView;
import com.prilalio.wifibox.utils.AppUtils;
import com.prilalio.wifibox.utils.ToastUtils;
import com.prilalio.wifibox.widget.EditTextView;

import java.io.File;
import java.util.List;

import me.lxz.photopicker.camera.PhotoPickManger;
import me.lxz.photopicker.tools.PhotoGridManager;
import me.lxz.photopicker.tools.QQPhotoGridManager;
import me.lxz.photopicker.tools.SimpleImageLoader;
import me.lxz.photopicker.view.NoScrollGridview;

public class FeedBackActivity extends BaseActivity implements FeedBackView {
    /**
     * Maximum number of attachable photos; it is also passed twice to the grid manager.
     */
    private static final int IMAGE_LIMIT = 4;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.gridview1)
    NoScrollGridview mGridView;
    @Bind(R.id.et_feedback_des)
    EditText mEtFeedbackDes;
    @Bind(R.id.et_email)
    EditTextView mEtEmail;
    @Bind(R.id.et_qq)
    EditTextView mEtQQ;
    @Bind(R.id.et_phone)
    EditTextView mEtPhone;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    private PhotoPickManger pickManger;
    private QQPhotoGridManager photoGridManager;
    private FeedBackPresenter mFeedBackPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initToolBar(mToolbar, true, getResources().getString(R.string.user_feedback));

        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        mBtnSubmit.setOnClickListener(this);
        SimpleImageLoader.init(this);
        // The finish callback reads photoGridManager, which is assigned just below, so it relies
        // on that field being set before any pick finishes.
        pickManger = new PhotoPickManger("pick", this, savedInstanceState, new PhotoPickManger.OnPhotoPickFinsh() {
            @Override
            public void onPhotoPick(List<File> photopicks) {
                photoGridManager.getAdapter().notifyDataSetChanged();
            }
        });
        photoGridManager = new QQPhotoGridManager(mGridView, pickManger, IMAGE_LIMIT,
                IMAGE_LIMIT);
        photoGridManager.setDrawableAdd(R.drawable.addphoto);
        photoGridManager.setDrawableDel(R.drawable.photo_del_black);

        photoGridManager.setOnItemAddAction(new PhotoGridManager.OnItemAction() {
            @Override
            public void onItemAciton(PhotoGridManager photoGridManager) {
                // Limits the next pick to the remaining slots: with 1 photo already selected, 4 -
                // 1 = 3 more can be returned.
                pickManger.setReturnFileCount(IMAGE_LIMIT - pickManger.getSelectsPhotos().size());
                pickManger.start(PhotoPickManger.Mode.AS_WEIXIN_IMGCAPTRUE);
            }
        });
        pickManger.flushBundle();

        // The presenter receives this activity as its view, so results arrive through the
        // FeedBackView callbacks below.
        mFeedBackPresenter = new FeedBackPresenterImpl(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results return through the activity, so they must be forwarded here or the picked
        // photos never reach pickManger.
        pickManger.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the typed fields, and stores the picker state under the same manager that reads
        // savedInstanceState in initView, so selections survive recreation.
        super.onSaveInstanceState(outState);
        pickManger.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handler = false;
        // Whenever the grid's shake animation is on, any key, back included, only turns the
        // animation off and is consumed; both branches do this. Otherwise the default handling
        // runs, so back closes the screen only when no animation is active.
        if (keyCode == KeyEvent.KEYCODE_BACK && photoGridManager.isShakeAnim()) {
            handler = true;
            photoGridManager.setShakeAnim(false);
        } else if (photoGridManager.isShakeAnim()) {
            handler = true;
            photoGridManager.setShakeAnim(false);
        }

        if (!handler) {
            handler = super.onKeyDown(keyCode, event);
        }

        return handler;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit://点击了提交按钮
                String des = mEtFeedbackDes.getText().toString();
                // An empty description stops the submit with a toast and sends nothing; photos
                // alone are not enough.
                if (TextUtils.isEmpty(des)) {
                    ToastUtils.showShortToast(mContext, getResources().getString(R.string.feedback_empty_warm_content));
                    return;
                }

                // The progress shown here is dismissed by whichever of the two result callbacks
                // the presenter invokes.
                showProgress(getResources().getString(R.string.network_requesting));

                //反馈
                mFeedBackPresenter.feedBack(
                        getResources().getString(R.string.app_name),
                        AppUtils.getAppVersionName(mContext),
                        AppUtils.getAppPackageName(mContext),
                        des
                        , pickManger.getSelectsPhotos());

                break;
        }
    }

    @Override
    public void onFeedBackSuccess() {
        dissMissProgress();

        ToastUtils.showShortToast(mContext, getResources().getString(R.string.submit_feedback_success));

        // Success closes the screen, while the failure path below keeps it open with the entered
        // text and photos so the user can retry.
        finish();
    }

    @Override
    public void onFeddBackFailed(String error) {
        dissMissProgress();

        ToastUtils.showShortToast(mContext, error);

    }

    @Override
    protected void onDestroy() {
        // The presenter created in initView is released before the activity's own teardown.
        mFeedBackPresenter.release();

        super.onDestroy();
    }
}

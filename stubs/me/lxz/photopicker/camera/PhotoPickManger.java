/*
 * Stand-in for the photo picker library's manager (not served by any registry): opens the picker
 * screen for the remaining count, keeps the chosen files and keeps them across recreation through
 * the Bundle, under the name it was given.
 */
package me.lxz.photopicker.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

public class PhotoPickManger {
    private static final int REQUEST_PICK = 0x7e01;

    public enum Mode {
        AS_WEIXIN_IMGCAPTRUE
    }

    private final String mName;
    private final Activity mActivity;
    private final OnPhotoPickFinsh mListener;
    private final List<File> mSelects = new ArrayList<>();
    private int mReturnFileCount = 1;

    public PhotoPickManger(String name, Activity activity, Bundle savedInstanceState, OnPhotoPickFinsh listener) {
        mName = name;
        mActivity = activity;
        mListener = listener;
        if (savedInstanceState != null && savedInstanceState.getStringArrayList(name) != null) {
            for (String path : savedInstanceState.getStringArrayList(name)) {
                mSelects.add(new File(path));
            }
        }
    }

    public void setReturnFileCount(int count) {
        mReturnFileCount = count;
    }

    /** The chosen files; the grid removes from this list too. */
    public List<File> getSelectsPhotos() {
        return mSelects;
    }

    public void start(Mode mode) {
        mActivity.startActivityForResult(new Intent(mActivity, PhotoPickerActivity.class)
                .putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, mReturnFileCount), REQUEST_PICK);
    }

    /** Hands a selection restored from the Bundle to the listener. */
    public void flushBundle() {
        if (!mSelects.isEmpty()) {
            mListener.onPhotoPick(mSelects);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> paths = data.getStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS);
        for (int i = 0; i < paths.size() && i < mReturnFileCount; i++) {
            mSelects.add(new File(paths.get(i)));
        }
        mListener.onPhotoPick(mSelects);
    }

    public void onSaveInstanceState(Bundle outState) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : mSelects) {
            paths.add(file.getAbsolutePath());
        }
        outState.putStringArrayList(mName, paths);
    }

    public interface OnPhotoPickFinsh {
        void onPhotoPick(List<File> photopicks);
    }
}

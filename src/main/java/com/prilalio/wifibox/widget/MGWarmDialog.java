/*
 * Wraps AlertDialog.Builder in a chainable builder. Title and content go to the Builder at once,
 * while both button labels and the listener are stored and only applied when show runs. Each
 * button reports to one optional WarmDialogListener.
 */
package com.prilalio.wifibox.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * 确认对话框：标题、内容、确定和取消按钮
 */
public class MGWarmDialog {
    private AlertDialog.Builder mBuilder;
    /**
     * Button labels are held here because the Builder only receives them in show.
     */
    private String mConfirmText;
    private String mCancelText;
    /**
     * Optional; button clicks do nothing while it is null.
     */
    private WarmDialogListener mWarmDialogListener;

    public MGWarmDialog(Context context) {
        mBuilder = new AlertDialog.Builder(context);
    }

    public MGWarmDialog setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public MGWarmDialog setContent(String content) {
        mBuilder.setMessage(content);
        return this;
    }

    public MGWarmDialog setConfirmText(String text) {
        mConfirmText = text;
        return this;
    }

    public MGWarmDialog setCancelText(String text) {
        mCancelText = text;
        return this;
    }

    public MGWarmDialog setWarmDialogListener(WarmDialogListener listener) {
        mWarmDialogListener = listener;
        return this;
    }

    /**
     * Each call sets both buttons again and creates and shows a new dialog, so changes made after
     * one show apply to the next one. The dialog closes itself after either button is tapped.
     */
    public void show() {
        mBuilder.setPositiveButton(mConfirmText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mWarmDialogListener != null) {
                    mWarmDialogListener.onConfirmClickListener();
                }
            }
        }).setNegativeButton(mCancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mWarmDialogListener != null) {
                    mWarmDialogListener.onCancelClickListener();
                }
            }
        }).show();
    }

    /**
     * Neither method runs when the dialog is dismissed some other way, such as by the back key.
     */
    public interface WarmDialogListener {
        void onConfirmClickListener();

        void onCancelClickListener();
    }
}

/*
 * Builds two-button dialogs with SimpleDialogBuilder and reports the user's choice to a
 * DialogUtilsListener. One variant shows an editable field under the remark title; the other shows
 * read-only text under a tip title. Both are set non-cancelable and dismiss themselves before
 * calling the listener. The confirm path passes the content trimmed of surrounding whitespace.
 */
package com.prilalio.wifibox.device.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilalio.wifibox.R;

public class DialogUtils {

    public static void showDialogHasTitleClearCache(final Context mContext, String content,  final DialogUtilsListener listener) {
        // The inflated layout's root must be an EditText, or this cast throws.
        final EditText alertText = (EditText) View.inflate(mContext, R.layout.layout_alert_dialog_edit, null);
        alertText.setText(content);
        alertText.setTextColor(Color.BLACK);
        // Putting the cursor after the prefilled text makes typing append to it, rather than
        // insert at the start.
        alertText.setSelection(alertText.getText().toString().length());
        new SimpleDialogBuilder(mContext)
                .setContentView(alertText)
                .setCancelable(false)
                .setTitle(R.string.update_marker)
                .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The field is read when the button is pressed, not when the dialog
                        // opened, so the listener receives the user's edits.
                        listener.positiveButton(alertText.getText().toString().trim());
                    }
                })
                .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.negativeButton();
                    }
                }).create().show();
    }

    public static void showDialogHasTitleByTextView(final Context mContext, String content, final DialogUtilsListener listener) {
        // The same layout-root rule applies here, but the root must be a TextView.
        final TextView alertText = (TextView) View.inflate(mContext, R.layout.layout_alert_dialog_view, null);
        alertText.setText(content);
        alertText.setTextColor(Color.BLACK);
        new SimpleDialogBuilder(mContext)
                .setContentView(alertText)
                .setCancelable(false)
                .setTitle(R.string.warm_tip)
                .setPositiveButton(mContext.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.positiveButton(alertText.getText().toString().trim());
                    }
                })
                .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.negativeButton();
                    }
                }).create().show();
    }

    /**
     * negativeButton carries no text, so a cancel gives the caller nothing to read back.
     */
    public interface DialogUtilsListener {
        void positiveButton(String inputContent);

        void negativeButton();
    }
}

/*
 * Shows a centered dialog for editing a Wi-Fi name and passes the trimmed result to a listener. A
 * text watcher caps the input at a fixed length as the user types. setWifiName preloads the field
 * and setListener registers the callbacks; both return the dialog for chaining. On confirm with a
 * listener set, an empty name shows a toast and keeps the dialog open; otherwise the listener
 * receives the name and the dialog closes.
 */
package com.prilalio.wifibox.wifi.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.utils.ToastUtils;

public class WifiNameAlterDialog extends Dialog implements View.OnClickListener {
    /**
     * Because this field is static, every instance of this dialog shares the 16-character cap.
     */
    private static int mMaxLength = 16;

    private View mContentView;

    private TextView mTvTitle;

    private Button mBtnConfirm;

    private Button mBtnCancel;

    private EditText mEtWifiName;

    private Context mContext;

    private WarmDialogListener mWarmDialogListener;

    private TextWatcher mWifiNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            // Example: pasting an 18-character name keeps the first 16 and puts the cursor at 16.
            // The setText call fires this watcher again, but the length now equals the cap, so
            // nothing more happens.
            if (str.length() > mMaxLength && mMaxLength > 0) {
                mEtWifiName.setText(str.substring(0, mMaxLength));
                mEtWifiName.setSelection(mMaxLength);
            }
        }
    };

    public WifiNameAlterDialog(Context context) {
        super(context, R.style.loading_dialog);
        mContext = context;
        mContentView = getLayoutInflater().inflate(R.layout.dialog_alter_wifiname_layout, null);
        mTvTitle = (TextView) mContentView.findViewById(R.id.tv_dialog_title);
        mBtnConfirm = (Button) mContentView.findViewById(R.id.btn_dialog_confirm);
        mBtnCancel = (Button) mContentView.findViewById(R.id.btn_dialog_cancel);
        mEtWifiName = (EditText) mContentView.findViewById(R.id.et_wifi_name);
        mEtWifiName.addTextChangedListener(mWifiNameTextWatcher);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        setContentView(mContentView);
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }


    /**
     * name must not be null, since its length is used to place the cursor at the end of the text.
     */
    public WifiNameAlterDialog setWifiName(String name) {
        mEtWifiName.setText(name);
        mEtWifiName.setSelection(name.length());
        return WifiNameAlterDialog.this;
    }

    /**
     * 设置监听器
     */
    public WifiNameAlterDialog setListener(WarmDialogListener listener) {
        mWarmDialogListener = listener;
        return WifiNameAlterDialog.this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dialog_cancel:
                if (null != mWarmDialogListener) {
                    mWarmDialogListener.onCancelClickListener();
                }
                dismiss();
                break;
            // The empty check runs only when a listener is set; with no listener, confirm just
            // closes the dialog.
            case R.id.btn_dialog_confirm:
                if (null != mWarmDialogListener) {
                    // Trimming first means a name of only spaces counts as empty, and "  home "
                    // reaches the listener as "home".
                    String wifiname = mEtWifiName.getText().toString().trim();
                    if (TextUtils.isEmpty(wifiname)) {
                        ToastUtils.showShortToast(mContext, mContext.getResources().getString(R.string.wifiname_cannt_empty));
                        // Leaves the switch without dismissing, so the dialog stays open for
                        // correction.
                        break;
                    }
                    mWarmDialogListener.onConfirmClickListener(wifiname);
                }
                dismiss();
                break;
        }
    }

    public interface WarmDialogListener {

        /**
         * 按钮确定事件
         */
        void onConfirmClickListener(String msg);

        /**
         * 按钮取消事件
         */
        void onCancelClickListener();

    }
}

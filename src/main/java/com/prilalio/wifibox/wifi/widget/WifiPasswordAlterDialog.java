/*
 * Shows a centered dialog for editing a Wi-Fi password, with a switch image that toggles between
 * masked and plain text. Callers configure it through chained setters for the starting password,
 * visibility, minimum and maximum length, and a hint string. The hint also serves as the toast
 * text when a length check fails. A text watcher cuts input that goes past the maximum, and the
 * confirm handler rejects a trimmed password outside the range when both bounds are positive. The
 * visibility state is the switch view's selected flag, which both setInputType and the switch
 * click read or write.
 */
package com.prilalio.wifibox.wifi.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.utils.ToastUtils;

public class WifiPasswordAlterDialog extends Dialog implements View.OnClickListener {

    private View mContentView;

    private TextView mTvTitle;

    private Button mBtnConfirm;

    private Button mBtnCancel;

    private EditText mEtWifiPassword;

    private ImageView mPasswordVisibleSwitch;

    private Context mContext;

    /**
     * A value of zero turns off the checks that use it: a maximum of 0 disables truncation, and
     * either bound at 0 disables the range check on confirm.
     */
    private int mMinLength = 0;

    private int mMaxLength = 0;

    /**
     * Starts empty, so until setInputHintStr is called, the field hint and the range-failure toast
     * text are both empty.
     */
    private String mHintString = "";

    private WarmDialogListener mWarmDialogListener;

    private TextWatcher mPasswordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            // With a maximum of 8, typing a ninth character resets the text to the first 8 and
            // moves the cursor to 8. The watcher then runs again, sees length 8, and does nothing.
            if (str.length() > mMaxLength && mMaxLength > 0) {
                mEtWifiPassword.setText(str.substring(0, mMaxLength));
                mEtWifiPassword.setSelection(mMaxLength);
            }
            
        }
    };

    public WifiPasswordAlterDialog(Context context) {
        super(context, R.style.loading_dialog);
        mContext = context;
        mContentView = getLayoutInflater().inflate(R.layout.dialog_alter_wifipassword_layout, null);
        mTvTitle = (TextView) mContentView.findViewById(R.id.tv_dialog_title);
        mBtnConfirm = (Button) mContentView.findViewById(R.id.btn_dialog_confirm);
        mBtnCancel = (Button) mContentView.findViewById(R.id.btn_dialog_cancel);
        mEtWifiPassword = (EditText) mContentView.findViewById(R.id.et_wifi_password);
        mEtWifiPassword.addTextChangedListener(mPasswordTextWatcher);
        mPasswordVisibleSwitch = (ImageView) mContentView.findViewById(R.id.wifi_password_switch);
        mPasswordVisibleSwitch.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
        setContentView(mContentView);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // mHintString is still empty at this point; setInputHintStr replaces it later.
        mEtWifiPassword.setHint(mHintString);
    }


    public WifiPasswordAlterDialog setWifiPassword(String password) {
        mEtWifiPassword.setText(password);
        mEtWifiPassword.setSelection(password.length());
        return WifiPasswordAlterDialog.this;
    }

    /**
     * flag must not be null because it is unboxed. true shows plain text and marks the switch
     * selected; false masks the text and clears the mark.
     */
    public WifiPasswordAlterDialog setInputType(Boolean flag) {
        if (flag) {
            mEtWifiPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPasswordVisibleSwitch.setSelected(true);
        } else {
            mEtWifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPasswordVisibleSwitch.setSelected(false);
        }
        // Puts the cursor at the end of the text after the display mode changes.
        mEtWifiPassword.setSelection(mEtWifiPassword.getText().toString().length());
        return WifiPasswordAlterDialog.this;
    }

    public WifiPasswordAlterDialog setInputMinLength(int minlength) {
        mMinLength = minlength;
        return WifiPasswordAlterDialog.this;
    }

    /**
     * A new maximum only affects later edits; text already in the field is not cut until it
     * changes again.
     */
    public WifiPasswordAlterDialog setInputMaxLegth(int maxlength) {
        mMaxLength = maxlength;
        return WifiPasswordAlterDialog.this;
    }
    
    public WifiPasswordAlterDialog setInputHintStr(String hint) {
        mHintString = hint;
        mEtWifiPassword.setHint(mHintString);
        return WifiPasswordAlterDialog.this;
    }

    /**
     * 设置监听器
     */
    public WifiPasswordAlterDialog setListener(WarmDialogListener listener) {
        mWarmDialogListener = listener;
        return WifiPasswordAlterDialog.this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wifi_password_switch:
                // The switch's selected flag is the only record of visibility, which keeps this
                // toggle in step with setInputType.
                if (!mPasswordVisibleSwitch.isSelected()) {
                    mEtWifiPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mPasswordVisibleSwitch.setSelected(true);
                } else {
                    mEtWifiPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPasswordVisibleSwitch.setSelected(false);
                }
                mEtWifiPassword.setSelection(mEtWifiPassword.getText().toString().length());
                break;
            case R.id.btn_dialog_cancel:
                if (null != mWarmDialogListener) {
                    mWarmDialogListener.onCancelClickListener();
                }
                dismiss();
                break;
            case R.id.btn_dialog_confirm:
                if (null != mWarmDialogListener) {
                    String password = mEtWifiPassword.getText().toString().trim();
                    // Example with a minimum of 8 and a maximum of 16: "  abc  " trims to length
                    // 3, fails the check, shows the hint toast and leaves the dialog open, while
                    // "abcdefgh" goes to the listener. Without a listener, confirm closes the
                    // dialog without checking.
                    if (mMaxLength > 0 && mMinLength > 0) {
                        if (password.length() < mMinLength || password.length() > mMaxLength) {
                            ToastUtils.showShortToast(mContext,mHintString);
                            break;
                        }
                    } 
                    mWarmDialogListener.onConfirmClickListener(password);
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

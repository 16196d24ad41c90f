/*
 * Screen for changing the manage password. Each of three values, old, new and confirmation, is
 * entered through its own dialog, kept in a string field and echoed into a text view whose masking
 * is toggled by an image switch. The submit menu action checks the three values in order. If they
 * pass, it shows progress and passes the old and new passwords to a presenter, which answers
 * through onManagePasswordResetSuccess or onManagePasswordResetError. The presenter is created in
 * initView and released in onDestroy.
 */
package com.prilalio.wifibox.router;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.main.MainActivity;
import com.prilalio.wifibox.router.persenter.ManagePasswordResetPresenter;
import com.prilalio.wifibox.router.persenter.ManagePasswordResetPresenterImpl;
import com.prilalio.wifibox.router.view.ManagePasswordResetView;
import com.prilalio.wifibox.utils.ToastUtils;
import com.prilalio.wifibox.wifi.widget.WifiPasswordAlterDialog;

public class MangeSettingActivity extends BaseActivity implements ManagePasswordResetView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.org_manage_password_module)
    RelativeLayout mOrgPasswordModule;
    @Bind(R.id.new_manage_password_module)
    RelativeLayout mNewPasswordModule;
    @Bind(R.id.comfirm_new_manage_password_module)
    RelativeLayout mComfirmNewManagePasswordModule;
    @Bind(R.id.org_manage_password)
    TextView mOrgManagePassword;
    @Bind(R.id.new_manage_password)
    TextView mNewManagePassword;
    @Bind(R.id.comfirm_new_manage_password)
    TextView mComfirmNewManagePassword;
    @Bind(R.id.org_manage_password_switch)
    ImageView mOrgManagePassSwitch;
    @Bind(R.id.new_manage_password_switch)
    ImageView mNewManagePassSwitch;
    @Bind(R.id.comfirm_new_manage_password_switch)
    ImageView mConfirmNewManagePassSwitch;

    /**
     * One dialog per value; each is configured once in initView and reused every time its row or
     * text is tapped.
     */
    private WifiPasswordAlterDialog mOrgPasswordDialog;
    private WifiPasswordAlterDialog mNewPasswordDialog;
    private WifiPasswordAlterDialog mConfirmNewPasswordDialog;

    /**
     * These start empty, so submit's emptiness checks fail until the user confirms a dialog; they
     * change only in the listeners' confirm callbacks.
     */
    private String mOrgPasswordStr = "";
    private String mNewPasswrodStr = "";
    private String mComfirmPasswordStr = "";

    private ManagePasswordResetPresenter mManagePasswordResetPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_setting);
        initToolBar(toolbar, true, getResources().getString(R.string.manage_setting));

        // initView registers this activity as click listener on all nine rows, text views and
        // switches, so every one of them reaches onClick.
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wifi_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        boolean resultBool;

        switch (id) {
            // This menu item is the only route to submit; returning true marks it handled, and any
            // other item goes to the base class.
            case R.id.action_submit:
                submit();
                resultBool = true;
                break;
            default:
                resultBool = super.onOptionsItemSelected(item);
                break;
        }

        return resultBool;
    }

    private void initView() {
        mOrgPasswordModule.setOnClickListener(this);
        mNewPasswordModule.setOnClickListener(this);
        mComfirmNewManagePasswordModule.setOnClickListener(this);

        mOrgManagePassword.setOnClickListener(this);
        mNewManagePassword.setOnClickListener(this);
        mComfirmNewManagePassword.setOnClickListener(this);

        mOrgManagePassSwitch.setOnClickListener(this);
        mNewManagePassSwitch.setOnClickListener(this);
        mConfirmNewManagePassSwitch.setOnClickListener(this);

        // No length limits are set on the old-password dialog, unlike the new and confirmation
        // dialogs, which are set to 4 to 32 characters.
        mOrgPasswordDialog = new WifiPasswordAlterDialog(this);
        mOrgPasswordDialog.setInputHintStr(getResources().getString(R.string.org_manage_password_hint)).
                setListener(mOrgPasswordListener);

        mNewPasswordDialog = new WifiPasswordAlterDialog(this);
        mNewPasswordDialog.setInputHintStr(getResources().getString(R.string.new_manage_password_hint_for_dialog)).
                setListener(mNewPasswordListener).
                setInputMaxLegth(32).
                setInputMinLength(4);

        mConfirmNewPasswordDialog = new WifiPasswordAlterDialog(this);
        mConfirmNewPasswordDialog.setInputHintStr(getResources().getString(R.string.confirm_new_manage_password_hint_for_dialog)).
                setListener(mConfirmPasswordListener).
                setInputMaxLegth(32).
                setInputMinLength(4);

        mManagePasswordResetPresenter = new ManagePasswordResetPresenterImpl(this);

    }

    /**
     * The listeners are field initializers, so they exist before onCreate calls initView and hands
     * them to the dialogs. Cancel leaves the stored value unchanged.
     */
    private WifiPasswordAlterDialog.WarmDialogListener mOrgPasswordListener = new WifiPasswordAlterDialog.WarmDialogListener() {
        @Override
        public void onCancelClickListener() {

        }

        @Override
        public void onConfirmClickListener(String password) {
            // The stored string is what submit checks and sends; the text view only displays it.
            mOrgPasswordStr = password;
            mOrgManagePassword.setText(mOrgPasswordStr);
        }
    };

    private WifiPasswordAlterDialog.WarmDialogListener mNewPasswordListener = new WifiPasswordAlterDialog.WarmDialogListener() {
        @Override
        public void onCancelClickListener() {

        }

        @Override
        public void onConfirmClickListener(String password) {
            mNewPasswrodStr = password;
            mNewManagePassword.setText(mNewPasswrodStr);
        }
    };

    private WifiPasswordAlterDialog.WarmDialogListener mConfirmPasswordListener = new WifiPasswordAlterDialog.WarmDialogListener() {
        @Override
        public void onCancelClickListener() {

        }

        @Override
        public void onConfirmClickListener(String password) {
            mComfirmPasswordStr = password;
            mComfirmNewManagePassword.setText(mComfirmPasswordStr);
        }
    };

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tapping a row or its text view opens the matching dialog with the stored value and the
        // switch's selected state. Tapping a switch flips its selected state and the text view's
        // masking.
        switch (view.getId()) {
            case R.id.org_manage_password_module:
            case R.id.org_manage_password:
                mOrgPasswordDialog.
                        setWifiPassword(mOrgPasswordStr).
                        setInputType(mOrgManagePassSwitch.isSelected()).
                        show();
                break;
            case R.id.org_manage_password_switch:
                // Selected tracks plain display: a tap on an unselected switch shows the text via
                // HideReturnsTransformationMethod and selects it, and the next tap restores
                // PasswordTransformationMethod and deselects it.
                if (!mOrgManagePassSwitch.isSelected()) {
                    mOrgManagePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    mOrgManagePassSwitch.setSelected(true);
                } else {
                    mOrgManagePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    mOrgManagePassSwitch.setSelected(false);
                }
                break;
            case R.id.new_manage_password_module:
            case R.id.new_manage_password:
                mNewPasswordDialog.
                        setWifiPassword(mNewPasswrodStr).
                        setInputType(mNewManagePassSwitch.isSelected()).
                        show();
                break;
            case R.id.new_manage_password_switch:
                // Same toggle as the old-password switch, applied to the new password.
                if (!mNewManagePassSwitch.isSelected()) {
                    mNewManagePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    mNewManagePassSwitch.setSelected(true);
                } else {
                    mNewManagePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    mNewManagePassSwitch.setSelected(false);
                }
                break;
            case R.id.comfirm_new_manage_password_module:
            case R.id.comfirm_new_manage_password:
                mConfirmNewPasswordDialog.
                        setWifiPassword(mComfirmPasswordStr).
                        setInputType(mConfirmNewManagePassSwitch.isSelected()).
                        show();
                break;
            case R.id.comfirm_new_manage_password_switch:
                // Same toggle again, applied to the confirmation.
                if (!mConfirmNewManagePassSwitch.isSelected()) {
                    mComfirmNewManagePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    mConfirmNewManagePassSwitch.setSelected(true);
                } else {
                    mComfirmNewManagePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    mConfirmNewManagePassSwitch.setSelected(false);
                }
                break;
        }
    }

    @Override
    public void onManagePasswordResetSuccess() {
        dissMissProgress();

        ToastUtils.showShortToast(mContext, getResources().getString(R.string.new_manage_password_set_success));

        // No finish call follows, so this activity is not closed here after the main screen is
        // started.
        startActivity(new Intent(mContext,MainActivity.class));
    }

    @Override
    public void onManagePasswordResetError(String error) {
        // Progress from submit is dismissed on error too, and the entered values stay in place for
        // another try.
        ToastUtils.showShortToast(mContext, error);

        dissMissProgress();
    }

    private void submit() {
        // Checks run in order and only the first failure is reported. Example: old 'abc', new
        // 'abcd', confirm 'abce' passes both emptiness checks and stops at the mismatch; a blank
        // confirmation with a non-empty new password also fails the equals check.
        if (TextUtils.isEmpty(mOrgPasswordStr)) {
            ToastUtils.showShortToast(mContext, getResources().getString(R.string.please_input_old_password));
        } else if (TextUtils.isEmpty(mNewPasswrodStr)) {
            ToastUtils.showShortToast(mContext, getResources().getString(R.string.please_input_new_password));
        } else if (!mNewPasswrodStr.equals(mComfirmPasswordStr)) {
            ToastUtils.showShortToast(mContext, getResources().getString(R.string.manage_password_confirm_not_match));
        } else {
            showProgress(getResources().getString(R.string.network_requesting));

            // Only old and new are sent; the confirmation is used only for the local match check.
            mManagePasswordResetPresenter.resetManagePassword(mOrgPasswordStr, mNewPasswrodStr);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter created in initView before the base teardown.
        mManagePasswordResetPresenter.release();

        super.onDestroy();
    }
}

/*
 * Login screen for a Wi-Fi router. A broadcast receiver keeps the shown Wi-Fi name current from
 * onCreate until onDestroy. The login button checks the name and password, shows a progress dialog
 * and passes the Base64-encoded password to the login presenter. On success, a second presenter
 * fetches router info, which is stored in GlobalInfo before MainActivity opens and this screen
 * finishes; each error path shows a toast and dismisses the dialog.
 */
package com.prilalio.wifibox.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.prilalio.wifibox.GlobalInfo;
import com.prilalio.wifibox.R;
import com.prilalio.wifibox.base.BaseActivity;
import com.prilalio.wifibox.main.persenter.LoginPresenter;
import com.prilalio.wifibox.main.persenter.LoginPresenterImpl;
import com.prilalio.wifibox.main.view.LoginView;
import com.prilalio.wifibox.router.bean.RouterInfo;
import com.prilalio.wifibox.router.persenter.RouterInfoPersenter;
import com.prilalio.wifibox.router.persenter.RouterInfoPersenterImpl;
import com.prilalio.wifibox.router.view.RouterInfoView;
import com.prilalio.wifibox.utils.EncodeUtils;
import com.prilalio.wifibox.utils.IntentUtils;
import com.prilalio.wifibox.utils.LogUtils;
import com.prilalio.wifibox.utils.NetworkUtils;
import com.prilalio.wifibox.utils.ToastUtils;

public class LoginActivity extends BaseActivity implements LoginView, RouterInfoView {
    @Bind(R.id.rl_wifi_name)
    RelativeLayout rl_wifi_name;
    @Bind(R.id.tv_wifi_name)
    TextView tv_wifi_name;
    @Bind(R.id.et_wifi_password)
    EditText et_wifi_password;
    @Bind(R.id.wifi_password_switch)
    ImageView wifi_password_switch;
    @Bind(R.id.btn_login)
    Button btn_login;
    /**
     * Holds what the next tap on the switch will do rather than the current state: true means the
     * next tap reveals the password.
     */
    private boolean mPasswordVisible = true;

    private LoginPresenter mLoginPresenter;
    private String mPassword;
    /**
     * Static, so the count is shared by every instance of this screen and survives the activity
     * being recreated within the process.
     */
    private static int mPasswordErrorCount;
    private RouterInfoPersenter mRouterInfoPersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();

        initListener();
    }

    /**
     * Any RSSI, Wi-Fi state or network state broadcast refreshes the shown name; onDestroy
     * unregisters this same receiver.
     */
    private void initView() {
        IntentFilter mWifiIntentFilter = new IntentFilter();
        mWifiIntentFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        mWifiIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        mWifiIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mWifiBroadcastReceiver, mWifiIntentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A null or empty name clears the label, and a blank label then blocks login in onClick.
     */
    private void setWifiName() {
        String wifiname = NetworkUtils.getWifiName(mContext);

        LogUtils.d("wifiname:" + wifiname);

        if (!TextUtils.isEmpty(wifiname)) {
            tv_wifi_name.setText(wifiname);
        } else {
            tv_wifi_name.setText("");
        }

    }

    /**
     * Clicks on all three views go to onClick. The presenters are created here, so onClick and
     * onDestroy rely on onCreate having run first.
     */
    private void initListener() {
        rl_wifi_name.setOnClickListener(this);
        wifi_password_switch.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        mLoginPresenter = new LoginPresenterImpl(this);
        mRouterInfoPersenter = new RouterInfoPersenterImpl(this);
    }

    /**
     * The intent's contents are ignored; every matching broadcast simply re-reads the current
     * name.
     */
    private BroadcastReceiver mWifiBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setWifiName();
        }
    };


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_wifi_name:
                IntentUtils.startWifiSettingPage(
                        LoginActivity.this);
                break;
            case R.id.wifi_password_switch:
                // Changing the transformation method re-renders the text, so the cursor position
                // is saved here and restored afterwards.
                int index = et_wifi_password.getSelectionStart();
                boolean isVisible = mPasswordVisible;
                if (isVisible) {
                    //如果选中，显示密码
                    et_wifi_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    wifi_password_switch.setSelected(true);

                } else {
                    //否则隐藏密码
                    et_wifi_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    wifi_password_switch.setSelected(false);
                }
                // The flag is flipped after the change is applied. Starting from true, the first
                // tap shows the password and sets it to false, and the second tap hides it again.
                mPasswordVisible = !mPasswordVisible;
                et_wifi_password.setSelection(index);
                break;
            case R.id.btn_login:
                // Each failed check shows a toast and returns before the dialog is shown, so no
                // request starts without a name and a password.
                if (TextUtils.isEmpty(tv_wifi_name.getText())) {
                    ToastUtils.showShortToast(mContext, getResources().getString(R.string.device_wifi_name_hint));
                    return;
                }

                mPassword = et_wifi_password.getText().toString();
                if (TextUtils.isEmpty(mPassword)) {
                    ToastUtils.showShortToast(mContext, getResources().getString(R.string.please_input_password));
                    return;
                }
                // The dialog stays up through the router-info request after a successful login.
                // onLoginError, getRouterInfoSuccess or getRouterInfoError dismisses it.
                mProgressDialog.show();
                mProgressDialog.setMessage(getResources().getString(R.string.network_requesting));
                // The password's bytes in the platform charset are Base64-encoded before they are
                // sent, for example "abc" becomes "YWJj".
                mLoginPresenter.login(EncodeUtils.base64Encode2String(mPassword.getBytes()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoginSuccess() {
        // A successful login does not navigate by itself; moving on to the main screen waits for
        // the router info.
        mRouterInfoPersenter.getRouterInfo();
        mPasswordErrorCount = 0;
    }

    @Override
    public void onLoginError(String error) {
      ToastUtils.showShortToast(mContext, error);
        mProgressDialog.dismiss();
        // Only an error whose text exactly matches this message is counted; any other error leaves
        // the count unchanged.
        if ("密码错误".equals(error)) {
            mPasswordErrorCount++;
        }
    }

    @Override
    protected void onDestroy() {
        // These calls pair with the presenter creation and receiver registration done during
        // onCreate.
        mLoginPresenter.release();
        mRouterInfoPersenter.release();
        unregisterReceiver(mWifiBroadcastReceiver);
        super.onDestroy();

    }

    @Override
    public void getRouterInfoSuccess(RouterInfo routerInfo) {
        // The router info is stored before MainActivity starts so it is already in GlobalInfo
        // there; finish then removes the login screen.
        GlobalInfo.getInstance().setmRouterInfo(routerInfo);
        LogUtils.d("convertSuccess=" + GlobalInfo.getInstance().getmRouterInfo().toString());
        ToastUtils.showShortToast(mContext, getResources().getString(R.string.login_success));
        startActivity(new Intent(mContext, MainActivity.class));
        mProgressDialog.dismiss();
        finish();

    }

    @Override
    public void getRouterInfoError(String error) {
        // The same generic failure message is shown whatever the error text is, and the screen
        // stays open so the user can try again.
        ToastUtils.showShortToast(mContext, getResources().getString(R.string.login_failed));
        mProgressDialog.dismiss();
    }
}

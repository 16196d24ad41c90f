/*
 * Connects a login or logout screen to LoginModelImpl and turns model replies into view calls.
 * Login replies arrive on one reused LoginListenerImpl, which maps a numeric result code to
 * success or an error message. Logout replies count as successful only when the result is the
 * literal "success". release clears both views and cancels the model, and every callback checks
 * its view for null so that replies landing after release are dropped.
 */
package com.prilalio.wifibox.main.persenter;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.main.Bean.LoginResponseInfo;
import com.prilalio.wifibox.main.model.LoginModel;
import com.prilalio.wifibox.main.model.LoginModelImpl;
import com.prilalio.wifibox.main.view.LoginOutView;
import com.prilalio.wifibox.main.view.LoginView;
import com.prilalio.wifibox.utils.LogUtils;

public class LoginPresenterImpl implements LoginPresenter {

    private LoginView mLoginView;
    private LoginOutView mLoginOutView;
    private LoginModel mLoginModel;
    private LoginListenerImpl mLoginListenerImpl;

    public LoginPresenterImpl(LoginView mLoginView) {
        this.mLoginView = mLoginView;
        mLoginModel = new LoginModelImpl();
        mLoginListenerImpl = new LoginListenerImpl();
    }

    /**
     * Builds a presenter that reports only to a LoginOutView; mLoginView and mLoginListenerImpl
     * stay null with this constructor.
     */
    public LoginPresenterImpl(LoginOutView loginOutView) {
        this.mLoginOutView = loginOutView;
        mLoginModel = new LoginModelImpl();
    }

    @Override
    public void login(String password) {
        mLoginModel.login(password,mLoginListenerImpl);
    }

    @Override
    public void loginOut() {
        mLoginModel.loginOut(new LoginModel.LoginOuterListener() {
            @Override
            public void onSuccess(AlterResult alterResult) {
                if(mLoginOutView!=null){
                    // The match is exact and case-sensitive: a result of "Success" goes to the
                    // error branch, and a null result makes equals throw.
                    if(alterResult.getResult().equals("success")){
                        mLoginOutView.onLoginOutSuccess();
                    }else{
                        mLoginOutView.onLoginOutError("请求失败");
                    }

                }
            }

            @Override
            public void onError(String errorInfo) {
                if(mLoginOutView!=null){
                    mLoginOutView.onLoginOutError(errorInfo);
                }
            }
        });
    }

    @Override
    public void release() {
        // Views are cleared before the cancel, so any callback still delivered finds null and does
        // nothing.
        mLoginView = null;
        mLoginOutView = null;
        mLoginModel.cancel();
    }

    private class LoginListenerImpl implements LoginModel.LoginListener {

        @Override
        public void onSuccess(LoginResponseInfo loginResponseInfo) {
            if(mLoginView!=null){
                LogUtils.d("convertSuccess:"+"onSuccess");
                // getResult must hold an integer string, or parseInt throws NumberFormatException.
                // Code 0 is success, 1 and 3 each map to a fixed message, and any other code, such
                // as 2, gets the generic failure message.
                switch (Integer.parseInt(loginResponseInfo.getResult())){
                    case 0:
                        mLoginView.onLoginSuccess();
                        break;
                    case 1:
                        mLoginView.onLoginError("您的帐号已被锁定，请稍后重试");
                        break;
                    case 3:
                        mLoginView.onLoginError("密码错误");
                        break;
                    default:
                        mLoginView.onLoginError("登录失败，请检查您的网络");
                        break;

                }
            }
        }

        @Override
        public void onError(String errorInfo) {
            if(mLoginView!=null){
                mLoginView.onLoginError(errorInfo);
            }
        }
    }
}

/*
 * Checks login in three ways. A full start with the right password reaches MainActivity and prints
 * its figures. A presenter test feeds result codes straight through a replaced model. A wrong
 * password keeps the login screen open.
 */
package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.prilalio.wifibox.main.Bean.LoginResponseInfo;
import com.prilalio.wifibox.main.LoginActivity;
import com.prilalio.wifibox.main.MainActivity;
import com.prilalio.wifibox.main.model.LoginModelImpl;
import com.prilalio.wifibox.main.persenter.LoginPresenterImpl;
import com.prilalio.wifibox.main.view.LoginView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start: WifiBoxApp, then LoginActivity, logging in through the router stand-in. Its
 * first test is the README's start command and prints what the screens show.
 */
public class LoginTest extends StandInTestBase {

    @Test
    public void startsAndLogsIn() throws Exception {
        // login waits only until some toast appears, so the outcome is read from that toast and
        // from isFinishing.
        LoginActivity login = login("admin");
        System.out.println("LoginActivity: Wi-Fi " + text(login, R.id.tv_wifi_name) + ", toast " + ShadowToast.getTextOfLatestToast());
        // The Wi-Fi name comes from the SSID that the base class sets on the shadow WifiManager.
        assertEquals("WiFiBox-8A3C", text(login, R.id.tv_wifi_name));
        assertTrue(login.isFinishing());
        // A successful login stores the router's info in the GlobalInfo singleton, which the base
        // class clears before each test.
        assertEquals("860000000000001", GlobalInfo.getInstance().getmRouterInfo().getImei());
        MainActivity main = next(login, MainActivity.class);
        // MainActivity fills its figures from later requests, so the test waits until the total
        // data and network type have text before printing.
        waitUntil(() -> text(main, R.id.data_totol).length() > 0 && text(main, R.id.network_type).length() > 0);
        System.out.println("MainActivity: Wi-Fi " + text(main, R.id.wifi_name) + ", available " + text(main, R.id.data_avai_sum)
                + "G, used " + text(main, R.id.data_used) + "G, total " + text(main, R.id.data_totol) + "G, "
                + text(main, R.id.data_avai_time) + ", " + text(main, R.id.network_provider_name) + " " + text(main, R.id.network_type)
                + ", up " + text(main, R.id.upload_trafic_size) + text(main, R.id.upload_trafic_size_unit)
                + ", down " + text(main, R.id.download_trafic_size) + text(main, R.id.download_trafic_size_unit)
                + ", devices " + text(main, R.id.device_connected_num));
    }

    @Test
    public void resultCodesMapToTheirMessages() throws Exception {
        final List<String> shown = new ArrayList<>();
        LoginPresenterImpl presenter = new LoginPresenterImpl(new LoginView() {
            @Override
            public void onLoginSuccess() {
                shown.add("ok");
            }

            @Override
            public void onLoginError(String msg) {
                shown.add(msg);
            }
        });
        // The presenter's private model is swapped by reflection, so login answers at once with
        // the password echoed back as the result code and no network call is made.
        Field model = LoginPresenterImpl.class.getDeclaredField("mLoginModel");
        model.setAccessible(true);
        model.set(presenter, new LoginModelImpl() {
            @Override
            public void login(String password, LoginListener listener) {
                // Gson parses leniently, so the unquoted key and single quotes are accepted: for
                // "3" the result is a response whose result field is "3".
                listener.onSuccess(new Gson().fromJson("{result:'" + password + "'}", LoginResponseInfo.class));
            }
        });
        for (String code : new String[]{"0", "1", "3", "7"}) {
            presenter.login(code);
        }
        // Code 0 maps to success; codes 1, 3 and 7 map to their messages, with 7 giving the
        // network failure text.
        assertEquals(Arrays.asList("ok", "您的帐号已被锁定，请稍后重试", "密码错误", "登录失败，请检查您的网络"), shown);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = login("wrong");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());
    }
}

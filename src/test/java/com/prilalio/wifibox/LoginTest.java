package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.prilalio.wifibox.main.LoginActivity;
import com.prilalio.wifibox.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: WifiBoxApp, then LoginActivity, logging in through the router stand-in. Its
 * first test is the README's start command and prints what the screens show.
 */
public class LoginTest extends StandInTestBase {

    @Test
    public void startsAndLogsIn() throws Exception {
        LoginActivity login = login("admin");
        System.out.println("LoginActivity: Wi-Fi " + text(login, R.id.tv_wifi_name) + ", toast " + ShadowToast.getTextOfLatestToast());
        assertEquals("WiFiBox-8A3C", text(login, R.id.tv_wifi_name));
        assertTrue(login.isFinishing());
        assertEquals("860000000000001", GlobalInfo.getInstance().getmRouterInfo().getImei());
        MainActivity main = next(login, MainActivity.class);
        waitUntil(() -> text(main, R.id.data_totol).length() > 0 && text(main, R.id.network_type).length() > 0);
        System.out.println("MainActivity: Wi-Fi " + text(main, R.id.wifi_name) + ", available " + text(main, R.id.data_avai_sum)
                + "G, used " + text(main, R.id.data_used) + "G, total " + text(main, R.id.data_totol) + "G, "
                + text(main, R.id.data_avai_time) + ", " + text(main, R.id.network_provider_name) + " " + text(main, R.id.network_type)
                + ", up " + text(main, R.id.upload_trafic_size) + text(main, R.id.upload_trafic_size_unit)
                + ", down " + text(main, R.id.download_trafic_size) + text(main, R.id.download_trafic_size_unit)
                + ", devices " + text(main, R.id.device_connected_num));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = login("wrong");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!login.isFinishing());
    }
}

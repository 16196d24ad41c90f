/*
 * Checks the main dashboard against the base class's server. It covers the plan figures, the
 * values pushed back to the router, navigation from the tiles, the traffic poll display, and the
 * double back press that exits. It also checks how the pull-to-refresh indicator closes when the
 * SIM lookup fails. open waits for the asynchronous loads to settle before any test asserts.
 */
package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.google.gson.Gson;
import com.prilalio.wifibox.device.view.DeviceConnectActivity;
import com.prilalio.wifibox.main.Bean.SimResponseInfo;
import com.prilalio.wifibox.main.Bean.TraficReponseInfo;
import com.prilalio.wifibox.main.MainActivity;
import com.prilalio.wifibox.main.PayActivity;
import com.prilalio.wifibox.netstate.NetStateActivity;
import com.prilalio.wifibox.router.RouterSettingActivity;
import com.prilalio.wifibox.widget.MGSwipeRefreshLayout;
import com.prilalio.wifibox.wifi.WifiSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends StandInTestBase {

    private MainActivity open() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the total is shown and both router writes have arrived. The limit is
        // compared after removing .0, so both 10 and 10.0 match.
        waitUntil(() -> text(main, R.id.data_totol).length() > 0 && "10".equals(server.routerValue("data_volume_limit_size").replace(".0", ""))
                && server.routerValue("calibration_data").length() > 0);
        return main;
    }

    @Test
    public void showsThePlanAndPushesLimitAndCalibrationToTheRouter() throws Exception {
        MainActivity main = open();
        // Available 2.5 plus used 7.5 gives the total of 10, and the used figure is the one pushed
        // as calibration_data.
        assertEquals("2.5", text(main, R.id.data_avai_sum));
        assertEquals("7.5", text(main, R.id.data_used));
        assertEquals("10", text(main, R.id.data_totol));
        assertEquals("剩余有效期：20天", text(main, R.id.data_avai_time));
        assertEquals(7.5, Double.parseDouble(server.routerValue("calibration_data")), 0);
        assertFalse(((MGSwipeRefreshLayout) main.findViewById(R.id.swipe_refresh_Layout)).isRefreshing());

        // Tapping the wave view opens PayActivity with a recharge URL that carries the SIM's imsi
        // as a query parameter.
        main.findViewById(R.id.wave_view).performClick();
        PayActivity pay = next(main, PayActivity.class);
        assertEquals("http://cloud.wifibox.example/sim/recharge?imsi=460011234567890", pay.getIntent().getStringExtra("url"));

        // Tiles and target screens pair up by index, and each click must start the matching
        // activity.
        int[] rows = {R.id.rl_wifi_manage, R.id.rl_network_manage, R.id.rl_connect_manage, R.id.rl_router_setting};
        Class<?>[] screens = {WifiSettingActivity.class, NetStateActivity.class, DeviceConnectActivity.class, RouterSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // The first back press is consumed and only shows the press-again toast. A second press,
        // sent as a full down and up pair, finishes the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void trafficPollFillsRatesProviderTypeAndDevices() throws Exception {
        MainActivity main = open();
        // Each case gives the upload rate, provider and network type, then the expected rate text,
        // unit, provider label and generation. Expected rates follow 1024-based units: 512 stays
        // in b/s, 1536 / 1024 = 1.50 k/s, 204800 / 1024 = 200.0 k/s, and 3145728 / 1048576 = 3.00
        // m/s. An unknown provider shows the unknown-network label.
        String[][] cases = {
                {"512", "China Unicom", "WCDMA", "512", "b/s", "中国联通", "3G"},
                {"1536", "China Mobile", "LTE", "1.50", "k/s", "中国移动", "4G"},
                {"204800", "China Telecommunications", "GSM", "200.0", "k/s", "中国电信", "4G"},
                {"3145728", "Other", "LTE", "3.00", "m/s", "未知网络", "4G"}};
        for (String[] c : cases) {
            main.getTraficStatisticsSuccess(new Gson().fromJson("{realtime_tx_thrpt:'" + c[0] + "',realtime_rx_thrpt:'0',signalbar:3,"
                    + "network_provider:'" + c[1] + "',network_type:'" + c[2] + "',station_mac:'a;b;'}", TraficReponseInfo.class));
            assertEquals(c[3], text(main, R.id.upload_trafic_size));
            assertEquals(c[4], text(main, R.id.upload_trafic_size_unit));
            assertEquals(c[5], text(main, R.id.network_provider_name));
            assertEquals(c[6], text(main, R.id.network_type));
            // station_mac 'a;b;' must count as two devices, so the trailing separator adds none.
            assertEquals("2台", text(main, R.id.device_connected_num));
        }
    }

    @Test
    public void unknownSimShowsTheServiceReasonAndClosesTheRefresh() throws Exception {
        MainActivity main = open();
        MGSwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_Layout);
        refresh.autoRefresh();
        // An IMSI with no plan yields the service's reason as a toast, and it must also stop the
        // indicator that autoRefresh started.
        main.getSimInfoSuccess(new Gson().fromJson("{sim_imsi:'460000000000000'}", SimResponseInfo.class));
        waitUntil(() -> "未查询到该SIM卡的套餐".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aFailedSimInfoRequestAtStartClosesTheRefresh() throws Exception {
        // With no server, the startup SIM request fails, which must still close the refresh
        // indicator and show the request-failed toast.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final MGSwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_Layout);
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
    }
}

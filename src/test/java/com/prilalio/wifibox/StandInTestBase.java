package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.prilalio.wifibox.main.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

/**
 * Starts the router and cloud stand-in on 127.0.0.1, points the JVM's HTTP proxy at it (so the
 * app's fixed addresses reach it and nothing else), and gives the host a Wi-Fi connection.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTestBase {
    protected static final String PHONE_IP = "192.168.0.100";
    protected StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = new StandInServer("stubs/standin");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        List<Proxy> proxies = ProxySelector.getDefault().select(URI.create("http://192.168.0.1/"));
        assertEquals(server.getPort(), ((InetSocketAddress) proxies.get(0).address()).getPort());
        assertEquals("127.0.0.1", ((InetSocketAddress) proxies.get(0).address()).getHostString());

        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("WiFiBox-8A3C");
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName(PHONE_IP));
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        // As the system does, the Wi-Fi state is a sticky broadcast that each new receiver gets.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        GlobalInfo.getInstance().setmRouterInfo(null);
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /** Runs the main looper until the condition holds; the stand-in answers on OkHttp's threads. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    /** Logs in through LoginActivity with this password and waits for its outcome. */
    protected LoginActivity login(String password) throws Exception {
        ShadowToast.reset();
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_wifi_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return login;
    }

    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses the positive button of the latest alert dialog; its handler runs on the looper. */
    protected static void confirmLatestAlert() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }
}

package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.prilalio.wifibox.main.LoginActivity;
import com.prilalio.wifibox.main.MainActivity;
import com.prilalio.wifibox.router.FeedBackActivity;
import com.prilalio.wifibox.router.MangeSettingActivity;
import com.prilalio.wifibox.router.RouterInfoActivity;
import com.prilalio.wifibox.router.RouterSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RouterSettingTest extends StandInTestBase {

    /**
     * Logs in first so that GlobalInfo holds the router info the info page shows, such as the
     * IMEI.
     */
    private RouterSettingActivity open() throws Exception {
        login("admin");
        return Robolectric.buildActivity(RouterSettingActivity.class).setup().get();
    }

    @Test
    public void routerInfoShowsLoginsRouterInfoAndTheAppVersion() throws Exception {
        RouterSettingActivity settings = open();
        click(settings, R.id.router_info_module);
        RouterInfoActivity info = next(settings, RouterInfoActivity.class);
        assertEquals("WiFi盒子", text(info, R.id.device_name));
        assertEquals("860000000000001", text(info, R.id.imei_number));
        assertEquals("192.168.0.1", text(info, R.id.ip_address));
        assertEquals("HW_V1.0", text(info, R.id.firmware_version));
        // The app version is shown as the version name 1.0.0 with a V in front.
        assertEquals("V1.0.0", text(info, R.id.app_version));
        click(settings, R.id.user_feedback_module);
        assertEquals(FeedBackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the row's password dialog, types the text and confirms it. */
    private static void enter(MangeSettingActivity screen, int row, String password) {
        click(screen, row);
        // The row click shows its dialog at once, so the dialog is fetched as the latest one
        // shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_wifi_password)).setText(password);
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
    }

    private static void submit(MangeSettingActivity screen) {
        // Clearing toasts stops a check after a submit from passing on an older toast.
        ShadowToast.reset();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
    }

    @Test
    public void managementPasswordChecksAndChangesTheLoginPassword() throws Exception {
        RouterSettingActivity settings = open();
        click(settings, R.id.manage_setting_module);
        final MangeSettingActivity manage = next(settings, MangeSettingActivity.class);
        submit(manage);
        // The checks run in order: old password, new password, then whether the two new entries
        // match. The first one that fails stops the submit with its toast.
        assertEquals("请输入原管理密码", ShadowToast.getTextOfLatestToast());
        // A wrong old password passes the local checks; only the router refuses it, further down.
        enter(manage, R.id.org_manage_password_module, "wrong");
        submit(manage);
        assertEquals("请输入新管理密码", ShadowToast.getTextOfLatestToast());
        enter(manage, R.id.new_manage_password_module, "abc");
        // The 4 to 32 length rule is applied when the dialog is confirmed, not on submit: "abc"
        // has 3 characters.
        assertEquals("请输入4-32位新管理密码", ShadowToast.getTextOfLatestToast());
        enter(manage, R.id.new_manage_password_module, "secret1");
        enter(manage, R.id.comfirm_new_manage_password_module, "secret2");
        submit(manage);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        enter(manage, R.id.comfirm_new_manage_password_module, "secret1");
        submit(manage);
        // The old password "wrong" is sent and refused by the router, which shows as the generic
        // failure toast.
        waitUntil(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));

        enter(manage, R.id.org_manage_password_module, "admin");
        submit(manage);
        waitUntil(() -> "管理密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful change sends the app on to MainActivity.
        next(manage, MainActivity.class);
        // After the change the old password is refused and the new one logs in.
        login("admin");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(login("secret1").isFinishing());
    }

    @Test
    public void rebootAndFactoryResetAskFirstAndReachTheRouter() throws Exception {
        RouterSettingActivity settings = open();
        click(settings, R.id.device_restart_module);
        confirmLatestAlert();
        // The progress bar in the latest dialog shows that the reboot request was accepted. Moving
        // the main looper 60 seconds forward lets its delayed steps run until MainActivity is
        // started.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pb_progressbar) != null);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        next(settings, MainActivity.class);

        // The Wi-Fi is renamed directly through the router's form endpoint, bypassing the app, so
        // the factory reset has a changed SSID and passphrase to undo.
        Request rename = new Request.Builder().url("http://192.168.0.1/goform/goform_set_cmd_process").post(new FormBody.Builder()
                .add("goformId", "SET_WIFI_SSID1_SETTINGS").add("ssid", "Other").add("security_mode", "WPAPSKWPA2PSK")
                .add("passphrase", "b3RoZXIxMjM=").build()).build();
        new OkHttpClient().newCall(rename).execute().close();
        assertEquals("other123", server.routerValue("WPAPSK1"));
        click(settings, R.id.recover_factory_module);
        confirmLatestAlert();
        // The reset restores the factory SSID in wifi_settings and the 12345678 passphrase.
        waitUntil(() -> server.routerValue("wifi_settings").contains("\"ssid\":\"WiFiBox-8A3C\""));
        assertEquals("12345678", server.routerValue("WPAPSK1"));

        // A reset that gets no answer is told as a failure, with no reset progress.
        server.stop();
        // Cleared again so that the wait below cannot match an earlier failure toast.
        ShadowToast.reset();
        click(settings, R.id.recover_factory_module);
        confirmLatestAlert();
        waitUntil(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.pb_progressbar));
    }

    @Test
    public void logoutAsksFirstAndReturnsToLogin() throws Exception {
        RouterSettingActivity settings = open();
        click(settings, R.id.quit_login_module);
        confirmLatestAlert();
        // Logout starts its next activity asynchronously, hence the wait.
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The logout intent is delivered to MainActivity both at creation and through newIntent,
        // as it would reach an instance that is already running; MainActivity is then expected to
        // start LoginActivity.
        main.newIntent(intent);
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}

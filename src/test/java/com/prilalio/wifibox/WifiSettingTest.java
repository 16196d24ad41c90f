package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.prilalio.wifibox.main.MainActivity;
import com.prilalio.wifibox.wifi.WifiSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class WifiSettingTest extends StandInTestBase {

    private WifiSettingActivity open() throws Exception {
        login("admin");
        final WifiSettingActivity wifi = Robolectric.buildActivity(WifiSettingActivity.class).setup().get();
        // The screen loads the current settings asynchronously; a filled-in Wi-Fi name marks that
        // the load is done.
        waitUntil(() -> text(wifi, R.id.wifi_name).length() > 0);
        return wifi;
    }

    /** Types into the dialog that the row opened and presses its confirm button. */
    private static Dialog type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The name dialog holds et_wifi_name and the password dialog holds et_wifi_password, so
        // whichever field is present shows which dialog is open.
        EditText edit = dialog.findViewById(R.id.et_wifi_name) != null ? dialog.findViewById(R.id.et_wifi_name)
                : dialog.findViewById(R.id.et_wifi_password);
        edit.setText(text);
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
        return dialog;
    }


    @Test
    public void changedNameAndPasswordReachTheRouter() throws Exception {
        final WifiSettingActivity wifi = open();
        assertEquals("WiFiBox-8A3C", text(wifi, R.id.wifi_name));
        assertEquals("WPA/WPA2-PSK", text(wifi, R.id.encryp_type_name));
        click(wifi, R.id.wifi_name_model);
        type("HomeNet");
        click(wifi, R.id.wifi_password_model);
        type("newpass123");
        // The password row shows the new password as plain text.
        assertEquals("newpass123", text(wifi, R.id.wifi_password));

        // Submit first asks for confirmation; the router is changed only after the alert's
        // positive button is pressed.
        wifi.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        confirmLatestAlert();
        // The router keeps the SSID inside the wifi_settings JSON text, so a regex pulls the ssid
        // value out of it.
        waitUntil(() -> "HomeNet".equals(server.routerValue("wifi_settings").replaceAll(".*\"ssid\":\"([^\"]*)\".*", "$1")));
        assertEquals("newpass123", server.routerValue("WPAPSK1"));
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pb_progressbar) != null);
        // Eight seconds of looper time let the progress step finish and MainActivity start.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        next(wifi, MainActivity.class);
    }

    @Test
    public void dialogsKeepTheirLengthRules() throws Exception {
        WifiSettingActivity wifi = open();
        click(wifi, R.id.wifi_name_model);
        // Input made only of spaces is refused as empty, and the dialog stays open.
        Dialog dialog = type("   ");
        assertEquals("WiFi名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        EditText name = dialog.findViewById(R.id.et_wifi_name);
        name.setText("12345678901234567890");
        // The name field cuts input at 16 characters: of 20 typed digits, the first 16 are kept.
        assertEquals("1234567890123456", name.getText().toString());

        click(wifi, R.id.wifi_password_model);
        dialog = type("12345");
        // Passwords need 8 to 32 characters: 5 digits are refused with the dialog left open, and 8
        // digits close it.
        assertEquals("请输入8-32位密码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        type("12345678");
        assertFalse(dialog.isShowing());

        click(wifi, R.id.encryp_type_model);
        // Choosing open encryption hides the password row.
        ShadowDialog.getLatestDialog().findViewById(R.id.open).performClick();
        assertEquals(View.GONE, wifi.findViewById(R.id.wifi_password_model).getVisibility());
    }

    @Test
    public void backWarnsOnlyWhenSomethingChanged() throws Exception {
        WifiSettingActivity wifi = open();
        wifi.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With nothing changed, back shows no alert dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Toggling the hide-network button counts as a change, so back is consumed and an alert
        // asks first; confirming the alert finishes the screen.
        click(wifi, R.id.wifi_network_hide_button);
        assertTrue(wifi.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(wifi.isFinishing());
        confirmLatestAlert();
        assertTrue(wifi.isFinishing());
    }
}

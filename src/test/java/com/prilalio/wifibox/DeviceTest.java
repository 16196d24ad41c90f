/*
 * Exercises the connected-device list and its detail screen against the base class's server. It
 * covers row order, rates and the 本机 mark, adding and removing a MAC on the router blacklist, and
 * editing a device's remark name. DeviceStatePresenterDB's singleton and the mac_addr preference
 * are read directly to check that local state follows the router.
 */
package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.prilalio.wifibox.device.persenter.DeviceStatePresenterDB;
import com.prilalio.wifibox.device.view.DeviceConnectActivity;
import com.prilalio.wifibox.device.view.DeviceConnectDetailActivity;
import com.prilalio.wifibox.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DeviceTest extends StandInTestBase {

    /**
     * Builds a fresh list screen and waits until the list reports rows items, since it fills
     * asynchronously.
     */
    private ListView openList(final int rows) throws Exception {
        ActivityController<DeviceConnectActivity> controller = Robolectric.buildActivity(DeviceConnectActivity.class).setup();
        final ListView list = controller.get().findViewById(R.id.deviceListView);
        waitUntil(() -> list.getCount() == rows);
        return list;
    }

    /**
     * Builds the row view straight from the adapter, so no layout is needed; a hidden view reads
     * as an empty string.
     */
    private static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        TextView view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void listsNewestFirstWithTheAdminMarkAndTheBlacklist() throws Exception {
        ListView list = openList(3);
        DeviceConnectActivity screen = (DeviceConnectActivity) list.getContext();
        // Three devices are connected, with rates shown as 1.50k/s up and 200.0k/s down.
        assertEquals("3", text(screen, R.id.connectNoTv));
        assertEquals("1.50k/s", text(screen, R.id.upRateTv));
        assertEquals("200.0k/s", text(screen, R.id.downRateTv));
        // Rows run newest first, and my-phone in row 2 shows the 本机 mark while laptop in row 0
        // does not.
        assertEquals("laptop", rowText(list, 0, R.id.deviceNameTv));
        assertEquals("tablet", rowText(list, 1, R.id.deviceNameTv));
        assertEquals("my-phone", rowText(list, 2, R.id.deviceNameTv));
        assertEquals("本机", rowText(list, 2, R.id.adminTv));
        assertEquals("", rowText(list, 0, R.id.adminTv));

        list.performItemClick(null, 0, 0);
        final DeviceConnectDetailActivity detail = next(screen, DeviceConnectDetailActivity.class);
        assertEquals("A0:11:22:33:44:02", text(detail, R.id.macAddressTv));
        // laptop's detail page offers the blacklist switch.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.blackLayout).getVisibility());
        final SwitchButton black = detail.findViewById(R.id.blackNameSwit);
        black.performClick();
        // Switching it on must put laptop's MAC in the router's wifi_mac_black_list and leave one
        // entry in the singleton's station list.
        waitUntil(() -> "A0:11:22:33:44:02".equals(server.routerValue("wifi_mac_black_list"))
                && DeviceStatePresenterDB.getInstance().getStationListBean().size() == 1);
        assertTrue(black.isChecked());

        // The list now reports 4 items: the three devices plus a footer at position 3 for the
        // blacklist, numbered 1 and naming laptop.
        ListView again = openList(4);
        View footer = again.getAdapter().getView(3, null, again);
        assertEquals("黑名单1", ((TextView) footer.findViewById(R.id.blackNoTv)).getText().toString());
        assertEquals("laptop", ((TextView) footer.findViewById(R.id.blackNameTv)).getText().toString());

        // Turning it off removes only that MAC from the stored list and keeps the others' order.
        PreferenceUtil.commitString("mac_addr", "B0:00:00:00:00:01;A0:11:22:33:44:02;B0:00:00:00:00:02");
        black.performClick();
        // Both the router and the preference must end with the outer two MACs, and the singleton's
        // station list must be empty.
        waitUntil(() -> "B0:00:00:00:00:01;B0:00:00:00:00:02".equals(server.routerValue("wifi_mac_black_list"))
                && DeviceStatePresenterDB.getInstance().getStationListBean().isEmpty());
        assertEquals("B0:00:00:00:00:01;B0:00:00:00:00:02", PreferenceUtil.getString("mac_addr", ""));
    }

    @Test
    public void remarkNameIsCheckedSavedAndShown() throws Exception {
        ListView list = openList(3);
        // my-phone's detail page hides the blacklist option.
        list.performItemClick(null, 2, 2);
        DeviceConnectDetailActivity detail = next((DeviceConnectActivity) list.getContext(), DeviceConnectDetailActivity.class);
        assertEquals(View.GONE, detail.findViewById(R.id.blackLayout).getVisibility());
        // Whitespace alone counts as empty, 17 characters exceed the 16 limit, and a valid name
        // succeeds. Each case reopens the remark dialog and confirms it.
        String[][] cases = {{"  ", "备注名称不能为空！"}, {"12345678901234567", "备注名称不能超过16位"}, {"客厅手机", "修改成功"}};
        for (String[] c : cases) {
            click(detail, R.id.remarkLayout);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog's custom container holds the EditText as its first child.
            ViewGroup custom = dialog.findViewById(android.support.v7.appcompat.R.id.custom);
            ((EditText) custom.getChildAt(0)).setText(c[0]);
            confirmLatestAlert();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // After success the new name becomes the detail title, and on a freshly opened list it is
        // row 2's displayed name.
        assertEquals("客厅手机", text(detail, R.id.toolbar_title));
        assertEquals("客厅手机", rowText(openList(3), 2, R.id.deviceNameTv));
    }
}

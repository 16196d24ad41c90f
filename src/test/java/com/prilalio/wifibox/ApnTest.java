/*
 * Drives the APN list screen and its add/edit screen end to end against the base class's server,
 * whose saved router values the tests read back through routerValue. Helpers lay the RecyclerView
 * out at a fixed size so its rows exist, wait for asynchronous replies with waitUntil, and work
 * the swipe menu with raw touch events. The tests cover seeding the default profile, adding,
 * selecting, editing and deleting, and how Current_index follows the selected row as rows shift.
 * They also cover profiles stored in non-contiguous slots and the error reported when the router
 * does not answer.
 */
package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prilalio.wifibox.netstate.ApnSettingActivity;
import com.prilalio.wifibox.netstate.ConnectNameActivity;
import com.prilalio.wifibox.netstate.bean.Result;
import com.prilalio.wifibox.netstate.model.ConnectNameModel;
import com.prilalio.wifibox.netstate.model.IConnectNameModel;
import com.prilalio.wifibox.utils.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ApnTest extends StandInTestBase {
    /**
     * Replaced by each open call, so controller.get() always refers to the latest list screen.
     */
    private ActivityController<ConnectNameActivity> controller;

    /**
     * Starts a fresh list screen and waits until it shows exactly rows entries with the row at
     * selected marked as in use. Both checks are needed because the list loads from the router
     * after setup.
     */
    private RecyclerView open(final int rows, final int selected) throws Exception {
        controller = Robolectric.buildActivity(ConnectNameActivity.class).setup();
        final RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && used(list, selected));
        return list;
    }

    /** Lays the list out at 480x800, so that its rows are bound and placed. */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static String row(RecyclerView list, int position, int id) {
        layout(list);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /**
     * A row is in use when its tvUsed marker is visible. The row is found by child index after
     * layout, so position must be within the laid-out rows.
     */
    private static boolean used(RecyclerView list, int position) {
        layout(list);
        return list.getChildAt(position).findViewById(R.id.tvUsed).getVisibility() == View.VISIBLE;
    }

    /** Adds or edits a profile through ApnSettingActivity, as tvAdd or the edit menu opened it. */
    private ApnSettingActivity submit(ConnectNameActivity from, String name, String apn) throws Exception {
        final ApnSettingActivity edit = next(from, ApnSettingActivity.class);
        ((TextView) edit.findViewById(R.id.name)).setText(name);
        ((TextView) edit.findViewById(R.id.operateName)).setText(apn);
        // Clearing old toasts lets the wait below tell a new validation toast from earlier ones.
        ShadowToast.reset();
        edit.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        // A submission either finishes the screen or shows a toast, so waiting for either one
        // covers both success and rejection.
        waitUntil(() -> edit.isFinishing() || ShadowToast.getLatestToast() != null);
        return edit;
    }

    /** Drags the row to the left and taps the menu button at this x. */
    private static void swipeAndTap(RecyclerView list, int position, float tapX) {
        layout(list);
        View row = list.getChildAt(position);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 460, y, 0));
        // Seven moves from 440 down to 200 in steps of 40 drag the row 260 pixels left from the
        // press at 460. The separate down and up that follow are the tap at tapX.
        for (float x = 440; x >= 200; x -= 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, tapX, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, tapX, y, 0));
    }

    @Test
    public void listSeedsTheDefaultAddsSelectsEditsAndDeletes() throws Exception {
        // The list starts with the seeded default profile as its only row, already in use.
        RecyclerView list = open(1, 0);
        assertEquals("联通物联网卡", row(list, 0, R.id.tvName));
        assertEquals("UNIM2M.NJM2MAPN", row(list, 0, R.id.tvPoint));
        assertTrue(used(list, 0));

        click(controller.get(), R.id.tvAdd);
        // An empty name is rejected with a toast and the screen stays open, so the same screen is
        // corrected and submitted again below.
        ApnSettingActivity add = submit(controller.get(), "", "cmnet");
        assertEquals("名称和接入点名称不能为空哦", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((TextView) add.findViewById(R.id.name)).setText("Work");
        add.onOptionsItemSelected(new RoboMenuItem(R.id.action_submit));
        waitUntil(add::isFinishing);
        // The saved profile lands in slot 1, with name and APN joined by ($) as the router value
        // shows.
        assertTrue(server.routerValue("APN_config1").startsWith("Work($)cmnet($)"));

        list = open(2, 0);
        list.getChildAt(1).performClick();
        final RecyclerView selecting = list;
        // Selecting row 1 sets the router's Current_index to 1 and moves the in-use mark away from
        // row 0.
        waitUntil(() -> "1".equals(server.routerValue("Current_index")) && used(selecting, 1));
        assertFalse(used(list, 0));

        // The swipe menu buttons are taken as item_height wide. So 480 - width/2 is the centre of
        // the rightmost button, which edits, and 480 - 1.5 width is the centre of the button to
        // its left, which deletes.
        int width = controller.get().getResources().getDimensionPixelSize(R.dimen.item_height);
        swipeAndTap(list, 1, 480 - width / 2f);
        submit(controller.get(), "Office", "cmnet");
        assertTrue(server.routerValue("APN_config1").startsWith("Office($)cmnet($)"));

        // Deleting the selected row makes the first remaining row the router's current profile.
        swipeAndTap(list, 1, 480 - width * 1.5f);
        final RecyclerView shown = list;
        waitUntil(() -> shown.getAdapter().getItemCount() == 1 && "0".equals(server.routerValue("Current_index")));
        assertTrue(server.routerValue("APN_config0").startsWith("联通物联网卡($)"));
        // The deleted slot reads back as an empty string.
        assertEquals("", server.routerValue("APN_config1"));
    }

    @Test
    public void deletingARowAboveTheSelectionKeepsTheSelectedProfile() throws Exception {
        // Builds three profiles (the default, Work and Home), reopening the list after each add so
        // the new row is loaded.
        open(1, 0);
        click(controller.get(), R.id.tvAdd);
        submit(controller.get(), "Work", "cmnet");
        open(2, 0);
        click(controller.get(), R.id.tvAdd);
        submit(controller.get(), "Home", "cmwap");
        final RecyclerView list = open(3, 0);
        list.getChildAt(2).performClick();
        waitUntil(() -> "2".equals(server.routerValue("Current_index")) && used(list, 2));

        int width = controller.get().getResources().getDimensionPixelSize(R.dimen.item_height);
        // Deleting row 1 (Work) shifts Home from position 2 to 1, so the stored
        // select_item_position and the router's Current_index both drop from 2 to 1.
        swipeAndTap(list, 1, 480 - width * 1.5f);
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && PreferenceUtil.getInt("select_item_position", -1) == 1);
        assertEquals("1", server.routerValue("Current_index"));
        assertTrue(used(list, 1));
        assertEquals("Home", row(list, 1, R.id.tvName));

        // Reopening the screen still shows Home in use at row 1.
        assertEquals("Home", row(open(2, 1), 1, R.id.tvName));
    }

    @Test
    public void rowsAfterAnEmptySlotSelectEditAndDeleteTheirOwnSlot() throws Exception {
        // Another client saves a profile into slot 2 while slot 1 is empty.
        Request save = new Request.Builder().url("http://192.168.0.1/goform/goform_set_cmd_process").post(new FormBody.Builder()
                .add("goformId", "APN_PROC_EX").add("apn_action", "save").add("index", "2")
                .add("profile_name", "Far").add("wan_apn", "far.apn").build()).build();
        // Posting straight to the router bypasses the app and leaves slots 0 and 2 filled with
        // slot 1 empty.
        new OkHttpClient().newCall(save).execute().close();
        final RecyclerView list = open(2, 0);
        // Row 1 shows the slot 2 profile, and selecting it sets Current_index to the slot number
        // 2, not to the row position 1.
        list.getChildAt(1).performClick();
        waitUntil(() -> "2".equals(server.routerValue("Current_index")) && used(list, 1));

        click(controller.get(), R.id.tvAdd);
        submit(controller.get(), "New", "cmnet");
        // The new profile lands in slot 3 while Far stays in slot 2; slot 1 is checked to be still
        // empty below.
        assertTrue(server.routerValue("APN_config3").startsWith("New($)"));
        assertTrue(server.routerValue("APN_config2").startsWith("Far($)"));

        final RecyclerView rows = open(3, 1);
        int width = controller.get().getResources().getDimensionPixelSize(R.dimen.item_height);
        swipeAndTap(rows, 1, 480 - width / 2f);
        submit(controller.get(), "Near", "near.apn");
        // Editing row 1 rewrites slot 2, the slot that row shows.
        assertTrue(server.routerValue("APN_config2").startsWith("Near($)"));
        assertEquals("", server.routerValue("APN_config1"));

        swipeAndTap(rows, 1, 480 - width * 1.5f);
        // Deleting the selected row 1 selects row 0 (Current_index 0), and New moves from slot 3
        // into slot 2.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2 && "0".equals(server.routerValue("Current_index")) && used(rows, 0));
        assertTrue(server.routerValue("APN_config2").startsWith("New($)"));
        // getChildAt only sees laid-out children, so the list is laid out again after the deletion
        // changed its rows.
        layout(rows);
        rows.getChildAt(1).performClick();
        // Selecting New now sets Current_index to 2, its new slot.
        waitUntil(() -> "2".equals(server.routerValue("Current_index")) && used(rows, 1));
    }

    @Test
    public void seedingTheDefaultWithNoAnswerReportsTheError() throws Exception {
        // With the server stopped, seeding the default profile must reach onError with the
        // request-failed text.
        server.stop();
        // A one-element array lets the anonymous callback store the text, since captured locals
        // must be effectively final.
        final String[] error = {null};
        new ConnectNameModel().addDefaultAPN(new IConnectNameModel.SetConnectNameCallInterface() {
            @Override
            public void onSuccess(Result resultObj) {
            }

            @Override
            public void onError(String text) {
                error[0] = text;
            }
        });
        waitUntil(() -> "请求失败".equals(error[0]));
    }
}

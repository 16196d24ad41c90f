package com.prilalio.wifibox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.prilalio.wifibox.router.FeedBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import me.iwf.photopicker.PhotoPickerActivity;

public class FeedBackTest extends StandInTestBase {

    private FeedBackActivity open(int photosOnDevice) throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        for (int i = 1; i <= photosOnDevice; i++) {
            // Photo i gets 100*i zero bytes, so photo1.jpg is 100 bytes and photo2.jpg is 200
            // bytes, which is exactly the expected imgs value "photo1.jpg:100,photo2.jpg:200".
            Files.write(new File(pictures, "photo" + i + ".jpg").toPath(), new byte[100 * i]);
        }
        // Granted before the activity is built, because setup runs onCreate, onStart and onResume
        // in one go.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    /** Taps the grid's add cell, checks every listed photo in the picker and returns its choice. */
    private static void pickAll(FeedBackActivity feedback) {
        GridView grid = feedback.findViewById(R.id.gridview1);
        // The add cell is taken as the adapter's last position; each test calls pickAll once on an
        // empty grid, where that cell is position 0.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, add);
        // The grid click is expected to start the picker for a result; the same request intent
        // both builds the picker and routes its result back.
        ShadowActivity.IntentForResult request = shadowOf(feedback).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, request.intent).setup().get();
        // The picker's views are reached by child position: child 0 is the done button and child 1
        // the photo list, so a change to the picker layout breaks these casts.
        ViewGroup layout = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView photos = (ListView) layout.getChildAt(1);
        for (int i = 0; i < photos.getAdapter().getCount(); i++) {
            // Clicking every row selects all photos on the device; with five photos, the second
            // test expects the grid to end up holding only four items.
            photos.performItemClick(null, i, i);
        }
        ((Button) layout.getChildAt(0)).performClick();
        // The picker's result code and data are handed to the feedback screen as if the picker had
        // finished on its own.
        shadowOf(feedback).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void sendsTheDescriptionAppAndPhotos() throws Exception {
        final FeedBackActivity feedback = open(2);
        click(feedback, R.id.btn_submit);
        // With no description, submitting is refused with a toast before anything is sent.
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        ((TextView) feedback.findViewById(R.id.et_feedback_des)).setText("信号不稳定");
        pickAll(feedback);
        // A recreated screen keeps the typed description and the picked photos.
        Bundle state = new Bundle();
        feedback.onSaveInstanceState(state);
        // A fresh instance built from the saved bundle imitates the system recreating the screen.
        final FeedBackActivity again = Robolectric.buildActivity(FeedBackActivity.class).setup(state).get();
        assertEquals("信号不稳定", text(again, R.id.et_feedback_des));
        // Two picked photos plus the add cell give three grid items.
        assertEquals(3, ((GridView) again.findViewById(R.id.gridview1)).getAdapter().getCount());
        click(again, R.id.btn_submit);
        waitUntil(again::isFinishing);
        assertEquals("反馈提交成功，谢谢！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.feedbacks.size());
        Map<String, String> received = server.feedbacks.get(0);
        assertEquals("信号不稳定", received.get("feedbackcontent"));
        // appname, version and boundid are filled in by the app itself; imgs lists the received
        // files as name:size pairs joined by commas.
        assertEquals("WiFi盒子", received.get("appname"));
        assertEquals("1.0.0", received.get("version"));
        assertEquals("com.prilalio.wifibox", received.get("boundid"));
        assertEquals("photo1.jpg:100,photo2.jpg:200", received.get("imgs"));
    }

    @Test
    public void atMostFourPhotosAndShakeModeDeletes() throws Exception {
        FeedBackActivity feedback = open(5);
        pickAll(feedback);
        GridView grid = feedback.findViewById(R.id.gridview1);
        // Five photos were picked, but the grid holds only four items.
        assertEquals(4, grid.getAdapter().getCount());
        // A long press on the first cell enters shake mode, in which a cell's second child is its
        // delete control.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        ViewGroup first = (ViewGroup) grid.getAdapter().getView(0, null, grid);
        // Deleting the first cell removes photo1, so photo2 moves to position 0 while the item
        // count stays at four.
        first.getChildAt(1).performClick();
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("photo2.jpg", ((File) grid.getAdapter().getItem(0)).getName());

        // In shake mode the back key is consumed: it leaves the mode instead of closing the
        // screen, so the cell drops back to a single child with no delete control.
        assertTrue(feedback.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(feedback.isFinishing());
        assertEquals(1, ((ViewGroup) grid.getAdapter().getView(0, null, grid)).getChildCount());
    }
}

/*
 * Stand-in for the photo picker library's own screen (not served by any registry): it hosts
 * PhotoPickerFragment, which returns the chosen files as this screen's result.
 */
package me.iwf.photopicker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import me.iwf.photopicker.fragment.PhotoPickerFragment;

public class PhotoPickerActivity extends AppCompatActivity {
    /** How many photos may be chosen at most. */
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    /** The chosen files' paths, in the result. */
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new PhotoPickerFragment()).commit();
        }
    }
}

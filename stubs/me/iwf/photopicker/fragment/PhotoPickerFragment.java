/*
 * Stand-in for the photo picker library's choosing screen (not served by any registry): once the
 * camera and storage permissions are held (through PhotoPickerFragmentPermissionsDispatcher) it
 * lists the device's images in its picture folders; "完成" returns the checked ones, never more
 * than the count asked for.
 */
package me.iwf.photopicker.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPickerActivity;

public class PhotoPickerFragment extends Fragment {
    private ListView mListView;
    private final ArrayList<String> mPhotos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(getActivity());
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection();
            }
        });
        mListView = new ListView(getActivity());
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int max = getActivity().getIntent().getIntExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, 1);
                if (mListView.getCheckedItemCount() > max) {
                    mListView.setItemChecked(position, false);
                }
            }
        });
        layout.addView(done);
        layout.addView(mListView);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PhotoPickerFragmentPermissionsDispatcher.getPhotoDirsWithCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PhotoPickerFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** Lists the images in the device's Pictures and DCIM folders, by name. */
    void getPhotoDirs() {
        mPhotos.clear();
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File[] files = Environment.getExternalStoragePublicDirectory(dir).listFiles();
            if (files == null) continue;
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                    mPhotos.add(file.getAbsolutePath());
                }
            }
        }
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_multiple_choice, mPhotos));
    }

    private void returnSelection() {
        ArrayList<String> selected = new ArrayList<>();
        for (int i = 0; i < mPhotos.size(); i++) {
            if (mListView.isItemChecked(i)) selected.add(mPhotos.get(i));
        }
        getActivity().setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, selected));
        getActivity().finish();
    }
}

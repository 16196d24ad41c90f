/*
 * Stand-in for the photo picker library's QQ-style grid (not served by any registry): shows the
 * chosen photos and, below the limit, an add cell; a long press starts the shake mode, in which
 * each photo's delete mark removes it. The add cell's word is the library's string, merged into
 * the app's resources.
 */
package me.lxz.photopicker.tools;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilalio.wifibox.R;

import java.io.File;
import java.util.List;

import me.lxz.photopicker.camera.PhotoPickManger;
import me.lxz.photopicker.view.NoScrollGridview;

public class QQPhotoGridManager extends PhotoGridManager {
    private final NoScrollGridview mGridView;
    private final PhotoPickManger mPickManger;
    private final int mMaxCount;
    private final PhotoAdapter mAdapter = new PhotoAdapter();
    private int mDrawableAdd;
    private int mDrawableDel;
    private OnItemAction mOnItemAddAction;
    private boolean mShakeAnim;

    public QQPhotoGridManager(NoScrollGridview gridView, PhotoPickManger pickManger, int maxCount, int numColumns) {
        mGridView = gridView;
        mPickManger = pickManger;
        mMaxCount = maxCount;
        gridView.setNumColumns(numColumns);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == photos().size() && mOnItemAddAction != null) {
                    mOnItemAddAction.onItemAciton(QQPhotoGridManager.this);
                }
            }
        });
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                setShakeAnim(position < photos().size());
                return true;
            }
        });
    }

    private List<File> photos() {
        return mPickManger.getSelectsPhotos();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setDrawableAdd(int resId) {
        mDrawableAdd = resId;
    }

    public void setDrawableDel(int resId) {
        mDrawableDel = resId;
    }

    public void setOnItemAddAction(OnItemAction action) {
        mOnItemAddAction = action;
    }

    public boolean isShakeAnim() {
        return mShakeAnim;
    }

    public void setShakeAnim(boolean shakeAnim) {
        mShakeAnim = shakeAnim;
        mAdapter.notifyDataSetChanged();
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return photos().size() < mMaxCount ? photos().size() + 1 : photos().size();
        }

        @Override
        public Object getItem(int position) {
            return position < photos().size() ? photos().get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            int size = mGridView.getColumnWidth() > 0 ? mGridView.getColumnWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            if (position == photos().size()) {
                image.setImageResource(mDrawableAdd);
                TextView word = new TextView(parent.getContext());
                word.setText(R.string.add_photo);
                word.setTextColor(Color.WHITE);
                cell.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                return cell;
            }
            SimpleImageLoader.display(image, photos().get(position));
            if (mShakeAnim) {
                ImageView delete = new ImageView(parent.getContext());
                delete.setImageResource(mDrawableDel);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photos().remove(position);
                        notifyDataSetChanged();
                    }
                });
                cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
                RotateAnimation shake = new RotateAnimation(-3, 3, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                shake.setDuration(100);
                shake.setRepeatMode(Animation.REVERSE);
                shake.setRepeatCount(Animation.INFINITE);
                cell.startAnimation(shake);
            }
            return cell;
        }
    }
}

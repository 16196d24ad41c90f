/*
 * Stand-in for the photo picker library's image loader (not served by any registry): decodes a
 * photo at a reduced size and keeps the bitmaps in a memory cache.
 */
package me.lxz.photopicker.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.File;

public class SimpleImageLoader {
    private static LruCache<String, Bitmap> sCache;

    public static void init(Context context) {
        if (sCache == null) {
            sCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
    }

    static void display(ImageView view, File file) {
        Bitmap bitmap = sCache.get(file.getPath());
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) {
                return;
            }
            sCache.put(file.getPath(), bitmap);
        }
        view.setImageBitmap(bitmap);
    }
}

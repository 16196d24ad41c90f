/*
 * Provides a static emptiness test covering null, strings, arrays, collections, maps and Android
 * sparse arrays, plus its negation.
 */
package com.prilalio.wifibox.utils;

import android.os.Build;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class EmptyUtils {

    /**
     * Throws so that even reflective construction fails, which keeps the class a holder of static
     * methods only.
     */
    private EmptyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(Object object) {
        if (object == null) {
            return (true);
        }
        // Only String is checked by length, so other CharSequence types such as StringBuilder fall
        // through and count as not empty.
        if ((object instanceof String) && (object.toString().length() == 0)) {
            return (true);
        }
        // Array.getLength works for primitive and object arrays alike; for example, new int[0]
        // gives 0, so the method returns true.
        if ((object.getClass().isArray()) && (Array.getLength(object) == 0)) {
            return (true);
        }
        if ((object instanceof Collection) && ((Collection) object).isEmpty()) {
            return (true);
        }
        if ((object instanceof Map) && ((Map) object).isEmpty()) {
            return (true);
        }
        if ((object instanceof SparseArray)) {
            if (((SparseArray<?>) object).size() == 0)
                return (true);
        }
        if ((object instanceof SparseBooleanArray)) {
            if (((SparseBooleanArray) object).size() == 0)
                return (true);
        }

        if ((object instanceof SparseIntArray)) {
            if (((SparseIntArray) object).size() == 0)
                return (true);
        }
        // SparseLongArray exists only from API level 18, so this type check runs only on devices
        // at that level or above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {


            if ((object instanceof SparseLongArray)) {
                if (((SparseLongArray) object).size() == 0)
                    return (true);
            }
        }
        // Any other type, and any non-empty container, is treated as not empty.
        return (false);
    }

    public static boolean isNotEmpty(Object o) {
        return (!isEmpty(o));
    }
}

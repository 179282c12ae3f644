/*
 * Detects whether an activity has more than one window tied to its token by reading
 * WindowManagerGlobal's hidden lists through reflection. hasDuplicateDialog calls
 * getWindowManagerGlobalField twice: first for mViews, to find the activity's decor view, then for
 * mParams at that same index, to get the window's token before counting matches. Every failure
 * along the way yields false rather than an exception.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CheckHasDialogUtil {

    /**
     * Returns null for an empty name or when any reflective step throws. A field that is not an
     * ArrayList makes the cast throw inside the try and also yields null, while the element type T
     * is never checked.
     */
    public static <T> ArrayList<T> getWindowManagerGlobalField(String fieldName) {
        if (TextUtils.isEmpty(fieldName)) {
            return null;
        }
        try {
            Class<?> aClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = aClass.getMethod("getInstance");
            Object Global = getInstance.invoke(null);
            Field field = aClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (ArrayList<T>) field.get(Global);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    public static boolean hasDuplicateDialog(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            View decorView = activity.getWindow().getDecorView();
            IBinder activityToken = decorView.getWindowToken();
            List<View> mViews = getWindowManagerGlobalField("mViews");
            if (mViews == null) {
                return false;
            }
            int pos = -1;
            // There is no break, so if the decor view appears more than once, pos ends at the last
            // match.
            for (int i = 0; i < mViews.size(); i++) {
                View view = mViews.get(i);
                if (view == decorView) {
                    pos = i;
                }
            }
            if (pos == -1) {
                return false;
            }
            ArrayList<WindowManager.LayoutParams> mParams = getWindowManagerGlobalField("mParams");
            if (mParams == null) {
                return false;
            }
            // The entry at index pos in mParams is taken to describe the same window as index pos
            // in mViews.
            IBinder activityToken2 = mParams.get(pos).token;
            long count = mParams.stream().map(p -> {
                Object[] values = new Object[1];
                values[0] = p.token;
                return values;
            }).filter(values -> {
                boolean equal = false;
                Object value = values[0];
                if (value != null) {
                    IBinder window1 = (IBinder) value;
                    equal = window1 == activityToken || window1 == activityToken2;
                } else {
                    // Windows without a token are counted as well
                    equal = true;
                }
                return equal;
            }).count();
            // Example: the activity window alone counts 1 and gives false, while the activity plus
            // one dialog carrying the same token counts 2 and gives true.
            return count > 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

}

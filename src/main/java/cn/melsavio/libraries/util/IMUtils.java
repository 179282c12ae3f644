package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * <p> 输入法工具类</p>
 */
public class IMUtils {

    public static final String TAG = "IMUtils";

    /**
     * <p> 获取当前输入法的ID</p>
     *
     * @param context Context instance
     * @return 当前输入法的ID
     */
    public static String getCurrentInputMethodId(@NonNull final Context context) {
        // Returns the id of the enabled input method that is the current default, or null when none
        // matches.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        List<InputMethodInfo> infos = manager.getEnabledInputMethodList();
        String current = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (infos != null && infos.size() >= 1) {
            for (InputMethodInfo info : infos) {
                if (info.getId().equals(current)) {
                    return info.getId();
                }
            }
        }
        return null;
    }

    /**
     * <p> 获取{@code packageName}的输入法ID</p>
     *
     * @param context     Context instance
     * @param packageName 输入法包名
     * @return {@code packageName}的输入法ID，或空
     */
    public static String getInputMethodIdByPackage(@NonNull final Context context, @NonNull final String packageName) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Searches every installed input method, enabled or not. The package match ignores case
        // and the first match wins.
        List<InputMethodInfo> infos = manager.getInputMethodList();
        if (infos == null) {
            return null;
        }

        for (InputMethodInfo info : infos) {
            if (packageName.equalsIgnoreCase(info.getPackageName())) {
                return info.getId();
            }
        }
        return null;
    }

    /**
     * <p> 隐藏输入法键盘</p>
     *
     * @param activity Activity instance
     */
    public static void hideSoftInput(final Activity activity) {
        if (ActivityUtils.isActivityDead(activity)) return;

        final Window window = activity.getWindow();
        final View focus = window.getCurrentFocus();
        // With no focused view the decor view is used, so a window token is still passed on.
        hideSoftInputFromView(activity, focus == null ? window.getDecorView() : focus);
    }

    /**
     * <p> 隐藏输入法键盘</p>
     *
     * @param context Context instance
     * @param view    View instance
     */
    public static void hideSoftInputFromView(final Context context, final View view) {
        // A null view is ignored. hideSoftInput passes the decor view, so it never reaches here
        // with null.
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * <p> 触摸EditText以外的地方输入法键盘自动消失</p>
     * <pre class="prettyprint">public boolean dispatchTouchEvent(MotionEvent ev) {
     *                     if (ev.getAction() == MotionEvent.ACTION_DOWN) {
     *                         View view = getCurrentFocus();
     *                         if (IMUtils.isTouchOutsideEditText(view, ev)) {
     *                             IMUtils.hideSoftInputFromView(this, view);
     *                         }
     *                     }
     *                     return super.dispatchTouchEvent(ev);
     *                 }
     *                 </pre>
     *
     * @param view {@link Activity#getCurrentFocus()}
     * @param ev   {@link MotionEvent}
     * @return 触摸点是否在EditText之外
     */
    public static boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        // Only a focused EditText counts. Any other view, or null, returns false so the keyboard
        // stays.
        if (view instanceof EditText) {
            int[] xy = {0, 0};
            view.getLocationInWindow(xy);
            int x = xy[0];
            int y = xy[1];
            int w = view.getWidth() + x;
            int h = view.getHeight() + y;

            // The comparisons are strict, so a touch exactly on an edge counts as outside. With
            // x=10 and width 100, only 10 < X < 110 is inside.
            return !(ev.getX() > x && ev.getX() < w && ev.getY() > y && ev.getY() < h);
        }
        return false;
    }

    /**
     * <p> 切换输入法</p>
     *
     * @param context Context instance
     */
    public static void showInputMethodPicker2(final Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        manager.showInputMethodPicker();
    }

    /**
     * <p> 显示输入法键盘</p>
     *
     * @param activity Activity instance
     * @param view     View instance
     */
    public static void showSoftInput(final Activity activity, final View view) {
        // Always requests focus first when the view does not have it.
        showSoftInputAndFocus(activity, view, true);
    }

    /**
     * <p> 延迟50ms后显示输入法键盘</p>
     *
     * @param activity       Activity instance
     * @param view           View instance
     * @param showSoftInputs 未获得焦点时是否先请求焦点
     */
    public static void showSoftInputAndFocus(final Activity activity, final View view, final boolean showSoftInputs) {
        if (activity == null || activity.isFinishing() || view == null) return;

        // Runs 50 ms later, so the activity is checked again inside run() because it may finish in
        // between.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Focus is requested only when the flag is set and the view lacks focus. The
                    // keyboard is asked for either way.
                    if (!view.hasFocus() && showSoftInputs) {
                        view.requestFocus();
                    }
                    manager.showSoftInput(view, 0);
                }
            }
        }, 50);
    }

    /**
     * Hides the keyboard that was opened for the view.
     */
    public static void hideSoftInput(final Activity activity, final View view) {
        if (activity == null) {
            return;
        }
        hideSoftInputFromView(activity, view != null ? view : activity.getCurrentFocus());
    }

    public static void d(final Activity activity, final View view) {
        hideSoftInput(activity, view);
    }

    /**
     * Lets go of the views of a closing screen that the input method manager still holds.
     */
    public static void fixInputMethodLeak(final Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                java.lang.reflect.Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object held = field.get(imm);
                if (held instanceof View && ((View) held).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // Fields differ between platform versions; a missing one holds nothing.
            }
        }
    }

    public static void releaseInputMethod(final Activity activity) {
        fixInputMethodLeak(activity);
    }
}

package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

/**
 * <p>One loading dialog (HMLoadingDialog) for the whole app: show puts it up over the given
 * screen with an optional message, dismiss takes it down. Showing over another screen first
 * closes the one still up.
 */
public class ProgressDialogUtils {

    public static HMLoadingDialog dialog;

    public static void show(Context context) {
        show(context, null, null, true, false);
    }

    public static void show(Context context, CharSequence message) {
        show(context, null, message, true, false);
    }

    public static void showWithMessage(Context context, CharSequence message) {
        show(context, null, message, true, false);
    }

    /**
     * The title is not shown: the loading layout has a message line only.
     */
    public static void show(Context context, CharSequence title, CharSequence message,
                            boolean cancelable, boolean canceledOnTouchOutside) {
        Activity activity = findActivity(context);
        // A dialog needs a live window; a finishing screen gets none.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog != null && dialog.context != context) {
            dismiss();
        }
        if (dialog == null) {
            dialog = new HMLoadingDialog(context);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setMessage(TextUtils.isEmpty(message) ? null : message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void b(Context context) {
        show(context);
    }

    public static void c(Context context, CharSequence message) {
        show(context, message);
    }

    public static void f(Context context, boolean cancelable) {
        show(context, null, null, cancelable, false);
    }

    public static void dismiss() {
        HMLoadingDialog d = dialog;
        dialog = null;
        if (d == null || !d.isShowing()) {
            return;
        }
        Activity activity = findActivity(d.context);
        // Dismissing over a destroyed window throws; the window is gone with its dialog then.
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        d.dismiss();
    }

    public static void a() {
        dismiss();
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

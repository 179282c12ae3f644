/*
 * Builds and shows AlertDialogs for an Activity and keeps the latest one in the shared static
 * field dialog. Each show method returns early if the activity is dead; otherwise it dismisses the
 * stored dialog, builds the new one, stores it and shows it. Most public methods fill in the
 * title, buttons and cancelability and end in showDialog or showCustomButtonDialog. The anonymous
 * click listeners only report the click to the analytics helper.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AlertDialogUtils {

	/**
	 * Holds the dialog created last by any show method here. It is shared by all callers, so a
	 * later call from another screen closes the dialog an earlier screen showed.
	 */
	public static AlertDialog dialog;

	/**
	 * Dismisses only when a stored dialog is showing. Any exception thrown while dismissing is
	 * swallowed.
	 */
	public static void dismissDialog() {
		try {
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		} catch (Exception e) {
		}
	}

	public static void showMessage(Activity activity, CharSequence message) {
		// Shows a single OK button whose listener only records the click; as with any AlertDialog
		// button, the click also closes the dialog.
		showDialog(activity, null, message, new DialogInterface.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(DialogInterface dialog, int which) {
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
			}
		}, null, true);
	}

	public static void showMessageWithListener(Activity activity, CharSequence message,
                                               DialogInterface.OnClickListener listener) {
		// listener runs on OK. Cancel only records the click before the dialog closes.
		showDialog(activity, null, message, listener, new DialogInterface.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(DialogInterface dialog, int which) {
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
			}
		}, true);
	}

	public static void showConfirm(Activity activity, CharSequence message,
                                   DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
		// Either listener may be null, which leaves out that button.
		showDialog(activity, null, message, ok, cancel, true);
	}

	public static void showCancelableMessage(Activity activity, CharSequence message,
                                             DialogInterface.OnClickListener listener, boolean sure) {
		// sure decides whether back can cancel the dialog; a touch outside never cancels it.
		showDialog(activity, null, message, listener, new DialogInterface.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(DialogInterface dialog, int which) {
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
			}
		}, sure);
	}

	public static void showTitledMessage(Activity activity, CharSequence title, CharSequence message) {
		showDialog(activity, title, message, new DialogInterface.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(DialogInterface dialog, int which) {
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
			}
		}, null, true);
	}

	public static void showTitledMessageWithListener(Activity activity, CharSequence title, CharSequence message,
                                                     DialogInterface.OnClickListener listener) {
		showDialog(activity, title, message, listener, new DialogInterface.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(DialogInterface dialog, int which) {
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
			}
		}, true);
	}

	public static void showTitledConfirm(Activity activity, CharSequence title, CharSequence message,
                                         DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
		showDialog(activity, title, message, ok, cancel, true);
	}

	/**
	 * Buttons use the platform's OK and Cancel strings and appear only for non-null listeners, so
	 * when both are null the dialog has no buttons. The dialog is cancelable by back only when
	 * sure is true, and outside touches are always ignored.
	 */
	public static void showDialog(Activity activity, CharSequence title, CharSequence message,
			DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel, boolean sure) {
		if (ActivityUtils.isActivityDead(activity)) {
			return;
		}

		// Closing the stored dialog first matters: once the field is overwritten, the old dialog
		// would stay on screen with nothing left to close it.
		dismissDialog();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (title != null) {
			builder.setTitle(title);
		}
		if (message != null) {
			builder.setMessage(message);
		}
		if (ok != null) {
			builder.setPositiveButton(android.R.string.ok, ok);
		}
		if (cancel != null) {
			builder.setNegativeButton(android.R.string.cancel, cancel);
		}
		dialog = builder.create();
		dialog.setCancelable(sure);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * Works like showDialog but takes the button labels from the caller. Each label is used only
	 * when its listener is non-null.
	 */
	public static void showCustomButtonDialog(Activity activity, CharSequence title, CharSequence message,
			String okTitle, DialogInterface.OnClickListener ok, String cancelTitle,
			DialogInterface.OnClickListener cancel, boolean sure) {
		if (ActivityUtils.isActivityDead(activity)) {
			return;
		}

		dismissDialog();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (title != null) {
			builder.setTitle(title);
		}
		if (message != null) {
			builder.setMessage(message);
		}
		if (ok != null) {
			builder.setPositiveButton(okTitle, ok);
		}
		if (cancel != null) {
			builder.setNegativeButton(cancelTitle, cancel);
		}
		dialog = builder.create();
		dialog.setCancelable(sure);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public static void showNetworkError(Activity activity) {
		showDialogThenFinish(activity, "数据加载失败", "亲，您的网络不太顺畅哦~");
	}

	public static void showDialogThenFinish(final Activity activity, CharSequence title, CharSequence message) {
		// The dialog is not cancelable, so only OK closes it. OK finishes the activity only if it
		// is still alive at click time, since the click can arrive after the activity has already
		// closed.
		showDialog(activity, title, message, new DialogInterface.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(DialogInterface dialog, int which) {
				if (!ActivityUtils.isActivityDead(activity)) {
					activity.finish();
				}
				SensorsDataAutoTrackHelper.trackDialog(dialog, which);
			}
		}, null, false);
	}

	/**
	 * Receives the dialog's window after the custom layout is set, so callers can find views in it
	 * and attach listeners.
	 */
	public static interface IViewListener {
		public void onWindowReady(Window window);
	}

	public static void showCustomLayoutDialog(Activity activity, int layout, final IViewListener listener) {
		if (ActivityUtils.isActivityDead(activity)) {
			return;
		}

		dismissDialog();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		dialog = builder.create();
		// show() comes first so that setContentView replaces the content the AlertDialog installs
		// when first shown. The transparent background lets the layout's own shape show. listener
		// must be non-null and is called right away.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(layout);
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		listener.onWindowReady(window);
	}

	public static void showItemsDialog(Activity activity, CharSequence[] items, DialogInterface.OnClickListener listener) {
		if (ActivityUtils.isActivityDead(activity)) {
			return;
		}

		dismissDialog();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Picking an item calls listener with its index and closes the list; default cancelability
		// applies.
		builder.setItems(items, listener);

		dialog = builder.create();
		dialog.show();
	}

	// Other names and forms the callers use for the dialogs above.

	public static void b(Activity activity, CharSequence message) {
		showMessage(activity, message);
	}

	public static void c(Activity activity, CharSequence message, DialogInterface.OnClickListener ok) {
		showMessageWithListener(activity, message, ok);
	}

	public static void g(Activity activity, CharSequence title, CharSequence message,
			DialogInterface.OnClickListener ok) {
		showTitledMessageWithListener(activity, title, message, ok);
	}

	public static void show(Activity activity, CharSequence title, CharSequence message) {
		showTitledMessage(activity, title, message);
	}

	public static void showMessage(Activity activity, CharSequence title, CharSequence message) {
		// The title overload of showMessage; the two-argument form shows no title.
		showTitledMessage(activity, title, message);
	}

	public static void showMessageDialog(Activity activity, CharSequence title, CharSequence message) {
		showTitledMessage(activity, title, message);
	}

	public static void showMessageWithTitle(Activity activity, CharSequence title, CharSequence message) {
		showTitledMessage(activity, title, message);
	}

	public static void showTitleMessage(Activity activity, CharSequence title, CharSequence message) {
		showTitledMessage(activity, title, message);
	}

	public static void showMessageDialog(Activity activity, CharSequence title, CharSequence message,
			DialogInterface.OnClickListener ok) {
		showTitledMessageWithListener(activity, title, message, ok);
	}

	/**
	 * OK runs the listener, Cancel closes.
	 */
	public static void showConfirm(Activity activity, CharSequence message, DialogInterface.OnClickListener ok) {
		showMessageWithListener(activity, message, ok);
	}

	public static void showConfirmDialog(Activity activity, CharSequence message, DialogInterface.OnClickListener ok) {
		showMessageWithListener(activity, message, ok);
	}

	public static void showConfirmDialog(Activity activity, CharSequence title, CharSequence message,
			DialogInterface.OnClickListener ok) {
		showTitledMessageWithListener(activity, title, message, ok);
	}

	public static void showTitledConfirm(Activity activity, CharSequence title, CharSequence message,
			DialogInterface.OnClickListener ok) {
		showTitledMessageWithListener(activity, title, message, ok);
	}

	public static void showDialog(Activity activity, CharSequence title, CharSequence message,
			DialogInterface.OnClickListener ok) {
		showTitledMessageWithListener(activity, title, message, ok);
	}

	public static void showConfirmDialog(Activity activity, CharSequence title, CharSequence message,
			String okTitle, DialogInterface.OnClickListener ok, String cancelTitle,
			DialogInterface.OnClickListener cancel, boolean sure) {
		// Same as showCustomDialog below; both forward every argument unchanged to
		// showCustomButtonDialog.
		showCustomButtonDialog(activity, title, message, okTitle, ok, cancelTitle, cancel, sure);
	}

	public static void showCustomDialog(Activity activity, CharSequence title, CharSequence message,
			String okTitle, DialogInterface.OnClickListener ok, String cancelTitle,
			DialogInterface.OnClickListener cancel, boolean sure) {
		showCustomButtonDialog(activity, title, message, okTitle, ok, cancelTitle, cancel, sure);
	}

	public static void showItems(Activity activity, CharSequence[] items, DialogInterface.OnClickListener listener) {
		showItemsDialog(activity, items, listener);
	}
}

/*
 * Handles clicks on the dialog's left button: forwards them to a caller-supplied listener as
 * button 0, or dismisses the dialog when no listener was given.
 */
package app.ui.dialog2;

import android.content.DialogInterface;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LeftButtonClickListener implements View.OnClickListener {
    public final MiniSdkDialog dialog;
    public final DialogInterface.OnClickListener listener;

    public LeftButtonClickListener(MiniSdkDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (null != listener) {
            // The listener gets the dialog and 0, but the dialog is not dismissed here; closing it
            // is left to the listener.
            listener.onClick(dialog, 0);
        } else {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

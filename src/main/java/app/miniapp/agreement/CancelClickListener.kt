package app.miniapp.agreement

import android.app.Activity
import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Disagree on the agreement dialog: the game is not entered, its activity closes.
 */
class CancelClickListener(
    private val activity: Activity
) : DialogInterface.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}

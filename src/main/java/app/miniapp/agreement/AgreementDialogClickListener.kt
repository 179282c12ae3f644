/*
 * Forwards a dialog click to the supplied lambda with the dialog, then reports the click to
 * Sensors Data tracking.
 */
package app.miniapp.agreement

import android.content.DialogInterface

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AgreementDialogClickListener(
    val listener: (DialogInterface) -> Unit
) : DialogInterface.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(dialog: DialogInterface, which: Int) {
        listener(dialog)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}

/*
 * Click listener for the commit button of the success dialog built in ClockInActivity$7: it calls
 * ClockInActivity.supplementClockIn with the owning activity and the date held by that response
 * listener, then reports the click to the analytics helper.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClockInActivity$7$2 implements View.OnClickListener {
    public final ClockInActivity$7 listener;

    public ClockInActivity$7$2(ClockInActivity$7 clockInActivity$7) {
        this.listener = clockInActivity$7;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClockInActivity clockInActivity = this.listener.this$0;
        ClockInActivity.supplementClockIn(clockInActivity, this.listener.date);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * A click listener that reaches ClockInActivity through the enclosing ClockInActivity$7 object,
 * logs a recharge event and opens the SVIP recharge page.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.util.ActionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClockInActivity$7$1 implements View.OnClickListener {
    public final ClockInActivity$7 this$1;

    public ClockInActivity$7$1(ClockInActivity$7 clockInActivity$7) {
        this.this$1 = clockInActivity$7;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        UmengMagic.getInstance().onEvent(this.this$1.this$0.selfActivity, "Sign_in_popup_recharge");
        // Request code 101 equals ClockInActivity.REQUEST_CODE_SVIP, so the recharge result comes
        // back through ClockInActivity.onActivityResult.
        ActionUtils.openSvipRechargePageForResult(this.this$1.this$0.selfActivity, 101);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

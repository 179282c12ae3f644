/*
 * Confirm-button listener for the message that the $3 consumer shows for statuses 2 and 4. It asks
 * the adapter to run invokeDeleteTrade with the trade id and code 3, both as strings, and then
 * reports the click to the Sensors Data tracker.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class TabMyTradeAdapter$MyTradeHolder$3$1 implements DialogInterface.OnClickListener {
    public final TabMyTradeAdapter$MyTradeHolder$3 outer;

    public TabMyTradeAdapter$MyTradeHolder$3$1(TabMyTradeAdapter$MyTradeHolder$3 consumer) {
        this.outer = consumer;
    }

    @Override // android.content.DialogInterface.OnClickListener
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        TabMyTradeAdapter$MyTradeHolder$3 consumer = this.outer;
        TabMyTradeAdapter.invokeDeleteTrade(consumer.holder.adapter, String.valueOf(this.outer.trade.getId()), String.valueOf(3));
        // Tracking runs after the adapter call, so the click is not recorded if invokeDeleteTrade
        // throws.
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}

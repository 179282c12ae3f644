/*
 * Positive-button listener for the deletion warning that the $4 consumer shows for statuses 5 and
 * 7. It calls invokeDeleteTrade with the trade id and code 100, both passed as strings, and then
 * records the click through SensorsDataAutoTrackHelper.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class TabMyTradeAdapter$MyTradeHolder$4$2 implements DialogInterface.OnClickListener {
    public final TabMyTradeAdapter$MyTradeHolder$4 outer;

    public TabMyTradeAdapter$MyTradeHolder$4$2(TabMyTradeAdapter$MyTradeHolder$4 consumer) {
        this.outer = consumer;
    }

    @Override // android.content.DialogInterface.OnClickListener
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        TabMyTradeAdapter$MyTradeHolder$4 consumer = this.outer;
        TabMyTradeAdapter.invokeDeleteTrade(consumer.holder.adapter, String.valueOf(this.outer.trade.getId()), String.valueOf(100));
        // This runs only after the adapter call returns, so a throw there leaves the click
        // unrecorded.
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}

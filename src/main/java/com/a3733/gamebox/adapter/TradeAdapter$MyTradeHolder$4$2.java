/*
 * Listener for the warning message shown by TradeAdapter$MyTradeHolder$4: it calls
 * TradeAdapter.callDeleteTrade with the trade id and the value 100 as strings, then reports the
 * click to the Sensors Data tracker.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class TradeAdapter$MyTradeHolder$4$2 implements DialogInterface.OnClickListener {
	public final TradeAdapter$MyTradeHolder$4 outer;

	public TradeAdapter$MyTradeHolder$4$2(TradeAdapter$MyTradeHolder$4 outer) {
		this.outer = outer;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(DialogInterface v, int which) {
		// The which argument is not checked, so any button the dialog routes here leads to this
		// call.
		TradeAdapter.callDeleteTrade(outer.holder.adapter, String.valueOf(outer.trade.getId()), String.valueOf(100));
		SensorsDataAutoTrackHelper.trackDialog(v, which);
	}
}

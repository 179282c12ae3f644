/*
 * Receives the answer of a TradeSoldOutDialog and, only when the user confirms, asks TradeAdapter
 * to delete the outer handler's trade, passing its id and the value 4 as strings.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

class TradeAdapter$MyTradeHolder$3$2 implements TradeSoldOutDialog.UserSoldOut {
	public final TradeAdapter$MyTradeHolder$3 outer;

	public TradeAdapter$MyTradeHolder$3$2(TradeAdapter$MyTradeHolder$3 outer) {
		this.outer = outer;
	}

	@Override
	public void onSoldOut(boolean isSoldOut) {
		if (isSoldOut) {
			TradeAdapter.callDeleteTrade(outer.holder.adapter, String.valueOf(outer.trade.getId()), String.valueOf(4));
		}
	}
}

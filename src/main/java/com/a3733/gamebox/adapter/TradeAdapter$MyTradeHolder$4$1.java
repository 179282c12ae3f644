/*
 * Receives the answer of a TradeCancelSellDialog and, only on confirmation, asks TradeAdapter to
 * delete the outer handler's trade with its id and the value 5 as strings.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

class TradeAdapter$MyTradeHolder$4$1 implements TradeCancelSellDialog.UserCancelSell {
	public final TradeAdapter$MyTradeHolder$4 outer;

	public TradeAdapter$MyTradeHolder$4$1(TradeAdapter$MyTradeHolder$4 outer) {
		this.outer = outer;
	}

	@Override
	public void onCancelSell(boolean isCancelSell) {
		if (isCancelSell) {
			TradeAdapter.callDeleteTrade(outer.holder.adapter, String.valueOf(outer.trade.getId()), String.valueOf(5));
		}
	}
}

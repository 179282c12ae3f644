/*
 * Handles a second click action on a trade row, again branching on the captured status. Statuses 1
 * to 4 open a TradeCancelSellDialog answered by TradeAdapter$MyTradeHolder$4$1. Statuses 5 and 7
 * show a warning message with a null title, whose listener is TradeAdapter$MyTradeHolder$4$2. Any
 * other value, for example 6, does nothing.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.AlertDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

import io.reactivex.functions.Consumer;

class TradeAdapter$MyTradeHolder$4 implements Consumer<Object> {
	public final TradeAdapter.MyTradeHolder holder;
	public final int status;
	public final BeanXiaoHaoTrade trade;

	public TradeAdapter$MyTradeHolder$4(TradeAdapter.MyTradeHolder holder, int status, BeanXiaoHaoTrade trade) {
		this.holder = holder;
		this.status = status;
		this.trade = trade;
	}

	@Override
	public void accept(Object event) throws Exception {
		// Both follow-up classes read holder and trade back through their outer field, so the
		// values given to the constructor decide which trade they act on.
		switch (status) {
			case 1:
			case 2:
			case 3:
			case 4:
				new TradeCancelSellDialog(TradeAdapter.getActivityForExtraD(holder.adapter))
						.setUserCancelSell(new TradeAdapter$MyTradeHolder$4$1(this)).show();
				break;
			case 5:
			case 7:
				AlertDialogUtils.showTitledMessageWithListener(TradeAdapter.getActivityForExtraE(holder.adapter), null, TradeAdapter.getActivityForExtraF(holder.adapter).getString(R.string.it_cannot_be_restored_after_deletion), new TradeAdapter$MyTradeHolder$4$2(this));
				break;
		}
	}
}

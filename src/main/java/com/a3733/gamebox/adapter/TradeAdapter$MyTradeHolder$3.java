/*
 * Handles a click on one trade row by picking a dialog from the status captured at construction.
 * Status 3 opens a TradeSoldOutDialog answered by TradeAdapter$MyTradeHolder$3$2, and statuses 2
 * and 4 show a confirmation message whose listener is TradeAdapter$MyTradeHolder$3$1. Any other
 * status does nothing. The holder, status and trade stay in final fields so those follow-up
 * callbacks can reach them later.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.AlertDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

import io.reactivex.functions.Consumer;

class TradeAdapter$MyTradeHolder$3 implements Consumer<Object> {
	public final TradeAdapter.MyTradeHolder holder;
	public final int status;
	public final BeanXiaoHaoTrade trade;

	public TradeAdapter$MyTradeHolder$3(TradeAdapter.MyTradeHolder holder, int status, BeanXiaoHaoTrade trade) {
		this.holder = holder;
		this.status = status;
		this.trade = trade;
	}

	@Override
	public void accept(Object event) throws Exception {
		// The captured status is used, not a value read from the trade now, so a row whose status
		// changes needs a new handler.
		switch (status) {
			case 3:
				new TradeSoldOutDialog(TradeAdapter.getActivityForExtraC(holder.adapter))
						.setUserSoldOut(new TradeAdapter$MyTradeHolder$3$2(this)).show();
				break;
			case 2:
			case 4:
				AlertDialogUtils.showMessageWithListener(TradeAdapter.getActivityForExtraA(holder.adapter), TradeAdapter.getActivityForExtraB(holder.adapter).getString(R.string.are_you_sure_to_go_on_the_shelf), new TradeAdapter$MyTradeHolder$3$1(this));
				break;
		}
	}
}

/*
 * Callback from the TradeCancelSellDialog that the $4 consumer opens for statuses 1 to 4. A true
 * result makes the adapter run invokeDeleteTrade with the trade id and code 5, and a false one is
 * ignored.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

class TabMyTradeAdapter$MyTradeHolder$4$1 implements TradeCancelSellDialog.UserCancelSell {
    public final TabMyTradeAdapter$MyTradeHolder$4 outer;

    public TabMyTradeAdapter$MyTradeHolder$4$1(TabMyTradeAdapter$MyTradeHolder$4 consumer) {
        this.outer = consumer;
    }

    @Override // com.a3733.gamebox.widget.dialog.TradeCancelSellDialog.UserCancelSell
    public void onCancelSell(boolean z) {
        if (z) {
            TabMyTradeAdapter.invokeDeleteTrade(this.outer.holder.adapter, String.valueOf(this.outer.trade.getId()), String.valueOf(5));
        }
    }
}

/*
 * Callback from the TradeSoldOutDialog that the $3 consumer opens for status 3. When the dialog
 * reports true, it calls invokeDeleteTrade with the trade id and code 4.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

class TabMyTradeAdapter$MyTradeHolder$3$2 implements TradeSoldOutDialog.UserSoldOut {
    public final TabMyTradeAdapter$MyTradeHolder$3 outer;

    public TabMyTradeAdapter$MyTradeHolder$3$2(TabMyTradeAdapter$MyTradeHolder$3 consumer) {
        this.outer = consumer;
    }

    @Override // com.a3733.gamebox.widget.dialog.TradeSoldOutDialog.UserSoldOut
    public void onSoldOut(boolean z) {
        // A false result, such as the user backing out, sends nothing.
        if (z) {
            TabMyTradeAdapter$MyTradeHolder$3 consumer = this.outer;
            TabMyTradeAdapter.invokeDeleteTrade(consumer.holder.adapter, String.valueOf(this.outer.trade.getId()), String.valueOf(4));
        }
    }
}

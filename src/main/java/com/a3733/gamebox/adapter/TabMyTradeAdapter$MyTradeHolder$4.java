/*
 * Third click consumer for a trade row, choosing by the status captured at construction. Statuses
 * 1 through 4 open a TradeCancelSellDialog whose $4$1 callback sends code 5. Statuses 5 and 7 show
 * a warning with a $4$2 listener that sends code 100. Status 6 and any other value do nothing.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.AlertDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;

import io.reactivex.functions.Consumer;

class TabMyTradeAdapter$MyTradeHolder$4 implements Consumer<Object> {
    public final TabMyTradeAdapter.MyTradeHolder holder;
    public final int status;
    public final BeanXiaoHaoTrade trade;

    public TabMyTradeAdapter$MyTradeHolder$4(TabMyTradeAdapter.MyTradeHolder myTradeHolder, int i, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = myTradeHolder;
        this.status = i;
        this.trade = beanXiaoHaoTrade;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        int i = this.status;
        if (i == 1 || i == 2 || i == 3 || i == 4) {
            new TradeCancelSellDialog(TabMyTradeAdapter.getActivity16(this.holder.adapter)).setUserCancelSell(new TabMyTradeAdapter$MyTradeHolder$4$1(this)).show();
        } else if (i == 5 || i == 7) {
            // A null title is passed with the message string. getActivity17 gives the context and
            // getActivity18 resolves the text.
            AlertDialogUtils.showTitledMessageWithListener(TabMyTradeAdapter.getActivity17(this.holder.adapter), null, TabMyTradeAdapter.getActivity18(this.holder.adapter).getString(R.string.it_cannot_be_restored_after_deletion), new TabMyTradeAdapter$MyTradeHolder$4$2(this));
        }
    }
}

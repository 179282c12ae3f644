/*
 * Second click consumer for a trade row, branching on the status captured at construction.
 * Statuses 2 and 4 show a confirmation message from a string resource, with a $3$1 listener that
 * sends code 3. Status 3 opens a TradeSoldOutDialog whose $3$2 callback sends code 4. The nested
 * listeners read holder and trade back from this object, so these fields must stay set. Other
 * statuses do nothing.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.AlertDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

import io.reactivex.functions.Consumer;

class TabMyTradeAdapter$MyTradeHolder$3 implements Consumer<Object> {
    public final TabMyTradeAdapter.MyTradeHolder holder;
    public final int status;
    public final BeanXiaoHaoTrade trade;

    public TabMyTradeAdapter$MyTradeHolder$3(TabMyTradeAdapter.MyTradeHolder myTradeHolder, int i, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = myTradeHolder;
        this.status = i;
        this.trade = beanXiaoHaoTrade;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        int i = this.status;
        if (i == 2) {
            // getActivity13 gives the dialog's context and getActivity14 resolves the message
            // text. Both come from the holder's adapter.
            AlertDialogUtils.showMessageWithListener(TabMyTradeAdapter.getActivity13(this.holder.adapter), TabMyTradeAdapter.getActivity14(this.holder.adapter).getString(R.string.are_you_sure_to_go_on_the_shelf), new TabMyTradeAdapter$MyTradeHolder$3$1(this));
        } else if (i == 3) {
            new TradeSoldOutDialog(TabMyTradeAdapter.getActivity15(this.holder.adapter)).setUserSoldOut(new TabMyTradeAdapter$MyTradeHolder$3$2(this)).show();
        } else if (i == 4) {
            // Status 4 repeats the status 2 branch, so both lead to invokeDeleteTrade with code 3.
            AlertDialogUtils.showMessageWithListener(TabMyTradeAdapter.getActivity13(this.holder.adapter), TabMyTradeAdapter.getActivity14(this.holder.adapter).getString(R.string.are_you_sure_to_go_on_the_shelf), new TabMyTradeAdapter$MyTradeHolder$3$1(this));
        }
    }
}

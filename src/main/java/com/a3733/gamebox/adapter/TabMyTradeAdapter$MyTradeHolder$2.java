/*
 * Handles a click on a trade row by picking an action from the status captured at construction.
 * Status 1 starts XiaoHaoEditTradeActivity through startByTradeAdapter, using the adapter's
 * fragment and passing 2. Statuses 2 and 4 show an EditTradeTipsDialog whose price-tips callback
 * is the nested $1 class. Other statuses do nothing.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoEditTradeActivity;
import com.a3733.gamebox.widget.dialog.EditTradeTipsDialog;

import io.reactivex.functions.Consumer;

class TabMyTradeAdapter$MyTradeHolder$2 implements Consumer<Object> {
    public final TabMyTradeAdapter.MyTradeHolder holder;
    public final int status;
    public final BeanXiaoHaoTrade trade;

    public TabMyTradeAdapter$MyTradeHolder$2(TabMyTradeAdapter.MyTradeHolder myTradeHolder, int i, BeanXiaoHaoTrade beanXiaoHaoTrade) {
        this.holder = myTradeHolder;
        this.status = i;
        this.trade = beanXiaoHaoTrade;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        // The emitted value is ignored. Only the captured status and trade decide the branch, so
        // later changes to the bean's state do not change it.
        int i = this.status;
        if (i == 1) {
            XiaoHaoEditTradeActivity.startByTradeAdapter(TabMyTradeAdapter.getFragment(this.holder.adapter), this.trade, 2);
        } else if (i == 2 || i == 4) {
            new EditTradeTipsDialog(TabMyTradeAdapter.getActivity12(this.holder.adapter)).setUserPriceTips(new TabMyTradeAdapter$MyTradeHolder$2$1(this)).show();
        }
    }
}

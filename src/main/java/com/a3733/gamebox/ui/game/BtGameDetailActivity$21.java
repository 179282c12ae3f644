package com.a3733.gamebox.ui.game;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.api.HttpApi;

import io.reactivex.functions.Consumer;

/**
 * The 648 card's take action of BtGameDetailActivity: fetches the user's sub-accounts that may
 * take the card (api/xiaohao/myListByCard); BtGameDetailActivity$21$1 handles the answer.
 */
class BtGameDetailActivity$21 implements Consumer<Object> {
    public final BtGameDetailActivity this$0;
    public final String cardId;

    public BtGameDetailActivity$21(BtGameDetailActivity activity, String cardId) {
        this.this$0 = activity;
        this.cardId = cardId;
    }

    @Override
    public void accept(Object o) {
        ProgressDialogUtils.show(this$0);
        HttpApi.getInstance().loadMyXiaoHaoByCard(this$0, cardId, new BtGameDetailActivity$21$1(this));
    }
}

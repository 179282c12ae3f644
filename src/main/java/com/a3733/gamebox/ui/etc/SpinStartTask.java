/*
 * Brings a running lucky panel spin to a stop on the won prize. It looks up the prize's panel
 * index with findPrizeIndex and passes it to tryToStop, then registers a SpinAnimationEndListener
 * so the result is applied once the animation ends. If the activity is already dead, it does
 * nothing.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.bean.BeanGoldRaffle;

import java.util.List;

/**
 * 转转盘抽奖任务
 */
class SpinStartTask implements Runnable {
    public final GoldTurnTableActivity activity;
    public final List prizes;
    public final BeanGoldRaffle raffle;

    public SpinStartTask(GoldTurnTableActivity turnTable, List list, BeanGoldRaffle raffle) {
        this.activity = turnTable;
        this.prizes = list;
        this.raffle = raffle;
    }

    @Override
    public void run() {
        if (ActivityUtils.isActivityDead(GoldTurnTableActivity.getDialogActivity(this.activity))) return;
        GoldTurnTableActivity turnTable = this.activity;
        turnTable.luckyPanelView.tryToStop(GoldTurnTableActivity.findPrizeIndex(turnTable, this.prizes));
        this.activity.luckyPanelView.setGameListener(new SpinAnimationEndListener(this));
    }
}

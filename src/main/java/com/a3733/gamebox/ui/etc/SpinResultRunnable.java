/*
 * Applies a finished spin to the turntable screen one second after the animation ends. It reaches
 * the activity, prize list and raffle result through the listener's SpinStartTask. It refreshes
 * the free-spin count and gold text, resets the panel, shows the raffle choice for the prizes, and
 * updates the dial and bless progress.
 */
package com.a3733.gamebox.ui.etc;

import android.annotation.SuppressLint;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;

/**
 * 转盘动画结束处理任务
 */
class SpinResultRunnable implements Runnable {
    public final SpinAnimationEndListener listener;

    public SpinResultRunnable(SpinAnimationEndListener spinAnimationEndListener) {
        this.listener = spinAnimationEndListener;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void run() {
        // The activity can finish during the one-second delay. If it has, nothing is touched.
        if (ActivityUtils.isActivityDead(GoldTurnTableActivity.getHostActivity(this.listener.task.activity))) return;
        // These fields become null once the view binding is cleared, so the update is skipped in
        // that case.
        if (this.listener.task.activity.tvGoldNum != null && this.listener.task.activity.luckyPanelView != null) {
            GoldTurnTableActivity.refreshFreeTimes(this.listener.task.activity, GoldTurnTableActivity.getFreeNum(this.listener.task.activity));
            // For example, a gold value of 120 shows as "我的金币：120" followed by the
            // R.string.individual text.
            this.listener.task.activity.tvGoldNum.setText(String.format("我的金币：%d%s", new Object[]{Integer.valueOf(GoldTurnTableActivity.getGold(this.listener.task.activity)), this.listener.task.activity.getString(R.string.individual)}));
            // The panel is reset before the raffle choice appears, so the next spin starts from a
            // clean state.
            this.listener.task.activity.luckyPanelView.reset();
            GoldTurnTableActivity.showRaffleChoose(this.listener.task.activity, this.listener.task.prizes);
            // The dial may be null, for example before its data has loaded. When present, it takes
            // the total count and box status from this raffle result before the bless progress is
            // redrawn from it.
            if (GoldTurnTableActivity.getDial(this.listener.task.activity) != null) {
                GoldTurnTableActivity.getDial(this.listener.task.activity).setAllNum(this.listener.task.raffle.getAllNum());
                GoldTurnTableActivity.getDial(this.listener.task.activity).setBoxStatus(this.listener.task.raffle.getBoxStatus());
                GoldTurnTableActivity.refreshBlessProgress(this.listener.task.activity, GoldTurnTableActivity.getDial(this.listener.task.activity));
            }
        }
    }
}

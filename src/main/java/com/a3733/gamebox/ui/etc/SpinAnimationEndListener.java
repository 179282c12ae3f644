/*
 * When the lucky panel's spin animation ends, posts a SpinResultRunnable on the activity's handler
 * with a one-second delay, so the result is applied after a short pause.
 */
package com.a3733.gamebox.ui.etc;

import com.bridaro.view.LuckyMonkeyPanelView;

/**
 * 转盘动画结束监听
 */
class SpinAnimationEndListener implements LuckyMonkeyPanelView.LuckyMonkeyAnimationListener {
    public final SpinStartTask task;

    public SpinAnimationEndListener(SpinStartTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd() {
        GoldTurnTableActivity.getHandler(this.task.activity).postDelayed(new SpinResultRunnable(this), 1000);
    }
}

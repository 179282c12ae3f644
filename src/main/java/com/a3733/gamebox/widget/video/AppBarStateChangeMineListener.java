/*
 * Turns AppBarLayout offset updates into expanded, collapsed and idle states and notifies a
 * subclass only on a change. Unlike a fixed threshold, collapsed here means the offset has reached
 * the bar's whole scroll range. The last reported state lives in currentState, starting at IDLE.
 */
package com.a3733.gamebox.widget.video;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 正确折叠 AppbarLayout 的监听
 */

public abstract class AppBarStateChangeMineListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,   //展开状态
        COLLAPSED,  //折叠状态
        IDLE        //中间状态
    }

    /**
     * Starts at IDLE, so a first offset that is neither 0 nor the full range fires nothing.
     */
    public State currentState = State.IDLE;


    /**
     * Final, so subclasses observe changes only through onStateChanged.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Zero is tested first, so a bar whose total scroll range is 0 reports EXPANDED rather
        // than COLLAPSED; with a range of 400, -400 gives COLLAPSED and -399 gives IDLE.
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            //完全折叠
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    /**
     * Invoked before currentState is updated, so the field still shows the prior state here.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}

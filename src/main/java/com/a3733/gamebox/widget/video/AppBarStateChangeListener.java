/*
 * Turns AppBarLayout offset updates into three coarse states and tells a subclass only when the
 * state changes. An offset of 0 counts as expanded, an absolute offset of at least 180dp counts as
 * collapsed, and anything between counts as idle. The last state is kept in currentState, so
 * repeated offsets within one band produce no further callbacks.
 */
package com.a3733.gamebox.widget.video;

import cn.melsavio.libraries.util.DisplayUtils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 正确折叠 AppbarLayout 的监听
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,   //展开状态
        COLLAPSED,  //折叠状态
        IDLE        //中间状态
    }

    /**
     * Starts at IDLE, so a first offset in the middle band produces no callback, while a first
     * offset of 0 reports EXPANDED.
     */
    public State currentState = State.IDLE;


    /**
     * Final, so subclasses react only through onStateChanged and cannot change the banding.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and negative while collapsing, hence Math.abs below;
        // e.g. at density 3, 180dp is 540px, so -600 gives COLLAPSED and -300 gives IDLE.
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= DisplayUtils.dpToPx(180.0F)) {
            //折叠部分超过180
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
     * Called before currentState is reassigned, so inside this callback currentState still holds
     * the previous state.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}

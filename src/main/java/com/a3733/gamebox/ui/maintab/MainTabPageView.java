/*
 * Contract for main-tab pages: they accept a scroll listener, set the header alpha, and scroll
 * back to the top.
 */
package com.a3733.gamebox.ui.maintab;

public interface MainTabPageView {
    void setOnScrollListener(OnScrollListener onScrollListener);

    void setMainHeaderViewAlpha();

    void backToTop();
}

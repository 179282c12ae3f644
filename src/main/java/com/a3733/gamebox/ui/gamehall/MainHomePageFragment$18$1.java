/*
 * Runs one posted step of the coupon guide. It scrolls the list just far enough that the tapped
 * view sits above a bottom margin, then hands the view back to the guide listener to highlight.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;

class MainHomePageFragment$18$1 implements Runnable {
    public final MainHomePageFragment$18 guide;

    public MainHomePageFragment$18$1(MainHomePageFragment$18 guide, View view, int guideOffset, int height) {
        this.guide = guide;
        this.view = view;
        this.guideOffset = guideOffset;
        this.height = height;
    }

    @Override
    public void run() {
        int[] location = new int[2];
        this.view.getLocationOnScreen(location);

        // Bottom edge in screen pixels. With a top of 1500, view height 200, margin 66 and list
        // height 1500, 1700 - 66 - 1500 scrolls the list by 134 px; a result of zero or less
        // scrolls nothing.
        int h = location[1] + this.view.getHeight();
        // scroll the list so the target view ends above the visible bottom
        if (h - this.guideOffset > this.height) {
            MainHomePageFragment.getRecyclerViewE(this.guide.fragment).scrollBy(0, h - this.guideOffset - this.height);
        }

        MainHomePageFragment$18.delegateGuide(this.guide, this.view);
    }

    public final View view;
    public final int guideOffset;
    public final int height;
}

/*
 * Posted task that places the coupon guide overlay on the given view.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;

import com.a3733.gamebox.widget.guideview.CouponGuideView;

class MainHomePageFragment$18$2 implements Runnable {
    public MainHomePageFragment$18$2(MainHomePageFragment$18 guide, View view) {
        this.guide = guide;
        this.view = view;
    }

    @Override
    public void run() {
        // The highlight target is set on the shared guide instance before it is attached to the
        // activity.
        CouponGuideView.getInstance().highlightView(this.view);
        CouponGuideView.getInstance().attachToActivity();
    }

    public final MainHomePageFragment$18 guide;
    public final View view;
}

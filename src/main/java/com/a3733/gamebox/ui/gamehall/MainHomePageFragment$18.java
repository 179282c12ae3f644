/*
 * Listens to the coupon guide. A tap on the highlighted target posts a scroll step, which in turn
 * posts a re-highlight, each as a separate message on the current thread's looper. Dismissal
 * unlocks the main tabs, records the guide as shown, scrolls the list back to the top and starts
 * the follow-up coupon and app version checks.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Handler;
import android.view.View;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.util.IndexDialogController;
import com.a3733.gamebox.widget.guideview.CouponGuideView;

class MainHomePageFragment$18 implements CouponGuideView.OnGuideListener {
    public MainHomePageFragment$18(MainHomePageFragment fragment) {
        this.fragment = fragment;
    }

    public static void delegateGuide(MainHomePageFragment$18 guide, View view) {
        guide.postGuide(view);
    }

    @Override
    public void onTargetClick(View view) {
        // Bottom margin of 66 dp, converted to pixels for the scroll check in the posted step.
        int offset = DisplayUtils.dpToPx(66.0F);

        // Read at tap time and passed into the posted step rather than read again there.
        int height = MainHomePageFragment.getRecyclerViewD(this.fragment).getHeight();
        (new Handler()).post(new MainHomePageFragment$18$1(this, view, offset, height));
    }

    @Override
    public void onDismiss() {
        if (MainHomePageFragment.getHostActivity12(this.fragment) instanceof MainActivity) {
            ((MainActivity) MainHomePageFragment.getHostActivity14(this.fragment)).setLockTab(false);
        }

        MainHomePageFragment.setGuideShown(this.fragment, true);

        MainHomePageFragment.getRecyclerViewC(this.fragment).smoothScrollToPosition(0);
        MainHomePageFragment.forwardCheckFirstReceiveCoupon(this.fragment);
        IndexDialogController.getInstance()
                .checkAppVersion(MainHomePageFragment.getHostActivity15(this.fragment));
    }

    public final void postGuide(View view) {
        (new Handler()).post(new MainHomePageFragment$18$2(this, view));
    }

    public final MainHomePageFragment fragment;

}

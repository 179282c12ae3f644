/*
 * A dimmed overlay that fills the window, with a centred "know" button, a tip image and a gold
 * icon placed relative to a target view. show() positions the tip and the icon from the target's
 * window location, then adds the overlay to the Activity's decor view. The button removes the
 * overlay, clears the stored index-tab-guide flag and unlocks tabs on the main activity types.
 * show() must run before the button is tapped, because it is what sets parentContainer.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.sjw.MainSjwActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Deprecated
public class GetGoldGuideView extends FrameLayout {

    public ViewGroup parentContainer;

    public ImageView goldTipView;
    public ImageView goldIconView;

    public GetGoldGuideView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GetGoldGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GetGoldGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Children are added in the order button, tip, icon, so the icon draws on top of the other
     * two.
     */
    public final void initViews() {
        setBackgroundColor(0xaa000000);

        ImageView btnKnow = new ImageView(getContext());
        btnKnow.setImageResource(R.mipmap.bg_guide_know_new);
        LayoutParams lpBtnKnow = new LayoutParams(DisplayUtils.dpToPx(180),
                DisplayUtils.dpToPx(70));
        lpBtnKnow.gravity = Gravity.CENTER;
        btnKnow.setLayoutParams(lpBtnKnow);
        addView(btnKnow, lpBtnKnow);

        goldTipView = new ImageView(getContext());
        goldTipView.setImageResource(R.mipmap.bg_guide_get_gold_tip);
        LayoutParams lpGoldTip = new LayoutParams(DisplayUtils.dpToPx(248),
                DisplayUtils.dpToPx(88));
        goldTipView.setLayoutParams(lpGoldTip);
        addView(goldTipView, lpGoldTip);

        goldIconView = new ImageView(getContext());
        goldIconView.setImageResource(R.mipmap.bg_guide_get_gold_icon_new);
        LayoutParams lpGold = new LayoutParams(DisplayUtils.dpToPx(50),
                DisplayUtils.dpToPx(50));
        goldIconView.setLayoutParams(lpGold);
        addView(goldIconView, lpGold);

        // A clickable overlay absorbs touches meant for the views underneath while it is shown.
        super.setClickable(true);
        RxView.clicks(btnKnow)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        parentContainer.removeView(GetGoldGuideView.this);
                        SharedPreferMagic.getInstance().setIndexTabGuide(false);
                        // Finds the host Activity from the context. Only the two main activity
                        // types get their tabs unlocked; for any other host the overlay is just
                        // removed.
                        Activity activity = JCUtils.scanForActivity(getContext());
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).setLockTab(false);
                        } else if (activity instanceof MainSjwActivity) {
                            ((MainSjwActivity)activity).setLockTab(false);
                        }
                    }
                });
    }

    public void show(View targetView) {
        // With a null target nothing is shown and parentContainer stays unset.
        if (targetView == null) {
            return;
        }

        int[] locInWindow = new int[2];
        targetView.getLocationInWindow(locInWindow);
        LayoutParams goldTipLp = (LayoutParams) goldTipView.getLayoutParams();
        goldTipLp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Puts the tip's bottom edge 52dp above the target's top: the distance from the target's
        // top to the screen bottom, plus 52dp. For example, a 1920 px screen, a target top at 1800
        // and density 3 give 120 + 156 = 276.
        goldTipLp.bottomMargin = getResources().getDisplayMetrics().heightPixels - locInWindow[1] + DisplayUtils.dpToPx(52);
        // Sets the right margin to two-thirds of the width left over beside the 248dp tip. Integer
        // division runs first: with 1080 − 744 = 336, the result is 336 / 3 × 2 = 224.
        goldTipLp.rightMargin = (getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(248)) / 3 * 2;
        goldTipView.setLayoutParams(goldTipLp);

        LayoutParams goldLp = (LayoutParams) goldIconView.getLayoutParams();
        // Offsets the 50dp icon from the target's left by half the gap between one-fifth of the
        // screen width and the icon width. For example, 1080/5 = 216, 216 − 150 = 66, and 66/2 =
        // 33 px. The top margin lines the icon up with the target's top.
        goldLp.leftMargin = locInWindow[0] + (getResources().getDisplayMetrics().widthPixels / 5 - DisplayUtils.dpToPx(50)) / 2;
        goldLp.topMargin = locInWindow[1];
        goldIconView.setLayoutParams(goldLp);
        requestLayout();

        // Added to the decor view, so the overlay fills the whole window rather than only the
        // content area.
        parentContainer = (ViewGroup) JCUtils.scanForActivity(getContext()).getWindow().getDecorView();
        parentContainer.addView(GetGoldGuideView.this, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

}

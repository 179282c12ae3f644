/*
 * Places a one-off guide picture over the current activity. showWelfareGuide first checks that the
 * activity is alive, a target is given, no guide is showing and the stored flag still asks for the
 * guide. It then defers the work with target.post, by which time the target usually has its size
 * and place. The posted task measures the picture and places it from the target's position and the
 * component's anchor, fit and offsets. It adds a dimmed full-screen layer to the window's decor
 * view; a tap on that layer removes it and clears the flag.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.widget.guideview.WelfareCenterNewGiftComponent;

/**
 * The newcomer guide of the welfare centre: once (until the user taps it away), a dimmed layer
 * over the screen shows WelfareCenterNewGiftComponent's picture next to the first welfare entry.
 */
public class NewGuideManager {

    /**
     * One shared instance, so guideLayer covers every activity and at most one guide shows at a
     * time.
     */
    public static final NewGuideManager instance = new NewGuideManager();

    /**
     * Anchor and fit values of the guide component: below (4) or above (2) the target, aligned to
     * its start (16), end (32) or centre (48); offsets are in dp.
     */
    public static final int ANCHOR_TOP = 2;
    public static final int FIT_START = 16;
    public static final int FIT_END = 32;

    /**
     * The layer now on screen, or null. It is set when added and cleared on tap or when the layer
     * leaves the window.
     */
    public View guideLayer;

    public static NewGuideManager getInstance() {
        return instance;
    }

    public void showWelfareGuide(Activity activity, View target) {
        if (activity == null || activity.isFinishing() || target == null || guideLayer != null
                || !SharedPreferMagic.getInstance().isShowNewGuide()) {
            return;
        }
        target.post(() -> {
            // Checked again because the activity may finish, or another guide may appear, before
            // the posted task runs.
            if (activity.isFinishing() || guideLayer != null) {
                return;
            }
            WelfareCenterNewGiftComponent component = new WelfareCenterNewGiftComponent();
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            FrameLayout layer = new FrameLayout(activity);
            // An alpha of 0x99 dims the screen to about 60%.
            layer.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
            // Clickable, so taps land on the layer and not on the views below.
            layer.setClickable(true);
            View guide = component.getView(LayoutInflater.from(activity));
            // Measured with no limits, so the picture's own size is known before it is placed.
            guide.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            int[] at = new int[2];
            target.getLocationInWindow(at);
            // Offsets are in dp and are turned into pixels with density. For example, an offset of
            // 10 at density 3 moves the picture by 30 px.
            float density = activity.getResources().getDisplayMetrics().density;
            int x;
            if (component.getFitPosition() == FIT_START) {
                x = at[0] + (int) (component.getXOffset() * density);
            } else if (component.getFitPosition() == FIT_END) {
                x = at[0] + target.getWidth() - guide.getMeasuredWidth() - (int) (component.getXOffset() * density);
            } else {
                // Any other fit centres the picture on the target. For example, a target at x 100
                // that is 300 wide, with a picture 200 wide, gives x = 100 + (300 - 200) / 2 =
                // 150.
                x = at[0] + (target.getWidth() - guide.getMeasuredWidth()) / 2;
            }
            // ANCHOR_TOP puts the picture above the target, minus the offset; any other anchor
            // puts it below, plus the offset.
            int y = component.getAnchor() == ANCHOR_TOP
                    ? at[1] - guide.getMeasuredHeight() - (int) (component.getYOffset() * density)
                    : at[1] + target.getHeight() + (int) (component.getYOffset() * density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are clamped at 0, so a picture that would start left of or above the window
            // stays inside it.
            lp.leftMargin = Math.max(0, x);
            lp.topMargin = Math.max(0, y);
            layer.addView(guide, lp);
            layer.setOnClickListener(v -> {
                decor.removeView(layer);
                guideLayer = null;
                // Cleared so the guide does not show again.
                SharedPreferMagic.getInstance().setShowNewGuide(false);
            });
            decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            guideLayer = layer;
            layer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Clears the reference only when this layer is the one tracked. Then, if the
                    // layer leaves the window some other way, a later call can show a guide again.
                    if (guideLayer == v) {
                        guideLayer = null;
                    }
                }
            });
        });
    }
}

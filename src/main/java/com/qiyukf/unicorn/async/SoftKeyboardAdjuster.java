/*
 * Resizes an Activity's content view as the soft keyboard shows and hides, using a global-layout
 * listener on the first child of `android.R.id.content`. Each layout pass compares the window's
 * visible height with the last one it saw. If the hidden part of the root view is more than a
 * quarter of its height, the keyboard is treated as open and the content shrinks to the visible
 * area. Otherwise the content goes back to the height it had on the first layout pass.
 */
package com.qiyukf.unicorn.async;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class SoftKeyboardAdjuster {

    /**
     * Set false on the first layout pass, once the content's starting height has been captured.
     */
    private boolean firstLayout = true;

    /**
     * Despite its name, holds the content view's height from the first layout, which is restored
     * when the keyboard hides.
     */
    private int keyboardHeight;

    private int lastVisibleHeight;

    private int rootOffset;

    /**
     * Added to the visible bottom, so a navigation bar is not counted as keyboard.
     */
    private int navigationBarHeight;

    private View contentView;

    private FrameLayout.LayoutParams contentParams;

    private SoftKeyboardAdjuster(Activity activity) {
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    keyboardHeight = contentView.getHeight();
                    firstLayout = false;
                }
                adjustLayout();
            }
        });

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        navigationBarHeight = ScreenUtils2.getNavigationBarHeight();
    }

    /**
     * No reference to the adjuster is kept; the registered layout listener keeps it alive.
     */
    public static void attach(Activity activity) {
        new SoftKeyboardAdjuster(activity);
    }

    private void adjustLayout() {
        Rect visibleRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleRect);
        // Comparing with the last value skips layout passes where nothing changed, including those
        // triggered by this class's own `requestLayout`.
        int visibleHeight = visibleRect.bottom + navigationBarHeight;
        if (visibleHeight != lastVisibleHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            int keyboardHeight = rootHeight - visibleHeight;
            // Example: root 2000, visible 1200 gives 800, which is above 2000 / 4 = 500, so the
            // content height becomes 1200.
            if (keyboardHeight > rootHeight / 4) { // keyboard visible
                contentParams.height = rootHeight - keyboardHeight + rootOffset;
            } else { // keyboard hide
                contentParams.height = this.keyboardHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}

/*
 * Resizes an activity's root content view to the window's visible height whenever a global layout
 * changes that height. This shrinks the content while something such as the soft keyboard covers
 * the bottom of the window. assistActivity attaches it, and the instance stays alive through the
 * listener it registers on the view tree.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround2 {

    public View contentView; // 这里的content为该activity的根布局对象。
    /**
     * Last visible height handled; it starts at 0, so the first layout pass always adjusts.
     */
    public int visibleHeight;
    public FrameLayout.LayoutParams contentParams;

    public AndroidBug5497Workaround2(Activity activity) {
        // 这里我们通过ID找到该根布局，这个Android默认ID为：content.
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentHeight();
            }
        });
        // The cast holds because the view's parent is android.R.id.content, found above as a
        // FrameLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround2(activity);
    }

    public final int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);
    }

    public final void adjustContentHeight() {
        int currentHeight = getVisibleHeight();
        if (currentHeight != visibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - currentHeight;
            // More than a quarter of the root hidden counts as covered. With a 2000 px root and
            // 1200 px visible, the gap of 800 exceeds 500 and the height becomes 1200. With 1950
            // px visible, the gap of 50 restores the height to 2000.
            if (heightDifference > (rootViewHeight / 4)) {
                // keyboard probably just became visible
                contentParams.height = rootViewHeight - heightDifference;
            } else {
                // keyboard probably just became hidden
                contentParams.height = rootViewHeight;
            }
            contentView.requestLayout();
            visibleHeight = currentHeight;
        }
    }
}

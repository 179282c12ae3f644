// Stand-in for XPopup's AttachPopupView (XPopup is not served), under the member names the code
// overrides: a popup placed just below the view it is attached to (above it when there is no room
// below), its left edge at the view's left, or its right edge at the view's right when the view
// stands in the screen's right half, moved by the builder's offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.width = LayoutParams.WRAP_CONTENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP | Gravity.START;
        View at = popupInfo.atView;
        if (at == null) {
            lp.leftMargin = popupInfo.offsetX;
            lp.topMargin = popupInfo.offsetY;
            return;
        }
        int[] loc = new int[2];
        at.getLocationInWindow(loc);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        contentContainer.measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST));
        int below = loc[1] + at.getHeight() + popupInfo.offsetY;
        boolean showLeft = loc[0] + at.getWidth() / 2 < getResources().getDisplayMetrics().widthPixels / 2;
        lp.leftMargin = showLeft ? loc[0] + popupInfo.offsetX
                : Math.max(0, loc[0] + at.getWidth() - contentContainer.getMeasuredWidth() - popupInfo.offsetX);
        lp.topMargin = below + contentContainer.getMeasuredHeight() <= screenHeight || loc[1] < screenHeight / 2
                ? below : loc[1] - contentContainer.getMeasuredHeight() - popupInfo.offsetY;
    }
}

// Stand-in for XPopup's BottomPopupView (XPopup is not served), under the member names the code
// overrides: a popup along the bottom of the screen, as wide as it; when r() is true it is
// dismissed by dragging it a third of its height down.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends BasePopupView {

    private float downY;

    public BottomPopupView(Context context) {
        super(context);
    }

    /** Whether dragging the popup down dismisses it. */
    protected boolean r() {
        return true;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.leftMargin = 0;
        lp.topMargin = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && r()
                && downY >= contentContainer.getTop() && ev.getY() - downY > contentContainer.getHeight() / 3f) {
            dismiss();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * A RelativeLayout that, on every measure pass, compares the window's visible frame with the
 * display height and the height it is being given, then tells the listener set through a(a_3)
 * either a size or that the area is gone. Nothing is reported while no listener is set or the
 * measured height is zero.
 */
package com.tencent.open.c;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

public class a_2 extends RelativeLayout {

    public static final String d = "com.tencent.open.c.a";
    /**
     * Reused for every measure pass; getWindowVisibleDisplayFrame overwrites it in place.
     */
    public Rect a = null;
    public boolean b = false;
    public a_3 c = null;

    public a_2(Context context) {
        super(context);
        a = new Rect();
    }

    public void a(a_3 listener) {
        this.c = listener;
    }

    // Treats a visible frame more than 100px shorter than the display as an open soft keyboard.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) getContext();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(a);
        int top = a.top;
        // Example: display 1920, frame top 60, given height 1200 gives diff 660, which is over
        // 100, so the visible frame height minus vertical padding is reported.
        int diff = activity.getWindowManager().getDefaultDisplay().getHeight() - top - h;
        if (c != null && h != 0) {
            if (diff > 100) {
                c.a(Math.abs(a.height()) - getPaddingBottom() - getPaddingTop());
            } else {
                c.a();
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public interface a_3 {
        void a();

        void a(int keyboardHeight);
    }
}

/*
 * Extends NestedScrollView so that gestures which are mostly horizontal are left to child views.
 * It sums the absolute x and y movement since ACTION_DOWN, and it stops intercepting once the
 * horizontal total is larger.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    public float lastX;
    public float lastY;
    public float totalDx;
    public float totalDy;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                totalDx = 0;
                totalDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: moves of (10,2) then (5,4) give totalDx 15 and totalDy 6, so the event
                // is not intercepted. Equal totals still go to the superclass.
                totalDx += Math.abs(x - lastX);
                totalDy += Math.abs(y - lastY);
                lastX = x;
                lastY = y;

                // Let mostly horizontal gestures pass to the children
                if (totalDx > totalDy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}

/*
 * A SwipeRefreshLayout that can follow a chosen scrolling view and pass horizontal swipes to a
 * horizontal list. canChildScrollUp decides whether a pull may start refreshing.
 * onInterceptTouchEvent compares each move with the ACTION_DOWN point, and while the horizontal
 * list can still scroll that way, it gives the gesture up.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HMSwipeRefreshLayout extends SwipeRefreshLayout {

    public View scrollUpChild;
    public float lastX;
    public float lastY;
    public RecyclerView horizontalRecyclerView;

    public HMSwipeRefreshLayout(Context context) {
        super(context);
    }

    public HMSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollUpChild != null) {
            // Direction -1 asks whether the view can scroll toward its top; refreshing starts only
            // once it cannot.
            return ViewCompat.canScrollVertically(scrollUpChild, -1);
        }
        return super.canChildScrollUp();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN sets these, so each move is measured from the gesture's start.
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                // let a horizontal list keep horizontal swipes it can still scroll
                if (Math.abs(currentX - lastX) > Math.abs(currentY - lastY)) {
                    if (horizontalRecyclerView != null) {
                        // The sign gives the direction. E.g. down at x=100 and a move to x=60
                        // passes 40, asking whether the list can scroll toward its end.
                        boolean result = horizontalRecyclerView.canScrollHorizontally((int) (lastX - currentX));
                        if (result) {
                            return false;
                        }
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setHorizontalRecyclerView(RecyclerView horizontalRecyclerView) {
        this.horizontalRecyclerView = horizontalRecyclerView;
    }

    public void setScrollUpChild(View scrollUpChild) {
        this.scrollUpChild = scrollUpChild;
    }
}

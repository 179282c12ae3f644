/*
 * ViewPager that can stop its parent from intercepting a gesture and that lets an external touch
 * listener consume events before paging handles them. Both behaviours are driven from
 * dispatchTouchEvent, controlled by dispatchTouch and the stored listener.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class TouchViewPager extends ViewPager {

    public boolean dispatchTouch;
    public View.OnTouchListener touchListener;
    public TouchViewPager(@NonNull Context context) {
        super(context);
    }

    public TouchViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With dispatchTouch set, the parent is told not to intercept from ACTION_DOWN on, and
        // only ACTION_UP lifts that request again.
        if (dispatchTouch) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }

        // A listener that returns true consumes the event: super is skipped, so the pager neither
        // scrolls nor passes the event to its pages.
        if (touchListener != null && touchListener.onTouch(this, ev)) {
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setDispatchTouch(boolean dispatchTouch) {
        this.dispatchTouch = dispatchTouch;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }
}

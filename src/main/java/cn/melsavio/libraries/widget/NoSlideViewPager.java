/*
 * ViewPager whose swipe handling is switched by a flag that defaults to off. While it is off,
 * touch events are neither intercepted nor consumed, so children and parents still receive them.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlideViewPager extends ViewPager {
    /**
     * Starts false, so a new pager ignores swipes until setIsScrollable(true) is called.
     */
    public boolean scrollable = false;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) return false;
        return super.onTouchEvent(ev);
    }

    public void setIsScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}

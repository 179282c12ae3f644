/*
 * A ViewPager whose paging can be switched off by a lock flag. When unlocked, an
 * IllegalArgumentException from the base intercept is caught, printed only in debug builds, and
 * treated as no intercept.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.HMConfig;

public class HackyViewPager extends ViewPager {
    public boolean locked = false;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                if (HMConfig.isDebug()) {
                    e.printStackTrace();
                }
            }
        }
        // Locked, or after a caught exception, the pager leaves the gesture to its children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When locked, super is skipped and the touch is not consumed, so the pager cannot be
        // dragged.
        return !locked && super.onTouchEvent(ev);

    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void toggleLock() {
        locked = !locked;
    }
}

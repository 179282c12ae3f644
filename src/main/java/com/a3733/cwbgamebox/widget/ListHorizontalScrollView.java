/*
 * A HorizontalScrollView that claims horizontal drags from its parents and turns short taps into
 * clicks. onInterceptTouchEvent records the down point and intercepts once a move passes
 * SCROLL_MIN_DISTANCE on either axis with horizontal travel at least as large as vertical.
 * onTouchEvent tracks whether any move happened and the raw horizontal travel, and on ACTION_UP
 * calls the stored clickListener itself. The overridden setOnClickListener only stores the
 * listener, so View's own click handling never sees it.
 */
package com.a3733.cwbgamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import cn.melsavio.libraries.util.FastClickUtils;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 横向滑动
 */

public class ListHorizontalScrollView extends HorizontalScrollView {
    /**
     * 10 dp converted to pixels once when the class loads; it is both the intercept threshold and
     * the largest travel that still counts as a tap.
     */
    public static final int SCROLL_MIN_DISTANCE = SizeUtils.dp2px(10);
    public boolean hasMoved = false;
    public float touchRawX;

    public ListHorizontalScrollView(Context context) {
        super(context);
    }

    public ListHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float downX;
    public float downY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float curX = ev.getX();
                float curY = ev.getY();
                float distanceX = Math.abs(curX - downX);
                float distanceY = Math.abs(curY - downY);
                // Movement must exceed the threshold on either axis; the comparison below then
                // decides whether to intercept.
                if (distanceX > SCROLL_MIN_DISTANCE || distanceY > SCROLL_MIN_DISTANCE) {
                    // Ties go to horizontal: dx = 40 px, dy = 40 px past the threshold still
                    // intercepts, while dx = 20, dy = 40 leaves the gesture to the parent.
                    if (distanceX >= distanceY) {
                        requestDisallowInterceptTouchEvent(true); // 禁止外部布局截获触摸事件
                        result = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // Lifting the finger never triggers an intercept, so a tap on a child still
                // reaches it.
                result = false;
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchRawX = event.getRawX();
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            hasMoved = true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // touchRawX changes meaning here, from the down position to the signed travel.
            // Example: down at 200 px, up at 205 px gives 5 px, under the threshold, so a gesture
            // with tiny moves still counts as a tap.
            touchRawX = event.getRawX() - touchRawX;
            if (hasMoved && Math.abs(touchRawX) < SCROLL_MIN_DISTANCE) {
                hasMoved = false;
            }

            // The listener fires only when the gesture counts as a tap and
            // FastClickUtils.isFastClick() returns false.
            if (!FastClickUtils.isFastClick() && !hasMoved) {
                if (this.clickListener != null) {
                    this.clickListener.onClick(this);
                }
            }

            // Cleared on every ACTION_UP so the next gesture starts with no move recorded.
            hasMoved = false;
        }
        // Scrolling itself is still handled by HorizontalScrollView for every event.
        return super.onTouchEvent(event);
    }

    public OnClickListener clickListener;

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

}

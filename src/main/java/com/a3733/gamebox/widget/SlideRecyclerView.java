package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import cn.melsavio.libraries.widget.HMRecyclerView;

/**
 * A list whose rows slide left under the finger to show their menu (the row's last child, such
 * as a delete button). One row is open at a time; a touch elsewhere, closeMenu() or turning the
 * sliding off closes it.
 */
public class SlideRecyclerView extends HMRecyclerView {

    public boolean slideEnabled = true;
    public final int touchSlop;
    public float downX;
    public float downY;
    public float lastMoveX;
    public boolean sliding;
    /**
     * The row under the finger, and the row left open.
     */
    public View touchedItem;
    public View openItem;
    public int menuWidth;
    public ValueAnimator settleAnimator;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIsSlide(boolean slide) {
        slideEnabled = slide;
        if (!slide) {
            closeMenu();
        }
    }

    public void closeMenu() {
        if (openItem != null && openItem.getScrollX() != 0) {
            settle(openItem, 0);
        }
        openItem = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!slideEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastMoveX = x;
                sliding = false;
                touchedItem = findChildViewUnder(x, y);
                // A touch outside the open row closes it and is used up.
                if (openItem != null && openItem != touchedItem) {
                    closeMenu();
                    super.onInterceptTouchEvent(event);
                    return true;
                }
                menuWidth = menuWidthOf(touchedItem);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - downX;
                float dy = y - downY;
                if (touchedItem != null && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    lastMoveX = x;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!sliding || touchedItem == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int scroll = (int) (touchedItem.getScrollX() + lastMoveX - event.getX());
                touchedItem.scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                lastMoveX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                // More than half shown opens the menu, otherwise the row slides back.
                if (touchedItem.getScrollX() > menuWidth / 2) {
                    settle(touchedItem, menuWidth);
                    openItem = touchedItem;
                } else {
                    settle(touchedItem, 0);
                    openItem = null;
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        // A row scrolled out of the list comes back closed when it is reused.
        child.scrollTo(0, 0);
        if (child == openItem) {
            openItem = null;
        }
    }

    /**
     * The width of the row's last child when the row has more than one; 0 means the row has no
     * menu and does not slide.
     */
    public final int menuWidthOf(View item) {
        if (!(item instanceof ViewGroup)) {
            return 0;
        }
        ViewGroup group = (ViewGroup) item;
        if (group.getChildCount() < 2) {
            return 0;
        }
        return group.getChildAt(group.getChildCount() - 1).getWidth();
    }

    public final void settle(final View item, int targetX) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        settleAnimator = ValueAnimator.ofInt(item.getScrollX(), targetX);
        settleAnimator.setDuration(200);
        settleAnimator.addUpdateListener(animation -> item.scrollTo((Integer) animation.getAnimatedValue(), 0));
        settleAnimator.start();
    }
}

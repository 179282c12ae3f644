/*
 * Drag handler for a window held against the right edge: only its vertical position follows the
 * finger. A release after the finger has moved returns true, so the touch is consumed and not
 * taken as a click.
 */
package com.a3733.cwbgamebox.widget.floating.draggable;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.hjq.window.draggable.BaseDraggable;

/**
 * 固定在屏幕右边
 */
@SuppressLint("ClickableViewAccessibility")
public class FixedRightDraggable extends BaseDraggable {

    public float downX;
    public float downY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取触摸点事件
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = getWindowWidth(); // 右
                float newY = event.getRawY() - getWindowInvisibleHeight(); // 只更新Y轴
                // x is getWindowWidth minus downX; for example, width 1080 and downX 40 give 1040.
                // y is rawY minus the invisible height minus downY, so the grabbed spot stays
                // under the finger.
                updateLocation(newX - downX, newY - downY);
                break;
            case MotionEvent.ACTION_UP:
                // 判断是否是点击事件
                return isFingerMove(downX, event.getX(), downY, event.getY());
        }
        return false; // 不再拦截
    }
}

/*
 * Drag handler for a window fixed to the left edge: dragging moves it only up and down. A release
 * after the finger has moved returns true, so the touch is consumed and not taken as a click.
 */
package com.a3733.cwbgamebox.widget.floating.draggable;

import android.view.MotionEvent;
import android.view.View;

import com.hjq.window.draggable.BaseDraggable;

/**
 * 固定在屏幕左边
 */
public class FixedLeftDraggable extends BaseDraggable {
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
                float newX = 0; // 左
                // Example: rawY 500, invisible height 60 and downY 20 give y 420, so the spot
                // first touched stays under the finger.
                float newY = event.getRawY() - getWindowInvisibleHeight(); // 只更新Y轴
                updateLocation(newX, newY - downY);
                break;
            case MotionEvent.ACTION_UP:
                // 判断是否是点击事件
                return isFingerMove(downX, event.getX(), downY, event.getY());
        }
        return false; // 不再拦截
    }
}

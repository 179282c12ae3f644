/*
 * Drag handler for the screen-record window that lets it move freely and removes it when dropped
 * on a FloatRemoveView target. While dragging, the remove view is shown and the window's centre is
 * checked against it. On release or cancel the remove view is hidden, and a drag whose last check
 * was inside the area closes ScreenRecordFloating. The return value on release tells the caller
 * whether the gesture was a drag.
 */
package com.a3733.cwbgamebox.widget.floating.draggable;

import android.view.MotionEvent;
import android.view.View;

import com.a3733.cwbgamebox.widget.FloatRemoveView;
import com.a3733.cwbgamebox.widget.floating.ScreenRecordFloating;
import com.hjq.window.draggable.BaseDraggable;

public class RemoveDraggable extends BaseDraggable {

    public FloatRemoveView removeView;
    public float downX;
    public float downY;

    /**
     * Holds the result of the latest centre check; it is reset on each ACTION_DOWN.
     */
    public boolean inRemoveArea = false;
    /**
     * Becomes true once isFingerMove reports movement during this gesture; it is reset on
     * ACTION_DOWN.
     */
    public boolean moved;

    public RemoveDraggable(FloatRemoveView removeView) {
        this.removeView = removeView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取触摸点事件
                downX = event.getX();
                downY = event.getY();
                moved = false;
                inRemoveArea = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 悬浮窗当前X、Y轴偏移量
                float newOffsetX = event.getRawX() - getWindowInvisibleWidth();
                float newOffsetY = event.getRawY() - getWindowInvisibleHeight();
                // 重新计算X、Y轴偏移量
                float offsetX = newOffsetX - downX;
                float offsetY = newOffsetY - downY;
                // Offsets are clamped at 0, so the window is never given a negative position.
                if (offsetX < 0) {
                    offsetX = 0;
                }
                if (offsetY < 0) {
                    offsetY = 0;
                }
                updateLocation(offsetX, offsetY);

                // 判断是否移动了
                if (!moved && isFingerMove(downX, event.getX(), downY, event.getY())) {
                    // 首次判定为移动
                    moved = true;
                    // The move event that first sets moved skips the remove-area check; later move
                    // events run it.
                    break;
                }

                removeView.setVisibility(View.VISIBLE);
                // The window's centre is tested: offset (100, 200) with an 80 by 60 view gives
                // check(140, 230).
                inRemoveArea = removeView.check(offsetX + (v.getWidth() / 2.0F), offsetY + (v.getHeight() / 2.0F));
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (removeView != null) {
                    removeView.setVisibility(View.GONE);
                    // Only a drag whose last check was inside the area closes the recording
                    // window; a tap never does.
                    if (moved)
                        if (inRemoveArea) {
                            ScreenRecordFloating.getInstance().close();
                        }
                }
                // Returning moved consumes a drag so it is not taken as a click, while a tap
                // passes through.
                return moved;
        }
        return false; // 不再拦截
    }
}

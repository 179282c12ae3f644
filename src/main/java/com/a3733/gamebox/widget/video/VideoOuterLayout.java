/*
 * A layout that watches touches over its children and reports a clear leftward swipe through a
 * listener. onInterceptTouchEvent records the down point and sorts the drag into vertical or
 * leftward horizontal. It takes over the gesture once it is horizontal, and onTouchEvent then
 * fires onSwipeLeft on finger-up. The isDragging, isVertical and isHorizontal flags are shared
 * across both methods and reset on each ACTION_DOWN. onFling gives a second route to the same
 * callback.
 */
package com.a3733.gamebox.widget.video;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * 视频外层布局，识别向左滑动手势
 */
public class VideoOuterLayout extends RelativeLayout implements GestureDetector.OnGestureListener {

    /**
     * Pixel gap between the first and second fling events that counts as a leftward fling in
     * onFling.
     */
    public static final int SWIPE_THRESHOLD = 20;

    public Context context;

    public float[] angles = new float[]{-30, -20, 0, 20, 30};

    public PointF downPoint = new PointF();
    /**
     * System touch slop in scaled pixels; movement below it is not treated as a drag.
     */
    public int touchSlop;
    public int downX, downY;
    public boolean isDragging; // 是否正在拖动
    /**
     * isVertical stays set for the rest of the gesture, so a swipe that turns right or steep later
     * never fires onSwipeLeft.
     */
    public boolean isHorizontal;
    public boolean isVertical;

    public OnClickListener listener;

    public VideoOuterLayout(Context context) {
        super(context);
        init(context);
    }

    public VideoOuterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoOuterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * 拖动超过阈值后，明显向左的横向滑动由本布局拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used so the values stay comparable with downX and downY.
        int currentX = (int) event.getRawX();
        int currentY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                isHorizontal = false;
                isVertical = false;
                downPoint.x = currentX;
                downPoint.y = currentY;
                downX = currentX;
                downY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has moved touchSlop away from the down point, the gesture counts
                // as a drag until the next ACTION_DOWN.
                if (DisplayUtils.distance(downPoint, new PointF(currentX, currentY)) >= touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    // This marks the drag vertical when the horizontal move is under half the
                    // vertical one, or when the finger moved right. Example: down (500,300), now
                    // (520,310) is vertical because 500 < 520.
                    if (Math.abs(currentX - downX) < Math.abs(downY - currentY) * 0.5 || downX < currentX) {
                        isVertical = true;
                    }
                    if (!isVertical) {
                        // Horizontal needs a leftward move more than twice the vertical one. From
                        // (500,300), (400,340) passes because 50 > 40. (400,360) fails because 50
                        // > 60 is false, so it stays undecided.
                        if (downX > currentX && Math.abs(currentX - downX) * 0.5 > Math.abs(downY - currentY)) {
                            isHorizontal = true;
                            // Returning true makes later events of this gesture come to
                            // onTouchEvent.
                            return true;
                        }
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * 单击
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * 快速滑动 手指抬起时调用且手指滑动速度大于一定值
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getX() - e2.getX() > SWIPE_THRESHOLD) {
           if (listener != null) {
               listener.onSwipeLeft();
           }
        }
        return false;
    }

    public interface OnClickListener {

        void onTap();

        void onDismiss();

        void onSwipeLeft();
    }

    public void setOnListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The rules repeat those in the intercept. They depend on isDragging having been set
        // there.
        int currentX = (int) event.getRawX();
        int currentY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    if (Math.abs(currentX - downX) < Math.abs(downY - currentY) * 0.5 || downX < currentX) {
                        isVertical = true;
                    }
                    if (!isVertical) {
                        if (downX > currentX && Math.abs(currentX - downX) * 0.5 > Math.abs(downY - currentY)) {
                            isHorizontal = true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The callback fires only if the drag ended horizontal without ever being marked
                // vertical.
                if (isHorizontal && !isVertical) {
                    if (listener != null) {
                        listener.onSwipeLeft();
                    }
                }
                break;
        }
        // Always claiming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}

/*
 * Records touch gestures into a TouchState and decides when a touch or click becomes an ad
 * interaction. onTouch tracks the down point, movement and up point in raw screen coordinates, and
 * clears clickValid once net movement reaches touchSlop. On up it either defers to
 * DynamicTouchHelper or asks the ClickableChecker whether a listed clickable child lies under the
 * finger. onClick passes through ClickGate before calling the abstract onInteraction. Movement
 * totals and the down time are static, so all instances share them.
 */
package com.bytedance.sdk.openadsdk.core.interaction;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.sdk.component.adexpress.dynamic.interact.DynamicTouchHelper;
import com.bytedance.sdk.openadsdk.core.AppContextHolder;
import com.bytedance.sdk.openadsdk.core.interaction.handler.ClickableChecker;
import com.bytedance.sdk.openadsdk.core.interaction.handler.InteractionAction;
import com.bytedance.sdk.openadsdk.core.interaction.handler.ViewBinder;
import com.bytedance.sdk.openadsdk.core.model.InteractionConfig;
import com.bytedance.sdk.openadsdk.core.model.TouchState;
import com.bytedance.sdk.openadsdk.core.track.TouchRecorder;
import com.bytedance.sdk.openadsdk.core.util.ClickGate;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 记录触摸数据并分发点击事件的监听基类
 */
public abstract class TouchClickListener implements View.OnClickListener, View.OnTouchListener {
    /**
     * The default of 8 stays when the static block cannot read ViewConfiguration, because its
     * exceptions are swallowed.
     */
    protected static int touchSlop = 8;
    protected TouchState touchState = new TouchState();
    protected final ViewBinder viewBinder = new ViewBinder();
    /**
     * These are static, so a gesture on one listener overwrites the values another listener reads.
     */
    private static float totalDx;
    private static float totalDy;
    private static float lastX;
    private static float lastY;
    private static long downTime;
    protected final Context context;

    static {
        try {
            if (ViewConfiguration.get(AppContextHolder.getContext()) != null) {
                touchSlop = ViewConfiguration.get(AppContextHolder.getContext())
                        .getScaledTouchSlop();
            }
        } catch (Exception ignored) {
        }
    }

    public TouchClickListener(Context context) {
        if (context == null) {
            // A null context falls back to the application context.
            this.context = AppContextHolder.getContext();
        } else {
            this.context = context;
        }
    }

    /**
     * Returns whatever the ViewBinder holds for that class. onTouch allows the result to be null.
     */
    public <T extends InteractionAction> T getHandler(Class<T> handler) {
        return viewBinder.getHandler(handler);
    }


    /**
     * 定义应该如何响应view的点击事件，此方法会在view点击调用
     *
     * @param view 被点击的view
     */
    public abstract void onInteraction(View view, TouchState touchState);


    public void onConfig(InteractionConfig config) {
    }


    public void onStateChange(int state) {
    }

    /**
     * 默认不做处理
     */
    public void onShow() {
    }

    /**
     * 默认不做处理
     */
    public void onHide() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Blocked clicks are still reported to analytics, but onInteraction is skipped.
        if (!ClickGate.isClickAllowed()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        //点击发生时，调用点击事件
        onInteraction(v, touchState);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 记录触摸数据，并在抬起或取消时判断是否触发点击
     *
     * @return 是否拦截onTouch事件, false表示穿透此次触摸
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Device, tool and source are refreshed on every event, so the latest event's values win.
        touchState.setDeviceId(event.getDeviceId());
        touchState.setToolType(event.getToolType(0));
        touchState.setSource(event.getSource());
        // Type codes recorded below: 0 down, 2 move, 1 move after 200 ms beyond slop, 3 up on the
        // normal path, 4 cancel, and -1 for any other action.
        int type = -1;
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                type = 0;
                // 按下
                touchState.setDownX((int) event.getRawX());
                touchState.setDownY((int) event.getRawY());
                touchState.setRawX(event.getRawX());
                touchState.setRawY(event.getRawY());
                touchState.setDownTime(System.currentTimeMillis());
                touchState.setToolType(event.getToolType(0));
                touchState.setDeviceId(event.getDeviceId());
                touchState.setSource(event.getSource());
                downTime = System.currentTimeMillis();
                totalDx = 0;
                totalDy = 0;
                // lastX and lastY use view-local coordinates, while touchState uses raw screen
                // coordinates.
                lastX = event.getX();
                lastY = event.getY();

                touchState.setClickValid(true);
                TouchRecorder.record(event);
                break;
            case MotionEvent.ACTION_MOVE:
                type = 2;
                // Absolute steps are summed. Moving 5 px right then 5 px left gives totalDx 10
                // although the net movement is 0.
                totalDx += Math.abs(event.getX() - lastX);
                totalDy += Math.abs(event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                long currentTime = System.currentTimeMillis();
                // With touchSlop 8, a move 250 ms after down with totalDx 9 gets type 1. The same
                // distance at 150 ms stays type 2.
                if ((currentTime - downTime) > 200 && (totalDx > touchSlop || totalDy > touchSlop)) {
                    type = 1;
                }
                // 移动
                touchState.setCurrentX(event.getRawX());
                touchState.setCurrentY(event.getRawY());
                // Net distance from the int-truncated down point is used here. With slop 8, down
                // at 100 and current 108.0 makes the click invalid.
                if (Math.abs(touchState.getCurrentX() - touchState.getDownX()) >= touchSlop || Math.abs(touchState.getCurrentY() - touchState.getDownY()) >= touchSlop) {
                    touchState.setClickValid(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                type = 1;
                // 抬起
                touchState.setCurrentX(event.getRawX());
                touchState.setCurrentY(event.getRawY());
                // The check is repeated on up, so a jump with no move events still invalidates the
                // click.
                if (Math.abs(touchState.getCurrentX() - touchState.getDownX()) >= touchSlop || Math.abs(touchState.getCurrentY() - touchState.getDownY()) >= touchSlop) {
                    touchState.setClickValid(false);
                }
                touchState.setUpTime(System.currentTimeMillis());
                final Context mContext = context == null ? AppContextHolder.getContext() : context;


                final ClickableChecker clickChecker = getHandler(ClickableChecker.class);
                if (clickChecker != null) {
                    clickChecker.setTouchState(touchState);
                }
                // A dynamic view decides by itself. A pass-through returns false so the event
                // propagates; otherwise the event is consumed and onInteraction fires only if
                // shouldTrigger allows. Both returns skip recording the up TouchPoint.
                if (DynamicTouchHelper.handlesTouch(view)) {
                    if (DynamicTouchHelper.shouldPassThrough(view, touchState.getCurrentX(), touchState.getCurrentY(),
                            touchState.getDownX(), touchState.getDownY())) {
                        return false;
                    }
                    if (DynamicTouchHelper.shouldTrigger(view)) {
                        onInteraction(view, touchState);
                    }
                    return true;
                } else {
                    // The event is consumed when the touched view is not a listed clickable id but
                    // the up point falls inside a listed child found under its parent.
                    if (clickChecker != null) {
                        Point p = new Point((int) touchState.getCurrentX(),
                                (int) touchState.getCurrentY());
                        // 获取view的parent和子view中，是否有点击但没有设置点击回调
                        if (view != null && !clickChecker.isClickable(view, mContext)
                                && clickChecker.isPointInClickableChild((View) view.getParent(), p)) {
                            return true;
                        }
                    }
                    type = 3;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // 取消 - 抬起
                type = 4;
                // On cancel, a dynamic view can still trigger. The call is posted to run after the
                // current dispatch, and only if the view is still shown.
                if (DynamicTouchHelper.handlesTouch(view) && DynamicTouchHelper.shouldTrigger(view)) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (view.isShown()) {
                                onInteraction(view, touchState);
                            }
                        }
                    });
                    return true;
                }
                break;
        }
        // Points are keyed by masked action, so each action keeps only its latest point and
        // successive moves overwrite one entry.
        touchState.getTouchPoints().put(event.getActionMasked(),
                new TouchPoint(type, event.getSize(), event.getPressure(), System.currentTimeMillis()));

        // Returning false leaves the view's own touch handling, and so its click dispatch, in
        // place.
        return false;
    }

    /**
     * action holds the type code computed in onTouch, not the MotionEvent action.
     */
    public static class TouchPoint {
        public int action;
        public double size;
        public double pressure;
        public long time;

        public TouchPoint(int action, double size, double pressure, long time) {
            this.action = action;
            this.size = size;
            this.pressure = pressure;
            this.time = time;
        }
    }
}

/*
 * One ViewDragHelper handles the drag. The intercept and touch methods feed it only gestures whose
 * down event passed the edge check. Its callback limits movement, decides on release whether to
 * settle out or back, and on reaching idle either clears the scrim or finishes the activity.
 * computeScroll drives the settle animation in between, and screenWidth serves as drag range,
 * clamp bound and base for both thresholds.
 */
package cn.melsavio.libraries.widget.slidr;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import cn.melsavio.libraries.widget.slidr.model.SlidrConfig;
import cn.melsavio.libraries.widget.slidr.model.SlidrInterface;
import cn.melsavio.libraries.widget.slidr.model.SlidrListener;

/**
 * <p>Holds a screen's content and lets it be dragged to the right. Released past the config's
 * threshold (or flung right) the page slides out and the screen finishes; otherwise it slides
 * back. The dark scrim behind the page fades as it moves.
 */
public class SliderPanel extends FrameLayout implements SlidrInterface {

    public final Activity activity;
    public final View decorView;
    public final SlidrConfig config;
    public final ViewDragHelper dragHelper;
    public int screenWidth;
    public boolean edgeTouched;

    public SliderPanel(Activity activity, View decorView, SlidrConfig config) {
        super(activity);
        this.activity = activity;
        this.decorView = decorView;
        this.config = config;
        setWillNotDraw(false);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        float density = getResources().getDisplayMetrics().density;
        // A fling this fast closes the page on release whatever the distance; at density 3 it is
        // 1200 px/s.
        dragHelper.setMinVelocity(400 * density);
    }

    public SlidrListener listener() {
        return config.getListener();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stays 0 until the first layout, and the clamp then holds the page at 0.
        screenWidth = w;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Decided on the down event only and kept for the whole gesture. In edge-only mode a
            // 1080 px panel with edgeSize 0.18 accepts a down at x below 194.4.
            edgeTouched = !config.isEdgeOnly() || ev.getX() < getWidth() * config.edgeSize;
        }
        if (!edgeTouched) {
            return false;
        }
        // An exception from the helper leaves the event to the children instead of propagating.
        try {
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!edgeTouched) {
            return false;
        }
        try {
            dragHelper.processTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each call moves the page one step; redraws are posted until settling ends and the helper
        // goes idle.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == decorView;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return screenWidth;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(0, Math.min(left, screenWidth));
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int left = releasedChild.getLeft();
            // With screenWidth 1080 and threshold 0.25 the bar is 270 px: released at 300 with no
            // speed the page closes, at 300 moving left it comes back, and a right fling above the
            // minimum closes from any distance.
            boolean close = xvel > dragHelper.getMinVelocity()
                    || (xvel >= 0 && left > screenWidth * config.distanceThreshold);
            dragHelper.settleCapturedViewAt(close ? screenWidth : 0, releasedChild.getTop());
            invalidate();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            float percent = screenWidth == 0 ? 0 : left / (float) screenWidth;
            int scrim = config.scrimColor;
            // The shade fades linearly from 60% of the scrim's alpha, so an opaque scrim at
            // percent 0.5 gives (int)(255 * 0.6 * 0.5) = 76.
            int alpha = (int) (Color.alpha(scrim) * 0.6f * (1 - percent));
            setBackgroundColor(Color.argb(alpha, Color.red(scrim), Color.green(scrim), Color.blue(scrim)));
            if (listener() != null) {
                listener().onSlideChange(percent);
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (listener() != null) {
                listener().onSlideStateChanged(state);
            }
            if (state != ViewDragHelper.STATE_IDLE) {
                return;
            }
            // Back at rest, the tint that percent 0 leaves is removed rather than kept behind the
            // page.
            if (decorView.getLeft() == 0) {
                setBackgroundColor(Color.TRANSPARENT);
                if (listener() != null) {
                    listener().onSlideOpened();
                }
            } else if (decorView.getLeft() >= screenWidth && screenWidth > 0) {
                if (listener() != null) {
                    listener().onSlideClosed();
                }
                activity.finish();
                // The page has already slid away, so the window's own exit animation is turned
                // off.
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}

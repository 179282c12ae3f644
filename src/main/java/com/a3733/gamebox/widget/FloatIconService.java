/*
 * Draggable round icon that sits in a RelativeLayout and moves only through the leftMargin and
 * topMargin of its layout params. attachTo adds it hidden, then places it near the bottom-right
 * corner and schedules snapRunnable, which slides it half off the nearest side edge. A touch
 * cancels any running slide and pending snap. Moving past the touch slop drags the icon, and
 * releasing without a drag counts as a click. Either way, snapToEdge then animates it flush to the
 * nearest side and, once that finishes, schedules the half-hide again one second later. Both
 * slides share the animator field, so a new touch can cancel whichever one is running.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

public class FloatIconService extends AppCompatImageView {

    public Context context;
    /**
     * Display size in pixels, read in attachTo's delayed task; both are zero until that task runs.
     */
    public int screenWidth, screenHeight;

    public boolean dragging;
    public PointF downPoint = new PointF();
    public PointF movePoint = new PointF();
    public RelativeLayout.LayoutParams layoutParams;
    /**
     * Vertical drag bounds in pixels: topLimit is the smallest topMargin, and bottomLimit is the
     * space kept free at the screen bottom. Both default to 0, which lets the icon reach the
     * screen edges.
     */
    public int topLimit, bottomLimit;
    /**
     * Holds whichever slide is running, from snapToEdge or snapRunnable, so a touch can cancel it.
     */
    public ValueAnimator animator;
    public int touchSlop;

    public FloatIconService(Context context) {
        super(context);
        init(context);
    }

    public FloatIconService(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatIconService(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void attachTo(RelativeLayout parent) {
        if (parent == null)
            return;

        // The task runs later on the main thread, after layoutParams is assigned and the view is
        // added below, so it can read them. Example: with a 1080 x 1920 screen and a 165 px icon,
        // it lands at leftMargin 915 (flush right) and topMargin 1920 - 495 = 1425.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                screenWidth = getResources().getDisplayMetrics().widthPixels;
                screenHeight = getResources().getDisplayMetrics().heightPixels;
                layoutParams.leftMargin = screenWidth - layoutParams.width;
                layoutParams.topMargin = screenHeight - layoutParams.height*3;
                requestLayout();
                setVisibility(VISIBLE);
                postDelayed(snapRunnable, 1000);
            }
        }, 50);

        layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(55),
                DisplayUtils.dpToPx(55));
        // Stays invisible until the delayed task moves it to its start position, so it is not
        // shown at the layout origin first.
        setVisibility(INVISIBLE);
        parent.addView(this, layoutParams);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    public final void init(Context context) {
        this.context = context;
        int padding = DisplayUtils.dpToPx(5);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        setBackgroundResource(R.drawable.shape_white_oval);
        setImageResource(R.mipmap.fb_kefu);
        // Each side gets one and a half times the 5 dp padding in integer math, so 15 px becomes
        // 22 px.
        setPadding(3*padding/2, 3*padding/2, 3*padding/2, 3*padding/2);
    }

    public void setTopLimit(int topLimit) {
        this.topLimit = topLimit;
    }

    public void setBottomLimit(int bottomLimit) {
        this.bottomLimit = bottomLimit;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before attachTo runs there are no margins to move, so touches get the default handling.
        if (null == layoutParams) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getRawX();
                downPoint.y = event.getRawY();

                dragging = false;

                // Cancelling a snapToEdge slide also runs its end listener, which posts
                // snapRunnable. Removing callbacks after the cancel drops that post as well as any
                // earlier one.
                if (null != animator)
                    animator.cancel();

                removeCallbacks(snapRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                movePoint.x = event.getRawX();
                movePoint.y = event.getRawY();

                // Once dragging, the icon's center follows the finger's raw screen position, and
                // only the vertical position is clamped. The bottom clamp runs last, so it wins
                // when the two limits overlap.
                if (dragging) {
                    layoutParams.leftMargin = (int) event.getRawX() - layoutParams.width / 2;
                    layoutParams.topMargin = (int) event.getRawY() - layoutParams.height / 2;

                    if (layoutParams.topMargin < topLimit) {
                        layoutParams.topMargin = topLimit;
                    }

                    if (layoutParams.topMargin > screenHeight - bottomLimit - layoutParams.height) {
                        layoutParams.topMargin = screenHeight - bottomLimit - layoutParams.height;
                    }

                    requestLayout();
                } else {
                    // A drag starts only once the finger is at least the system touch slop away
                    // from the down point. Smaller moves leave the icon still, so a tap stays a
                    // click.
                    dragging = DisplayUtils.distance(downPoint, movePoint) >= touchSlop;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }

                // Taps and drags both end in a slide to the nearest side.
                try {
                    snapToEdge();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }

    public final void snapToEdge() {
        // When the icon is already flush against the left or right edge, there is nothing to
        // animate and no half-hide is scheduled from here.
        if (layoutParams.leftMargin == 0 || layoutParams.leftMargin == screenWidth - layoutParams.width) {
            return;
        }

        if (null != animator) {
            animator.cancel();
        }

        int startX = layoutParams.leftMargin;
        int endX;
        // Picks the side nearer to the icon's center. Example: screen 1080 and icon 165 give a
        // threshold of 540 - 82 = 458, so a leftMargin of 500 slides to 915 and one of 400 slides
        // to 0.
        if (startX > screenWidth / 2 - layoutParams.width / 2) {
            endX = screenWidth - layoutParams.width;
        } else {
            endX = 0;
        }

        animator = ValueAnimator.ofFloat(startX, endX);

        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                layoutParams.leftMargin = (int) value;
                requestLayout();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                postDelayed(snapRunnable, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animator = null;
            }
        });

        animator.start();
    }

    // Slides the icon half off the nearest side edge.
    public Runnable snapRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the slide when the activity found from the context is gone, since the delayed
            // post can outlive it.
            Activity activity = JCUtils.scanForActivity(context);

            if (ActivityUtils.isActivityDead(activity))
                return;

            int startX = layoutParams.leftMargin;
            int endX;
            // Uses the same side choice as snapToEdge, but the target leaves half the width
            // off-screen: with screen 1080 and icon 165 it is 998 on the right or -82 on the left.
            if (startX > screenWidth / 2 - layoutParams.width / 2) {
                endX = screenWidth - layoutParams.width / 2;
            } else {
                endX = -layoutParams.width/ 2;
            }

            // This animator has no end listener, so it stays in the field after finishing until
            // the next touch or snap replaces it.
            animator = ValueAnimator.ofFloat(startX, endX);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    layoutParams.leftMargin = (int) value;
                    requestLayout();
                }
            });

            animator.start();
        }
    };

    public void release() {
        // Drops a pending half-hide post; a slide already running is not cancelled here.
        removeCallbacks(snapRunnable);
    }

}

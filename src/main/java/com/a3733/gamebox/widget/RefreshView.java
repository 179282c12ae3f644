/*
 * Draws a circular refresh indicator: a grey-outlined white disc with a coloured arc inside,
 * driven by two value animators. start turns the arc's start angle once per second, while its
 * sweep shrinks from 360 to 0 and grows back over 1.3 seconds each way. The colour advances when
 * the arc has nearly closed. reset stops both animators, shrinks the disc to nothing over 300 ms,
 * then restores the radius, start angle and next colour. onDraw only reads the angle, radius and
 * colour fields that these animators write.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

public class RefreshView extends View {
    public Paint paint;
    public float ringOffset;
    public float radius;
    public float arcRadius;

    public float arcStrokeWidth;
    public float strokeWidth;

    public RectF arcBounds;
    public float startAngle;
    public float sweepAngle;

    /**
     * Arc colours are picked by colorIndex. Every increment wraps it from 3 back to 0, so it stays
     * within these four entries.
     */
    public int[] colors = new int[]{-896990, -8406528, -16734993, -18176};
    public int colorIndex;

    public ValueAnimator spinAnimator;
    public ValueAnimator sweepAnimator;

    public int spinCount;

    public RefreshView(Context context) {
        super(context);
        init();
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The paint uses round caps, so the arc ends are rounded. The arc radius is the 19.5dp disc
     * radius minus three 3dp arc strokes: 19.5 - 9 = 10.5dp, well inside the disc. A startAngle of
     * -90 starts the arc at the top, because Canvas angles run clockwise from the 3 o'clock
     * position.
     */
    public void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffff0000);
        paint.setStrokeCap(Paint.Cap.ROUND);

        radius = DisplayUtils.dpToPx(19.5f);
        strokeWidth = DisplayUtils.dpToPx(1f);
        arcStrokeWidth = DisplayUtils.dpToPx(3f);
        paint.setStrokeWidth(strokeWidth);
        ringOffset = -radius - strokeWidth;
        arcRadius = radius - arcStrokeWidth * 3;
        arcBounds = new RectF();
        startAngle = -90;
    }

    /**
     * The order matters. The outline is stroked first, then the white fill of the same radius
     * covers the inner half of that stroke. The arc is drawn last, so it sits on the white.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int x = getMeasuredWidth() / 2;
        int y = getMeasuredHeight() / 2;

        // 外圈描边
        paint.setColor(0xffd6d6d6);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(x, y, radius, paint);

        // 白色填充
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, radius, paint);

        // 彩色圆弧
        paint.setColor(colors[colorIndex]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(arcStrokeWidth);
        // The bounds are a square of side 2 * arcRadius centred on the view. They are recomputed
        // every frame because reset changes arcRadius.
        arcBounds.left = x - arcRadius;
        arcBounds.right = x - arcRadius + arcRadius * 2;
        arcBounds.top = y - arcRadius;
        arcBounds.bottom = y - arcRadius + arcRadius * 2;
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    /**
     * Any running animators are cancelled and dropped first. Otherwise repeated start calls would
     * stack update listeners that fight over startAngle and sweepAngle.
     */
    public void start() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator = null;
        }

        // A linear run from -90 to 270 that restarts gives one full clockwise turn per second with
        // no visible jump, because 270 and -90 point the same way.
        spinAnimator = ValueAnimator.ofFloat(-90, 270);
        spinAnimator.setDuration(1000);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setRepeatMode(ValueAnimator.RESTART);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                startAngle = value;
                invalidate();
            }
        });
        spinAnimator.start();

        sweepAnimator = ValueAnimator.ofFloat(360, 0);
        sweepAnimator.setDuration(1300);
        sweepAnimator.setRepeatCount(ValueAnimator.INFINITE);
        sweepAnimator.setInterpolator(new LinearInterpolator());
        sweepAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // This listener does not call invalidate. Redraws come from the spin animator's listener,
        // which fires every frame while both animators run.
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                sweepAngle = value;
            }
        });
        sweepAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            // In REVERSE mode a repeat fires at each end, 360 and 0. Only the end near 0, when the
            // arc has almost vanished, passes the check under 10 degrees. So the colour changes
            // once every 2.6 seconds, while little of the arc is visible.
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (sweepAngle < 10) {
                    colorIndex++;
                    if (colorIndex > 3)
                        colorIndex = 0;
                }
            }
        });
        sweepAnimator.start();
    }

    public void setOffset(float offset) {
    }

    public void setOffsetBy(float offset) {
    }

    public void reverse() {
    }

    /**
     * Stops the spinner and plays a 300 ms collapse. Each frame shrinks radius toward 0 and
     * recomputes arcRadius from it, so the arc shrinks along with the disc.
     */
    public void reset() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
        if (sweepAnimator != null) {
            sweepAnimator.cancel();
            sweepAnimator = null;
        }
        // The current radius is saved here so onAnimationEnd can restore the full-size disc after
        // the collapse has shrunk it to nothing.
        float startRadius = radius;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(radius, 0);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                radius = value;
                arcRadius = radius - arcStrokeWidth * 3;
                invalidate();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // Once the collapse ends, the size, top start angle and arc radius are restored, and
            // the colour moves to the next entry so the following spin starts in a new colour.
            @Override
            public void onAnimationEnd(Animator animation) {
                radius = startRadius;
                arcRadius = radius - arcStrokeWidth * 3;
                startAngle = -90;
                colorIndex++;
                if (colorIndex > 3)
                    colorIndex = 0;
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }
}

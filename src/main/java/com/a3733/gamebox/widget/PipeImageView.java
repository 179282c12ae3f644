/*
 * Reveals an image view through a growing circle. setPosition picks the circle's center and its
 * final radius, start animates the radius from zero up to that value while fading the view in, and
 * draw clips the image to the current circle over a baseColor fill. Once the radius reaches
 * maxRadius the image draws unclipped, as it also does before any setup, since both values start
 * at zero.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

public class PipeImageView extends AppCompatImageView {

    /**
     * Callbacks from start: onAnimationStart2 after the animator starts and onAnimationEnd2 when
     * it ends.
     */
    public interface OnAnimationListener {
        void onAnimationEnd2();

        void onAnimationStart2();
    }

    public boolean started;

    public Path clipPath;
    /**
     * Zero means no overlay; any other colour is painted over the image once it is drawn.
     */
    public int topLayerColor;

    public OnAnimationListener listener;
    public int baseColor;
    public ValueAnimator animator;
    public float radius;
    public float maxRadius;
    public float centerX, centerY;

    public long duration = 500L;

    public PipeImageView(Context context) {
        this(context, null);
    }

    public PipeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        clipPath = new Path();
        baseColor = getResources().getColor(R.color.colorPrimary);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.listener = listener;
    }

    public void setPosition(float x, float y) {
        centerX = x;
        centerY = y;
        int w = getWidth();
        int h = getHeight();
        PointF cuPoint = new PointF(x, y);
        PointF targetPoint;
        // The target is the corner diagonally opposite the point, so the circle covers the whole
        // view at maxRadius. Example: in a 1080x1920 view, the point (900, 1500) is in the lower
        // right and targets (0, 0).
        if (y > h / 2) {
            if (x > w / 2) {
                targetPoint = new PointF(0, 0);
            } else {
                targetPoint = new PointF(w, 0);
            }
        } else {
            if (x > w / 2) {
                targetPoint = new PointF(0, h);
            } else {
                targetPoint = new PointF(w, h);
            }
        }
        maxRadius = DisplayUtils.distance(cuPoint, targetPoint);
    }

    public void setPosition(View v) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        int w = v.getWidth();
        int h = v.getHeight();
        // Passes the screen coordinates of the view's center, taken from getLocationOnScreen.
        setPosition(loc[0] + w / 2, loc[1] + h / 2);
    }

    // 顶层覆盖色
    public void setTopLayer(int color) {
        this.topLayerColor = color;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // The base colour fills the whole canvas, so it shows outside the circle during the
        // reveal.
        canvas.drawColor(baseColor);
        if (radius >= maxRadius) {
            super.draw(canvas);
            if (topLayerColor != 0) {
                canvas.drawColor(topLayerColor);
            }
            return;
        }


        clipPath.reset();
        // save and restore limit the circular clip to this draw call.
        canvas.save();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (topLayerColor != 0) {
            canvas.drawColor(topLayerColor);
        }
        canvas.restore();
    }

    public void startInFirstTime() {
        // started lets this run at most once per instance, while start itself can run again after
        // each animation ends.
        if (started) return;
        started = true;
        start();
    }

    public void start() {
        // A running animation is not restarted, and onAnimationEnd clears animator to allow the
        // next start. setPosition must run first, because maxRadius is read here as the end value.
        if (animator != null) return;
        radius = 0;
        animator = ValueAnimator.ofFloat(0f, maxRadius);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
                setAlpha(radius / maxRadius);
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null)
                    listener.onAnimationEnd2();
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

        if (listener != null)
            listener.onAnimationStart2();
    }

}

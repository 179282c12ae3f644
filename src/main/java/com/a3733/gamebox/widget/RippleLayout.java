/*
 * Draws a solid rounded rectangle over the padded area and, beneath it, a series of fading rounded
 * rectangles that grow outward into the padding, giving a pulsing halo behind the children. Each
 * draw pass paints and advances every live Ripple, drops the faded ones, and adds a new one once
 * 1200 ms have passed since the last. start() sets running, so each pass schedules the next about
 * 20 ms later. reverse() stops that loop and clears the ripples and the spawn timer.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.melsavio.libraries.util.DisplayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RippleLayout extends FrameLayout {

    public float maxRadius = 0.6f;

    public Paint paint;
    public float radius;
    public RectF rippleRect;

    public long lastRippleTime;
    public long timestamp;
    public List<Ripple> ripples;

    public boolean running = false;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xff5CB5F3);
        radius = DisplayUtils.dpToPx(5);

        rippleRect = new RectF();
        ripples = new ArrayList<>();

        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;
        int p = Math.min(w, h);
        // This is the per-frame growth step, scaled to the screen. A 1080-pixel short side gives
        // 0.8 px per frame; a 720-pixel one gives about 0.53 px.
        maxRadius = p / 1080f * 0.8f;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Ripples are painted before the base rectangle and the children, so they show only where
        // those leave room, mostly in the padding.
        for (Iterator<Ripple> iterator = ripples.iterator(); iterator.hasNext(); ) {
            Ripple ripple = iterator.next();
            if (ripple.drawAndCheckDone(canvas, paint)) {
                iterator.remove();
            }
        }

        rippleRect.left = getPaddingLeft();
        rippleRect.top = getPaddingTop();
        rippleRect.right = getMeasuredWidth() - getPaddingRight();
        rippleRect.bottom = getMeasuredHeight() - getPaddingBottom();
        paint.setAlpha(255);
        canvas.drawRoundRect(rippleRect, radius, radius, paint);

        long now = System.currentTimeMillis();
        // lastRippleTime starts at 0, so the first pass after construction or after reverse()
        // always spawns a ripple.
        if (now - lastRippleTime >= 1200) {
            lastRippleTime = System.currentTimeMillis();
            ripples.add(new Ripple());
        }
        // The next frame is requested only while running. Without start(), the view redraws only
        // when something else invalidates it.
        if (running)
            postInvalidateDelayed(20);

        super.dispatchDraw(canvas);
    }

    public void reverse() {
        running = false;
        ripples.clear();
        lastRippleTime = 0;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void start() {
        if (!running) {
            postInvalidateDelayed(20);
        }
        running = true;
    }

    public class Ripple {
        public float spread;
        public float maxSpread;
        /**
         * Copies the layout's corner radius when the ripple is created, so a later setRadius
         * affects only ripples created afterwards.
         */
        public float cornerRadius = radius;
        public int alpha = 120;
        public int alphaStep = 1;
        public RectF rect;

        public Ripple() {
            rect = new RectF();
            maxSpread = maxRadius;
        }

        public Ripple(int alphaStep, float maxSpread) {
            this.alphaStep = alphaStep;
            rect = new RectF();
            this.maxSpread = maxSpread;
        }

        /**
         * Advances one frame and reports whether the ripple has fully faded. The rect uses the
         * spread from before this frame's step and is clamped to the view's bounds. With alpha 120
         * and step 1, a ripple lasts 120 draws, about 2.4 s at the 20 ms pace, so with the 1200 ms
         * spawn gap about two overlap.
         */
        public boolean drawAndCheckDone(Canvas canvas, Paint paint) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            rect.left = getPaddingLeft() - spread;
            rect.top = getPaddingTop() - spread;
            rect.right = width - getPaddingRight() + spread;
            rect.bottom = height - getPaddingBottom() + spread;
            paint.setAlpha(alpha);
            spread += maxSpread;
            if (rect.left < 0) {
                rect.left = 0;
            }
            if (rect.top < 0) {
                rect.top = 0;
            }
            if (rect.right > width) {
                rect.right = width;
            }
            if (rect.bottom > height) {
                rect.bottom = height;
            }
            cornerRadius += 0.1f;
            alpha -= alphaStep;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            return alpha <= 0;
        }
    }
}

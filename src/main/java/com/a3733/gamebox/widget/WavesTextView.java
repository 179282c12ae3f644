/*
 * Adds a fading gray ripple from the touch point on top of a text view. onTouchEvent records a
 * down position and calls startWaveAnimation, whose ObjectAnimator feeds progress from 0 to 100
 * into setProgress. Each change invalidates, and onDrawForeground paints a circle sized and faded
 * by progress. While the ripple runs the view is on a hardware layer, which onAnimationEnd turns
 * off.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

@SuppressLint("AppCompatCustomView")
public class WavesTextView extends TextView implements Animator.AnimatorListener {

    public float touchX;
    public float touchY;

    public Paint wavePaint = new Paint();
    public int waveColor = Color.parseColor("#c6c6c6");
    /**
     * Ripple position from 0 to 100; it drives both the circle's radius and its alpha.
     */
    public float progress;
    public long duration = 1500;

    public WavesTextView(Context context) {
        this(context, null);
    }

    public WavesTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WavesTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wavePaint.setColor(waveColor);
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        setLayerType(LAYER_TYPE_NONE, null);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // At progress 0 the alpha is 100 of 255, and at 100 it is 0, so the circle ends invisible.
        wavePaint.setAlpha((int) (100 - progress));
        // A 200 px wide view at progress 25 draws a 50 px radius.
        canvas.drawCircle(touchX, touchY, getWidth() * progress / 100, wavePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events other than a down pass straight to super.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                startWaveAnimation();
        }
        return super.onTouchEvent(event);
    }

    public final void startWaveAnimation() {
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // The property name must match setProgress, which the animator calls on each frame.
        ObjectAnimator mWaveAnimation = ObjectAnimator.ofFloat(this, "progress", 0, 100);
        mWaveAnimation.setInterpolator(new FastOutSlowInInterpolator());
        mWaveAnimation.setDuration(duration);
        // resets the layer type once the wave has finished
        mWaveAnimation.addListener(this);
        mWaveAnimation.start();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}

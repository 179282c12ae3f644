/*
 * Draws a gray touch ripple over an image. A touch down stores the point and starts an
 * ObjectAnimator that moves progress from 0 to 100 through setProgress. Each change invalidates,
 * so onDrawForeground redraws a circle whose radius grows and whose alpha fades with progress. A
 * hardware layer is set for the run and removed in onAnimationEnd.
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
import android.widget.ImageView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

@SuppressLint("AppCompatCustomView")
public class WavesImageView extends ImageView implements Animator.AnimatorListener {

    public float touchX;
    public float touchY;

    public Paint wavePaint = new Paint();
    public int waveColor = Color.parseColor("#c6c6c6");
    public float progress;
    public long duration = 1500;

    public WavesImageView(Context context) {
        this(context, null);
    }

    public WavesImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WavesImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Alpha runs from 100 down to 0 on a 0–255 scale; at progress 40 it is 60.
        wavePaint.setAlpha((int) (100 - progress));
        // The radius is a share of the width: in a 300 px wide view, progress 50 gives 150 px.
        canvas.drawCircle(touchX, touchY, getWidth() * progress / 100, wavePaint);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Only a down starts a wave; every event still goes to super, so normal click and press
        // handling is kept.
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
        // The animator sets the value by calling setProgress, which it finds from the name
        // "progress", so that setter must keep its name.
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

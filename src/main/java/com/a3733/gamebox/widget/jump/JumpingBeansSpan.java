/*
 * Makes a run of TextView text hop up and back to its baseline by replacing the shift
 * SuperscriptSpan would apply with one driven by a repeating ValueAnimator. The animator is built
 * once, on the first measure or draw call, and waits interval times index before starting, so
 * higher indexes hop later. Each frame stores the new shift and invalidates the weakly held
 * TextView; once that view is gone the span releases itself.
 */
package com.a3733.gamebox.widget.jump;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.text.TextPaint;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

final class JumpingBeansSpan extends SuperscriptSpan implements ValueAnimator.AnimatorUpdateListener {

	public WeakReference<TextView> textViewRef;
	public int startDelay, duration;
	public float jumpHeight;

	public ValueAnimator animator;

	public int shift;

	public JumpingBeansSpan(TextView textView, int speed, int index, int interval, float jumpHeight) {
		this.textViewRef = new WeakReference<>(textView);
		startDelay = interval * index;
		duration = speed;
		this.jumpHeight = jumpHeight;
	}

	public final void startJump(TextPaint textPaint) {
		if (animator != null) {
			return;
		}
		// Ascent is negative, so half of it raises the text; an ascent of -40 gives a peak shift
		// of -20.
		int jumpHeight = (int) textPaint.ascent() / 2;
		shift = jumpHeight;
		animator = ValueAnimator.ofInt(0, jumpHeight, 0);
		animator.setDuration(duration).setStartDelay(startDelay);
		JumpInterpolator jumpInterpolator = new JumpInterpolator(this.jumpHeight);
		animator.setInterpolator(jumpInterpolator);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
		animator.addUpdateListener(this);
		animator.start();
	}

	@SuppressLint("NewApi")
	public final boolean isViewAttached(View view) {
		return view.isAttachedToWindow();
	}

	public void release() {
		if (animator != null) {
			animator.cancel();
			animator.removeAllListeners();
		}
		if (textViewRef.get() != null) {
			textViewRef.clear();
		}
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		TextView textView = textViewRef.get();
		if (textView != null) {
			if (isViewAttached(textView)) {
				this.shift = (int) animation.getAnimatedValue();
				textView.invalidate();
			} else {
				// A detached view is not redrawn; its animation is restarted from time zero
				// instead.
				animation.setCurrentPlayTime(0L);
				animation.start();
			}
		} else {
			release();
		}
	}

	@Override
	public void updateDrawState(TextPaint textPaint) {
		startJump(textPaint);
		textPaint.baselineShift = shift;
	}

	@Override
	public void updateMeasureState(TextPaint textPaint) {
		startJump(textPaint);
		textPaint.baselineShift = shift;
	}

	public class JumpInterpolator implements TimeInterpolator {

		public float amplitude;

		/**
		 * 跳跃插值器
		 * @param amplitude 振幅 0 - 1
		 */
		public JumpInterpolator(float amplitude) {
			this.amplitude = Math.abs(amplitude);
		}

		@Override
		public float getInterpolation(float t) {
			if (t <= amplitude) {
				// Up to t equal to amplitude the value eases from 0 to 1 along half a cosine wave,
				// then holds at 1, which maps to the animator's closing 0, so the text rests at
				// baseline for the rest of each cycle; with amplitude 0.5, t 0.25 gives 0.5, the
				// peak.
				return (float) (Math.cos((t / amplitude + 1) * Math.PI) / 2.0f) + 0.5f;
			} else {
				return 1;
			}
		}
	}
}

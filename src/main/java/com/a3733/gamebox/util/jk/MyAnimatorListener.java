package com.a3733.gamebox.util.jk;

import android.animation.Animator;

/**
 * Animator.AnimatorListener with empty callbacks, so a subclass overrides only what it needs.
 */
public abstract class MyAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

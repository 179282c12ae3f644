/*
 * Plays a pop-in scale on a popup's content view and lets the caller stop it. getInstance returns
 * one shared object. startPopupAnimation stores its set in animatorSet and cancelPopupAnimation
 * reads that field, so cancel only has an effect after a start and stops only the latest set.
 */
package com.a3733.gamebox.util.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * 弹窗动画实现方法
 */

public class PopupAnimationUtil {

    public PopupAnimationUtil() {
    }

    public static final class ManagerHolder {
        public final static PopupAnimationUtil INSTANCE = new PopupAnimationUtil();

        public static PopupAnimationUtil getInstance() {
            return INSTANCE;
        }
    }

    public static PopupAnimationUtil getInstance() {
        return ManagerHolder.getInstance();
    }

    public AnimatorSet animatorSet;

    public void startPopupAnimation(View contentView) {
        // Keyframes 0, 1.2, 0.9 and 1.0 make the view pop past full size, dip, then settle; with
        // the 500 ms delay, the effect ends about 2 s after start.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentView, "scaleX",
                0.0f, 1.2f, 0.9f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentView, "scaleY",
                0.0f, 1.2f, 0.9f, 1.0f);
        scaleX.setDuration(1500);
        scaleY.setDuration(1500);

        OvershootInterpolator interpolator = new OvershootInterpolator(1.2f);
        scaleX.setInterpolator(interpolator);
        scaleY.setInterpolator(interpolator);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setStartDelay(500);
        animatorSet.start();

    }

    /**
     * 取消动画
     */
    public void cancelPopupAnimation(){
        if (animatorSet!=null){
            animatorSet.cancel();
        }
    }

}

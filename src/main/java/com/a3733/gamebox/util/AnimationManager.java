/*
 * Keeps one shared, endlessly repeating 360-degree rotation around a view's centre, reached
 * through a holder-class singleton. startRotation builds the animation on first use and ignores
 * calls while running is set. stopRotation cancels the animation and drops it, so the next start
 * builds a fresh one. Only one view can spin at a time through this instance.
 */
package com.a3733.gamebox.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimationManager {

    public RotateAnimation rotateAnimation;
    public boolean running = false;

    public AnimationManager() {
    }

    public static AnimationManager getInstance() {
        return ManagerHolder.getInstance();
    }

    /**
     * The holder's field is created when getInstance first touches the holder class, so
     * initialisation is lazy and guarded by class loading.
     */
    public static final class ManagerHolder {
        public static final AnimationManager instance = new AnimationManager();

        public static AnimationManager getInstance() {
            return instance;
        }
    }

    public void stopRotation() {
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            running = false;
            rotateAnimation = null;
        }
    }

    public void startRotation(View view, long durationMillis) {
        if (view == null) return;

        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0,
                    360, //旋转的角度
                    Animation.RELATIVE_TO_SELF, 0.5f,//确定中心点X轴的类型
                    Animation.RELATIVE_TO_SELF, 0.5f);//确定中心点Y轴的类型
        }
        // While running, any call is ignored, even one for a different view, until stopRotation or
        // an animation end clears the flag.
        if (running) return;

        // 动画结束后不保持结束状态
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());//匀速转动
        rotateAnimation.setDuration(durationMillis);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clears running so a later startRotation can restart the same animation object.
                running = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(rotateAnimation);//开始动画
        running = true;

    }

}

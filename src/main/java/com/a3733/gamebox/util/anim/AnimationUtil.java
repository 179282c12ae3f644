/*
 * Builds ready-made view animations for fading, rotating, scaling and sliding. Four generic
 * factories create a fresh animation and set its duration, repeat count and repeat mode, plus
 * fill-after for all but rotation. The named presets call these factories with fixed values: no
 * repeat, no fill-after, and 300 ms except the vertical slides. The combined presets put a scale
 * and a fade in one AnimationSet. Each call returns a new object, so callers can start several at
 * once without sharing state.
 */
package com.a3733.gamebox.util.anim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Animation 动画工具类
 *
 */
public class AnimationUtil {

    /**
     * 创建一个淡入淡出的动画
     *
     * @param fromAlpha   开始时的透明值
     * @param toAlpha     结束时的透明值
     * @param duration    持续时间，单位毫秒ms
     * @param fillAfter   是否保持最终状态
     * @param repeatCount 重复次数
     * @param repeatMode  重复类型
     */
    public static Animation createAlphaAnimation(int fromAlpha,
                                                 int toAlpha,
                                                 long duration,
                                                 boolean fillAfter,
                                                 int repeatCount,
                                                 int repeatMode) {
        // Alpha runs from fromAlpha to toAlpha, where 0 is fully transparent and 1 fully opaque;
        // since the parameters are ints, the endpoints can only be whole numbers.
        Animation alpha = new AlphaAnimation(fromAlpha, toAlpha);
        alpha.setDuration(duration);
        alpha.setRepeatCount(repeatCount);
        alpha.setRepeatMode(repeatMode);
        // With fillAfter false, the view goes back to its own alpha when the animation ends, so a
        // caller that fades a view out has to hide it as well to keep it gone.
        alpha.setFillAfter(fillAfter);
        return alpha;
    }

    public static Animation fadeOut() {
        // Fades from opaque to transparent in 300 ms and plays once; RESTART only has an effect
        // when repeatCount is above zero, which it is not here.
        return createAlphaAnimation(1, 0, 300, false, 0, Animation.RESTART);
    }

    public static Animation fadeIn() {
        return createAlphaAnimation(0, 1, 300, false, 0, Animation.RESTART);
    }


    /**
     * 创建一个旋转动画
     *
     * @param fromDegrees 开始旋转角度，正数表示顺时针旋转，负数表示逆时针旋转。
     * @param toDegrees   结束旋转的位置
     * @param duration    持续时间，单位毫秒ms
     * @param repeatCount 重复次数
     * @param repeatMode  重复类型
     */
    public static Animation createRotateAnimation(float fromDegrees,
                                                  float toDegrees,
                                                  int repeatCount,
                                                  int repeatMode,
                                                  long duration) {
        // Both pivots are RELATIVE_TO_SELF at 0.5, so the view spins about its own center;
        // fill-after keeps its default, so the view shows its original angle after the last
        // repeat.
        Animation alpha = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        // Passing the platform's INFINITE (-1) gives a continuous spin; a repeat count of 2 plays
        // the turn three times in all.
        alpha.setRepeatCount(repeatCount);
        alpha.setRepeatMode(repeatMode);
        alpha.setDuration(duration);

        return alpha;
    }

    /**
     * 创建一个缩放动画
     *
     * @param fromX       开始X的缩放尺寸
     * @param toX         结束X的缩放尺寸
     * @param fromY       开始Y的缩放尺寸
     * @param toY         结束Y的缩放尺寸
     * @param duration    持续时间，单位毫秒ms
     * @param fillAfter   是否保持最终状态
     * @param repeatCount 重复次数
     * @param repeatMode  重复类型
     */
    public static Animation createScaleAnimation(float fromX,
                                                 float toX,
                                                 float fromY,
                                                 float toY,
                                                 long duration,
                                                 boolean fillAfter,
                                                 int repeatCount,
                                                 int repeatMode) {
        // Scaling is centered on the view's middle, so a scale from 0 to 1 grows outward from the
        // center rather than from the top-left corner.
        Animation alpha = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        alpha.setDuration(duration);
        alpha.setRepeatCount(repeatCount);
        alpha.setRepeatMode(repeatMode);
        alpha.setFillAfter(fillAfter);
        return alpha;
    }

    /**
     * 从双倍收缩到原始状态
     */
    public static Animation shrinkFromDouble() {
        return createScaleAnimation(2.0F, 1, 2.0F, 1, 300, false, 0, Animation.RESTART);
    }

    /**
     * 从小到大的，类似于缩放，放大动画。
     */
    public static Animation zoomIn() {
        // The view starts at zero size, so it is invisible on the first frame and then grows to
        // full size around its center.
        return createScaleAnimation(0, 1, 0, 1, 300, false, 0, Animation.RESTART);
    }

    /**
     * 从原始状态放大到双倍
     */
    public static Animation expandToDouble() {
        return createScaleAnimation(1, 2.0F, 1, 2.0F, 300, false, 0, Animation.RESTART);
    }

    /**
     * 缩小为零
     */
    public static Animation shrinkToZero() {
        return createScaleAnimation(1, 0, 1, 0, 300, false, 0, Animation.RESTART);
    }

    /**
     * 从边缘划入到显示
     */
    public static Animation slideInFromLeft(int l) {
        // l is a pixel distance: the view starts l px to the left of its laid-out spot and moves
        // to it, so l = 200 gives a start offset of -200 px.
        return createTranslateAnimation(-l, 0, 0, 0, 300, false, 0, Animation.RESTART);
    }

    public static Animation slideInFromRight(int l) {
        return createTranslateAnimation(l, 0, 0, 0, 300, false, 0, Animation.RESTART);
    }

    public static Animation slideInFromTop(int t) {
        // The vertical slides take 400 ms instead of the 300 ms of the horizontal ones; t is the
        // pixel height to travel.
        return createTranslateAnimation(0, 0, -t, 0, 400, false, 0, Animation.RESTART);
    }

    /**
     * 从显示到划出
     */
    public static Animation slideOutToLeft(int l) {
        // Moves the view l px to the left; with fill-after off, the view jumps back when the 300
        // ms end unless the caller hides it.
        return createTranslateAnimation(0, -l, 0, 0, 300, false, 0, Animation.RESTART);
    }

    public static Animation slideOutToRight(int l) {
        return createTranslateAnimation(0, l, 0, 0, 300, false, 0, Animation.RESTART);
    }

    public static Animation slideOutToTop(int t) {
        return createTranslateAnimation(0, 0, 0, -t, 400, false, 0, Animation.RESTART);
    }


    /**
     * 创建一个位移的动画
     *
     * @param fromX       开始的X坐标
     * @param toX         结束的X坐标
     * @param fromY       开始的Y坐标
     * @param toY         结束的Y坐标
     * @param duration    持续时间，单位毫秒ms
     * @param fillAfter   是否保持最终状态
     * @param repeatCount 重复次数
     * @param repeatMode  重复类型
     */
    public static Animation createTranslateAnimation(int fromX,
                                                     int toX,
                                                     int fromY,
                                                     int toY,
                                                     long duration,
                                                     boolean fillAfter,
                                                     int repeatCount,
                                                     int repeatMode) {
        // This constructor takes absolute pixel offsets from the view's layout position, not
        // fractions of its size; the int arguments are widened to float.
        Animation alpha = new TranslateAnimation(fromX, toX, fromY, toY);
        alpha.setDuration(duration);
        alpha.setRepeatCount(repeatCount);
        alpha.setRepeatMode(repeatMode);
        alpha.setFillAfter(fillAfter);
        return alpha;
    }

    public static void clearAnimation(View view) {
        // 空实现，不做任何处理
    }

    public static Animation shrinkAndFadeOut() {
        // Passing true makes the children share the set's interpolator; the 1-to-0.8 scale and the
        // 1-to-0 fade both last 300 ms, so they start and end together.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(createScaleAnimation(1, 0.8f, 1, 0.8f, 300, false, 0, Animation.RESTART));
        set.addAnimation(fadeOut());
        return set;
    }

    public static Animation expandAndFadeOut() {
        AnimationSet set = new AnimationSet(true);
        // Same pairing as shrinkAndFadeOut, but the view grows to 1.2 times its size while it
        // fades.
        set.addAnimation(createScaleAnimation(1, 1.2f, 1, 1.2f, 300, false, 0, Animation.RESTART));
        set.addAnimation(fadeOut());
        return set;
    }

    public static Animation growAndFadeIn() {
        AnimationSet set = new AnimationSet(true);
        // The reverse of shrinkAndFadeOut: starting at 0.8 scale and alpha 0, the view reaches
        // full size and full opacity together at 300 ms.
        set.addAnimation(createScaleAnimation(0.8f, 1f, 0.8f, 1f, 300, false, 0, Animation.RESTART));
        set.addAnimation(fadeIn());
        return set;
    }

    public static Animation settleAndFadeIn() {
        AnimationSet set = new AnimationSet(true);
        // The reverse of expandAndFadeOut: the view starts at 1.2 times its size and transparent,
        // then shrinks to normal size while fading in.
        set.addAnimation(createScaleAnimation(1.2f, 1f, 1.2f, 1f, 300, false, 0, Animation.RESTART));
        set.addAnimation(fadeIn());
        return set;
    }
}

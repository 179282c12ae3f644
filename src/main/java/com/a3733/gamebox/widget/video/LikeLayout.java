/*
 * A RelativeLayout that reports taps to an OnClickListener and can spawn a floating heart
 * animation at a point. A tap is a down followed by an up with the finger never moving touchSlop
 * or more from the down point, measured in raw screen coordinates. The layout consumes every touch
 * event. A handler drives pending-click state: message 0 delivers a pending single click via
 * flushClick and message 1 clears all state via resetState.
 */
package com.a3733.gamebox.widget.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

import java.util.Random;

public class LikeLayout extends RelativeLayout {
    /**
     * Set by initTouchSlop and used to create the heart ImageViews.
     */
    public Context context;
    /**
     * Density-scaled distance from ViewConfiguration; movement of this many pixels or more turns
     * the gesture into a move.
     */
    public int touchSlop; //认定滑动的最小距离
    /**
     * Cleared on each ACTION_DOWN and set once the slop is exceeded.
     */
    public boolean           isMoved;
    public LikeLayout.OnClickListener listener;
    /**
     * spawnHeart picks one of these angles uniformly at random per heart.
     */
    public float[]           rotationAngles    = {-30, -20, 0, 20, 30};//左右随机旋转的角度
    public static final int  MAX_LIKE_COUNT    = 20;
    /**
     * flushClick reports a click only in state 1 and then returns to 0.
     */
    public       int         clickState        = 0;//0 未点击 1 点击 2 双击
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view.
     */
    public       Handler     handler           = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    flushClick();
                    break;
                case 1:
                    resetState();
                    break;
            }
        }
    };
    /**
     * Reused across gestures; holds raw screen coordinates so the layout's own position does not
     * affect the distance.
     */
    public       PointF      downPoint         = new PointF();

    public LikeLayout(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public LikeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initTouchSlop(context);
    }

    public LikeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop(context);
    }

    /**
     * Adds a 300x300 heart whose horizontal center and bottom edge sit at (x, y) in this layout;
     * it shrinks from 2x to 0.9x and fades in over 100 ms, settles to 1x at 150–200 ms, then from
     * 400 ms rises 600px over 800 ms, fades out over 300 ms and grows to 3x over 700 ms, and is
     * removed when the 1200 ms set ends.
     */
    public final void spawnHeart(float x, float y) {
        //new 一个心形图片
        final ImageView heart = new ImageView(context);
        //规定心形的大小
        LayoutParams params = new LayoutParams(300, 300);
        //手指点击的地方的横纵坐标
        int   Left_M      = (int) x - 150;
        // E.g. x=500, y=800 gives left margin 350 and top margin 500.
        int   Top_M       = (int) y - 300;
        //为params赋值
        params.leftMargin = Left_M;
        params.topMargin = Top_M;
        //设置心形图片
        heart.setImageDrawable(getResources().getDrawable(R.mipmap.ic_heart_light));
        //为heart设置参数
        heart.setLayoutParams(params);

        //添加到该布局中显示出来
        this.addView(heart);

        //开始组装属性动画
        AnimatorSet animatorSet = new AnimatorSet();
        //给animatorSet先添加前半段的放大效果以及旋转效果
        animatorSet.play(LikeLayout.scale(heart, "scaleX", 2, 0.9f, 100, 0))
                .with(LikeLayout.scale(heart, "scaleY", 2.0f, 0.9f, 100, 0))
                .with(LikeLayout.rotation(heart, 0, 0, rotationAngles[new Random().nextInt(rotationAngles.length)]))
                .with(LikeLayout.alpha(heart, 0.0f, 1.0f, 100, 0))
                .with(LikeLayout.scale(heart, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(LikeLayout.scale(heart, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(LikeLayout.translationY(heart, 0, -600, 800, 400))
                .with(LikeLayout.alpha(heart, 1.0F, 0.0f, 300, 400))
                .with(LikeLayout.scale(heart, "scaleX", 1, 3.0f, 700, 400))
                .with(LikeLayout.scale(heart, "scaleY", 1, 3.0f, 700, 400));
        //开始这个组合动画
        animatorSet.start();
        //动画监听
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //当一个心形动画结束后就移出该View
                LikeLayout.this.removeViewInLayout(heart);
            }
        });
    }


    /**
     * 属性SCALE创建属性动画
     */
    public static ObjectAnimator scale(View view, String scale, float from, float to, long time, long delay) {
        // Linear; the property name is passed in, as "scaleX" or "scaleY".
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, scale, from, to);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(delay);
        objectAnimator.setDuration(time);
        return objectAnimator;
    }

    /**
     * 属性TRANSLATIONY创建属性动画
     */
    public static ObjectAnimator translationY(View view, float from, float to, long time, long delay) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", from, to);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.setStartDelay(delay);
        translationY.setDuration(time);
        return translationY;
    }

    /**
     * 属性TRANSLATIONX创建属性动画
     */
    public static ObjectAnimator translationX(View view, float from, float to, long time, long delay) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationX", from, to);
        translationY.setInterpolator(new LinearInterpolator());
        translationY.setStartDelay(delay);
        translationY.setDuration(time);
        return translationY;
    }

    /**
     * 属性ROTATION创建属性动画
     */
    public static ObjectAnimator rotation(View view, long time, long delay, float... value) {
        // With a single value the animator starts from the view's current rotation; spawnHeart
        // passes duration 0, so the angle is applied at once.
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(view, "rotation", value);
        rotationAnim.setDuration(time);
        rotationAnim.setStartDelay(delay);
        // An identity interpolator, i.e. linear timing.
        rotationAnim.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float t) {
                return t;
            }
        });
        return rotationAnim;
    }


    /**
     * 属性ALPHA创建属性动画
     */
    public static ObjectAnimator alpha(View view, float from, float to, long time, long delay) {
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(view, "alpha", from, to);
        rotationAnim.setInterpolator(new LinearInterpolator());
        rotationAnim.setStartDelay(delay);
        rotationAnim.setDuration(time);
        return rotationAnim;
    }


    /**
     * Every constructor calls this, so context and touchSlop are set before any touch event.
     */
    public final void initTouchSlop(Context context) {
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void resetState() {
        clickState = 0;
        // A null token removes every pending message and callback, so no queued flush or reset
        // fires afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    public final void flushClick() {
        // Only state 1 triggers onClick; every state is reset to 0 afterwards.
        switch (clickState) {
            case 1:
                listener.onClick();
                break;
        }
        clickState = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every action, so this layout receives the whole gesture once it gets
        // the down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMoved = false;
                downPoint.x = event.getRawX();
                downPoint.y = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Distance is taken from the down point, so once the slop is exceeded the gesture
                // stays a move even if the finger returns.
                PointF nowPoint = new PointF(event.getRawX(), event.getRawY());
                double distance = DisplayUtils.distance(downPoint, nowPoint);
                // E.g. with touchSlop 24px, a 30px drift marks a move and the up reports no click.
                if (distance >= touchSlop) {
                    isMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A click is delivered only when a listener is set.
                if (!isMoved) {
                    if (listener != null) {
                        listener.onClick();
                    }
                }
            default:
        }
        return true;
    }

    /**
     * set listener
     *
     * @param listener
     */
    public void setOnListener(LikeLayout.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks a host installs through setOnListener.
     */
    public interface OnClickListener {
        void onDoubleClick();

        void onClick();

        void onCancel();
    }
}

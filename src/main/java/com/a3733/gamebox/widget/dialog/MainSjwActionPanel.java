/*
 * Builds a full-screen action panel over the activity's content view and shows or hides it with a
 * circular reveal centred on a chosen view. show(View) fixes the circle centre and largest radius,
 * blurs a snapshot of the page into the backdrop, then animates revealRadius from 0 to maxRadius.
 * hide animates the radius back to 0 and sets the panel GONE. dispatchDraw clips children to that
 * circle, and dispatchTouchEvent swallows touches while revealRadius is below maxRadius. The
 * shared animator field allows one expand or collapse at a time, and item clicks start their
 * target screen only after the collapse finishes.
 */
package com.a3733.gamebox.widget.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.BlurUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.a3733.gamebox.widget.ShadowLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 主界面功能面板
 */
public class MainSjwActionPanel extends FrameLayout {

    @BindView(R.id.tvClockIn)
    TextView tvClockIn;
    @BindView(R.id.btnClockIn)
    TextView btnClockIn;
    @BindView(R.id.layoutClockIn)
    ShadowLayout layoutClockIn;
    @BindView(R.id.itemRebate)
    LinearLayout itemRebate;
    @BindView(R.id.itemTransform)
    LinearLayout itemTransform;
    @BindView(R.id.itemRecycle)
    LinearLayout itemRecycle;
    @BindView(R.id.itemServer)
    LinearLayout itemServer;
    @BindView(R.id.itemService)
    LinearLayout itemService;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Host activity; its content view becomes the parent of this panel, and the login screen is
     * started from it.
     */
    public Activity activity;
    /**
     * Parent of the panel; its size bounds the reveal centre, and it is the view captured for the
     * blurred backdrop.
     */
    public ViewGroup rootView;
    /**
     * Lowest child layer; starts as a dark translucent fill and gets the blurred snapshot as its
     * background on each show(View).
     */
    public View maskView;

    /**
     * Reused on every clipped frame by dispatchDraw to hold the reveal circle.
     */
    public Path clipPath = new Path();
    /**
     * Length in ms of both the reveal or collapse and the close-icon rotation.
     */
    public long animDuration = 200;
    /**
     * When false, dispatchDraw draws without clipping, but dispatchTouchEvent still blocks touches
     * by the radius check alone.
     */
    public boolean clipEnabled = true; // 是否启用裁剪动画

    /**
     * Non-null only while an expand or collapse runs; show and hide return early while it is set,
     * and each end listener clears it.
     */
    public ValueAnimator animator; // 主动画器（展开/收起）

    // 圆形裁剪相关参数
    public float touchX = 0, touchY = 0, maxRadius = 0, revealRadius = 0;

    /**
     * Constructing the panel immediately attaches it, hidden, to the activity's content view
     * through init.
     */
    public MainSjwActionPanel(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    // 初始化视图
    public final void init() {
        // Starts GONE so nothing shows until show(View); the children added below stack in order,
        // each drawn above the previous one.
        setVisibility(GONE);

        rootView = activity.findViewById(android.R.id.content);
        rootView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88000000);
        addView(maskView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)); // 半透明黑色

        // White wash over the dark or blurred layer beneath it, softening that layer.
        View mask0 = new View(getContext());
        mask0.setBackgroundColor(0xBBFFFFFF);
        addView(mask0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)); // 半透明白色

        // Inflated without a parent, then bound so the annotated fields and onClick refer to views
        // in this layout.
        View view = View.inflate(getContext(), R.layout.layout_main_action_sjw_panel, null);
        ButterKnife.bind(this, view);

        // The sheet is 340dp tall and pinned to the bottom, so the mask layers above it stay
        // exposed and catch taps outside the sheet.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(340));
        layoutParams.gravity = Gravity.BOTTOM;
        addView(view, layoutParams);

        // 点击背景：隐藏弹窗
        RxView.clicks(maskView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Taps on either mask layer close the panel; throttleFirst drops repeat
                        // taps within 500 ms.
                        hide();
                    }
                });

        RxView.clicks(mask0)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });

        // A hidden item takes no space, though show still runs its pop-in animation.
        if (ConfigsMagic.getInstance().isHideXhRecycle())
            itemRecycle.setVisibility(View.GONE);

        float density = getResources().getDisplayMetrics().density;
        // On screens of 3x density or more, the clock-in text and button are tightened with
        // smaller text, padding and margin.
        if (density >= 3) {
            tvClockIn.setTextSize(13);
            tvClockIn.setPadding(DisplayUtils.dpToPx(10), 0, 0, 0);
            tvClockIn.setCompoundDrawablePadding(DisplayUtils.dpToPx(5));

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) btnClockIn.getLayoutParams();
            lp.rightMargin = DisplayUtils.dpToPx(10);
            // requestLayout makes the changed right margin take effect.
            btnClockIn.requestLayout();
        }

        // Rebate visibility is set both ways from config, while the recycle item is only ever
        // hidden.
        itemRebate.setVisibility(ConfigsMagic.getInstance().isHideRebate() ? GONE : VISIBLE);
    }

    public final void animateItems(View... views) {
        // Each item's index in the argument list becomes its stagger, so later items animate
        // longer.
        if (views == null || views.length == 0) {
            return;
        }

        for (int i = 0; i < views.length; i++) {
            animateItemIn(views[i], i);
        }
    }

    /**
     * Clips all children to a circle of revealRadius around (touchX, touchY) while the reveal is
     * partial; once revealRadius reaches maxRadius, drawing is unclipped.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!clipEnabled) {
            super.dispatchDraw(canvas);
            return;
        }

        if (revealRadius < maxRadius) {
            // 使用圆形裁剪（展开或收起）
            clipPath.reset();
            // save and restore keep the circular clip from affecting anything drawn after the
            // children.
            canvas.save();
            clipPath.addCircle(touchX, touchY, revealRadius, Path.Direction.CCW);
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            // 裁剪完成，正常绘制
            super.dispatchDraw(canvas);
        }
    }

    /**
     * 阻止动画过程中触摸事件穿透
     * revealRadius < maxRadius 表示动画进行中（展开或收起）
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This also covers the span after show(View) resets revealRadius to 0 and before the
        // animator reaches maxRadius; if maxRadius is 0, touches always pass.
        if (revealRadius < maxRadius) {
            // 动画进行中，消费所有触摸事件
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // When the window regains focus, the panel is dropped at once without the collapse
        // animation, leaving animator and revealRadius as they are.
        if (hasWindowFocus) {
            hideNoAnim();
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Every path calls trackViewOnClick exactly once, including the fast-click exit and the
     * logged-out exits.
     */
    @OnClick({R.id.btnClockIn, R.id.ivClose, R.id.itemRebate, R.id.itemTransform, R.id.itemRecycle,
            R.id.itemServer, R.id.itemService})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click too soon after the previous one is ignored.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int id = view.getId();

        switch (id) {
            case R.id.btnClockIn:
                // Clock-in, rebate, transform and recycle require a logged-in user; otherwise the
                // login screen opens and the panel stays open.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The target screen starts from the collapse end listener, so it opens after the
                // panel is GONE; if an animation is already running, hide returns early and this
                // runnable never runs.
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getContext(), ClockInActivity.class);
                    }
                });
                break;
            case R.id.ivClose:
                hide();
                break;
            case R.id.itemRebate:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getContext(), FanliMainActivity.class);
                    }
                });
                break;
            case R.id.itemTransform:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getContext(), ZhuanyouMainActivity.class);
                    }
                });
                break;
            case R.id.itemRecycle:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getContext(), XiaoHaoRecycleActivity.class);
                    }
                });
                break;
            case R.id.itemServer:
                // Only closes the panel, with no follow-up action.
                hide(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            case R.id.itemService:
                // The service centre needs no login.
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ServiceCenterActivity.start(getContext());
                    }
                });
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置展开圆形中心位置
     */
    public void setPosition(float x, float y) {
        // Clamps the point into the root view, then sets maxRadius to its distance from the corner
        // diagonally opposite its quadrant, so the full circle covers the screen. Example: w=1080,
        // h=1920, point (900, 1700) is lower right, the corner is (0, 0), and maxRadius =
        // sqrt(900² + 1700²) ≈ 1923.5.
        int w = rootView.getWidth();
        int h = rootView.getHeight();

        if (x < 0) x = 0;
        if (x > w) x = w;
        if (y < 0) y = 0;
        if (y > h) y = h;

        touchX = x;
        touchY = y;

        PointF p = new PointF(x, y);
        PointF[] cs = new PointF[4];
        // w / 2 and h / 2 are integer divisions; a point exactly on a midline counts as the upper
        // or left half.
        if (y > h / 2) { // 点击在下半屏，取上方的对角
            if (x > w / 2) { // 点击在右边
                cs[0] = new PointF(0, 0);
            } else {
                cs[0] = new PointF(w, 0);
            }
        } else { // 点击在上半屏，取下方的对角
            if (x > w / 2) {
                cs[0] = new PointF(0, h);
            } else {
                cs[0] = new PointF(w, h);
            }
        }

        // Reset first so that a smaller radius from a new position replaces the old one.
        maxRadius = 0;
        for (PointF c : cs) {
            if (c == null) continue;
            float distance = DisplayUtils.distance(p, c);
            if (distance > maxRadius) {
                maxRadius = distance;
            }
        }
        // Equal radii mean fully revealed: no clipping, and touches pass until show(View) resets
        // revealRadius to 0.
        revealRadius = maxRadius;
    }

    public void setPosition(View view) {
        // Uses the view's centre on screen: location (100, 1800) with size 120×80 gives (160,
        // 1840); width / 2 and height / 2 truncate odd sizes.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = location[0];
        float y = location[1];
        int width = view.getWidth();
        int height = view.getHeight();
        setPosition(x + width / 2, y + height / 2);
    }

    /**
     * 主展开动画
     */
    public void show() {
        // Does not change visibility or the radius itself; show(View) does those before calling
        // it.
        if (animator != null) {
            return; // 动画正在执行中，不处理
        }

        // 更新签到按钮状态
        updateClockInButton();

        // 关闭按钮旋转动画
        RotateAnimation rotate = new RotateAnimation(45f, 0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(animDuration);
        rotate.setFillAfter(false);
        // The close icon turns from 45° back to 0° around its centre; fillAfter false leaves no
        // transform once done.
        ivClose.startAnimation(rotate);

        // 泡泡扩散
        animator = ValueAnimator.ofFloat(0, maxRadius);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the radius and invalidates so that dispatchDraw clips with it.
                revealRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing animator lets the next hide run; revealRadius has reached maxRadius by
                // now.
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

        // 功能项依次弹出动画
        animateItems(itemRebate, itemServer, itemTransform, itemRecycle, itemService);

        // The clock-in card fades in over 300 ms, independent of animDuration.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(layoutClockIn, "alpha", 0f, 1f);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * 功能项展开动画
     */
    public final void animateItemIn(View view, int difference) {
        // Two phases per item: alpha and scale go 0→1.1 over 200 + 30·difference ms, then, delayed
        // by that same span, scale goes 1.1→0.9→1 linearly over 200 + 10·difference ms. For index
        // 4, that is 320 ms of growth, then a 240 ms settle starting at 320 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1.1f);
        int duration = 200 + (difference * 30);
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setAlpha(value);
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        anim.start();

        ValueAnimator anim2 = ValueAnimator.ofFloat(1.1f, 0.9f, 1f);
        anim2.setInterpolator(new LinearInterpolator());
        anim2.setStartDelay(duration);
        anim2.setDuration(200 + (difference * 10));
        anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        anim2.start();
    }

    /**
     * 显示功能面板，带动画效果
     */
    public void show(View view) {
        // 设置展开的圆心坐标
        setPosition(view);

        // 捕获背景并设置模糊效果
        captureBlurredBackground();

        // The backdrop is captured before this line, so the panel, still GONE, is not in the
        // snapshot; setPosition must run first because show sizes its animator from maxRadius.
        setVisibility(VISIBLE);

        // 设置展开的半径为0，初始状态不可见
        revealRadius = 0;

        // 执行展开动画
        show();
    }

    /**
     * 捕获当前页面背景并设置模糊效果
     */
    public final void captureBlurredBackground() {
        // Skipped when either view is absent, keeping the previous backdrop.
        if (maskView == null || rootView == null) {
            return;
        }

        // 启用ViewGroup的缓存功能
        rootView.setDrawingCacheEnabled(true);
        // When this is null, the backdrop keeps its previous content.
        Bitmap bitmap = rootView.getDrawingCache();

        if (bitmap != null) {
            // 缩小图片以提高模糊效果的性能
            int scaledWidth = 240;
            // Shrinks the capture to 240 px wide while keeping the aspect ratio: 1080×1920 becomes
            // 240×426 (1920/1080·240 = 426.7, truncated).
            int scaledHeight = (int) (((float) bitmap.getHeight() / bitmap.getWidth()) * scaledWidth);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);

            // 应用模糊效果
            Bitmap blurredBitmap = BlurUtil.blur(getContext(), scaledBitmap, 8f);

            // 设置到遮罩视图
            maskView.setBackgroundDrawable(new BitmapDrawable(blurredBitmap));
        }

        // 禁用缓存以节约内存
        rootView.setDrawingCacheEnabled(false);
        // The cache is disabled and destroyed even when no bitmap was obtained.
        rootView.destroyDrawingCache();
    }

    /**
     * 主收起动画
     */
    public void hide() {
        // Collapse with no follow-up action.
        hide(null);
    }

    public void hide(final Runnable endListener) {
        // Ignored while an expand or collapse runs, and the given endListener is then dropped.
        if (animator != null) {
            return; // 动画正在执行中，不处理
        }

        // 关闭按钮旋转动画
        RotateAnimation rotate = new RotateAnimation(0f, 45f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(animDuration);
        rotate.setFillAfter(false);
        ivClose.startAnimation(rotate);

        // Shrinks the circle from maxRadius to 0 around the same centre set when the panel was
        // shown.
        animator = ValueAnimator.ofFloat(maxRadius, 0);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                revealRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // animator is cleared and the panel set GONE before endListener runs, so a screen
                // started there opens over an already hidden panel.
                animator = null;
                setVisibility(GONE);
                if (endListener != null) {
                    endListener.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public void hideNoAnim() {
        // Hides instantly; a running animator is not cancelled and still finishes, and a collapse
        // still runs its endListener.
        setVisibility(GONE);
    }

    /**
     * 判断是否已显示
     */
    public boolean isShowing() {
        // isShown also requires every ancestor to be visible and the view to be attached to a
        // window, not just this view's own visibility.
        return isShown();
    }

    /**
     * 更新签到按钮状态
     */
    public final void updateClockInButton() {
        // Short-circuit evaluation means getCurrentUser is read only for a logged-in user; a
        // logged-out user gets the not-clocked-in style.
        boolean clockedIn = UserMagic.getInstance().isLoggedIn() &&
                UserMagic.getInstance().getCurrentUser().getClockedIn();
        if (clockedIn) {
            tvClockIn.setTextColor(getResources().getColor(R.color.gray50));
            tvClockIn.setText(R.string.signed_in_today_2);
            btnClockIn.setText(R.string.signed_in);
            btnClockIn.setTextColor(getResources().getColor(R.color.gray140));
            btnClockIn.setBackgroundResource(R.drawable.shape_gray_radius50_stroke);
        } else {
            tvClockIn.setTextColor(0xFFFAC200);
            tvClockIn.setText(R.string.sign_in_to_get_gold_coins_2);
            btnClockIn.setText(R.string.sign_in);
            btnClockIn.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnClockIn.setBackgroundResource(R.drawable.shape_green_stroke_radius100);
        }
    }
}

/*
 * Shows a full-screen action menu over the host activity's content area, opened and closed by a
 * circular reveal that grows from, and shrinks back to, a chosen point. initView attaches the
 * panel, hidden, to the activity's content view along with a dimming overlay, a translucent white
 * cover and the bottom-anchored menu layout. show(View) fixes the reveal centre and radius from
 * the tapped view, blurs a snapshot of the screen behind, and animates revealRadius upward; hide
 * animates it back to 0. panelAnimator acts as a lock: while it is set, show() and hide() do
 * nothing. Menu taps close the panel first, then start the chosen screen.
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.BlurUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MainActionPanel extends FrameLayout {

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.layoutClockIn)
    View layoutClockIn;
    @BindView(R.id.btnClockIn)
    TextView btnClockIn;
    @BindView(R.id.tvClockIn)
    TextView tvClockIn;

    @BindView(R.id.itemRebate)
    LinearLayout itemRebate;
    @BindView(R.id.itemTransform)
    LinearLayout itemTransform;
    @BindView(R.id.itemMission)
    LinearLayout itemMission;
    @BindView(R.id.itemService)
    LinearLayout itemService;
    @BindView(R.id.itemInvite)
    LinearLayout itemInvite;
    @BindView(R.id.itemServer)
    LinearLayout itemServer;
    @BindView(R.id.itemRecycle)
    LinearLayout itemRecycle;

    /**
     * Full-screen view behind the cover; tapping it hides the panel, and blurBackground replaces
     * its plain dim colour with a blurred snapshot.
     */
    public View overlayView;
    /**
     * The activity's android.R.id.content container; the panel adds itself here, and this view's
     * size bounds the reveal centre and radius.
     */
    public ViewGroup contentView;
    public Activity activity;

    /**
     * Non-null only while an open or close animation runs; show() and hide() both return early
     * while it is set, and each animation's end listener clears it.
     */
    public ValueAnimator panelAnimator;
    public Path clipPath = new Path();
    /**
     * Radius that covers the whole content view from (revealX, revealY), set by setPosition; while
     * revealRadius is below it, drawing is clipped and touches are swallowed.
     */
    public float maxRevealRadius;
    public float revealRadius;
    public float revealX;
    public float revealY;
    /**
     * Milliseconds shared by the reveal animator and the close-icon rotation.
     */
    public long animDuration = 200;

    public boolean clipEnabled = true;

    /**
     * Builds and attaches the whole panel at once, so the activity's content view must already
     * exist when this runs.
     */
    public MainActionPanel(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    public final void initView() {
        // Starts GONE, so adding it to the content view shows nothing until show(View).
        setVisibility(GONE);
        contentView = activity.findViewById(android.R.id.content);
        contentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        overlayView = new View(activity);
        overlayView.setBackgroundColor(0x88000000);
        addView(overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Drawn above the overlay, so the blurred snapshot appears washed with white; a tap here
        // also closes the panel.
        View coverView = new View(activity);
        coverView.setBackgroundColor(0xBBFFFFFF);
        addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // This local shadows the contentView field: the field keeps the activity container while
        // this holds the inflated menu.
        View contentView = View.inflate(activity, R.layout.layout_main_action_panel, null);
        // Binding against the inflated layout fills the @BindView fields and wires @OnClick, so
        // every item lookup below must come after it.
        ButterKnife.bind(this, contentView);
        // The menu sits at the bottom with a fixed 340dp height; the area above it is the cover.
        LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(340));
        lp.gravity = Gravity.BOTTOM;
        addView(contentView, lp);

        // throttleFirst passes the first tap and drops further taps for 500 ms; together with the
        // panelAnimator guard in hide, a burst of taps closes the panel once.
        RxView.clicks(overlayView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hide();
            }
        });
        RxView.clicks(coverView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hide();
            }
        });

        if (ConfigsMagic.getInstance().isHideXhRecycle()) {
            itemRecycle.setVisibility(GONE);
        }

        // On screens of density 3 or more, the clock-in row gets 13sp text and tighter paddings
        // and margin.
        if (getResources().getDisplayMetrics().density >= 3) {
            tvClockIn.setTextSize(13);
            tvClockIn.setPadding(DisplayUtils.dpToPx(10), 0, 0, 0);
            tvClockIn.setCompoundDrawablePadding(DisplayUtils.dpToPx(5));
            // The cast requires btnClockIn's parent in the layout to be a FrameLayout; any other
            // parent type throws ClassCastException here.
            LayoutParams lp2 = (FrameLayout.LayoutParams) btnClockIn.getLayoutParams();
            lp2.rightMargin = DisplayUtils.dpToPx(10);
            btnClockIn.requestLayout();
        }

        // The mission entry is hidden here whatever the configs say, although onClick still has a
        // branch for it.
        itemMission.setVisibility(GONE);
        if (ConfigsMagic.getInstance().isShowRedPacket()) {
            itemInvite.setVisibility(GONE);
        }

        itemRebate.setVisibility(ConfigsMagic.getInstance().isHideRebate() ? GONE : VISIBLE);
    }

    /**
     * Clips all children to the circle of revealRadius around (revealX, revealY) while the reveal
     * is partial; once the radius reaches maxRevealRadius it draws normally and skips the path
     * work.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!clipEnabled) {
            super.dispatchDraw(canvas);
            return;
        }

        if (revealRadius >= maxRevealRadius) {
            super.dispatchDraw(canvas);
        } else {
            // save and restore bracket the clip so it applies to this pass only and does not reach
            // later drawing on the same canvas.
            clipPath.reset();
            canvas.save();
            clipPath.addCircle(revealX, revealY, revealRadius, Path.Direction.CCW);
            canvas.clipPath(clipPath, Region.Op.INTERSECT);
            super.dispatchDraw(canvas);
            canvas.restore();
        }
    }

    /**
     * Consumes every event while the circle is not full, so nothing inside can be tapped during
     * opening or closing; after setPosition both radii are equal and events pass through.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (revealRadius < maxRevealRadius) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Starts each view's pop-in with its array index as order, so later views run slightly longer
     * and the items appear staggered.
     */
    public final void animateItems(View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        int length = views.length;
        for (int i = 0; i < length; i++) {
            animateItem(views[i], i);
        }
    }

    /**
     * Chooses the done or pending look of the clock-in row from the current user; a logged-out
     * user always gets the pending look. show() runs this each time, so the row reflects the
     * latest state.
     */
    public final void updateClockInButton() {
        if (UserMagic.getInstance().isLoggedIn() && UserMagic.getInstance().getCurrentUser().getClockedIn()) {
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

    /**
     * Captures the activity content through its drawing cache, shrinks it to 240 px wide keeping
     * the aspect ratio, blurs it with radius 8 and sets the result as the overlay background. A
     * 1080x1920 capture becomes 240x426 (1920/1080*240 = 426.67, truncated). If the cache returns
     * null, the overlay keeps its current background.
     */
    public final void blurBackground() {
        if (overlayView == null) return;
        if (contentView == null) return;
        contentView.setDrawingCacheEnabled(true);
        Bitmap bitmap = contentView.getDrawingCache();
        if (bitmap != null) {
            int width = 240;
            int height = (int) ((float) bitmap.getHeight() / bitmap.getWidth() * width);
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            Bitmap blurredBgBm = BlurUtil.blur(activity, bitmap, 8);
            BitmapDrawable drawable = new BitmapDrawable(blurredBgBm);
            overlayView.setBackgroundDrawable(drawable);
        }
        // Turning the cache off and destroying it releases the full-size capture after each call.
        contentView.setDrawingCacheEnabled(false);
        contentView.destroyDrawingCache();
    }

    /**
     * Runs two stages per view. The first animates alpha and scale from 0 to 1.1 over 200+30*order
     * ms. The second waits that long, then scales 1.1 to 0.9 to 1 linearly over 200+10*order ms.
     * For order 2 that is 260 ms, then 220 ms, ending about 480 ms after the start.
     */
    public final void animateItem(final View view, int order) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1.1f);
        long duration = 200 + order * 30;
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                view.setAlpha(alpha);
                view.setScaleX(alpha);
                view.setScaleY(alpha);
            }
        });
        animator.start();

        ValueAnimator animator2 = ValueAnimator.ofFloat(1.1f, 0.9f, 1);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.setStartDelay(duration);
        long duration2 = 200 + order * 10;
        animator2.setDuration(duration2);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                view.setScaleX(alpha);
                view.setScaleY(alpha);
            }
        });
        animator2.start();
    }

    /**
     * @param onHidden 主动隐藏成功时的Callback
     */
    public void hide(@Nullable final Runnable onHidden) {
        // While a show or hide is already running, this call returns at once and onHidden is never
        // run.
        if (panelAnimator != null) {
            return;
        }

        // Turns the close icon from 0 to 45 degrees about its centre; fillAfter false lets it snap
        // back when the rotation ends.
        RotateAnimation ra = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(animDuration);
        ra.setFillAfter(false);
        ivClose.startAnimation(ra);

        // Shrinks revealRadius from full to 0; each frame stores the value and invalidates, so
        // dispatchDraw redraws with the smaller circle.
        panelAnimator = ValueAnimator.ofFloat(maxRevealRadius, 0);
        panelAnimator.setDuration(animDuration);
        panelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                revealRadius = (float) (animation.getAnimatedValue());
                invalidate();
            }
        });
        panelAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                panelAnimator = null;
                // GONE is set before onHidden runs, so a screen started from the callback opens
                // with the panel already closed.
                setVisibility(GONE);
                if (onHidden != null) {
                    onHidden.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        panelAnimator.start();
    }

    public void hide() {
        hide(null);
    }

    /**
     * Hides at once without the close animation; revealRadius and panelAnimator are left as they
     * are.
     */
    public void hideNoAnim() {
        setVisibility(GONE);
    }

    /**
     * 替代 Dialog.isShowing()
     */
    public boolean isShowing() {
        // isShown is true only when this view and every ancestor are visible and the view is
        // attached to a window.
        return isShown();
    }

    @OnClick({
            R.id.ivClose, R.id.itemRebate, R.id.itemTransform, R.id.itemMission, R.id.itemService,
            R.id.itemInvite, R.id.itemServer, R.id.itemRecycle, R.id.btnClockIn})
    public void onClick(View v) {
        // Shared fast-click check, on top of the binding's own debouncing; a rejected tap does
        // nothing.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivClose: { // 关闭按钮
                hide();
                break;
            }
            case R.id.btnClockIn: {
                // Clock-in, rebate, transform, mission and recycle require a login: a logged-out
                // tap opens the login screen and leaves the panel open. Otherwise each item closes
                // the panel and starts its screen in the onHidden callback, once the close
                // animation has ended.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    break;
                }
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getActivity(MainActionPanel.this), ClockInActivity.class);
                    }
                });
                break;
            }
            case R.id.itemRebate: {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    break;
                }
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getActivity(MainActionPanel.this), FanliMainActivity.class);
                    }
                });
                break;
            }
            case R.id.itemTransform: {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    break;
                }
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getActivity(MainActionPanel.this), ZhuanyouMainActivity.class);
                    }
                });
                break;
            }
            case R.id.itemMission: {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    break;
                }
                hide(new Runnable() {
                    @Override
                    public void run() {
                        WebViewActivity.start(getActivity(MainActionPanel.this), ApiUrl.App.missionIndexUrl());
                    }
                });
                break;
            }
            // Service and invite open without any login check.
            case R.id.itemService: {
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ServiceCenterActivity.start(getActivity(MainActionPanel.this));
                    }
                });
                break;
            }
            case R.id.itemInvite: {
                hide(new Runnable() {
                    @Override
                    public void run() {
                        InviteFriendsActivity.start(getActivity(MainActionPanel.this));
                    }
                });
                break;
            }
            case R.id.itemServer: {
                hide(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            }
            case R.id.itemRecycle: {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    break;
                }
                hide(new Runnable() {
                    @Override
                    public void run() {
                        ActivityUtils.startActivity(getActivity(MainActionPanel.this), XiaoHaoRecycleActivity.class);
                    }
                });
                break;
            }
        }
    }

    /**
     * Static accessors that read or write the fields directly; the setters do not invalidate, so a
     * new radius appears only at the next redraw.
     */
    public static Activity getActivity(MainActionPanel panel) {
        return panel.activity;
    }

    public static void setRevealRadius(MainActionPanel panel, float radius) {
        panel.revealRadius = radius;
    }

    public static void setPanelAnimator(MainActionPanel panel, ValueAnimator animator) {
        panel.panelAnimator = animator;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Each time the window regains focus, such as on return from a screen started here, the
        // panel is set GONE without animation.
        if (hasWindowFocus) {
            hideNoAnim();
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Clamps the point into the content view and stores it as the reveal centre. It then sets
     * maxRevealRadius to the distance from that point to the corner on the opposite side, so the
     * circle can cover the whole view. revealRadius is set to full, so the panel draws unclipped
     * until show() resets it.
     */
    public void setPosition(float x, float y) {
        // The content view's laid-out size is 0 before its first layout, and then every point
        // clamps to (0,0).
        int width = contentView.getWidth();
        int height = contentView.getHeight();
        if (x < 0) {
            x = 0;
        }
        if (x > width) {
            x = width;
        }
        if (y < 0) {
            y = 0;
        }
        if (y > height) {
            y = height;
        }
        revealX = x;
        revealY = y;

        PointF origin = new PointF(x, y);
        // 取四个点中，离 origin 最远的点进行计算
        PointF topLeft = new PointF(0, 0);
        PointF topRight = new PointF(width, 0);
        PointF bottomLeft = new PointF(0, height);
        PointF bottomRight = new PointF(width, height);
        PointF p = new PointF();

        // Integer halves decide which corner is opposite. In a 1080x1920 view, the point x=540,
        // y=1800 has y>960 and x not above 540, so topRight (1080,0) is used.
        int hh = height / 2;
        int wh = width / 2;
        if (y > hh) { // 下半区域
            p = x > wh ? topLeft : topRight;
        } else {      // 上半区域
            p = x > wh ? bottomLeft : bottomRight;
        }
        maxRevealRadius = DisplayUtils.distance(origin, p);
        revealRadius = maxRevealRadius;
    }

    /**
     * Uses the centre of the view, relative to the content view, as the reveal origin.
     */
    public void setPosition(View view) {
        // Subtracting the content view's screen position gives coordinates relative to it; adding
        // half the view's size gives its centre. A 100x60 view at screen (200,500), with content
        // at (0,75), gives (250,455).
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int[] contentLocation = new int[2];
        contentView.getLocationOnScreen(contentLocation);
        int w = view.getWidth();
        int h = view.getHeight();
        setPosition(location[0] - contentLocation[0] + w / 2, location[1] - contentLocation[1] + h / 2);
    }

    /**
     * Grows revealRadius from 0 to maxRevealRadius, then pops the menu items in with a stagger and
     * fades the clock-in row in over 300 ms.
     */
    public void show() {
        if (panelAnimator != null) {
            return;
        }

        updateClockInButton();

        // Rotates the close icon from 45 back to 0 degrees, mirroring hide.
        RotateAnimation ra = new RotateAnimation(45, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setDuration(animDuration);
        ra.setFillAfter(false);
        ivClose.startAnimation(ra);

        panelAnimator = ValueAnimator.ofFloat(0, maxRevealRadius);
        panelAnimator.setDuration(animDuration);
        panelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                revealRadius = (float) (animation.getAnimatedValue());
                invalidate();
            }
        });
        panelAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                panelAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        panelAnimator.start();

        // The order here sets each item's stagger; GONE items still take up their index.
        animateItems(itemRebate, itemInvite, itemTransform, itemRecycle, itemService, itemServer);
        ObjectAnimator oa = ObjectAnimator.ofFloat(layoutClockIn, "alpha", 0, 1);
        oa.setDuration(300);
        oa.start();
    }

    /**
     * The order of steps matters. The snapshot is taken while the panel is still GONE, so it shows
     * only the screen behind. revealRadius is then reset from the full value setPosition left, so
     * the first drawn frame starts from an empty circle.
     */
    public void show(View v) {
        setPosition(v);
        blurBackground();
        setVisibility(VISIBLE);
        revealRadius = 0;
        show();
    }

}

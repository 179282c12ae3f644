/*
 * A full-screen dimming overlay with a clear cut-out around one target view, plus a tip image and
 * a "know" button, used through a shared instance. The calls go in this order: start() builds the
 * container and binds its views, but only while the guide is enabled; highlightView() places the
 * cut-out and moves the tip above it; attachToActivity() adds the container to the Activity's
 * content. Callers forward taps on the target through dispatchTargetClick. The button removes the
 * overlay, clears the stored flag and calls the listener's onDismiss.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanCouponGuideShowdata;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Guide overlay that dims the screen except for one highlighted rectangle. A single lazily created
 * instance keeps the last Activity and listener passed to start() until that Activity is destroyed.
 */
public class CouponGuideView {

    public Activity activity;

    @BindView(R.id.btnKnow)
    ImageView btnKnow;
    @BindView(R.id.ivTip)
    ImageView ivTip;

    public Rect highlightRect;
    public Paint maskPaint;

    public OnGuideListener listener;

    public static CouponGuideView instance;

    public FrameLayout container;

    /**
     * Read only when the single instance is created. Once the button sets it false, later start()
     * calls on the same instance skip the guide without reading the preference again.
     */
    public boolean guideEnabled = SharedPreferMagic.getInstance().isShowCouponGuide();

    public static CouponGuideView getInstance() {
        if (instance == null)
            instance = new CouponGuideView();
        return instance;
    }

    /**
     * When the guide is disabled, the listener still gets onDismiss, so a caller's flow carries on
     * the same way in both cases.
     */
    public void start(@NonNull Activity activity, OnGuideListener listener) {
        if (!guideEnabled) {
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }

        this.activity = activity;
        this.listener = listener;
        // Each enabled start() registers a new callback, and each callback unregisters itself only
        // when its own Activity is destroyed.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Here `activity` is the captured start() parameter, not the field, so each
                // callback reacts only to the Activity it was registered for.
                if (a != activity) {
                    return;
                }
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                // A later start() may already have pointed the field at another Activity. Shared
                // state is cleared only while the field still refers to the destroyed one.
                if (CouponGuideView.this.activity == a) {
                    CouponGuideView.this.activity = null;
                    CouponGuideView.this.listener = null;
                    container = null;
                    btnKnow = null;
                    ivTip = null;
                }
            }
        });

        highlightRect = new Rect();
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(0xBB000000);

        container = new FrameLayout(this.activity) {
            @Override
            public void dispatchDraw(Canvas canvas) {
                // Four bands are drawn around highlightRect (above, below, left and right) and the
                // rectangle itself is left clear. For example, with a rect of (100,400)-(300,500)
                // on a 1080x1920 container, the bands cover y<400, y≥500, and x<100 and x≥300
                // across rows 400–500. Before highlightView runs, the rect is (0,0,0,0), so the
                // bottom band dims the whole container.
                if (highlightRect != null) {
                    int w = container.getMeasuredWidth();
                    int h = container.getMeasuredHeight();
                    // 上
                    canvas.drawRect(0, 0, w, highlightRect.top, maskPaint);
                    // 下
                    canvas.drawRect(0, highlightRect.top + highlightRect.height(),
                            w, h, maskPaint);
                    // 左
                    canvas.drawRect(0, highlightRect.top, highlightRect.left,
                            highlightRect.top + highlightRect.height(), maskPaint);
                    // 右
                    canvas.drawRect(highlightRect.left + highlightRect.width(), highlightRect.top,
                            w, highlightRect.top + highlightRect.height(), maskPaint);
                }
                // Children are drawn after the mask, so the tip and the button appear above the
                // dimming.
                super.dispatchDraw(canvas);
            }
        };
        // A clickable container consumes touches, so taps do not reach the views underneath,
        // including those inside the cut-out.
        container.setClickable(true);
        View inflate = View.inflate(this.activity, R.layout.layout_coupon_guide, null);
        // Fills btnKnow and ivTip through the generated binding. This must run before the lines
        // below read them.
        ButterKnife.bind(this, inflate);
        container.addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ViewGroup.LayoutParams lp = ivTip.getLayoutParams();
        // The tip is 68% of the screen width and keeps a fixed aspect ratio. For example, 1080 px
        // gives a width of 734 and a height of (int)(734 × 0.74313724) = 545.
        lp.width = (int) (this.activity.getResources().getDisplayMetrics().widthPixels * 0.68f);
        lp.height = (int) (lp.width * 0.74313724f);

        RxView.clicks(btnKnow)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Cleared first so that attachToActivity cannot add the overlay again
                        // after it has been dismissed.
                        guideEnabled = false;
                        ViewGroup parent = (ViewGroup) container.getParent();
                        // If the overlay was never attached, the flag is still cleared and the
                        // listener still notified, the same result as after a removal.
                        if (parent == null) {
                            SharedPreferMagic.getInstance().setShowCouponGuide(false);
                            if (CouponGuideView.this.listener != null) {
                                CouponGuideView.this.listener.onDismiss();
                            }
                            return;
                        }
                        parent.removeView(container);

                        SharedPreferMagic.getInstance().setShowCouponGuide(false);
                        if (CouponGuideView.this.listener != null) {
                            CouponGuideView.this.listener.onDismiss();
                        }
                    }
                });
    }

    public void highlightView(View v) {
        int[] locs = new int[2];
        v.getLocationOnScreen(locs);
        // On-screen coordinates are used directly as the container's drawing coordinates for the
        // cut-out.
        highlightRect = new Rect(locs[0], locs[1], locs[0] + v.getWidth(), locs[1] + v.getHeight());
        container.invalidate();
        // The top padding equals the target's top minus (tip height + 140dp), which places the
        // inflated layout above the target. For example, a target at y=1200 with a 545 px tip at
        // density 3 gives 1200 − (545 + 420) = 235.
        container.setPadding(0, locs[1] - (ivTip.getLayoutParams().height + DisplayUtils.dpToPx(140)), 0, 0);
    }

    /**
     * Callers route the target's click here. Nothing happens when no listener is set.
     */
    public void dispatchTargetClick(View target) {
        if (listener != null) {
            listener.onTargetClick(target);
        }
    }

    /**
     * Does nothing when the guide is disabled or the container is already attached, so repeated
     * calls add it only once. start() must already have built the container.
     */
    public void attachToActivity() {
        if (!guideEnabled) {
            return;
        }

        if (container.getParent() != null) {
            return;
        }
        activity.addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean getGuideEnabled() {
        return guideEnabled;
    }

    public interface OnGuideListener {
        void onTargetClick(View target);
        void onDismiss();
    }

    /**
     * The home page's listener: a tap on the highlighted target is a tap on the guide's ad (whose
     * data the target carries as its tag), and the guide's end is its dismissal.
     */
    public abstract static class Listener implements OnGuideListener {
        protected abstract void onCouponGuideAdClick(JBeanCouponGuideShowdata.DataDTO guideData);

        protected abstract void onCouponGuideDismiss();

        @Override
        public void onTargetClick(View target) {
            // A null target, or a tag of any other type, passes null to onCouponGuideAdClick.
            Object tag = target == null ? null : target.getTag();
            onCouponGuideAdClick(tag instanceof JBeanCouponGuideShowdata.DataDTO
                    ? (JBeanCouponGuideShowdata.DataDTO) tag : null);
        }

        @Override
        public void onDismiss() {
            onCouponGuideDismiss();
        }
    }

}

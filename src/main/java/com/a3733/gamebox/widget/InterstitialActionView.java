/*
 * Shows a full-screen overlay with an action image on top of an Activity's decor view, and
 * dismisses it on close or after dispatching the action. Callers construct it with an Activity,
 * pass a BeanAction to setAction and then call show. show calls fadeIn at once when the image is
 * set, or on the image view's next layout change otherwise; fadeIn asks shouldShow, then adds the
 * view and fades it in. shouldShow also writes the stored show time for pop types 1 and 3, so each
 * check changes later results.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.util.ActionUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class InterstitialActionView extends FrameLayout {

    public static final String TAG = "InterstitialActionView";

    @BindView(R.id.iv_ad_image)
    ImageView ivAdImage;
    @BindView(R.id.iv_ad_close)
    ImageView ivAdClose;

    public Activity activity;
    public ViewGroup parentView;
    public BeanAction action;

    public InterstitialActionView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

        // The decor view is the window's root, so adding this view with match-parent params covers
        // the whole activity.
        parentView = (ViewGroup) activity.getWindow().getDecorView();

        ButterKnife.bind(this, inflate(activity, R.layout.layout_interstitial_action, this));

        RxView.clicks(ivAdImage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The overlay is dismissed even without an action, so tapping the image
                        // always closes it.
                        if (action != null) {
                            ActionUtils.dispatchAction(activity, action);
                        }
                        dismiss();
                    }
                });

        RxView.clicks(ivAdClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    /**
     * Pop type 2 always shows. Type 1 shows when today's date string differs from the stored
     * value, then stores the current time, giving once per calendar day. Type 3 shows when the
     * action's update date differs from the stored value, then stores that update time, so a
     * changed action appears once. Any other type returns false. Types 1 and 3 store even when
     * they return false.
     */
    public final boolean shouldShow() {
        if (action == null) {
            return false;
        }

        boolean shouldShow = false;
        // Timestamps are passed in seconds here, matching currentTimeMillis divided by 1000 in the
        // type 1 branch.
        String timeString = TimeUtils.formatTimestamp(action.getUpdateTime(), TimeUtils.datePattern);
        switch (action.getPopType()) {
            case 2: // 永久显示
                shouldShow = true;
                break;

            case 1: // 每天一次
                shouldShow = !TimeUtils.formatTimestamp(System.currentTimeMillis()/1000, TimeUtils.datePattern)
                        .equals(SharedPreferMagic.getInstance().getPopAdShowTime());
                SharedPreferMagic.getInstance().setPopAdShowTime(System.currentTimeMillis() / 1000);
                break;
            case 3:
                shouldShow = !timeString.equals(SharedPreferMagic.getInstance().getPopAdShowTime());
                SharedPreferMagic.getInstance().setPopAdShowTime(action.getUpdateTime());
                break;
        }

        return shouldShow;
    }

    public void dismiss() {
        if (parentView != null) {
            parentView.removeView(this);
        }
    }

    public final void fadeIn() {
        if (!shouldShow()) {
            return;
        }
        // The view is added only after shouldShow passes, so a suppressed popup never touches the
        // decor view.
        parentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(100);//设置动画持续时间
        animation.setRepeatCount(0);//设置重复次数
        startAnimation(animation);
    }

    /**
     * A null action is ignored and any earlier action and image stay; the image load starts here,
     * before show, so the drawable may already be set when show runs.
     */
    public InterstitialActionView setAction(BeanAction action) {
        if (action != null) {
            this.action = action;
            GlideUtils.loadUrlWithPlaceholder(activity, action.getBgImgUrl(), ivAdImage, R.drawable.shape_place_holder_black80);
        }
        return this;
    }

    public void show() {
        if (parentView == null) {
            return;
        }

        // With no drawable yet, fadeIn runs on the image view's next layout change instead of
        // immediately.
        if (ivAdImage.getDrawable() == null) {
            ivAdImage.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    fadeIn();
                }
            });
        } else {
            fadeIn();
        }
    }
}

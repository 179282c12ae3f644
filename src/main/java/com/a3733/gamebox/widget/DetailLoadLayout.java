/*
 * Loading overlay for the game detail page that uses a skeleton screen as the progress view of its
 * HMEmptyLayout, with a back button that finishes the hosting activity. It inflates the same
 * layout as DetailLoadCommonLayout, but also builds a SkeletonLoadLayout from the game detail
 * skeleton layout and hands it to the empty layout. onOk hides the overlay, while onNg only passes
 * the error on and does not make this view visible again.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ViewUtil;
import cn.melsavio.libraries.widget.BaseView;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.cwbgamebox.widget.SkeletonLoadLayout;
import com.a3733.gamebox.R;
import com.a3733.gamebox.util.jk.OnListener;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 游戏详情页面加载布局（骨架屏）
 */
@SuppressLint("CheckResult")
public class DetailLoadLayout extends BaseView {

    public Activity activity;
    public HMEmptyLayout emptyLayout;

    public DetailLoadLayout(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public DetailLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DetailLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_detail_load;
    }

    public final void initViews(@NonNull Context context) {

        // The context must be an Activity, or this cast throws.
        activity = (Activity) context;

        ImageView backButton = findViewById(R.id.ivBack);
        emptyLayout = findViewById(R.id.emptyLayout);

        // The status bar offset keeps the back button clear of the status bar.
        ViewUtil.addStatusBarOffset(backButton, DisplayUtils.getStatusBarHeight(getResources()));

        // With the one-second throttle, later clicks in the window are dropped, so finish is
        // requested only once.
        RxView.clicks(backButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClicked);

        // The callback receives the skeleton view so its title row gets the same status bar offset
        // as the back button, keeping the skeleton aligned with the real page.
        SkeletonLoadLayout backLayout2 = new SkeletonLoadLayout(activity, R.layout.game_detail_skeleton, new OnListener<View>() {
            @Override
            public void onResult(View view) {
                View llTitle = view.findViewById(R.id.llTitle);
                ViewUtil.addStatusBarOffset(llTitle, DisplayUtils.getStatusBarHeight(getResources()));
            }
        });
        emptyLayout.setSkeletonProgressView2(backLayout2);
    }

    private void onBackClicked(Object o) {
        if (!ActivityUtils.isActivityDead(activity)) {
            activity.finish();
        }
    }

    public void setOnRetryListener(OnRetryListener listener) {
        emptyLayout.setOnRetryListener(listener);
    }

    public void startLoading(boolean isForce) {
        emptyLayout.startLoading(isForce);
    }

    /**
     * Hides the overlay after telling the empty layout that loading succeeded.
     */
    public void onOk() {
        emptyLayout.onOk();
        setVisibility(GONE);
    }

    /**
     * Unlike onOk, this leaves the view's visibility alone, so after an earlier onOk the error
     * stays hidden.
     */
    public void onNg(boolean isFristInitRequest, String errorMsg) {
        emptyLayout.onNg(isFristInitRequest, errorMsg);
    }

    public void setErrorIcon(int errorIcon) {
        emptyLayout.setErrorIcon(errorIcon);
    }

    public void setErrorText(String errorText) {
        emptyLayout.setErrorText(errorText);
    }

}

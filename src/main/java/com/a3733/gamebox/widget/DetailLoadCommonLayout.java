/*
 * Overlay for a detail page that shows loading, empty and error states through an HMEmptyLayout,
 * with a back button that finishes the hosting activity. The layout comes from getLayoutId through
 * BaseView, and each constructor then looks up the child views, so the context passed in must be
 * an Activity. onOk hides the whole overlay once content is ready, and onNg shows it again with
 * the error. The other setters pass straight through to the empty layout. Background changes go to
 * the content container rather than this view once that container has been found.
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

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class DetailLoadCommonLayout extends BaseView {

    public Activity activity;

    public ImageView backButton;
    public HMEmptyLayout emptyLayout;
    public View contentView2;

    public DetailLoadCommonLayout(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public DetailLoadCommonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DetailLoadCommonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_detail_load;
    }

    public final void initViews(@NonNull Context context) {

        // The cast throws ClassCastException if the view is created with a context that is not an
        // Activity, such as the application context.
        activity = (Activity) context;

        contentView2 = findViewById(R.id.flContent);
        backButton = findViewById(R.id.ivBack);
        emptyLayout = findViewById(R.id.emptyLayout);

        // Pushes the back button down by the status bar height so it sits below the status bar.
        ViewUtil.addStatusBarOffset(backButton, DisplayUtils.getStatusBarHeight(getResources()));

        // Only the first click in each one-second window reaches onBackClicked.
        RxView.clicks(backButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClicked);
    }

    private void onBackClicked(Object o) {
        // Finish is skipped when the activity is already dead.
        if (!ActivityUtils.isActivityDead(activity)) {
            activity.finish();
        }
    }

    public void setBackIcon(int backIcon) {
        if (backButton != null) {
            backButton.setImageResource(backIcon);
        }
    }

    public void setOnRetryListener(OnRetryListener listener) {
        emptyLayout.setOnRetryListener(listener);
    }

    public void setOnEmptyViewListener(HMEmptyLayout.OnEmptyViewListener listener) {
        emptyLayout.setOnEmptyViewListener(listener);
    }

    public void setEmptyTextNoBack(String emptyText) {
        emptyLayout.setEmptyTextNoBack(emptyText);
    }

    public void setErrorTextNoBack(String errorText) {
        emptyLayout.setErrorTextNoBack(errorText);
    }

    public void startLoading(boolean isForce) {
        emptyLayout.startLoading(isForce);
    }

    /**
     * Hides this whole view after telling the empty layout that loading succeeded.
     */
    public void onOk() {
        emptyLayout.onOk();
        setVisibility(GONE);
    }

    /**
     * Made visible before the error is shown, so an overlay hidden by an earlier onOk appears
     * again on a later failure.
     */
    public void onNg(boolean isFristInitRequest, String errorMsg) {
        setVisibility(VISIBLE);
        emptyLayout.onNg(isFristInitRequest, errorMsg);
    }

    public void setErrorIcon(int errorIcon) {
        emptyLayout.setErrorIcon(errorIcon);
    }

    public void setErrorText(String errorText) {
        emptyLayout.setErrorText(errorText);
    }


    /**
     * Until initViews has found the content container, the background is set on this view itself;
     * after that it goes to the container.
     */
    @Override
    public void setBackgroundResource(int bgResId) {
        if (contentView2 != null) {
            contentView2.setBackgroundResource(bgResId);
        } else {
            super.setBackgroundResource(bgResId);
        }
    }
}

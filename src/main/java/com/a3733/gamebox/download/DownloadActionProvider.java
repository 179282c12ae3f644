/*
 * Shows a download icon in the action bar with a numeric badge, and opens AppManagerActivity when
 * tapped. The badge value comes from DownloadMagic's finished-download count. register() refreshes
 * the badge once, then again for each DownloadInfo posted on the RxBus, until unregister()
 * disposes that subscription. The registered flag makes repeated register or unregister calls do
 * nothing. While the owning BasicActivity reports dragging, DOWNLOADING events are ignored, so the
 * badge is not recounted during a drag.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.view.ActionProvider;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DownloadActionProvider extends ActionProvider {

    /**
     * Built once in the constructor and returned by onCreateActionView, so every call hands back
     * this same view instance.
     */
    public final View badgeView;

    public ImageView iconView;
    public TextView badgeText;
    /**
     * Set by the first register() call whose argument is a BasicActivity and never overwritten
     * afterwards; handleDownloadInfo reads it for the dragging check.
     */
    public BasicActivity activity;
    public Disposable busDisposable;
    /**
     * Ensures the bus subscription is created at most once per registered period, and disposed
     * only after one was created.
     */
    public boolean registered;

    public DownloadActionProvider(Context context) {
        super(context);

        // 获取actionbar大小
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // If the theme has no actionBarSize, the height stays 0 and the badge is laid out 0 by 0.
        // Otherwise it is a square, e.g. 56dp at density 3.0 gives 168 by 168 pixels.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data, context.getResources().getDisplayMetrics());
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(actionBarHeight, actionBarHeight);

        badgeView = View.inflate(getContext(), R.layout.view_download_badge, null);
        badgeView.setLayoutParams(layoutParams);
        iconView = badgeView.findViewById(R.id.ivIcon);
        iconView.setImageResource(R.drawable.ic_file_download_white_24dp);
        badgeText = badgeView.findViewById(R.id.tvBadge);
        badgeText.setVisibility(View.GONE);
        //noinspection CheckResult
        RxView.clicks(badgeView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Runs at most once per 500 ms window, because throttleFirst passes the first
                // click and drops the rest; a double tap opens the manager once.
                ActivityUtils.startActivity(context, AppManagerActivity.class);
            }
        });
    }

    @Override
    public View onCreateActionView() {
        return badgeView;
    }

    public void setIconResource(@DrawableRes int iconResource) {
        iconView.setImageResource(iconResource);
    }

    public void register(Activity activity) {

        if (registered) {
            return;
        }

        registered = true;

        // A non-BasicActivity argument still marks the provider registered, but leaves activity
        // null, so DOWNLOADING events are never skipped.
        if (this.activity == null && activity instanceof BasicActivity) {
            this.activity = (BasicActivity) activity;
        }
        // Refreshing before subscribing shows the current count even if no download event arrives
        // afterwards.
        refreshBadge();
        busDisposable = RxBus.getDefault()
                .toObservableOfType(DownloadInfo.class)
                .subscribe(downloadInfo -> handleDownloadInfo(downloadInfo));
    }

    public void unregister() {

        if (!registered) {
            return;
        }

        registered = false;

        // Only the bus subscription is released; the badge keeps its last value until the next
        // register().
        RxBus.disposeSafely(busDisposable);
    }

    /**
     * Events in state DOWNLOADING (per the listener's progress switch) are dropped while the
     * activity reports dragging. Every other state, and a null event, refreshes the badge.
     */
    public final void handleDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            switch (downloadInfo.getState()) {
                case DownloadInfo.DOWNLOADING:
                    if (activity != null && activity.isDragging()) {
                        return;
                    }
                    break;
            }
        }
        refreshBadge();
    }

    public final void refreshBadge() {
        int count = DownloadMagic.getInstance().countFinished(false);

        // Counts above 99 are capped: 150 shows "99+", 7 shows "7", and 0 or less hides the badge
        // entirely.
        if (count > 0) {
            badgeText.setVisibility(View.VISIBLE);
            String text;
            if (count > 99) {
                text = "99+";
            } else {
                text = String.valueOf(count);
            }
            badgeText.setText(text);
        } else {
            badgeText.setVisibility(View.GONE);
        }
    }

}

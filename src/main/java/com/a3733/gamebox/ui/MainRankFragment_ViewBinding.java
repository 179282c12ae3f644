/*
 * Binds MainRankFragment's tab layout, divider, QR icon, top-bar background, top container and
 * download badge, and routes clicks on the badge and the search button to the fragment's onClick.
 * The constructor keeps both clickable views so unbind() can detach their listeners along with
 * nulling the fields.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;

/**
 * 作用 ：排行榜
 */
public class MainRankFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks the binding as already cleared.
     */
    public MainRankFragment target;

    /**
     * Held only so unbind() can remove the click listeners. btnSearch has no field on the
     * fragment, so this is its only reference.
     */
    public View downloadBadgeClickView;
    public View btnSearchClickView;

    @UiThread
    public MainRankFragment_ViewBinding(final MainRankFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.lineAppBar = Utils.findRequiredView(source, R.id.lineAppBar, "field 'lineAppBar'");
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is a DownloadBadgeView.
        View view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
        target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
        downloadBadgeClickView = view;
        // The debouncing listener forwards a click to the fragment's onClick, which handles both
        // the download badge and the search button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
        target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
        // btnSearch is looked up only to attach the click handler and is never stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
        btnSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainRankFragment target = this.target;
        // A second unbind() throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.lineAppBar = null;
        target.downloadBadgeView = null;
        target.ivQrCode = null;
        target.ivTopBarBg = null;
        target.topContainer = null;

        // Removing the listeners stops them holding the fragment through their captured target
        // after the fields are cleared.
        downloadBadgeClickView.setOnClickListener(null);
        downloadBadgeClickView = null;

        btnSearchClickView.setOnClickListener(null);
        btnSearchClickView = null;
    }
}

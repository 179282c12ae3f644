/*
 * Connects NewsDetailActivity to the views in its layout through Butter Knife's helpers. It stores
 * each view in a field of the activity and routes taps on layoutItem to the activity's onClick.
 * The constructor fills every field, and all lookups are required, so a layout missing any id
 * fails at once. unbind reverses this: it nulls the fields, detaches the click listener and
 * refuses a second call.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    public NewsDetailActivity activity;
    /**
     * Kept separately so unbind can still reach the clicked view to detach its listener after the
     * activity's own reference has been cleared.
     */
    public View layoutItemView;

    @UiThread
    public NewsDetailActivity_ViewBinding(NewsDetailActivity activity) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or every required lookup will throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NewsDetailActivity_ViewBinding(final NewsDetailActivity activity, View source) {
        this.activity = activity;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        activity.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
        activity.tvNewsInfo = Utils.findRequiredViewAsType(source, R.id.tvNewsInfo, "field 'tvNewsInfo'", TextView.class);
        activity.layoutWebView = Utils.findRequiredViewAsType(source, R.id.layoutWebView, "field 'layoutWebView'", FrameLayout.class);
        activity.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        activity.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
        activity.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        activity.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        View view = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem' and method 'onClick'");
        activity.layoutItem = view;
        layoutItemView = view;
        // The debouncing listener guards against repeated rapid taps, so a quick double tap leads
        // to one onClick call rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailActivity activity = this.activity;
        // this.activity doubles as the bound flag, so a second unbind fails loudly instead of
        // touching views again.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.tvNewsTitle = null;
        activity.tvNewsInfo = null;
        activity.layoutWebView = null;

        activity.ivGameIcon = null;
        activity.tvTitle = null;
        activity.progressBar = null;
        activity.tvOtherInfo = null;
        activity.tvBriefContent = null;
        activity.downloadButton = null;
        activity.layoutItem = null;

        // The listener's anonymous class holds the activity, so it is removed before the reference
        // is dropped.
        layoutItemView.setOnClickListener(null);
        layoutItemView = null;
    }
}

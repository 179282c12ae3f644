/*
 * Provides the same download badge as the action-bar provider, but as a FrameLayout that can be
 * placed directly in a layout. Every constructor inflates the badge layout into this view, sets a
 * grey toolbar icon with 8dp padding and hides the count. register() shows the current
 * finished-download count and keeps it updated from DownloadInfo events on the RxBus until
 * unregister(). DOWNLOADING events are skipped while the BasicActivity is dragging.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.okserver.download.DownloadInfo;

import io.reactivex.disposables.Disposable;

public class DownloadBadgeView extends FrameLayout {

    public ImageView iconView;
    public TextView badgeText;
    public BasicActivity activity;
    public Disposable busDisposable;
    public boolean registered;

    public DownloadBadgeView(Context context) {
        super(context);
        initView(context);
    }

    public DownloadBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownloadBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as root attaches the inflated children to this view, so rootView is this
        // view and the lookups below search its own subtree.
        View rootView = View.inflate(context, R.layout.view_download_badge, this);
        iconView = rootView.findViewById(R.id.ivIcon);
        iconView.setImageResource(R.mipmap.ic_toolbar_download_grey_48px);
        int padding = DisplayUtils.dpToPx(8.0F);
        // Equal padding on all four sides shrinks the drawn icon inside the badge.
        iconView.setPadding(padding, padding, padding, padding);
        badgeText = rootView.findViewById(R.id.tvBadge);
        badgeText.setVisibility(GONE);
    }

    public void setIcon(@DrawableRes int icon) {
        iconView.setImageResource(icon);
    }

    public View getIconView() {
        return iconView;
    }

    /**
     * Does nothing while already registered. The activity is captured only once, and only when it
     * is a BasicActivity, which handleDownloadInfo needs for its dragging check.
     */
    public void register(Activity activity) {

        if (registered) {
            return;
        }

        registered = true;

        if (this.activity == null && activity instanceof BasicActivity) {
            this.activity = (BasicActivity) activity;
        }
        // Initial refresh so the count is visible before any bus event arrives.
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

        // Releases the bus subscription; the badge text stays at its last value.
        RxBus.disposeSafely(busDisposable);
    }

    /**
     * DOWNLOADING events are skipped while the activity is dragging; null and all other states
     * refresh the badge.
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
        // Example: 100 finished gives "99+", 42 gives "42", and a count of 0 hides the badge.
        if (count > 0) {
            badgeText.setVisibility(VISIBLE);
            String text;
            if (count > 99) {
                text = "99+";
            } else {
                text = String.valueOf(count);
            }
            badgeText.setText(text);
        } else {
            badgeText.setVisibility(GONE);
        }
    }

}

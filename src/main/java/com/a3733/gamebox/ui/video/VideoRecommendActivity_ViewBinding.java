/*
 * Binds the activity's seven view fields using ButterKnife. The constructor looks each view up by
 * id in the source view and assigns it to the matching field, and required lookups fail if a view
 * is missing or has the wrong type. The one-argument constructor uses the window's decor view as
 * the source. unbind clears the target reference and every bound field.
 */
package com.a3733.gamebox.ui.video;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.video.VideoOuterLayout;

public class VideoRecommendActivity_ViewBinding implements Unbinder {
    public VideoRecommendActivity target;

    @UiThread
    public VideoRecommendActivity_ViewBinding(VideoRecommendActivity target) {
        // Uses the whole window as the search root, so the views must already exist, which they do
        // once the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoRecommendActivity_ViewBinding(VideoRecommendActivity target, View source) {
        this.target = target;

        // The spacer is bound as a plain View, so no type cast is checked for it.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
        target.videoOuterLayout = Utils.findRequiredViewAsType(source, R.id.videoOuterLayout, "field 'videoOuterLayout'", VideoOuterLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", HMEmptyLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", HMSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoRecommendActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call fails at the null check
        // above.
        this.target = null;

        target.view = null;
        target.ivBack = null;
        target.ivSearch = null;
        target.viewPager2 = null;
        target.videoOuterLayout = null;
        target.mEmptyLayout = null;
        target.mSwipeRefreshLayout = null;
    }
}

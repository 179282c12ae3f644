/*
 * Fills the activity's view fields from its layout by id and clears them on unbind. A required
 * view that is missing or of the wrong type fails at bind time, naming the field in its message.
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

public class VideoRecommendByIdActivity_ViewBinding implements Unbinder {
  public VideoRecommendByIdActivity target;

  @UiThread
  public VideoRecommendByIdActivity_ViewBinding(VideoRecommendByIdActivity target) {
    // Uses the window's decor view as the root for every lookup, so all ids must be in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecommendByIdActivity_ViewBinding(VideoRecommendByIdActivity target, View source) {
    this.target = target;

    // The spacer needs only View, so it is looked up without a type check. The other views are
    // checked against their field types.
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
    VideoRecommendByIdActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

/*
 * Binds the four view fields of a HomePagePlayerRecommendLayout by id and clears them on unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePagePlayerRecommendLayout_ViewBinding implements Unbinder {
  public HomePagePlayerRecommendLayout target;

  @UiThread
  public HomePagePlayerRecommendLayout_ViewBinding(HomePagePlayerRecommendLayout target) {
    // Searches the layout itself for the views.
    this(target, target);
  }

  @UiThread
  public HomePagePlayerRecommendLayout_ViewBinding(HomePagePlayerRecommendLayout target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent. The typed
    // lookups also fail when the view is not of the expected class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.llPlayerRecommend = Utils.findRequiredViewAsType(source, R.id.llPlayerRecommend, "field 'llPlayerRecommend'", LinearLayout.class);
    // llMore is only needed as a plain View, so it is looked up without a type check.
    target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagePlayerRecommendLayout target = this.target;
    // Unbinding twice fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llPlayerRecommend = null;
    target.llMore = null;
  }
}

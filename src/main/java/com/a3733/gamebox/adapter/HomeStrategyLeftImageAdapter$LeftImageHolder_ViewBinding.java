/*
 * Fills the strategy list row holder's title, picture and time views from the inflated item view,
 * and clears them on unbind. The constructor must receive the row's root view, since all three ids
 * are looked up under it; a missing or mistyped view stops construction with the quoted field
 * name.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeStrategyLeftImageAdapter$LeftImageHolder_ViewBinding implements Unbinder {
  public HomeStrategyLeftImageAdapter.LeftImageHolder target;

  @UiThread
  public HomeStrategyLeftImageAdapter$LeftImageHolder_ViewBinding(HomeStrategyLeftImageAdapter.LeftImageHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStrategyLeftImageAdapter.LeftImageHolder target = this.target;
    // Guards against a second unbind after target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTitlePic = null;
    target.tvNewsTime = null;
  }
}

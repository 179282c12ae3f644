/*
 * Wires the title text, title picture and news time views of a news card into the holder's fields
 * by resource ID, and sets those same three fields back to null on unbind.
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

public class HomeStrategyRightImageAdapter$LeftImageHolder_ViewBinding implements Unbinder {
  public HomeStrategyRightImageAdapter.LeftImageHolder target;

  @UiThread
  public HomeStrategyRightImageAdapter$LeftImageHolder_ViewBinding(
      HomeStrategyRightImageAdapter.LeftImageHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the item view or the view has another type,
    // naming the quoted field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStrategyRightImageAdapter.LeftImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.tvTitle = null;
    target.ivTitlePic = null;
    target.tvNewsTime = null;
  }
}

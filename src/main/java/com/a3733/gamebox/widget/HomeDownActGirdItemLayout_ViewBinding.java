/*
 * Binds the title text and the tag group of HomeDownActGirdItemLayout by view id and clears both
 * on unbind; ButterKnife's required lookup fails when either view is missing or of another type.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class HomeDownActGirdItemLayout_ViewBinding implements Unbinder {
  private HomeDownActGirdItemLayout target;

  @UiThread
  public HomeDownActGirdItemLayout_ViewBinding(HomeDownActGirdItemLayout target) {
    // The layout itself is the view searched for both ids.
    this(target, target);
  }

  @UiThread
  public HomeDownActGirdItemLayout_ViewBinding(HomeDownActGirdItemLayout target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDownActGirdItemLayout target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tagGroup = null;
  }
}

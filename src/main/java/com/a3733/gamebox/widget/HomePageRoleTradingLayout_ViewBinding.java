/*
 * Binds the six view fields of a HomePageRoleTradingLayout by id and clears them on unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class HomePageRoleTradingLayout_ViewBinding implements Unbinder {
  public HomePageRoleTradingLayout target;

  @UiThread
  public HomePageRoleTradingLayout_ViewBinding(HomePageRoleTradingLayout target) {
    // Searches the layout itself for the views.
    this(target, target);
  }

  @UiThread
  public HomePageRoleTradingLayout_ViewBinding(HomePageRoleTradingLayout target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another class, so the inflated layout must contain all six ids.
    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tvSum, "field 'tvSum'", TextView.class);
    // llMore is used only as a View, so it is looked up without a type check.
    target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageRoleTradingLayout target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the layout's references to its child views.
    target.rvRoot = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvSum = null;
    target.llMore = null;
    target.tagGroup = null;
  }
}

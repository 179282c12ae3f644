/*
 * Binds the tvTitle and tagGroup fields of a HomePageGameCateLayout to views found by id, and
 * clears them again on unbind.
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

public class HomePageGameCateLayout_ViewBinding implements Unbinder {
  public HomePageGameCateLayout target;

  @UiThread
  public HomePageGameCateLayout_ViewBinding(HomePageGameCateLayout target) {
    // Uses the layout itself as the view to search.
    this(target, target);
  }

  @UiThread
  public HomePageGameCateLayout_ViewBinding(HomePageGameCateLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageGameCateLayout target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tagGroup = null;
  }
}

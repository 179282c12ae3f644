/*
 * Looks up the category holder's title text, page menu and rectangle indicator by id in the item
 * view and stores them in its fields. unbind() clears the holder reference first and then nulls
 * all three fields, so a repeated call throws instead of touching a released holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.indicator.RectangleIndicator;

public class MainGameLibraryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  public MainGameLibraryAdapter.CategoryHolder target;

  @UiThread
  public MainGameLibraryAdapter$CategoryHolder_ViewBinding(MainGameLibraryAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", PageMenuLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", RectangleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameLibraryAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.menu = null;
    target.indicator = null;
  }
}

/*
 * Connects GiftCenterHomeActivity to its layout. It finds the top bar and search field and stores
 * them in the activity's fields, then wires the back and search buttons to the activity's OnClick.
 * unbind undoes all of this by clearing the fields and removing the listeners, and it may run only
 * once.
 */
package com.a3733.gamebox.ui.gift;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.ClearEditText;

import com.a3733.gamebox.R;

public class GiftCenterHomeActivity_ViewBinding implements Unbinder {
  public GiftCenterHomeActivity target;

  public View backView;

  public View searchView;

  @UiThread
  public GiftCenterHomeActivity_ViewBinding(GiftCenterHomeActivity target) {
    // With no explicit view, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCenterHomeActivity_ViewBinding(final GiftCenterHomeActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", ClearEditText.class);
    // If the id is missing from the layout, findRequiredView fails with an error that names the
    // field or method.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    // The debouncing listener drops a click that comes too soon after another, before the
    // activity's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'OnClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCenterHomeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.etSearch = null;

    // Removing the listeners stops the buttons from holding on to the activity.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}

/*
 * Connects MyOrderTabActivity's annotated fields to their views. The constructor looks up six
 * views by id under the decor view or a given root, and unbind() nulls them again. A lookup throws
 * if its id is missing or the view has the wrong type. A second unbind() throws because target is
 * already null.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;

public class MyOrderTabActivity_ViewBinding implements Unbinder {
  public MyOrderTabActivity target;

  @UiThread
  public MyOrderTabActivity_ViewBinding(MyOrderTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderTabActivity_ViewBinding(MyOrderTabActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", EditText.class);
    // No type check here, because the field is declared as a plain View.
    target.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    // The layout id is spelled AppBarLayout, while the field is appBarLayout.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.AppBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the null check above.
    this.target = null;

    target.ivBack = null;
    target.btnSearch = null;
    target.layoutQuickSearch = null;
    target.rvResult = null;
    target.emptyLayout = null;
    target.appBarLayout = null;
  }
}

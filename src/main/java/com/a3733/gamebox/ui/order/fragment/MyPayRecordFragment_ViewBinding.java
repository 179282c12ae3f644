/*
 * Binds views for MyPayRecordFragment with ButterKnife. The constructor looks up the required
 * container view in source and stores it on the fragment, and unbind clears both the target and
 * that field.
 */
package com.a3733.gamebox.ui.order.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyPayRecordFragment_ViewBinding implements Unbinder {
  public MyPayRecordFragment target;

  @UiThread
  public MyPayRecordFragment_ViewBinding(MyPayRecordFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPayRecordFragment target = this.target;
    // The target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}

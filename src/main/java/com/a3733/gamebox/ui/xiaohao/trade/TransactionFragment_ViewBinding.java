/*
 * Binds TransactionFragment's title bar and back button from the given source view and nulls them
 * in unbind, which throws if called a second time.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionFragment_ViewBinding implements Unbinder {
  public TransactionFragment target;

  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    // flTitle is kept as a plain View, since it is only padded, while ivBack must be an ImageView.
    target.flTitle = Utils.findRequiredView(source, R.id.flTitle, "field 'flTitle'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitle = null;
    target.ivBack = null;
  }
}

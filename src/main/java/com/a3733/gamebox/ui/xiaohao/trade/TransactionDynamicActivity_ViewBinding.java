/*
 * Binds viewStatusBar into TransactionDynamicActivity and nulls it again in unbind; a second
 * unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionDynamicActivity_ViewBinding implements Unbinder {
  public TransactionDynamicActivity target;

  /**
   * Searches the window's decor view, so the layout must already be set.
   */
  @UiThread
  public TransactionDynamicActivity_ViewBinding(TransactionDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDynamicActivity_ViewBinding(TransactionDynamicActivity target, View source) {
    this.target = target;

    // Plain View with no type check; the activity casts its layout params to
    // LinearLayout.LayoutParams.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
  }
}

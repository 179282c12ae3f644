/*
 * Butter Knife binding for TransactionXiaoHaoChooseActivity. It finds etSearch and rootLayout in
 * the given view tree, assigns them to the activity's fields, and clears both fields on unbind.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionXiaoHaoChooseActivity_ViewBinding implements Unbinder {
  public TransactionXiaoHaoChooseActivity target;

  @UiThread
  public TransactionXiaoHaoChooseActivity_ViewBinding(TransactionXiaoHaoChooseActivity target) {
    // With no source view given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionXiaoHaoChooseActivity_ViewBinding(TransactionXiaoHaoChooseActivity target,
      View source) {
    this.target = target;

    // A view that is missing or has the wrong type throws at once. The message names the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionXiaoHaoChooseActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rootLayout = null;
  }
}

/*
 * Looks up tvType in a category row and assigns it to XiaoHaoGameTypeHolder, failing at
 * construction if the id is missing or is not a TextView. unbind nulls it once and throws on a
 * second call.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
  public UpGameTypeAdapter.XiaoHaoGameTypeHolder target;

  @UiThread
  public UpGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding(
      UpGameTypeAdapter.XiaoHaoGameTypeHolder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameTypeAdapter.XiaoHaoGameTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the field is what makes a repeated unbind hit the null check.
    this.target = null;

    target.tvType = null;
  }
}

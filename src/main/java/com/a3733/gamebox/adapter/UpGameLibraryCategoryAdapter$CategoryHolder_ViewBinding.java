/*
 * Finds the single tvCategory view of a CategoryHolder row in its item view and clears it on
 * unbind. The holder reference is nulled first, so calling unbind twice throws
 * IllegalStateException.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpGameLibraryCategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  public UpGameLibraryCategoryAdapter.CategoryHolder target;

  @UiThread
  public UpGameLibraryCategoryAdapter$CategoryHolder_ViewBinding(
      UpGameLibraryCategoryAdapter.CategoryHolder target, View source) {
    this.target = target;

    // Fails here if the layout lacks tvCategory or that view is not a TextView.
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameLibraryCategoryAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}

/*
 * Fills the five color fields of IndentChildView by resolving each color resource through
 * ContextCompat against the given context; the single-argument and view-based constructors both
 * delegate to the context constructor, so each entry point fills the same fields.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.a3733.gamebox.R;

public class IndentChildView_ViewBinding implements Unbinder {

  @UiThread
  public IndentChildView_ViewBinding(IndentChildView target) {
    this(target, target.getContext());
  }

  @UiThread
  public IndentChildView_ViewBinding(IndentChildView target, Context context) {
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.red_normal = ContextCompat.getColor(context, R.color.red_normal);
    target.gray50 = ContextCompat.getColor(context, R.color.gray50);
    target.gray160 = ContextCompat.getColor(context, R.color.gray160);
    target.gray245 = ContextCompat.getColor(context, R.color.gray245);
  }

  @Deprecated
  @UiThread
  public IndentChildView_ViewBinding(IndentChildView target, View source) {
    this(target, source.getContext());
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}

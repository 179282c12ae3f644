/*
 * Binds the views of one MyStarsStrategyAdapter.ViewHolder row to its fields by resource id, and
 * releases them again. The constructor looks up seven views under source. Utils.findRequiredView
 * and findRequiredViewAsType throw when an id is missing or the view has another type. unbind
 * nulls those same seven fields and can run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyStarsStrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second release.
   */
  public MyStarsStrategyAdapter.ViewHolder target;

  @UiThread
  public MyStarsStrategyAdapter$ViewHolder_ViewBinding(MyStarsStrategyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the view cannot be found
    // or cast.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStarsStrategyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.title = null;
    target.tvLook = null;
    target.tvTime = null;
    target.image = null;
    target.line = null;
    target.tvDelete = null;
  }
}

/*
 * Binds MainZybActivity's rootView and rgTab fields by view id. It searches the activity's decor
 * view or a given root, and fails at once if a required view is absent. unbind drops the activity
 * and nulls both fields.
 */
package com.a3733.gamebox.zyb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;

public class MainZybActivity_ViewBinding implements Unbinder {
  public MainZybActivity target;

  @UiThread
  public MainZybActivity_ViewBinding(MainZybActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainZybActivity_ViewBinding(MainZybActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainZybActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rgTab = null;
  }
}

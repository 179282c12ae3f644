/*
 * Binds UserHomePageActivity's rvContainer field to the inflated layout, and unbind clears that
 * field again.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  public UserHomePageActivity target;

  @UiThread
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
    // Uses the decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target, View source) {
    this.target = target;

    // Fails if the layout has no rvContainer view.
    target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
  }
}

/*
 * Binds the fragment's container FrameLayout from the given root view, failing if it is missing or
 * not a FrameLayout, and clears it on unbind. A second unbind throws, because target is nulled on
 * the first.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ServerListFragment_ViewBinding implements Unbinder {
  public ServerListFragment target;

  @UiThread
  public ServerListFragment_ViewBinding(ServerListFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}

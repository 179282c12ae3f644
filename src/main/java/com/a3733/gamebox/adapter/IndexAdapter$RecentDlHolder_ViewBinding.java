/*
 * Hooks the RecentDlSwitcher view of an IndexAdapter.RecentDlHolder up from its layout and clears
 * it on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RecentDlSwitcher;

public class IndexAdapter$RecentDlHolder_ViewBinding implements Unbinder {
  public IndexAdapter.RecentDlHolder target;

  @UiThread
  public IndexAdapter$RecentDlHolder_ViewBinding(IndexAdapter.RecentDlHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an exception if source has no view with this id or the view is of
    // another class, and the message names the field.
    target.recentDlSwitcher = Utils.findRequiredViewAsType(source, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.RecentDlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentDlSwitcher = null;
  }
}

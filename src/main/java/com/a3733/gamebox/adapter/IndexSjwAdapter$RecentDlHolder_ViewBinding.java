/*
 * Binds the single RecentDlSwitcher view of a RecentDlHolder from its item view and nulls it in
 * unbind(). The lookup throws if the id is missing or holds another widget type, and unbind()
 * throws if called twice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RecentDlSwitcher;

public class IndexSjwAdapter$RecentDlHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.RecentDlHolder target;

  @UiThread
  public IndexSjwAdapter$RecentDlHolder_ViewBinding(IndexSjwAdapter.RecentDlHolder target,
      View source) {
    this.target = target;

    target.recentDlSwitcher = Utils.findRequiredViewAsType(source, R.id.recentDlSwitcher, "field 'recentDlSwitcher'", RecentDlSwitcher.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSjwAdapter.RecentDlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentDlSwitcher = null;
  }
}

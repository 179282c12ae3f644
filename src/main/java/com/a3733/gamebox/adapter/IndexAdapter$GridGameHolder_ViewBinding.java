/*
 * Connects an IndexAdapter.GridGameHolder to the header parts and subscribe layout inside its item
 * view, and disconnects them on unbind. The constructor performs five id lookups against source
 * and assigns each to the holder. Unbind clears the stored holder before nulling the fields, so a
 * repeated call is rejected.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

public class IndexAdapter$GridGameHolder_ViewBinding implements Unbinder {
  public IndexAdapter.GridGameHolder target;

  @UiThread
  public IndexAdapter$GridGameHolder_ViewBinding(IndexAdapter.GridGameHolder target, View source) {
    this.target = target;

    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Here btnMore is fetched as a plain View, not a TextView, so no cast is checked for it.
    target.btnMore = Utils.findRequiredView(source, R.id.btnMore, "field 'btnMore'");
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", GameSubscribeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.GridGameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;
    target.tvHeaderTag = null;
    target.line = null;
    target.btnMore = null;
    target.subscribeLayout = null;
  }
}

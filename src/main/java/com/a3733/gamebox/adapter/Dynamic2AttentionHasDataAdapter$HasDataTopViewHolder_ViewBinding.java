/*
 * Fills the single attentionView field of a HasDataTopViewHolder from its row layout. It throws if
 * that view is missing or is not an AttentionSrcollView. unbind clears the field, and a repeated
 * unbind throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AttentionSrcollView;

public class Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder_ViewBinding implements Unbinder {
  public Dynamic2AttentionHasDataAdapter.HasDataTopViewHolder target;

  @UiThread
  public Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder_ViewBinding(
      Dynamic2AttentionHasDataAdapter.HasDataTopViewHolder target, View source) {
    this.target = target;

    target.attentionView = Utils.findRequiredViewAsType(source, R.id.attentionView, "field 'attentionView'", AttentionSrcollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dynamic2AttentionHasDataAdapter.HasDataTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This is the only field this binding fills, so it is all that unbind needs to clear.
    target.attentionView = null;
  }
}

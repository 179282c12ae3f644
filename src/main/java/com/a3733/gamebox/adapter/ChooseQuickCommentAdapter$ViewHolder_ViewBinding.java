/*
 * Binds the quick-comment row holder's tvContent field to the TextView with id tvContent in the
 * given row view. unbind clears that field and the holder reference.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ChooseQuickCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChooseQuickCommentAdapter.ViewHolder viewHolder;

  @UiThread
  public ChooseQuickCommentAdapter$ViewHolder_ViewBinding(ChooseQuickCommentAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    viewHolder.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseQuickCommentAdapter.ViewHolder viewHolder = this.viewHolder;
    // A null holder reference means unbind has already run, so a second call throws instead of
    // silently passing.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.tvContent = null;
  }
}

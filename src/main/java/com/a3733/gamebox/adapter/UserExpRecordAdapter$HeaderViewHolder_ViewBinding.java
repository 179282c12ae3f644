/*
 * Fills the three header views of UserExpRecordAdapter.HeaderViewHolder from the header row by id,
 * and sets them back to null on unbind. The stored target shows whether the binding is still live,
 * and unbind throws once it is already null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserExpRecordAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public UserExpRecordAdapter.HeaderViewHolder target;

  @UiThread
  public UserExpRecordAdapter$HeaderViewHolder_ViewBinding(UserExpRecordAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // If any of the three ids is missing from the header layout, or points to a view of the wrong
    // class, this throws an IllegalStateException naming the field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tvExp, "field 'tvExp'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserExpRecordAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvExp = null;
    target.tvNext = null;
  }
}

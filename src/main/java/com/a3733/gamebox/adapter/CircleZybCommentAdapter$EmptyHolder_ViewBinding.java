/*
 * Wires the empty-state row's filter controls (the two radio buttons, their group and the sort
 * toggle) into an EmptyHolder when the holder binds itself, and clears them again in unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CircleZybCommentAdapter$EmptyHolder_ViewBinding implements Unbinder {
  public CircleZybCommentAdapter.EmptyHolder target;

  /**
   * Throws if any of the four ids is absent from source or belongs to a different widget type.
   */
  @UiThread
  public CircleZybCommentAdapter$EmptyHolder_ViewBinding(CircleZybCommentAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    target.rbAllComments = Utils.findRequiredViewAsType(source, R.id.rbAllComments, "field 'rbAllComments'", RadioButton.class);
    target.rbLZComments = Utils.findRequiredViewAsType(source, R.id.rbLZComments, "field 'rbLZComments'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.tvTimeChoose = Utils.findRequiredViewAsType(source, R.id.tvTimeChoose, "field 'tvTimeChoose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleZybCommentAdapter.EmptyHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAllComments = null;
    target.rbLZComments = null;
    target.rgType = null;
    target.tvTimeChoose = null;
  }
}

/*
 * Connects the title and content text views of a permission row to its holder, casting each found
 * view to TextView, and clears them on unbind. A missing id fails with a message naming the field,
 * and unbind drops the target first, so a second call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PermissionListAdapter$VideoHolder_ViewBinding implements Unbinder {
  public PermissionListAdapter.VideoHolder target;

  @UiThread
  public PermissionListAdapter$VideoHolder_ViewBinding(PermissionListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionListAdapter.VideoHolder target = this.target;
    // A repeated unbind fails here instead of touching a holder that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}

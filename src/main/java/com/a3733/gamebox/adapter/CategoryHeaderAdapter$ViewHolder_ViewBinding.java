/*
 * Binds the icon, label and clickable frame of one category tab into its holder and clears them on
 * unbind, which may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CategoryHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CategoryHeaderAdapter.ViewHolder target;

  @UiThread
  public CategoryHeaderAdapter$ViewHolder_ViewBinding(CategoryHeaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view type makes the lookup throw, so the tab layout must hold
    // all three views.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryHeaderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.button = null;
  }
}

/*
 * Fills the content, image and time fields of UserHomePageAdapter.ViewHolder from an inflated row
 * layout, and nulls them on unbind. The binding holds its target until unbind, which may run once
 * only.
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
import com.a3733.gamebox.widget.EmojiTextView;

public class UserHomePageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserHomePageAdapter.ViewHolder target;

  @UiThread
  public UserHomePageAdapter$ViewHolder_ViewBinding(UserHomePageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The content view must be an EmojiTextView, since the adapter sets emoji spannables on it.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageAdapter.ViewHolder target = this.target;
    // Guards against a repeat unbind, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivImg = null;
    target.tvTime = null;
  }
}

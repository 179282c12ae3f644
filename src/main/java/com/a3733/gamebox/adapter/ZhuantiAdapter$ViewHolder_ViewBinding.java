/*
 * Attaches the title, icon and description views of an item_zhuanti row to
 * ZhuantiAdapter.ViewHolder and clears them in unbind. The holder constructor relies on ivInfoIcon
 * being set here before it resizes the icon.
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

public class ZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ZhuantiAdapter.ViewHolder target;

  @UiThread
  public ZhuantiAdapter$ViewHolder_ViewBinding(ZhuantiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup casts the view found under source to the given type and fails, naming the field,
    // when the id is absent.
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tvInfoTitle, "field 'tvInfoTitle'", TextView.class);
    target.ivInfoIcon = Utils.findRequiredViewAsType(source, R.id.ivInfoIcon, "field 'ivInfoIcon'", ImageView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuantiAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfoTitle = null;
    target.ivInfoIcon = null;
    target.tvDescribe = null;
  }
}

/*
 * Binds the eight views of a MyGiftAdapter.ViewHolder from an inflated item view, and unbind drops
 * them again. The constructor resolves each field by id and fails with the field description if a
 * view is missing or has another type. unbind clears the holder reference before the fields, so it
 * may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GiftCodeButton;

public class MyGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyGiftAdapter.ViewHolder holder;

  @UiThread
  public MyGiftAdapter$ViewHolder_ViewBinding(MyGiftAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    holder.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    // layoutRemain is a plain View field, so findRequiredView is used with no type check.
    holder.layoutRemain = Utils.findRequiredView(source, R.id.layoutRemain, "field 'layoutRemain'");
    holder.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    holder.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
    // The gift button is a custom widget, so the item layout must declare btnGiftCode as that
    // class.
    holder.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the reference already cleared and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivIcon = null;
    holder.tvTitle = null;
    holder.tvDescribe = null;
    holder.tvExtra = null;
    holder.layoutRemain = null;
    holder.progressBar = null;
    holder.tvRemain = null;
    holder.btnGiftCode = null;
  }
}

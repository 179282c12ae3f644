/*
 * Binds the eight views of a MyGiftAdapter.MyGiftBagHolder from an inflated item view, and unbind
 * drops them again. Each field is looked up by id through Utils.findRequiredViewAsType, which
 * fails with the field description if the view is absent or has another type. Two fields use ids
 * whose spelling differs from the field name. unbind works once, since it clears the holder
 * reference first.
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
import com.a3733.gamebox.widget.GiftCodeButton;

public class MyGiftAdapter$MyGiftBagHolder_ViewBinding implements Unbinder {
  public MyGiftAdapter.MyGiftBagHolder holder;

  @UiThread
  public MyGiftAdapter$MyGiftBagHolder_ViewBinding(MyGiftAdapter.MyGiftBagHolder holder,
      View source) {
    this.holder = holder;

    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    holder.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvGiftTitle, "field 'tvGiftTitle'", TextView.class);
    holder.tvCardPass = Utils.findRequiredViewAsType(source, R.id.tvCardPass, "field 'tvCardPass'", TextView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The layout id is tv_sub_title while the field is tvSubTitle, so renaming either one must
    // keep this mapping.
    holder.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    // The delete view is looked up by the id tv_delete.
    holder.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftAdapter.MyGiftBagHolder holder = this.holder;
    // A second unbind finds the reference already null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivIcon = null;
    holder.tvGiftTitle = null;
    holder.tvCardPass = null;
    holder.tvName = null;
    holder.tvSubTitle = null;
    holder.tvTime = null;
    holder.btnGiftCode = null;
    holder.tvDelete = null;
  }
}

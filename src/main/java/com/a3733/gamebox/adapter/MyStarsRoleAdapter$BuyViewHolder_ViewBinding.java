/*
 * Connects the buy row holder's three view fields to the views in its layout, and releases them
 * again. The constructor looks each view up by id in source and casts it to the field type,
 * including the custom BuyXiaoHaoItemView. unbind nulls the fields and the target, and throws if
 * it is called a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.xiaohao.BuyXiaoHaoItemView;

public class MyStarsRoleAdapter$BuyViewHolder_ViewBinding implements Unbinder {
  public MyStarsRoleAdapter.BuyViewHolder target;

  @UiThread
  public MyStarsRoleAdapter$BuyViewHolder_ViewBinding(MyStarsRoleAdapter.BuyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.xiaohaoView = Utils.findRequiredViewAsType(source, R.id.xiaohaoView, "field 'xiaohaoView'", BuyXiaoHaoItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStarsRoleAdapter.BuyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvDelete = null;
    target.xiaohaoView = null;
  }
}

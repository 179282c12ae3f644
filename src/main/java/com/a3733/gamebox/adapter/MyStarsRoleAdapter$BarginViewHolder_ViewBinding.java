/*
 * Connects the bargain row holder's view fields to the views inside its inflated layout, and
 * releases them again. The constructor looks up each of the ten views by resource id in source,
 * casts each one to the field's widget type and stores it on the target holder. unbind clears the
 * same fields and the stored target. A binding can be unbound only once, because a second call
 * finds target already null and throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyStarsRoleAdapter$BarginViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. Clearing this in unbind is how a repeated unbind is
   * detected.
   */
  public MyStarsRoleAdapter.BarginViewHolder target;

  @UiThread
  public MyStarsRoleAdapter$BarginViewHolder_ViewBinding(
      MyStarsRoleAdapter.BarginViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // source or has another type, so the row layout must contain all ten ids.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvGameServer = Utils.findRequiredViewAsType(source, R.id.tvGameServer, "field 'tvGameServer'", TextView.class);
    target.tvPutOnDays = Utils.findRequiredViewAsType(source, R.id.tvPutOnDays, "field 'tvPutOnDays'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivRoleStatus = Utils.findRequiredViewAsType(source, R.id.ivRoleStatus, "field 'ivRoleStatus'", ImageView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStarsRoleAdapter.BarginViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call fails at the check
    // above.
    this.target = null;

    target.cbCheck = null;
    target.ivImgPic = null;
    target.tvGameName = null;
    target.tvSubTitle = null;
    target.tvGameServer = null;
    target.tvPutOnDays = null;
    target.tvPrice = null;
    target.tvDelete = null;
    target.ivRoleStatus = null;
    target.platformContainer = null;
  }
}

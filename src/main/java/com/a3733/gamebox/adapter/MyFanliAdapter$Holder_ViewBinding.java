/*
 * Binds the fifteen views of a MyFanliAdapter.Holder from an inflated item view, and unbind later
 * drops them again. The constructor fills each holder field by resource id through ButterKnife's
 * Utils.findRequiredViewAsType, which fails at once with the given field description if a view is
 * absent or of another type. unbind may run only once, because it clears the stored holder before
 * nulling the fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyFanliAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null after unbind, which is how a second unbind
   * is detected.
   */
  public MyFanliAdapter.Holder holder;

  @UiThread
  public MyFanliAdapter$Holder_ViewBinding(MyFanliAdapter.Holder holder, View source) {
    this.holder = holder;

    // Every lookup searches the same source view, so all fifteen ids must exist in the item layout
    // inflated for this holder.
    holder.llGame = Utils.findRequiredViewAsType(source, R.id.llGame, "field 'llGame'", LinearLayout.class);
    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    holder.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    holder.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    holder.tvRoleId = Utils.findRequiredViewAsType(source, R.id.tvRoleId, "field 'tvRoleId'", TextView.class);
    holder.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
    holder.tvReject = Utils.findRequiredViewAsType(source, R.id.tvReject, "field 'tvReject'", TextView.class);
    holder.tvGiveType = Utils.findRequiredViewAsType(source, R.id.tvGiveType, "field 'tvGiveType'", TextView.class);
    holder.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    holder.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    holder.llResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'llResult'", LinearLayout.class);
    holder.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFanliAdapter.Holder holder = this.holder;
    // A repeated unbind finds the reference already cleared and throws instead of silently nulling
    // a stale holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so even an unbind that fails midway cannot be
    // repeated.
    this.holder = null;

    // Nulling each view lets the inflated layout be collected while the holder object itself stays
    // alive.
    holder.llGame = null;
    holder.ivGameIcon = null;
    holder.tvGameName = null;
    holder.tvTitle = null;
    holder.tvStatus = null;
    holder.tvCondition = null;
    holder.tvService = null;
    holder.tvRoleId = null;
    holder.tvRoleName = null;
    holder.tvReject = null;
    holder.tvGiveType = null;
    holder.tvCode = null;
    holder.tvCopy = null;
    holder.llResult = null;
    holder.llCode = null;
  }
}

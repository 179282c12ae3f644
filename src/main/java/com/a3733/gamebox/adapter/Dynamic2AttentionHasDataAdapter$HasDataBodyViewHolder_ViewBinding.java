/*
 * Connects a HasDataBodyViewHolder to the views of its row layout. The constructor finds each view
 * by id under the source view and stores it in the matching holder field, and unbind later sets
 * all of those fields back to null. ButterKnife.bind in the holder's constructor reaches this
 * class, so the fields are filled before onBind first runs. unbind works once per binding, and a
 * second call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;

public class Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value afterwards marks the binding as
   * cleared.
   */
  public Dynamic2AttentionHasDataAdapter.HasDataBodyViewHolder target;

  @UiThread
  public Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder_ViewBinding(Dynamic2AttentionHasDataAdapter.HasDataBodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class.
    // A layout edit that drops or retypes one of these views therefore fails when the holder is
    // built, not later in onBind. The quoted text names the field in that error.
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
    target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rlUserAttention, "field 'rlUserAttention'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    // The layout id ll_bottomLayout and the field name llBottomLayout differ, so renaming either
    // side must keep this pairing intact.
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomLayout, "field 'llBottomLayout'", LinearLayout.class);
    target.llUserLayoutItem = Utils.findRequiredViewAsType(source, R.id.llUserLayoutItem, "field 'llUserLayoutItem'", LinearLayout.class);
    // viewLine is declared as a plain View, so only its presence is checked and no type cast is
    // made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Dynamic2AttentionHasDataAdapter.HasDataBodyViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.tvShowDetail = null;
    target.ivUserAvatar = null;
    target.ivSvip = null;
    target.tvUserNickname = null;
    target.tvUserTime = null;
    target.ivAttention = null;
    target.tvUserAttention = null;
    target.rlUserAttention = null;
    target.tvContent = null;
    target.nineView = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
    target.llBottomLayout = null;
    target.llUserLayoutItem = null;
    target.viewLine = null;
  }
}

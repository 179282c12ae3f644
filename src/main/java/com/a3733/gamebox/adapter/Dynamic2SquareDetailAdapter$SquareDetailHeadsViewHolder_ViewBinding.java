/*
 * Connects the header holder of the square detail list to its sixteen views by id, and releases
 * them on unbind. The constructor must be given the inflated header view and runs on the UI
 * thread. unbind nulls the holder reference first and then each view field, so a binding object
 * serves exactly one bind and one unbind.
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

public class Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder is kept here so unbind can clear its fields. It is null once unbind has run.
   */
  public Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder target;

  @UiThread
  public Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder_ViewBinding(
      Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder target, View source) {
    this.target = target;

    // Each typed lookup searches source by id and casts to the class given. An absent id or an
    // incompatible widget throws IllegalStateException naming the field, such as "field
    // 'tvShowDetail'".
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
    target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rlUserAttention, "field 'rlUserAttention'", RelativeLayout.class);
    // The content must be an EmojiTextView and the images a NineView. The casts fail if the layout
    // uses other widgets under these ids.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    target.llUserLayoutItem = Utils.findRequiredViewAsType(source, R.id.llUserLayoutItem, "field 'llUserLayoutItem'", LinearLayout.class);
    // The separator line is fetched as an untyped View, so only its presence under the id is
    // checked.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomLayout, "field 'll_bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check guards against unbinding twice. Clearing this.target before the fields makes
    // any later call throw.
    Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view fields are nulled one by one, so they no longer refer to the row's view
    // tree once it is released.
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
    target.llUserLayoutItem = null;
    target.view_line = null;
    target.ll_bottomLayout = null;
  }
}

/*
 * Connects a comment row holder to the seventeen views of its layout by id, and releases them on
 * unbind. The constructor runs on the UI thread with the inflated row as source. Every holder
 * field is filled before it returns, so holder code can use them without null checks until unbind.
 * Each binding object can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.floorview.IndentChildView;

public class Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind sets it to null, and the null is how a
   * repeated unbind is detected.
   */
  public Dynamic2SquareDetailAdapter.SquareDetailCommentsViewHolder target;

  /**
   * Lookups run in declaration order. The first missing or mistyped view throws, and the holder
   * fields after it stay unset.
   */
  @UiThread
  public Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder_ViewBinding(
      Dynamic2SquareDetailAdapter.SquareDetailCommentsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view under source by id and casts it to the given class. A
    // missing id or a wrong widget throws IllegalStateException with the description in its
    // message, for example "field 'tvCount'".
    target.ll_showInfo = Utils.findRequiredViewAsType(source, R.id.ll_showInfo, "field 'll_showInfo'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // The line is looked up as a plain View with no cast, so any widget class under this id is
    // accepted.
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.layoutTitleType = Utils.findRequiredViewAsType(source, R.id.layoutTitleType, "field 'layoutTitleType'", LinearLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
    // The content view must be an EmojiTextView, and the indent and image-grid views below must be
    // their custom classes. A layout using a plain TextView here fails the cast.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
    target.indentChildView = Utils.findRequiredViewAsType(source, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is nulled before the views are cleared. A
    // second call then finds null and throws "Bindings already cleared." instead of clearing
    // twice.
    Dynamic2SquareDetailAdapter.SquareDetailCommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every view field on the holder is null. Holder code that runs after unbind
    // must not touch them.
    target.ll_showInfo = null;
    target.tvNoData = null;
    target.tvTitleType = null;
    target.tvCount = null;
    target.lineHorLighterGray = null;
    target.layoutTitleType = null;
    target.ivUserAvatar = null;
    target.ivSvip = null;
    target.tvUserNickname = null;
    target.tvUserTime = null;
    target.tvContent = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
    target.layoutItem = null;
    target.indentChildView = null;
    target.nineView = null;
  }
}

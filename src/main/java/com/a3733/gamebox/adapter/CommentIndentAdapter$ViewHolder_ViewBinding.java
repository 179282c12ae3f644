/*
 * Connects the views of an inflated comment item layout to the fields of a
 * CommentIndentAdapter.ViewHolder and detaches them on demand. The constructor finds each view
 * under source by resource id and writes it into the holder. This covers both the title header
 * controls (type label, count, type radio group) and the comment body (author, badges, content,
 * images, actions, nested replies). Other code, such as the long-press callback that checks
 * layoutTitleType and loads into ivUserAvatar, reads these fields. The binding must therefore
 * exist before the holder is used, and a callback that runs after unbind() would find them null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.floorview.IndentChildView;

public class CommentIndentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null after unbind(), which is how a repeated
   * unbind() is detected.
   */
  public CommentIndentAdapter.ViewHolder target;

  @UiThread
  public CommentIndentAdapter$ViewHolder_ViewBinding(CommentIndentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing, or, for
    // the AsType form, if the view is not of the given class. A partial layout therefore fails at
    // bind time.
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.tvAllComments = Utils.findRequiredViewAsType(source, R.id.tvAllComments, "field 'tvAllComments'", TextView.class);
    target.layoutTitleType = Utils.findRequiredViewAsType(source, R.id.layoutTitleType, "field 'layoutTitleType'", LinearLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.tvTopNo = Utils.findRequiredViewAsType(source, R.id.tvTopNo, "field 'tvTopNo'", TextView.class);
    target.tvHotNo = Utils.findRequiredViewAsType(source, R.id.tvHotNo, "field 'tvHotNo'", TextView.class);
    target.tvElite = Utils.findRequiredViewAsType(source, R.id.tvElite, "field 'tvElite'", TextView.class);
    // ivSvip is found without a type check and stored as a plain View.
    target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    // tvGoodComment is bound as an ImageView despite its name, so the layout must declare that id
    // on an ImageView or a subclass.
    target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tvGoodComment, "field 'tvGoodComment'", ImageView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.indentChildView = Utils.findRequiredViewAsType(source, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
    target.tvMineComment = Utils.findRequiredViewAsType(source, R.id.tvMineComment, "field 'tvMineComment'", TextView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
    target.tvReviewRules = Utils.findRequiredViewAsType(source, R.id.tvReviewRules, "field 'tvReviewRules'", TextView.class);
    // nineView is the last lookup. If an earlier one throws, the holder is left with only the
    // fields set before it.
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentIndentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind() throws above instead of nulling the
    // fields again.
    this.target = null;

    target.tvTitleType = null;
    target.tvCount = null;
    target.rgType = null;
    target.tvAllComments = null;
    target.layoutTitleType = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvFloor = null;
    target.tvTopNo = null;
    target.tvHotNo = null;
    target.tvElite = null;
    target.ivSvip = null;
    target.expIcon = null;
    target.richIcon = null;
    target.tvCreatedAt = null;
    target.tvContent = null;
    target.imageView = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
    target.tvGoodComment = null;
    target.tvReport = null;
    target.indentChildView = null;
    target.tvMineComment = null;
    target.tvShowDetail = null;
    target.tvReviewRules = null;
    target.nineView = null;
  }
}

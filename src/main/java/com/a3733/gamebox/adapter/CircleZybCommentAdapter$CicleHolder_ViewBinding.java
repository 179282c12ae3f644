/*
 * Wires a comment row's views into a CicleHolder: the constructor looks up eleven views by
 * resource id in the inflated row and assigns them to the holder's fields, and unbind nulls the
 * same fields so the holder stops referencing them. ButterKnife.bind in the holder's constructor
 * finds this class by its name and creates it, and each instance can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;

public class CircleZybCommentAdapter$CicleHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, which is how a second unbind is detected.
   */
  public CircleZybCommentAdapter.CicleHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the row
   * layout must contain all eleven ids with matching widget classes.
   */
  @UiThread
  public CircleZybCommentAdapter$CicleHolder_ViewBinding(CircleZybCommentAdapter.CicleHolder target,
      View source) {
    this.target = target;

    target.rbAllComments = Utils.findRequiredViewAsType(source, R.id.rbAllComments, "field 'rbAllComments'", RadioButton.class);
    target.rbLZComments = Utils.findRequiredViewAsType(source, R.id.rbLZComments, "field 'rbLZComments'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.tvTimeChoose = Utils.findRequiredViewAsType(source, R.id.tvTimeChoose, "field 'tvTimeChoose'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleZybCommentAdapter.CicleHolder target = this.target;
    // Clearing target before nulling the fields makes a repeated call fail here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAllComments = null;
    target.rbLZComments = null;
    target.rgType = null;
    target.tvTimeChoose = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvCreatedAt = null;
    target.tvPraise = null;
    target.tvContent = null;
    target.nineView = null;
    target.rlTitle = null;
  }
}

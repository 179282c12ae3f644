/*
 * Wires the post header row's author, time, text, image grid and counters into a HeadsHolder: the
 * constructor finds seven views by id in the inflated row, and unbind drops the holder and nulls
 * those fields. It is the binding that ButterKnife.bind creates from the HeadsHolder constructor.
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
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;

public class CircleZybCommentAdapter$HeadsHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  public CircleZybCommentAdapter.HeadsHolder target;

  /**
   * Any id missing from the item layout, or bound to a view of a different type, makes
   * construction throw instead of leaving a null field.
   */
  @UiThread
  public CircleZybCommentAdapter$HeadsHolder_ViewBinding(CircleZybCommentAdapter.HeadsHolder target,
      View source) {
    this.target = target;

    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tvGoodCount, "field 'tvGoodCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleZybCommentAdapter.HeadsHolder target = this.target;
    // Guards against unbinding twice, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvUserNickname = null;
    target.tvTime = null;
    target.tvContent = null;
    target.nineView = null;
    target.tvGoodCount = null;
    target.tvCommentCount = null;
  }
}

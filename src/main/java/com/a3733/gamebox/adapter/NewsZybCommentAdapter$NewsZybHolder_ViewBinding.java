/*
 * Fills the five view fields of a news comment row holder with the views found by id in the row,
 * and sets them back to null on unbind. The constructor looks up every field at once, so the row
 * layout must contain all five ids, and unbind may run once only.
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

public class NewsZybCommentAdapter$NewsZybHolder_ViewBinding implements Unbinder {
  public NewsZybCommentAdapter.NewsZybHolder target;

  @UiThread
  public NewsZybCommentAdapter$NewsZybHolder_ViewBinding(NewsZybCommentAdapter.NewsZybHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView. The
    // quoted field name goes into that error message.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsZybCommentAdapter.NewsZybHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvCreatedAt = null;
    target.tvPraise = null;
    target.tvContent = null;
  }
}

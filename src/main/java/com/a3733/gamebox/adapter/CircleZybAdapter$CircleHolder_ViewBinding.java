/*
 * Binds the seven view fields of the circle post holder to the views with matching ids in the row
 * view. Binding fails if any of them is missing or of another type. unbind clears all seven fields
 * and the holder reference.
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

public class CircleZybAdapter$CircleHolder_ViewBinding implements Unbinder {
  public CircleZybAdapter.CircleHolder holder;

  @UiThread
  public CircleZybAdapter$CircleHolder_ViewBinding(CircleZybAdapter.CircleHolder holder, View view) {
    this.holder = holder;
    holder.ivUser = Utils.findRequiredViewAsType(view, R.id.ivUser, "field 'ivUser'", ImageView.class);
    holder.tvUserNickname = Utils.findRequiredViewAsType(view, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    holder.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    holder.nineView = Utils.findRequiredViewAsType(view, R.id.nineView, "field 'nineView'", NineView.class);
    holder.tvGoodCount = Utils.findRequiredViewAsType(view, R.id.tvGoodCount, "field 'tvGoodCount'", TextView.class);
    holder.tvCommentCount = Utils.findRequiredViewAsType(view, R.id.tvCommentCount, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleZybAdapter.CircleHolder holder = this.holder;
    // A null holder means unbind has already run, so a repeated call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped first so any later unbind sees the cleared state. The fields are
    // then nulled so the holder keeps no views after release.
    this.holder = null;
    holder.ivUser = null;
    holder.tvUserNickname = null;
    holder.tvTime = null;
    holder.tvContent = null;
    holder.nineView = null;
    holder.tvGoodCount = null;
    holder.tvCommentCount = null;
  }
}

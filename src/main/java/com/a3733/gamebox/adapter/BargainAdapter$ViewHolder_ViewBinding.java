/*
 * Attaches the ten child views of a bargain offer row to the matching fields of BargainAdapter's
 * holder by id: the avatar, nickname, price, the two level icons with their containers, the title
 * row, the own-offer marker and the appoint button. Each lookup throws if the view is absent or
 * has another type, so the row layout must keep all these ids. unbind releases the holder and
 * nulls the same fields again.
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
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;

public class BargainAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BargainAdapter.ViewHolder target;

  @UiThread
  public BargainAdapter$ViewHolder_ViewBinding(BargainAdapter.ViewHolder target, View source
  ) {
    // Kept so that unbind can later reach the holder and null exactly the fields set below.
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.ivBargainMyself = Utils.findRequiredViewAsType(source, R.id.ivBargainMyself, "field 'ivBargainMyself'", ImageView.class);
    target.tvAppoint = Utils.findRequiredViewAsType(source, R.id.tvAppoint, "field 'tvAppoint'", TextView.class);
    target.llExpIcon = Utils.findRequiredViewAsType(source, R.id.llExpIcon, "field 'llExpIcon'", LinearLayout.class);
    target.llRichIcon = Utils.findRequiredViewAsType(source, R.id.llRichIcon, "field 'llRichIcon'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already cleared target. The local copy
    // keeps the holder reachable while its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.expIcon = null;
    target.richIcon = null;
    target.ivBargainMyself = null;
    target.tvAppoint = null;
    target.llExpIcon = null;
    target.llRichIcon = null;
    target.llTitle = null;
  }
}

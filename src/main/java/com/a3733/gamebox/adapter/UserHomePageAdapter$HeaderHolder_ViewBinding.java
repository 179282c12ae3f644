/*
 * Connects the view fields of UserHomePageAdapter.HeaderHolder to views in an inflated header
 * layout, and clears them again on unbind. The constructor looks up each id in the source view and
 * casts it to the field's type. unbind nulls the same five fields and works only once per binding.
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

public class UserHomePageAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public UserHomePageAdapter.HeaderHolder target;

  @UiThread
  public UserHomePageAdapter$HeaderHolder_ViewBinding(UserHomePageAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // A "required" lookup fails at bind time, not later at use, if the layout lacks the id or the
    // view has another type.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tvFollowNum, "field 'tvFollowNum'", TextView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", LinearLayout.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tvFansNum, "field 'tvFansNum'", TextView.class);
    target.btnFans = Utils.findRequiredViewAsType(source, R.id.btnFans, "field 'btnFans'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageAdapter.HeaderHolder target = this.target;
    // The first unbind sets target to null on the next line, so a second call always lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvFollowNum = null;
    target.btnFollow = null;
    target.tvFansNum = null;
    target.btnFans = null;
  }
}

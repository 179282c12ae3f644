/*
 * Binds the user name, avatar, delete button and row container of
 * UserLoginHistroyRecordAdapter.ViewHolder from an inflated row, and nulls them on unbind. The two
 * click targets must be RelativeLayouts in the layout.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserLoginHistroyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserLoginHistroyRecordAdapter.ViewHolder target;

  @UiThread
  public UserLoginHistroyRecordAdapter$ViewHolder_ViewBinding(
      UserLoginHistroyRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    // The delete button is a RelativeLayout, not a Button, so the whole area takes the click.
    target.btnDeleteUser = Utils.findRequiredViewAsType(source, R.id.btnDeleteUser, "field 'btnDeleteUser'", RelativeLayout.class);
    target.rl_layoutItem = Utils.findRequiredViewAsType(source, R.id.rl_layoutItem, "field 'rl_layoutItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginHistroyRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUser = null;
    target.ivAvatar = null;
    target.btnDeleteUser = null;
    target.rl_layoutItem = null;
  }
}

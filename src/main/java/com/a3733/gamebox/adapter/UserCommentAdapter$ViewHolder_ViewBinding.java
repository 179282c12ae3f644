/*
 * Connects the views of one user comment row to the fields of UserCommentAdapter.ViewHolder, then
 * detaches them again. The constructor looks up each view by id inside the row's root view and
 * stores it straight into the holder. unbind clears the same twenty fields. The binding keeps the
 * holder in target between the two calls, so the holder's fields are usable only between
 * construction and unbind, and unbind can succeed only once per binding.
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
import com.a3733.gamebox.widget.NineView;

public class UserCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it, and unbind clears it and uses its null value
   * to detect a repeated call.
   */
  public UserCommentAdapter.ViewHolder target;

  @UiThread
  public UserCommentAdapter$ViewHolder_ViewBinding(UserCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id. If the view is missing, or for typed lookups is not
    // of the requested class, it throws an IllegalStateException naming the quoted field. A row
    // layout lacking any of these ids therefore cannot be bound.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvContentMain = Utils.findRequiredViewAsType(source, R.id.tvContentMain, "field 'tvContentMain'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // These three layout fields use the untyped lookup, so any View with the id is accepted and
    // only its presence is checked.
    target.layoutRes = Utils.findRequiredView(source, R.id.layoutRes, "field 'layoutRes'");
    target.layoutPlayRec = Utils.findRequiredView(source, R.id.layoutPlayRec, "field 'layoutPlayRec'");
    target.layoutGamePlayRec = Utils.findRequiredView(source, R.id.layoutGamePlayRec, "field 'layoutGamePlayRec'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvSubTittle = Utils.findRequiredViewAsType(source, R.id.tvSubTittle, "field 'tvSubTittle'", TextView.class);
    target.ivIconPlayRec = Utils.findRequiredViewAsType(source, R.id.ivIconPlayRec, "field 'ivIconPlayRec'", ImageView.class);
    target.tvTittlePlayRec = Utils.findRequiredViewAsType(source, R.id.tvTittlePlayRec, "field 'tvTittlePlayRec'", TextView.class);
    target.tvSubTittlePlayRec = Utils.findRequiredViewAsType(source, R.id.tvSubTittlePlayRec, "field 'tvSubTittlePlayRec'", TextView.class);
    target.tvCreatedAtPlayRec = Utils.findRequiredViewAsType(source, R.id.tvCreatedAtPlayRec, "field 'tvCreatedAtPlayRec'", TextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding stops holding the holder even while its
    // views are being released.
    this.target = null;

    // Nulling drops the holder's references to the row views, so reading any of these fields after
    // unbind gives a NullPointerException.
    target.ivUserAvatar = null;
    target.tvUsername = null;
    target.tvAction = null;
    target.tvGameName = null;
    target.tvCreatedAt = null;
    target.tvContentTitle = null;
    target.tvContent = null;
    target.tvContentMain = null;
    target.imageView = null;
    target.layoutRes = null;
    target.layoutPlayRec = null;
    target.layoutGamePlayRec = null;
    target.ivIcon = null;
    target.tvTittle = null;
    target.tvSubTittle = null;
    target.ivIconPlayRec = null;
    target.tvTittlePlayRec = null;
    target.tvSubTittlePlayRec = null;
    target.tvCreatedAtPlayRec = null;
    target.nineView = null;
  }
}

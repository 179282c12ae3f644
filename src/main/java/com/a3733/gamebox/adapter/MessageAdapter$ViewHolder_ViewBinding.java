/*
 * Finds each view of a MessageAdapter.ViewHolder message row by id and stores it in the holder.
 * unbind clears all ten fields once. A repeated unbind throws because target is already null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MessageAdapter.ViewHolder target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the layout or the view has another class,
    // and the quoted field name appears in that error.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvArrowMore = Utils.findRequiredViewAsType(source, R.id.tvArrowMore, "field 'tvArrowMore'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // itemGame and redMessagePoint are fetched as plain Views without a type check, matching their
    // View declarations in the holder.
    target.itemGame = Utils.findRequiredView(source, R.id.itemGame, "field 'itemGame'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
    target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    // Nulling target first makes the second unbind fail fast instead of clearing fields on a
    // holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.ivIcon = null;
    target.tvArrowMore = null;
    target.tvTitle = null;
    target.itemGame = null;
    target.tvContent = null;
    target.tvTime = null;
    target.redMessagePoint = null;
    target.llCode = null;
    target.tvCode = null;
  }
}

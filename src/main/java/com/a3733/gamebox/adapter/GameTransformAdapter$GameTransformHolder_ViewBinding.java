/*
 * Connects the fields of GameTransformAdapter.GameTransformHolder to views found by resource id in
 * an inflated row, and releases them later. The constructor looks up each view in source and
 * stores it on the holder. unbind clears the same fields and can run only once for each binding
 * object.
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

public class GameTransformAdapter$GameTransformHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and a second unbind call uses that null to detect
   * that the bindings are already cleared.
   */
  public GameTransformAdapter.GameTransformHolder target;

  @UiThread
  public GameTransformAdapter$GameTransformHolder_ViewBinding(
      GameTransformAdapter.GameTransformHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // from source, and casts the view to the given class. A layout missing any of these ids
    // therefore fails here, before any item is bound.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    // llWelfare is only shown or hidden by the adapter, so it is stored as a plain View with no
    // cast.
    target.llWelfare = Utils.findRequiredView(source, R.id.llWelfare, "field 'llWelfare'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTransformAdapter.GameTransformHolder target = this.target;
    // The first call sets target to null, so a second call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the holder no longer keeps the row's views reachable.
    target.tvMoney = null;
    target.tvTotal = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvBriefContent = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvDesc = null;
    target.tvContact = null;
    target.ivGameIcon = null;
    target.llWelfare = null;
  }
}

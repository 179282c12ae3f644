/*
 * Connects the views of ZhuanyouDetailActivity to its fields and releases them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * in source and fails if a view is missing or has the wrong type. unbind nulls the same fields and
 * can run only once, because a second call finds target already cleared and throws.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouDetailActivity_ViewBinding implements Unbinder {
  public ZhuanyouDetailActivity target;

  @UiThread
  public ZhuanyouDetailActivity_ViewBinding(ZhuanyouDetailActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // for the lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuanyouDetailActivity_ViewBinding(ZhuanyouDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source, and it also fails when the view is not of the requested class.
    target.ll_sumCount = Utils.findRequiredViewAsType(source, R.id.ll_sumCount, "field 'll_sumCount'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvConsumeChargePoint = Utils.findRequiredViewAsType(source, R.id.tvConsumeChargePoint, "field 'tvConsumeChargePoint'", TextView.class);
    target.tvEncourageMent = Utils.findRequiredViewAsType(source, R.id.tvEncourageMent, "field 'tvEncourageMent'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    target.tvSumCount = Utils.findRequiredViewAsType(source, R.id.tvSumCount, "field 'tvSumCount'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvAreaServer = Utils.findRequiredViewAsType(source, R.id.tvAreaServer, "field 'tvAreaServer'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
    target.tvRoleId = Utils.findRequiredViewAsType(source, R.id.tvRoleId, "field 'tvRoleId'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tvQq, "field 'tvQq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanyouDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above; every field
    // nulled below must match one set in the constructor.
    this.target = null;

    target.ll_sumCount = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvDescribe = null;
    target.tvConsumeChargePoint = null;
    target.tvEncourageMent = null;
    target.tvCondition = null;
    target.tvSumCount = null;
    target.tvAccount = null;
    target.tvAreaServer = null;
    target.tvRoleName = null;
    target.tvRoleId = null;
    target.tvQq = null;
  }
}

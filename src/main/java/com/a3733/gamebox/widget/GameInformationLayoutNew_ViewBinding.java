/*
 * Binds GameInformationLayoutNew's views with ButterKnife: the constructor looks up each bound
 * view by id inside a source view and writes it into the target's fields, and unbind clears those
 * fields again. The one-argument constructor uses the layout itself as the source, since initView
 * inflates the children into it. The binder keeps the target until unbind, which can succeed only
 * once.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameInformationLayoutNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as its cleared marker.
   */
  public GameInformationLayoutNew target;

  @UiThread
  public GameInformationLayoutNew_ViewBinding(GameInformationLayoutNew target) {
    this(target, target);
  }

  @UiThread
  public GameInformationLayoutNew_ViewBinding(GameInformationLayoutNew target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class fails here, and
    // the quoted field name labels that error.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.tvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tvOnlineTime, "field 'tvOnlineTime'", TextView.class);
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tvPermission, "field 'tvPermission'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    // llBah is looked up under linearLayout6, matching its @BindView annotation rather than its
    // field name.
    target.llBah = Utils.findRequiredViewAsType(source, R.id.linearLayout6, "field 'llBah'", LinearLayout.class);
    target.tvBah = Utils.findRequiredViewAsType(source, R.id.tvBah, "field 'tvBah'", TextView.class);
    target.llNetworkType = Utils.findRequiredViewAsType(source, R.id.llNetworkType, "field 'llNetworkType'", LinearLayout.class);
    target.tvNetworkType = Utils.findRequiredViewAsType(source, R.id.tvNetworkType, "field 'tvNetworkType'", TextView.class);
    target.llApplicableAge = Utils.findRequiredViewAsType(source, R.id.llApplicableAge, "field 'llApplicableAge'", LinearLayout.class);
    target.tvApplicableAge = Utils.findRequiredViewAsType(source, R.id.tvApplicableAge, "field 'tvApplicableAge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInformationLayoutNew target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the layout's references to its child views.
    target.tvVersion = null;
    target.tvPublish = null;
    target.tvOnlineTime = null;
    target.tvPermission = null;
    target.tvPrivacy = null;
    target.llBah = null;
    target.tvBah = null;
    target.llNetworkType = null;
    target.tvNetworkType = null;
    target.llApplicableAge = null;
    target.tvApplicableAge = null;
  }
}

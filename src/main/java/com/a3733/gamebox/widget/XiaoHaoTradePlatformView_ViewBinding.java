/*
 * Assigns XiaoHaoTradePlatformView's five bound view fields by id from a source view, and unbind
 * clears them again. Each lookup is required, so a missing id or wrong type throws instead of
 * leaving a field null.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoTradePlatformView_ViewBinding implements Unbinder {
  public XiaoHaoTradePlatformView target;

  @UiThread
  public XiaoHaoTradePlatformView_ViewBinding(XiaoHaoTradePlatformView target) {
    // The single-argument form uses the target itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public XiaoHaoTradePlatformView_ViewBinding(XiaoHaoTradePlatformView target, View source) {
    this.target = target;

    // The quoted field text appears in the exception message when a lookup fails.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbAndroid = Utils.findRequiredViewAsType(source, R.id.rbAndroid, "field 'rbAndroid'", RadioButton.class);
    target.rbIOS = Utils.findRequiredViewAsType(source, R.id.rbIOS, "field 'rbIOS'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoTradePlatformView target = this.target;
    // A second unbind throws, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.rgType = null;
    target.rbAll = null;
    target.rbAndroid = null;
    target.rbIOS = null;
  }
}

/*
 * Butter Knife view binding for WxLoginBindPhoneActivity. The constructor looks up the country
 * label, country area, phone and code inputs, code button and confirm button by id and assigns
 * them to the activity's fields. unbind nulls the same fields so the activity drops its view
 * references.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class WxLoginBindPhoneActivity_ViewBinding implements Unbinder {
  public WxLoginBindPhoneActivity target;

  @UiThread
  public WxLoginBindPhoneActivity_ViewBinding(WxLoginBindPhoneActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxLoginBindPhoneActivity_ViewBinding(WxLoginBindPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another type, so a
    // layout change breaks binding at once rather than leaving a null field.
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    target.llCountryArea = Utils.findRequiredViewAsType(source, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginBindPhoneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryCode = null;
    target.llCountryArea = null;
    target.etPhone = null;
    target.etSecurityCode = null;
    target.btnGetCode = null;
    target.tvSure = null;
  }
}

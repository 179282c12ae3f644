/*
 * Connects SettingPasswordActivity's two password fields and OK button to views in its layout by
 * id, and clears them again in unbind. No click listeners are attached here, because the activity
 * observes the OK button's clicks itself. A second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.PasswordEditText;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
  public SettingPasswordActivity target;

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the declared type.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", PasswordEditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.etSurePassword, "field 'etSurePassword'", PasswordEditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etSurePassword = null;
    target.btnOk = null;
  }
}

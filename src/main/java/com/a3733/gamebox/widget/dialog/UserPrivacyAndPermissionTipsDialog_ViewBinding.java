/*
 * Binds the six views of the privacy-tips dialog (root layout, logo, content text, consent
 * checkbox, agree and disagree buttons) onto its fields and nulls them on unbind. The dialog's
 * ButterKnife.bind call with its inflated view reaches the two-argument constructor; the
 * one-argument form searches the window's decor view instead.
 */
package com.a3733.gamebox.widget.dialog;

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

public class UserPrivacyAndPermissionTipsDialog_ViewBinding implements Unbinder {
  public UserPrivacyAndPermissionTipsDialog target;

  @UiThread
  public UserPrivacyAndPermissionTipsDialog_ViewBinding(UserPrivacyAndPermissionTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPrivacyAndPermissionTipsDialog_ViewBinding(UserPrivacyAndPermissionTipsDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has another type, so the layout
    // must contain all six.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    target.tvDisAgree = Utils.findRequiredViewAsType(source, R.id.tvDisAgree, "field 'tvDisAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPrivacyAndPermissionTipsDialog target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so code that touches them must not run after
    // unbind.
    target.rootLayout = null;
    target.ivLogo = null;
    target.tvContent = null;
    target.cbCheck = null;
    target.tvAgree = null;
    target.tvDisAgree = null;
  }
}

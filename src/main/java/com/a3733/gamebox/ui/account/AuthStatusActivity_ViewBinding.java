/*
 * Fills the eleven annotated view fields of AuthStatusActivity by looking up each id under a root
 * view, and clears them all again on unbind.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RadiusTextView;

public class AuthStatusActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  public AuthStatusActivity target;

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type; the quoted
    // field name identifies the field in that error.
    target.tvAuthTips = Utils.findRequiredViewAsType(source, R.id.tvAuthTips, "field 'tvAuthTips'", TextView.class);
    target.ivFrontImage = Utils.findRequiredViewAsType(source, R.id.ivFrontImage, "field 'ivFrontImage'", ImageView.class);
    target.ivFrontDelete = Utils.findRequiredViewAsType(source, R.id.ivFrontDelete, "field 'ivFrontDelete'", ImageView.class);
    target.flFrontLayout = Utils.findRequiredViewAsType(source, R.id.flFrontLayout, "field 'flFrontLayout'", RadiusFrameLayout.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivBackDelete = Utils.findRequiredViewAsType(source, R.id.ivBackDelete, "field 'ivBackDelete'", ImageView.class);
    target.flBackLayout = Utils.findRequiredViewAsType(source, R.id.flBackLayout, "field 'flBackLayout'", RadiusFrameLayout.class);
    target.llCameraLayout = Utils.findRequiredViewAsType(source, R.id.llCameraLayout, "field 'llCameraLayout'", LinearLayout.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", RadiusTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthStatusActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvAuthTips = null;
    target.ivFrontImage = null;
    target.ivFrontDelete = null;
    target.flFrontLayout = null;
    target.ivBackImage = null;
    target.ivBackDelete = null;
    target.flBackLayout = null;
    target.llCameraLayout = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.tvCommit = null;
  }
}

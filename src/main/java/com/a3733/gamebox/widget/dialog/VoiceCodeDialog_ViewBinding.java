/*
 * Assigns the three view fields of a VoiceCodeDialog from its layout and clears them on unbind. It
 * sets no click listeners, since the dialog observes its own clicks.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class VoiceCodeDialog_ViewBinding implements Unbinder {
  public VoiceCodeDialog target;

  @UiThread
  public VoiceCodeDialog_ViewBinding(VoiceCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceCodeDialog_ViewBinding(VoiceCodeDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here instead of
    // leaving a null field.
    target.btnSendCode = Utils.findRequiredViewAsType(source, R.id.btnSendCode, "field 'btnSendCode'", TextView.class);
    target.btnVoiceCode = Utils.findRequiredViewAsType(source, R.id.btnVoiceCode, "field 'btnVoiceCode'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceCodeDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendCode = null;
    target.btnVoiceCode = null;
    target.ivClose = null;
  }
}

/*
 * Binds SetAvatarDialog's two option rows to their views from the layout and clears those fields
 * again on unbind, on top of the shared bindings handled by BaseDialog_ViewBinding.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetAvatarDialog_ViewBinding extends BaseDialog_ViewBinding {
  public SetAvatarDialog target;

  @UiThread
  public SetAvatarDialog_ViewBinding(SetAvatarDialog target) {
    // Uses the dialog window's decor view as the root, so both ids are looked up in the dialog's
    // own inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAvatarDialog_ViewBinding(SetAvatarDialog target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view is not a
    // LinearLayout, rather than leaving a null field.
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetAvatarDialog target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCamera = null;
    target.llGallery = null;

    super.unbind();
  }
}

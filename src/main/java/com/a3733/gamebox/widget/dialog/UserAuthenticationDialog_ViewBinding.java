/*
 * Extends the base dialog's binding, so the base fields are bound first and the camera and gallery
 * rows are added after them. Unbind clears this class's fields before the base ones.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserAuthenticationDialog_ViewBinding extends BaseDialog_ViewBinding {
  public UserAuthenticationDialog target;

  @UiThread
  public UserAuthenticationDialog_ViewBinding(UserAuthenticationDialog target) {
    // Looks up views in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthenticationDialog_ViewBinding(UserAuthenticationDialog target, View source) {
    super(target, source);

    this.target = target;

    // Throws if either row is missing from the layout or is not a LinearLayout.
    target.llCamera = Utils.findRequiredViewAsType(source, R.id.llCamera, "field 'llCamera'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAuthenticationDialog target = this.target;
    // A repeated unbind throws before super.unbind runs, so base bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCamera = null;
    target.llGallery = null;

    super.unbind();
  }
}

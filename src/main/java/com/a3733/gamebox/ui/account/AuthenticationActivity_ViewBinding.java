/*
 * Butter Knife binding for AuthenticationActivity. It finds the nine views by id and assigns them
 * to the activity's fields, then sets those fields back to null on unbind. Click handling is not
 * bound here, because the activity subscribes to clicks itself through RxView.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  public AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    // Each lookup fails straight away if the id is missing or the view has another type, and the
    // error message names the field.
    target.ivPhotoFaceCamera = Utils.findRequiredViewAsType(source, R.id.ivPhotoFaceCamera, "field 'ivPhotoFaceCamera'", ImageView.class);
    target.ivPhotoCountryCamera = Utils.findRequiredViewAsType(source, R.id.ivPhotoCountryCamera, "field 'ivPhotoCountryCamera'", ImageView.class);
    target.ivPhotoFace = Utils.findRequiredViewAsType(source, R.id.ivPhotoFace, "field 'ivPhotoFace'", ImageView.class);
    target.flPhotoFace = Utils.findRequiredViewAsType(source, R.id.flPhotoFace, "field 'flPhotoFace'", FrameLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tvPeople, "field 'tvPeople'", TextView.class);
    target.ivPhotoCountry = Utils.findRequiredViewAsType(source, R.id.ivPhotoCountry, "field 'ivPhotoCountry'", ImageView.class);
    target.flPhotoCountry = Utils.findRequiredViewAsType(source, R.id.flPhotoCountry, "field 'flPhotoCountry'", FrameLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", RadiusTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // target is cleared before the fields, so a second unbind call is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoFaceCamera = null;
    target.ivPhotoCountryCamera = null;
    target.ivPhotoFace = null;
    target.flPhotoFace = null;
    target.tvPeople = null;
    target.ivPhotoCountry = null;
    target.flPhotoCountry = null;
    target.tvCountry = null;
    target.tvCommit = null;
  }
}

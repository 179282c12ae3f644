/*
 * Fills the activity's eight view fields by id from a root view, and unbind nulls them again. The
 * one-argument constructor takes the window's decor view as that root, so it must run after the
 * activity's layout has been set. Each lookup throws an exception naming the field when the id is
 * missing or the view has another type.
 */
package com.a3733.gamebox.ui.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class AddCollectionActivity_ViewBinding implements Unbinder {
  public AddCollectionActivity target;

  @UiThread
  public AddCollectionActivity_ViewBinding(AddCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCollectionActivity_ViewBinding(AddCollectionActivity target, View source) {
    this.target = target;

    // llImage and llSelectGame are only found, not cast, because their fields are declared as
    // plain View.
    target.llImage = Utils.findRequiredView(source, R.id.llImage, "field 'llImage'");
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.llSelectGame = Utils.findRequiredView(source, R.id.llSelectGame, "field 'llSelectGame'");
    target.tagGame = Utils.findRequiredViewAsType(source, R.id.tagGame, "field 'tagGame'", TagGroup.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etSubtitle = Utils.findRequiredViewAsType(source, R.id.etSubtitle, "field 'etSubtitle'", EditText.class);
    target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.etIntroduction, "field 'etIntroduction'", EditText.class);
    target.tvNorm = Utils.findRequiredViewAsType(source, R.id.tvNorm, "field 'tvNorm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCollectionActivity target = this.target;
    // target is cleared before the fields are, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llImage = null;
    target.ivThumb = null;
    target.llSelectGame = null;
    target.tagGame = null;
    target.etTitle = null;
    target.etSubtitle = null;
    target.etIntroduction = null;
    target.tvNorm = null;
  }
}

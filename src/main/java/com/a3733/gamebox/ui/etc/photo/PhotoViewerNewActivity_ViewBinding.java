/*
 * Fills in the activity's package-private view fields. Each one is looked up by id under the given
 * root view, and a required view that is missing or of the wrong type fails at bind time. unbind
 * clears the same fields and refuses a second call.
 */
package com.a3733.gamebox.ui.etc.photo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HackyViewPager;

import com.a3733.gamebox.R;

public class PhotoViewerNewActivity_ViewBinding implements Unbinder {
  private PhotoViewerNewActivity target;

  @UiThread
  public PhotoViewerNewActivity_ViewBinding(PhotoViewerNewActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewerNewActivity_ViewBinding(PhotoViewerNewActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.hackyViewPager = Utils.findRequiredViewAsType(source, R.id.hackyViewPager, "field 'hackyViewPager'", HackyViewPager.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.btnSaveImg = Utils.findRequiredView(source, R.id.btnSaveImg, "field 'btnSaveImg'");
    target.btnRotateImg = Utils.findRequiredView(source, R.id.btnRotateImg, "field 'btnRotateImg'");
    target.ivBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.llBack = Utils.findRequiredView(source, R.id.llBack, "field 'llBack'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewerNewActivity target = this.target;
    // target is cleared before the fields are set to null, so calling unbind a second time throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.hackyViewPager = null;
    target.textView = null;
    target.btnSaveImg = null;
    target.btnRotateImg = null;
    target.ivBack = null;
    target.titleLayout = null;
    target.llBack = null;
  }
}

/*
 * Attaches the banner and text view of an IndexAdapter.HotActivityHolder from its layout, and
 * releases both on unbind. Both ids must exist under source, or the constructor fails before the
 * holder is usable.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class IndexAdapter$HotActivityHolder_ViewBinding implements Unbinder {
  public IndexAdapter.HotActivityHolder target;

  @UiThread
  public IndexAdapter$HotActivityHolder_ViewBinding(IndexAdapter.HotActivityHolder target,
      View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.HotActivityHolder target = this.target;
    // Checking the local copy before clearing the field makes a second unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.textView = null;
  }
}

/*
 * Connects a HotActivityHolder to the banner carousel and text view in its item view, and releases
 * both on unbind(). The banner lookup requires the library's ConvenientBanner type under that id,
 * or construction throws.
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

public class IndexSjwAdapter$HotActivityHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.HotActivityHolder target;

  @UiThread
  public IndexSjwAdapter$HotActivityHolder_ViewBinding(IndexSjwAdapter.HotActivityHolder target,
      View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSjwAdapter.HotActivityHolder target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.textView = null;
  }
}

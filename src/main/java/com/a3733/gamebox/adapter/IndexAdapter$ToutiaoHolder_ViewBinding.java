/*
 * Links the ImagePager of an IndexAdapter.ToutiaoHolder to its view on construction and unlinks it
 * on unbind, which may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.ImagePager;

import com.a3733.gamebox.R;

public class IndexAdapter$ToutiaoHolder_ViewBinding implements Unbinder {
  public IndexAdapter.ToutiaoHolder target;

  @UiThread
  public IndexAdapter$ToutiaoHolder_ViewBinding(IndexAdapter.ToutiaoHolder target, View source) {
    this.target = target;

    // If source lacks this id or holds a different class there, the lookup throws and the holder
    // is never bound.
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.imagePager, "field 'imagePager'", ImagePager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.ToutiaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePager = null;
  }
}

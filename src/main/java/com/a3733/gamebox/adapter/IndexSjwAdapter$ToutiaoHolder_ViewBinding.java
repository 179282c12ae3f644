/*
 * Binds the ImagePager of a ToutiaoHolder from its item view and clears it in unbind(). The id
 * must resolve to that library pager class, or construction throws. A second unbind() also throws,
 * because target is already null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.ImagePager;

import com.a3733.gamebox.R;

public class IndexSjwAdapter$ToutiaoHolder_ViewBinding implements Unbinder {
  public IndexSjwAdapter.ToutiaoHolder target;

  @UiThread
  public IndexSjwAdapter$ToutiaoHolder_ViewBinding(IndexSjwAdapter.ToutiaoHolder target,
      View source) {
    this.target = target;

    target.imagePager = Utils.findRequiredViewAsType(source, R.id.imagePager, "field 'imagePager'", ImagePager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSjwAdapter.ToutiaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePager = null;
  }
}

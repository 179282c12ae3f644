/*
 * Fills the title, time and picture fields of InfoCommonAdapter.TestHolder from its item view, and
 * nulls them in unbind(). TestHolder's constructor starts this binding, so item_info_test must
 * contain all three ids with matching widget types.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class InfoCommonAdapter$TestHolder_ViewBinding implements Unbinder {
  public InfoCommonAdapter.TestHolder target;

  @UiThread
  public InfoCommonAdapter$TestHolder_ViewBinding(InfoCommonAdapter.TestHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoCommonAdapter.TestHolder target = this.target;
    // Once cleared, this binding cannot be reused; calling unbind() again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNewsTime = null;
    target.ivTitlePic = null;
  }
}

/*
 * Gives an UpLeftClassifyAdapter.ClassifyViewHolder its title view. The constructor finds tv_title
 * in the source view. unbind nulls the field again, and only one unbind is allowed per binding.
 */
package com.a3733.cwbgamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.cwbgamebox.adapter.UpLeftClassifyAdapter;
import com.zhekouo.yyx.R;

/**
 * ButterKnife binding of UpLeftClassifyAdapter.ClassifyViewHolder: assigns the 1 view fields from the bound view and clears them on unbind.
 */
public class UpLeftClassifyAdapter$ClassifyViewHolder_ViewBinding implements Unbinder {
  private UpLeftClassifyAdapter.ClassifyViewHolder target;

  @UiThread
  public UpLeftClassifyAdapter$ClassifyViewHolder_ViewBinding(UpLeftClassifyAdapter.ClassifyViewHolder target, View source) {
    this.target = target;

    // Throws, naming field 'tvTitle', if tv_title is absent or is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLeftClassifyAdapter.ClassifyViewHolder target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}

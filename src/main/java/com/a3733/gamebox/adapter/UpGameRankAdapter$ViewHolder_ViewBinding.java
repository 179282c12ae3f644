/*
 * Binds the six views of a ranking row onto UpGameRankAdapter.ViewHolder and nulls them on unbind.
 * Utils.findRequiredViewAsType throws when an id is absent from the inflated layout or its view is
 * not the requested class, so a layout mismatch shows up as soon as the holder is created.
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

public class UpGameRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpGameRankAdapter.ViewHolder target;

  @UiThread
  public UpGameRankAdapter$ViewHolder_ViewBinding(UpGameRankAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivNumSign = Utils.findRequiredViewAsType(source, R.id.ivNumSign, "field 'ivNumSign'", ImageView.class);
    target.ivGameThumb = Utils.findRequiredViewAsType(source, R.id.ivGameThumb, "field 'ivGameThumb'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvIntroduction, "field 'tvIntroduction'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameRankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first is what makes any second unbind fail the null check above.
    this.target = null;

    target.ivNumSign = null;
    target.ivGameThumb = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvIntroduction = null;
    target.tvType = null;
  }
}

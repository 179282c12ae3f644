/*
 * Binds the five views of one NewsZybAdapter.ZybViewHolder row to its fields by resource id, and
 * releases them again. The title field is an MTextView. A missing or mistyped view makes the
 * constructor throw. unbind nulls the fields and throws if called twice.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MTextView;

import com.a3733.gamebox.R;

public class NewsZybAdapter$ZybViewHolder_ViewBinding implements Unbinder {
  public NewsZybAdapter.ZybViewHolder target;

  @UiThread
  public NewsZybAdapter$ZybViewHolder_ViewBinding(NewsZybAdapter.ZybViewHolder target,
      View source) {
    this.target = target;

    target.ivPlayStart = Utils.findRequiredViewAsType(source, R.id.ivPlayStart, "field 'ivPlayStart'", ImageView.class);
    // The cast target is MTextView, so the layout's tvTitle must be that widget or this lookup
    // fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsZybAdapter.ZybViewHolder target = this.target;
    // target being null means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayStart = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvReport = null;
    target.ivImg = null;
  }
}

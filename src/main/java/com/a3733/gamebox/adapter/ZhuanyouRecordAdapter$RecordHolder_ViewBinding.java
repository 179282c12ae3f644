/*
 * Wires the four row views of a RecordHolder into its fields and later releases them. The
 * constructor assigns each id found in source to its field. unbind nulls every field and the
 * target reference.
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

public class ZhuanyouRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
  public ZhuanyouRecordAdapter.RecordHolder target;

  @UiThread
  public ZhuanyouRecordAdapter$RecordHolder_ViewBinding( ZhuanyouRecordAdapter.RecordHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanyouRecordAdapter.RecordHolder target = this.target;
    // target is nulled right after this check, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvDetail = null;
  }
}

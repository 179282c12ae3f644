/*
 * Wires the row views of a GameIntoViewHolder into its fields and later releases them. The
 * constructor looks up each id inside source and assigns it to the matching field. unbind then
 * nulls every field and the target reference, so the row views can be released.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouGameAdapter$GameIntoViewHolder_ViewBinding implements Unbinder {
  public ZhuanyouGameAdapter.GameIntoViewHolder target;

  @UiThread
  public ZhuanyouGameAdapter$GameIntoViewHolder_ViewBinding( ZhuanyouGameAdapter.GameIntoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    // The view id tvChooseInto feeds the field tvChooseIntoGame, so the id and field names differ
    // here.
    target.tvChooseIntoGame = Utils.findRequiredViewAsType(source, R.id.tvChooseInto, "field 'tvChooseIntoGame'", TextView.class);
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanyouGameAdapter.GameIntoViewHolder target = this.target;
    // Because target is cleared below, a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvChooseIntoGame = null;
    target.lineHorLighterGray = null;
  }
}

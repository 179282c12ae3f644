/*
 * Fills the six view fields of a SearchGiftAdapter.ViewHolder from one gift row view, then nulls
 * them all in unbind. Every lookup is required, so a row layout that lacks one of these ids, or
 * holds a view of another type there, fails as soon as the holder is built.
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
import com.a3733.gamebox.widget.GiftCodeButton;

public class SearchGiftAdapter$ViewHolder_ViewBinding implements Unbinder {

  public SearchGiftAdapter.ViewHolder target;

  @UiThread
  public SearchGiftAdapter$ViewHolder_ViewBinding(SearchGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvGiftTitle, "field 'tvGiftTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    // The layout id is tv_sub_title while the field is tvSubTitle; the quoted text names the
    // field, not the id.
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGiftAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its holder reference first, then each field is nulled, so neither side
    // keeps the row's views.
    this.target = null;

    target.tvDescribe = null;
    target.tvGiftTitle = null;
    target.tvName = null;
    target.btnGiftCode = null;
    target.tvSubTitle = null;
    target.ivIcon = null;
  }
}

/*
 * Does the same lookup-and-release cycle for the six views of a SelectViewHolder row. The
 * constructor resolves each id in source and assigns the matching holder field. unbind clears the
 * stored holder first and then each field, and throws if called a second time.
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

public class UpClassifyGameListAdapter$SelectViewHolder_ViewBinding implements Unbinder {
  public UpClassifyGameListAdapter.SelectViewHolder target;

  @UiThread
  public UpClassifyGameListAdapter$SelectViewHolder_ViewBinding(
      UpClassifyGameListAdapter.SelectViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail here rather than leave the
    // field null.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder into a local before clearing this.target lets the fields still be nulled
    // after the guard.
    UpClassifyGameListAdapter.SelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvType = null;
    target.tvSize = null;
    target.btnTry = null;
    target.tvScore = null;
  }
}

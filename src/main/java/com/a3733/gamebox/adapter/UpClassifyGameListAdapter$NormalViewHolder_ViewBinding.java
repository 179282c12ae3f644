/*
 * Looks up the nine views of a NormalViewHolder row inside its inflated item view, stores them in
 * the holder's fields, and releases them on unbind. The constructor is the only place the fields
 * are filled. unbind may be called only once: it clears the holder reference before the fields, so
 * a second call finds it null and throws.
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

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;

public class UpClassifyGameListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  public UpClassifyGameListAdapter.NormalViewHolder target;

  /**
   * Each lookup fails rather than returning null when the id is missing from source or the view is
   * not of the requested class, so the holder never sees an unset field after construction.
   */
  @UiThread
  public UpClassifyGameListAdapter$NormalViewHolder_ViewBinding(
      UpClassifyGameListAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUpName = Utils.findRequiredViewAsType(source, R.id.tvUpName, "field 'tvUpName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", ListHorizontalScrollView.class);
  }

  /**
   * Nulls every view reference the constructor set, so the holder no longer reaches the row's
   * views through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpClassifyGameListAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.layoutTag = null;
    target.tvSize = null;
    target.ivAvatar = null;
    target.tvUpName = null;
    target.tvInfo = null;
    target.btnTry = null;
    target.scrollViewTag = null;
  }
}

/*
 * Wires the four views of one H5 game row into a GameH5Adapter.ViewHolder and later releases them.
 * The constructor looks up each id under the given root view and assigns the matching holder
 * field. unbind clears those fields so the holder no longer references the views.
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

public class GameH5Adapter$ViewHolder_ViewBinding implements Unbinder {
  public GameH5Adapter.ViewHolder target;

  @UiThread
  public GameH5Adapter$ViewHolder_ViewBinding(GameH5Adapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the inflated layout, so a missing view
    // fails during binding rather than on first use.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameH5Adapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvBriefContent = null;
  }
}

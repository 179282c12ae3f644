/*
 * Fills the nine view fields of a normal game row from the inflated layout and clears them on
 * unbind. The lookups run when the holder calls ButterKnife.bind, which is why the holder can
 * style tvAddDate right after that call. Unbind nulls target first, so a second call throws, and
 * then drops each view reference.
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

public class GameNewGameSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameNewGameSjwAdapter.ViewHolder target;

  @UiThread
  public GameNewGameSjwAdapter$ViewHolder_ViewBinding(GameNewGameSjwAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layoutAddDate and layoutItem are kept as plain Views; the rest are cast, and a missing id or
    // a wrong class fails here.
    target.layoutAddDate = Utils.findRequiredView(source, R.id.layoutAddDate, "field 'layoutAddDate'");
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tvAddDate, "field 'tvAddDate'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    // layoutTag must be a LinearLayout because the holder empties it and refills it with tag views
    // on each bind.
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameSjwAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAddDate = null;
    target.tvAddDate = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.layoutTag = null;
    target.tvBriefContent = null;
    target.layoutItem = null;
    target.ivTag = null;
  }
}

/*
 * Connects the views of PlayerRecommendActivity's layout to its annotated fields, then clears them
 * again. The constructor looks up each id under a source view and fails if a view is missing or
 * has the wrong type. unbind sets the same fields back to null, so the activity no longer holds
 * those views.
 */
package com.a3733.gamebox.ui.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class PlayerRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are in place; unbind uses it to detect a second call.
   */
  public PlayerRecommendActivity activity;

  @UiThread
  public PlayerRecommendActivity_ViewBinding(PlayerRecommendActivity activity) {
    // Uses the window's decor view as the root, so each id is searched for in the activity's whole
    // view tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PlayerRecommendActivity_ViewBinding(PlayerRecommendActivity activity, View source) {
    this.activity = activity;

    // The string names the field in the exception that ButterKnife throws when the id is missing
    // or the view has another type.
    activity.ivPublish = Utils.findRequiredViewAsType(source, R.id.ivPublish, "field 'ivPublish'", ImageView.class);
    activity.gameDetail = Utils.findRequiredViewAsType(source, R.id.gameDetail, "field 'gameDetail'", LinearLayout.class);
    activity.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
    activity.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    activity.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    activity.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    activity.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    activity.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    activity.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    activity.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    activity.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);
    activity.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version so the fields
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayerRecommendActivity target = this.activity;
    // A second unbind finds activity already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Clears the same thirteen fields the constructor assigns; a field added there must also be
    // cleared here.
    target.ivPublish = null;
    target.gameDetail = null;
    target.layoutItem = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvDiscount = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.layoutBtn = null;
    target.downloadButton = null;
  }
}

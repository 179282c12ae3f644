/*
 * Finds each view of a MakeGoldAdapter.Holder game row by resource id and stores it in the
 * holder's fields. unbind later sets those fields back to null. The stored target works as a
 * one-shot flag, so unbind may run once and only after the constructor has bound the views.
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
import com.a3733.gamebox.download.DownloadButton;

public class MakeGoldAdapter$Holder_ViewBinding implements Unbinder {
  public MakeGoldAdapter.Holder target;

  @UiThread
  public MakeGoldAdapter$Holder_ViewBinding(MakeGoldAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the inflated layout lacks the id or the view has a different type, and
    // the quoted field name appears in that error. So the row layout must contain all eight views.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIconTag = Utils.findRequiredViewAsType(source, R.id.ivIconTag, "field 'ivIconTag'", ImageView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tvGold, "field 'tvGold'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeGoldAdapter.Holder target = this.target;
    // target is nulled on the first unbind, so a second call finds null and throws instead of
    // silently clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder stop keeping the row's views alive after
    // release.
    target.ivGameIcon = null;
    target.downloadButton = null;
    target.tvTitle = null;
    target.ivIconTag = null;
    target.tvOtherInfo = null;
    target.tvGold = null;
    target.tvBriefContent = null;
    target.tvDiscount = null;
  }
}

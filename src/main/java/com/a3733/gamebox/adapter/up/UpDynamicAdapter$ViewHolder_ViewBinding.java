/*
 * Connects the dynamic-feed row holder to its layout. The constructor looks up each of the ten
 * views by id in the inflated row and stores it in the matching holder field; a missing id makes
 * the lookup throw, so the layout and the holder must stay in step. unbind clears the target
 * reference before nulling the fields, so the holder no longer keeps the views.
 */
package com.a3733.gamebox.adapter.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpDynamicAdapter.ViewHolder target;

  @UiThread
  public UpDynamicAdapter$ViewHolder_ViewBinding(UpDynamicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // clCollectLayout is only used as a tap area, so it is fetched as a plain View with no type
    // check.
    target.clCollectLayout = Utils.findRequiredView(source, R.id.clCollectLayout, "field 'clCollectLayout'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tvReplyNum, "field 'tvReplyNum'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tvIp, "field 'tvIp'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDynamicAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; a repeat finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clCollectLayout = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvReplyNum = null;
    target.tvLike = null;
    target.tvIp = null;
    target.tvDate = null;
  }
}

/*
 * Binds GameInformationLayout's six views by id and clears them on unbind; the one-argument
 * constructor searches the layout itself, because initView inflates the children into it.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameInformationLayout_ViewBinding implements Unbinder {
  /**
   * Holds the bound layout until unbind and is null afterwards.
   */
  public GameInformationLayout target;

  @UiThread
  public GameInformationLayout_ViewBinding(GameInformationLayout target) {
    this(target, target);
  }

  @UiThread
  public GameInformationLayout_ViewBinding(GameInformationLayout target, View source) {
    this.target = target;

    // Required typed lookups: a missing id or a view of the wrong class fails here, and the quoted
    // name identifies the field in that error.
    target.tvShowCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tvShowCurrentVersion, "field 'tvShowCurrentVersion'", TextView.class);
    target.tvShowFileSize = Utils.findRequiredViewAsType(source, R.id.tvShowFileSize, "field 'tvShowFileSize'", TextView.class);
    target.tvShowOnlineTime = Utils.findRequiredViewAsType(source, R.id.tvShowOnlineTime, "field 'tvShowOnlineTime'", TextView.class);
    target.tvShowCompanyName = Utils.findRequiredViewAsType(source, R.id.tvShowCompanyName, "field 'tvShowCompanyName'", TextView.class);
    target.llPrivacy = Utils.findRequiredViewAsType(source, R.id.llPrivacy, "field 'llPrivacy'", LinearLayout.class);
    target.llPermission = Utils.findRequiredViewAsType(source, R.id.llPermission, "field 'llPermission'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInformationLayout target = this.target;
    // Unbinding twice throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowCurrentVersion = null;
    target.tvShowFileSize = null;
    target.tvShowOnlineTime = null;
    target.tvShowCompanyName = null;
    target.llPrivacy = null;
    target.llPermission = null;
  }
}

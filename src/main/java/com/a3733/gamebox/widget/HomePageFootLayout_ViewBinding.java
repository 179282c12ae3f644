/*
 * Binds the rootLayout container of HomePageFootLayout by view id and sets it back to null on
 * unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePageFootLayout_ViewBinding implements Unbinder {
  private HomePageFootLayout target;

  @UiThread
  public HomePageFootLayout_ViewBinding(HomePageFootLayout target) {
    // The layout itself is the view searched for the container.
    this(target, target);
  }

  @UiThread
  public HomePageFootLayout_ViewBinding(HomePageFootLayout target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFootLayout target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}

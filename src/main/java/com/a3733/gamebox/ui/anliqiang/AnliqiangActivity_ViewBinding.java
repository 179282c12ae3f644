/*
 * Butter Knife view binding for AnliqiangActivity. It finds the title bar, back icon and title
 * text by id and assigns them to the activity's fields, and unbind sets the same three fields back
 * to null.
 */
package com.a3733.gamebox.ui.anliqiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AnliqiangActivity_ViewBinding implements Unbinder {
  public AnliqiangActivity target;

  @UiThread
  public AnliqiangActivity_ViewBinding(AnliqiangActivity target) {
    // The activity window's decor view serves as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnliqiangActivity_ViewBinding(AnliqiangActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnliqiangActivity target = this.target;
    // Clearing target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
  }
}

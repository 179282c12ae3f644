/*
 * ButterKnife binding for OldUserComeBackDialog. The constructor looks up four views by id and
 * assigns them to the dialog's package-visible fields, and unbind sets them back to null. The
 * dialog binds with its inflated content view as the source.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class OldUserComeBackDialog_ViewBinding implements Unbinder {
  public OldUserComeBackDialog target;

  @UiThread
  public OldUserComeBackDialog_ViewBinding(OldUserComeBackDialog target) {
    // With no source view given, the window's decor view is searched; it contains the content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldUserComeBackDialog_ViewBinding(OldUserComeBackDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch shows up at bind time.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llTask = Utils.findRequiredViewAsType(source, R.id.llTask, "field 'llTask'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldUserComeBackDialog target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.llTask = null;
    target.tvTime = null;
  }
}

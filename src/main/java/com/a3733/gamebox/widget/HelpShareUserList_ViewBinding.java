/*
 * Binds the rootLayout and tagGroup fields of a HelpShareUserList to views found in a source view,
 * and clears them again on unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class HelpShareUserList_ViewBinding implements Unbinder {
  public HelpShareUserList target;

  @UiThread
  public HelpShareUserList_ViewBinding(HelpShareUserList target) {
    // Uses the target itself as the source, which works because bindViews() inflates the layout
    // into the target.
    this(target, target);
  }

  @UiThread
  public HelpShareUserList_ViewBinding(HelpShareUserList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpShareUserList target = this.target;
    // target is cleared just below, so a second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tagGroup = null;
  }
}

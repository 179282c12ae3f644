/*
 * Binds the five view fields of UperPlayLayout by id from a source view and clears them again on
 * unbind. Each lookup throws, naming the field, if the id is missing or the view has the wrong
 * type.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class UperPlayLayout_ViewBinding implements Unbinder {
  public UperPlayLayout target;

  @UiThread
  public UperPlayLayout_ViewBinding(UperPlayLayout target) {
    // The target also serves as the source, so ids are searched inside the layout itself.
    this(target, target);
  }

  @UiThread
  public UperPlayLayout_ViewBinding(UperPlayLayout target, View source) {
    this.target = target;

    target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.llMore = Utils.findRequiredView(source, R.id.llMore, "field 'llMore'");
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UperPlayLayout target = this.target;
    // unbind works only once; a second call throws because target has already been cleared, and
    // afterwards the layout's bound fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoot = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.llMore = null;
    target.tagGroup = null;
  }
}

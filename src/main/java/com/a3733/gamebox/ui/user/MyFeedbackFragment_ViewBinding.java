/*
 * Binds three views from a feedback fragment's layout, a select-all check box, a delete button and
 * an edit bar, into that fragment's fields when the binding is built, and sets those fields back
 * to null when it is unbound.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyFeedbackFragment_ViewBinding implements Unbinder {
  public MyFeedbackFragment target;

  @UiThread
  public MyFeedbackFragment_ViewBinding(MyFeedbackFragment target, View source) {
    this.target = target;

    // The last argument is only used in the error text; if the id is not in the layout, or the
    // view is not of the given class, binding fails here instead of leaving a null field.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFeedbackFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.btnDelete = null;
    target.itemEdt = null;
  }
}

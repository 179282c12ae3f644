/*
 * Finds the edit controls and the sliding RecyclerView in the game-record fragment's layout and
 * stores them in its fields; unbind sets the same four fields back to null. target holds the
 * fragment between binding and unbind.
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
import com.a3733.gamebox.widget.SlideRecyclerView;

public class MyGameFootPrintFragment_ViewBinding implements Unbinder {
  public MyGameFootPrintFragment target;

  @UiThread
  public MyGameFootPrintFragment_ViewBinding(MyGameFootPrintFragment target, View source) {
    this.target = target;

    // Binding fails here if an id is missing or its view has another type; the quoted field name
    // is only used in that error.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
    // This assigns the recyclerView field declared on MyGameFootPrintFragment, typed as
    // SlideRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameFootPrintFragment target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.btnDelete = null;
    target.itemEdt = null;
    target.recyclerView = null;
  }
}

/*
 * Binds the four view fields of MyStarsRoleFragment. The constructor looks up each view in the
 * bound view by id and type and stores it on the fragment. unbind clears those fields again, so
 * the fragment no longer holds the views. A binding can be unbound only once.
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

/**
 * ButterKnife binding of MyStarsRoleFragment: assigns the 4 view fields from the bound view and clears them on unbind.
 */
public class MyStarsRoleFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null means the bindings are already cleared.
   */
  private MyStarsRoleFragment target;

  @UiThread
  public MyStarsRoleFragment_ViewBinding(MyStarsRoleFragment target, View source) {
    this.target = target;

    // A view that is missing or of another type stops the binding with an error naming the field
    // given in the quoted text.
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cbAll, "field 'cbAll'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    target.itemEdt = Utils.findRequiredViewAsType(source, R.id.itemEdt, "field 'itemEdt'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStarsRoleFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.btnDelete = null;
    target.itemEdt = null;
    target.recyclerView = null;
  }
}

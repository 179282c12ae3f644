/*
 * Fills the four view fields of MyGiftActivity from its layout and clears them again. The
 * one-argument constructor searches the window decor view, and the two-argument one searches a
 * given root. A missing view, or one of the wrong type, makes the lookup fail with the quoted
 * field name. unbind nulls target, so a second call throws instead of clearing twice.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SlideRecyclerView;

public class MyGiftActivity_ViewBinding implements Unbinder {
  public MyGiftActivity target;

  @UiThread
  public MyGiftActivity_ViewBinding(MyGiftActivity target) {
    // The whole window is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGiftActivity_ViewBinding(MyGiftActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.btnDeleteSearch = Utils.findRequiredView(source, R.id.btnDeleteSearch, "field 'btnDeleteSearch'");
    target.clSearchLayout = Utils.findRequiredView(source, R.id.clSearchLayout, "field 'clSearchLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;
    target.btnDeleteSearch = null;
    target.clSearchLayout = null;
  }
}

/*
 * Binds the views of MyGiftRecycleBinActivity's layout onto the activity's fields, and clears them
 * again, using the Butter Knife Unbinder pattern. The constructor looks up each view by id. unbind
 * must then be called at most once, because a second call throws.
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

public class MyGiftRecycleBinActivity_ViewBinding implements Unbinder {
  public MyGiftRecycleBinActivity target;

  @UiThread
  public MyGiftRecycleBinActivity_ViewBinding(MyGiftRecycleBinActivity target) {
    // With no explicit root, the lookups search the activity window's decor view, so the views
    // must already be in that window or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGiftRecycleBinActivity_ViewBinding(MyGiftRecycleBinActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source, and the quoted field name
    // appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.btnDeleteSearch = Utils.findRequiredView(source, R.id.btnDeleteSearch, "field 'btnDeleteSearch'");
    target.clSearchLayout = Utils.findRequiredView(source, R.id.clSearchLayout, "field 'clSearchLayout'");
  }

  @CallSuper
  @Override
  public void unbind() {
    MyGiftRecycleBinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;
    target.btnDeleteSearch = null;
    target.clSearchLayout = null;
  }
}

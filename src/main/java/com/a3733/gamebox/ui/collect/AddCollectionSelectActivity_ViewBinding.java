/*
 * Looks up the search bar views by id in the given root, assigns them to the activity's fields,
 * and unbind clears them again. The one-argument constructor uses the window's decor view as the
 * root. Each lookup throws if the view is absent or has the wrong type.
 */
package com.a3733.gamebox.ui.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AddCollectionSelectActivity_ViewBinding implements Unbinder {
  public AddCollectionSelectActivity target;

  @UiThread
  public AddCollectionSelectActivity_ViewBinding(AddCollectionSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCollectionSelectActivity_ViewBinding(AddCollectionSelectActivity target, View source) {
    this.target = target;

    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCollectionSelectActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvSearch = null;
  }
}

/*
 * Butterknife binding for TabFanliGameFragment: the constructor looks up etSearch in the given
 * view, and unbind clears both that field and the stored target.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabFanliGameFragment_ViewBinding implements Unbinder {
  public TabFanliGameFragment target;

  @UiThread
  public TabFanliGameFragment_ViewBinding(TabFanliGameFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no etSearch view or if that view is not an
    // EditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFanliGameFragment target = this.target;
    // A second call to unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}

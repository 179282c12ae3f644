/*
 * Binds and releases the etSearch field of XiaoHaoManageFragment. The constructor looks up
 * R.id.etSearch in the source view as an EditText and fails if it is absent; unbind clears the
 * field and the target, and a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoManageFragment_ViewBinding implements Unbinder {
  public XiaoHaoManageFragment target;

  @UiThread
  public XiaoHaoManageFragment_ViewBinding(XiaoHaoManageFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}

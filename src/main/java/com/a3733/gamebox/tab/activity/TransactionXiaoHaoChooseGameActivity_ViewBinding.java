/*
 * Finds the choose-game activity's six views by id in a root view and assigns them to its fields,
 * then sets those fields to null on unbind. Utils.findRequiredViewAsType throws if an id is
 * missing or the view has a different type, so the layout must contain all six.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class TransactionXiaoHaoChooseGameActivity_ViewBinding implements Unbinder {
  public TransactionXiaoHaoChooseGameActivity target;

  @UiThread
  public TransactionXiaoHaoChooseGameActivity_ViewBinding(
      TransactionXiaoHaoChooseGameActivity target) {
    // Uses the window's decor view as the root, so all ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionXiaoHaoChooseGameActivity_ViewBinding(
      TransactionXiaoHaoChooseGameActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", HMRecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.llEmptyView, "field 'llEmptyView'", LinearLayout.class);
    target.ivDeleteAll = Utils.findRequiredViewAsType(source, R.id.ivDeleteAll, "field 'ivDeleteAll'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionXiaoHaoChooseGameActivity target = this.target;
    // unbind works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvHistory = null;
    target.llHistory = null;
    target.llEmptyView = null;
    target.ivDeleteAll = null;
    // After this, the activity's view fields are null, so code running after unbind must not use
    // them.
    target.recyclerView = null;
  }
}

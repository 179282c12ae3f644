/*
 * Binds the activity's eight view fields by their layout ids and nulls them again on unbind, which
 * may be called only once.
 */
package com.a3733.gamebox.ui.zhuanyou.tab;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;

public class GameTransformMainActivity_ViewBinding implements Unbinder {
  public GameTransformMainActivity target;

  @UiThread
  public GameTransformMainActivity_ViewBinding(GameTransformMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTransformMainActivity_ViewBinding(GameTransformMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the string names
    // the field in that error.
    target.tvTransformNum = Utils.findRequiredViewAsType(source, R.id.tvTransformNum, "field 'tvTransformNum'", TextView.class);
    target.tvWatchTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvWatchTransFormPoint, "field 'tvWatchTransFormPoint'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.llTop = Utils.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTransformMainActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which requestGames checks through etSearch.
    target.tvTransformNum = null;
    target.tvWatchTransFormPoint = null;
    target.tvLogin = null;
    target.etSearch = null;
    target.header = null;
    target.llTop = null;
    target.viewStatusBar = null;
    target.rvFilter = null;
  }
}

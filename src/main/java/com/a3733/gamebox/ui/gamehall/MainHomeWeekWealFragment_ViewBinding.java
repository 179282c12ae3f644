/*
 * Looks up the eight views of the week welfare page inside a given root view and stores each one
 * in the fragment field of the same name, then clears them on unbind. Every lookup is required, so
 * all ids must be present and match the declared types when the constructor runs. Until unbind,
 * the binding holds the fragment reference. After unbind, the fragment's view fields are null
 * again.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainHomeWeekWealFragment_ViewBinding implements Unbinder {
  public MainHomeWeekWealFragment target;

  @UiThread
  public MainHomeWeekWealFragment_ViewBinding(MainHomeWeekWealFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ScrollView.class);
    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", RelativeLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    target.rvWeekDay = Utils.findRequiredViewAsType(source, R.id.rvWeekDay, "field 'rvWeekDay'", RecyclerView.class);
    target.rvWeal = Utils.findRequiredViewAsType(source, R.id.rvWeal, "field 'rvWeal'", RecyclerView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeWeekWealFragment target = this.target;
    // A second unbind throws here because the first one already dropped the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, the fragment's null checks on rootLayout, rvTop and ivTop in
    // setMainHeaderViewAlpha and setupTopImage see null values and skip their work.
    target.swipeRefreshLayout = null;
    target.rootLayout = null;
    target.rvTop = null;
    target.ivTop = null;
    target.rvWeekDay = null;
    target.rvWeal = null;
    target.tvExplain = null;
    target.tvTitle = null;
  }
}

/*
 * Looks up the activity's five bound views by id in a root view and stores them in its fields. A
 * required view that is missing or of the wrong type throws an exception naming the field, and
 * unbind clears the fields again.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainWebAppActivity_ViewBinding implements Unbinder {
  public MainWebAppActivity target;

  @UiThread
  public MainWebAppActivity_ViewBinding(MainWebAppActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWebAppActivity_ViewBinding(MainWebAppActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivSetting = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWebAppActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.swipeRefreshLayout = null;
    target.webView = null;
    target.progressBar = null;
    target.ivSetting = null;
  }
}

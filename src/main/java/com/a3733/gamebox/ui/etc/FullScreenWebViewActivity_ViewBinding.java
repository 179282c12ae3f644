/*
 * Connects FullScreenWebViewActivity's four view fields to its layout, looking each up by id under
 * the window's decor view (or a given root) and failing if one is missing or of the wrong type.
 * unbind nulls the same fields and may run only once.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class FullScreenWebViewActivity_ViewBinding implements Unbinder {
  public FullScreenWebViewActivity activity;

  @UiThread
  public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity activity, View source) {
    this.activity = activity;

    activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    activity.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenWebViewActivity target = this.activity;
    // A second unbind finds the activity reference already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.swipeRefreshLayout = null;
    target.ll = null;
    target.webView = null;
    target.progressBar = null;
  }
}

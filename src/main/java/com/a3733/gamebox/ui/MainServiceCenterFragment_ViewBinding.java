/*
 * Looks up the root layout, title, WebView, progress bar and swipe refresh layout of
 * MainServiceCenterFragment by id and assigns them to the fragment's fields. unbind sets those
 * fields back to null and may run only once; a second call throws.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;

public class MainServiceCenterFragment_ViewBinding implements Unbinder {
  public MainServiceCenterFragment target;

  @UiThread
  public MainServiceCenterFragment_ViewBinding(MainServiceCenterFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails with the quoted field name in the message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainServiceCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call to unbind sees null and throws.
    this.target = null;

    target.rootView = null;
    target.tvTitle = null;
    target.webView = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }
}

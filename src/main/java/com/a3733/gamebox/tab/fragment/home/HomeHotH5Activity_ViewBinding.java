/*
 * Binds HomeHotH5Activity's four text views and its WebView from the layout with ButterKnife, and
 * clears them again in unbind. No click listeners are attached here; the activity subscribes to
 * its buttons itself.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeHotH5Activity_ViewBinding implements Unbinder {
  public HomeHotH5Activity target;

  @UiThread
  public HomeHotH5Activity_ViewBinding(HomeHotH5Activity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHotH5Activity_ViewBinding(HomeHotH5Activity target, View source) {
    this.target = target;

    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tvPraise, "field 'tvPraise'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tvBlack, "field 'tvBlack'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotH5Activity target = this.target;
    // unbind works only once; a second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComments = null;
    target.tvPraise = null;
    target.tvBlack = null;
    target.tvReport = null;
    target.webView = null;
  }
}

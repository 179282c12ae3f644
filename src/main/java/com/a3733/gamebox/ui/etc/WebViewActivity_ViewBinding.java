/*
 * Wires a WebViewActivity to its layout by looking up each required view by id and storing it in
 * the activity's fields. Four of those views get debounced click listeners that all forward to the
 * activity's single onClick, which receives the clicked view. The binding keeps its own references
 * to those four views so unbind can detach their listeners after the activity's fields are
 * cleared. unbind must be called at most once: it nulls the target first and throws on any later
 * call.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DetailLoadCommonLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null to detect a repeated unbind.
   */
  public WebViewActivity target;

  /**
   * Kept apart from target.ivWeekMonthBack so the listener can still be removed after that field
   * is nulled.
   */
  public View ivWeekMonthBackView;

  public View ivWeekMonthCloseView;

  public View ivWeekMonthActionView;

  public View btnCloseView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the whole window's decor view, so every id below must already be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so a layout
    // missing any of these views fails at bind time rather than later.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rlWeekMonthCard = Utils.findRequiredViewAsType(source, R.id.rlWeekMonthCard, "field 'rlWeekMonthCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivWeekMonthBack, "field 'ivWeekMonthBack' and method 'onClick'");
    target.ivWeekMonthBack = Utils.castView(view, R.id.ivWeekMonthBack, "field 'ivWeekMonthBack'", ImageView.class);
    ivWeekMonthBackView = view;
    // Every listener here calls the same target.onClick, so that method must tell the back, close,
    // action and btnClose views apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWeekMonthClose, "field 'ivWeekMonthClose' and method 'onClick'");
    target.ivWeekMonthClose = Utils.castView(view, R.id.ivWeekMonthClose, "field 'ivWeekMonthClose'", ImageView.class);
    ivWeekMonthCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWeekMonthTitle = Utils.findRequiredViewAsType(source, R.id.tvWeekMonthTitle, "field 'tvWeekMonthTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivWeekMonthAction, "field 'ivWeekMonthAction' and method 'onClick'");
    target.ivWeekMonthAction = Utils.castView(view, R.id.ivWeekMonthAction, "field 'ivWeekMonthAction'", ImageView.class);
    ivWeekMonthActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onClick'");
    // btnClose is stored as a plain View with no cast, so any view type with this id is accepted.
    target.btnClose = view;
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivQiyu = Utils.findRequiredViewAsType(source, R.id.ivQiyu, "field 'ivQiyu'", ImageView.class);
    target.mDetailLoadLayout = Utils.findRequiredViewAsType(source, R.id.mDetailLoadLayout, "field 'mDetailLoadLayout'", DetailLoadCommonLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.rlWeekMonthCard = null;
    target.ivWeekMonthBack = null;
    target.ivWeekMonthClose = null;
    target.tvWeekMonthTitle = null;
    target.ivWeekMonthAction = null;
    target.mToolbar = null;
    target.swipeRefreshLayout = null;
    target.webView = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.btnClose = null;
    target.progressBar = null;
    target.ivQiyu = null;
    target.mDetailLoadLayout = null;

    // Detaching the listeners stops these views from forwarding clicks into the activity once its
    // fields are gone; the binding's own copies are used because the target fields were nulled
    // above.
    ivWeekMonthBackView.setOnClickListener(null);
    ivWeekMonthBackView = null;
    ivWeekMonthCloseView.setOnClickListener(null);
    ivWeekMonthCloseView = null;
    ivWeekMonthActionView.setOnClickListener(null);
    ivWeekMonthActionView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}

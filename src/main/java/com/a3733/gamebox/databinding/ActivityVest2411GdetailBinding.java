/*
 * Binds the activity_vest2411_gdetail layout to nine typed view fields. Among them are a WebView
 * inside a swipe-refresh layout with a progress bar, a bottom bar with two text views, and a
 * DetailLoadCommonLayout. Instances come from the static inflate or bind methods. Each one hands
 * this layout id to the data binding library, which builds the concrete subclass and sets every
 * field once through the constructor. Overloads that take a component are deprecated, and the rest
 * substitute DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DetailLoadCommonLayout;

public abstract class ActivityVest2411GdetailBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final DetailLoadCommonLayout mDetailLoadLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HMSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final WebView webView;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. The subclass must
   * pass views in exactly this sequence, and because two parameters are View and two are TextView,
   * a swapped pair would still compile.
   */
  public ActivityVest2411GdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, LinearLayout llBottom,
      DetailLoadCommonLayout mDetailLoadLayout, ProgressBar progressBar,
      HMSwipeRefreshLayout swipeRefreshLayout, View titleLayout, TextView tvCollect,
      TextView tvLike, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.llBottom = llBottom;
    this.mDetailLoadLayout = mDetailLoadLayout;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvCollect = tvCollect;
    this.tvLike = tvLike;
    this.webView = webView;
  }

  @NonNull
  public static ActivityVest2411GdetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether root becomes the parent or
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVest2411GdetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityVest2411GdetailBinding>inflateInternal(inflater, R.layout.activity_vest2411_gdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVest2411GdetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVest2411GdetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null root the layout's own root parameters are not resolved against any parent, and
    // nothing is attached.
    return ViewDataBinding.<ActivityVest2411GdetailBinding>inflateInternal(inflater, R.layout.activity_vest2411_gdetail, null, false, component);
  }

  public static ActivityVest2411GdetailBinding bind(@NonNull final View view) {
    // Wraps an existing view using the default component, by the same route as the deprecated
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVest2411GdetailBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast is valid only when view was inflated from activity_vest2411_gdetail, because the
    // layout id selects the binding class.
    return (ActivityVest2411GdetailBinding)bind(component, view, R.layout.activity_vest2411_gdetail);
  }
}

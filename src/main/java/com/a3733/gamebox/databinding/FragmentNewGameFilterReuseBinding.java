/*
 * Holds typed references to six views of fragment_new_game_filter_reuse: an AppBarLayout, a title
 * TextView, a RecyclerView, a TabLayout with its ViewPager, and an empty-state layout. Static
 * factories either inflate that layout through ViewDataBinding.inflateInternal or attach to an
 * existing view through the inherited bind lookup. Both the inflate and the bind overloads that
 * take no component pass the one registered in DataBindingUtil. A subclass fills the fields once,
 * in the constructor's parameter order.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewGameFilterReuseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HMEmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView rvTopGame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field names alphabetically. A subclass must keep this order, because the
   * types differ and a mismatch fails at its casts.
   */
  public FragmentNewGameFilterReuseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, HMEmptyLayout emptyLayout,
      RecyclerView rvTopGame, TabLayout tabLayout, TextView topTitle, ViewPager viewPager) {
    // The local field count reaches ViewDataBinding, which uses it to track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyLayout = emptyLayout;
    this.rvTopGame = rvTopGame;
    this.tabLayout = tabLayout;
    this.topTitle = topTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewGameFilterReuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewGameFilterReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewGameFilterReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that carry a component end with this id, so the two calls must name the
    // same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_game_filter_reuse, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewGameFilterReuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_game_filter_reuse, null, false, component);
  }

  public static FragmentNewGameFilterReuseBinding bind(@NonNull View view) {
    // The view must be inflated from fragment_new_game_filter_reuse.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGameFilterReuseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the cast assumes it yields this binding type.
    return (FragmentNewGameFilterReuseBinding)bind(component, view, R.layout.fragment_new_game_filter_reuse);
  }
}

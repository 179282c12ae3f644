package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.fragment_up_rank. Each field is final and set once in the
 * constructor, so a field cannot be pointed at another view later.
 */
public abstract class FragmentUpRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightSearch2;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This is a nested binding for an included layout, not a plain view. Its own views are reached
   * through it, and it has its own pending work and lifecycle.
   */
  @NonNull
  public final IncludeUpHomeTabSearchBinding searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentUpRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightSearch2, LinearLayout llTop, IncludeUpHomeTabSearchBinding searchView,
      TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightSearch2 = ivRightSearch2;
    this.llTop = llTop;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentUpRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other inflates.</p>
   */
  @Deprecated
  @NonNull
  public static FragmentUpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentUpRankBinding>inflateInternal(inflater, R.layout.fragment_up_rank, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other inflates.</p>
   */
  @Deprecated
  @NonNull
  public static FragmentUpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated root is added to root, and root must then be
    // non-null.
    return ViewDataBinding.<FragmentUpRankBinding>inflateInternal(inflater, R.layout.fragment_up_rank, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated. The view must come from fragment_up_rank.
   */
  public static FragmentUpRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other bind methods.</p>
   */
  @Deprecated
  public static FragmentUpRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the layout id matches the view's layout.
    return (FragmentUpRankBinding)bind(bindingComponent, view, R.layout.fragment_up_rank);
  }
}

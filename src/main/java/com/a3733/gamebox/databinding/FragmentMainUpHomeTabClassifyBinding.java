/*
 * Holds the single RecyclerView of the fragment_main_up_home_tab_classify layout and supplies
 * static factories that create the binding. Factories without a component argument fetch
 * DataBindingUtil's default component and delegate to the overload that calls the base class with
 * this layout's id. The concrete subclass passes the RecyclerView into the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class FragmentMainUpHomeTabClassifyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it is the only view this binding exposes.
   */
  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * The subclass passes 0 as _localFieldCount, since this layout has no observed nested binding or
   * field.
   */
  public FragmentMainUpHomeTabClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tabRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecyclerView = tabRecyclerView;
  }

  @NonNull
  public static FragmentMainUpHomeTabClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainUpHomeTabClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainUpHomeTabClassifyBinding>inflateInternal(inflater, R.layout.fragment_main_up_home_tab_classify, null, false, component);
  }

  @NonNull
  public static FragmentMainUpHomeTabClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainUpHomeTabClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters; a null root gives neither.
    return ViewDataBinding.<FragmentMainUpHomeTabClassifyBinding>inflateInternal(inflater, R.layout.fragment_main_up_home_tab_classify, root, attachToRoot, component);
  }

  public static FragmentMainUpHomeTabClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainUpHomeTabClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMainUpHomeTabClassifyBinding)bind(component, view, R.layout.fragment_main_up_home_tab_classify);
  }
}

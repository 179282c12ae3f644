/*
 * Binds the fragment_main_classify layout to a FrameLayout named fl and to llTop. llTop is not a
 * view but the binding of an included layout, so its views are reached through its own fields.
 * Static factories inflate the layout or wrap an existing view, and each ends at ViewDataBinding
 * with the fragment_main_classify id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class FragmentMainClassifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * A nested binding whose root sits inside this layout. The subclass forwards invalidation,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final IncludeUpHomeTabSearchNewBinding llTop;

  /**
   * The subclass passes 1 for _localFieldCount because llTop is watched as local field 0.
   */
  public FragmentMainClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, IncludeUpHomeTabSearchNewBinding llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.llTop = llTop;
  }

  @NonNull
  public static FragmentMainClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainClassifyBinding>inflateInternal(inflater, R.layout.fragment_main_classify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentMainClassifyBinding>inflateInternal(inflater, R.layout.fragment_main_classify, null, false, component);
  }

  public static FragmentMainClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainClassifyBinding)bind(component, view, R.layout.fragment_main_classify);
  }
}

/*
 * Wraps layout_common_detail_build_plugins, whose one exposed view is the list rvBuild, and
 * provides inflate and bind entry points. As in the other bindings, the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to deprecated forms. Those forms ask
 * ViewDataBinding to inflate or bind by layout id, and the resulting subclass passes the found
 * list to the constructor.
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

public abstract class LayoutCommonDetailBuildPluginsBinding extends ViewDataBinding {
  /**
   * Holds the list view only; its adapter and contents are left to the caller.
   */
  @NonNull
  public final RecyclerView rvBuild;

  /**
   * Stores the list once; _localFieldCount is the number of observable fields ViewDataBinding
   * should track.
   */
  public LayoutCommonDetailBuildPluginsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBuild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBuild = rvBuild;
  }

  @NonNull
  public static LayoutCommonDetailBuildPluginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailBuildPluginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonDetailBuildPluginsBinding>inflateInternal(inflater, R.layout.layout_common_detail_build_plugins, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonDetailBuildPluginsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailBuildPluginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout parameters are not
    // applied.
    return ViewDataBinding.<LayoutCommonDetailBuildPluginsBinding>inflateInternal(inflater, R.layout.layout_common_detail_build_plugins, null, false, component);
  }

  @NonNull
  public static LayoutCommonDetailBuildPluginsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonDetailBuildPluginsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding chooses the binding by layout id, and the cast assumes the view is the root
    // of layout_common_detail_build_plugins.
    return (LayoutCommonDetailBuildPluginsBinding)bind(component, view, R.layout.layout_common_detail_build_plugins);
  }
}

package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Binding for yxldq_item_script_name. It exposes no view fields, so callers reach the content
 * through getRoot.
 */
public abstract class YxldqItemScriptNameBinding extends ViewDataBinding {
  public YxldqItemScriptNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With no observable fields, the local field count is zero.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static YxldqItemScriptNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent. The caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static YxldqItemScriptNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the bare root view.
    return ViewDataBinding.<YxldqItemScriptNameBinding>inflateInternal(inflater, R.layout.yxldq_item_script_name, null, false, bindingComponent);
  }

  @NonNull
  public static YxldqItemScriptNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot true adds the view to root. Setting it false only borrows root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static YxldqItemScriptNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<YxldqItemScriptNameBinding>inflateInternal(inflater, R.layout.yxldq_item_script_name, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of yxldq_item_script_name.
   */
  public static YxldqItemScriptNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static YxldqItemScriptNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for the layout id passed here.
    return (YxldqItemScriptNameBinding)bind(bindingComponent, view, R.layout.yxldq_item_script_name);
  }
}

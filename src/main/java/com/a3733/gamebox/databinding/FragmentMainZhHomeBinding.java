/*
 * Holds typed references to three views of the fragment_main_zh_home layout (collectEnter,
 * enterEdit and titleLayout) and offers static inflate and bind factories for it. Each factory
 * without a component fetches DataBindingUtil's default component and forwards to the overload
 * taking one, which works against the fragment_main_zh_home id. The concrete subclass supplies the
 * views through the constructor in parameter order.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class FragmentMainZhHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectEnter;

  @NonNull
  public final TextView enterEdit;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Parameter order differs from the subclass's slot order: collectEnter arrives from slot 3,
   * enterEdit from 2 and titleLayout from 1, so reordering the id table means rechecking these
   * arguments.
   */
  public FragmentMainZhHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectEnter, TextView enterEdit, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectEnter = collectEnter;
    this.enterEdit = enterEdit;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentMainZhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainZhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainZhHomeBinding>inflateInternal(inflater, R.layout.fragment_main_zh_home, null, false, component);
  }

  @NonNull
  public static FragmentMainZhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainZhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainZhHomeBinding>inflateInternal(inflater, R.layout.fragment_main_zh_home, root, attachToRoot, component);
  }

  public static FragmentMainZhHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainZhHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base class's result cast to this type, so the view should belong to this layout.
    return (FragmentMainZhHomeBinding)bind(component, view, R.layout.fragment_main_zh_home);
  }
}

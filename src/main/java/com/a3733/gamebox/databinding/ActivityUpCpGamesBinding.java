/*
 * Typed binding for activity_up_cp_games with no view fields, so it serves to inflate or wrap the
 * layout and hand back the root through getRoot(). Every factory ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id. When no component is passed, each one supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityUpCpGamesBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments; the subclass passes a local field count of 0.
   */
  public ActivityUpCpGamesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a root already inflated from this layout, using the default component.
   */
  public static ActivityUpCpGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpCpGamesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpCpGamesBinding)bind(component, view, R.layout.activity_up_cp_games);
  }

  @NonNull
  public static ActivityUpCpGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpCpGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpCpGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpCpGamesBinding)inflateInternal(inflater, R.layout.activity_up_cp_games, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpCpGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (ActivityUpCpGamesBinding)inflateInternal(inflater, R.layout.activity_up_cp_games, null, false, component);
  }
}

/*
 * Exposes two views of the fragment_main2411_home layout, the title row and the enterEdit text, as
 * final fields. Static factories either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_main2411_home id, and that id decides which concrete binding is built and fills these
 * fields.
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

public abstract class FragmentMain2411HomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterEdit;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * The subclass finds the views and passes them in here. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass for this layout passes 0.
   */
  public FragmentMain2411HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterEdit, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterEdit = enterEdit;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentMain2411HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMain2411HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain2411HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component as a plain Object. The non-deprecated overloads
    // supply DataBindingUtil's default component instead.
    return ViewDataBinding.<FragmentMain2411HomeBinding>inflateInternal(inflater, R.layout.fragment_main2411_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMain2411HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMain2411HomeBinding>inflateInternal(inflater, R.layout.fragment_main2411_home, null, false, component);
  }

  /**
   * The view must come from fragment_main2411_home, because the layout id passed down, not the
   * view, picks the binding class that is built.
   */
  public static FragmentMain2411HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMain2411HomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMain2411HomeBinding)bind(component, view, R.layout.fragment_main2411_home);
  }
}

/*
 * Holds typed references to the enterEdit TextView, titleLayout LinearLayout and tvFilter TextView
 * of the fragment_main_zu_hao1 layout, with static factories to create the binding. Overloads
 * without a component fetch DataBindingUtil's default component and forward to those taking one,
 * which inflate or bind against that layout id. A subclass supplies the three views through the
 * constructor.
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

public abstract class FragmentMainZuHao1Binding extends ViewDataBinding {
  @NonNull
  public final TextView enterEdit;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvFilter;

  /**
   * Stores each view once in a final field; the component, root and _localFieldCount go unchanged
   * to the base constructor.
   */
  public FragmentMainZuHao1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterEdit, LinearLayout titleLayout, TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterEdit = enterEdit;
    this.titleLayout = titleLayout;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static FragmentMainZuHao1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, so the root it creates has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainZuHao1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainZuHao1Binding>inflateInternal(inflater, R.layout.fragment_main_zu_hao1, null, false, component);
  }

  @NonNull
  public static FragmentMainZuHao1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainZuHao1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainZuHao1Binding>inflateInternal(inflater, R.layout.fragment_main_zu_hao1, root, attachToRoot, component);
  }

  public static FragmentMainZuHao1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainZuHao1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up with this layout's id and its result cast here, so the view
    // should come from fragment_main_zu_hao1.
    return (FragmentMainZuHao1Binding)bind(component, view, R.layout.fragment_main_zu_hao1);
  }
}

/*
 * Holds typed references to the views of the fragment_main_zu_hao6 layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and both bind
 * overloads end in the inherited bind lookup. The concrete subclass fills the view fields through
 * the constructor.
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

public abstract class FragmentMainZuHao6Binding extends ViewDataBinding {
  @NonNull
  public final TextView enterEdit;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Takes views that a subclass has already looked up. The local field count goes straight to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  public FragmentMainZuHao6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterEdit, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterEdit = enterEdit;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentMainZuHao6Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainZuHao6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainZuHao6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_zu_hao6, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainZuHao6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_zu_hao6, null, false, component);
  }

  public static FragmentMainZuHao6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainZuHao6Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_main_zu_hao6, so that the
    // lookup yields this binding type.
    return (FragmentMainZuHao6Binding)bind(component, view, R.layout.fragment_main_zu_hao6);
  }
}

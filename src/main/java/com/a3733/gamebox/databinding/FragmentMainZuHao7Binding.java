/*
 * Holds typed references to the four views of fragment_main_zu_hao7 and provides static factories
 * to inflate that layout or bind to an existing view of it. The four-argument inflate does the
 * work through ViewDataBinding.inflateInternal, and the inflate overloads that take no component
 * default to the registered component. The bind overloads cast the result of the inherited lookup
 * to this type, and a subclass assigns every field once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public abstract class FragmentMainZuHao7Binding extends ViewDataBinding {
  @NonNull
  public final TextView enterEdit;

  @NonNull
  public final HMEmptyLayout hMEmptyLayout;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * The four view parameters follow the field order. A subclass must pass them in exactly this
   * order, because a mismatched type fails only at the cast inside the subclass.
   */
  public FragmentMainZuHao7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterEdit, HMEmptyLayout hMEmptyLayout, RecyclerView rvClassify,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterEdit = enterEdit;
    this.hMEmptyLayout = hMEmptyLayout;
    this.rvClassify = rvClassify;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentMainZuHao7Binding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainZuHao7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainZuHao7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every path that inflates this layout ends here, so a renamed layout file only needs this id
    // and the one below changed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_zu_hao7, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainZuHao7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_zu_hao7, null, false, component);
  }

  public static FragmentMainZuHao7Binding bind(@NonNull View view) {
    // Uses the registered component. The view must come from fragment_main_zu_hao7.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainZuHao7Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so a view from another layout does not yield this
    // type.
    return (FragmentMainZuHao7Binding)bind(component, view, R.layout.fragment_main_zu_hao7);
  }
}

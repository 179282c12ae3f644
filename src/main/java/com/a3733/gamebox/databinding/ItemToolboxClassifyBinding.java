/*
 * Exposes the item_toolbox_classify layout's plain View and TextView as typed final fields.
 * Instances come from the inflate overloads for a fresh view or from bind for an existing one.
 * Each route ends in the data binding runtime, which builds the subclass for this layout and runs
 * the constructor below.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemToolboxClassifyBinding extends ViewDataBinding {
  @NonNull
  public final View sign;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is sign then tvTitle, the reverse of their slot numbers in the subclass
   * mapping.
   */
  public ItemToolboxClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View sign, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sign = sign;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemToolboxClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent. The result is detached until the caller adds its
    // root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolboxClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, then the call goes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolboxClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflate variants end here with the same layout resource.
    return ViewDataBinding.<ItemToolboxClassifyBinding>inflateInternal(inflater, R.layout.item_toolbox_classify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemToolboxClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolboxClassifyBinding>inflateInternal(inflater, R.layout.item_toolbox_classify, null, false, component);
  }

  public static ItemToolboxClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolboxClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_toolbox_classify.
    return (ItemToolboxClassifyBinding)bind(component, view, R.layout.item_toolbox_classify);
  }
}

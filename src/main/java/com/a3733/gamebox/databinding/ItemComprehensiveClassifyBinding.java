/*
 * Holds the root LinearLayout and title text of item_comprehensive_classify, and gives static
 * factories that inflate that layout or bind an existing view from it. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones calling
 * ViewDataBinding.inflateInternal or bind with that layout id.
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

public abstract class ItemComprehensiveClassifyBinding extends ViewDataBinding {
  /**
   * ItemComprehensiveClassifyBindingImpl passes slot 0 here, so this is the layout root itself.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass llLayout then tvTitle, in this order.
   */
  public ItemComprehensiveClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemComprehensiveClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComprehensiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComprehensiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemComprehensiveClassifyBinding>inflateInternal(inflater, R.layout.item_comprehensive_classify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComprehensiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComprehensiveClassifyBinding>inflateInternal(inflater, R.layout.item_comprehensive_classify, null, false, component);
  }

  public static ItemComprehensiveClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComprehensiveClassifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires a view inflated from item_comprehensive_classify, since the lookup is keyed by that
    // layout id.
    return (ItemComprehensiveClassifyBinding)bind(component, view, R.layout.item_comprehensive_classify);
  }
}

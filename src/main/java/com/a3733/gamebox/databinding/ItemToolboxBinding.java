/*
 * Holds typed references to the item_toolbox layout's ImageView and two TextViews. The inflate
 * overloads and bind all hand off to the data binding runtime, which constructs the concrete
 * subclass. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemToolboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come in alphabetical field order (ivIcon, tvDesc, tvTitle), not in the order of
   * their slots in the layout mapping. The subclass reorders the slots to match.
   */
  public ItemToolboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the row its parent's layout params without
    // adding it, as LayoutInflater does.
    return ViewDataBinding.<ItemToolboxBinding>inflateInternal(inflater, R.layout.item_toolbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return ViewDataBinding.<ItemToolboxBinding>inflateInternal(inflater, R.layout.item_toolbox, null, false, component);
  }

  public static ItemToolboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_toolbox for the cast to hold.
    return (ItemToolboxBinding)bind(component, view, R.layout.item_toolbox);
  }
}

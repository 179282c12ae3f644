/*
 * Exposes the icon and three text views of item_strategy2411 as public final fields and offers
 * static bind and inflate entry points. The short overloads fill in the default binding component
 * and forward to the deprecated forms. Those forms resolve or inflate the binding by this layout's
 * id and cast it to this type. A concrete subclass supplies the located views through the
 * constructor.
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

public abstract class ItemStrategy2411Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views located by the subclass, each set once. The subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  public ItemStrategy2411Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvGameName, TextView tvHeart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvGameName = tvGameName;
    this.tvHeart = tvHeart;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from item_strategy2411, using the default component.
   */
  public static ItemStrategy2411Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrategy2411Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by item_strategy2411.
    return (ItemStrategy2411Binding)bind(component, view, R.layout.item_strategy2411);
  }

  @NonNull
  public static ItemStrategy2411Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives layout parameters, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  public static ItemStrategy2411Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStrategy2411Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast matches the binding produced for item_strategy2411.
    return (ItemStrategy2411Binding)inflateInternal(inflater, R.layout.item_strategy2411, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStrategy2411Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the view detached, without parent layout parameters.
    return (ItemStrategy2411Binding)inflateInternal(inflater, R.layout.item_strategy2411, null, false, component);
  }
}

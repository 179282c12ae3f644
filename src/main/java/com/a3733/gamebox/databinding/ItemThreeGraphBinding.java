/*
 * Gives typed access to the views of the item_three_graph layout: a ConstraintLayout holding three
 * ImageViews. Callers either inflate the layout through one of the inflate overloads or attach to
 * an already inflated view with bind. Every path ends in the data binding runtime, which builds
 * the concrete subclass and fills the four final fields through the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemThreeGraphBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  /**
   * The fields are assigned once here and never change. _localFieldCount is the number of
   * observable fields the binding watches, and it is passed straight to ViewDataBinding.
   */
  public ItemThreeGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivAction, ImageView ivAction1, ImageView ivAction2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAction = ivAction;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
  }

  @NonNull
  public static ItemThreeGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and goes through the two-argument form, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThreeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call. root and attachToRoot act as in
    // LayoutInflater.inflate, so a non-null root still supplies layout params when attachToRoot is
    // false.
    return ViewDataBinding.<ItemThreeGraphBinding>inflateInternal(inflater, R.layout.item_three_graph, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemThreeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThreeGraphBinding>inflateInternal(inflater, R.layout.item_three_graph, null, false, component);
  }

  public static ItemThreeGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreeGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being inflated from item_three_graph, whose registered binding
    // class is a subclass of this type.
    return (ItemThreeGraphBinding)bind(component, view, R.layout.item_three_graph);
  }
}

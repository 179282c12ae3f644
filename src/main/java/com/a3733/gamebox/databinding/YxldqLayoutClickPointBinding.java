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

/**
 * Typed access to yxldq_layout_click_point. Its only id-mapped view is tvPoint, assigned once in
 * the constructor.
 */
public abstract class YxldqLayoutClickPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPoint;

  public YxldqLayoutClickPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPoint) {
    // Zero local fields, so no observable data drives this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static YxldqLayoutClickPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not yet attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static YxldqLayoutClickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<YxldqLayoutClickPointBinding>inflateInternal(inflater, R.layout.yxldq_layout_click_point, null, false, bindingComponent);
  }

  @NonNull
  public static YxldqLayoutClickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. false only applies root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static YxldqLayoutClickPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<YxldqLayoutClickPointBinding>inflateInternal(inflater, R.layout.yxldq_layout_click_point, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view inflated from yxldq_layout_click_point.
   */
  public static YxldqLayoutClickPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static YxldqLayoutClickPointBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only because the layout id identifies this binding class.
    return (YxldqLayoutClickPointBinding)bind(bindingComponent, view, R.layout.yxldq_layout_click_point);
  }
}

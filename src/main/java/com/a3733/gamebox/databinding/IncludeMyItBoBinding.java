/*
 * Holds typed references to an edit text, a MyItBoView and a text view from the include_my_it_bo
 * layout, and gives static ways to obtain them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. Callers then
 * read the public final fields directly.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.MyItBoView;
import com.a3733.gamebox.R;

public abstract class IncludeMyItBoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMyitbo;

  @NonNull
  public final MyItBoView miv;

  @NonNull
  public final TextView tvMyItBo;

  /**
   * Each field is assigned once, from views the subclass has already pulled out of the inflated
   * tree, so none can be rebound later; _localFieldCount goes unchanged to the base class.
   */
  public IncludeMyItBoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMyitbo, MyItBoView miv, TextView tvMyItBo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMyitbo = etMyitbo;
    this.miv = miv;
    this.tvMyItBo = tvMyItBo;
  }

  @NonNull
  public static IncludeMyItBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeMyItBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMyItBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, a non-null
    // root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<IncludeMyItBoBinding>inflateInternal(inflater, R.layout.include_my_it_bo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeMyItBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<IncludeMyItBoBinding>inflateInternal(inflater, R.layout.include_my_it_bo, null, false, component);
  }

  public static IncludeMyItBoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMyItBoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_my_it_bo; the layout id tells
    // the base bind which binding class to build.
    return (IncludeMyItBoBinding)bind(component, view, R.layout.include_my_it_bo);
  }
}

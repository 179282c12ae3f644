/*
 * Holds direct references to three views of the activity_toolbox layout, a search field with its
 * clear button and a list, and creates them either by inflating that layout or by binding an
 * existing view. Each overload without a component argument fetches DataBindingUtil's default
 * component and delegates to its deprecated counterpart, which hands the layout id to
 * ViewDataBinding to build the concrete binding.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ActivityToolboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeleteSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView rvClass;

  /**
   * Fields are assigned in parameter order; a subclass must pass the views in that order for each
   * field to reach its view.
   */
  public ActivityToolboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteSearch, EditText edSearch, RecyclerView rvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteSearch = btnDeleteSearch;
    this.edSearch = edSearch;
    this.rvClass = rvClass;
  }

  @NonNull
  public static ActivityToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout attributes
    // are not resolved against any container.
    return ViewDataBinding.<ActivityToolboxBinding>inflateInternal(inflater, R.layout.activity_toolbox, null, false, component);
  }

  @NonNull
  public static ActivityToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets its layout params apply, and attachToRoot true also adds the inflated
    // view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolboxBinding>inflateInternal(inflater, R.layout.activity_toolbox, root, attachToRoot, component);
  }

  public static ActivityToolboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for activity_toolbox.
    return (ActivityToolboxBinding)bind(component, view, R.layout.activity_toolbox);
  }
}

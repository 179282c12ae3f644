package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed holder for R.layout.fragment_up_recycler. Only paddingView is exposed as a field.
 */
public abstract class FragmentUpRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final View paddingView;

  public FragmentUpRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View paddingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paddingView = paddingView;
  }

  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other inflates.</p>
   */
  @Deprecated
  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false. The caller adds the root to a container.
    return ViewDataBinding.<FragmentUpRecyclerBinding>inflateInternal(inflater, R.layout.fragment_up_recycler, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other inflates.</p>
   */
  @Deprecated
  @NonNull
  public static FragmentUpRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null so the view can be added to it.
    return ViewDataBinding.<FragmentUpRecyclerBinding>inflateInternal(inflater, R.layout.fragment_up_recycler, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must come from fragment_up_recycler.
   */
  public static FragmentUpRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other bind methods.</p>
   */
  @Deprecated
  public static FragmentUpRecyclerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view's layout matching fragment_up_recycler.
    return (FragmentUpRecyclerBinding)bind(bindingComponent, view, R.layout.fragment_up_recycler);
  }
}

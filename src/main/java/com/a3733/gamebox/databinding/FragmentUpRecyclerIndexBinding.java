package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed holder for R.layout.fragment_up_recycler_index, exposing the floating container and its
 * two image views.
 */
public abstract class FragmentUpRecyclerIndexBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout. Code that treats it as another layout type needs a different field type.
   */
  @NonNull
  public final FrameLayout clFloat;

  @NonNull
  public final ImageView ivFloatClose;

  @NonNull
  public final ImageView ivFloatIcon;

  public FragmentUpRecyclerIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout clFloat, ImageView ivFloatClose, ImageView ivFloatIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFloat = clFloat;
    this.ivFloatClose = ivFloatClose;
    this.ivFloatIcon = ivFloatIcon;
  }

  @NonNull
  public static FragmentUpRecyclerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other inflates.</p>
   */
  @Deprecated
  @NonNull
  public static FragmentUpRecyclerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so no container is involved.
    return ViewDataBinding.<FragmentUpRecyclerIndexBinding>inflateInternal(inflater, R.layout.fragment_up_recycler_index, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentUpRecyclerIndexBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUpRecyclerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null so the inflated view can be added.
    return ViewDataBinding.<FragmentUpRecyclerIndexBinding>inflateInternal(inflater, R.layout.fragment_up_recycler_index, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must come from fragment_up_recycler_index.
   */
  public static FragmentUpRecyclerIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <p>This version should only be used for a few cases such as a Fragment's onCreate.
   * For the majority of use cases, use one of the other bind methods.</p>
   */
  @Deprecated
  public static FragmentUpRecyclerIndexBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view's layout being fragment_up_recycler_index.
    return (FragmentUpRecyclerIndexBinding)bind(bindingComponent, view, R.layout.fragment_up_recycler_index);
  }
}

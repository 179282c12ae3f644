/*
 * Declares typed handles for the views with ids in the fragment_gift_vest_home layout: a
 * FrameLayout, an ImageView, a LinearLayout and a MainViewFlipper. Every static factory goes
 * through the data binding library. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads map a view that is already inflated.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 * The concrete subclass finds the views and hands them to the constructor, which only stores them.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.MainViewFlipper;

public abstract class FragmentGiftVestHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MainViewFlipper vst;

  public FragmentGiftVestHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, ImageView ivSearch, LinearLayout llSearch,
      MainViewFlipper vst) {
    // _localFieldCount is how many observable fields the subclass watches; the parent sizes its
    // listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.vst = vst;
  }

  @NonNull
  public static FragmentGiftVestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-only overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftVestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftVestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflation adds the new tree to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_vest_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftVestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gift_vest_home, null, false, component);
  }

  public static FragmentGiftVestHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftVestHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (FragmentGiftVestHomeBinding)bind(component, view, R.layout.fragment_gift_vest_home);
  }
}

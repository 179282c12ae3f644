/*
 * Exposes the four views of its dialog layout, a RecyclerView and three TextViews, as final,
 * non-null fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_qq_mini_game_inquire. The bind methods wrap a view that was already inflated
 * from that layout. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The views reach the fields only through the constructor,
 * which a subclass calls after locating them.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class DialogQqMiniGameInquireBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are assigned in the parameter order rvLike, tvContinue, tvQuit, tvTitle, so a
   * caller that finds the views in another order must reorder them first.
   */
  public DialogQqMiniGameInquireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLike, TextView tvContinue, TextView tvQuit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLike = rvLike;
    this.tvContinue = tvContinue;
    this.tvQuit = tvQuit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogQqMiniGameInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false, and then the inflated root gets no layout
    // parameters from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQqMiniGameInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated four-argument form does the actual inflation, and the plain three-argument
    // form calls it with the default component.
    return ViewDataBinding.<DialogQqMiniGameInquireBinding>inflateInternal(inflater, R.layout.dialog_qq_mini_game_inquire, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQqMiniGameInquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQqMiniGameInquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached view tree that the caller must attach.
    return ViewDataBinding.<DialogQqMiniGameInquireBinding>inflateInternal(inflater, R.layout.dialog_qq_mini_game_inquire, null, false, component);
  }

  public static DialogQqMiniGameInquireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQqMiniGameInquireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, because that layout id is what
    // the base bind is given.
    return (DialogQqMiniGameInquireBinding)bind(component, view, R.layout.dialog_qq_mini_game_inquire);
  }
}

/*
 * Exposes the views of the fragment_play_recycler layout as typed final fields, so callers reach
 * the check-all box, edit list, refresh layout and buttons without looking them up by id. Each
 * inflate overload funnels into ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload into ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * FragmentPlayRecyclerBindingImpl supplies the views through the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;

public abstract class FragmentPlayRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkAllBox;

  @NonNull
  public final View completeView;

  @NonNull
  public final HMRecyclerView editRecyclerView;

  @NonNull
  public final HMSwipeRefreshLayout editSwipeRefreshLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final TextView tvBtn;

  /**
   * Stores the views exactly as passed. Callers must supply them in this parameter order, which is
   * alphabetical by field name and not the order the views appear in the layout. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public FragmentPlayRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAllBox, View completeView, HMRecyclerView editRecyclerView,
      HMSwipeRefreshLayout editSwipeRefreshLayout, ImageView ivAdd, LinearLayout llEditLayout,
      TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAllBox = checkAllBox;
    this.completeView = completeView;
    this.editRecyclerView = editRecyclerView;
    this.editSwipeRefreshLayout = editSwipeRefreshLayout;
    this.ivAdd = ivAdd;
    this.llEditLayout = llEditLayout;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static FragmentPlayRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and gets
    // no layout params from a parent. Use the four-argument form when the target container is
    // known.
    return ViewDataBinding.<FragmentPlayRecyclerBinding>inflateInternal(inflater, R.layout.fragment_play_recycler, null, false, component);
  }

  @NonNull
  public static FragmentPlayRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPlayRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, together with the fragment_play_recycler
    // layout id.
    return ViewDataBinding.<FragmentPlayRecyclerBinding>inflateInternal(inflater, R.layout.fragment_play_recycler, root, attachToRoot, component);
  }

  public static FragmentPlayRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPlayRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_play_recycler. The cast assumes that the binding
    // returned for that view has this type.
    return (FragmentPlayRecyclerBinding)bind(component, view, R.layout.fragment_play_recycler);
  }
}

/*
 * Gives typed access to the twelve views of activity_second_classify_new and static ways to
 * inflate or bind that layout through the androidx data binding library. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those hand
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass such as
 * ActivitySecondClassifyNewBindingImpl finds the views and fills the final fields once through the
 * constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySecondClassifyNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cateLayout;

  @NonNull
  public final ConstraintLayout clRightContent;

  /**
   * HMEmptyLayout comes from an outside widget library, so the layout's emptyLayout element must
   * be that class for the subclass's cast to succeed.
   */
  @NonNull
  public final HMEmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout filterEntrance;

  @NonNull
  public final TextView filterEntranceTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightSearch;

  @NonNull
  public final RecyclerView leftCateRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order is the contract with the subclass, which passes the views by position; for
   * example, cateLayout is its slot 7 and titleLayout its slot 1.
   */
  public ActivitySecondClassifyNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cateLayout, ConstraintLayout clRightContent,
      HMEmptyLayout emptyLayout, LinearLayout filterEntrance, TextView filterEntranceTv,
      ImageView ivBack, ImageView ivRightSearch, RecyclerView leftCateRv, TabLayout tabLayout,
      ConstraintLayout titleLayout, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateLayout = cateLayout;
    this.clRightContent = clRightContent;
    this.emptyLayout = emptyLayout;
    this.filterEntrance = filterEntrance;
    this.filterEntranceTv = filterEntranceTv;
    this.ivBack = ivBack;
    this.ivRightSearch = ivRightSearch;
    this.leftCateRv = leftCateRv;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySecondClassifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondClassifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller receives a detached root and must attach
    // it.
    return ViewDataBinding.<ActivitySecondClassifyNewBinding>inflateInternal(inflater, R.layout.activity_second_classify_new, null, false, component);
  }

  @NonNull
  public static ActivitySecondClassifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecondClassifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the view to root; otherwise root only provides
    // the layout params.
    return ViewDataBinding.<ActivitySecondClassifyNewBinding>inflateInternal(inflater, R.layout.activity_second_classify_new, root, attachToRoot, component);
  }

  public static ActivitySecondClassifyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondClassifyNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_second_classify_new layout, since this id selects
    // which binding type is built. The cast narrows the base ViewDataBinding result.
    return (ActivitySecondClassifyNewBinding)bind(component, view, R.layout.activity_second_classify_new);
  }
}

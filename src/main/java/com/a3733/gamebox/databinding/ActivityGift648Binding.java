/*
 * Holds typed references to the twelve views of the activity_gift_648 layout and static ways to
 * get them: inflating that layout, or binding a tree already inflated. The views include an app
 * bar, a collapsing toolbar, a toolbar, a tab strip, a pager and a VerticalScrollTextView. All
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout's id. Both bind
 * overloads end in the library's bind, which supplies the subclass that fills the fields. The
 * fields are final and set only in the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.a3733.cwbgamebox.widget.VerticalScrollTextView;
import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityGift648Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The subclass fills this from slot 0, so it is also the layout's root view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout ctb;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as the app's VerticalScrollTextView, so the subclass cast must match that view's class
   * in the layout.
   */
  @NonNull
  public final VerticalScrollTextView vst;

  /**
   * Parameters follow alphabetical field order; a subclass must keep this order when passing
   * views, or views land in the wrong fields.
   */
  public ActivityGift648Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      CollapsingToolbarLayout ctb, ImageView ivMask, ImageView ivTopBg, LinearLayout llRule,
      Toolbar mToolbar, TabLayout tabLayout, TextView tvNumber, TextView tvRule, ViewPager viewPager,
      VerticalScrollTextView vst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ctb = ctb;
    this.ivMask = ivMask;
    this.ivTopBg = ivTopBg;
    this.llRule = llRule;
    this.mToolbar = mToolbar;
    this.tabLayout = tabLayout;
    this.tvNumber = tvNumber;
    this.tvRule = tvRule;
    this.viewPager = viewPager;
    this.vst = vst;
  }

  @NonNull
  public static ActivityGift648Binding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates with no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGift648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGift648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed to this class.
    return ViewDataBinding.<ActivityGift648Binding>inflateInternal(inflater, R.layout.activity_gift_648, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGift648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGift648Binding>inflateInternal(inflater, R.layout.activity_gift_648, null, false, component);
  }

  public static ActivityGift648Binding bind(@NonNull View view) {
    // Wraps an existing tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGift648Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the cast narrows the library's ViewDataBinding result.
    return (ActivityGift648Binding)bind(component, view, R.layout.activity_gift_648);
  }
}

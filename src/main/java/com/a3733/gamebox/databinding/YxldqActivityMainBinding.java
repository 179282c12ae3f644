/*
 * Gives typed access to the main screen layout yxldq_activity_main: a ViewPager2 and a bottom
 * navigation row of three tabs. Each tab is a LinearLayout with its own ImageView icon and
 * TextView label. The fields are grouped by kind rather than by tab, so a tab's container, icon
 * and text are separate fields that share a name stem: AppList, Clicker or SavedClickPoints.
 * Instances come from the inflate and bind methods, which pass R.layout.yxldq_activity_main to
 * ViewDataBinding so that the matching subclass can fill every field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.a3733.gamebox.R;

public abstract class YxldqActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final ImageView iconAppList;

  @NonNull
  public final ImageView iconClicker;

  @NonNull
  public final ImageView iconSavedClickPoints;

  @NonNull
  public final LinearLayout tabAppList;

  @NonNull
  public final LinearLayout tabClicker;

  @NonNull
  public final LinearLayout tabSavedClickPoints;

  @NonNull
  public final TextView textAppList;

  @NonNull
  public final TextView textClicker;

  @NonNull
  public final TextView textSavedClickPoints;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes eleven resolved views in alphabetical order of field name, which differs from the slot
   * order used when the views are found.
   */
  public YxldqActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomNavigation, ImageView iconAppList, ImageView iconClicker,
      ImageView iconSavedClickPoints, LinearLayout tabAppList, LinearLayout tabClicker,
      LinearLayout tabSavedClickPoints, TextView textAppList, TextView textClicker,
      TextView textSavedClickPoints, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.iconAppList = iconAppList;
    this.iconClicker = iconClicker;
    this.iconSavedClickPoints = iconSavedClickPoints;
    this.tabAppList = tabAppList;
    this.tabClicker = tabClicker;
    this.tabSavedClickPoints = tabSavedClickPoints;
    this.textAppList = textAppList;
    this.textClicker = textClicker;
    this.textSavedClickPoints = textSavedClickPoints;
    this.viewPager = viewPager;
  }

  @NonNull
  public static YxldqActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YxldqActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YxldqActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YxldqActivityMainBinding>inflateInternal(inflater, R.layout.yxldq_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YxldqActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id chosen here decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<YxldqActivityMainBinding>inflateInternal(inflater, R.layout.yxldq_activity_main, null, false, component);
  }

  public static YxldqActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YxldqActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of yxldq_activity_main; the layout id selects the binding class,
    // and the result is cast to this type.
    return (YxldqActivityMainBinding)bind(component, view, R.layout.yxldq_activity_main);
  }
}

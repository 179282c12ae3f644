/*
 * Holds typed references to the views of the fragment_main_up_game_library layout and static
 * factories that create them; searchView is a nested binding for the included search bar rather
 * than a plain view. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching overload that takes one. That overload inflates or binds
 * against the same layout id. The concrete subclass fills every final field once, through the
 * constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class FragmentMainUpGameLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar dataImportProgressBar;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llShowDataImport;

  /**
   * Nested binding for the included search layout rather than a view; the search bar's own views
   * are reached through it, and it is observed for changes.
   */
  @NonNull
  public final IncludeUpHomeTabSearchNewBinding searchView;

  @NonNull
  public final TextView tvImportDesc;

  @NonNull
  public final TextView tvImportProgress;

  /**
   * Receives each view already located by the subclass; the subclass passes 1 as _localFieldCount
   * because it observes the nested search binding.
   */
  public FragmentMainUpGameLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar dataImportProgressBar, FrameLayout fl, LinearLayout ll,
      LinearLayout llShowDataImport, IncludeUpHomeTabSearchNewBinding searchView,
      TextView tvImportDesc, TextView tvImportProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataImportProgressBar = dataImportProgressBar;
    this.fl = fl;
    this.ll = ll;
    this.llShowDataImport = llShowDataImport;
    this.searchView = searchView;
    this.tvImportDesc = tvImportDesc;
    this.tvImportProgress = tvImportProgress;
  }

  @NonNull
  public static FragmentMainUpGameLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainUpGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied, and the
    // caller has to add the returned root view itself.
    return ViewDataBinding.<FragmentMainUpGameLibraryBinding>inflateInternal(inflater, R.layout.fragment_main_up_game_library, null, false, component);
  }

  @NonNull
  public static FragmentMainUpGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainUpGameLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainUpGameLibraryBinding>inflateInternal(inflater, R.layout.fragment_main_up_game_library, root, attachToRoot, component);
  }

  public static FragmentMainUpGameLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainUpGameLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMainUpGameLibraryBinding)bind(component, view, R.layout.fragment_main_up_game_library);
  }
}

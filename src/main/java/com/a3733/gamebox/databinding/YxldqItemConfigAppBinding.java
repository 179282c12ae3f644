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

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

/**
 * Typed access to the layout yxldq_item_config_app. Each field is a view with an id in that layout
 * and is set once in the constructor.
 */
public abstract class YxldqItemConfigAppBinding extends ViewDataBinding {
  @NonNull
  public final MyHmyCardView btnLaunch;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout llScriptList;

  @NonNull
  public final TextView tvAppName;

  public YxldqItemConfigAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHmyCardView btnLaunch, ImageView ivAppIcon, LinearLayout llScriptList, TextView tvAppName) {
    // A local field count of zero means no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLaunch = btnLaunch;
    this.ivAppIcon = ivAppIcon;
    this.llScriptList = llScriptList;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static YxldqItemConfigAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static YxldqItemConfigAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the layout root comes back detached and has no
    // parent layout params.
    return ViewDataBinding.<YxldqItemConfigAppBinding>inflateInternal(inflater, R.layout.yxldq_item_config_app, null, false, bindingComponent);
  }

  @NonNull
  public static YxldqItemConfigAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root. If it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static YxldqItemConfigAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<YxldqItemConfigAppBinding>inflateInternal(inflater, R.layout.yxldq_item_config_app, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must come from yxldq_item_config_app. Its tag is checked against that layout before
   * the binding is built.
   */
  public static YxldqItemConfigAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static YxldqItemConfigAppBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the layout id passed matches this class.
    return (YxldqItemConfigAppBinding)bind(bindingComponent, view, R.layout.yxldq_item_config_app);
  }
}

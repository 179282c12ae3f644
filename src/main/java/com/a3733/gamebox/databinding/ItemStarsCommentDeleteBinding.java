/*
 * Exposes the three views of item_stars_comment_delete (a plain View, a check box and a delete
 * label) as public final fields. It also offers static entry points that either bind an inflated
 * view or inflate the layout. Each short overload supplies the default binding component and
 * forwards to a deprecated form that works by this layout's id and casts the result.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemStarsCommentDeleteBinding extends ViewDataBinding {
  /**
   * bottomLine is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvDelete;

  /**
   * Keeps the views located by the subclass. The subclass passes 0 for _localFieldCount since
   * nothing is observed.
   */
  public ItemStarsCommentDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, CheckBox cbCheck, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.cbCheck = cbCheck;
    this.tvDelete = tvDelete;
  }

  /**
   * Binds a view already inflated from item_stars_comment_delete, using the default component.
   */
  public static ItemStarsCommentDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarsCommentDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStarsCommentDeleteBinding)bind(component, view, R.layout.item_stars_comment_delete);
  }

  @NonNull
  public static ItemStarsCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root provides layout parameters, and attachToRoot decides whether the view is added
   * to it.
   */
  @NonNull
  public static ItemStarsCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarsCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast matches because inflation is keyed by item_stars_comment_delete.
    return (ItemStarsCommentDeleteBinding)inflateInternal(inflater, R.layout.item_stars_comment_delete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStarsCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, with no parent layout parameters.
    return (ItemStarsCommentDeleteBinding)inflateInternal(inflater, R.layout.item_stars_comment_delete, null, false, component);
  }
}

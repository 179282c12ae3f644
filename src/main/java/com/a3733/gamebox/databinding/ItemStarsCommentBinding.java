/*
 * Exposes the views of item_stars_comment as public final fields and provides static bind and
 * inflate entry points. The fields include includeComment, the nested binding for an included
 * item_common_comment layout. The short overloads add the default binding component and forward to
 * the deprecated forms. Those forms either look up the binding or inflate the layout by this
 * layout's id, then cast the result.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemStarsCommentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  /**
   * This field holds the binding of the included comment layout, not a view; the inner views are
   * reached through its own fields.
   */
  @NonNull
  public final ItemCommonCommentBinding includeComment;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvDelete;

  /**
   * Stores the views and the nested binding found by the subclass. The subclass passes 1 for
   * _localFieldCount because it observes includeComment.
   */
  public ItemStarsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, ItemCommonCommentBinding includeComment, LinearLayout layoutItem,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.includeComment = includeComment;
    this.layoutItem = layoutItem;
    this.tvDelete = tvDelete;
  }

  /**
   * Binds a view already inflated from item_stars_comment, using the default component.
   */
  public static ItemStarsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarsCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStarsCommentBinding)bind(component, view, R.layout.item_stars_comment);
  }

  @NonNull
  public static ItemStarsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot decides whether the inflated view
   * is added to it.
   */
  @NonNull
  public static ItemStarsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStarsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed by item_stars_comment, so the cast to this type matches what comes back.
    return (ItemStarsCommentBinding)inflateInternal(inflater, R.layout.item_stars_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStarsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view is returned standalone.
    return (ItemStarsCommentBinding)inflateInternal(inflater, R.layout.item_stars_comment, null, false, component);
  }
}

/*
 * Holds direct references to the views of layout_comment_nickname_suffix: a badge image, and a
 * RelativeLayout group that contains a background view, an icon and a text view. Instances come
 * from inflate, which builds a new view tree, or from bind, which wraps an existing one. Both
 * routes end in ViewDataBinding, which creates the concrete subclass for this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class LayoutCommentNicknameSuffixBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final RelativeLayout clExp;

  @NonNull
  public final ImageView expIcon;

  @NonNull
  public final TextView expText;

  @NonNull
  public final ImageView ivBadge;

  /**
   * Receives the five views that the subclass located. _localFieldCount sizes the base class's
   * slots for observed fields.
   */
  public LayoutCommentNicknameSuffixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, RelativeLayout clExp, ImageView expIcon, TextView expText,
      ImageView ivBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.clExp = clExp;
    this.expIcon = expIcon;
    this.expText = expText;
    this.ivBadge = ivBadge;
  }

  @NonNull
  public static LayoutCommentNicknameSuffixBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentNicknameSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The item is built without a parent and without parent layout params. The caller must add it
    // to a container.
    return (LayoutCommentNicknameSuffixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_nickname_suffix, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutCommentNicknameSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a caller that has a parent view inflate against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentNicknameSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout params to the item. attachToRoot decides whether the item is
    // also added to root.
    return (LayoutCommentNicknameSuffixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_comment_nickname_suffix, root, attachToRoot, bindingComponent);
  }

  public static LayoutCommentNicknameSuffixBinding bind(@NonNull View view) {
    // Attaches to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentNicknameSuffixBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding through the base class for layout_comment_nickname_suffix. The view is
    // expected to be that layout's root.
    return (LayoutCommentNicknameSuffixBinding)bind(bindingComponent, view, R.layout.layout_comment_nickname_suffix);
  }
}

/*
 * Holds typed references to the six child views of the view_comment_reply layout: a content
 * ConstraintLayout and text views for content, date, reply count, likes and "all". It also offers
 * static inflate and bind entry points. Each overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.view_comment_reply, supplying DataBindingUtil's default component when none
 * is given.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ViewCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReplyNum;

  /**
   * The subclass passes in views it has already found. The int is the count of observed local
   * fields, which ViewCommentReplyBindingImpl passes as 0.
   */
  public ViewCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, TextView tvAll, TextView tvContent, TextView tvDate,
      TextView tvLike, TextView tvReplyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvReplyNum = tvReplyNum;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ViewCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root with the given component; attachToRoot decides whether the result is added
   * to root.
   */
  @Deprecated
  @NonNull
  public static ViewCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewCommentReplyBinding>inflateInternal(inflater, R.layout.view_comment_reply, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewCommentReplyBinding>inflateInternal(inflater, R.layout.view_comment_reply, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the two-argument form fails if the view was bound as a different layout.
   */
  public static ViewCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentReplyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ViewCommentReplyBinding)bind(_bindingComponent, view, R.layout.view_comment_reply);
  }
}

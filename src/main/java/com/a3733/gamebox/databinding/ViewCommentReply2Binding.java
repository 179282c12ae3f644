/*
 * Holds typed references to the eight child views of the view_comment_reply2 layout. These are a
 * content ConstraintLayout, an image CardView and its ImageView, an EmojiTextView for content, and
 * text views for date, reply count, likes and "all". The class also offers static inflate and bind
 * entry points. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_comment_reply2, and supplies DataBindingUtil's default component when none is
 * given.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;

public abstract class ViewCommentReply2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReplyNum;

  /**
   * The subclass passes in views it has already found. The int is the count of observed local
   * fields, which ViewCommentReply2BindingImpl passes as 0.
   */
  public ViewCommentReply2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, CardView cvImage, ImageView ivImage, TextView tvAll,
      EmojiTextView tvContent, TextView tvDate, TextView tvLike, TextView tvReplyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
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
  public static ViewCommentReply2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root with the given component; attachToRoot decides whether the result is added
   * to root.
   */
  @Deprecated
  @NonNull
  public static ViewCommentReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewCommentReply2Binding>inflateInternal(inflater, R.layout.view_comment_reply2, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewCommentReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewCommentReply2Binding>inflateInternal(inflater, R.layout.view_comment_reply2, null, false, _bindingComponent);
  }

  /**
   * Same as the four-argument form, but with the default component filled in.
   */
  @NonNull
  public static ViewCommentReply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewCommentReply2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view was bound as a different layout.
   */
  @Deprecated
  public static ViewCommentReply2Binding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ViewCommentReply2Binding)bind(_bindingComponent, view, R.layout.view_comment_reply2);
  }
}

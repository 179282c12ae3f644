/*
 * Holds direct references to the eleven views of the item_up_comment layout, so callers can reach
 * the avatar, nickname, content text, NineView grid, reply list and counters without id lookups.
 * Every static inflate and bind method ends in a ViewDataBinding helper that is keyed by
 * R.layout.item_up_comment. The concrete ItemUpCommentBindingImpl finds the views and passes them
 * to the constructor. The fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;

public abstract class ItemUpCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llReplys;

  @NonNull
  public final NineView nineView;

  @NonNull
  public final EmojiTextView tvContent;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Views arrive in alphabetical order of field names, not in layout order. _localFieldCount goes
   * to ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public ItemUpCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivAvatar, ImageView ivMore, LinearLayout llReplys,
      NineView nineView, EmojiTextView tvContent, TextView tvDevice, TextView tvLike,
      TextView tvNickname, TextView tvReplyNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llReplys = llReplys;
    this.nineView = nineView;
    this.tvContent = tvContent;
    this.tvDevice = tvDevice;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvReplyNum = tvReplyNum;
    this.tvTime = tvTime;
  }

  /**
   * Fills in the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the row itself.
   */
  @NonNull
  public static ItemUpCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUpCommentBinding>inflateInternal(inflater, R.layout.item_up_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root attributes that need a parent's LayoutParams are not applied.
   */
  @NonNull
  public static ItemUpCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUpCommentBinding>inflateInternal(inflater, R.layout.item_up_comment, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from item_up_comment for the cast below to
   * succeed.
   */
  public static ItemUpCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpCommentBinding)bind(component, view, R.layout.item_up_comment);
  }
}

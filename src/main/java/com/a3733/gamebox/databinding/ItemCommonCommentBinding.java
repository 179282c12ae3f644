/*
 * Holds final references to the views of the item_common_comment layout and gives static ways to
 * get an instance, either by inflating that layout or by binding a view already inflated from it.
 * The short inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take a component. Those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The fields are set once in the constructor from
 * arguments a concrete subclass supplies, so the order of those arguments must match the layout's
 * views.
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

import com.a3733.cwbgamebox.widget.CommentNicknameSuffixLayout;
import com.a3733.cwbgamebox.widget.CommonCommentGridLayout;
import com.a3733.cwbgamebox.widget.ExpandableTextView;
import com.a3733.gamebox.R;

public abstract class ItemCommonCommentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  /**
   * ItemCommonCommentBindingImpl passes the mapped root view, slot 0, here, so this field is the
   * whole item rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CommonCommentGridLayout imageGridLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llReplys;

  @NonNull
  public final CommentNicknameSuffixLayout suffixLayout;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view argument is stored in the field of the same name, and the subclass must pass them in
   * exactly this order. Many of them share the type TextView, so a swap would still compile but
   * wire the wrong view. _localFieldCount is the number of observable fields the binding tracks.
   */
  public ItemCommonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ConstraintLayout clContent, CommonCommentGridLayout imageGridLayout,
      ImageView ivAvatar, LinearLayout llContainer, LinearLayout llReplys,
      CommentNicknameSuffixLayout suffixLayout, TextView tvCommentTitle,
      ExpandableTextView tvContent, TextView tvEdit, TextView tvLike, TextView tvNickname,
      TextView tvPlayTime, TextView tvReplyNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clContent = clContent;
    this.imageGridLayout = imageGridLayout;
    this.ivAvatar = ivAvatar;
    this.llContainer = llContainer;
    this.llReplys = llReplys;
    this.suffixLayout = suffixLayout;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvPlayTime = tvPlayTime;
    this.tvReplyNum = tvReplyNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is not attached anywhere and gets no layout params from a
    // parent; the caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true the inflated view is also added to
    // root, and the binding is returned either way.
    return ViewDataBinding.<ItemCommonCommentBinding>inflateInternal(inflater, R.layout.item_common_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonCommentBinding>inflateInternal(inflater, R.layout.item_common_comment, null, false, component);
  }

  public static ItemCommonCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_common_comment, since the lookup is keyed by that
    // layout id.
    return (ItemCommonCommentBinding)bind(component, view, R.layout.item_common_comment);
  }
}

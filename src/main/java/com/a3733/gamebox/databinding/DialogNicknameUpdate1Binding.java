/*
 * Gives typed access to eleven views of the dialog_nickname_update1 layout: a header image, a
 * nickname text, and three numbered groups. Each group is made of a head image, a chat background
 * image and a chat text. Static factories either inflate the layout or attach to a view inflated
 * from it. Overloads without a component pass DataBindingUtil's default component to deprecated
 * versions, which call the ViewDataBinding helpers with this layout's id and cast the result.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogNicknameUpdate1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final ImageView npcChat1Bg;

  @NonNull
  public final TextView npcChat1Tv;

  @NonNull
  public final ImageView npcChat2Bg;

  @NonNull
  public final TextView npcChat2Tv;

  @NonNull
  public final ImageView npcChat3Bg;

  @NonNull
  public final TextView npcChat3Tv;

  @NonNull
  public final ImageView npcHead1;

  @NonNull
  public final ImageView npcHead2;

  @NonNull
  public final ImageView npcHead3;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters arrive in name order rather than layout order, so the caller must match each
   * argument to its name; swapping two ImageViews would still compile but put the wrong view in a
   * field.
   */
  public DialogNicknameUpdate1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeaderPic, ImageView npcChat1Bg, TextView npcChat1Tv, ImageView npcChat2Bg,
      TextView npcChat2Tv, ImageView npcChat3Bg, TextView npcChat3Tv, ImageView npcHead1,
      ImageView npcHead2, ImageView npcHead3, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeaderPic = ivHeaderPic;
    this.npcChat1Bg = npcChat1Bg;
    this.npcChat1Tv = npcChat1Tv;
    this.npcChat2Bg = npcChat2Bg;
    this.npcChat2Tv = npcChat2Tv;
    this.npcChat3Bg = npcChat3Bg;
    this.npcChat3Tv = npcChat3Tv;
    this.npcHead1 = npcHead1;
    this.npcHead2 = npcHead2;
    this.npcHead3 = npcHead3;
    this.tvNickname = tvNickname;
  }

  public static DialogNicknameUpdate1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNicknameUpdate1Binding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNicknameUpdate1Binding)bind(component, view, R.layout.dialog_nickname_update1);
  }

  @NonNull
  public static DialogNicknameUpdate1Binding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and ends in the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNicknameUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNicknameUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNicknameUpdate1Binding)inflateInternal(inflater, R.layout.dialog_nickname_update1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNicknameUpdate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return (DialogNicknameUpdate1Binding)inflateInternal(inflater, R.layout.dialog_nickname_update1, null, false, component);
  }
}

/*
 * Gives typed access to twelve views of the dialog_nickname_update2 layout. They include a
 * WebView, a content ConstraintLayout, an EditText named mEditText, several ImageViews and
 * TextViews, and a bottom LinearLayout. The fields only hold view references; nothing here reads
 * the typed text or loads the web view. Static factories inflate the layout or wrap an existing
 * view. Overloads lacking a component forward DataBindingUtil's default component to deprecated
 * versions that pass R.layout.dialog_nickname_update2 to the ViewDataBinding helpers.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class DialogNicknameUpdate2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView newNickUnit;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUserUnit;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final WebView webView;

  /**
   * Takes the views in name order and assigns each to the field of the same name; the subclass
   * must pass the twelve arguments in this order, since several share a type.
   */
  public DialogNicknameUpdate2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivClose, ImageView ivHeaderPic, ImageView ivTitle,
      ImageView ivTopBg, LinearLayout llBottom, EditText mEditText, TextView newNickUnit,
      TextView tvNickname, TextView tvUserUnit, TextView updateBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivHeaderPic = ivHeaderPic;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.llBottom = llBottom;
    this.mEditText = mEditText;
    this.newNickUnit = newNickUnit;
    this.tvNickname = tvNickname;
    this.tvUserUnit = tvUserUnit;
    this.updateBtn = updateBtn;
    this.webView = webView;
  }

  public static DialogNicknameUpdate2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNicknameUpdate2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the helper returns for this layout id, so the view is expected to come
    // from dialog_nickname_update2.
    return (DialogNicknameUpdate2Binding)bind(component, view, R.layout.dialog_nickname_update2);
  }

  @NonNull
  public static DialogNicknameUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNicknameUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNicknameUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNicknameUpdate2Binding)inflateInternal(inflater, R.layout.dialog_nickname_update2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNicknameUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the root view.
    return (DialogNicknameUpdate2Binding)inflateInternal(inflater, R.layout.dialog_nickname_update2, null, false, component);
  }
}

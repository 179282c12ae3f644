/*
 * Holds typed references to five views of the activity_hw_forget_pwd_check_account layout: a
 * Button, an EditText, an ImageView, a TextView and a plain View. Static inflate overloads funnel
 * into ViewDataBinding.inflateInternal with this layout's id. The bind overloads funnel into the
 * library's bind for a tree already inflated. Either way the library returns a subclass that fills
 * the final fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityHwForgetPwdCheckAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Views arrive in alphabetical field order, which subclasses must keep when passing them.
   */
  public ActivityHwForgetPwdCheckAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, EditText etAccount, ImageView ivBack, TextView tvTitle,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etAccount = etAccount;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityHwForgetPwdCheckAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and inflates with no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHwForgetPwdCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHwForgetPwdCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed to this class.
    return ViewDataBinding.<ActivityHwForgetPwdCheckAccountBinding>inflateInternal(inflater, R.layout.activity_hw_forget_pwd_check_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHwForgetPwdCheckAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHwForgetPwdCheckAccountBinding>inflateInternal(inflater, R.layout.activity_hw_forget_pwd_check_account, null, false, component);
  }

  public static ActivityHwForgetPwdCheckAccountBinding bind(@NonNull View view) {
    // Wraps an existing tree of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwForgetPwdCheckAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding; the cast narrows the library's ViewDataBinding result.
    return (ActivityHwForgetPwdCheckAccountBinding)bind(component, view, R.layout.activity_hw_forget_pwd_check_account);
  }
}

/*
 * Holds typed references to the views of the reset-password layout and offers the static ways to
 * obtain them. Each inflate overload ends in inflateInternal with
 * R.layout.activity_quick_reset_password, using either the default component or one the caller
 * gives. bind attaches to a view that is already inflated. The subclass supplies every field
 * through the constructor, so each field is final and set exactly once.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.PasswordEditText;

public abstract class ActivityQuickResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeletePhone;

  @NonNull
  public final GetCodeButton btnGetCode;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSecurityCode;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCountryArea;

  @NonNull
  public final LinearLayout llPassWord;

  @NonNull
  public final LinearLayout llPassWordContent;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final LinearLayout llVerificationCode;

  /**
   * The included my_it_bo layout is exposed as its own binding object rather than a view, so its
   * views are reached through it.
   */
  @NonNull
  public final IncludeMyItBoBinding myItBoView;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field; view below is
   * the same.
   */
  @NonNull
  public final View toolbarView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, for myItBoView. The views arrive in alphabetical parameter order.
   */
  public ActivityQuickResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDeletePhone, GetCodeButton btnGetCode, Button btnOk,
      EditText etAccount, PasswordEditText etPassword, EditText etPhone, EditText etSecurityCode,
      LinearLayout llAccount, LinearLayout llCountryArea, LinearLayout llPassWord,
      LinearLayout llPassWordContent, LinearLayout llSecurity, LinearLayout llVerificationCode,
      IncludeMyItBoBinding myItBoView, NestedScrollView nsv, View toolbarView, TextView tvAccount,
      TextView tvCountryCode, TextView tvPassword, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeletePhone = btnDeletePhone;
    this.btnGetCode = btnGetCode;
    this.btnOk = btnOk;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSecurityCode = etSecurityCode;
    this.llAccount = llAccount;
    this.llCountryArea = llCountryArea;
    this.llPassWord = llPassWord;
    this.llPassWordContent = llPassWordContent;
    this.llSecurity = llSecurity;
    this.llVerificationCode = llVerificationCode;
    this.myItBoView = myItBoView;
    this.nsv = nsv;
    this.toolbarView = toolbarView;
    this.tvAccount = tvAccount;
    this.tvCountryCode = tvCountryCode;
    this.tvPassword = tvPassword;
    this.view = view;
  }

  @NonNull
  public static ActivityQuickResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component; the deprecated four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQuickResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element are not applied until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, the same as the three-argument call with no parent.
    return ViewDataBinding.<ActivityQuickResetPasswordBinding>inflateInternal(inflater, R.layout.activity_quick_reset_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityQuickResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ActivityQuickResetPasswordBinding>inflateInternal(inflater, R.layout.activity_quick_reset_password, root, attachToRoot, component);
  }

  public static ActivityQuickResetPasswordBinding bind(@NonNull View view) {
    // The view must be the root of an activity_quick_reset_password layout, because the lookup
    // below is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this class's implementation.
    return (ActivityQuickResetPasswordBinding)bind(component, view, R.layout.activity_quick_reset_password);
  }
}

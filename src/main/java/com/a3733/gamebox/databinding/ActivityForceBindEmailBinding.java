/*
 * Gives typed access to the ten views of R.layout.activity_force_bind_email, including the app's
 * own GetCodeButton. The subclass constructor resolves each view and hands it in here, where it is
 * stored in a final field. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public abstract class ActivityForceBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  /**
   * This field is typed as GetCodeButton, so the matching view in the layout must be that class or
   * the subclass's cast fails.
   */
  @NonNull
  public final GetCodeButton btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as a plain View, so callers must cast it if they need a specific type.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * The parameter order is fixed, and the subclass relies on it when casting. The four EditText
   * arguments come in the order etCode, etEmail, etPassword, etPasswordAgain. Passing them in a
   * different order would compile but would bind each field to the wrong input.
   */
  public ActivityForceBindEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, GetCodeButton btnGetCode, EditText etCode, EditText etEmail,
      EditText etPassword, EditText etPasswordAgain, ImageView ivBack, LinearLayout llVerificationCode,
      TextView tvTitle, View viewStatusBar) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivBack = ivBack;
    this.llVerificationCode = llVerificationCode;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityForceBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForceBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller must add it to a view
    // tree.
    return (ActivityForceBindEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_force_bind_email, null, false, component);
  }

  @NonNull
  public static ActivityForceBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForceBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true, the root is added to parent. A null parent leaves it detached.
    return (ActivityForceBindEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_force_bind_email, parent, attachToParent, component);
  }

  public static ActivityForceBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceBindEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_force_bind_email.
    return (ActivityForceBindEmailBinding)bind(component, view, R.layout.activity_force_bind_email);
  }
}

/*
 * Keeps direct references to the views of the activity_bind_email layout, the email, code and
 * MyItBoView inputs with their buttons and texts. The static inflate overloads create the tree
 * from that layout, and the bind overloads wrap a tree that exists already. Overloads without a
 * component argument pass DataBindingUtil's default component to the overload that takes one. A
 * concrete subclass locates the views and hands them to the constructor in a fixed order.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.MyItBoView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

/**
 * Callers receive a concrete subclass such as ActivityBindEmailBindingImpl from inflate or bind,
 * which fills every field below.
 */
public abstract class ActivityBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final GetCodeButton btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMyitbo;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final MyItBoView miv;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view into its field as given; the parameter order (btn through tvTitle) is the
   * contract subclasses must follow when passing located views.
   */
  public ActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, GetCodeButton btnGetCode, EditText etCode, EditText etEmail, EditText etMyitbo,
      LinearLayout llVerificationCode, MyItBoView miv, TextView tvForget, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etMyitbo = etMyitbo;
    this.llVerificationCode = llVerificationCode;
    this.miv = miv;
    this.tvForget = tvForget;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers choose only the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null parent and false, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root are not applied until the view
    // is added to a container.
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
  }

  public static ActivityBindEmailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_bind_email.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check the tree before the result is cast to this type.
    return (ActivityBindEmailBinding)bind(component, view, R.layout.activity_bind_email);
  }
}

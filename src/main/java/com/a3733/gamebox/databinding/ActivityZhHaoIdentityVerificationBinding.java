/*
 * Gives typed access to the eight id-carrying views of activity_zh_hao_identity_verification,
 * among them two EditText inputs, a MyHmyCardView named ok, and the root LinearLayout held in the
 * field main. Instances come from the bind and inflate overloads, which all route to the library's
 * bind or inflateInternal with this layout id. They substitute the default component when none is
 * passed. The root view is itself exposed as one of the fields, not kept apart.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class ActivityZhHaoIdentityVerificationBinding extends ViewDataBinding {

  public final ImageView back;

  public final LinearLayout contentLayout;

  public final TextView desc;

  public final EditText idNumber;

  /**
   * Filled from slot 0 of the subclass's mapped array, which is the layout root.
   */
  public final LinearLayout main;

  public final EditText name;

  public final MyHmyCardView ok;

  public final TextView title;

  /**
   * Views arrive in alphabetical order of their field names, and the subclass supplies them
   * positionally, so inserting a parameter shifts every later one.
   */
  public ActivityZhHaoIdentityVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout contentLayout, TextView desc,
      EditText idNumber, LinearLayout main, EditText name, MyHmyCardView ok, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.idNumber = idNumber;
    this.main = main;
    this.name = name;
    this.ok = ok;
    this.title = title;
  }

  public static ActivityZhHaoIdentityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhHaoIdentityVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityZhHaoIdentityVerificationBinding)bind(component, view, R.layout.activity_zh_hao_identity_verification);
  }

  @NonNull
  public static ActivityZhHaoIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the layout parameters declared on the root in XML are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZhHaoIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhHaoIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZhHaoIdentityVerificationBinding)inflateInternal(inflater, R.layout.activity_zh_hao_identity_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhHaoIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null parent and attachToRoot false.
    return (ActivityZhHaoIdentityVerificationBinding)inflateInternal(inflater, R.layout.activity_zh_hao_identity_verification, null, false, component);
  }
}

/*
 * Gives typed access to the views of the rebate application form and the static entry points that
 * produce it. Inflation always goes through inflateInternal with R.layout.activity_rebate_apply.
 * The shorter overloads only fill in a null parent or the default component, and bind wraps a view
 * that is already inflated. Each field is final and handed in by the subclass constructor, so none
 * of them change after construction.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public abstract class ActivityRebateApplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final TextView actTv;

  @NonNull
  public final EditText applyRemarkEdit;

  @NonNull
  public final EditText contactEdit;

  /**
   * Declared as a TextView, not an EditText, like rechargeDateEdit below, so only TextView methods
   * are reached through this field.
   */
  @NonNull
  public final TextView gameNameEdit;

  @NonNull
  public final EditText gameRoleEdit;

  @NonNull
  public final EditText gameRoleIdEdit;

  @NonNull
  public final EditText gameServerEdit;

  @NonNull
  public final TextView gameXiaohaoTv;

  @NonNull
  public final EditText guanMingEdit;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayout llGuanMing;

  @NonNull
  public final LinearLayout llRechargeAmount;

  @NonNull
  public final LinearLayout llRechargeDate;

  @NonNull
  public final LinearLayout llSelectXiaohao;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final TextView rechargeAmountTv;

  @NonNull
  public final TextView rechargeDateEdit;

  @NonNull
  public final EditText rewardNameEdit;

  @NonNull
  public final TextView ruleTv;

  /**
   * Declared as a TextView rather than a Button; click handling is set on it like on any view.
   */
  @NonNull
  public final TextView submitBtn;

  /**
   * Typed only as View, so it gives no widget-specific methods.
   */
  @NonNull
  public final View titleLayout;

  /**
   * The subclass passes 0 for _localFieldCount because this layout tracks no observables.
   */
  public ActivityRebateApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountTv, TextView actTv, EditText applyRemarkEdit, EditText contactEdit,
      TextView gameNameEdit, EditText gameRoleEdit, EditText gameRoleIdEdit,
      EditText gameServerEdit, TextView gameXiaohaoTv, EditText guanMingEdit,
      RecyclerView imageRecyclerView, LinearLayout llGuanMing, LinearLayout llRechargeAmount,
      LinearLayout llRechargeDate, LinearLayout llSelectXiaohao, LinearLayout llUploadImage,
      TextView rechargeAmountTv, TextView rechargeDateEdit, EditText rewardNameEdit,
      TextView ruleTv, TextView submitBtn, View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.actTv = actTv;
    this.applyRemarkEdit = applyRemarkEdit;
    this.contactEdit = contactEdit;
    this.gameNameEdit = gameNameEdit;
    this.gameRoleEdit = gameRoleEdit;
    this.gameRoleIdEdit = gameRoleIdEdit;
    this.gameServerEdit = gameServerEdit;
    this.gameXiaohaoTv = gameXiaohaoTv;
    this.guanMingEdit = guanMingEdit;
    this.imageRecyclerView = imageRecyclerView;
    this.llGuanMing = llGuanMing;
    this.llRechargeAmount = llRechargeAmount;
    this.llRechargeDate = llRechargeDate;
    this.llSelectXiaohao = llSelectXiaohao;
    this.llUploadImage = llUploadImage;
    this.rechargeAmountTv = rechargeAmountTv;
    this.rechargeDateEdit = rechargeDateEdit;
    this.rewardNameEdit = rewardNameEdit;
    this.ruleTv = ruleTv;
    this.submitBtn = submitBtn;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityRebateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the deprecated four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRebateApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the layout's root element are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and false.
    return ViewDataBinding.<ActivityRebateApplyBinding>inflateInternal(inflater, R.layout.activity_rebate_apply, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRebateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; the binding is returned either way.
    return ViewDataBinding.<ActivityRebateApplyBinding>inflateInternal(inflater, R.layout.activity_rebate_apply, root, attachToRoot, component);
  }

  public static ActivityRebateApplyBinding bind(@NonNull View view) {
    // The view must be the root of an activity_rebate_apply layout, because the lookup is keyed on
    // that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's implementation.
    return (ActivityRebateApplyBinding)bind(component, view, R.layout.activity_rebate_apply);
  }
}

/*
 * Connects AccountSaleSecActivity's annotated fields and its onClick method to views in the
 * layout. The constructor finds six views by id and assigns them to the target, then gives the
 * three buttons debounced listeners that all call target.onClick. It keeps those buttons so unbind
 * can detach their listeners and null out every field it set.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleSecActivity_ViewBinding implements Unbinder {
  private AccountSaleSecActivity target;

  private View btnSaleView;
  private View btnSaleAppointedView;
  private View llVipTipView;

  @UiThread
  public AccountSaleSecActivity_ViewBinding(AccountSaleSecActivity target) {
    // Binding to the decor view lets the view lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSaleSecActivity_ViewBinding(final AccountSaleSecActivity target, View source) {
    this.target = target;

    View view;
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    // Each of the three clickable views is stored so unbind can remove its listener;
    // DebouncingOnClickListener filters repeat taps before target.onClick runs.
    view = Utils.findRequiredView(source, R.id.btnSale, "method 'onClick'");
    btnSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaleAppointed, "method 'onClick'");
    btnSaleAppointedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVipTip, "method 'onClick'");
    llVipTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSaleSecActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStatusBar = null;
    target.etGameTitle = null;
    target.etGameDetail = null;
    target.etGamePassWord = null;
    target.rvImages = null;
    target.rvVideo = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a path
    // back to the activity.
    btnSaleView.setOnClickListener(null);
    btnSaleView = null;
    btnSaleAppointedView.setOnClickListener(null);
    btnSaleAppointedView = null;
    llVipTipView.setOnClickListener(null);
    llVipTipView = null;
  }
}

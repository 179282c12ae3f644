/*
 * Binds MainXiaoHaoNewFragment's toolbar, tabs, top bar views and container into its fields, and
 * routes clicks on the help icon, the my-trading link and the sale button to its onClick. A
 * missing id fails at once inside the constructor. unbind may run only once; it clears the fields
 * and removes the three listeners.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class MainXiaoHaoNewFragment_ViewBinding implements Unbinder {
  public MainXiaoHaoNewFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  public View ivTradeToKnowView;

  public View tvMyTradingView;

  public View btnSaleAccountView;

  @UiThread
  public MainXiaoHaoNewFragment_ViewBinding(final MainXiaoHaoNewFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    View view = Utils.findRequiredView(source, R.id.ivTradeToKnow, "field 'ivTradeToKnow' and method 'onClick'");
    target.ivTradeToKnow = Utils.castView(view, R.id.ivTradeToKnow, "field 'ivTradeToKnow'", ImageView.class);
    ivTradeToKnowView = view;
    // The debouncing listener drops clicks that arrive before its re-enable step runs, then
    // forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyTrading, "field 'tvMyTrading' and method 'onClick'");
    target.tvMyTrading = Utils.castView(view, R.id.tvMyTrading, "field 'tvMyTrading'", TextView.class);
    tvMyTradingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMainTrade = Utils.findRequiredViewAsType(source, R.id.tvMainTrade, "field 'tvMainTrade'", TextView.class);
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    // btnSaleAccount has no field in the fragment, so it is only looked up and given the click
    // listener; unbind has no field to clear for it and only removes the listener.
    view = Utils.findRequiredView(source, R.id.btnSaleAccount, "method 'onClick'");
    btnSaleAccountView = view;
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
    MainXiaoHaoNewFragment target = this.target;
    // Target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the view tree; fragment code must not rely on them after
    // unbind.
    target.toolbar = null;
    target.tabLayout = null;
    target.ivTradeToKnow = null;
    target.tvMyTrading = null;
    target.tvMainTrade = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    ivTradeToKnowView.setOnClickListener(null);
    ivTradeToKnowView = null;
    tvMyTradingView.setOnClickListener(null);
    tvMyTradingView = null;
    // Removing the listener stops the button from keeping the fragment reachable.
    btnSaleAccountView.setOnClickListener(null);
    btnSaleAccountView = null;
  }
}

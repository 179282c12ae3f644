/*
 * Binds the fragment's views by id and routes clicks on the tip and the account row to its
 * onClick. The constructor looks up each required view, casts it into the target's field, and
 * attaches a debouncing click listener to the two clickable views. It keeps references to those
 * two views so unbind can remove their listeners. unbind nulls the target's view fields, and it
 * throws if called a second time.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class CwbGameDetailGiftFragment_ViewBinding implements Unbinder {
  public CwbGameDetailGiftFragment target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  public View tvTipView;
  public View rlXiaoHaoView;

  @UiThread
  public CwbGameDetailGiftFragment_ViewBinding(final CwbGameDetailGiftFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and the message names the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlXiaoHao, "field 'rlXiaoHao' and method 'onClick'");
    target.rlXiaoHao = Utils.castView(view, R.id.rlXiaoHao, "field 'rlXiaoHao'", RelativeLayout.class);
    rlXiaoHaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.paddingView = Utils.findRequiredView(source, R.id.paddingView, "field 'paddingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CwbGameDetailGiftFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvXiaoHao = null;
    target.rlXiaoHao = null;
    target.tabLayout = null;
    target.paddingView = null;

    tvTipView.setOnClickListener(null);
    tvTipView = null;
    rlXiaoHaoView.setOnClickListener(null);
    rlXiaoHaoView = null;
  }
}

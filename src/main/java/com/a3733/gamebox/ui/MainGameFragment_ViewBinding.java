/*
 * Binds MainGameFragment's annotated view fields and click handler with ButterKnife. The
 * constructor looks up each view in the inflated source, assigns it to the fragment and sends its
 * clicks to the fragment's onClick. Click-bearing views are also held here so unbind can detach
 * their listeners. unbind nulls the fragment's view fields and may be called only once.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.google.android.material.tabs.TabLayout;

public class MainGameFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  public MainGameFragment target;

  /**
   * Held only so unbind can remove the click listener; ivQrCode has no field on the fragment.
   */
  public View viewQrCode;

  public View viewLimitWelfareCertification;

  public View viewFirstReceiveCoupon;

  public View viewDownloadBadge;

  public View viewSearch;

  public View viewTimeLimitWelfare;

  /**
   * Each required lookup throws if the view is missing from the layout or has the wrong type, so
   * the layout must contain every id used here.
   */
  @UiThread
  public MainGameFragment_ViewBinding(final MainGameFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.downloadBadgeView, "field 'downloadBadgeView' and method 'onClick'");
    target.downloadBadgeView = Utils.castView(view, R.id.downloadBadgeView, "field 'downloadBadgeView'", DownloadBadgeView.class);
    viewDownloadBadge = view;
    // The debouncing listener ignores further clicks until the main thread runs again, then calls
    // the fragment's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTimeLimitWelfare, "field 'tvTimeLimitWelfare' and method 'onClick'");
    target.tvTimeLimitWelfare = Utils.castView(view, R.id.tvTimeLimitWelfare, "field 'tvTimeLimitWelfare'", TextView.class);
    viewTimeLimitWelfare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWelfareEnter = Utils.findRequiredViewAsType(source, R.id.llWelfareEnter, "field 'llWelfareEnter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification' and method 'onClick'");
    target.ivLimitWelfareCertification = Utils.castView(view, R.id.ivLimitWelfareCertification, "field 'ivLimitWelfareCertification'", ImageView.class);
    viewLimitWelfareCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon' and method 'onClick'");
    target.ivFirstReceiveCoupon = Utils.castView(view, R.id.ivFirstReceiveCoupon, "field 'ivFirstReceiveCoupon'", ImageView.class);
    viewFirstReceiveCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTopBarBg = Utils.findRequiredViewAsType(source, R.id.ivTopBarBg, "field 'ivTopBarBg'", ImageView.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", LinearLayout.class);
    // Bound for its click only; the fragment keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.ivQrCode, "method 'onClick'");
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its callbacks use null checks to skip views that were
    // unbound.
    target.tabLayout = null;
    target.downloadBadgeView = null;
    target.tvTimeLimitWelfare = null;
    target.llWelfareEnter = null;
    target.ivLimitWelfareCertification = null;
    target.ivFirstReceiveCoupon = null;
    target.btnSearch = null;
    target.ivTopBarBg = null;
    target.topContainer = null;

    // Removing each listener stops the views from calling back into the fragment after unbinding.
    viewDownloadBadge.setOnClickListener(null);
    viewDownloadBadge = null;
    viewTimeLimitWelfare.setOnClickListener(null);
    viewTimeLimitWelfare = null;
    viewLimitWelfareCertification.setOnClickListener(null);
    viewLimitWelfareCertification = null;
    viewFirstReceiveCoupon.setOnClickListener(null);
    viewFirstReceiveCoupon = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
  }
}

/*
 * Connects PickUpDetailActivity's view fields to views found under one root and routes eight
 * clicks to its onClick. The constructor looks up each id with ButterKnife's Utils, assigns the
 * fields and attaches debouncing listeners. unbind must later run once to null the fields and
 * detach the listeners. Four clickable views (ivBack, ivShare, ivKefu, cardView) have no field on
 * the activity and are kept here only so their listeners can be removed.
 */
package com.a3733.gamebox.ui.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.GameStatusTradeView;

/**
 * ButterKnife binding of PickUpDetailActivity: assigns the 28 view fields and the click handler from the bound view and clears them on unbind.
 */
public class PickUpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind. A null target marks the binding as spent, so a second unbind throws.
   */
  private PickUpDetailActivity target;

  /**
   * These eight fields hold the clickable views so that unbind can detach their listeners after
   * the activity's fields are nulled.
   */
  private View viewTvTradeHistory;

  private View viewTvMore;

  private View viewBtnBuySell;

  private View viewIvCollection;

  private View viewIvBack;

  private View viewIvShare;

  private View viewIvKefu;

  private View viewCardView;

  @UiThread
  public PickUpDetailActivity_ViewBinding(PickUpDetailActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickUpDetailActivity_ViewBinding(PickUpDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is not found under source. The
    // typed form also throws if the view is not of the given class. The quoted text names the
    // field in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.ivStatusTrade = Utils.findRequiredViewAsType(source, R.id.ivStatusTrade, "field 'ivStatusTrade'", GameStatusTradeView.class);
    target.ivGameIconMini = Utils.findRequiredViewAsType(source, R.id.ivGameIconMini, "field 'ivGameIconMini'", ImageView.class);
    target.tvTitleMini = Utils.findRequiredViewAsType(source, R.id.tvTitleMini, "field 'tvTitleMini'", TextView.class);
    target.tvSubTitleMini = Utils.findRequiredViewAsType(source, R.id.tvSubTitleMini, "field 'tvSubTitleMini'", TextView.class);
    target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    // Clickable views are found untyped first, then cast for the field, and the plain view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tvTradeHistory, "field 'tvTradeHistory' and method 'onClick'");
    target.tvTradeHistory = Utils.castView(view, R.id.tvTradeHistory, "field 'tvTradeHistory'", TextView.class);
    viewTvTradeHistory = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread has run, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, which must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.ivTuijian = Utils.findRequiredViewAsType(source, R.id.ivTuijian, "field 'ivTuijian'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tvSell, "field 'tvSell'", TextView.class);
    target.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
    target.btnBuySell = Utils.castView(view, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
    viewBtnBuySell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onClick'");
    // ivCollection is bound as a TextView; a view of another type under that id would fail the
    // cast when binding.
    target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", TextView.class);
    viewIvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only, since the activity has no ivBack field.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKefu, "method 'onClick'");
    viewIvKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onClick'");
    viewCardView = view;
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
    // Marked CallSuper, so a subclass that overrides unbind must call this one to keep the fields
    // and listeners cleared.
    PickUpDetailActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind.
    target.recyclerView = null;
    target.rootView = null;
    target.scrollView = null;
    target.emptyLayout = null;
    target.ivStatusTrade = null;
    target.ivGameIconMini = null;
    target.tvTitleMini = null;
    target.tvSubTitleMini = null;
    target.platformContainer = null;
    target.layoutContainer = null;
    target.tvPrice = null;
    target.tvInfo = null;
    target.tvTradeHistory = null;
    target.tvMore = null;
    target.ivGameIcon = null;
    target.ivTuijian = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvBriefContent = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvDiscount = null;
    target.downloadButton = null;
    target.tvSell = null;
    target.llMoreConsumer = null;
    target.llAction = null;
    target.btnBuySell = null;
    target.ivCollection = null;
    // Each listener is removed so the view no longer holds the anonymous listener, which
    // references target.
    viewTvTradeHistory.setOnClickListener(null);
    viewTvTradeHistory = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewBtnBuySell.setOnClickListener(null);
    viewBtnBuySell = null;
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvKefu.setOnClickListener(null);
    viewIvKefu = null;
    viewCardView.setOnClickListener(null);
    viewCardView = null;
  }
}

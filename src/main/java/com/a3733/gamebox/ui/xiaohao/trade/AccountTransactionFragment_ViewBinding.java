/*
 * Binds the views of AccountTransactionFragment's layout into the fragment's fields and routes
 * clicks on eight views to the fragment's OnClick method. The constructor looks up each id in the
 * given source view with ButterKnife's Utils, which fails when a required id is missing or has the
 * wrong type, and the text passed with each id names the field or method in that error. Each
 * clickable view is also kept in a field here so that unbind can detach its listener. unbind
 * clears every fragment field and every kept view, and it can run only once.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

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

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.MarqueeTextView;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;

public class AccountTransactionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public AccountTransactionFragment target;

  /**
   * Each View field below holds one clickable view so that unbind can remove its click listener;
   * each stays set until unbind.
   */
  public View tvSearchGameView;

  public View llPutOnView;

  public View llChooseGameGreenView;

  public View llFilterView;

  public View llSellView;

  public View llDynamicView;

  public View llRecordView;

  public View llKnowView;

  /**
   * Must run on the UI thread; source is the fragment's root view, and every id looked up here
   * must exist inside it.
   */
  @UiThread
  public AccountTransactionFragment_ViewBinding(final AccountTransactionFragment target,
      View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvSearchGame is both a field and a click target, so it is found once as a plain View, cast
    // to TextView for the field, and kept untyped for later listener removal.
    view = Utils.findRequiredView(source, R.id.tvSearchGame, "field 'tvSearchGame' and method 'OnClick'");
    target.tvSearchGame = Utils.castView(view, R.id.tvSearchGame, "field 'tvSearchGame'", TextView.class);
    tvSearchGameView = view;
    // The listener passes the clicked view to OnClick, so the fragment tells the click sources
    // apart by the view or its id; rapid repeat clicks are dropped by the debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
    target.llPutOn = Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
    llPutOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    llChooseGameGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", XiaoHaoTradeChooseType.class);
    target.ivTradeChangeView = Utils.findRequiredViewAsType(source, R.id.ivTradeChangeView, "field 'ivTradeChangeView'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    // line, rlTip and ivClose are stored as plain View, so no type check is made on them.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlTip = Utils.findRequiredView(source, R.id.rlTip, "field 'rlTip'");
    target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
    target.MarqueeTitle = Utils.findRequiredViewAsType(source, R.id.MarqueeTitle, "field 'MarqueeTitle'", MarqueeTextView.class);
    // llFilter, llSell, llDynamic, llRecord and llKnow are click targets only: no fragment field
    // is set, and each view is kept solely so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.llFilter, "method 'OnClick'");
    llFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSell, "method 'OnClick'");
    llSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDynamic, "method 'OnClick'");
    llDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRecord, "method 'OnClick'");
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llKnow, "method 'OnClick'");
    llKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * After this returns, the fragment's bound view fields are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountTransactionFragment target = this.target;
    // this.target is cleared before the work, so a repeat call hits this check and throws instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.toolbar = null;
    target.tvSearchGame = null;
    target.tvPutOn = null;
    target.ivPutOnArrowDown = null;
    target.llPutOn = null;
    target.tvChooseGameGreen = null;
    target.llChooseGameGreen = null;
    target.emptyLayout = null;
    target.flPutOnType = null;
    target.ivTradeChangeView = null;
    target.ivFilter = null;
    target.tvFilter = null;
    target.line = null;
    target.rlTip = null;
    target.ivClose = null;
    target.MarqueeTitle = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // callbacks into the fragment.
    tvSearchGameView.setOnClickListener(null);
    tvSearchGameView = null;
    llPutOnView.setOnClickListener(null);
    llPutOnView = null;
    llChooseGameGreenView.setOnClickListener(null);
    llChooseGameGreenView = null;
    llFilterView.setOnClickListener(null);
    llFilterView = null;
    llSellView.setOnClickListener(null);
    llSellView = null;
    llDynamicView.setOnClickListener(null);
    llDynamicView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    llKnowView.setOnClickListener(null);
    llKnowView = null;
  }
}

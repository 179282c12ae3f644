/*
 * Wires a HomeBuyXiaoHaoFragment to its layout with ButterKnife. The constructor looks up each
 * view under the given root, stores it in the fragment's fields, and attaches debouncing click
 * listeners that all forward to the fragment's single OnClick method. Five clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners. The constructor
 * must run on the UI thread after the layout exists, and unbind may run only once; afterwards the
 * fragment's view fields and these references are all null.
 */
package com.a3733.gamebox.tab.fragment.home;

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

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.google.android.material.tabs.TabLayout;

public class HomeBuyXiaoHaoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public HomeBuyXiaoHaoFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners. tvSearchGame has
   * no field in the fragment, so tvSearchGameView is its only reference.
   */
  public View tvSearchView;

  public View llPutOnView;

  public View llGameTypeView;

  public View llChooseGameGreenView;

  public View tvSearchGameView;

  @UiThread
  public HomeBuyXiaoHaoFragment_ViewBinding(final HomeBuyXiaoHaoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from source or has another type. A layout change that drops or retypes any of these views
    // therefore fails here, at bind time.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    View view;
    // The view is found once and used twice: it is cast into the fragment field and given a
    // listener. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'OnClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Every listener calls the same target.OnClick, so the fragment must tell clicks apart by the
    // view passed in. DebouncingOnClickListener ignores further clicks, on any view using it,
    // until the main thread runs its posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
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
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
    target.ivGameTypeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGameTypeArrowDown, "field 'ivGameTypeArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llGameType, "field 'llGameType' and method 'OnClick'");
    target.llGameType = Utils.castView(view, R.id.llGameType, "field 'llGameType'", LinearLayout.class);
    llGameTypeView = view;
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
    target.flGameType = Utils.findRequiredViewAsType(source, R.id.flGameType, "field 'flGameType'", XiaoHaoGameType.class);
    target.ivTradeChangeView = Utils.findRequiredViewAsType(source, R.id.ivTradeChangeView, "field 'ivTradeChangeView'", ImageView.class);
    // tvSearchGame is bound only for its click; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.tvSearchGame, "method 'OnClick'");
    tvSearchGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBuyXiaoHaoFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so the fragment does not keep the old view tree after
    // it is unbound.
    target.llSearch = null;
    target.tvSearch = null;
    target.tvPutOn = null;
    target.tabLayout = null;
    target.ivPutOnArrowDown = null;
    target.llPutOn = null;
    target.tvGameType = null;
    target.ivGameTypeArrowDown = null;
    target.llGameType = null;
    target.tvChooseGameGreen = null;
    target.llChooseGameGreen = null;
    target.emptyLayout = null;
    target.flPutOnType = null;
    target.flGameType = null;
    target.ivTradeChangeView = null;

    // Each listener is removed before its reference is dropped, because each listener captures the
    // fragment as target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llPutOnView.setOnClickListener(null);
    llPutOnView = null;
    llGameTypeView.setOnClickListener(null);
    llGameTypeView = null;
    llChooseGameGreenView.setOnClickListener(null);
    llChooseGameGreenView = null;
    tvSearchGameView.setOnClickListener(null);
    tvSearchGameView = null;
  }
}

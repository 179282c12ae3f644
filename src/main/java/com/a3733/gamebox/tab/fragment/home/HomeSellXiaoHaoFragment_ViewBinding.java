/*
 * Binds HomeSellXiaoHaoFragment's form views with ButterKnife: text and edit fields, two
 * RecyclerViews and four clickable views. The debouncing listeners on those four views all call
 * the fragment's onClick, so the fragment must tell the clicks apart by the view it receives. The
 * clickable views are also kept in this object so unbind can detach their listeners after nulling
 * the fragment fields. unbind may be called only once.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeSellXiaoHaoFragment_ViewBinding implements Unbinder {
  public HomeSellXiaoHaoFragment target;

  /**
   * Held only to remove listeners in unbind. rlChooseXiaoHao, btnBuy and ivTradeToKnow get no
   * fragment field, so these fields are their only references here.
   */
  public View rlChooseGameView;

  public View rlChooseXiaoHaoView;

  public View btnBuyView;

  public View ivTradeToKnowView;

  @UiThread
  public HomeSellXiaoHaoFragment_ViewBinding(final HomeSellXiaoHaoFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // source or has another type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame' and method 'onClick'");
    // Stored as a plain View with no cast, so any view type in the layout satisfies this field.
    target.rlChooseGame = view;
    rlChooseGameView = view;
    // DebouncingOnClickListener passes a click to doClick only while enabled. It then stays
    // disabled until the main thread runs its posted re-enable, so a fast double tap on one of
    // these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaoHao, "field 'tvChooseXiaoHao'", TextView.class);
    target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlChooseXiaoHao, "method 'onClick'");
    rlChooseXiaoHaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onClick'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTradeToKnow, "method 'onClick'");
    ivTradeToKnowView = view;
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
    HomeSellXiaoHaoFragment target = this.target;
    // Throws on a second call because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tvChooseGame = null;
    target.rlChooseGame = null;
    target.tvChooseXiaoHao = null;
    target.etChooseGameArea = null;
    target.etPrice = null;
    target.tvPriceTips = null;
    target.etGameTitle = null;
    target.etGameDetail = null;
    target.etGamePassWord = null;
    target.rvImages = null;
    target.tvPaySum = null;
    target.rvVideo = null;

    // Each listener is removed before its reference is dropped, since each one captures the
    // fragment.
    rlChooseGameView.setOnClickListener(null);
    rlChooseGameView = null;
    rlChooseXiaoHaoView.setOnClickListener(null);
    rlChooseXiaoHaoView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    ivTradeToKnowView.setOnClickListener(null);
    ivTradeToKnowView = null;
  }
}

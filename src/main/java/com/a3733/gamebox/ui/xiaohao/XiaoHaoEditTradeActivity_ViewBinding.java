/*
 * Fills XiaoHaoEditTradeActivity's view fields from its layout and clears them again in unbind.
 * The constructor finds every id under one root view. Most views are cast to the field's declared
 * type, while the rl and ll rows other than rlChooseRolePlatform are stored as plain View. Only
 * btnBuy gets a click listener, which forwards to the activity's onClick, and buyView keeps that
 * view so unbind can detach the listener after the activity's fields are nulled.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoEditTradeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call detects that.
   */
  public XiaoHaoEditTradeActivity target;

  /**
   * The only view given a listener here. It is kept apart from target.btnBuy so unbind can still
   * reach it.
   */
  public View buyView;

  @UiThread
  public XiaoHaoEditTradeActivity_ViewBinding(XiaoHaoEditTradeActivity target) {
    // Searches from the window's decor view, so setContentView must already have run or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoHaoEditTradeActivity_ViewBinding(final XiaoHaoEditTradeActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing or the view has the
    // wrong class, so a missing field shows up at bind time rather than as a later null.
    target.tvChooseXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvChooseXiaoHao, "field 'tvChooseXiaoHao'", TextView.class);
    // findRequiredView returns View with no cast, so these container rows are only checked for
    // presence. The activity fields that receive them must be declared as View or a supertype.
    target.rlChooseXiaoHao = Utils.findRequiredView(source, R.id.rlChooseXiaoHao, "field 'rlChooseXiaoHao'");
    target.tvChooseGame = Utils.findRequiredViewAsType(source, R.id.tvChooseGame, "field 'tvChooseGame'", TextView.class);
    target.rlChooseGame = Utils.findRequiredView(source, R.id.rlChooseGame, "field 'rlChooseGame'");
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tvPaySum, "field 'tvPaySum'", TextView.class);
    target.etChooseGameArea = Utils.findRequiredViewAsType(source, R.id.etChooseGameArea, "field 'etChooseGameArea'", EditText.class);
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.etRoleName, "field 'etRoleName'", EditText.class);
    target.rlChooseGameArea = Utils.findRequiredView(source, R.id.rlChooseGameArea, "field 'rlChooseGameArea'");
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tvPriceTips, "field 'tvPriceTips'", TextView.class);
    target.rlPrice = Utils.findRequiredView(source, R.id.rlPrice, "field 'rlPrice'");
    target.etGameTitle = Utils.findRequiredViewAsType(source, R.id.etGameTitle, "field 'etGameTitle'", EditText.class);
    target.rlGameTitle = Utils.findRequiredView(source, R.id.rlGameTitle, "field 'rlGameTitle'");
    target.etGameDetail = Utils.findRequiredViewAsType(source, R.id.etGameDetail, "field 'etGameDetail'", EditText.class);
    target.llGameDetail = Utils.findRequiredView(source, R.id.llGameDetail, "field 'llGameDetail'");
    target.etGamePassWord = Utils.findRequiredViewAsType(source, R.id.etGamePassWord, "field 'etGamePassWord'", EditText.class);
    target.etDesignatedUser = Utils.findRequiredViewAsType(source, R.id.etDesignatedUser, "field 'etDesignatedUser'", EditText.class);
    target.llGamePassWord = Utils.findRequiredView(source, R.id.llGamePassWord, "field 'llGamePassWord'");
    target.tvGameScreen = Utils.findRequiredViewAsType(source, R.id.tvGameScreen, "field 'tvGameScreen'", TextView.class);
    target.tvGameScreenTips = Utils.findRequiredViewAsType(source, R.id.tvGameScreenTips, "field 'tvGameScreenTips'", TextView.class);
    // Looked up untyped once, so the same instance serves as the Button field and as buyView.
    // Clicks are debounced and passed to target.onClick with the view.
    View view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onClick'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvVideo'", RecyclerView.class);
    // Unlike the other rows, this one is cast to RelativeLayout, so changing its tag in the layout
    // makes binding fail here.
    target.rlChooseRolePlatform = Utils.findRequiredViewAsType(source, R.id.rlChooseRolePlatform, "field 'rlChooseRolePlatform'", RelativeLayout.class);
    target.tvChooseRolePlatform = Utils.findRequiredViewAsType(source, R.id.tvChooseRolePlatform, "field 'tvChooseRolePlatform'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoEditTradeActivity target = this.target;
    // A second unbind finds target null and throws. target is cleared before the fields, so the
    // binding counts as released from this point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseXiaoHao = null;
    target.rlChooseXiaoHao = null;
    target.tvChooseGame = null;
    target.rlChooseGame = null;
    target.tvPaySum = null;
    target.etChooseGameArea = null;
    target.etRoleName = null;
    target.rlChooseGameArea = null;
    target.etPrice = null;
    target.tvPriceTips = null;
    target.rlPrice = null;
    target.etGameTitle = null;
    target.rlGameTitle = null;
    target.etGameDetail = null;
    target.llGameDetail = null;
    target.etGamePassWord = null;
    target.etDesignatedUser = null;
    target.llGamePassWord = null;
    target.tvGameScreen = null;
    target.tvGameScreenTips = null;
    target.btnBuy = null;
    target.rvImages = null;
    target.rvVideo = null;
    target.rlChooseRolePlatform = null;
    target.tvChooseRolePlatform = null;

    // Detached through the saved reference because target.btnBuy was set to null above.
    buyView.setOnClickListener(null);
    buyView = null;
  }
}

/*
 * Binds the widgets of BuyXiaoHaoNewFragment's layout into the fragment's fields and routes clicks
 * on five of them to its OnClick method, using ButterKnife. The constructor does every lookup in
 * one pass over the source view, and each lookup fails at once if its id is absent, with the
 * quoted description naming the field in the error. The clickable views are also kept in this
 * class's own fields. That lets unbind, which must follow the constructor and may run only once,
 * detach their listeners and drop every reference to the fragment's views.
 */
package com.a3733.gamebox.ui.xiaohao;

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
import com.a3733.gamebox.widget.XiaoHaoTradePlatformView;

public class BuyXiaoHaoNewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public BuyXiaoHaoNewFragment target;

  /**
   * This field and the four below it keep the views that got a click listener, because unbind
   * clears the fragment's fields first and could no longer reach those views through them.
   */
  public View searchGameView;

  public View putOnView;

  public View gameTypeView;

  public View gamePlatformView;

  public View chooseGameGreenView;

  @UiThread
  public BuyXiaoHaoNewFragment_ViewBinding(BuyXiaoHaoNewFragment target, View source) {
    this.target = target;

    // The search text view is both a bound field and a click source, so it is looked up once as a
    // plain View and then cast, instead of being looked up twice.
    View view = Utils.findRequiredView(source, R.id.tvSearchGame, "field 'tvSearchGame' and method 'OnClick'");
    target.tvSearchGame = Utils.castView(view, R.id.tvSearchGame, "field 'tvSearchGame'", TextView.class);
    searchGameView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its posted re-enable step
    // runs on the main thread, then forwards to the fragment's shared OnClick, which has to tell
    // the five sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The label and arrow inside the put-on row are bound only as fields; the enclosing llPutOn
    // row takes the click, so a tap anywhere on the row counts.
    target.tvPutOn = Utils.findRequiredViewAsType(source, R.id.tvPutOn, "field 'tvPutOn'", TextView.class);
    target.ivPutOnArrowDown = Utils.findRequiredViewAsType(source, R.id.ivPutOnArrowDown, "field 'ivPutOnArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPutOn, "field 'llPutOn' and method 'OnClick'");
    target.llPutOn = Utils.castView(view, R.id.llPutOn, "field 'llPutOn'", LinearLayout.class);
    putOnView = view;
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
    gameTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvChooseGameGreen is a field only; its taps arrive through the llChooseGameGreen row bound
    // further down.
    target.tvChooseGameGreen = Utils.findRequiredViewAsType(source, R.id.tvChooseGameGreen, "field 'tvChooseGameGreen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGamePlatform, "field 'llGamePlatform' and method 'OnClick'");
    target.llGamePlatform = Utils.castView(view, R.id.llGamePlatform, "field 'llGamePlatform'", LinearLayout.class);
    gamePlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvGamePlatform = Utils.findRequiredViewAsType(source, R.id.tvGamePlatform, "field 'tvGamePlatform'", TextView.class);
    target.ivGamePlatformArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGamePlatformArrowDown, "field 'ivGamePlatformArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llChooseGameGreen, "field 'llChooseGameGreen' and method 'OnClick'");
    target.llChooseGameGreen = Utils.castView(view, R.id.llChooseGameGreen, "field 'llChooseGameGreen'", LinearLayout.class);
    chooseGameGreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views get no listener; findRequiredViewAsType also checks that each view has
    // the expected class and fails with the field name if it does not.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.flPutOnType = Utils.findRequiredViewAsType(source, R.id.flPutOnType, "field 'flPutOnType'", XiaoHaoTradeChooseType.class);
    target.flGameType = Utils.findRequiredViewAsType(source, R.id.flGameType, "field 'flGameType'", XiaoHaoGameType.class);
    target.flGamePlatform = Utils.findRequiredViewAsType(source, R.id.flGamePlatform, "field 'flGamePlatform'", XiaoHaoTradePlatformView.class);
    target.ivTradeChangeView = Utils.findRequiredViewAsType(source, R.id.ivTradeChangeView, "field 'ivTradeChangeView'", ImageView.class);
  }

  /**
   * Releases the fragment's views; a second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the other steps, so even if a later step throws, the bindings count
    // as cleared.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // lives on; fragment code that reads these fields afterwards sees null.
    target.tvSearchGame = null;
    target.tvPutOn = null;
    target.ivPutOnArrowDown = null;
    target.llPutOn = null;
    target.tvGameType = null;
    target.ivGameTypeArrowDown = null;
    target.llGameType = null;
    target.tvChooseGameGreen = null;
    target.llGamePlatform = null;
    target.tvGamePlatform = null;
    target.ivGamePlatformArrowDown = null;
    target.llChooseGameGreen = null;
    target.emptyLayout = null;
    target.flPutOnType = null;
    target.flGameType = null;
    target.flGamePlatform = null;
    target.ivTradeChangeView = null;

    // Each anonymous listener holds the fragment, so the listeners are detached too; otherwise a
    // surviving view would keep the fragment reachable.
    searchGameView.setOnClickListener(null);
    searchGameView = null;
    putOnView.setOnClickListener(null);
    putOnView = null;
    gameTypeView.setOnClickListener(null);
    gameTypeView = null;
    gamePlatformView.setOnClickListener(null);
    gamePlatformView = null;
    chooseGameGreenView.setOnClickListener(null);
    chooseGameGreenView = null;
  }
}

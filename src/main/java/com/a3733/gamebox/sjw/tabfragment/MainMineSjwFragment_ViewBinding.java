/*
 * Binds the views of MainMineSjwFragment's layout with ButterKnife. The constructor looks up each
 * view by its id in the given root and stores it in the fragment's matching field. `unbind` later
 * sets those fields back to null. Each lookup is required, so the layout must contain every id
 * listed here, or construction fails. The binding keeps a reference to the fragment until `unbind`
 * runs, and `unbind` can run only once.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;

/**
 * ButterKnife binding of MainMineSjwFragment: assigns the 30 view fields from the bound view and clears them on unbind.
 */
public class MainMineSjwFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It is null once `unbind` has run, and `unbind` uses that
   * to refuse a second call.
   */
  private MainMineSjwFragment target;

  /**
   * Runs on the UI thread. `source` is the inflated root of the fragment's layout. Each
   * `findRequiredViewAsType` call finds the view by id and casts it to the given class. It throws
   * when the id is absent or the view has another type, and the quoted field name goes into that
   * error message.
   */
  @UiThread
  public MainMineSjwFragment_ViewBinding(MainMineSjwFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    // `redPoint`, `layoutGold`, `layoutCoupon`, `layoutPtb`, `layoutPay` and `btnPtbCharge` are
    // looked up as plain `View`s, with no cast, so their layout type can change freely.
    target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvSvipMark = Utils.findRequiredViewAsType(source, R.id.tvSvipMark, "field 'tvSvipMark'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.btnClockIn = Utils.findRequiredViewAsType(source, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
    target.layoutGold = Utils.findRequiredView(source, R.id.layoutGold, "field 'layoutGold'");
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.layoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
    target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
    target.layoutPtb = Utils.findRequiredView(source, R.id.layoutPtb, "field 'layoutPtb'");
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.layoutPay = Utils.findRequiredView(source, R.id.layoutPay, "field 'layoutPay'");
    target.btnPtbCharge = Utils.findRequiredView(source, R.id.btnPtbCharge, "field 'btnPtbCharge'");
    target.itemService = Utils.findRequiredViewAsType(source, R.id.itemService, "field 'itemService'", SettingItem.class);
    target.itemMyGame = Utils.findRequiredViewAsType(source, R.id.itemMyGame, "field 'itemMyGame'", SettingItem.class);
    target.itemMyGift = Utils.findRequiredViewAsType(source, R.id.itemMyGift, "field 'itemMyGift'", SettingItem.class);
    target.itemMessage = Utils.findRequiredViewAsType(source, R.id.itemMessage, "field 'itemMessage'", SettingItem.class);
    target.itemInviteFriends = Utils.findRequiredViewAsType(source, R.id.itemInviteFriends, "field 'itemInviteFriends'", SettingItem.class);
    target.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    target.itemAppManager = Utils.findRequiredViewAsType(source, R.id.itemAppManager, "field 'itemAppManager'", SettingItem.class);
    target.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    target.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
    target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.dynamicItems = Utils.findRequiredViewAsType(source, R.id.dynamicItems, "field 'dynamicItems'", DynamicItems.class);
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    // `layoutTop` only needs to be some `ViewGroup`, so any container type in the layout satisfies
    // the cast.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", ViewGroup.class);
  }

  /**
   * Subclasses overriding this must call super, or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainMineSjwFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second `unbind` hits the check above and
    // throws instead of silently passing.
    this.target = null;

    // Nulling every view field means the fragment no longer holds on to the view tree it was bound
    // to.
    target.refreshLayout = null;
    target.redPoint = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvSvipMark = null;
    target.ivQrCode = null;
    target.btnClockIn = null;
    target.layoutGold = null;
    target.tvGoldNum = null;
    target.layoutCoupon = null;
    target.tvCouponSum = null;
    target.layoutPtb = null;
    target.tvPtbNum = null;
    target.layoutPay = null;
    target.btnPtbCharge = null;
    target.itemService = null;
    target.itemMyGame = null;
    target.itemMyGift = null;
    target.itemMessage = null;
    target.itemInviteFriends = null;
    target.itemClearCache = null;
    target.itemAppManager = null;
    target.itemCheckUpdate = null;
    target.itemSettings = null;
    target.itemFeedback = null;
    target.expIcon = null;
    target.richIcon = null;
    target.dynamicItems = null;
    target.btnDebug = null;
    target.layoutTop = null;
  }
}

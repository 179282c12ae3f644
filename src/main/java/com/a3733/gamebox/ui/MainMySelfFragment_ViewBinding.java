/*
 * Binds every view field that MainMySelfFragment declares to a view in its inflated layout, and
 * later releases them all. The constructor looks up each view by resource id under the given root
 * view and stores it directly on the fragment's field, checking the view type where one is given.
 * unbind() reverses this by clearing the stored fragment reference and nulling the same fields. It
 * must be called once only, and only after the constructor has run.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;

public class MainMySelfFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It stays set between construction and unbind(), and
   * unbind() uses null here to detect a second call.
   */
  public MainMySelfFragment target;

  @UiThread
  public MainMySelfFragment_ViewBinding(MainMySelfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks it against the given class. The quoted
    // text names the field in the error raised when the id is absent or the type does not match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fields bound with findRequiredView take a plain View with no type check, so any view class
    // under this id is accepted.
    target.flMessage = Utils.findRequiredView(source, R.id.flMessage, "field 'flMessage'");
    target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    target.ivTopService = Utils.findRequiredViewAsType(source, R.id.ivTopService, "field 'ivTopService'", ImageView.class);
    target.layoutTopAction = Utils.findRequiredViewAsType(source, R.id.layoutTopAction, "field 'layoutTopAction'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.ivAvatarMini = Utils.findRequiredViewAsType(source, R.id.ivAvatarMini, "field 'ivAvatarMini'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvNicknameMini = Utils.findRequiredViewAsType(source, R.id.tvNicknameMini, "field 'tvNicknameMini'", TextView.class);
    target.ivVisitorTag = Utils.findRequiredViewAsType(source, R.id.ivVisitorTag, "field 'ivVisitorTag'", ImageView.class);
    target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tvLoginTips, "field 'tvLoginTips'", TextView.class);
    target.llLoginStatus = Utils.findRequiredViewAsType(source, R.id.llLoginStatus, "field 'llLoginStatus'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    target.tvUserCertificationStatus = Utils.findRequiredViewAsType(source, R.id.tvUserCertificationStatus, "field 'tvUserCertificationStatus'", TextView.class);
    // ExpIcon and RichIcon are app-specific widget classes, so the layout must declare these ids
    // with exactly those classes or the typed lookup fails.
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.llExpIcon = Utils.findRequiredViewAsType(source, R.id.llExpIcon, "field 'llExpIcon'", LinearLayout.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.llRichIcon = Utils.findRequiredViewAsType(source, R.id.llRichIcon, "field 'llRichIcon'", LinearLayout.class);
    target.llExpAndRich = Utils.findRequiredViewAsType(source, R.id.llExpAndRich, "field 'llExpAndRich'", LinearLayout.class);
    target.llUserItemLayout = Utils.findRequiredViewAsType(source, R.id.llUserItemLayout, "field 'llUserItemLayout'", LinearLayout.class);
    target.llUserItemLayoutMini = Utils.findRequiredViewAsType(source, R.id.llUserItemLayoutMini, "field 'llUserItemLayoutMini'", LinearLayout.class);
    target.ivSignIn = Utils.findRequiredViewAsType(source, R.id.ivSignIn, "field 'ivSignIn'", ImageView.class);
    target.llClockIn = Utils.findRequiredViewAsType(source, R.id.llClockIn, "field 'llClockIn'", LinearLayout.class);
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.tvGoldCenter = Utils.findRequiredViewAsType(source, R.id.tvGoldCenter, "field 'tvGoldCenter'", TextView.class);
    target.layoutGold = Utils.findRequiredViewAsType(source, R.id.layoutGold, "field 'layoutGold'", LinearLayout.class);
    target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
    target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.tvPtbNumBind = Utils.findRequiredViewAsType(source, R.id.tvPtbNumBind, "field 'tvPtbNumBind'", TextView.class);
    target.tvLjNum = Utils.findRequiredViewAsType(source, R.id.tvLjNum, "field 'tvLjNum'", TextView.class);
    // tvCoinDetail and layoutPtb are held as plain Views even though their names suggest a text
    // view and a layout, so the layout may use any view type for them.
    target.tvCoinDetail = Utils.findRequiredView(source, R.id.tvCoinDetail, "field 'tvCoinDetail'");
    target.layoutPtb = Utils.findRequiredView(source, R.id.layoutPtb, "field 'layoutPtb'");
    target.layoutLj = Utils.findRequiredViewAsType(source, R.id.layoutLj, "field 'layoutLj'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    target.rlSvipLayout = Utils.findRequiredViewAsType(source, R.id.rlSvipLayout, "field 'rlSvipLayout'", RelativeLayout.class);
    target.tvSvipTips = Utils.findRequiredViewAsType(source, R.id.tvSvipTips, "field 'tvSvipTips'", TextView.class);
    target.tvOpenSvipAction = Utils.findRequiredViewAsType(source, R.id.tvOpenSvipAction, "field 'tvOpenSvipAction'", TextView.class);
    target.rlSupportLayout = Utils.findRequiredViewAsType(source, R.id.rlSupportLayout, "field 'rlSupportLayout'", RelativeLayout.class);
    target.tvSupportDay = Utils.findRequiredViewAsType(source, R.id.tvSupportDay, "field 'tvSupportDay'", TextView.class);
    // The refresh layout and the nested scroll view are bound like the other views here; nothing
    // in this class wires listeners to them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardViewGame = Utils.findRequiredView(source, R.id.cardViewGame, "field 'cardViewGame'");
    target.tvGameTip = Utils.findRequiredViewAsType(source, R.id.tvGameTip, "field 'tvGameTip'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // The field name and the id differ here: mRecyclerViewGrid is bound to R.id.recyclerViewGrid,
    // and mRecyclerViewLinear likewise to R.id.recyclerViewLinear.
    target.mRecyclerViewGrid = Utils.findRequiredViewAsType(source, R.id.recyclerViewGrid, "field 'mRecyclerViewGrid'", RecyclerView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.mRecyclerViewLinear = Utils.findRequiredViewAsType(source, R.id.recyclerViewLinear, "field 'mRecyclerViewLinear'", RecyclerView.class);
    target.ivDktz = Utils.findRequiredViewAsType(source, R.id.ivDktz, "field 'ivDktz'", ImageView.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.bannerImage, "field 'bannerImage'", ImageView.class);
    // The progress bar is the last lookup. Since each lookup throws on a missing id, a failure
    // part-way leaves earlier fields set and later ones unset.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMySelfFragment target = this.target;
    // A second call finds target already null and throws. This makes double unbinding fail loudly
    // rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, and the local copy keeps the fragment
    // reachable for the rest of this method.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment no longer holds views
    // from the destroyed layout. Any field later added to the constructor needs a matching line in
    // this list.
    target.toolbar = null;
    target.flMessage = null;
    target.redMessagePoint = null;
    target.ivSetting = null;
    target.ivTopService = null;
    target.layoutTopAction = null;
    target.ivAvatar = null;
    target.ivAvatarMini = null;
    target.tvNickname = null;
    target.tvNicknameMini = null;
    target.ivVisitorTag = null;
    target.tvLoginTips = null;
    target.llLoginStatus = null;
    target.tvUsername = null;
    target.tvUserMobile = null;
    target.tvUserCertificationStatus = null;
    target.expIcon = null;
    target.llExpIcon = null;
    target.richIcon = null;
    target.llRichIcon = null;
    target.llExpAndRich = null;
    target.llUserItemLayout = null;
    target.llUserItemLayoutMini = null;
    target.ivSignIn = null;
    target.llClockIn = null;
    target.tvGoldNum = null;
    target.tvGoldCenter = null;
    target.layoutGold = null;
    target.tvCouponSum = null;
    target.redPoint = null;
    target.layoutCoupon = null;
    target.tvPtbNum = null;
    target.tvPtbNumBind = null;
    target.tvLjNum = null;
    target.tvCoinDetail = null;
    target.layoutPtb = null;
    target.layoutLj = null;
    target.layoutTop = null;
    target.viewStatusBar = null;
    target.rlSvipLayout = null;
    target.tvSvipTips = null;
    target.tvOpenSvipAction = null;
    target.rlSupportLayout = null;
    target.tvSupportDay = null;
    target.refreshLayout = null;
    target.mScrollView = null;
    target.btnDebug = null;
    target.empty = null;
    target.cardView = null;
    target.cardViewGame = null;
    target.tvGameTip = null;
    target.layoutContainer = null;
    target.convenientBanner = null;
    target.mRecyclerViewGrid = null;
    target.ivArrow = null;
    target.tvEdit = null;
    target.mRecyclerViewLinear = null;
    target.ivDktz = null;
    target.bannerImage = null;
    target.mProgressBar = null;
  }
}

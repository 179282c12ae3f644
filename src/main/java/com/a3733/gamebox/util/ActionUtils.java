/*
 * Routes configured menu and banner entries to app screens. dispatchAction maps a BeanAction's
 * numeric action code to one of three things: an activity launch, a sticky RxBus event for the
 * main screen, or a web page. dispatchMySelfFunction does the same for personal-page function
 * entries and hands any code it does not list to dispatchAction as a new BeanAction. Many branches
 * check UserMagic's login state first and open the login screen instead of the target. Cloud-game
 * codes flow through fetchAndStartGame, which loads details over HttpApi, into startGame, which
 * picks a launcher from the game's detail id, class id and install state.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import cn.melsavio.libraries.base.BaseSensorsDataActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TaskUtil;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.bean.JBeanGame;
import com.a3733.cwbgamebox.event.HomeGameLibEvent;
import com.a3733.cwbgamebox.event.MainTabCheckEvent;
import com.a3733.cwbgamebox.event.UpHomeTabItemEvent;
import com.a3733.cwbgamebox.ui.gamedetail.GameAccelerateActivity;
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailOpenAccountActivity;
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailSignDetailActivity;
import com.a3733.cwbgamebox.ui.home.CommonSpActivity;
import com.a3733.cwbgamebox.ui.home.GameCommentDetailsActivity;
import com.a3733.cwbgamebox.ui.home.MoreCollectListActivity;
import com.a3733.cwbgamebox.ui.home.NewGameFilterActivity;
import com.a3733.cwbgamebox.ui.home.OnlinePlaySynthesisActivity;
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity;
import com.a3733.cwbgamebox.ui.home.ToolBoxActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.cwbgamebox.ui.home.UpCouponCenterActivity;
import com.a3733.cwbgamebox.ui.home.UpGameTabActivity;
import com.a3733.cwbgamebox.ui.home.UpGiftBagActivity;
import com.a3733.cwbgamebox.ui.home.UpIndexActivity;
import com.a3733.cwbgamebox.ui.home.UpOnlineClassifyActivity;
import com.a3733.cwbgamebox.ui.home.UpSubscribeGameListActivity;
import com.a3733.cwbgamebox.ui.home.upRes.UpResourcesActivity;
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.cwbgamebox.ui.login.HwForgetPwdCheckAccountActivity;
import com.a3733.cwbgamebox.ui.mine.BindEmailActivity;
import com.a3733.cwbgamebox.ui.mine.MyVideoActivity;
import com.a3733.cwbgamebox.ui.mine.QuickResetPasswordActivity;
import com.a3733.cwbgamebox.ui.mine.RebateApplyActivity;
import com.a3733.cwbgamebox.ui.mine.badge.BadgeActivity;
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity;
import com.a3733.cwbgamebox.ui.sdk.ExternalLaunchActivity;
import com.a3733.cwbgamebox.ui.welfareCenter.Gift648Activity;
import com.a3733.cwbgamebox.ui.welfareCenter.MoreGameSignInActivity;
import com.a3733.cwbgamebox.utils.HmyCloudMagic;
import com.a3733.cwbgamebox.utils.SandboxDialogUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.SimulatorPluginMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.a3733.gamebox.ui.collect.GameZeroMainActivity;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.H5GamePipActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.fanli.MyFanliActivity;
import com.a3733.gamebox.ui.game.CwbGameGiftDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.a3733.gamebox.ui.gift.GiftCenterHomeActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;
import com.a3733.gamebox.ui.index.BtnGMListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.DynamicMainActivity;
import com.a3733.gamebox.ui.index.OnlineGameActivity;
import com.a3733.gamebox.ui.index.OtherGameActivity;
import com.a3733.gamebox.ui.index.mod.ModGameListActivity;
import com.a3733.gamebox.ui.index.up.BtUpGameListActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.order.MyPayRecordActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.a3733.gamebox.ui.question.mine.MyQuestionActivity;
import com.a3733.gamebox.ui.trial_play.TrialPlayActivity;
import com.a3733.gamebox.ui.up.FocusUpActivity;
import com.a3733.gamebox.ui.up.GoToUpActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGiftActivity;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.ui.user.MyStarsActivity;
import com.a3733.gamebox.ui.video.VideoRecommendActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.xiaohao.manage.XiaoHaoManageHomeActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransformMainActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.tencent.qqminisdk.manager.QQMiniGameManager;
import com.tencent.wxgame.WeChatGameManager;

import java.net.URLDecoder;

/**
 * The methods hold no state of their own. They read singletons such as UserMagic,
 * SharedPreferMagic, ConfigsMagic and HmyCloudMagic at call time, so each result follows whatever
 * those hold when the user taps.
 */
public class ActionUtils {

    /**
     * Opens the URL stored under getPtbDetailsUrl in a web view without toolbar. The value is read
     * at call time and passed on as is, with no emptiness check here.
     */
    public static void openConfiguredWebPage(Context context) {
        WebViewActivity.startNoToolBar(context, SharedPreferMagic.getInstance().getPtbDetailsUrl());
    }

    /**
     * Opens getAlternatePageUrl without toolbar. Action 5005 and personal function 33 reach it
     * only after confirming the user is logged in.
     */
    public static void openAlternateWebPage(Context context) {
        WebViewActivity.startNoToolBar(context,com.a3733.gamebox.magic.SharedPreferMagic.getInstance().getAlternatePageUrl());
    }

    /**
     * Logs the same Recharge_SVIP event as openSvipRechargePage, but opens the URL the caller
     * supplies instead of the stored VIP charge URL.
     */
    public static void openRechargePage(Context context,String url) {
            UmengMagic.getInstance().onEvent(context, "Recharge_SVIP");
            WebViewActivity.startNoToolBar(context, url);
    }

    /**
     * Uses the stored VIP charge URL. Personal function 28 calls this after its login check.
     */
    public static void openSvipRechargePage(Context context) {
            UmengMagic.getInstance().onEvent(context, "Recharge_SVIP");
            WebViewActivity.startNoToolBar(context, SharedPreferMagic.getInstance().getVipChargeUrl());
    }

    /**
     * Result variant of the VIP charge page: the event is logged first, then the web view is
     * started through startNoToolBarForResult with requestCode, so the outcome comes back to the
     * given activity.
     */
    public static void openSvipRechargePageForResult(Activity activity, int requestCode) {
        UmengMagic.getInstance().onEvent(activity, "Recharge_SVIP");
        WebViewActivity.startNoToolBarForResult(activity, SharedPreferMagic.getInstance().getVipChargeUrl(), true, requestCode);
    }

    /**
     * Opens the stored getSvipRenewUrl page. Personal function 29 calls it after its login check.
     */
    public static void openFeaturePage(Context context) {
        WebViewActivity.startNoToolBar(context,com.a3733.gamebox.magic.SharedPreferMagic.getInstance().getSvipRenewUrl());
    }

    /**
     * Default entry for the card page. It reuses openCardPageWithColors with the stored week/month
     * card URL, so the same event and color handling apply; action 1018 comes here when its own
     * URL is empty.
     */
    public static void openCardPage(Context context) {
        openCardPageWithColors(context, SharedPreferMagic.getInstance().getWeekMonthCardUrl());
    }

    /**
     * Logs click_fun_card on every call. It then opens webUrl with a colored toolbar when the two
     * stored colors allow it, and in the week/month card style otherwise.
     */
    public static void openCardPageWithColors(Context context, String webUrl) {
        UmengMagic.getInstance().onEvent(context, "click_fun_card");
        String topColor = com.a3733.gamebox.magic.SharedPreferMagic.getInstance().getWeekMonthCardTopColor();
        String barColor = com.a3733.gamebox.magic.SharedPreferMagic.getInstance().getWeekMonthCardBarColor();
        // Both color strings must be non-empty before parsing is tried. Color.parseColor accepts
        // forms like "#FF5500", while "FF5500" without the hash throws IllegalArgumentException
        // and sends control to the fallback below.
        if (!TextUtils.isEmpty(topColor) && !TextUtils.isEmpty(barColor)) {
            try {
                WebViewActivity.startColorToolbar(context, webUrl, Color.parseColor(topColor),
                        Color.parseColor(barColor));
                // Returning here skips the fallback launch, so a successful colored start opens
                // exactly one web view.
                return;
            } catch (Exception ignored) {
                // 颜色解析失败时使用默认样式
            }
        }
        // Reached when either color is empty or anything inside the try threw.
        // startByWeekMonthCard with true gives the default look.
        WebViewActivity.startByWeekMonthCard(context, webUrl, true);
    }

    /**
     * Returns the login state read before any redirect. A false result with needLogin true means
     * the login screen was started for result, and callers should stop. With needLogin false it
     * only reports state, as personal function 1001 uses it.
     */
    public static boolean checkLoggedIn(Activity activity, boolean needLogin) {
        boolean loggedIn = UserMagic.getInstance().isLoggedIn();
        if (!loggedIn && needLogin) {
            LoginActivity.startForResult(activity);
        }
        return loggedIn;
    }

    /**
     * An empty configured bind URL falls back to ApiUrl.App.weixinUrl() in a web view with
     * toolbar; a configured one opens without toolbar. Action 5002 calls this after its login
     * check.
     */
    public static void openAppHelpPage(Activity activity) {
        String wechatBindUrl = ConfigsMagic.getInstance().getWechatBindUrl();
        if (TextUtils.isEmpty(wechatBindUrl)) {
            WebViewActivity.start(activity, ApiUrl.App.weixinUrl());
        } else {
            WebViewActivity.startNoToolBar(activity, wechatBindUrl);
        }
    }

    /**
     * The whole body sits in one try that catches Throwable, so a failure in any branch is printed
     * and the tap does nothing. Examples are a null beanAction, a non-numeric extra id in code 12,
     * or a bad escape in code 59. Codes not listed fall to default and also do nothing.
     */
    public static void dispatchAction(Activity activity, BeanAction beanAction) {
        try {
            // Records the section name as the current module only on sensors-data activities, and
            // only when the name is non-empty, so a blank name never reaches setCurrentModule.
            if (activity instanceof BaseSensorsDataActivity && !TextUtils.isEmpty(beanAction.getSection_name())) {
                ((BaseSensorsDataActivity) activity).setCurrentModule(beanAction.getSection_name());
            }

            //action内配置了nextTitle的话则使用该值，否则使用text1
            String title = !TextUtils.isEmpty(beanAction.getNextPageTitle()) ? beanAction.getNextPageTitle() : beanAction.getText1();
            // Branches are grouped by target, not by value, and several codes share one branch
            // through fall-through. For example, 3, 4, 43, 53 and 1049 all open UpGameTabActivity,
            // with the code itself passed along together with the extra id and title.
            switch (beanAction.getActionCode()) {
                case 42:
                    Navigation.openScanPage(activity);
                    break;
                case 3:
                case 4:
                case 43:
                case 53:
                case 1049:
                    // Passes title, which prefers nextPageTitle, while the UpIndexActivity branch
                    // below passes text1 directly even when nextPageTitle is set.
                    UpGameTabActivity.Companion.start(activity, beanAction.getActionCode(), beanAction.getExtraId(), title);
                    break;
                case 1004:
                    // Posts the plain string tab_gift on RxBus and starts no activity. Unlike the
                    // postSticky calls used for main-screen tabs, this is a plain post.
                    RxBus.getDefault().post("tab_gift");
                    break;
                case 1005:
                    WebViewActivity.start(activity, beanAction.getWebUrl());
                    break;
                case 1:
                case 10:
                case 18:
                case 19:
                case 1042:
                case 1043:
                    // Codes 1, 10, 18, 19, 1042 and 1043 share UpIndexActivity, which receives the
                    // code to tell the entry apart, plus text1 as its title.
                    UpIndexActivity.Companion.start(activity, beanAction.getActionCode(), beanAction.getText1());
                    break;
                case 2:
                    ToastUtils.show(activity, "暂未开放");
                    break;
                case 5:
                case 1047:
                    // The sticky tab event (index 1) is posted before MainActivity is started, so
                    // the newly created screen can still receive it. When the caller already is
                    // MainActivity, no new instance is launched; codes 12, 17, 30 and 46 follow
                    // the same pattern.
                    RxBus.getDefault().postSticky(new MainTabCheckEvent(1));
                    if (!(activity instanceof MainActivity)) {
                        MainActivity.start(activity);
                    }
                    break;
                case 6:
                    UpOnlineClassifyActivity.Companion.start(activity, beanAction.getExtraId(), beanAction.getText1());
                    break;
                case 7: //礼包
                    // Logged-out users get the login screen through a plain start and the branch
                    // ends. Nothing here resumes the gift page after login, so the entry must be
                    // tapped again.
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                    } else {
                        UpGiftBagActivity.Companion.start(activity);
                    }
                    break;
                case 9:
                    UpSubscribeGameListActivity.Companion.start(activity);
                    break;
                case 11: //优惠券
                case 1023:
                    // Codes 11 and 1023 both open the coupon center with the fixed argument 0.
                    UpCouponCenterActivity.Companion.start(activity, 0);
                    break;
                case 12: {
                    // An empty extra id becomes tab id -1, and "3" becomes 3. "abc" throws
                    // NumberFormatException, which the outer catch prints, so no event is posted
                    // and MainActivity is not started.
                    int tabId = TextUtils.isEmpty(beanAction.getExtraId()) ? -1 : Integer.parseInt(beanAction.getExtraId());
                    RxBus.getDefault().postSticky(new UpHomeTabItemEvent(tabId, beanAction.getTabId(), beanAction.getCateId()));
                    if (!(activity instanceof MainActivity)) {
                        MainActivity.start(activity);
                    }
                    break;
                }
                case 13:
                    String webUrl = beanAction.getWebUrl();
                    // Opens the action's own URL without toolbar. Unlike 1033, there is no
                    // emptiness check and no stored fallback.
                    WebViewActivity.startNoToolBar(activity, webUrl);
                    break;
                case 14:
                case 1030:
                    GameZeroMainActivity.start(activity);
                    break;
                case 15: //公测
                    ClosedBetaActivity.start(activity);
                    break;
                case 16:
                    TrialPlayActivity.start(activity);
                    break;
                case 17: //游戏
                    // Posts a game-library event built from -1, "2" and null, then makes sure
                    // MainActivity is showing.
                    RxBus.getDefault().postSticky(new HomeGameLibEvent(-1, "2", null));
                    if (!(activity instanceof MainActivity)) {
                        MainActivity.start(activity);
                    }
                    break;
                case 20:
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        // Returning here has the same effect as break, because nothing follows the
                        // switch. Codes 20, 21, 29, 5000, 5001 and 5005 use this early-return form
                        // of the login gate.
                        return;
                    }
                    Gift648Activity.Companion.start(activity);
                    break;
                case 21:
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        return;
                    }
                    GameDetailOpenAccountActivity.Companion.start(activity, beanAction.getExtraId());
                    break;
                case 1000:
                    // Passes the whole BeanAction. Code 1050 reaches the same call after forcing
                    // type 5 on it.
                    GameDetailActivity.startDetailTabIndex2(activity, beanAction);
                    break;
                case 1002: {
                    String code = beanAction.getExtraId();
                    // The extra id selects the list: "43" opens BtnGMListActivity and "40" opens
                    // the crack list. Any other value, including null, opens the BT list with that
                    // value as its code.
                    if ("43".equals(code)) {
                        ActivityUtils.startActivity(activity, BtnGMListActivity.class);
                    } else if ("40".equals(code)) {//破解
                        BtnCrackGameListActivity.start(activity, code, beanAction.getText1());
                    } else {
                        BtnBtGameListActivity.start(activity, code, beanAction.getText1());
                    }
                    break;
                }
                case 1007:
                    ActivityUtils.startActivity(activity, OtherGameActivity.class);
                    break;
                case 1009:
                    BtnSpeedupGameListActivity.start(activity);
                    break;
                case 1010:
                    ActivityUtils.startActivity(activity, DynamicMainActivity.class);
                    break;
                case 1011:
                    ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                    break;
                case 1013:
                    ActivityUtils.startActivity(activity, OnlineGameActivity.class);
                    break;
                case 1014:
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                    } else {
                        ActivityUtils.startActivity(activity, ClockInActivity.class);
                    }
                    break;
                case 1015:
                case 1032:
                    ActivityUtils.startActivity(activity, GoldShopActivity.class);
                    break;
                case 1016:
                    // Like tab_gift, this is a plain RxBus post of a string with no activity
                    // launch.
                    RxBus.getDefault().post("jump_make_gold");
                    break;
                case 1017:
                    ActivityUtils.startActivity(activity, AccountTransactionActivity.class);
                    break;
                case 1018: {
                    String url = beanAction.getWebUrl();
                    // A non-empty action URL still goes through openCardPageWithColors, so the
                    // stored card colors and click event apply to it too. Otherwise the stored
                    // card URL is used via openCardPage.
                    if (!TextUtils.isEmpty(url)) {
                        openCardPageWithColors(activity, url);
                    } else {
                        openCardPage(activity);
                    }
                    break;
                }
                case 1019:
                    ModGameListActivity.start(activity, beanAction);
                    break;
                case 1020:
                    PlayerRecommendActivity.start(activity, beanAction.getText1());
                    break;
                case 1021:
                    VideoRecommendActivity.start(activity);
                    break;
                case 1022:
                    PickUpHomeActivity.start(activity, beanAction.getText1());
                    break;
                case 1026:
                    ActivityUtils.startActivity(activity, GameNewGameActivity.class);
                    break;
                case 1027:
                    ActivityUtils.startActivity(activity, GameRankMainActivity.class);
                    break;
                case 1028:
                    GiftCenterHomeActivity.start(activity);
                    break;
                case 1029:
                    ActivityUtils.startActivity(activity, GoldTurnTableActivity.class);
                    break;
                case 1031:
                    ActivityUtils.startActivity(activity, GameTransformMainActivity.class);
                    break;
                case 1033: {
                    // Login is required before any URL is resolved. The fallback order is: the
                    // action URL, then the stored gold URL, then a coming-soon toast when both are
                    // empty.
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(activity);
                        return;
                    }
                    String url = beanAction.getWebUrl();
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.startNoToolBar(activity, url);
                    } else {
                        url = SharedPreferMagic.getInstance().getGoldUrl();
                        if (!TextUtils.isEmpty(url)) {
                            WebViewActivity.startNoToolBar(activity, url);
                        } else {
                            ToastUtils.show(activity, activity.getString(R.string.coming_soon));
                        }
                    }
                    break;
                }
                case 1034:
                    // Only getHejiId is passed; the second argument is always null from this path.
                    GameCollectMainActivity.start(activity, beanAction.getHejiId(), null);
                    break;
                case 1035: //全部网游页
                    // Two sticky events are posted in sequence: a classify message "40", then base
                    // message 10004. No activity is started here.
                    RxBus.getDefault().postSticky(new RxBusClassifyMessage("40"));
                    RxBus.getDefault().postSticky(new RxBusBaseMessage(10004, null));
                    break;
                case 1036:
                    TransactionActivity.start(activity);
                    break;
                case 1038:
                    BtUpGameListActivity.start(activity, beanAction);
                    break;
                case 1040:
                    // Posts only the classify message, with "1", and no base message, unlike 1035.
                    RxBus.getDefault().postSticky(new RxBusClassifyMessage("1"));
                    break;
                case 1041:
                    // isFilter goes in twice: once as the raw value and once as the boolean
                    // isFilter == 0. So 0 gives true and any other value, such as 1, gives false.
                    SecondClassifyActivity.Companion.start(activity, beanAction.getBasisId(), beanAction.getExtraId(), beanAction.getIsFilter(), title, beanAction.getIsFilter() == 0);
                    break;
                case 1044: //投稿
                    UpResourcesActivity.Companion.start(activity);
                    break;
                case 1045:
                    UpCollectionDetailsActivity.Companion.start(activity, beanAction.getExtraId(), beanAction.getText1());
                    break;
                case 1048:
                    // Same destination and analytics event as personal function 2. Here the event
                    // is logged after the launch and only when the login check passes.
                    if (!checkLoggedIn(activity, true)) return;
                    ActivityUtils.startActivity(activity, XiaoHaoRecycleActivity.class);
                    UmengMagic.getInstance().onEvent(activity, "wode_gongneng_xiaohaohuishou");
                    break;
                case 1050:
                    // setType mutates the caller's BeanAction, so the object still carries type 5
                    // after this call returns.
                    beanAction.setType(5);
                    GameDetailActivity.startDetailTabIndex2(activity, beanAction);
                    break;
                case 1051:
                case 5011:
                    // Codes 1051 and 5011 share this branch. When logged out, checkLoggedIn(…,
                    // true) starts login for result and the coupon page is not opened.
                    if (!checkLoggedIn(activity, true)) {
                        return;
                    }
                    MyCouponActivity.start(activity);
                    break;
                case 1052:
                    if (!checkLoggedIn(activity, true)) {
                        return;
                    }
                    ActivityUtils.startActivity(activity, MyGiftActivity.class);
                    break;
                case 5000:
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        return;
                    }
                    Navigation.openWebPage(activity, SharedPreferMagic.getInstance().getWelfareUrl());
                    break;
                case 5001:
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        return;
                    }
                    Navigation.openAccountPage(activity);
                    break;
                case 5002:
                    if (!checkLoggedIn(activity, true)) {
                        return;
                    }
                    openAppHelpPage(activity);
                    break;
                case 5003:
                    if (!checkLoggedIn(activity, true)) {
                        return;
                    }
                    ActivityUtils.startActivity(activity, BindPhoneActivity.class);
                    break;
                case 5004:
                    if (!checkLoggedIn(activity, true)) {
                        return;
                    }
                    ActivityUtils.startActivity(activity, CertificationActivity.class);
                    break;
                case 5005:
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        return;
                    }
                    openAlternateWebPage(activity);
                    break;
                case 5006: {
                    String extraId = beanAction.getExtraId();
                    if (!TextUtils.isEmpty(extraId)) {
                        try {
                            // Requires exactly two comma-separated parts: "12,34" starts the gift
                            // detail with "12" and "34". "12", "1,2,3" or "12," open nothing,
                            // since split drops trailing empty strings and "12," yields one part.
                            String[] split = extraId.split(",");
                            if (split.length == 2) {
                                CwbGameGiftDetailActivity.start(activity, split[0], split[1]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case 5007: {
                    String extraId = beanAction.getExtraId();
                    if (!TextUtils.isEmpty(extraId)) {
                        // An empty extra id opens nothing; otherwise the raw string goes to
                        // CouponListActivity unchanged.
                        CouponListActivity.start(activity, extraId);
                    }
                    break;
                }
                case 5008: {
                    if (!TextUtils.isEmpty(beanAction.getExtraId())) {
                        try {
                            // Same two-part rule as 5006; the parts go to GameDetailActivity.start
                            // in order.
                            String[] split = beanAction.getExtraId().split(",");
                            if (split.length == 2) {
                                GameDetailActivity.start(activity, split[0], split[1]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case 5009:
                    if (!checkLoggedIn(activity, true)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(beanAction.getExtraId())) {
                        try {
                            // Needs three parts after login. The third part goes through
                            // Boolean.parseBoolean, so "5,8,true" or "5,8,TRUE" passes true, while
                            // "5,8,1" or "5,8,yes" passes false.
                            String[] split = beanAction.getExtraId().split(",");
                            if (split.length == 3) {
                                RebateApplyActivity.Companion.start(activity, split[0], split[1], Boolean.parseBoolean(split[2]));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 5010:
                    if (!checkLoggedIn(activity, true)) {
                        return;
                    }
                    BindEmailActivity.Companion.start(activity);
                    break;
                case 5012: {
                    // Builds a minimal BeanComment holding only the comment id and source id. The
                    // details screen is opened with the fixed arguments 103 and false.
                    BeanComment comment = new BeanComment();
                    comment.setCommentId(beanAction.getExtraId());
                    comment.setSourceId(beanAction.getSourceId());
                    GameCommentDetailsActivity.Companion.start(activity, comment, 103, false);
                    break;
                }
                case 23:
                    GameDetailSignDetailActivity.Companion.startActivity(activity, beanAction.getExtraId());
                    break;
                case 24:
                    MoreGameSignInActivity.Companion.start(activity);
                    break;
                case 25:
                    ToolBoxActivity.Companion.start(activity, beanAction.getText1());
                    break;
                case 26:
                    OnlinePlaySynthesisActivity.Companion.start(activity);
                    break;
                case 28:
                    MoreCollectListActivity.Companion.start(activity, beanAction.getExtraId(), beanAction.getText1());
                    break;
                case 29:
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        return;
                    }
                    CloudOnHookActivity.Companion.start(activity);
                    break;
                case 30: {
                    // In vest mode the vest controller performs the jump, and the main tab event
                    // is not posted at all.
                    if (AppUtils.isVestEnabled(activity)) {
                        App.Companion.getInstance().getIVestController().jumpToVestPage();
                    } else {
                        // Tab event 3 carries the action itself, unlike the bare tab indexes
                        // posted for codes 5 (1) and 46 (0).
                        RxBus.getDefault().postSticky(new MainTabCheckEvent(3, beanAction));
                        if (!(activity instanceof MainActivity)) {
                            MainActivity.start(activity);
                        }
                    }
                    break;
                }
                case 46:
                    RxBus.getDefault().postSticky(new MainTabCheckEvent(0));
                    if (!(activity instanceof MainActivity)) {
                        MainActivity.start(activity);
                    }
                    break;
                case 47:
                    MessageCenterActivity.start(activity, true);
                    break;
                case 48:
                    // Posts a sticky home tab event with id "2". Unlike code 12, it never starts
                    // MainActivity; code 102 does the same with "20".
                    RxBus.getDefault().postSticky(new UpHomeTabItemEvent(-1, "2"));
                    break;
                case 50:
                    NewGameFilterActivity.start(activity);
                    break;
                case 51:
                    // This title prefers text1 and falls back to nextPageTitle, the reverse of the
                    // title used by code 52.
                    CommonSpActivity.Companion.start(activity, beanAction.getExtraId(), !TextUtils.isEmpty(beanAction.getText1()) ? beanAction.getText1() : beanAction.getNextPageTitle());
                    break;
                case 52:
                    CommonSpActivity.Companion.startWithTopic(activity, beanAction.getExtraId(), title);
                    break;
                case 58: {
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                    } else {
                        // After the login check, the action's game is handed to the sandbox dialog
                        // helper for installation.
                        SandboxDialogUtils.Companion.getInstance().installGame(activity, beanAction.getGame());
                    }
                    break;
                }
                case 59: {
                    // 未安装目标应用时弹窗提示
                    if (!TextUtils.isEmpty(beanAction.getAppPackageName()) && !TextUtils.isEmpty(beanAction.getDescribe())) {
                        if (!ApkUtils.isInstalled(activity, beanAction.getAppPackageName())) {
                            CommonDialog commonDialog = new CommonDialog(activity);
                            commonDialog.setShowNegativeBtn(false);
                            commonDialog.setTitle(beanAction.getText1());
                            commonDialog.setMsg(beanAction.getDescribe());
                            commonDialog.setTips(beanAction.getText2());
                            commonDialog.show();
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(beanAction.getWebUrl())) {
                        // Decodes the stored URL in place before use, so "a%20b" and "a+b" both
                        // become "a b". A malformed escape such as "%zz" throws, the outer catch
                        // prints it, and nothing opens.
                        beanAction.setWebUrl(URLDecoder.decode(beanAction.getWebUrl(), "UTF-8"));
                    }
                    ActivityUtils.openAppOrUrl(activity, beanAction.getWebUrl(), beanAction.getAppPackageName(), true);
                    break;
                }
                case 60: {
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                    } else {
                        BadgeActivity.Companion.start(activity, title);
                    }
                    break;
                }
                case 102: {
                    RxBus.getDefault().postSticky(new UpHomeTabItemEvent(-1, "20"));
                    break;
                }
                case 103: {
                    // Builds a BeanGame from the action fields, with a fixed section name marking
                    // where it came from. Detail id 1 shows the offline notice without any network
                    // call; any other value fetches details by extra id and launches through
                    // startGame.
                    BeanGame vipCloudGame = new BeanGame();
                    vipCloudGame.setId(beanAction.getExtraId());
                    vipCloudGame.setClassid(beanAction.getCateId());
                    vipCloudGame.setTitle(beanAction.getName());
                    vipCloudGame.setDetailid(beanAction.getDetailid());
                    vipCloudGame.setSection_name("云游戏桌面图标");
                    if (vipCloudGame.getDetailid() == 1) {
                        HmyCloudMagic.INSTANCE.showFeatureOffline(activity, vipCloudGame);
                    } else {
                        fetchAndStartGame(activity, vipCloudGame.getId());
                    }
                    break;
                }
                case 104: {
                    // Differs from 103: it gates on HmyCloudMagic.isReady() instead of the detail
                    // id, and opens the detail page rather than launching the game.
                    BeanGame vipCloudGame = new BeanGame();
                    vipCloudGame.setId(beanAction.getExtraId());
                    vipCloudGame.setClassid(beanAction.getCateId());
                    vipCloudGame.setTitle(beanAction.getName());
                    vipCloudGame.setDetailid(beanAction.getDetailid());
                    vipCloudGame.setSection_name("云游戏排队通知栏");
                    if (HmyCloudMagic.INSTANCE.isReady()) {
                        GameDetailActivity.start(activity, vipCloudGame);
                    } else {
                        HmyCloudMagic.INSTANCE.showFeatureOffline(activity, vipCloudGame);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable e) {
            // Printing the stack trace is the only failure handling; the user sees no message.
            e.printStackTrace();
        }
    }

    /** The same dispatch, from an entry that names its place (the tag of its click event). */
    public static void dispatchMySelfFunction(Activity activity, BeanMySelfFunction beanMySelfFunction, String from) {
        dispatchMySelfFunction(activity, beanMySelfFunction);
    }

    /**
     * Null entries and calls flagged by FastClickUtils.isFastClick() return before any branch, so
     * neither the login screen nor a page opens for them.
     */
    public static void dispatchMySelfFunction(Activity activity, BeanMySelfFunction beanMySelfFunction) {
        if (beanMySelfFunction == null) {
            return;
        }

        if (FastClickUtils.isFastClick()) {
            return;
        }

        Class<?> cls;
        // umengId stays empty unless a branch sets it and ends with break. Branches that return
        // skip the analytics call at the end: 1001, 7, 18 to 21, 26 to 34, default, and any failed
        // login check.
        String umengId = "";
        switch (beanMySelfFunction.getAction()) {
            case 1001:
                // checkLoggedIn with false never redirects. The page opens if the user is logged
                // in or the entry does not need login; otherwise login is started for result.
                if (checkLoggedIn(activity, false) || !beanMySelfFunction.is_need_login()) {
                    WebViewActivity.startByMySelfFunction(activity, beanMySelfFunction);
                } else {
                    LoginActivity.startForResult(activity);
                }
                return;
            case 1:
                String requiteUrl = ApiUrl.App.requiteUrl();
                // An empty entry URL falls back to requiteUrl(). Functions 13, 16 and 17 follow
                // the same pattern with their own default URLs.
                WebViewActivity.start(activity, TextUtils.isEmpty(beanMySelfFunction.getUrl()) ? requiteUrl : beanMySelfFunction.getUrl());
                umengId = "wode_gongneng_6beifanhuan";
                break;
            case 2:
                if (!checkLoggedIn(activity, true)) return;
                ActivityUtils.startActivity(activity, XiaoHaoRecycleActivity.class);
                umengId = "wode_gongneng_xiaohaohuishou";
                break;
            case 3:
                if (!checkLoggedIn(activity, true)) return;
                ActivityUtils.startActivity(activity, FanliMainActivity.class);
                umengId = "wode_gongneng_fanlishenqing";
                break;
            case 4:
                if (!checkLoggedIn(activity, true)) return;
                ActivityUtils.startActivity(activity, MyGiftActivity.class);
                umengId = "wode_gongneng_wodelibao";
                break;
            case 5:
                ActivityUtils.startActivity(activity, GoldTurnTableActivity.class);
                umengId = "wode_gongneng_jinbizhuanpan";
                break;
            case 6:
                if (!checkLoggedIn(activity, true)) return;
                ActivityUtils.startActivity(activity, InviteFriendsActivity.class);
                umengId = "wode_gongneng_yaoqingzhuanjin";
                break;
            case 7:
                // Opens the gold shop but returns, so, unlike function 5, no analytics event is
                // sent.
                ActivityUtils.startActivity(activity, GoldShopActivity.class);
                return;
            case 8:
                ActivityUtils.startActivity(activity, GameTransformMainActivity.class);
                umengId = "wode_gongneng_zhuanyouzhongxin";
                break;
            case 9: {
                if (!checkLoggedIn(activity, true)) return;
                AppManagerActivity.start(activity, 0);
                umengId = "wode_gongneng_wodeyouxi";
                break;
            }
            case 10:
                if (!checkLoggedIn(activity, true)) return;
                XiaoHaoManageHomeActivity.start(activity);
                umengId = "wode_gongneng_xiaohaoguanli";
                break;
            case 11:
                // Opens the service center with the entry URL, which may be empty, and needs no
                // login.
                ServiceCenterActivity.start(activity, beanMySelfFunction.getUrl());
                umengId = "wode_gongneng_lianxikefu";
                break;
            case 12:
                if (!checkLoggedIn(activity, true)) return;
                MyStarsActivity.start(activity);
                umengId = "wode_gongneng_wodeshoucang";
                break;
            case 13:
                WebViewActivity.start(activity, TextUtils.isEmpty(beanMySelfFunction.getUrl()) ? ApiUrl.App.useGuideUrl() : beanMySelfFunction.getUrl());
                umengId = "wode_gongneng_shiyongzhinan";
                break;
            case 14:
                if (!checkLoggedIn(activity, true)) return;
                ActivityUtils.startActivity(activity, MyQuestionActivity.class);
                umengId = "wode_gongneng_wodewenda";
                break;
            case 15:
                if (!checkLoggedIn(activity, true)) return;
                MyRecommendListActivity.start(activity);
                umengId = "wode_gongneng_wodefabu";
                break;
            case 16:
                if (!checkLoggedIn(activity, true)) return;
                WebViewActivity.startNoToolBar(activity, TextUtils.isEmpty(beanMySelfFunction.getUrl()) ? ApiUrl.WebApp.feedbackUrl() : beanMySelfFunction.getUrl(), true);
                umengId = "wode_gongneng_tousufankui";
                break;
            case 17:
                if (!checkLoggedIn(activity, true)) return;
                WebViewActivity.start(activity, TextUtils.isEmpty(beanMySelfFunction.getUrl()) ? ApiUrl.App.weixinUrl() : beanMySelfFunction.getUrl());
                umengId = "wode_gongneng_weixintixing";
                break;
            case 18:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                } else {
                    // Function 18 uses a plain login start and sends no event, unlike the
                    // checkLoggedIn branches, which start login for result.
                    TransactionActivity.start(activity);
                }
                return;
            case 19:
                if (!checkLoggedIn(activity, true)) return;
                cls = MyFanliActivity.class;
                ActivityUtils.startActivity(activity, cls);
                return;
            case 20:
            case 21:
                if (!checkLoggedIn(activity, true)) return;
                // Functions 20 and 21 open the entry URL only when it is non-empty; with an empty
                // URL they do nothing after the login check.
                if (!TextUtils.isEmpty(beanMySelfFunction.getUrl())) {
                    WebViewActivity.startNoToolBar(activity, beanMySelfFunction.getUrl());
                }
                return;
            case 22:
                if (!checkLoggedIn(activity, true)) return;
                ActivityUtils.startActivity(activity, GoToUpActivity.class);
                umengId = "wode_gongneng_woyaoup";
                break;
            case 23:
                if (!checkLoggedIn(activity, true)) return;
                ActivityUtils.startActivity(activity, FocusUpActivity.class);
                umengId = "wode_gongneng_guanzhuupzhu";
                break;
            case 24:
                if (!checkLoggedIn(activity, true)) return;
                // Opens the current user's own page, using UserMagic's stored user id.
                UpUserPageActivity.Companion.start(activity, UserMagic.getInstance().getUserId());
                umengId = "wode_gongneng_wodezhuye";
                break;
            case 26: //我的充值
                if (!checkLoggedIn(activity, true)) return;
                MyPayRecordActivity.start(activity);
                return;
            case 27: //我的视频
                if (!checkLoggedIn(activity, true)) return;
                MyVideoActivity.Companion.start(activity);
                return;
            case 28:
                if (!checkLoggedIn(activity, true)) return;
                openSvipRechargePage(activity);
                return;
            case 29:
                if (!checkLoggedIn(activity, true)) return;
                openFeaturePage(activity);
                return;
            case 31:
                if (!checkLoggedIn(activity, true)) return;
                Navigation.openFunctionPage(activity);
                return;
            case 32:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                } else {
                    CloudOnHookActivity.Companion.start(activity);
                }
                return;
            case 33:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                } else {
                    openAlternateWebPage(activity);
                }
                return;
            case 34: //成就徽章
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                } else {
                    BadgeActivity.Companion.start(activity, beanMySelfFunction.getTitle());
                }
                return;
            default: //其余功能按action处理
                // Unlisted codes become a BeanAction carrying the code, the title as text1, and
                // the URL. For example, function code 1005 with a URL ends in dispatchAction's
                // WebViewActivity.start. The two code spaces are separate: function 1 opens a web
                // page here, while action 1 opens UpIndexActivity.
                BeanAction action = new BeanAction();
                action.setActionCode(beanMySelfFunction.getAction());
                action.setText1(beanMySelfFunction.getTitle());
                action.setWebUrl(beanMySelfFunction.getUrl());
                dispatchAction(activity, action);
                return;
        }
        // Reached only through break, so the event is logged after the page launch.
        if (!TextUtils.isEmpty(umengId)) {
            UmengMagic.getInstance().onEvent(activity, umengId);
        }
    }

    public static void launchAction(Activity activity, BeanAction action) {
        // Null actions are ignored. In the main process the action is dispatched directly; in any
        // other process it is handed to ExternalLaunchActivity.startAction instead.
        if (action == null) {
            return;
        }
        if (TaskUtil.getInstance().isMainProcess(activity)) {
            dispatchAction(activity, action);
        } else {
            ExternalLaunchActivity.Companion.startAction(activity, action);
        }
    }

    public static void handleChannelAd(Activity activity, JBeanIndexExtra.ChannelAdInfoBean bean) {
        // bean must be non-null, as there is no catch. showType 0 builds a push ad whose type is
        // showExtra, adding the heji id only when showExtra is "31". showType 1 treats showExtra
        // as a game id paired with the class id. showType 4 treats showExtra as a URL. Other types
        // do nothing.
        if (bean.getShowType() == 0) {
            BeanPushAd beanPushAd = new BeanPushAd();
            beanPushAd.setTuiType(bean.getShowExtra());
            if ("31".equals(bean.getShowExtra())) {
                beanPushAd.setId(bean.getHejiId());
            }
            AppUtils.handlePushAd(activity, beanPushAd);
        } else if (bean.getShowType() == 1) {
            BeanGame beanGame = new BeanGame();
            beanGame.setId(bean.getShowExtra());
            beanGame.setClassid(bean.getClassId());
            GameDetailActivity.start(activity, beanGame);
        } else if (bean.getShowType() == 4) {
            WebViewActivity.start(activity, bean.getShowExtra());
        }
    }

    public static void startGame(Activity activity, BeanGame beanGame) {
        if (beanGame != null) {
            try {
                // Checks run in a fixed order and the first match wins: detail id 1, class id
                // "120", "130", "140", an installed package, then an H5 URL. So detail id 1 shows
                // the offline notice even for an installed game.
                if (beanGame.getDetailid() == 1) {
                    HmyCloudMagic.INSTANCE.showFeatureOffline(activity, beanGame);
                    return;
                }
                if ("120".equals(beanGame.getClassid())) {
                    QQMiniGameManager.get().startMiniAppById(activity, String.valueOf(beanGame.getAppId()));
                    return;
                } else if ("130".equals(beanGame.getClassid())) {
                    WeChatGameManager.INSTANCE.startWxGame(activity, beanGame);
                    return;
                } else if ("140".equals(beanGame.getClassid())) {
                    SimulatorPluginMagic.INSTANCE.startSimulatorGame(activity, beanGame);
                    return;
                } else if (ApkUtils.isInstalled(activity, beanGame.getPackageName())) {
                    // An installed game goes through GameAccelerateActivity only when use-VPN is 1
                    // and isHw() is true; otherwise the package is launched directly.
                    if (ConfigsMagic.getInstance().getUseVpn() == 1 && ConfigsMagic.getInstance().isHw()) {
                        GameAccelerateActivity.Companion.start(activity, beanGame);
                        return;
                    }
                    com.blankj.utilcode.util.AppUtils.launchApp(beanGame.getPackageName());
                    return;
                } else {
                    // A game that is neither installed nor has an H5 URL returns silently, without
                    // the failure toast. A screen orientation of 1 is passed to the
                    // picture-in-picture player as true.
                    if (!TextUtils.isEmpty(beanGame.getH5Url())) {
                        H5GamePipActivity.start(activity, beanGame.getH5Url(), beanGame.getScreenOrientation() == 1, beanGame.getTitle());
                    }
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached only when beanGame is null or a branch threw; every other path returns earlier.
        ToastUtils.show(activity, "启动失败");
    }

    public static void fetchAndStartGame(Activity activity, String gameId) {
        // Shows a progress dialog before requesting details, and both callbacks dismiss it. A null
        // response opens nothing, while a response with null data reaches startGame, which then
        // shows the failure toast. Errors only dismiss the dialog, with no message.
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().requestGameDetail(activity, gameId, new ResponseListener<JBeanGame>() {
            @Override
            public void onOk(JBeanGame jBeanGame) {
                ProgressDialogUtils.dismiss();
                if (jBeanGame != null) {
                    startGame(activity, jBeanGame.getData());
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    public static void openPasswordReset(Context context, String account) {
        // On the non-Hw path, context is cast to Activity, so a non-Activity context throws
        // ClassCastException there. The account is used only on that path.
        if (ConfigsMagic.getInstance().isHw()) {
            HwForgetPwdCheckAccountActivity.Companion.start(context);
        } else {
            QuickResetPasswordActivity.Companion.start((Activity) context, account);
        }
    }

}

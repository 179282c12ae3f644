/*
 * Gathers the calls that open screens and web pages reached from several places. Most methods
 * check their input first. They then call the target screen's own start method, or build an intent
 * with the extra key that screen reads and pass it to open. Several methods only forward to
 * another one, so different names lead to the same page.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailGiftActivity;
import com.a3733.gamebox.ui.game.PreviousRebateActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleChooseRolePlatformActivity;
import com.a3733.gamebox.ui.xiaohao.BargainListActivity;

/**
 * Opens the screens and pages that several places lead to, by the extras those screens read.
 */
public class Navigation {

    /**
     * Starting an activity from a context that is not an activity needs a new task, hence the
     * flag. The intent passed in is changed in place.
     */
    public static void open(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openWebPage(Context context, String url) {
        // A null or empty url opens nothing; openWebPageNoToolBar below does the same.
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.start(context, url);
        }
    }

    public static void openWebPageNoToolBar(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.startNoToolBar(context, url);
        }
    }

    // ***** game

    public static void toGameDetail(Context context, BeanGame game) {
        // A null game opens nothing; the coupon list and gift page below check the same.
        if (game != null) {
            GameDetailActivity.start(context, game);
        }
    }

    public static void openCouponList(Activity activity, BeanGame game) {
        if (game != null) {
            // Only the game's id is passed on.
            CouponListActivity.start(activity, game.getId());
        }
    }

    public static void openGameGift(Context context, BeanGame game) {
        if (game != null) {
            // The gift page reads the whole game from "extra_game".
            open(context, new Intent(context, GameDetailGiftActivity.class).putExtra("extra_game", game));
        }
    }

    /**
     * One game's past (ended) rebate activities.
     */
    public static void openPreviousRebate(Activity activity, BeanGame game) {
        if (activity != null && game != null) {
            open(activity, new Intent(activity, PreviousRebateActivity.class).putExtra("extra_game", game));
        }
    }

    /**
     * The new-game page on the tab of the given type.
     */
    public static void openGameNewGame(Context context, int type) {
        // type is passed unchecked under "extra_type".
        open(context, new Intent(context, GameNewGameActivity.class).putExtra("extra_type", type));
    }

    /**
     * Forwards to openGameNewGame with the same arguments.
     */
    public static void j(Context context, int type) {
        openGameNewGame(context, type);
    }

    // ***** level (experience) and wealth (payment) pages

    public static void openDefaultWebPage(Context context) {
        // Opens the page from ApiUrl.App.expHelpUrl. openExpPage, toExpLevel and toLevel all lead
        // here.
        WebViewActivity.start(context, ApiUrl.App.expHelpUrl());
    }

    public static void openExpPage(Context context) {
        openDefaultWebPage(context);
    }

    public static void toExpLevel(Context context) {
        openDefaultWebPage(context);
    }

    public static void toLevel(Context context) {
        openDefaultWebPage(context);
    }

    public static void openConfiguredNotice(Context context) {
        // Opens the page from ApiUrl.App.payHelpUrl. openRichPage, toRichLevel and toWealth all
        // lead here.
        WebViewActivity.start(context, ApiUrl.App.payHelpUrl());
    }

    public static void openRichPage(Context context) {
        openConfiguredNotice(context);
    }

    public static void toRichLevel(Context context) {
        openConfiguredNotice(context);
    }

    public static void toWealth(Context context) {
        openConfiguredNotice(context);
    }

    // ***** gold

    public static void toGoldDetail(Context context) {
        // Opened without the toolbar.
        WebViewActivity.startNoToolBar(context, ApiUrl.Sdk.goldCoinDetailUrl());
    }

    public static void toGoldMall(Context context) {
        open(context, new Intent(context, GoldShopActivity.class));
    }

    /**
     * The gold page the server configured, else the gold mall.
     */
    public static void openGoldPage(Context context, String url) {
        // For example, "" or null opens GoldShopActivity, and any other text opens as a web page
        // without the toolbar.
        if (TextUtils.isEmpty(url)) {
            toGoldMall(context);
        } else {
            openWebPageNoToolBar(context, url);
        }
    }

    public static void toGoldCenter(Context context, String url) {
        // Forwards to openGoldPage.
        openGoldPage(context, url);
    }

    // ***** account and more

    public static void openScanPage(Activity activity) {
        QRCodeActivity.start(activity);
    }

    public static void openAccountPage(Context context) {
        open(context, new Intent(context, AccountSafeActivity.class));
    }

    public static void openFunctionPage(Context context) {
        // The url comes from SharedPreferMagic; when none is stored, openWebPageNoToolBar opens
        // nothing.
        openWebPageNoToolBar(context, SharedPreferMagic.getInstance().getSvipRenewUrl());
    }

    /**
     * The bargains made on one trade.
     */
    public static void startBargainList(Context context, String tradeId) {
        // tradeId is sent under "extra_id" as given, null included.
        open(context, new Intent(context, BargainListActivity.class).putExtra("extra_id", tradeId));
    }

    /**
     * The sale form's platform chooser, with the current pick checked; the pick comes back to the
     * form under request code 17.
     */
    public static void openAccountSaleRolePlatform(Activity activity, JBeanAccountSaleChooseGameList.PlayFrom playFrom) {
        // playFrom may be null, and the chooser then checks no entry.
        AccountSaleChooseRolePlatformActivity.start(activity, playFrom);
    }
}

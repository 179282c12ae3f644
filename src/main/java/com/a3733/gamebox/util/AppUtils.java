/*
 * Static helpers shared across the app's screens. They route push-ad and banner clicks to the
 * right screen by a string type code, build small tag and label views, request verification codes,
 * read package labels and signatures, and check time and notification settings. Click routing runs
 * from handleBannerClick into handlePushAdClick, which may hand off again to
 * ActionUtils.dispatchAction. The shared mutable state is the three static pixel sizes that the
 * tag builders fill in lazily, plus values kept in SharedPreferMagic such as the flavor number and
 * the last time-error reminder. The package-name lists are matched by exact string against the
 * running app's package name.
 */
package com.a3733.gamebox.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.cwbgamebox.ui.home.UpCouponCenterActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.TagAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCouponGame;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.RowBean;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.FakeLoginActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.trial_play.TrialPlayActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransformMainActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.dialog.VoiceCodeDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    /**
     * Package-name groups, each a fixed-size list from Arrays.asList: add or remove throws
     * UnsupportedOperationException. Lookups use List.contains, so a name matches only when it is
     * identical, with no prefix or case folding.
     */
    public static final List<String> appPackageNames = Arrays.asList(new String[]{
            "com.a3733.gamebox",
            "com.a3733.gameboxdytf",
            "com.a3733.gameboxdytf.haiwai",
            "com.a3733.gameboxdytf.tt",
            "com.a3733.gameboxdytf.dytf02",
            "com.a3733.gameboxdytf.tout",
            "com.a3733.gamebox.dx",
            "com.a3733.gameboxwww",
            "com.miyou.lqwyx.up",
            "com.a3733.gameboxdytf.up",
            "com.a3733.gameboxdytf.uptt",
            "com.a3733.gamebox.xt",
            "com.a3733.gameboxdytf.tt",
            "com.a3733.gameboxdytf.dytf",
            "com.a3733.gameboxdytf.xt",
            "com.a3733.gameboxdytf.ldyzyxh",
            "com.a3733.gameboxdytf.ldyzyxh01",
            "com.a3733.gameboxdytf.ldyzyxh02",
            "com.a3733.gameboxdytf.ldyzsy",
            "com.a3733.gameboxdytf.yzsy",
            "com.a3733.gameboxdytf.tayun",
            "com.a3733.gameboxdytf.ghts",
            "com.a3733.gameboxdytf.ghty",
            "com.whsqkj.app",
            "com.shouyouhui.manyu",
            "com.juliang.btyxh",
            "com.gamebox.support32",
            "com.a3733.ldllzsy",
    });
    public static final List<String> extraPackageNames = Arrays.asList(new String[]{
            "com.a3733.sjwyxh",
    });

    /**
     * Checked by isInSpecialPackages against the running app's own package name.
     */
    public static final List<String> specialPackageNames = Arrays.asList(new String[]{
            "com.a3733.gameboxdytf",
            "com.a3733.gameboxdytf.up",
            "com.a3733.gameboxdytf.tt",
            "com.a3733.gamebox.dx",
            "com.a3733.gameboxdytf.dytf02",
            "com.miyou.lqwyx.up",
            "com.a3733.zz.awyxh",
            "com.a3733.azsc",
            "com.a3733.azyxh",
            "com.a3733.gmzs",
            "com.a3733.sjwyxh",
            "com.a3733.vryxh",
            "com.a3733.xbyxh",
            "com.a3733.xzdyxh",
            "com.a3733.zbyxh",
            "com.a3733.zykyxh",
            "com.bayuol.qqss",
            "com.haiyou.sqsssyh",
            "com.bywl.gmsyzs",
            "com.fujing.sqssyxnew",
            "com.yueguang.yxk",
            "com.juliang.yzb",
            "com.haiyou.dzsy",
            "com.fuyoushe.ios.app",
            "com.glxf.ios.app",
            "com.zhekouo.yyx",
    });

    /**
     * Checked by isInSecondaryPackages. A package may appear in more than one group, so the checks
     * are independent rather than exclusive.
     */
    public static final List<String> secondaryPackageNames = Arrays.asList(new String[]{
            "com.xuanbing.btyxzs",
            "com.lhaihai.btsyhz",
            "com.miyou.lqwyx.up",
            "com.juliang.qsjjyxh",
            "com.juliang.qsjjyxhnew",
            "com.fujing.btsyhz",
            "com.brireren.sqssyx",
            "com.a3733.sqssyx",
            "com.hys.ios.app",
    });

    // 这些包名需再结合 app 类型为 2 来区分功能
    public static final List<String> appTypePackageNames = Arrays.asList(new String[]{
            "com.fuyoushe.ios.app",
            "com.haiyou.dzsy",
    });

    /**
     * Both conditions must hold. The package must be in appTypePackageNames and the stored flavor
     * must be 2, so flavor 2 alone, or a listed package with another flavor, returns false.
     */
    public static boolean isAppTypeTwoPackage(Context context) {
        String packageName = context.getPackageName();
        return appTypePackageNames.contains(packageName) && SharedPreferMagic.getInstance().getFlavor() == 2;
    }

    /**
     * Shows at most one warning about a clock gap between device and server, and it returns early
     * in this order: a non-positive server time, a finishing activity, reminders switched off, a
     * reminder shown within the last 24 hours, or a gap under one hour. Only when every check
     * passes is the dialog built.
     */
    public static void showTimeErrorDialog(final Activity activity, long serverTime) {
        if (serverTime <= 0)
            return;

        if (ActivityUtils.isFinishing(activity)) {
            return;
        }

        // A negative stored value means the user chose "no more reminders", which writes -1 below,
        // so the warning is off for good until something stores a non-negative value again.
        long lastRemindTime = SharedPreferMagic.getInstance().getTimeErrorRemindTime();
        if (lastRemindTime < 0)
            return;

        long localTime = System.currentTimeMillis();
        // The window is 86,400,000 ms. For example, if the last reminder was stored 20 hours ago,
        // 72,000,000 ms have passed, which is under the limit, so nothing is shown. After 25 hours
        // the check passes.
        if ((localTime - lastRemindTime) < 24 * 60 * 60 * 1000) {
            return;
        }

        Timestamp svt = TimeUtils.toTimestamp(serverTime);
        // 误差在1小时以内不提示
        long offtime = Math.abs(svt.getTime() - localTime);
        // For example, a device at 10:00 and a server at 12:30 differ by 9,000,000 ms, which is at
        // least the 3,600,000 ms limit, so the dialog appears. A 40-minute gap returns here.
        if (offtime < 1000 * 60 * 60) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.time_error);
        builder.setMessage(
                activity.getString(R.string.different_time)
                + activity.getString(R.string.time_of_this_equipment) +
                TimeUtils.formatMillis(localTime, TimeUtils.DEFAULT_FORMAT)
                        + activity.getString(R.string.server_time) +
                        TimeUtils.formatDate(svt, TimeUtils.DEFAULT_FORMAT)
        );
        // Opens the system date settings but stores no reminder time. The next call therefore
        // still passes the 24-hour check and can warn again if the clock is still off.
        builder.setPositiveButton(R.string.set_it_now, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                activity.startActivity(intent);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setNegativeButton(R.string.next_time, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // Stores the device time taken when the dialog was built, not when the button was
                // pressed. The 24-hour quiet period counts from that moment.
                SharedPreferMagic.getInstance().setTimeErrorRemindTime(localTime);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // The permanent opt-out is offered only when a positive reminder time is already stored,
        // that is, after an earlier "next time" choice. A first-time warning shows just the two
        // main buttons.
        if (lastRemindTime > 0) {
            builder.setNeutralButton(R.string.no_more_reminders, new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferMagic.getInstance().setTimeErrorRemindTime(-1);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
        }
        Dialog dialog = builder.create();
        // Only touches outside the dialog are blocked. The back key can still cancel it, and that
        // path stores nothing, so the warning may return on the next call.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static boolean isInSpecialPackages(Context context) {
        String packageName = context.getPackageName();
        return specialPackageNames.contains(packageName);
    }

    /**
     * Shortcut with no shared-element views and openWebView set to true, so link types 3 and 4
     * open the web page with its toolbar.
     */
    public static void handlePushAd(Context context, @NonNull BeanPushAd beanPushAd) {
        handlePushAdWithViews(context, beanPushAd, null, null, null, null);
    }

    public static void handlePushAdWithViews(Context context,
                                             @NonNull BeanPushAd beanPushAd,
                                             View ivIcon, String imgUrl,
                                             View tvGameName, String gameName) {
        handlePushAdClick(context, beanPushAd, ivIcon, imgUrl, tvGameName, gameName, true);
    }

    /**
     * Dispatches on the string type code. An unknown code matches no case and does nothing,
     * because there is no default branch. Codes 9, 10, 15, 19 and 20 cast context to Activity and
     * need an Activity context, or the cast throws ClassCastException.
     */
    public static void handlePushAdClick(Context context, @NonNull BeanPushAd beanPushAd,
                                         View ivIcon, String imgUrl,
                                         View tvGameName, String gameName,
                                         boolean openWebView) {
        String type = beanPushAd.getTuiType();
        // A null or empty type leaves the method before the switch, so no screen opens and nothing
        // is posted.
        if (TextUtils.isEmpty(type))
            return;
        switch (type) {
            case "1":
            case "35":
            case "460": {
                // Looked up before the game check but used only when the push carries no full game
                // object.
                Activity activity = JCUtils.scanForActivity(context);
                // A complete game object takes priority. When there is none, a non-Activity
                // context starts the detail page by id and category. An Activity context gets a
                // minimal BeanGame holding the id, the image URL and the category, plus the icon
                // and name views for the transition.
                if (beanPushAd.getGame() != null) {
                    GameDetailActivity.start(context, beanPushAd.getGame());
                    return;
                }
                if (activity == null) {
                    String id = beanPushAd.getTuiTypeId();
                    String classId = beanPushAd.getTuiCate();
                    GameDetailActivity.start(context, id, classId);
                } else {
                    BeanGame beanGame = new BeanGame();
                    beanGame.setId(beanPushAd.getTuiTypeId());
                    beanGame.setTitlepic(imgUrl);
                    beanGame.setClassid(beanPushAd.getTuiCate());
                    GameDetailActivity.start(activity, beanGame, ivIcon, tvGameName, gameName);
                }
                break;
            }
            case "2": { // 游戏礼包
                GameGiftDetailActivity.start(context, beanPushAd.getTuiTypeId());
                break;
            }
            case "3":
            case "4": {
                // Codes 3 and 4 are the only web cases that follow openWebView. handleBannerClick
                // passes false, so banners open these pages without a toolbar.
                if (openWebView) {
                    WebViewActivity.start(context, beanPushAd.getUrl());
                } else {
                    WebViewActivity.startNoToolBar(context, beanPushAd.getUrl());
                }
                break;
            }
            case "5": { // 外部链接打开
                ActivityUtils.openUrl(context, beanPushAd.getUrl());
                break;
            }
            case "6": { // 系统通知
                ActivityUtils.startActivity(context, MessageCenterActivity.class);
                break;
            }
            case "7": {
                MyGameTabActivity.start(context, 3);
                break;
            }
            case "8": { // 返利
                FanliMainActivity.start(context, 0);
                break;
            }
            case "9": { // 签到
                // When the user is not logged in, only the login screen opens and the check-in
                // page is not started afterwards by this code. Case 15 follows the same pattern.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult((Activity) context);
                    break;
                }
                ActivityUtils.startActivity(context, ClockInActivity.class);
                break;
            }
            // Codes -1 to -5 open no screen. They post a classify message on the event bus with a
            // fixed id for whichever subscriber handles it, and -5 also posts a base message,
            // after the classify one.
            case "-1": {
                RxBus.getInstance().post(new RxBusClassifyMessage("1"));
                break;
            }
            case "-2": {
                RxBus.getInstance().post(new RxBusClassifyMessage("10003"));
                break;
            }
            case "-3": {
                RxBus.getInstance().post(new RxBusClassifyMessage("107"));
                break;
            }
            case "-4": {
                RxBus.getInstance().post(new RxBusClassifyMessage("110"));
                break;
            }
            case "-5": {
                RxBus.getInstance().post(new RxBusClassifyMessage("40"));
                RxBus.getInstance().post(new RxBusBaseMessage(10004, null));
                break;
            }
            case "10": {
                // For this type the url field carries a login ticket, not a web address, and an
                // empty ticket ends the call without showing the progress dialog.
                String url = beanPushAd.getUrl();
                if (TextUtils.isEmpty(url))
                    return;
                ProgressDialogUtils.show(((Activity) context));
                UserMagic.getInstance().loginWithTicket(((Activity) context), url, new UserMagic.LoginListener() {
                    @Override
                    public void onSuccess(BeanUser user) {
                        // On success the user is stored first, then the "finish_activity" tag is
                        // posted, and only then does the next screen start. On failure the
                        // progress dialog is dismissed and nothing else happens.
                        ProgressDialogUtils.dismiss();
                        UserMagic.getInstance().setUser(user);
                        RxBus.getInstance().postTag("finish_activity");
                        ActivityUtils.startActivity(context, FakeLoginActivity.class);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
                break;
            }
            case "11": {
                // 延迟回到主页后再跳转
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.start(context, null);
                        RxBus.getInstance().postTag("jump_make_gold");
                    }
                }, 100L);
                break;
            }
            case "12": {
                ActionUtils.openSvipRechargePage(context);
                break;
            }
            case "30": {
                PickUpHomeActivity.start(context);
                break;
            }
            case "19": {
                // Builds a category with an empty id and uses the push's type id as its title. The
                // same type id is also passed as the second argument to the list screen.
                BeanGameCate beanGameCate = new BeanGameCate();
                beanGameCate.setId("");
                beanGameCate.setTitle(beanPushAd.getTuiTypeId());
                BtnBtGameListActivity.start(((Activity) context), "0", beanPushAd.getTuiTypeId(), beanGameCate);
                break;
            }
            case "20": {
                BtnBtGameListActivity.start(((Activity) context),
                        beanPushAd.getTuiTypeId(), context.getString(R.string.play_online));
                break;
            }
            case "21": {
                ActivityUtils.startActivity(context, GoldShopActivity.class);
                break;
            }
            case "13": {
                ActivityUtils.startActivity(context, GoldTurnTableActivity.class);
                break;
            }
            case "15": {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult((Activity) context);
                    break;
                } else {
                    ActivityUtils.startActivity(context, InviteFriendsActivity.class);
                    break;
                }
            }
            case "22": { // 小号回收
                ActivityUtils.startActivity(context, XiaoHaoRecycleActivity.class);
                break;
            }
            case "23": { // 转游
                ActivityUtils.startActivity(context, GameTransformMainActivity.class);
                break;
            }
            // Unlike codes 3 and 4, these codes always open the web page without a toolbar,
            // whatever openWebView says.
            case "25":
            case "36":
            case "37": {
                WebViewActivity.startNoToolBar(context, beanPushAd.getUrl());
                break;
            }
            case "16": {
                ActivityUtils.startActivity(context, UpCouponCenterActivity.class);
                break;
            }
            case "17": {
                ActivityUtils.startActivity(context, GameRankMainActivity.class);
                break;
            }
            case "18": {
                ActivityUtils.startActivity(context, GameNewGameActivity.class);
                break;
            }
            // Codes 31 and 34 read the push's own id, not its type id. handleBannerClick copies
            // the collect id into that field only for these two codes.
            case "31": {
                GameCollectMainActivity.start(context, beanPushAd.getId(), null);
                break;
            }
            case "1000": {
                // The action is dispatched only from an Activity. With any other context this code
                // does nothing.
                if (context instanceof Activity) {
                    // Repacks the push fields into a BeanAction: action code, URL, title as text1,
                    // category as class id, and type id as extra id.
                    BeanAction action = new BeanAction();
                    action.setActionCode(beanPushAd.getAction());
                    action.setWebUrl(beanPushAd.getUrl());
                    action.setText1(beanPushAd.getTitle());
                    action.setClassId(beanPushAd.getTuiCate());
                    action.setExtraId(beanPushAd.getTuiTypeId());
                    ActionUtils.dispatchAction(((Activity) context), action);
                }
                break;
            }
            case "32": { // 试玩
                TrialPlayActivity.start(context);
                break;
            }
            case "33": { // 封测
                ClosedBetaActivity.start(context);
                break;
            }
            case "34": { // 合集
                UpCollectionDetailsActivity.Companion.start(context, beanPushAd.getId(), null);
                break;
            }
            case "100": {
                MyRecommendListActivity.start(context);
                break;
            }
            case "200":
            case "300": {
                MyTradeActivity.startViewPager(context, 1);
                break;
            }
            case "401": {
                MyTradeActivity.startViewPager(context, 2, 0);
                break;
            }
            case "402": {
                MyTradeActivity.startViewPager(context, 2, 1);
                break;
            }
            case "443": {
                MyCouponActivity.start(context);
                break;
            }
            case "445": {
                AppManagerActivity.start(context, 2);
                break;
            }
        }
    }

    /**
     * Picks one of three routes. A ready action object wins, then an empty type opens game details
     * by id, and any other type is converted to a BeanPushAd and sent through handlePushAdClick.
     * The click stat is then reported for the banner id on every route, except when the early
     * return for a missing id is taken.
     */
    public static void handleBannerClick(Context context, JBeanIndexIndex.BannerBean bean) {
        if (bean == null)
            return;
        if (bean.getAction() != null) {
            bean.getAction().setSection_name(bean.getSection_name());
            ActionUtils.dispatchAction((Activity) context, bean.getAction());
        } else if (TextUtils.isEmpty(bean.getType())) {
            if (TextUtils.isEmpty(bean.getId())) {
                // With no type and no id there is nothing to open, and this return also skips the
                // click stat at the end.
                return;
            }
            UmengMagic.getInstance().onEvent(context, "ad_click_banner");
            BeanGame beanGame = new BeanGame();
            beanGame.setId(bean.getId());
            beanGame.setClassid(bean.getClassid());
            beanGame.setSection_name(bean.getSection_name());
            GameDetailActivity.start(((Activity) context), beanGame);
        } else {
            if (bean.getGame() != null) {
                bean.getGame().setSection_name(bean.getSection_name());
            }
            BeanPushAd beanPushAd = new BeanPushAd();
            beanPushAd.setTitle(bean.getTitle());
            beanPushAd.setDesc(bean.getTitle());
            beanPushAd.setTuiType(bean.getType());
            // The banner's extra value fills both the type id and the URL, so the same string
            // serves as a game id, a ticket or a web address depending on the type code.
            beanPushAd.setTuiTypeId(bean.getExtra());
            beanPushAd.setUrl(bean.getExtra());
            beanPushAd.setGame(bean.getGame());
            beanPushAd.setAction(bean.getActionCode());
            if ("31".equals(bean.getType()) || "34".equals(bean.getType())) {
                beanPushAd.setId(bean.getCollectId());
            }
            // openWebView is false, so web types 3 and 4 open without a toolbar. The icon and name
            // views and the image URL are null, so game types fall back to the plain detail start.
            AppUtils.handlePushAdClick(context, beanPushAd, null,
                    null, null, bean.getTitleimg(), false);
        }
        AppUtils.sendClickStat(context, bean.getId());
    }

    /**
     * Android O and later read the package from EXTRA_APP_PACKAGE. Older versions are given
     * "app_package" and "app_uid" extras instead. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start the settings screen.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends the code request with the ticket and random string held by the button. A progress
     * dialog covers the call. On failure the button is reset so the user can ask again, and on
     * success the server's message is shown as a toast.
     */
    public static void sendVerifyCode(final Activity activity, String mobileOrMail,
                                      String type, String cellCode, boolean isVoiceCode, final GetCodeButton btnGetCode) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().sendSmsWithTicket(mobileOrMail, type, cellCode, isVoiceCode,
                btnGetCode.getTicket(), btnGetCode.getRanStr(), activity, new ResponseListener<JBeanBase>() {
                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                        btnGetCode.reset();
                    }

                    @Override
                    public void onOk(JBeanBase jBeanBase) {
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(activity, jBeanBase.getMsg());
                    }
                });
    }

    /**
     * Follows the same flow as sendVerifyCode but calls sendMailCode and has no voice flag. The
     * progress dialog is always dismissed, and the button is reset only on failure.
     */
    public static void sendSmsCode(final Activity activity, String mobileOrMail,
                                   String type, String cellCode, final GetCodeButton btnGetCode) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance()
                .sendMailCode(mobileOrMail, type, cellCode,
                        btnGetCode.getTicket(), btnGetCode.getRanStr(),
                        activity, new ResponseListener<JBeanBase>() {
                            @Override
                            public void onNg(int code, String msg) {
                                ProgressDialogUtils.dismiss();
                                btnGetCode.reset();
                            }

                            @Override
                            public void onOk(JBeanBase jBeanBase) {
                                ProgressDialogUtils.dismiss();
                                ToastUtils.show(activity, jBeanBase.getMsg());
                            }
                        });
    }

    /**
     * Every server gets the same timestamp, read once before the loop, so all items share one
     * reference time. An empty list changes nothing and a null list throws NullPointerException.
     */
    public static void setServersInitTime(List<BeanServer> list) {
        long initTime = System.currentTimeMillis();
        for (BeanServer item : list) {
            item.setInitTimeMillis(initTime);
        }
    }

    /**
     * The title color is set at once, while the icon loads asynchronously and is tinted only when
     * it arrives. Both colors come from Color.parseColor, which throws IllegalArgumentException on
     * a malformed color string.
     */
    public static void loadTagIcon(Activity activity, ImageView imageView, TextView tvTitle, BeanGame.AppTagBean appTagBean) {
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity)
                .load(GlideUtils.buildUrl(appTagBean.getIcon()))
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // Returning false from both callbacks lets Glide go on and put the
                        // drawable into the target. This listener only forces FIT_XY and tints the
                        // drawable before it is shown.
                        if (imageView == null)
                            return false;
                        ImageView.ScaleType scaleType = imageView.getScaleType();
                        if (scaleType != ImageView.ScaleType.FIT_XY)
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        DrawableUtil.tintDrawable(resource, Color.parseColor(appTagBean.getColor()));
                        return false;
                    }
                })
                .into(imageView);
        tvTitle.setTextColor(Color.parseColor(appTagBean.getColor()));
    }

    public static void requestVerifyCodeWithVoice(Activity activity, String mobileOrMail, String type,
                                                  String cellCode, GetCodeButton btnGetCode) {

        // Voice codes are enabled only for the calling codes "86" and "0", and the flag is set on
        // each call, so switching region turns the option off again.
        if ("86".equals(cellCode) || "0".equals(cellCode)) {
            btnGetCode.setEnableVoiceCode(true);
        } else {
            btnGetCode.setEnableVoiceCode(false);
        }

        // Once the countdown has ended, no request goes out here. A dialog offers a voice or a
        // text code, and each choice clears countOver, stores the mode on the button and triggers
        // its click. Cancelling sets countOver back to true. The button is reset straight after
        // the dialog is shown.
        if (btnGetCode.isCountOver()) {
            VoiceCodeDialog dialog = new VoiceCodeDialog(activity);
            dialog.setOnVoiceCodeDialogListener(new VoiceCodeDialog.OnVoiceCodeDialogListener() {
                @Override
                public void onVoiceCodeClick() {
                    btnGetCode.setCountOver(false);
                    btnGetCode.setSendVoiceCode(true);
                    btnGetCode.performClick();
                }

                @Override
                public void onSendCodeClick() {
                    btnGetCode.setCountOver(false);
                    btnGetCode.setSendVoiceCode(false);
                    btnGetCode.performClick();
                }

                @Override
                public void cancel() {
                    btnGetCode.setCountOver(true);
                }
            }).show();
            btnGetCode.reset();
            return;
        }
        // Normal path: sends with whichever mode the button currently holds, including a voice
        // choice stored earlier through the dialog.
        sendVerifyCode(activity, mobileOrMail, type, cellCode, btnGetCode.isSendVoiceCode(), btnGetCode);
    }

    public static RadioButton createCategoryRadioButton(Context context, BeanIdTitle beanIdTitle,
                                                        int id, int textColor) {

        // The padding is 10 dp on the sides and half that on top and bottom. At a density of 2
        // that is 20 px and 10 px, and the left margin set below is also 10 px.
        int padding = DisplayUtils.dp2px(10);
        RadioButton radioButton = new RadioButton(context);
        radioButton.setId(id);
        radioButton.setTextSize(12.5f);
        radioButton.setPadding(padding, padding / 2, padding, padding / 2);
        // A transparent button drawable hides the radio circle, so only the background selector
        // and the text show the state.
        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        radioButton.setBackgroundResource(R.drawable.selector_index_category_radio);
        radioButton.setCompoundDrawables(null, null, null, null);
        // When beanIdTitle is null the button has no text and no tag, so callers that read the tag
        // back get null.
        if (beanIdTitle != null) {
            radioButton.setText(beanIdTitle.getTitle());
            radioButton.setTag(beanIdTitle);
        }

        // ColorStateList uses the first entry whose states match. Pressed, checked or selected all
        // give textColor, and the empty last entry catches every other state with dark gray, so it
        // must stay last.
        ColorStateList csl = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_checked},
                        new int[]{android.R.attr.state_selected},
                        new int[]{}},
                new int[]{
                        textColor,
                        textColor,
                        textColor,
                        Color.DKGRAY
                }
        );

        radioButton.setTextColor(csl);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = padding / 2;
        radioButton.setLayoutParams(layoutParams);

        return radioButton;
    }

    /**
     * Reports the banner click and ignores the response, since both callbacks are empty. An empty
     * id skips the request. The context is cast to Activity.
     */
    public static void sendClickStat(Context context, String id) {
        if (TextUtils.isEmpty(id))
            return;
        HttpApi.getInstance()
                .reportBannerStat((Activity) context, id,
                        new ResponseListener<JBeanBase>() {
                            @Override
                            public void onNg(int i, String s) {

                            }

                            @Override
                            public void onOk(JBeanBase bean) {

                            }
                        });
    }

    /**
     * Returns the installed app's label, or an empty string when the package is not found. The
     * exception is printed and not rethrown.
     */
    public static String getAppLabel(Context context, String packageName) {
        String result = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                result = applicationInfo.loadLabel(pm).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null for an empty package name, an unknown package or missing package info, so
     * callers must check for null before reading the array.
     */
    public static Signature[] getPackageSignatures(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return null;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo != null ? packageInfo.signatures : null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hashes only the first signature with the algorithm named by hashType and returns it as hex.
     * An empty package name, no signatures or an empty array all give an empty string.
     */
    public static String getSignatureHash(Context context, String packageName, String hashType) {
        String result = "";
        if (TextUtils.isEmpty(packageName))
            return result;
        Signature[] signatures = getPackageSignatures(context, packageName);
        if (signatures != null && signatures.length > 0) {
            byte[] digest = EncryptUtils.digest(signatures[0].toByteArray(), hashType);
            result = ConvertUtils.bytesToHex(digest);
        }
        return result;
    }

    public static String getSignatureMd5(Context context, String packageName) {
        return getSignatureHash(context, packageName, "MD5");
    }

    /**
     * Turns paragraph HTML into line breaks. Everything from the last "</p>" onward is cut, the
     * remaining "<p>", "<div>" and "</div>" tags are removed, and each "</p>" becomes "<br>". For
     * example, "<p>a</p><p>b</p>" becomes "<p>a</p><p>b", then "a</p>b", then "a<br>b". Text after
     * the last "</p>" is dropped, and a "</p>" at index 0 is not cut because the check needs a
     * positive index.
     */
    public static String formatHtmlContent(String content) {
        if (content == null)
             return "";
        String html = content.trim();
        if (TextUtils.isEmpty(html))
            return "";

        final String NEW_LINE = "</p>";
        int lastNewLineEndIndex = html.lastIndexOf(NEW_LINE);
        if (lastNewLineEndIndex > 0) {
            html = html.substring(0, lastNewLineEndIndex);
        }

        html = html.replace("<p>", "");
        html = html.replace("</p>", "<br>");
        html = html.replace("<div>", "");
        html = html.replace("</div>", "");

        return html;
    }

    public static View createCouponTag(Activity activity, BeanCouponGame.CouponGameItem couponGameItem) {
        // 满减
        TextView tvReach = new TextView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Fills the format resource with the threshold amount first and the discount amount
        // second, so the placeholders in full_minus must keep that order.
        tvReach.setText(String.format(activity.getString(R.string.full_minus),
                couponGameItem.getReachMoney(), couponGameItem.getMoney()));
        tvReach.setTextSize(10);
        tvReach.setTextColor(activity.getResources().getColor(R.color.white));
        tvReach.setBackgroundResource(R.drawable.shape_red_coupon_sqare);
        tvReach.setPadding(DisplayUtils.dp2px(4), DisplayUtils.dp2px(2), DisplayUtils.dp2px(4), DisplayUtils.dp2px(2));
        // The 10 dp right margin spaces this tag from the next one in a horizontal LinearLayout.
        // The layout params are LinearLayout ones, so the parent is expected to be a LinearLayout.
        layoutParams.rightMargin = DisplayUtils.dp2px(10);
        tvReach.setLayoutParams(layoutParams);

        return tvReach;
    }

    /**
     * Returns null for the "starting" and gift tag names, and for the rebate tag when the config
     * hides rebates, so callers must skip null before adding the view.
     */
    public static View createGameTagView(final Activity activity, final BeanGame.AppTagBean tag) {
        String name = tag.getName();
        String icon = tag.getIcon();

        if (activity.getString(R.string.starting).equals(name)) {
            return null;
        }
        // 礼包的也不显示
        if (activity.getString(R.string.tab_gift).equals(name)) {
            return null;
        }

        // 返利的受限显示
        if (activity.getString(R.string.tab_rebate).equals(name) && ConfigsMagic.getInstance().isHideRebate()) {
            return null;
        }

        View view = View.inflate(activity, R.layout.item_game_tag, null);

        TextView tv = (TextView) view.findViewById(R.id.tvName);

        if (!TextUtils.isEmpty(icon)) {
            tag.isRanking();
        }
        tv.setText(name);

        // Clicks are throttled so at most one is handled in any 500 ms window. A tag with no
        // ranking type does nothing when tapped, and any other tag opens the rank screen for that
        // type.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (TextUtils.isEmpty(tag.getRankingType()))
                            return;
                        GameRankMainActivity.start(activity, tag.getRankingType());
                    }
                });
        return view;
    }

    // 当前不创建行视图，始终返回 null
    @SuppressLint("InflateParams")
    public static View createRowView(Context context, RowBean row) {
        return null;
    }


    /**
     * 标签图标: 特殊游戏标签、充值满减
     */
    @Deprecated
    public static Drawable getTagDrawable(Context context, String tagName) {
        Drawable drawable = null;
        // Names starting with the recharge string or with "1:" get the pay icon before the switch
        // is reached. Other names must match a listed literal exactly, and anything else yields
        // null. A null tagName throws NullPointerException.
        if (tagName.startsWith(context.getString(R.string.recharge)) || tagName.startsWith("1:")) { // 充值满减和满返
            drawable = context.getResources().getDrawable(R.mipmap.ic_tag_pay);
        } else {
            switch (tagName) {
                case "加速":
                case "加速版":
                case "全局加速": {
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_speedup);
                    break;
                }
                case "礼包": {
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_gift);
                    break;
                }
                case "返利": {
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_fanli);
                    break;
                }
                case "首发": {
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_publish);
                    break;
                }
                case "变态版": {
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_bt);
                    break;
                }
                case "破解版": {
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_crack);
                    break;
                }
                case "超变版":
                case "满Vip版": {
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_sbt);
                    break;
                }
                case "GM版": {
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_gm);
                    break;
                }
                case "应用软件": {
                    drawable = context.getResources().getDrawable(R.mipmap.ic_tag_app);
                    break;
                }
            }
        }
        // The bounds are set to a 14 dp square because drawables passed to setCompoundDrawables
        // are drawn at their bounds. Despite its name, the padding variable holds that size.
        if (drawable != null) {
            int padding = DisplayUtils.dp2px(14);
            drawable.setBounds(0, 0, padding, padding);
        }
        return drawable;
    }

    /**
     * 标签:特殊游戏标签、充值满减
     */
    public static TextView createTagTextView(Context context, BeanGame.AppTagBean appTagBean, int textSize) {
        // Zero means "not yet computed". These three fields are shared by createTagTextView,
        // createRechargeTagView and createTagWithIcon, which all fill them with the same dp values.
        // createRechargeTagView uses its own fixed 2 dp right margin instead of the margin fields.
        if (tagPaddingPx == 0) {
            tagPaddingPx = DisplayUtils.dp2px(1);
        }
        if (smallMarginPx == 0) {
            smallMarginPx = DisplayUtils.dp2px(3);
        }
        if (largeMarginPx == 0) {
            largeMarginPx = DisplayUtils.dp2px(5);
        }
        TextView tagView = new TextView(context);
        tagView.setText(appTagBean.getName());
        tagView.setTextColor(Color.WHITE);
        // The tag color becomes a solid background behind white text. Color.parseColor throws
        // IllegalArgumentException on a malformed color.
        tagView.setBackgroundColor(Color.parseColor(appTagBean.getColor()));
        tagView.setTextSize(textSize);
        tagView.setIncludeFontPadding(false);
        tagView.setPadding(tagPaddingPx, 0, tagPaddingPx, 0);
        tagView.setSingleLine();
        tagView.setEllipsize(null);
        // 设置右边距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Larger text gets the wider gap. For example, textSize 11 gives the 5 dp margin and
        // textSize 10 gives the 3 dp margin.
        layoutParams.rightMargin = (textSize > 10 ? largeMarginPx : smallMarginPx);
        tagView.setLayoutParams(layoutParams);

        return tagView;
    }

    /**
     * 充值标签
     */
    public static TextView createRechargeTagView(Context context, BeanGame.AppTagBean appTagBean, int textSize) {
        if (tagPaddingPx == 0) {
            tagPaddingPx = DisplayUtils.dp2px(1);
        }
        if (smallMarginPx == 0) {
            smallMarginPx = DisplayUtils.dp2px(3);
        }
        if (largeMarginPx == 0) {
            largeMarginPx = DisplayUtils.dp2px(5);
        }
        TextView tagView = new TextView(context);
        String tagName = appTagBean.getName();

        // When the config hides rebates, a rebate tag still returns a TextView, but with no text
        // and the default color, so it takes no visible space beyond its padding and the 2 dp
        // margin.
        if (context.getString(R.string.tab_rebate).equals(tagName)) {
            if (!ConfigsMagic.getInstance().isHideRebate()) {
                tagView.setText(tagName);
                tagView.setTextColor(Color.parseColor(appTagBean.getColor()));
            }
        } else {
            String tag = tagName;
            // Names starting with "1" get the recharge string and a space in front. For example, a
            // name "100" is shown as the recharge word, a space and "100". Other names are shown
            // unchanged.
            if (tagName.startsWith("1")) {
                tag = context.getString(R.string.recharge) + " " + tagName;
            }
            tagView.setText(tag);
            tagView.setTextColor(Color.parseColor(appTagBean.getColor()));
        }

        tagView.setTextSize(textSize);
        tagView.setIncludeFontPadding(false);
        tagView.setPadding(tagPaddingPx, 0, tagPaddingPx, 0);
        tagView.setSingleLine();
        tagView.setEllipsize(null);
        // 设置右边距
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DisplayUtils.dp2px(2);
        tagView.setLayoutParams(layoutParams);

        return tagView;
    }
    // 设置间距
    public static int tagPaddingPx = 0;
    /**
     * These stay zero until one of the three tag builders first runs, and then keep their pixel
     * values for the life of the process. Because they are public and static, any code that writes
     * them changes every later tag.
     */
    public static int smallMarginPx = 0;
    public static int largeMarginPx = 0;

    /**
     * 标签（带图标）
     */
    public static View createTagWithIcon(Context context, BeanGame.AppTagBean appTagBean, int textSize) {
        if (tagPaddingPx == 0) {
            tagPaddingPx = DisplayUtils.dp2px(1);
        }
        if (smallMarginPx == 0) {
            smallMarginPx = DisplayUtils.dp2px(3);
        }
        if (largeMarginPx == 0) {
            largeMarginPx = DisplayUtils.dp2px(5);
        }

        // Lays out a 14 dp icon followed by the name in one horizontal row. Both are centered
        // vertically, and the icon and the text share the tag's color, the icon through tinting
        // once it loads.
        LinearLayout tagView = new LinearLayout(context);
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tagView.setOrientation(LinearLayout.HORIZONTAL);
        tagView.setLayoutParams(llParams);

        // 先上图标
        ImageView iconView = new ImageView(context);
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(
                DisplayUtils.dp2px(14),
                DisplayUtils.dp2px(14));
        ivParams.gravity = Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(ivParams);
        // 加载icon
        String icon = appTagBean.getIcon();
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(GlideUtils.buildUrl(icon))
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        if (iconView == null)
                            return false;
                        ImageView.ScaleType scaleType = iconView.getScaleType();
                        if (scaleType != ImageView.ScaleType.FIT_XY)
                            iconView.setScaleType(ImageView.ScaleType.FIT_XY);
                        DrawableUtil.tintDrawable(resource, Color.parseColor(appTagBean.getColor()));
                        return false;
                    }
                })
                .into(iconView);
        tagView.addView(iconView);

        // 最后加文字
        TextView textView = new TextView(context);
        textView.setText(appTagBean.getName());
        textView.setTextColor(Color.parseColor(appTagBean.getColor()));

        textView.setTextSize(textSize);
        textView.setIncludeFontPadding(false);
        textView.setPadding(tagPaddingPx, 0, tagPaddingPx, 0);
        textView.setSingleLine();
        textView.setEllipsize(null);
        // Width 0 with weight 1 makes the text take whatever width the icon leaves, so the row
        // fills the width it is given rather than wrapping the text.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams.leftMargin = DisplayUtils.dp2px(2);
        layoutParams.rightMargin = largeMarginPx;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(layoutParams);
        tagView.addView(textView);

        return tagView;
    }

    public static View createTagRecyclerView(Activity activity, List<BeanGame.AppTagBean> tagBeans, int textSize) {
        return createStyledTagRecyclerView(activity, tagBeans, textSize, 0);
    }

    /**
     * 横向标签列表，最多显示3个
     * @param activity  活动
     * @param tagBeans  标签列表
     * @param textSize  文字大小
     * @param styleType 样式类型
     */
    public static View createStyledTagRecyclerView(Activity activity, List<BeanGame.AppTagBean> tagBeans, int textSize, int styleType) {
        View view = View.inflate(activity, R.layout.tag_recyclerview, null);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rvTag);
        // The text size and style type are given to the adapter before the items, so the first
        // bind already uses them.
        TagAdapter adapter = new TagAdapter(activity, textSize);
        adapter.setStyleType(styleType);
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);
        // Shows at most three tags. subList returns a view over the first three elements rather
        // than a copy, and a null list is passed on to the adapter as it is.
        if (tagBeans != null && tagBeans.size() > 3) {
            adapter.setItems(tagBeans.subList(0, 3));
        } else {
            adapter.setItems(tagBeans);
        }
        return view;
    }

    /**
     * Passes an empty discount and a showAccel of -1, so both the discount and the accelerate
     * branches are skipped. Every call ends in the plain 18 dp text tag with half-black text and
     * size 10.
     */
    public static View createTagView(Context context, int tagType, String tagSign, int bgResId) {
        return createTagViewSimple(context, tagType, tagSign, "", 0, 10, bgResId, R.color.half_black, -1);
    }

    public static View createTagViewSimple(Context context, int tagType, String tagSign, String discount,
                                            int bgResIdDiscount, int textSize, int bgResId, int colorId, int showAccel) {
        return createTagViewFull(context, tagType, tagSign, discount, bgResIdDiscount, textSize, bgResId, colorId, showAccel, false);
    }

    /**
     * Yields one of three views. A discount pill appears only when tagType is 0 and discount is
     * not empty. An accelerate tag appears when tagType is 0, there is no discount, showAccel is 1
     * and the config has accelerate text. Every other case, including any non-zero tagType, gives
     * a plain text tag.
     */
    public static View createTagViewFull(Context context, int tagType, String tagSign, String discount,
                                     int bgResIdDiscount, int textSize, int bgResId, int colorId,
                                     int showAccel, boolean disPlayDiscountText) {
        if (tagType == 0) {
            if (!TextUtils.isEmpty(discount)) {
                View view = LayoutInflater.from(context).inflate(R.layout.tag_item_discount, null, false);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(18)));

                ImageView ivDiscount = view.findViewById(R.id.iv_discount);
                TextView tvText = view.findViewById(R.id.tv_text);

                int resID = R.mipmap.ic_item_zhe;
                // A bgResIdDiscount of 0 means the default background with the normal discount
                // icon. Any other value is used as the text background and switches to the d icon
                // variants. In both cases a discount of exactly "0.1" takes its own icon.
                if (bgResIdDiscount == 0) {
                    tvText.setBackgroundResource(R.drawable.shape_fff5ed_right_r2);
                    if (discount.equals("0.1")) {
                        resID = R.mipmap.ic_item_01_zhe;
                    }
                } else {
                    tvText.setBackgroundResource(bgResIdDiscount);
                    resID = R.mipmap.ic_item_d_zhe;
                    if (discount.equals("0.1")) {
                        resID = R.mipmap.ic_item_01_d_zhe;
                    }
                }
                ivDiscount.setImageResource(resID);
                // When disPlayDiscountText is true only the bare discount is shown. Otherwise it
                // is formatted with the fixed Chinese suffix, so "0.1" is shown with that suffix
                // after it.
                if (disPlayDiscountText) {
                    tvText.setText(discount);
                } else {
                    tvText.setText(String.format("%s折直充", discount));
                }
                tvText.setTextSize(textSize);
                // The "discount" tag lets callers tell this view apart from the other tag kinds it
                // might sit beside.
                view.setTag("discount");
                return view;

            } else {
                if (showAccel == 1 && !TextUtils.isEmpty(ConfigsMagic.getInstance().getAccelerateText())) {
                    View view = LayoutInflater.from(context).inflate(R.layout.tag_item_accelerate, null, false);
                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(18)));
                    ((TextView) view.findViewById(R.id.tv_text)).setText(ConfigsMagic.getInstance().getAccelerateText());
                    return view;
                } else {
                    TextView tv = new TextView(context);
                    tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(18)));
                    tv.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
                    tv.setTextSize(textSize);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextColor(context.getResources().getColor(colorId));
                    tv.setBackgroundResource(bgResId);
                    tv.setText(tagSign);
                    return tv;
                }
            }
        } else {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(18)));
            tv.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
            tv.setTextSize(textSize);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(context.getResources().getColor(colorId));
            tv.setBackgroundResource(bgResId);
            tv.setText(tagSign);
            return tv;
        }
    }

    /**
     * tagSignColor 为 9 时使用红色文字和浅红圆角背景
     */
    public static View createTagViewStyled(Context context, int tagType, int tagSignColor, String tagSign, String discount,
                                                  int bgResIdDiscount, int textSize, int bgResId, int colorId,
                                                  int showAccel, boolean disPlayDiscountText) {
        if (tagType == 0) {
            if (!TextUtils.isEmpty(discount)) {
                View view = LayoutInflater.from(context).inflate(R.layout.tag_item_discount, null, false);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(18)));

                ImageView ivDiscount = view.findViewById(R.id.iv_discount);
                TextView tvText = view.findViewById(R.id.tv_text);

                int resID = R.mipmap.ic_item_zhe;
                if (bgResIdDiscount == 0) {
                    tvText.setBackgroundResource(R.drawable.shape_fff5ed_right_r2);
                    if (discount.equals("0.1")) {
                        resID = R.mipmap.ic_item_01_zhe;
                    }
                } else {
                    tvText.setBackgroundResource(bgResIdDiscount);
                    resID = R.mipmap.ic_item_d_zhe;
                    if (discount.equals("0.1")) {
                        resID = R.mipmap.ic_item_01_d_zhe;
                    }
                }
                ivDiscount.setImageResource(resID);
                if (disPlayDiscountText) {
                    tvText.setText(discount);
                } else {
                    tvText.setText(String.format("%s折直充", discount));
                }
                tvText.setTextSize(textSize);
                view.setTag("discount");
                return view;

            } else {
                if (showAccel == 1 && !TextUtils.isEmpty(ConfigsMagic.getInstance().getAccelerateText())) {
                    View view = LayoutInflater.from(context).inflate(R.layout.tag_item_accelerate, null, false);
                    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(18)));
                    ((TextView) view.findViewById(R.id.tv_text)).setText(ConfigsMagic.getInstance().getAccelerateText());
                    return view;
                } else {
                    TextView tv = new TextView(context);
                    tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(18)));
                    tv.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
                    tv.setTextSize(textSize);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(tagSign);

                    Resources resources = context.getResources();
                    if (tagSignColor == 9) {
                        tv.setTextColor(resources.getColor(R.color.color_F44040));
                        tv.setBackground(DrawableUtil.createSolidRounded(Color.parseColor("#FEECEC"), DisplayUtils.dp2px(2)));
                    } else {
                        tv.setTextColor(resources.getColor(colorId));
                        tv.setBackgroundResource(bgResId);
                    }
                    return tv;
                }
            }
        } else {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(18)));
            tv.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
            tv.setTextSize(textSize);
            tv.setGravity(Gravity.CENTER);
            tv.setText(tagSign);

            Resources resources = context.getResources();
            if (tagSignColor == 9) {
                tv.setTextColor(resources.getColor(R.color.color_F44040));
                tv.setBackground(DrawableUtil.createSolidRounded(Color.parseColor("#FEECEC"), DisplayUtils.dp2px(2)));
            } else {
                tv.setTextColor(resources.getColor(colorId));
                tv.setBackgroundResource(bgResId);
            }
            return tv;
        }
    }

    /**
     * A UUID is generated only when none is stored, so the existing one survives restarts. The
     * cache is cleared before the device, system, app and phone info are set up, so those values
     * are refreshed on every call.
     */
    public static void initSharedPreferences(Context context) {
        if (TextUtils.isEmpty(SharedPreferMagic.getInstance().getUuid())) {
            SharedPreferMagic.getInstance().setUuid(context);
        }

        SharedPreferMagic.getInstance().clearCachedData();

        SharedPreferMagic.getInstance().initDeviceInfo(context);

        SharedPreferMagic.getInstance().initSystemInfo(context);

        SharedPreferMagic.getInstance().initAppInfo(context);

        SharedPreferMagic.getInstance().initPhoneInfo(context);
    }

    public static boolean isInSecondaryPackages(Context context) {
        String packageName = context.getPackageName();
        return secondaryPackageNames.contains(packageName);
    }

    /**
     * Like isGiftVestApp, this reads only the stored flavor and does not look at the package name.
     */
    public static boolean isVariantThree() {
        return SharedPreferMagic.getInstance().getFlavor() == 3;
    }

    /**
     * On Android O and later this asks NotificationManager directly. Earlier versions reach the
     * hidden AppOpsManager members checkOpNoThrow and OP_POST_NOTIFICATION through reflection.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            return manager.areNotificationsEnabled();
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getPackageName();
        int uid = appInfo.uid;

        Class<?> appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // OP_POST_NOTIFICATION is static, so the argument to Field.get is ignored and the
            // value is read from the class.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
        }

        // If any reflective step throws, the exception is swallowed and notifications are reported
        // as enabled. A false result comes only from a successful check that returns a mode other
        // than MODE_ALLOWED.
        return true;
    }

    /**
     * @return 当前包名是否为两个指定包名之一
     */
    public static boolean isUpPackage(Context context) {
        return "com.miyou.lqwyx.up".equals(context.getPackageName())
                || "com.a3733.gameboxdytf.uptt".equals(context.getPackageName());
    }

    /**
     * True when the app runs as the shell without the download tab (stored flavor 2, the one
     * SplashActivity opens through the vest controller); game details then use the gift-vest page.
     */
    public static boolean isGiftVestApp(Context context) {
        return SharedPreferMagic.getInstance().getFlavor() == 2;
    }

    /**
     * Vest mode: the app runs as a vest shell, whose controller names it.
     */
    public static boolean isVestEnabled(Context context) {
        // Reads the vest name from the application's vest controller, so the App instance must
        // exist before this is called. The context parameter is not used.
        return !TextUtils.isEmpty(com.a3733.gamebox.app.App.Companion.getInstance().getIVestController().getVestName());
    }

    /**
     * The restricted shell (stored flavor 2, the gift-vest app): no download manager and fewer
     * home modules.
     */
    public static boolean isRestrictedVariant(Context context) {
        // Currently the same result as isGiftVestApp. It depends only on the stored flavor being 2
        // and ignores the context.
        return isGiftVestApp(context);
    }
}

/*
 * Wraps the analytics SDK (UMConfigure and MobclickAgent) as a singleton whose forwarding methods
 * stay silent until init has configured it. init always starts the Mob SDK. It then configures
 * analytics only when the channel from ChannelMagic is set and not "empty", and only once. preInit
 * and submitPolicyGranted apply the same channel check but not the initialized flag, so they can
 * run before init. Pages are tracked in manual mode, so page statistics depend on screens calling
 * onPageStart and onPageEnd themselves.
 */
package com.a3733.gamebox.magic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.a3733.gamebox.app.Config;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.util.MobUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengMagic {

    public static final String TAG = "UmengMagic";

    /**
     * Event ids passed to onEvent. The string values are the keys reported to analytics, so
     * changing a value changes which event is recorded.
     */
    public interface Event {
        String LOGIN = "login";     // 登录
        String LOGOUT = "logout";    // 退出登录
        String TOKEN_ERROR = "token_error";     // token错误
        String ENTER_GM_FORM_LIST = "into_gm_form_list";    // 进入公益服申请列表
        String ENTER_GM_FORM_DETAIL = "into_gm_form_detail";    // 进入公益服申请详情
        String CLICK_TOPIC = "click_zhuanti";   // 点击专题
        String UNINSTALL = "uninstall";  // 卸载游戏
        String SLIDE_CLOSED = "on_slide_closed";   // 手势验证码关闭
        String ADD_REMIND_SERVER = "add_remind_server";   // 开服表-添加开服提醒
        String DOWNLOAD_FROM_SERVER_LIST = "download_from_server_list";  // 开服表-下载游戏
        String SIGN_IN_POPUP_RECHARGE = "Sign_in_popup_recharge";   // 签到弹窗-充值
        String CLICK_FUN_CARD = "click_fun_card";   // 点击玩乐卡
        String PLATFORM_CURRENCY = "Platform_currency"; // 平台币
        String RECHARGE_SVIP = "Recharge_SVIP"; // 充值SVIP
        String BOTTOM_SALES_PAGE_SVIP = "Bottom_sales_page_SVIP"; // 底部销售页面SVIP
        String MINE_6X_REBATE = "wode_gongneng_6beifanhuan"; // 我的_6倍返还
        String MINE_CONSUME_RECYCLE = "wode_gongneng_xiaohaohuishou"; // 我的_小号回收
        String MINE_REBATE_APPLY = "wode_gongneng_fanlishenqing"; // 我的_返利申请
        String MINE_PRIVILEGE_CENTER = "wode_gongneng_zhuanyouzhongxin"; // 我的_转游中心
        String MINE_HOME = "wode_gongneng_wodezhuye";   // 我的-我的主页
        String DOWNLOAD_DONE = "download_done"; // 下载完成
        String APK_VERIFY_ERROR = "apk_verify_err"; // apk verification error
        String CERT_VERIFY_ERROR = "cert_verify_err"; // cert verification error

        String MINE_FOLLOW_UP = "wode_gongneng_guanzhuupzhu";   // 我的-关注up主
        String MINE_WANT_UP = "wode_gongneng_woyaoup";  // 我的-我要UP
        String MINE_ACCOUNT_MANAGE = "wode_gongneng_xiaohaoguanli"; // 我的-小号管理
        String MINE_PLATFORM_INTRO = "wode_gongneng_pingtaijieshao";    // 我的-平台介绍
        String MINE_WECHAT_REMIND = "wode_gongneng_weixintixing";   // 我的-微信提醒
        String MINE_SUPPORT = "wode_gongneng_lianxikefu";   // 我的-联系客服
        String MINE_FEEDBACK = "wode_gongneng_tousufankui"; // 我的-投诉反馈
        String MINE_FAVORITES = "wode_gongneng_wodeshoucang";   // 我的-我的收藏
        String MINE_GUIDE = "wode_gongneng_shiyongzhinan";  // 我的-使用指南
        String MINE_PUBLISH = "wode_gongneng_wodefabu"; // 我的-我的发布
        String MINE_GIFTS = "wode_gongneng_wodelibao";  // 我的-我的礼包
        String MINE_GAMES = "wode_gongneng_wodeyouxi";  // 我的-我的游戏

        String AD_CLICK_SPLASH = "ad_click_splash"; // 闪屏广告点击

        String DOWNLOAD_ADDED = "download_added";   // 加入下载列表

        String AD_CLICK_BANNER = "ad_click_banner";
        String AD_CLICK_LIST_BANNER = "ad_click_list_banner";
        String MINE_INVITE_EARN = "wode_gongneng_yaoqingzhuanjin";  // 我的-邀请赚金
        String MINE_OPEN_SERVER_LIST = "wode_gongneng_kaifubiao";    // 我的-开服表
        String MINE_QA = "wode_gongneng_wodewenda"; // 我的-我的问答
        String MINE_COIN_WHEEL = "wode_gongneng_jinbizhuanpan"; // 我的-金币转盘
    }

    public static UmengMagic INSTANCE = new UmengMagic();

    public static UmengMagic getInstance() {
        return INSTANCE;
    }

    //初始化标志，防止未初始化就发送日志
    public boolean initialized = false;

    public void init(Context context) {
        // Runs before the channel check, so the Mob SDK starts even when analytics setup is
        // skipped.
        initMob(context);

        Log.i("Ghunt", "context.getPackageName(): " + context.getPackageName());
        String channel = ChannelMagic.getInstance().getChannel();
        // A channel equal to "empty" in any letter case is treated like no channel at all.
        if (TextUtils.isEmpty(channel) || "empty".equalsIgnoreCase(channel))
            return;

        // Checked after the channel test, so a skipped init leaves the flag false and a later call
        // can still configure analytics.
        if (initialized) return;
        initialized = true;
        UMConfigure.init(context.getApplicationContext(), Config.Umeng.getAppKey(context), channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        // LEGACY_MANUAL page mode, so page statistics come only from the explicit onPageStart and
        // onPageEnd calls below.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }

    public final void initMob(Context context) {
        MobUtils.initMobSdk(context);
    }

    public void onEvent(Context context, String event) {
        if (!initialized) return;
        // Events sent before init are dropped, not queued.
        MobclickAgent.onEvent(context, event);
    }

    public void onLogin(Context context, BeanUser user) {
        if (!initialized) return;
        // onEvent repeats the initialized check, so the guard above matters for the sign-in call.
        // user must be non-null here because getUsername is called on it.
        onEvent(context, Event.LOGIN);

        //用户帐号信息管理统计接口
        //SDK提供了帐号信息管理统计接口,统计账号登录、升级、帐号注销等行为。
        MobclickAgent.onProfileSignIn(user.getUsername());
    }

    public void onLogout(BeanUser user) {
        if (!initialized) return;
        // The user argument is not read; sign-off applies to the profile signed in through
        // onLogin.
        MobclickAgent.onProfileSignOff();
    }

    /**
     * Expected to pair with an onPageStart for the same className; both do nothing before init.
     */
    public void onPageEnd(String className) {
        if (!initialized) return;
        MobclickAgent.onPageEnd(className);
    }

    public void onPageStart(String className) {
        if (!initialized) return;
        MobclickAgent.onPageStart(className);
    }

    public void onPause(Context context) {
        if (!initialized) return;
        MobclickAgent.onPause(context);
    }

    public void onResume(Context context) {
        if (!initialized) return;
        MobclickAgent.onResume(context);
    }

    /**
     * No initialized check, so it can run before init. The same channel rule as init decides
     * whether the SDK is pre-initialized.
     */
    public void preInit(Context context) {
        String channel = ChannelMagic.getInstance().getChannel();

        if (TextUtils.isEmpty(channel) || "empty".equalsIgnoreCase(channel))
            return;

        UMConfigure.preInit(context, Config.Umeng.getAppKey(context), channel);
    }

    /**
     * 提交隐私政策授权结果
     */
    public void submitPolicyGranted(Context context) {
        String channel = ChannelMagic.getInstance().getChannel();
        // Same channel rule as init; when it returns here, no grant result is reported.
        if (TextUtils.isEmpty(channel) || "empty".equalsIgnoreCase(channel)) {
            return;
        }

        // Reports the privacy policy as granted (true) on each call that passes the channel check.
        UMConfigure.submitPolicyGrantResult(context, true);
    }
}

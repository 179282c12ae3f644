/*
 * Keeps the app's persisted settings, one-shot flags, cached server values and device identifiers
 * in Android SharedPreferences behind one eagerly created shared instance. init(Context) must run
 * before any prefs-based accessor, because prefs stays null until then. Most methods are thin
 * typed get/put pairs over a name from KEY, written with apply(). Lists, maps and beans are
 * instead turned into JSON and kept through SPStaticUtils. Several keys get the current user id, a
 * package name or an ad id appended so each owner has its own entry, and setters that turn empty
 * input into null remove the key so the matching getter falls back to its default.
 */
package com.a3733.gamebox.magic;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.bean.TaobaoInfoBean;
import cn.melsavio.libraries.util.DeviceUuidFactory;
import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll;
import com.a3733.cwbgamebox.bean.BeanSandBoxSort;
import com.a3733.cwbgamebox.utils.CloudMagic;
import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanUpHomeTab;
import com.a3733.gamebox.bean.JBeanIndexAdConfigExtra;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.SandBoxGameConfig;
import com.a3733.gamebox.util.encrypt.SecurityUtil;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lahm.library.EasyProtectorLib;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class SharedPreferMagic {

    /**
     * Null until init(Context) assigns it, so every method that reads or writes through prefs
     * throws NullPointerException before that call. It is public and mutable, so replacing it
     * redirects all prefs-based getters and setters at once.
     */
    public SharedPreferences prefs;
    /**
     * Built while the class initializes, which is also when the key and iv initializers below run.
     * getInstance only hands back this object and never calls init itself.
     */
    public static SharedPreferMagic instance = new SharedPreferMagic();

    // The AES key and IV of stored secrets (the sign-in token) come from the server's settings:
    // gamebox.tokenKey / gamebox.tokenIv (Base64); empty when not given.
    public byte[] key = android.util.Base64.decode(System.getProperty("gamebox.tokenKey", ""), android.util.Base64.DEFAULT);
    /**
     * Both arrays are decoded once, when the instance is constructed, so changing the system
     * properties afterwards has no effect on encrypt or decrypt. Base64.decode throws
     * IllegalArgumentException on text that is not valid Base64, and since that happens inside
     * static initialization the class itself would then fail to load.
     */
    public byte[] iv = android.util.Base64.decode(System.getProperty("gamebox.tokenIv", ""), android.util.Base64.DEFAULT);

    /**
     * Sentinel for a coordinate that was never saved. Double.MIN_VALUE is the smallest positive
     * double, about 4.9E-324, not a negative number, so it lies far from any real latitude or
     * longitude; getLastLat, getLastLng and hasValidLocation compare against it with exact
     * equality.
     */
    public static final double unsetCoordinate = Double.MIN_VALUE;

    public static final String TAG = "SharedPreferMagic";

    /**
     * Returns the shared object whether or not init has run, so code that may execute before
     * application setup has to call init first or check getPrefs() for null.
     */
    public static SharedPreferMagic getInstance() {
        return instance;
    }

    /**
     * Opens the private preferences file and keeps it in prefs. Android caches SharedPreferences
     * by name, so calling this again with any context of the app yields the same object. It
     * returns the singleton rather than this, which is the same object for every caller going
     * through getInstance.
     */
    public SharedPreferMagic init(Context context) {
        prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * Serializes with blankj's GsonUtils and writes through SPStaticUtils rather than prefs, so
     * everything saved here is read back with SPStaticUtils.getString, as every JSON getter in
     * this class does. A null object is written as the JSON text null.
     */
    public final void putObjectAsJson(Object object, String key) {
        SPStaticUtils.put(key, com.blankj.utilcode.util.GsonUtils.toJson(object));
    }

    /**
     * Names for every stored value. Most are used as they are, but some are prefixes or formats
     * completed at the call site: nickNameUpdate1Dialog, moneySaveMoneyDialog and the two
     * subscribe prefixes get the user id appended; sandboxAppConfig gets a package name;
     * popShowTime, popRemindDays and popShowNTimes get an ad id; popShowRecord and the two today*
     * keys get an underscore plus an id; and game_fanli_click_time_format goes through
     * String.format. Renaming a value orphans whatever is already stored under the old name.
     */
    public static class KEY {
        public static final String isFirstRun = "is_first_run";
        public static final String language = "language";
        public static final String tabTipShow4 = "tab_tip_show_4";

        public static final String h5KeepScreenOn = "h5_keep_screen_on";

        public static final String webAppUrl = "web_app_url";
        public static final String webAppUrlTest = "web_app_url_test";
        public static final String webAppIs = "web_app_is";

        public static final String gameUpgradeMillis = "game_upgrade_millis";

        public static final String autoDelApk = "auto_del_apk";
        public static final String captchaIsOpen = "captcha_is_open";
        public static final String pushAppId = "push_app_id";

        public static final String inviteCommand = "invite_command";
        public static final String inviteMaxPrize = "invite_max_prize";

        // 检查游戏更新
        public static final String checkGameUpdate = "check_game_update";

        public static final String autoRotateBitmap = "auto_rotate_bitmap";
        public static final String showTipsAutoRotateBitmap = "show_tips_auto_rotate_bitmap";
        public static final String showMakeGold = "show_make_gold";
        public static final String showMakeTask = "show_make_task";
        public static final String showPermissionTips = "show_permission_tips";
        public static final String pickUpTips = "pick_up_tips";
        public static final String pickUpTipsExit = "pick_up_tips_exit";
        public static final String pickUpTipsContent = "pick_up_tips_content";
        public static final String showPrivacyAndPermissionTips = "show_privacy_and_permission_tips";

        // 主页签到提醒
        public static final String clockInTips = "clock_in_tips";

        public static final String userLoginPhone = "user_login_phone";

        // 是否展示新手引导
        public static final String moneySaveMoneyDialog = "money_save_money_dialog";
        public static final String nickNameUpdate1Dialog = "nick_name_update1_dialog";
        public static final String showNewGuide = "show_new_guide";
        public static final String showAssistSpaceNewGuide = "show_assist_space_new_guide";
        public static final String commentGuide = "comment_guide";
        public static final String indexTabGuide = "index_tab_guide";
        public static final String showMissionGuide = "show_mission_guide";
        public static final String showMissionTipGuide = "show_mission_tip_guide";
        public static final String dailyMissionTip = "daily_mission_tip";
        public static final String couponDialogShowedData = "coupon_dialog_showed_data";
        public static final String showCouponGuide = "show_coupon_guide";
        public static final String showTransFormMineGuide = "show_trans_form_mine_guide";
        public static final String showTransFormActivityGuide = "show_trans_form_activity_guide";
        public static final String showMainYxkGuide = "show_main_yxk_guide";
        public static final String showDynamicPostGuide = "show_dynamic_post_guide";
        public static final String showDynamicFollowedGuide = "show_dynamic_followed_guide";

        // 获取加载到安装列表的应用信息
        public static final String appManagerGetInstalledApp = "app_manager_get_installed_app";

        public static final String welfareUrl = "welfare_url";
        public static final String goldUrl = "gold_url";

        // 剔除被 hook 的手机或者模拟器
        public static final String isVirtualPhone = "is_virtual_phone";
        public static final String gameGoldTurnTableShowTips = "game_gold_turn_table_show_tips";
        public static final String xiaoHaoCouponTipsExit = "xiao_hao_coupon_tips_exit";
        public static final String gameUpdateTips = "game_update_tips";
        public static final String tipPolishSaleAccountLastTime = "tip_polish_sale_account_last_time";
        public static final String tipPolishSaleAccount = "is_tip_polish_sale_account";

        // 乖乖币充值界面url
        public static final String ptbChargeUrl = "ptb_charge_url";
        public static final String goldGambleUrl = "gold_gamble_url";
        public static final String ptbDetailsUrl = "ptb_details_url";

        // 游戏详情页进来是否为首次
        public static final String firstJumpGameDetail = "first_jump_game_detail";

        // vip 充值地址
        public static final String vipChargeUrl = "vip_charge_url";
        public static final String svipTopColor = "svip_top_color";
        public static final String svipBarColor = "svip_bar_color";
        public static final String svipRenewUrl = "svip_renew_url";

        // 广告配置
        public static final String adConfig = "ad_config";

        // 分享列表 缓存key
        public static final String shareList = "share_list";

        public static final String bindingCid = "binding_cid";

        public static final String spareDomain = "spare_domain";

        public static final String showTimeErr = "show_time_err";

        public static final String flavor = "flavor";

        public static final String vpnLogClearTime = "vpn_log_clear_time";

        public static final String commentOrder = "comment_order";

        public static final String customRecommend = "custom_recommend";

        public static final String isLatestVersion = "is_latest_version";
        public static final String betaLatestVersion = "beta_latest_version";

        public static final String androidId = "android_id";
        public static final String uuid = "uuid";
        public static final String uuidB = "uuid_b";
        public static final String imei = "imei";
        public static final String oaid = "oaid";
        public static final String serial = "serial";
        public static final String macAddress = "mac_address";
        public static final String isFirstEnterSecondClassify = "is_first_enter_second_classify";
        public static final String secondClassifyData = "second_classify_data";
        public static final String onlyWifiDownload = "only_wifi_download";
        public static final String autoInstall = "auto_install";
        public static final String autoPlayVideo = "auto_play_video";
        public static final String notificationEnable = "notification_enable";
        public static final String notificationDndEnable = "notification_dnd_enable";
        public static final String notificationDndStart = "notification_dnd_start";
        public static final String notificationDndEnd = "notification_dnd_end";
        public static final String iconOpenGif = "icon_open_gif";
        public static final String weekMonthCardUrl = "week_month_card_url";
        public static final String weekMonthCardTopColor = "week_month_card_top_color";
        public static final String weekMonthCardBarColor = "week_month_card_bar_color";

        public static final String quickCommonRefreshTime = "quick_common_refresh_time";
        // 快速回复
        public static final String postCommentQuickReplay = "post_comment_quick_replay";

        public static final String debugIsKefu = "debug_is_kefu";

        public static final String gameBoxFirstInstallTime = "game_box_first_install_time";

        public static final String mainHomeData = "main_home_data";

        public static final String qqMiniGamePlatformId = "qq_mini_game_platform_id";
        public static final String qqMiniGameAppAmsId = "qq_mini_game_app_ams_id";

        public static final String popShowRecord = "pop_show_record";

        public static final String testMode = "test_mode";

        public static final String openNewSpeed = "open_new_speed";

        // 获取已安装的应用次数记录
        public static final String getInstalledAppTimes = "get_installed_app_times";

        public static final String cloudType = "cloud_type";

        public static final String popAdShowTime = "pop_ad_show_time";
        public static final String popShowTime = "pop_show_time";

        public static final String captchaUrl = "captcha_url";

        public static final String blankKey = "";
        public static final String blankKeySecond = "";
        public static final String blankKeyThird = "";
        public static final String blankKeyFourth = "";

        public static final String mediumDeviceId = "medium_device_id";

        public static final String popRemindDays = "pop_remind_days";
        public static final String popShowNTimes = "pop_show_n_times";

        public final static String is_first_get_device_permission = "is_first_get_device_permission";

        public static final String rebateRoleName = "rebate_role_name";
        public static final String rebateRoleId = "rebate_role_id";
        public static final String rebateServer = "rebate_server";

        public static final String channel = "channel";
        public static final String channelAdShowTime = "channel_ad_show_time";

        public static final String fanliIcon = "fanli_icon";

        public static final String lastCityId = "last_city_id";
        public static final String lastCityName = "last_city_name";
        /**
         * lastLat and lastLng hold decimal text rather than floats, because saveLastLocation
         * writes String.valueOf(double) and the getters parse that text back.
         */
        public static final String lastLat = "last_lat";
        public static final String lastLng = "last_lng";

        public static final String lastNetIp = "last_net_ip";
        public static final String lastNetIpInfo = "last_net_ip_info";

        public static final String lastLoginName = "last_login_name";

        public static final String lastLoginUid = "last_login_uid";
        public static final String lastLoginPasswurd = "last_login_passwurd";

        public static final String savePasswurd = "save_passwurd";

        public static final String priceInfo = "price_info";

        public static final String lastLoginPhone = "last_login_phone";

        public static final String lastRebateGame = "last_rebate_game";

        public static final String is_hw_have_logged_in = "is_hw_have_logged_in";

        public static final String miuiDownloadTipTime = "miui_download_tip_time";

        public static final String isCloudPlayCloseNotTips = "is_cloud_play_close_not_tips";

        public static final String last_login_cookie = "last_login_cookie";

        public static final String last_login_user_day_gold = "last_login_user_day_gold";
        public static final String last_login_gold = "last_login_gold";
        public static final String last_login_integral = "last_login_integral";
        public static final String last_login_flow_integral = "last_login_flow_integral";
        public static final String last_login_machine_day_gold = "last_login_machine_day_gold";

        public static final String clipboardContent = "clipboard_content";

        /**
         * The %s is filled with a package name, so com.example.game gives
         * game_fanli_click_time_com.example.game, one timestamp per game.
         */
        public static final String game_fanli_click_time_format = "game_fanli_click_time_%s";

        public static final String isSandboxExtUninstallNotTips = "is_sandbox_ext_uninstall_not_tips";
        public static final String isShowCsjSplashAd = "is_show_csj_splash_ad";
        public static final String sandboxExtUninstallNotTipsTime = "sandbox_ext_uninstall_not_tips_time";

        public static final String isSelectedStrategy = "is_selected_strategy";
        public static final String selectedStrategyList = "selected_strategy_list";

        public static final String isSetPasswordNotTipsTime = "is_set_password_not_tips_time";

        public static final String statisticsNewUser = "statistics_new_user";

        public static final String isSuLoadMainBottomTabImage = "is_su_load_main_bottom_tab_image";

        /**
         * Both prefixes end in an underscore and get the current user id appended, or nothing
         * while logged out, so user 42 reads subscribe_game_wifi_auto_download_42.
         */
        public static final String subscribeWifiAutoDownloadPrefix = "subscribe_game_wifi_auto_download_";
        public static final String subscribeWifiAutoNotifyPrefix = "subscribe_game_wifi_auto_notify_";

        public static final String isWifiAutoUpdateGame = "is_wifi_auto_update_game";

        public static final String hasShowExitDialog = "has_show_exit_dialog";

        /**
         * Two independent orderings: sandboxAppSort holds a plain list of strings and
         * sandboxAppSortNew a list of BeanSandBoxSort. Writing one never updates the other.
         */
        public static final String sandboxAppSort = "sandbox_app_sort";
        public static final String sandboxAppSortNew = "sandbox_app_sort_new";
        /**
         * Upper-case, with the package name appended directly and no separator, so
         * com.example.game is stored under SANDBOX_APP_CONFIGcom.example.game.
         */
        public static final String sandboxAppConfig = "SANDBOX_APP_CONFIG";

        public static final String myselfFunctionList = "my_self_function_list";
        public static final String myselfFunctionListClear = "my_self_function_list_clear";
        public static final String myselfFunctionListVersion = "my_self_function_list_version";

        public static final String todayCoinUnclaimedShowTime = "today_coin_unclaimed_show_time";
        public static final String todayMoneySaveCardShowTime = "today_money_save_card_show_time";

        public static final String assistSpaceDataMigrateDone = "assist_space_data_migrate_done";

        public static final String isHomeTabAutomaticSliding = "is_home_tab_automatic_sliding";

        public static final String myGameTabSort = "my_game_tab_sort";

        public static final String alertShowType = "alert_show_type";
        public static final String fit = "fit";
        public static final String qqMiniGameCustomInfo = "qq_mini_game_custom_info";
        public static final String firstCouponReceived = "first_coupon_received";
        public static final String newcomerMissionClicked = "newcomer_mission_clicked";
        public static final String ptbClicked = "ptb_clicked";
        public static final String showSandboxUpdateDialog = "show_sandbox_update_dialog";
        public static final String skipDownloadCheck = "skip_download_check";
        public static final String vpnStartSuccess = "vpn_start_success";
        public static final String alternatePageUrl = "alternate_page_url";
        public static final String showDeleteApkTip = "show_delete_apk_tip";
        public static final String homePageCache = "home_page_cache";
    }

    public void setAdConfigs(List<JBeanIndexAdConfigExtra.AdConfigBean> datas) {
        putObjectAsJson(datas, KEY.adConfig);
    }

    /**
     * Returns a fresh empty list when nothing is stored, so callers can iterate without a null
     * check. Malformed stored JSON makes Gson throw JsonSyntaxException, which is not caught here,
     * and a stored JSON null comes back as null.
     */
    public List<JBeanIndexAdConfigExtra.AdConfigBean> getAdConfigs() {
        List<JBeanIndexAdConfigExtra.AdConfigBean> datas = new ArrayList<>();

        String result = SPStaticUtils.getString(KEY.adConfig);
        if (TextUtils.isEmpty(result)) {
            return datas;
        }

        return new Gson().fromJson(result, new TypeToken<List<JBeanIndexAdConfigExtra.AdConfigBean>>() {
        }.getType());
    }

    /**
     * Parses caller-supplied text rather than a stored entry. Empty or null input gives a new
     * empty list, while a JSON array such as ["a","b"] gives a two-element list.
     */
    public List<String> parseStringList(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return GsonUtils.getGson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Removes every key held in prefs, including device identifiers, login data and one-shot flags
     * such as isFirstRun, so all of them read as their defaults afterwards. It edits prefs only.
     */
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Exposes the raw store for keys and types that have no wrapper here; it returns null before
     * init.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Like every setter here, this uses apply(), which updates the in-memory map at once and
     * writes the file in the background. A read right after the call therefore returns the new
     * value even before it reaches disk.
     */
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * This is the only way to drop keys whose setters ignore empty input, such as spareDomain,
     * priceInfo or svipRenewUrl.
     */
    public void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Any exception from SecurityUtil is printed and turned into an empty string, so callers
     * cannot tell a failed decryption apart from an encrypted empty value.
     */
    public String decrypt(String value) {
        try {
            return SecurityUtil.decrypt(value, key, iv);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same contract as decrypt and the same key and iv fields, so text encrypted here decrypts
     * only while those arrays stay unchanged. On any exception the result is an empty string.
     */
    public String encrypt(String value) {
        try {
            return SecurityUtil.encrypt(value, key, iv);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Most guide and tip flags below default to true, meaning show, until a setter stores false.
     * showMakeGold, clockInTips and a few switches further down default to false instead.
     */
    public boolean isShowNewGuide() {
        return prefs.getBoolean(KEY.showNewGuide, true);
    }

    public boolean isShowAssistSpaceNewGuide() {
        return prefs.getBoolean(KEY.showAssistSpaceNewGuide, true);
    }

    public boolean isShowMakeGold() {
        return prefs.getBoolean(KEY.showMakeGold, false);
    }

    public boolean isShowMissionGuide() {
        return prefs.getBoolean(KEY.showMissionGuide, true);
    }

    public boolean isShowMissionTipGuide() {
        return prefs.getBoolean(KEY.showMissionTipGuide, true);
    }

    public boolean isCommentGuide() {
        return prefs.getBoolean(KEY.commentGuide, true);
    }

    public boolean isIndexTabGuide() {
        return prefs.getBoolean(KEY.indexTabGuide, true);
    }

    public void setShowNewGuide(boolean show) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showNewGuide, show);
        editor.apply();
    }

    public void setShowAssistSpaceNewGuide(boolean show) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showAssistSpaceNewGuide, show);
        editor.apply();
    }

    public void setShowMakeGold(boolean show) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showMakeGold, show);
        editor.apply();
    }

    public void setShowMissionGuide(boolean show) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showMissionGuide, show);
        editor.apply();
    }

    public void setShowMissionTipGuide(boolean show) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showMissionTipGuide, show);
        editor.apply();
    }

    /**
     * Stored exactly as given, with 0 meaning nothing stored. The unit is whatever the caller
     * passes.
     */
    public void setPolishTipTime(long value) {
        prefs.edit().putLong(KEY.tipPolishSaleAccountLastTime, value).apply();
    }

    public long getPolishTipTime() {
        return prefs.getLong(KEY.tipPolishSaleAccountLastTime, 0L);
    }

    /**
     * Only ever writes true. This method and markTipPolishSaleAccount store the same key, and
     * isTipPolishSaleAccount and hasTipPolishSaleAccount both read it with default false.
     */
    public void setIsTipPolishSaleAccount() {
        prefs.edit().putBoolean(KEY.tipPolishSaleAccount, true).apply();
    }

    public void setCommentGuide(boolean show) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.commentGuide, show);
        editor.apply();
    }

    public void setIndexTabGuide(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.indexTabGuide, value);
        editor.apply();
    }

    public void setShowTipsAutoRotateBitmap(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showTipsAutoRotateBitmap, value);
        editor.apply();
    }

    public boolean isShowTipsAutoRotateBitmap() {
        return prefs.getBoolean(KEY.showTipsAutoRotateBitmap, true);
    }

    public boolean isAutoRotateBitmap() {
        return prefs.getBoolean(KEY.autoRotateBitmap, false);
    }

    public void setAutoRotateBitmap(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.autoRotateBitmap, value);
        editor.apply();
    }

    public void setPickUpTips(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.pickUpTips, value);
        editor.apply();
    }

    public boolean isPickUpTips() {
        return prefs.getBoolean(KEY.pickUpTips, true);
    }

    public void setPickUpTipsExit(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.pickUpTipsExit, value);
        editor.apply();
    }

    public boolean isPickUpTipsExit() {
        return prefs.getBoolean(KEY.pickUpTipsExit, true);
    }

    /**
     * A null content removes the key, so getPickUpTipsContent then returns its empty default.
     */
    public void setPickUpTipsContent(String content) {
        prefs.edit().putString(KEY.pickUpTipsContent, content).apply();
    }

    public String getPickUpTipsContent() {
        return prefs.getString(KEY.pickUpTipsContent, "");
    }

    public void setShowPrivacyAndPermissionTips(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showPrivacyAndPermissionTips, value);
        editor.apply();
    }

    public boolean isShowPrivacyAndPermissionTips() {
        return prefs.getBoolean(KEY.showPrivacyAndPermissionTips, true);
    }

    public void setClockInTips(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.clockInTips, value);
        editor.apply();
    }

    /**
     * Defaults to false, unlike most tip flags in this class.
     */
    public boolean isClockInTips() {
        return prefs.getBoolean(KEY.clockInTips, false);
    }

    public void setShowMainYxkGuide(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showMainYxkGuide, value);
        editor.apply();
    }

    public boolean isShowMainYxkGuide() {
        return prefs.getBoolean(KEY.showMainYxkGuide, true);
    }

    public void setShowTransFormActivityGuide(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showTransFormActivityGuide, value);
        editor.apply();
    }

    public boolean isShowTransFormActivityGuide() {
        return prefs.getBoolean(KEY.showTransFormActivityGuide, true);
    }

    public void setShowTransFormMineGuide(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showTransFormMineGuide, value);
        editor.apply();
    }

    public boolean isShowTransFormMineGuide() {
        return prefs.getBoolean(KEY.showTransFormMineGuide, true);
    }


    public void setShowCouponGuide(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showCouponGuide, value);
        editor.apply();
    }

    public boolean isShowCouponGuide() {
        return prefs.getBoolean(KEY.showCouponGuide, true);
    }

    public boolean isAlwaysFalse() {
        return false;
    }

    /**
     * The key is nickNameUpdate1Dialog with the current user id appended without a separator, so
     * user 42 reads nick_name_update1_dialog42 and each account keeps its own flag. The isEmpty
     * check maps a null id to "", so while logged out the bare key is used rather than
     * nick_name_update1_dialognull. Defaults to true.
     */
    public boolean isNickNameUpdate1Dialog() {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        return prefs.getBoolean(KEY.nickNameUpdate1Dialog + userId, true);
    }

    /**
     * The key is rebuilt from UserMagic on every call, so the flag must be written while the same
     * user is current as when it is read.
     */
    public void setNickNameUpdate1Dialog(boolean value) {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.nickNameUpdate1Dialog + userId, value);
        editor.apply();
    }

    public void setMoneySaveMoneyDialog(boolean value) {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.moneySaveMoneyDialog + userId, value);
        editor.apply();
    }

    /**
     * Same per-user keying as the nickname flag: the user id is appended directly to
     * money_save_money_dialog, the bare key is used while logged out, and the default is true.
     */
    public boolean isMoneySaveMoneyDialog() {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        return prefs.getBoolean(KEY.moneySaveMoneyDialog + userId, true);
    }

    /**
     * Stores today's date as text in TimeUtils.datePattern rather than a timestamp, so the record
     * only tells calendar days apart.
     */
    public void setDailyMissionTip() {
        String now = TimeUtils.formatTimestamp(System.currentTimeMillis(), TimeUtils.datePattern);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.dailyMissionTip, now);
        editor.apply();
    }

    /**
     * Due when nothing has been stored or when today's formatted date differs from the stored one.
     * Marked on day D, a later check on D returns false, and a check on any other day returns
     * true, including after the clock has been moved back.
     */
    public boolean isDailyMissionTipDue() {
        String lastTip = prefs.getString(KEY.dailyMissionTip, null);
        if (lastTip == null) {
            return true;
        }

        String now = TimeUtils.formatTimestamp(System.currentTimeMillis(), TimeUtils.datePattern);
        return !now.equals(lastTip);
    }

    /**
     * The timestamp is reduced to a formatted date string before it is stored, so
     * getCouponDialogShowedData returns that text, or an empty string when nothing has been saved.
     */
    public void setCouponDialogShowedData(long value) {
        String couponData = TimeUtils.formatTimestamp(value, TimeUtils.datePattern);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.couponDialogShowedData, couponData);
        editor.apply();
    }

    public String getCouponDialogShowedData() {
        return prefs.getString(KEY.couponDialogShowedData, "");
    }

    public boolean isFirstJumpGame() {
        return prefs.getBoolean(KEY.firstJumpGameDetail, true);
    }

    public void setFirstJumpGame(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.firstJumpGameDetail, value);
        editor.apply();
    }

    /**
     * Reads the current user's map through SPStaticUtils, and a missing entry gives a new empty
     * map. Gson builds the ConcurrentHashMap named by the TypeToken, so the result has the
     * declared type, but changes persist only after saveSubscribeWifiAutoNotifyMap.
     */
    public ConcurrentHashMap<String, Long> getSubscribeWifiAutoNotifyMap() {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        ConcurrentHashMap<String, Long> map = new ConcurrentHashMap<>();
        String result = SPStaticUtils.getString(KEY.subscribeWifiAutoNotifyPrefix + userId);
        if (TextUtils.isEmpty(result)) {
            return map;
        }

        return new Gson().fromJson(result, new TypeToken<ConcurrentHashMap<String, Long>>() {
        }.getType());
    }

    /**
     * Both the read and this write build the key from the current user id. If the account changes
     * between the two calls, the map is written under the new user's key.
     */
    public void saveSubscribeWifiAutoNotifyMap(ConcurrentHashMap<String, Long> map) {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        putObjectAsJson(map, KEY.subscribeWifiAutoNotifyPrefix + userId);
    }

    /**
     * Keyed like the notify map, but with the download prefix and a plain HashMap of Boolean
     * values. The two maps are stored separately.
     */
    public HashMap<String, Boolean> getSubscribeWifiAutoDownloadMap() {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        HashMap<String, Boolean> map = new HashMap<>();
        String result = SPStaticUtils.getString(KEY.subscribeWifiAutoDownloadPrefix + userId);
        if (TextUtils.isEmpty(result)) {
            return map;
        }

        return new Gson().fromJson(result, new TypeToken<HashMap<String, Boolean>>() {
        }.getType());
    }

    public void saveSubscribeWifiAutoDownloadMap(HashMap<String, Boolean> map) {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        putObjectAsJson(map, KEY.subscribeWifiAutoDownloadPrefix + userId);
    }

    /**
     * Null until setUuid has stored a value.
     */
    public String getUuid() {
        return prefs.getString(KEY.uuid, null);
    }

    /**
     * Generates an id from DeviceUuidFactory with the application instance only when nothing, or
     * an empty string, is stored, and then persists it, so later calls return the same text.
     * Because apply() updates memory at once, a second call right after also reads the stored
     * value instead of generating again.
     */
    public String getOrCreateUuidB() {
        String uuidB = prefs.getString(KEY.uuidB, null);
        if (TextUtils.isEmpty(uuidB)) {
            uuidB = DeviceUuidFactory.getDeviceUuid(App.Companion.getInstance()).toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(KEY.uuidB, uuidB);
            editor.apply();
        }
        return uuidB;
    }

    /**
     * A stored value of exactly 36 characters, the length of a hyphenated UUID string, is kept, so
     * an existing id survives restarts; shorter, longer or missing values are replaced. The OAID
     * passed to MixUtils.generateUuid is whatever saveOaid has stored so far, which is null if its
     * asynchronous callback has not run yet. An empty result leaves the old value in place.
     */
    public void setUuid(@NonNull Context context) {

        String oldUuid = getUuid();
        // 已有 36 位的 uuid 时不再重新生成
        if (!TextUtils.isEmpty(oldUuid) && oldUuid.length() == 36) {
            return;
        }

        String newUuid = MixUtils.generateUuid(context, getOaid());
        if (TextUtils.isEmpty(newUuid)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.uuid, newUuid);
        editor.apply();
    }

    public String getImei() {
        return prefs.getString(KEY.imei, null);
    }

    /**
     * Stores only a non-empty IMEI, so a failed read keeps any earlier value. getImei returns null
     * until one has been saved.
     */
    public void saveImei(@NonNull Context context) {

        String imei = MixUtils.getImei(context);
        if (TextUtils.isEmpty(imei)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.imei, imei);
        editor.apply();
    }

    public String getOaid() {
        return prefs.getString(KEY.oaid, null);
    }

    /**
     * The OAID arrives asynchronously through the UMConfigure listener, so getOaid can still
     * return null right after this call returns. The listener stores whatever it receives, and a
     * null oaid removes the key rather than storing text.
     */
    public void saveOaid(@NonNull Context context) {
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                SharedPreferences.Editor editor = SharedPreferMagic.this.prefs.edit();
                editor.putString(KEY.oaid, oaid);
                editor.apply();
            }
        });
    }

    /**
     * Empty results are skipped, so a previously stored id is kept when the lookup fails.
     */
    public void saveAndroidId(@NonNull Context context) {
        String androidId = MixUtils.getAndroidId(context);
        if (TextUtils.isEmpty(androidId)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.androidId, androidId);
        editor.apply();
    }

    public String getAndroidId() {
        return prefs.getString(KEY.androidId, null);
    }

    public String getSerial() {
        return prefs.getString(KEY.serial, null);
    }

    /**
     * Like the other device readers, this skips empty results, so an earlier serial survives a
     * failed lookup.
     */
    public void saveSerial() {
        String serial = MixUtils.getSerialNumber();
        if (TextUtils.isEmpty(serial)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.serial, serial);
        editor.apply();
    }

    /**
     * Reads text whose default is the sentinel's own text, so an unset key parses back to exactly
     * unsetCoordinate. Text that Double.parseDouble rejects is logged and also yields the
     * sentinel, while a stored "31.23" returns 31.23.
     */
    public double getLastLat() {
        String v = prefs.getString(KEY.lastLat, String.valueOf(unsetCoordinate));
        double lat = unsetCoordinate;
        try {
            lat = Double.parseDouble(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lat;
    }

    /**
     * Same parsing and fallback as getLastLat, applied to the longitude key.
     */
    public double getLastLng() {

        String v = prefs.getString(KEY.lastLng, String.valueOf(unsetCoordinate));
        double lng = unsetCoordinate;
        try {
            lng = Double.parseDouble(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lng;

    }

    /**
     * True only when both coordinates were saved and parse, so a location with one side unset or
     * unreadable counts as absent. A real 0.0 is valid, because only the sentinel is excluded.
     */
    public boolean hasValidLocation() {
        return getLastLat() != unsetCoordinate && getLastLng() != unsetCoordinate;
    }

    public String getLastCityId() {
        return prefs.getString(KEY.lastCityId, "");
    }

    public String getLastCityName() {
        return prefs.getString(KEY.lastCityName, "");
    }

    public String getLastNetIp() {
        return prefs.getString(KEY.lastNetIp, "");
    }

    public String getLastNetIpInfo() {
        return prefs.getString(KEY.lastNetIpInfo, "");
    }

    public String getLastLoginUid() {
        return prefs.getString(KEY.lastLoginUid, "");
    }

    public String getLastLoginName() {
        return prefs.getString(KEY.lastLoginName, "");
    }

    public String getLastLoginPasswurd() {
        return prefs.getString(KEY.lastLoginPasswurd, "");
    }

    public String getLastLoginPhone() {
        return prefs.getString(KEY.lastLoginPhone, "");
    }

    public String getLastLoginCookie() {
        return prefs.getString(KEY.last_login_cookie, "");
    }

    /**
     * These balances are kept as text with "0" as the default. This class has no setter for them;
     * they can be written through putString or getPrefs with the same key.
     */
    public String getLastLoginUserDayGold() {
        return prefs.getString(KEY.last_login_user_day_gold, "0");
    }

    public String getLastLoginGold() {
        return prefs.getString(KEY.last_login_gold, "0");
    }

    public String getLastLoginIntegral() {
        return prefs.getString(KEY.last_login_integral, "0");
    }

    public String getLastLoginFlowIntegral() {
        return prefs.getString(KEY.last_login_flow_integral, "0");
    }

    public String getLastLoginMachineDayGold() {
        return prefs.getString(KEY.last_login_machine_day_gold, "0");
    }

    public void saveLastCity(String id, String name) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.lastCityId, id);
        editor.putString(KEY.lastCityName, name);
        editor.apply();
    }

    /**
     * With a null bean or null data both values become null, which removes the two keys so the
     * getters return empty strings. Otherwise info joins region and city with no space and then
     * the ISP after one space: region A, city B and ISP C give "AB C", and a null field appears as
     * the text null.
     */
    public void saveLastNetInfo(TaobaoInfoBean bean) {
        String ip = null;
        String info = null;
        if (bean != null && bean.getData() != null) {
            TaobaoInfoBean.DataBean data = bean.getData();
            ip = data.getIp();
            info = data.getRegion() + data.getCity() + " " + data.getIsp();
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.lastNetIp, ip);
        editor.putString(KEY.lastNetIpInfo, info);
        editor.apply();
    }

    /**
     * Writes both values in one edit, so name and password change together. A null argument
     * removes that key.
     */
    public void saveLastLoginCredentials(String name, String passwurd) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.lastLoginName, name);
        editor.putString(KEY.lastLoginPasswurd, passwurd);
        editor.apply();
    }

    public void setLastLoginPhone(String phone) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.lastLoginPhone, phone);
        editor.apply();
    }

    public void setLastLoginCookie(String cookie) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.last_login_cookie, cookie);
        editor.apply();
    }

    /**
     * Both coordinates are stored in one edit as Double text. String.valueOf and
     * Double.parseDouble round-trip exactly, so getLastLat returns the same double that was saved.
     * Saving unsetCoordinate itself makes hasValidLocation false.
     */
    public void saveLastLocation(double lat, double lng) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.lastLat, String.valueOf(lat));
        editor.putString(KEY.lastLng, String.valueOf(lng));
        editor.apply();
    }

    public void setLastRebateGame(String regulations) {
        prefs.edit().putString(KEY.lastRebateGame, regulations).apply();
    }

    public String getLastRebateGame() {
        return prefs.getString(KEY.lastRebateGame, "");
    }

    /**
     * Empty input is ignored, so this method can only replace the stored price info, never clear
     * it.
     */
    public void savePriceInfo(String priceInfo) {
        if (TextUtils.isEmpty(priceInfo)) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.priceInfo, priceInfo);
        editor.apply();
    }

    public String getPriceInfo() {
        return prefs.getString(KEY.priceInfo, "");
    }

    public void setFanliIcon(String fanliIcon) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.fanliIcon, fanliIcon);
        editor.apply();
    }

    /**
     * Empty input becomes null, and putString with null removes the key, so getWebAppUrl then
     * returns its empty default. setWebAppUrlTest does the same for the test key.
     */
    public void setWebAppUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.webAppUrl, url);
        editor.apply();
    }

    public void setWebAppUrlTest(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.webAppUrlTest, url);
        editor.apply();
    }

    public boolean isBlankKeyEnabled() {
        return prefs.getBoolean(KEY.blankKey, true);
    }

    public boolean isBlankKeyDisabled() {
        return prefs.getBoolean(KEY.blankKey, false);
    }

    public String getBlankKeyValue() {
        return prefs.getString(KEY.blankKey, KEY.blankKey);
    }

    /**
     * Falls back to ApiUrl.Sdk.platCoinUrl only when nothing is stored under KEY.blankKey.
     */
    public String getBlankKeyUrl() {
        return prefs.getString(KEY.blankKey, ApiUrl.Sdk.platCoinUrl());
    }

    /**
     * Empty input removes the entry instead of storing an empty string.
     */
    public void setBlankKeyValue(String value) {
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.blankKey, value);
        editor.apply();
    }

    public void setBlankKeyNullable(String value) {
        if (TextUtils.isEmpty(value)) {
            value = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.blankKey, value);
        editor.apply();
    }

    public void setBlankKeyFlag(boolean flag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.blankKey, flag);
        editor.apply();
    }

    public void setBlankKeyBoolean(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.blankKey, value);
        editor.apply();
    }

    public String getWebAppUrl() {
        return prefs.getString(KEY.webAppUrl, "");
    }

    public String getWebAppUrlTest() {
        return prefs.getString(KEY.webAppUrlTest, "");
    }

    public boolean isWebAppIs() {
        return prefs.getBoolean(KEY.webAppIs, false);
    }

    public void setWebAppIs(boolean is) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.webAppIs, is);
        editor.apply();
    }

    /**
     * Ignores empty input and the placeholder empty in any letter case. It also skips the write
     * when the stored channel matches ignoring case, so with abc stored, setChannel("ABC") changes
     * nothing; only a genuinely different name replaces the channel.
     */
    public void setChannel(String channel) {
        if (TextUtils.isEmpty(channel) || "empty".equalsIgnoreCase(channel)) {
            return;
        }

        if (channel.equalsIgnoreCase(getChannel())) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.channel, channel);
        editor.apply();
    }

    public String getChannel() {
        return prefs.getString(KEY.channel, "");
    }

    /**
     * Empty input is ignored, so the only way to drop a spare domain is remove(KEY.spareDomain).
     * Once it is dropped, getDomain falls back to ApiDomain.DEFAULT_DOMAIN.
     */
    public void setSpareDomain(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.spareDomain, domain);
        editor.apply();
    }

    public String getSpareDomain() {
        return prefs.getString(KEY.spareDomain, "");
    }

    public boolean isStatisticsNewUser() {
        return prefs.getBoolean(KEY.statisticsNewUser, true);
    }

    public void setStatisticsNewUser(boolean newUser) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.statisticsNewUser, newUser);
        editor.apply();
    }

    public boolean isSuLoadMainBottomTabImage() {
        return prefs.getBoolean(KEY.isSuLoadMainBottomTabImage, false);
    }

    public void setSuLoadMainBottomTabImage(boolean flag) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.isSuLoadMainBottomTabImage, flag);
        editor.apply();
    }

    public long getMiuiDownloadTipTime() {
        return prefs.getLong(KEY.miuiDownloadTipTime, 0);
    }

    public void setMiuiDownloadTipTime(long length) {
        prefs.edit().putLong(KEY.miuiDownloadTipTime, length).apply();
    }

    public void markTipPolishSaleAccount() {
        prefs.edit().putBoolean(KEY.tipPolishSaleAccount, true).apply();
    }

    public boolean isTipPolishSaleAccount() {
        return prefs.getBoolean(KEY.tipPolishSaleAccount, false);
    }

    public boolean hasTipPolishSaleAccount() {
        return prefs.getBoolean(KEY.tipPolishSaleAccount, false);
    }

    /**
     * Passes the stored value, written in seconds by setTabTipShow4Now, to TimeUtils.isToday, and
     * passes 0 when nothing is stored. The tip counts as expired whenever that check reports the
     * time is not today.
     */
    public boolean isTabTipExpired() {
        long time = prefs.getLong(KEY.tabTipShow4, 0);
        return !TimeUtils.isToday(time);
    }

    /**
     * Divides by 1000 so the key holds whole seconds; 12,345 ms, for example, is stored as 12.
     */
    public void setTabTipShow4Now() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY.tabTipShow4, System.currentTimeMillis() / 1000);
        editor.apply();
    }

    /**
     * Among the download and media switches, autoDelApk, autoPlayVideo and checkGameUpdate default
     * to off, while autoInstall defaults to on.
     */
    public boolean isAutoDelApk() {
        return prefs.getBoolean(KEY.autoDelApk, false);
    }

    public void setAutoDelApk(boolean del) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.autoDelApk, del);
        editor.apply();
    }

    public boolean isAutoInstall() {
        return prefs.getBoolean(KEY.autoInstall, true);
    }

    public void setAutoInstall(boolean autoInstall) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.autoInstall, autoInstall);
        editor.apply();
    }

    public boolean isAutoPlayVideo() {
        return prefs.getBoolean(KEY.autoPlayVideo, false);
    }

    public void setAutoPlayVideo(boolean autoPlayVideo) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.autoPlayVideo, autoPlayVideo);
        editor.apply();
    }

    public boolean isCheckGameUpdate() {
        return prefs.getBoolean(KEY.checkGameUpdate, false);
    }

    public void setCheckGameUpdate(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.checkGameUpdate, value);
        editor.apply();
    }

    /**
     * Returns a built-in Chinese label when nothing is stored. setInviteMaxPrize ignores empty
     * input, so that label is never replaced by an empty string.
     */
    public String getInviteMaxPrize() {
        return prefs.getString(KEY.inviteMaxPrize, "最高奖2000金币/人");
    }

    public void setInviteMaxPrize(String maxPrize) {
        if (TextUtils.isEmpty(maxPrize)) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.inviteMaxPrize, maxPrize);
        editor.apply();
    }

    public String getInviteCommand() {
        return prefs.getString(KEY.inviteCommand, "");
    }

    public void setInviteCommand(String inviteCommand) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.inviteCommand, inviteCommand);
        editor.apply();
    }


    public boolean isSandboxExtUninstallNotTips() {
        return prefs.getBoolean(KEY.isSandboxExtUninstallNotTips, false);
    }

    public void setSandboxExtUninstallNotTips(boolean b) {
        prefs.edit().putBoolean(KEY.isSandboxExtUninstallNotTips, b).apply();
    }

    /**
     * The uninstall-tip switch and its time are separate keys, and neither setter updates the
     * other. A time of 0 means nothing has been stored.
     */
    public long getSandboxExtUninstallNotTipsTime() {
        return prefs.getLong(KEY.sandboxExtUninstallNotTipsTime, 0);
    }

    public void setSandboxExtUninstallNotTipsTime(long l) {
        prefs.edit().putLong(KEY.sandboxExtUninstallNotTipsTime, l).apply();
    }

    /**
     * 0 means nothing has been stored; the unit is whatever the caller passes.
     */
    public long getSetPasswordNotTipsTime() {
        return prefs.getLong(KEY.isSetPasswordNotTipsTime, 0L);
    }

    public void setSetPasswordNotTipsTime(long time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY.isSetPasswordNotTipsTime, time);
        editor.apply();
    }

    /**
     * 保存沙盒游戏的配置信息
     */
    public void saveSandboxGameConfig(SandBoxGameConfig config, String packageName) {
        // Keyed by package name with no separator. A null config is stored as the JSON text null,
        // which getSandboxGameConfig parses back to null.
        putObjectAsJson(config, KEY.sandboxAppConfig + packageName);
    }

    /**
     * 获取沙盒游戏的配置信息
     */
    public SandBoxGameConfig getSandboxGameConfig(String packageName) {
        // Returns null for an empty package name or when nothing is stored, so callers must check
        // for null. Malformed JSON throws from Gson, because nothing here catches it.
        if (TextUtils.isEmpty(packageName)) return null;
        String appConfigInfo = SPStaticUtils.getString(KEY.sandboxAppConfig + packageName);
        if (TextUtils.isEmpty(appConfigInfo)) return null;
        return new Gson().fromJson(appConfigInfo, SandBoxGameConfig.class);
    }

    /**
     * 保存沙盒APP的本地排序
     */
    public void saveSandboxAppSortList(List<String> orderList) {
        putObjectAsJson(orderList, KEY.sandboxAppSort);
    }

    /**
     * 获取沙盒游戏的排序
     */
    public List<String> getSandboxAppSortList() {
        // Returns an empty list when nothing is stored; otherwise the entries come back in the
        // order they were saved.
        List<String> datas = new ArrayList<>();
        String result = SPStaticUtils.getString(KEY.sandboxAppSort);
        if (TextUtils.isEmpty(result)) {
            return datas;
        }

        return new Gson().fromJson(result, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * 保存沙盒APP的本地排序--新
     */
    public void saveSandboxAppSort(List<BeanSandBoxSort> beanSandBoxSorts) {
        putObjectAsJson(beanSandBoxSorts, KEY.sandboxAppSortNew);
    }

    /**
     * 获取沙盒游戏的排序
     */
    public List<BeanSandBoxSort> getSandboxAppSort() {
        // Reads only the sandboxAppSortNew key, so a list saved with saveSandboxAppSortList is not
        // visible here.
        List<BeanSandBoxSort> datas = new ArrayList<>();
        String result = SPStaticUtils.getString(KEY.sandboxAppSortNew);
        if (TextUtils.isEmpty(result)) {
            return datas;
        }

        return new Gson().fromJson(result, new TypeToken<List<BeanSandBoxSort>>() {
        }.getType());
    }

    public void saveMyGameTabSort(List<BeanUpHomeTab.ShowInfoBean> tabs) {
        putObjectAsJson(tabs, KEY.myGameTabSort);
    }

    /**
     * Stored through SPStaticUtils like the other JSON lists. It returns an empty list, not null,
     * when nothing has been saved.
     */
    public List<BeanUpHomeTab.ShowInfoBean> getMyGameTabSort() {
        List<BeanUpHomeTab.ShowInfoBean> datas = new ArrayList<>();
        String result = SPStaticUtils.getString(KEY.myGameTabSort);
        if (TextUtils.isEmpty(result)) {
            return datas;
        }

        return new Gson().fromJson(result, new TypeToken<List<BeanUpHomeTab.ShowInfoBean>>() {
        }.getType());
    }

    public void saveSecondClassifyData(List<BeanClassifyCateAll.Category> categories) {
        putObjectAsJson(categories, KEY.secondClassifyData);
    }

    /**
     * An empty list here means no classification data has been cached yet; unparsable JSON throws
     * from Gson.
     */
    public List<BeanClassifyCateAll.Category> getSecondClassifyData() {
        List<BeanClassifyCateAll.Category> datas = new ArrayList<>();
        String result = SPStaticUtils.getString(KEY.secondClassifyData);
        if (TextUtils.isEmpty(result)) {
            return datas;
        }

        return new Gson().fromJson(result, new TypeToken<List<BeanClassifyCateAll.Category>>() {
        }.getType());
    }

    public void saveSelectedStrategyList(List<BeanStrategy> strategies) {
        putObjectAsJson(strategies, KEY.selectedStrategyList);
    }

    public List<BeanStrategy> getSelectedStrategyList() {
        List<BeanStrategy> datas = new ArrayList<>();
        String result = SPStaticUtils.getString(KEY.selectedStrategyList);
        if (TextUtils.isEmpty(result)) {
            return datas;
        }

        return new Gson().fromJson(result, new TypeToken<List<BeanStrategy>>() {
        }.getType());
    }


    /**
     * 0 means no flavor has been stored.
     */
    public int getFlavor() {
        return prefs.getInt(KEY.flavor, 0);
    }

    public void setH5KeepScreenOn(boolean h5KeepScreenOn) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.h5KeepScreenOn, h5KeepScreenOn);
        editor.apply();
    }

    public boolean isH5KeepScreenOn() {
        return prefs.getBoolean(KEY.h5KeepScreenOn, true);
    }

    /**
     * Refuses 0, so once a non-zero flavor is stored, this setter can only change it to another
     * non-zero value.
     */
    public void setFlavor(int flavor) {
        if (flavor == 0) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY.flavor, flavor);
        editor.apply();
    }

    public boolean isOnlyWifiDownload() {
        return prefs.getBoolean(KEY.onlyWifiDownload, false);
    }

    public void setOnlyWifiDownload(boolean onlyWifiDownload) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.onlyWifiDownload, onlyWifiDownload);
        editor.apply();
    }

    public boolean isCaptchaOpen() {
        return prefs.getBoolean(KEY.captchaIsOpen, false);
    }

    /**
     * Takes a boxed Boolean that is unboxed for putBoolean, so passing null throws
     * NullPointerException.
     */
    public void setCaptchaOpen(Boolean captchaOpen) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.captchaIsOpen, captchaOpen);
        editor.apply();
    }

    public boolean isOpenNewSpeed() {
        return prefs.getBoolean(KEY.openNewSpeed, false);
    }

    public void setOpenNewSpeed(boolean flag) {
        prefs.edit().putBoolean(KEY.openNewSpeed, flag).apply();
    }


    /**
     * Does nothing while no user is logged in, and getFanliClickTime returns 0 for a game with no
     * recorded time. The key carries only the package name, not a user id, so accounts on one
     * device share each game's time.
     */
    public void saveFanliClickTime(String packageName, long time) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            return;
        }
        prefs.edit().putLong(String.format(KEY.game_fanli_click_time_format, packageName), time).apply();
    }

    public long getFanliClickTime(String packageName) {
        return prefs.getLong(String.format(KEY.game_fanli_click_time_format, packageName), 0);
    }

    /**
     * Stores the given user id text; getTestMode returns it, or an empty string when unset, and a
     * null argument removes the key.
     */
    public void setTestMode(String userId) {
        prefs.edit().putString(KEY.testMode, userId).apply();
    }

    public String getTestMode() {
        return prefs.getString(KEY.testMode, "");
    }

    public long getGameUpgradeMillis() {
        return prefs.getLong(KEY.gameUpgradeMillis, 0L);
    }

    public void setGameUpgradeMillis(long millis) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY.gameUpgradeMillis, millis);
        editor.apply();
    }

    public boolean isCloudPlayCloseNotTips() {
        return prefs.getBoolean(KEY.isCloudPlayCloseNotTips, false);
    }

    public void setCloudPlayCloseNotTips(boolean b) {
        prefs.edit().putBoolean(KEY.isCloudPlayCloseNotTips, b).apply();
    }

    public void setHasShowExitDialog(boolean b) {
        prefs.edit().putBoolean(KEY.hasShowExitDialog, b).apply();
    }

    /**
     * Inverts the stored flag, so this is true until setHasShowExitDialog(true) runs.
     */
    public boolean isExitDialogNotShown() {
        return !prefs.getBoolean(KEY.hasShowExitDialog, false);
    }

    // 读取后翻转开关，用于交替展示开屏广告
    public boolean toggleShowCsjSplashAd() {
        // The first call returns true, so successive calls return true, false, true, false.
        // Because apply() updates memory at once, two calls in a row still alternate.
        boolean show = prefs.getBoolean(KEY.isShowCsjSplashAd, true);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.isShowCsjSplashAd, !show);
        editor.apply();
        return show;
    }

    public boolean isGameUpdateTips() {
        return prefs.getBoolean(KEY.gameUpdateTips, true);
    }

    public void setGameUpdateTips(boolean b) {
        prefs.edit().putBoolean(KEY.gameUpdateTips, b).apply();
    }

    public boolean isGameGoldTurnTableShowTips() {
        return prefs.getBoolean(KEY.gameGoldTurnTableShowTips, true);
    }

    public void setGameGoldTurnTableShowTips(boolean b) {
        prefs.edit().putBoolean(KEY.gameGoldTurnTableShowTips, b).apply();
    }

    public boolean isXiaoHaoCouponTipsExit() {
        return prefs.getBoolean(KEY.xiaoHaoCouponTipsExit, true);
    }

    public void setXiaoHaoCouponTipsExit(boolean b) {
        prefs.edit().putBoolean(KEY.xiaoHaoCouponTipsExit, b).apply();
    }

    public long getTimeErrorRemindTime() {
        return prefs.getLong(KEY.showTimeErr, 0);
    }

    public void setTimeErrorRemindTime(long errTime) {
        prefs.edit().putLong(KEY.showTimeErr, errTime).apply();
    }

    /**
     * Defaults to 2 when no type has been stored.
     */
    public int getCloudType() {
        return prefs.getInt(KEY.cloudType, 2);
    }

    /**
     * Stores the type first and then applies it through CloudMagic in the same call, so
     * getCloudType already returns the new value while applyCloudType runs.
     */
    public void setCloudType(int cloudType) {
        prefs.edit().putInt(KEY.cloudType, cloudType).apply();
        CloudMagic.INSTANCE.applyCloudType(cloudType);
    }

    public String getPopAdShowTime() {
        return prefs.getString(KEY.popAdShowTime, "");
    }

    /**
     * Stores only the formatted date of the given timestamp, so getPopAdShowTime can only tell
     * which day the ad was shown, not the time of day.
     */
    public void setPopAdShowTime(long time) {
        String t = TimeUtils.formatTimestamp(time, TimeUtils.datePattern);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.popAdShowTime, t);
        editor.apply();
    }

    public String getCaptchaUrl() {
        return prefs.getString(KEY.captchaUrl, "");
    }

    public void setCaptchaUrl(String captchaUrl) {
        prefs.edit().putString(KEY.captchaUrl, captchaUrl).apply();
    }

    public long getQuickCommonRefreshTime() {
        return prefs.getLong(KEY.quickCommonRefreshTime, 0);
    }

    public void setQuickCommonRefreshTime(long time) {
        prefs.edit().putLong(KEY.quickCommonRefreshTime, time).apply();
    }

    // 快速回复
    public long getPostCommentQuickReplay() {
        return prefs.getLong(KEY.postCommentQuickReplay, 0);
    }

    // 快速回复
    public void setPostCommentQuickReplay(long value) {
        prefs.edit().putLong(KEY.postCommentQuickReplay, value).apply();
    }

    public int getInstalledAppTimes() {
        return prefs.getInt(KEY.getInstalledAppTimes, 0);
    }

    /**
     * Stores the count it is given; any incrementing is done by the caller, which reads
     * getInstalledAppTimes first.
     */
    public void setInstalledAppTimes(int times) {
        prefs.edit().putInt(KEY.getInstalledAppTimes, times).apply();
    }

    public boolean isAppManagerGetInstalledApp() {
        return prefs.getBoolean(KEY.appManagerGetInstalledApp, false);
    }

    public void setAppManagerGetInstalledApp(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.appManagerGetInstalledApp, value);
        editor.apply();
    }

    public int getMySelfFunctionListVersion() {
        return prefs.getInt(KEY.myselfFunctionListVersion, 0);
    }

    public String getMySelfFunctionList() {
        return prefs.getString(KEY.myselfFunctionList, "");
    }

    /**
     * Empty data is ignored. clearMySelfFunctionList is the way to drop the list: it writes null,
     * which removes the key, so getMySelfFunctionList then returns an empty string.
     */
    public void setMySelfFunctionList(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.myselfFunctionList, data);
        editor.apply();
    }

    public void clearMySelfFunctionList() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.myselfFunctionList, null);
        editor.apply();
    }

    /**
     * Defaults to true until setMySelfFunctionListClear stores a value. The version number is kept
     * under its own key with default 0.
     */
    public boolean isMySelfFunctionListClear() {
        return prefs.getBoolean(KEY.myselfFunctionListClear, true);
    }

    public void setMySelfFunctionListClear(boolean clear) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.myselfFunctionListClear, clear);
        editor.apply();
    }

    public void setMySelfFunctionListVersion(int v) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY.myselfFunctionListVersion, v);
        editor.apply();
    }

    /**
     * Goes through SPStaticUtils rather than prefs, so the value must be read with getPushAppId,
     * not with the generic getString.
     */
    public void savePushAppId(String pushAppId) {
        SPStaticUtils.put(KEY.pushAppId, pushAppId);
    }

    public String getPushAppId() {
        return SPStaticUtils.getString(KEY.pushAppId);
    }

    public void setClipboardContent(String content) {
        prefs.edit().putString(KEY.clipboardContent, content).apply();
    }

    public String getClipboardContent() {
        return prefs.getString(KEY.clipboardContent, "");
    }

    // 首次调用返回 true，并将标记置为 false
    public boolean consumeFirstGetDevicePermission() {
        // The false is written with apply(), so a second call even immediately afterwards already
        // sees false and returns false.
        boolean isFirst = prefs.getBoolean(KEY.is_first_get_device_permission, true);
        if (isFirst) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(KEY.is_first_get_device_permission, false);
            editor.apply();
        }
        return isFirst;
    }

    public void setWeekMonthCardUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.weekMonthCardUrl, url);
        editor.apply();
    }

    /**
     * Falls back to ApiUrl.App.gameCardUrl both when the key is missing and when an empty string
     * is stored, so the result is empty only if that default is itself empty.
     */
    public String getWeekMonthCardUrl() {
        String weekMonthCardUrl = ApiUrl.App.gameCardUrl();
        String url = prefs.getString(KEY.weekMonthCardUrl, weekMonthCardUrl);
        return !TextUtils.isEmpty(url) ? url : weekMonthCardUrl;
    }

    public void setWeekMonthCardTopColor(String color) {
        if (TextUtils.isEmpty(color)) {
            color = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.weekMonthCardTopColor, color);
        editor.apply();
    }

    public void setWeekMonthCardBarColor(String color) {
        if (TextUtils.isEmpty(color)) {
            color = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.weekMonthCardBarColor, color);
        editor.apply();
    }

    public String getWeekMonthCardTopColor() {
        String color = prefs.getString(KEY.weekMonthCardTopColor, "");
        return !TextUtils.isEmpty(color) ? color : "";
    }

    public String getWeekMonthCardBarColor() {
        String color = prefs.getString(KEY.weekMonthCardBarColor, "");
        return !TextUtils.isEmpty(color) ? color : "";
    }

    public void setWelfareUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.welfareUrl, url);
        editor.apply();
    }

    /**
     * The welfare default applies only when no value is stored. Since setWelfareUrl removes the
     * key on empty input, clearing it brings ApiUrl.WebApp.welfareUrl back.
     */
    public String getWelfareUrl() {
        return prefs.getString(KEY.welfareUrl, ApiUrl.WebApp.welfareUrl());
    }

    // h5 金币链接
    public void setGoldUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.goldUrl, url);
        editor.apply();
    }

    /**
     * Same fallback pattern as getWelfareUrl, with ApiUrl.WebApp.goldCoinUrl as the default that
     * returns once setGoldUrl receives empty input.
     */
    public String getGoldUrl() {
        return prefs.getString(KEY.goldUrl, ApiUrl.WebApp.goldCoinUrl());
    }

    // 乖号币充值地址
    public void setPtbChargeUrl(String url) {
        // Only null is ignored here. An empty string is stored, and getPtbChargeUrl returns it
        // unchanged because, unlike getVipChargeUrl, it has no empty check.
        if (url == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.ptbChargeUrl, url);
        editor.apply();
    }

    public String getPtbChargeUrl() {
        String PtbChargeUrl = ApiUrl.Sdk.platCoinUrl();
        return prefs.getString(KEY.ptbChargeUrl, PtbChargeUrl);
    }

    public void setGoldGambleUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.goldGambleUrl, url);
        editor.apply();
    }

    public String getGoldGambleUrl() {
        String goldGambleUrl = prefs.getString(KEY.goldGambleUrl, "");
        return !TextUtils.isEmpty(goldGambleUrl) ? goldGambleUrl : "";
    }

    public void setPtbDetailsUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.ptbDetailsUrl, url);
        editor.apply();
    }

    /**
     * The default applies only when the key is absent. setPtbDetailsUrl removes the key on empty
     * input, which brings ApiUrl.Sdk.platCoinUrl back.
     */
    public String getPtbDetailsUrl() {
        String ptbDetailsUrl = ApiUrl.Sdk.platCoinUrl();
        return prefs.getString(KEY.ptbDetailsUrl, ptbDetailsUrl);
    }

    public void setVipChargeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.vipChargeUrl, url);
        editor.apply();
    }

    /**
     * Treats both a missing key and a stored empty string as unset and returns ApiUrl.Sdk.svipUrl
     * in either case.
     */
    public String getVipChargeUrl() {
        String vipChargeUrl = ApiUrl.Sdk.svipUrl();
        String vip = prefs.getString(KEY.vipChargeUrl, vipChargeUrl);
        return !TextUtils.isEmpty(vip) ? vip : vipChargeUrl;
    }

    /**
     * Stores an empty string rather than removing the key. Because getVipChargeUrl treats empty as
     * unset, readers see the same svip default they would see after removal.
     */
    public void clearVipChargeUrl() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.vipChargeUrl, "");
        editor.apply();
    }

    public String getSvipTopColor() {
        String svip_top_color = prefs.getString(KEY.svipTopColor, "");
        return !TextUtils.isEmpty(svip_top_color) ? svip_top_color : "";
    }

    public void setSvipBarColor(String svip_bar_color) {
        if (TextUtils.isEmpty(svip_bar_color)) {
            svip_bar_color = null;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.svipBarColor, svip_bar_color);
        editor.apply();
    }

    /**
     * Empty input is ignored, and getSvipRenewUrl falls back to ApiUrl.Sdk.renewUrl when the key
     * is missing or holds an empty string.
     */
    public void setSvipRenewUrl(String renewUrl) {
        if (TextUtils.isEmpty(renewUrl)) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.svipRenewUrl, renewUrl);
        editor.apply();
    }

    public String getSvipRenewUrl() {
        String svip_renew_url = ApiUrl.Sdk.renewUrl();
        String url = prefs.getString(KEY.svipRenewUrl, svip_renew_url);
        return !TextUtils.isEmpty(url) ? url : svip_renew_url;
    }

    public String getSvipBarColor() {
        String svip_bar_color = prefs.getString(KEY.svipBarColor, "");
        return !TextUtils.isEmpty(svip_bar_color) ? svip_bar_color : "";
    }

    /**
     * Stores the number only if RegexUtils.isMobileSimple accepts it. Any input it rejects stores
     * an empty string, which also overwrites an earlier valid number.
     */
    public void setUserLoginPhone(String user) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.userLoginPhone, !RegexUtils.isMobileSimple(user) ? "" : user);
        editor.apply();
    }

    public String getUserLoginPhone() {
        return prefs.getString(KEY.userLoginPhone, "");
    }

    public String getCommentOrder() {
        return prefs.getString(KEY.commentOrder, "2");
    }

    public void setCommentOrder(String limitGroupName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.commentOrder, limitGroupName);
        editor.apply();
    }

    public boolean isCustomRecommend() {
        return prefs.getBoolean(KEY.customRecommend, true);
    }

    public void setCustomRecommend(boolean can) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.customRecommend, can);
        editor.apply();
    }

    public boolean isShowDynamicPostGuide() {
        return prefs.getBoolean(KEY.showDynamicPostGuide, true);
    }

    public boolean isShowDynamicFollowedGuide() {
        return prefs.getBoolean(KEY.showDynamicFollowedGuide, true);
    }

    public void setIsLatestVersion(boolean isLatestVersion) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.isLatestVersion, isLatestVersion);
        editor.apply();
    }

    public boolean isLatestVersion() {
        return prefs.getBoolean(KEY.isLatestVersion, false);
    }

    public void setBetaLatestVersion(long betaLatestVersion) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(KEY.betaLatestVersion, betaLatestVersion);
        editor.apply();
    }

    public long getBetaLatestVersion() {
        return prefs.getLong(KEY.betaLatestVersion, 0);
    }

    public String getDebugIsKefu() {
        return prefs.getString(KEY.debugIsKefu, "0");
    }

    /**
     * Empty or null input becomes "0", the same text getDebugIsKefu returns when unset, so the
     * stored value is never empty.
     */
    public void setDebugIsKefu(String debugIsKefu) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.debugIsKefu, !TextUtils.isEmpty(debugIsKefu) ? debugIsKefu : "0");
        editor.apply();
    }

    public long getGameBoxFirstInstallTime() {
        return prefs.getLong(KEY.gameBoxFirstInstallTime, -1);
    }

    /**
     * -1 marks the time as not yet recorded. Once any other value is stored the method returns
     * early, so the first recorded time is kept across later calls. If PackageUtils itself reports
     * -1, nothing effectively changes and the next call tries again.
     */
    public void saveFirstInstallTime(Context context) {
        if (getGameBoxFirstInstallTime() != -1) {
            return;
        }

        PackageUtils packageUtils = PackageUtils.INSTANCE;
        long packageFirstInstallTime = packageUtils.getPackageFirstInstallTime(context, context.getPackageName());
        prefs.edit()
                .putLong(KEY.gameBoxFirstInstallTime, packageFirstInstallTime)
                .apply();
    }

    public boolean isAssistSpaceDataMigrateDone() {
        return prefs.getBoolean(KEY.assistSpaceDataMigrateDone, false);
    }

    public void setAssistSpaceDataMigrateDone(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.assistSpaceDataMigrateDone, value);
        editor.apply();
    }

    public void setShowMakeTask(boolean showMakeTask) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showMakeTask, showMakeTask);
        editor.apply();
    }

    public boolean isShowMakeTask() {
        return prefs.getBoolean(KEY.showMakeTask, false);
    }

    public void setIconOpenGif(boolean show) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.iconOpenGif, show);
        editor.apply();
    }

    public boolean isIconOpenGif() {
        return prefs.getBoolean(KEY.iconOpenGif, true);
    }

    public void setNotificationEnable(boolean enable) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.notificationEnable, enable);
        editor.apply();
    }

    public void setNotificationDndEnable(boolean enable) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.notificationDndEnable, enable);
        editor.apply();
    }

    public boolean isNotificationDndEnable() {
        return prefs.getBoolean(KEY.notificationDndEnable, true);
    }

    /**
     * Start and end are stored as text in one edit, and with nothing stored the window reads as
     * 0:00 to 6:00. The texts are not checked here, so their format is up to the caller.
     */
    public void saveNotificationDnd(String start, String end) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.notificationDndStart, start);
        editor.putString(KEY.notificationDndEnd, end);
        editor.apply();
    }

    public String getNotificationDndStart() {
        return prefs.getString(KEY.notificationDndStart, "0:00");
    }

    public String getNotificationDndEnd() {
        return prefs.getString(KEY.notificationDndEnd, "6:00");
    }

    public boolean isNotificationEnable() {
        return prefs.getBoolean(KEY.notificationEnable, true);
    }

    public String getIsVirtualPhone() {
        return prefs.getString(KEY.isVirtualPhone, "");
    }

    /**
     * Stores "1" when EasyProtectorLib detects an emulator and an empty string otherwise, so
     * readers test getIsVirtualPhone for "1". An empty result therefore also covers the case where
     * the check never ran.
     */
    public void saveIsVirtualPhone(Context context) {
        boolean isEmulator = EasyProtectorLib.checkIsRunningInEmulator(context, null);
        String virtual = isEmulator ? "1" : "";
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.isVirtualPhone, virtual);
        editor.apply();
    }

    /**
     * Kept through SPStaticUtils rather than prefs, so it must be read with isSelectedStrategy,
     * not getBoolean.
     */
    public void setSelectedStrategy(boolean is) {
        SPStaticUtils.put(KEY.isSelectedStrategy, is);
    }

    public boolean isSelectedStrategy() {
        return SPStaticUtils.getBoolean(KEY.isSelectedStrategy, false);
    }

    public void setShowPermissionTips(boolean showPermissionTips) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.showPermissionTips, showPermissionTips);
        editor.apply();
    }

    public boolean isShowPermissionTips() {
        return prefs.getBoolean(KEY.showPermissionTips, true);
    }

    /**
     * Returns an empty list when nothing is cached; malformed JSON throws from Gson, because
     * nothing here catches it.
     */
    public List<JBeanIndexExtra.ShareBean> getShareList() {
        List<JBeanIndexExtra.ShareBean> datas = new ArrayList<>();

        String result = SPStaticUtils.getString(KEY.shareList);
        if (TextUtils.isEmpty(result)) {
            return datas;
        }

        return new Gson().fromJson(result, new TypeToken<List<JBeanIndexExtra.ShareBean>>() {
        }.getType());
    }

    public void saveShareList(List<JBeanIndexExtra.ShareBean> shareList) {
        putObjectAsJson(shareList, KEY.shareList);
    }

    public String getMainHomeData() {
        return prefs.getString(KEY.mainHomeData, "");
    }

    public void setMainHomeData(String result) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.mainHomeData, result);
        editor.apply();
    }

    public void setBindingCid(PushMagic.BindingCidBean bindingCid) {
        putObjectAsJson(bindingCid, KEY.bindingCid);
    }

    /**
     * Returns null, not an empty bean, when nothing has been saved.
     */
    public PushMagic.BindingCidBean getBindingCid() {
        String result = SPStaticUtils.getString(KEY.bindingCid);
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        return new Gson().fromJson(result, new TypeToken<PushMagic.BindingCidBean>() {
        }.getType());
    }

    public boolean isFirstRun() {
        return prefs.getBoolean(KEY.isFirstRun, true);
    }

    public void setFirstRun(boolean isFirstRun) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.isFirstRun, isFirstRun);
        editor.apply();
    }

    /**
     * Like setPopAdShowTime, this keeps only the formatted date of the given timestamp.
     */
    public void setChannelAdShowTime(long time) {
        String now = TimeUtils.formatTimestamp(time, TimeUtils.datePattern);
        prefs.edit().putString(KEY.channelAdShowTime, now).apply();
    }

    public void setLanguage(boolean open) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.language, open);
        editor.apply();
    }

    public boolean isLanguage() {
        return prefs.getBoolean(KEY.language, false);
    }

    public String getChannelAdShowTime() {
        return prefs.getString(KEY.channelAdShowTime, "");
    }

    /**
     * The user id comes from the caller and is joined with an underscore, so user 42 gives
     * today_coin_unclaimed_show_time_42 holding today's formatted date.
     * isTodayCoinUnclaimedNotShown returns true until this runs for that id on the current day; a
     * null id becomes the suffix _null.
     */
    public void markTodayCoinUnclaimedShown(String userId) {
        prefs.edit().putString(KEY.todayCoinUnclaimedShowTime + "_" + userId, TimeUtils.formatNow(TimeUtils.datePattern)).apply();
    }

    public boolean isTodayCoinUnclaimedNotShown(String userId) {
        return !TimeUtils.formatNow(TimeUtils.datePattern).equals(prefs.getString(KEY.todayCoinUnclaimedShowTime + "_" + userId, ""));
    }

    /**
     * Unlike the coin variant, the user id comes from UserMagic and is empty while logged out,
     * which gives the key today_money_save_card_show_time_ for that case.
     */
    public void markTodayMoneySaveCardShown() {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        prefs.edit().putString(KEY.todayMoneySaveCardShowTime + "_" + userId, TimeUtils.formatNow(TimeUtils.datePattern)).apply();
    }

    public boolean isTodayMoneySaveCardNotShown() {
        String userId = TextUtils.isEmpty(UserMagic.getInstance().getUserId()) ? "" : UserMagic.getInstance().getUserId();
        return !TimeUtils.formatNow(TimeUtils.datePattern).equals(prefs.getString(KEY.todayMoneySaveCardShowTime + "_" + userId, ""));
    }

    public String getMediumDeviceId() {
        return prefs.getString(KEY.mediumDeviceId, "");
    }

    public void setMediumDeviceId(String dt) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.mediumDeviceId, dt);
        editor.apply();
    }

    /**
     * The key is popShowRecord, an underscore and the ad id, so ad 7 is stored under
     * pop_show_record_7.
     */
    public void savePopShowRecord(String aId, List<String> record) {
        putObjectAsJson(record, KEY.popShowRecord + "_" + aId);
    }

    /**
     * Unlike the other JSON readers, this one catches parse errors and returns an empty list, so a
     * corrupt record is treated as empty instead of throwing.
     */
    public List<String> getPopShowRecord(String aId) {
        List<String> list = new ArrayList();
        try {
            String datas = SPStaticUtils.getString(KEY.popShowRecord + "_" + aId);
            if (TextUtils.isEmpty(datas)) return list;
            return new Gson().fromJson(datas, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The ad id is appended with no separator, so ad 7 reads pop_show_time7; 0 means nothing has
     * been recorded.
     */
    public long getPopShowTime(String aId) {
        return prefs.getLong(KEY.popShowTime + aId, 0L);
    }

    public int getPopRemindDays(String aId) {
        return prefs.getInt(KEY.popRemindDays + aId, 0);
    }

    public void setPopRemindDays(String aId, int day) {
        prefs.edit().putInt(KEY.popRemindDays + aId, day).apply();
    }

    /**
     * Defaults to 1 rather than 0 when no count has been stored for this ad.
     */
    public int getPopShowNTimes(String aId) {
        return prefs.getInt(KEY.popShowNTimes + aId, 1);
    }

    public void setPopShowNTimes(String aId, int n) {
        prefs.edit().putInt(KEY.popShowNTimes + aId, n).apply();
    }

    public void setPopShowTime(String aId, long showTime) {
        prefs.edit().putLong(KEY.popShowTime + aId, showTime).apply();
    }

    public String getQqMiniGameAppAmsId() {
        return prefs.getString(KEY.qqMiniGameAppAmsId, "");
    }

    public void setQqMiniGameAppAmsId(String id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.qqMiniGameAppAmsId, id);
        editor.apply();
    }

    public String getQqMiniGamePlatformId() {
        return prefs.getString(KEY.qqMiniGamePlatformId, "");
    }

    public void setQqMiniGamePlatformId(String id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.qqMiniGamePlatformId, id);
        editor.apply();
    }

    public String getRebateRoleId() {
        return prefs.getString(KEY.rebateRoleId, "");
    }

    public void setRebateRoleId(String roleId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.rebateRoleId, roleId);
        editor.apply();
    }

    public String getRebateRoleName() {
        return prefs.getString(KEY.rebateRoleName, "");
    }

    public void setRebateRoleName(String roleName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.rebateRoleName, roleName);
        editor.apply();
    }

    public String getRebateServer() {
        return prefs.getString(KEY.rebateServer, "");
    }

    public void setRebateServer(String server) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY.rebateServer, server);
        editor.apply();
    }

    public boolean isSavePasswurd() {
        return prefs.getBoolean(KEY.savePasswurd, true);
    }

    public void setSavePasswurd(boolean save) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.savePasswurd, save);
        editor.apply();
    }

    public boolean isHwHaveLoggedIn() {
        return prefs.getBoolean(KEY.is_hw_have_logged_in, false);
    }

    /**
     * The boxed Boolean is unboxed for putBoolean, so passing null throws NullPointerException.
     */
    public void setHwHaveLoggedIn(Boolean loggedIn) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.is_hw_have_logged_in, loggedIn);
        editor.apply();
    }

    public boolean isWifiAutoUpdateGame() {
        return prefs.getBoolean(KEY.isWifiAutoUpdateGame, false);
    }

    public void setWifiAutoUpdateGame(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.isWifiAutoUpdateGame, value);
        editor.apply();
    }

    public boolean isHomeTabAutomaticSliding() {
        return prefs.getBoolean(KEY.isHomeTabAutomaticSliding, true);
    }

    public void setHomeTabAutomaticSliding(boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY.isHomeTabAutomaticSliding, value);
        editor.apply();
    }

    public long getVpnLogClearTime() {
        return prefs.getLong(KEY.vpnLogClearTime, 0L);
    }

    public void setVpnLogClearTime(long time) {
        prefs.edit().putLong(KEY.vpnLogClearTime, time).apply();
    }

    /**
     * The stored spare domain, or the default API domain while none is stored.
     */
    public String getDomain() {
        // Shares the spareDomain key with getSpareDomain, which defaults to an empty string
        // instead, so the two return different values only when no spare domain is stored.
        return prefs.getString(KEY.spareDomain, ApiDomain.DEFAULT_DOMAIN);
    }

    /**
     * Drops the device, system and phone values that initDeviceInfo, initSystemInfo and
     * initPhoneInfo store again.
     */
    public void clearCachedData() {
        // uuid, uuidB, imei and the first install time are kept, so a later setUuid finds its
        // existing 36-character value and does not generate a new one.
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(KEY.androidId);
        editor.remove(KEY.oaid);
        editor.remove(KEY.serial);
        editor.remove(KEY.isVirtualPhone);
        editor.apply();
    }

    /**
     * saveAndroidId finishes before this returns, but saveOaid only requests the OAID, so the OAID
     * may be stored some time after this method returns.
     */
    public void initDeviceInfo(@NonNull Context context) {
        saveAndroidId(context);
        saveOaid(context);
    }

    public void initSystemInfo(@NonNull Context context) {
        saveSerial();
    }

    public void initAppInfo(@NonNull Context context) {
        saveFirstInstallTime(context);
    }

    public void initPhoneInfo(@NonNull Context context) {
        saveIsVirtualPhone(context);
    }

    /**
     * Builds a five-line debug string. Values never stored appear as the text null, because these
     * getters default to null.
     */
    public String getDeviceInfo() {
        return "uuid:" + getUuid() + "\nimei:" + getImei() + "\nandroidId:" + getAndroidId()
                + "\noaid:" + getOaid() + "\nserial:" + getSerial();
    }

    public int getAlertShowType() {
        return prefs.getInt(KEY.alertShowType, 0);
    }

    public int getFit() {
        return prefs.getInt(KEY.fit, 0);
    }

    public String getQQMiniGameCustomInfo() {
        return prefs.getString(KEY.qqMiniGameCustomInfo, "");
    }

    public boolean isFirstCouponReceived() {
        return prefs.getBoolean(KEY.firstCouponReceived, false);
    }

    public void setNewcomerMissionClicked(boolean value) {
        prefs.edit().putBoolean(KEY.newcomerMissionClicked, value).apply();
    }

    public void setPtbClicked(boolean value) {
        prefs.edit().putBoolean(KEY.ptbClicked, value).apply();
    }

    public boolean isShowSandboxUpdateDialog() {
        return prefs.getBoolean(KEY.showSandboxUpdateDialog, true);
    }

    public boolean isSkipDownloadCheck() {
        return prefs.getBoolean(KEY.skipDownloadCheck, false);
    }

    public void setVpnStartSuccess(boolean value) {
        prefs.edit().putBoolean(KEY.vpnStartSuccess, value).apply();
    }

    public String getAlternatePageUrl() {
        return prefs.getString(KEY.alternatePageUrl, "");
    }

    public boolean isShowDeleteApkTip() {
        return prefs.getBoolean(KEY.showDeleteApkTip, true);
    }

    public String getHomePageCache() {
        return prefs.getString(KEY.homePageCache, "");
    }

    public void setHomePageCache(String content) {
        prefs.edit().putString(KEY.homePageCache, content).apply();
    }
}

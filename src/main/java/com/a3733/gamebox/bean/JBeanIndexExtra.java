/*
 * Holds the home-index configuration response as a tree of plain Gson-mapped beans. The top-level
 * object wraps one DataBean, and every nested class except ChannelAdInfoBean is reached from
 * DataBean as a field or list element. Gson fills each annotated field from the JSON key named in
 * @SerializedName, so a Java field can be renamed freely while the annotation string must keep
 * matching the server key. Nothing is computed at parse time. The few getters with logic
 * substitute empty strings or lists for null, force a fixed download config for one app type, or
 * read an int flag as a boolean. Fields with initializers keep those values when their key is
 * absent, because these classes have implicit no-argument constructors that Gson runs before
 * filling fields.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.app.App;
import com.a3733.gamebox.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only own state is the data object. Everything the rest of the app reads from this response
 * goes through getData and then one of DataBean's accessors.
 */
public class JBeanIndexExtra extends JBeanBase {

    /**
     * Stays null when the JSON has no data key or sends it as null, so getData() can return null
     * and callers must check it before reading any setting.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Swaps the whole settings object at once; nothing else in these classes holds a separate
     * reference to the old DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A flat bag of switches, links and nested sections read from the data object. Object and
     * String fields stay null, ints 0 and booleans false when their key is missing, except
     * cloudType and trackingRegisterIo, which have initializers. List handling differs by getter:
     * getShareList and getQuestionList never return null, while getAdConfig, getNavAngleList and
     * getSearchList can.
     */
    public static class DataBean {
        /**
         * The element type is borrowed from JBeanIndexAdConfigExtra, so Gson parses each array
         * item with that class's own field mappings; getAdConfig returns null rather than an empty
         * list when the key is absent.
         */
        @SerializedName("ad_config")
        private List<JBeanIndexAdConfigExtra.AdConfigBean> adConfig;

        @SerializedName("question_list")
        private List<QuestionBean> questionList;

        @SerializedName("wechat_bind_url")
        private String wechatBindUrl;

        @SerializedName("invite_key")
        private String inviteKey;

        @SerializedName("gold_coin_center")
        private String goldCoinCenter;

        @SerializedName("gold_exchange")
        private String goldExchange;

        /**
         * The Java name leaves out part of the key, so only the annotation string ties this field
         * to cloud_buy_vip_url; search by the key, not the field name, when tracing a server
         * change.
         */
        @SerializedName("cloud_buy_vip_url")
        private String cloudVipUrl;

        //唤起方式
        @SerializedName("click_event")
        private int clickEvent;
        @SerializedName("notice")
        private BeanNotice notice;
        /**
         * There is no setter for this field, so parsing is the only way it gets a value. When
         * configs is missing, getConfigs returns null and none of ConfigsBean's getters, including
         * the dl_config override, can be reached.
         */
        @SerializedName("configs")
        private ConfigsBean configs;
        @SerializedName("push_info")
        private PushInfoBean pushInfo;
        /**
         * Read through isShowVideo; there is no setter, so only parsing writes it, and a missing
         * key reads as false.
         */
        @SerializedName("is_show_video")
        private boolean isShowVideo;
        @SerializedName("activity_menu")
        private ActivityMenu activityMenu;

        //使用全局vpn
        @SerializedName("use_vpn")
        private int use_vpn;

        //备用域名
        @SerializedName("spare_domain")
        private String spareDomain;

        @SerializedName("captcha_url")
        private String captchaUrl;

        /**
         * The Java name adds a Bean suffix that the key jump_game lacks; the key alone decides the
         * mapping.
         */
        @SerializedName("jump_game")
        private JumpGameBean jumpGameBean;

        @SerializedName("miui_download_tip")
        private String miuiDownloadTip;

        @SerializedName("ad_report")
        private AdReport adReport;

        /**
         * An array of NavAngleBean objects; the getter hands out this list itself, or null when
         * the key is missing.
         */
        @SerializedName("nav_angle")
        private List<NavAngleBean> navAngleList;

        /**
         * Starts at -1 rather than 0. Because Gson runs the implicit constructor first, a payload
         * without cloud_type leaves getCloudType returning -1, while "cloud_type":0 yields 0.
         * Callers can therefore tell an absent key from an explicit 0, unless the server itself
         * sends -1.
         */
        @SerializedName("cloud_type")
        private int cloudType = -1;

        /**
         * Nested object with a background image and two timestamps; null when countdown is absent,
         * since no default instance is created.
         */
        @SerializedName("countdown")
        private CountDownBean countdown;

        @SerializedName("can_raffle")
        private boolean canRaffle;

        @SerializedName("login_type")
        private LoginTypeBean loginType;

        /**
         * 是否开启权限管理
         */
        @SerializedName("access_authority_io")
        private boolean accessAuthorityIo;

        /**
         * 是否开启媒介渠道
         */
        @SerializedName("access_medium_io")
        private boolean accessMediumIo;

        /**
         * Adjust 渠道
         */
        @SerializedName("access_adjust_io")
        private boolean accessAdjustIo;

        /**
         * 是否开启热云
         */
        @SerializedName("access_tracking_io")
        private boolean accessTrackingIo;

        /**
         * 开启注册推送
         */
        @SerializedName("tracking_register_io")
        private boolean trackingRegisterIo = true;

        /**
         * 热云 属性
         */
        @SerializedName("access_tracking_key")
        private String accessTrackingKey;

        /**
         * The on/off flag and the key for this channel are separate fields, and both have setters,
         * so local code can turn the channel off or change its key after parsing without touching
         * the other value.
         */
        @SerializedName("access_appsflyer_io")
        private boolean accessAppsflyerIo;

        @SerializedName("access_appsflyer_key")
        private String accessAppsflyerKey;

        /**
         * Keeps the snake_case Java name, so its accessors are getLevitated_sphere and
         * setLevitated_sphere rather than camel case; the nested IndexIconBean holds only strings.
         */
        @SerializedName("levitated_sphere")
        private IndexIconBean levitated_sphere;

        /**
         * 加速文案
         */
        @SerializedName("accelerate_text")
        private String accelerateText;

        /**
         * 是否启动短信登录渠道
         */
        @SerializedName("sms_login")
        private int smsLogin;

        /**
         * A plain int with no unit conversion here. A missing key reads as 0, which the getter
         * cannot tell apart from an explicit 0.
         */
        @SerializedName("timeout_second")
        private int timeoutSecond;

        @SerializedName("underage_privacy_url")
        private String underagePrivacyUrl;

        /**
         * 首页广告
         */
        @SerializedName("index_ad")
        private BeanPushAd indexAd;

        /**
         * Held as a long, so ids past the int range still parse; an int field would make Gson
         * reject such a number while parsing the whole response.
         */
        @SerializedName("qiyu_template_id")
        private long qiyu_template_id;

        /**
         * 是否是华为单显
         */
        @SerializedName("is_hw")
        private boolean isHw;

        /**
         * Both of these string ids are read through getters that return "" instead of null.
         */
        @SerializedName("qq_mini_game_ams_app_id")
        private String qqMiniGameAmsAppId;

        @SerializedName("qq_mini_game_platform_id")
        private String qqMiniGamePlatformId;

        // 查询游戏客服url
        @SerializedName("game_detail_feedback_url")
        private String gameDetailFeedbackUrl;

        // 十周年入口标识
        @SerializedName("decennial_icon")
        private boolean decennialIcon;

        // 申请新游戏
        @SerializedName("apply_new_game")
        private String applyNewGame;

        // 默认搜索
        @SerializedName("default_search")
        private List<DefaultSearchBean> searchList;

        /**
         * 验证码是否打开
         * true是打开
         * false是关闭
         */
        @SerializedName("captcha_is_open")
        private boolean isCaptchaOpen;

        /**
         * 渠道找回邮箱:
         *        true是显示
         *        false是不显示
         */
        @SerializedName("bang_email")
        private boolean bangEmail;

        /**
         * Maps the share_info array; when the key is absent, getShareList replaces the null with
         * an empty list on first access.
         */
        @SerializedName("share_info")
        private List<ShareBean> shareList;

        /**
         * The key busiAppid is camel case, unlike the snake_case keys around it, so the annotation
         * must keep that exact casing to match.
         */
        @SerializedName("busiAppid")
        private String busiAppid;

        // 是否开启客服
        @SerializedName("box_kefu_switch")
        private boolean boxKefuSwitch;
        // 客服url
        @SerializedName("box_kefu_url")
        private String boxKefuUrl;

        /**
         * Paired with accessAdjustIo above, but declared last. Declaration order has no effect on
         * how Gson maps fields.
         */
        @SerializedName("access_adjust_key")
        private String accessAdjustKey;

        public String getAccelerateText() {
            return accelerateText;
        }

        public void setAccelerateText(String accelerateText) {
            this.accelerateText = accelerateText;
        }

        /**
         * Name follows the snake_case field as it stands; renaming it would change every caller
         * but not the JSON mapping.
         */
        public IndexIconBean getLevitated_sphere() {
            return levitated_sphere;
        }

        public void setLevitated_sphere(IndexIconBean levitated_sphere) {
            this.levitated_sphere = levitated_sphere;
        }

        public List<NavAngleBean> getNavAngleList() {
            return navAngleList;
        }

        public List<DefaultSearchBean> getSearchList() {
            return searchList;
        }

        public PushInfoBean getPushInfo() {
            return pushInfo;
        }

        public void setPushInfo(PushInfoBean pushInfo) {
            this.pushInfo = pushInfo;
        }

        /**
         * Returns -1 when the key was absent, per the field initializer, not 0.
         */
        public int getCloudType() {
            return cloudType;
        }

        public void setCloudType(int cloudType) {
            this.cloudType = cloudType;
        }

        /**
         * An int rather than a boolean, returned as parsed with no mapping to true or false; a
         * missing key gives 0.
         */
        public int getUse_vpn() {
            return use_vpn;
        }

        public void setUse_vpn(int use_vpn) {
            this.use_vpn = use_vpn;
        }

        public int getClickEvent() {
            return clickEvent;
        }

        public void setClickEvent(int clickEvent) {
            this.clickEvent = clickEvent;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }

        /**
         * May return null; see the configs field for what that blocks.
         */
        public ConfigsBean getConfigs() {
            return configs;
        }

        public boolean isShowVideo() {
            return isShowVideo;
        }

        public ActivityMenu getActivityMenu() {
            return activityMenu;
        }

        public void setActivityMenu(ActivityMenu activityMenu) {
            this.activityMenu = activityMenu;
        }

        /**
         * No fallback is applied here, so a missing spare_domain comes back as null rather than as
         * an empty string.
         */
        public String getSpareDomain() {
            return spareDomain;
        }

        public JumpGameBean getJumpGameBean() {
            return jumpGameBean;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getUnderagePrivacyUrl() {
            return underagePrivacyUrl;
        }

        public String getGoldCoinCenter() {
            return goldCoinCenter;
        }

        /**
         * Null becomes "", so callers can concatenate or compare without a null check. As a
         * result, an empty string sent by the server and a missing key look the same through this
         * getter.
         */
        public String getGoldExchange() {
            return goldExchange == null ? "" : goldExchange;
        }

        public long getQiyu_template_id() {
            return qiyu_template_id;
        }

        public void setQiyu_template_id(long qiyu_template_id) {
            this.qiyu_template_id = qiyu_template_id;
        }

        public boolean isHw() {
            return isHw;
        }

        /**
         * Same null-to-empty rule as getGoldExchange: missing ids read as "".
         */
        public String getQqMiniGameAmsAppId() {
            return qqMiniGameAmsAppId == null ? "" : qqMiniGameAmsAppId;
        }

        public String getQqMiniGamePlatformId() {
            return qqMiniGamePlatformId == null ? "" : qqMiniGamePlatformId;
        }

        public boolean isBoxKefuSwitch() {
            return boxKefuSwitch;
        }

        public void setBoxKefuSwitch(boolean boxKefuSwitch) {
            this.boxKefuSwitch = boxKefuSwitch;
        }

        public String getBoxKefuUrl() {
            return boxKefuUrl;
        }

        public void setBoxKefuUrl(String boxKefuUrl) {
            this.boxKefuUrl = boxKefuUrl;
        }

        // 查询游戏客服url
        public String getGameDetailFeedbackUrl() {
            return gameDetailFeedbackUrl;
        }

        public void setGameDetailFeedbackUrl(String gameDetailFeedbackUrl) {
            this.gameDetailFeedbackUrl = gameDetailFeedbackUrl;
        }

        public boolean isDecennialIcon() {
            return decennialIcon;
        }

        public String getApplyNewGame() {
            return applyNewGame;
        }

        public void setApplyNewGame(String applyNewGame) {
            this.applyNewGame = applyNewGame;
        }

        public boolean isCanRaffle() {
            return canRaffle;
        }

        /**
         * Lazily creates and stores an empty ArrayList the first time it finds null, so every
         * later call returns that same list. Items a caller adds stay in this bean; for example,
         * with no share_info, a caller that adds one entry will see a one-element list on the next
         * call.
         */
        public List<ShareBean> getShareList() {
            if (shareList == null)
                shareList = new ArrayList<>();
            return shareList;
        }

        public String getInviteKey() {
            return inviteKey;
        }

        public void setInviteKey(String inviteKey) {
            this.inviteKey = inviteKey;
        }

        /**
         * Named get rather than is, though it returns a boolean; it reads false when bang_email is
         * missing.
         */
        public boolean getBangEmail() {
            return bangEmail;
        }

        public String getBusiAppid() {
            return busiAppid;
        }

        public void setBusiAppid(String busiAppid) {
            this.busiAppid = busiAppid;
        }

        public boolean isCaptchaOpen() {
            return isCaptchaOpen;
        }

        public LoginTypeBean getLoginType() {
            return loginType;
        }

        public String getCloudVipUrl() {
            return cloudVipUrl;
        }

        public void setCloudVipUrl(String cloudVipUrl) {
            this.cloudVipUrl = cloudVipUrl;
        }

        public void setWechatBindUrl(String wechatBindUrl) {
            this.wechatBindUrl = wechatBindUrl;
        }

        public String getWechatBindUrl() {
            return wechatBindUrl;
        }

        /**
         * This flag and the other access flags below have no initializer, so each reads false
         * unless the payload sends true. Only some of them have setters for local overrides.
         */
        public boolean isAccessAuthorityIo() {
            return accessAuthorityIo;
        }

        public void setAccessAuthorityIo(boolean accessAuthorityIo) {
            this.accessAuthorityIo = accessAuthorityIo;
        }

        public boolean isAccessMediumIo() {
            return accessMediumIo;
        }

        public boolean isAccessAdjustIo() {
            return accessAdjustIo;
        }

        public boolean isAccessTrackingIo() {
            return accessTrackingIo;
        }

        /**
         * Defaults to true from its initializer, so a payload that omits tracking_register_io
         * keeps registration tracking on; only an explicit false turns it off.
         */
        public boolean isTrackingRegisterIo() {
            return trackingRegisterIo;
        }

        public String getAccessTrackingKey() {
            return accessTrackingKey;
        }

        public boolean isAccessAppsflyerIo() {
            return accessAppsflyerIo;
        }

        public void setAccessAppsflyerIo(boolean accessAppsflyerIo) {
            this.accessAppsflyerIo = accessAppsflyerIo;
        }

        public String getAccessAppsflyerKey() {
            return accessAppsflyerKey;
        }

        public String getAccessAdjustKey() {
            return accessAdjustKey;
        }

        /**
         * Same lazy-empty-list rule as getShareList: a missing question_list turns into a stored,
         * shared, mutable empty list.
         */
        public List<QuestionBean> getQuestionList() {
            if (questionList == null)
                questionList = new ArrayList<>();
            return questionList;
        }

        public String getMiuiDownloadTip() {
            return miuiDownloadTip;
        }

        public void setMiuiDownloadTip(String miuiDownloadTip) {
            this.miuiDownloadTip = miuiDownloadTip;
        }

        /**
         * An int, not a boolean, so any code treating it as a switch decides for itself which
         * values count as on; 0 when missing.
         */
        public int getSmsLogin() {
            return smsLogin;
        }

        public int getTimeoutSecond() {
            return timeoutSecond;
        }

        public BeanPushAd getIndexAd() {
            return indexAd;
        }

        /**
         * Unlike getShareList and getQuestionList, this returns null when ad_config is absent, so
         * callers must guard before iterating.
         */
        public List<JBeanIndexAdConfigExtra.AdConfigBean> getAdConfig() {
            return adConfig;
        }

        public AdReport getAdReport() {
            return adReport;
        }

        public void setAdReport(AdReport adReport) {
            this.adReport = adReport;
        }

        public CountDownBean getCountdown() {
            return countdown;
        }

        public void setCountdown(CountDownBean countdown) {
            this.countdown = countdown;
        }

        /**
         * These trailing setters work like the ones above: each overwrites the parsed value in
         * place, and the matching getter returns the new value from then on.
         */
        public void setDecennialIcon(boolean decennialIcon) {
            this.decennialIcon = decennialIcon;
        }

        public void setAccessMediumIo(boolean accessMediumIo) {
            this.accessMediumIo = accessMediumIo;
        }

        public void setAccessAdjustIo(boolean accessAdjustIo) {
            this.accessAdjustIo = accessAdjustIo;
        }

        public void setAccessAdjustKey(String accessAdjustKey) {
            this.accessAdjustKey = accessAdjustKey;
        }

        public void setAccessAppsflyerKey(String accessAppsflyerKey) {
            this.accessAppsflyerKey = accessAppsflyerKey;
        }
    }

    /**
     * One entry of the nav_angle array. angle is a String while navigation is an int, so any
     * numeric use of angle needs parsing by the caller; a missing navigation reads 0.
     */
    public static class NavAngleBean {
        /**
         * 角度变化单位值
         */
        @SerializedName("angle")
        private String angle;

        /**
         * 角度文案
         */
        @SerializedName("nav_str")
        private String navStr;

        /**
         * 走导航的角度值
         */
        @SerializedName("navigation")
        private int navigation;

        public String getAngle() {
            return angle;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public String getNavStr() {
            return navStr;
        }

        public void setNavStr(String navStr) {
            this.navStr = navStr;
        }

        public int getNavigation() {
            return navigation;
        }

        public void setNavigation(int navigation) {
            this.navigation = navigation;
        }
    }

    /**
     * isOpen is an int flag returned as is, with no boolean view. Only classId is null-safe here:
     * getGameId can return null, while getClassId returns "".
     */
    public static class JumpGameBean {
        @SerializedName("is_open")
        private int isOpen;

        @SerializedName("game_id")
        private String gameId;

        @SerializedName("classid")
        private String classId;

        /**
         * Null becomes "", so a jump_game object without classid still gives callers a non-null
         * string.
         */
        public String getClassId() {
            return classId == null ? "" : classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }
    }

    /**
     *  字段	类型	说明
     *         bg_img	string	背景图片
     *         endTime	long	终止时间
     *         nowTime	long 	服务器现在时间
     */
    public static class CountDownBean {
        /**
         * The keys endTime and nowTime are camel case in JSON, unlike bg_img, and each annotation
         * has to match that casing. Both timestamps come from the same payload, so any difference
         * taken between them does not depend on the device clock.
         */
        @SerializedName("bg_img")
        private String bgImg;

        @SerializedName("endTime")
        private long endTime;

        @SerializedName("nowTime")
        private long nowTime;

        public String getBgImg() {
            return bgImg;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getNowTime() {
            return nowTime;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }
    }

    /**
     * The four values from push_info: a numeric id and three strings. getPushInfo returns null
     * when the whole object is missing, while a present object with missing members leaves those
     * strings null and id 0.
     */
    public static class PushInfoBean {
        @SerializedName("id")
        private int id;

        @SerializedName("app_id")
        private String appId;

        @SerializedName("app_key")
        private String appKey;

        @SerializedName("app_secret")
        private String appSecret;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public void setAppSecret(String appSecret) {
            this.appSecret = appSecret;
        }
    }

    /**
     * Fields and accessors interleave here: showInviteFriend and the tab and url fields are
     * declared after some methods. Gson reads the fields regardless of where they are declared.
     * Two getters carry logic, getDlConfig and isHideJfq, and showTransaction defaults to true.
     */
    public static class ConfigsBean {
        @SerializedName("ranking_tab")
        private List<BeanConfigRankingTab> rankingTab;

        @SerializedName("card_tab")
        private List<BeanConfigCardTab> cardTab;

        @SerializedName("channel")
        private String channel;
        @SerializedName("kefu")
        private BeanConfigKefu kefu;
        @SerializedName("style_data")
        private String styleData;

        /**
         * These hide values are ints passed through untouched; only hideJfq also has a boolean
         * view, isHideJfq.
         */
        @SerializedName("hide_xh_trade")
        private int hideXhTrade;

        @SerializedName("hide_xh_recycle")
        private int hideXhRecycle;

        @SerializedName("hide_jfq")
        private int hideJfq;

        // 是否显示优惠券
        @SerializedName("show_coupon")
        private boolean showCoupon;

        // 是否显示交易， 默认显示
        @SerializedName("show_transaction")
        private boolean showTransaction = true;

        @SerializedName("top_bg")
        private String topBg;

        @SerializedName("welfare_url")
        private String welfareUrl;

        public String getWelfareUrl() {
            return welfareUrl;
        }

        public void setWelfareUrl(String welfareUrl) {
            this.welfareUrl = welfareUrl;
        }

        public String getTopBg() {
            return topBg;
        }

        public void setTopBg(String topBg) {
            this.topBg = topBg;
        }

        public boolean isShowCoupon() {
            return showCoupon;
        }

        public void setShowCoupon(boolean showCoupon) {
            this.showCoupon = showCoupon;
        }

        // 是否显示邀请好友
        @SerializedName("show_invite_friend")
        private boolean showInviteFriend;

        /**
         * Has no setter, so only parsing sets this value; it reads false when show_invite_friend
         * is missing.
         */
        public boolean isShowInviteFriend() {
            return showInviteFriend;
        }

        /**
         * A list of strings that is returned as stored, so it is null when tab_icons is missing,
         * and callers share one mutable instance.
         */
        @SerializedName("tab_icons")
        private List<String> tabIcons;
        @SerializedName("tab_text_color")
        private String tabTextColor;
        @SerializedName("center_tab")
        private String centerTab;

        @SerializedName("flavor")
        private int flavor;

        @SerializedName("sqk_url")
        private String sqkUrl;
        @SerializedName("wa_url")
        private String waUrl;
        @SerializedName("gold_gamble_url")
        private String goldGambleUrl;

        @SerializedName("gold_url")
        private String goldUrl;

        @SerializedName("copy_url")
        private String copyUrl;

        @SerializedName("ptb_url")
        private String ptbUrl;
        @SerializedName("ptb_details_url")
        private String ptbDetailsUrl;

        @SerializedName("cwk_url")
        private String cwkUrl;
        @SerializedName("cwk_top_color")
        private String cwkTopColor;
        @SerializedName("cwk_bar_color")
        private String cwkBarColor;

        @SerializedName("svip_url")
        private String svipUrl;
        @SerializedName("svip_renew_url")
        private String svipRenewUrl;

        @SerializedName("exp_help_url")
        private String expHelpUrl;

        @SerializedName("pay_help_url")
        private String payHelpUrl;

        /**
         * The Java name keeps the mixed casing aLiRzmy, which yields the accessor names getALiRzmy
         * and setALiRzmy.
         */
        @SerializedName("ali_rzmy")
        private String aLiRzmy;

        @SerializedName("invite_max_prize")
        private String inviteMaxPrize;

        /**
         * Raw value from dl_config; read it through getDlConfig, which can override it.
         */
        @SerializedName("dl_config")
        private int dlConfig;

        //是否隐藏返利
        @SerializedName("hide_rebate")
        private boolean hideRebate;

        /**
         * Ignores the stored value whenever AppUtils.isAppTypeTwoPackage reports true for the
         * application instance, so setDlConfig(3) followed by getDlConfig() still returns 1 in
         * that case. The check runs again on every call instead of being cached at parse time.
         */
        public int getDlConfig() {
            // certain app variants always use download config 1
            if (AppUtils.isAppTypeTwoPackage(App.Companion.getInstance())) {
                return 1;
            }
            // Reached only when the app-type check is false; returns whatever Gson or setDlConfig
            // stored last, 0 if dl_config was missing.
            return dlConfig;
        }

        public void setDlConfig(int dlConfig) {
            this.dlConfig = dlConfig;
        }

        public String getALiRzmy() {
            return aLiRzmy;
        }

        public void setALiRzmy(String aLiRzmy) {
            this.aLiRzmy = aLiRzmy;
        }

        public String getGoldUrl() {
            return goldUrl;
        }

        public void setGoldUrl(String goldUrl) {
            this.goldUrl = goldUrl;
        }

        public String getCopyUrl() {
            return copyUrl;
        }

        public void setCopyUrl(String copyUrl) {
            this.copyUrl = copyUrl;
        }

        public String getWaUrl() {
            return waUrl;
        }

        public void setWaUrl(String waUrl) {
            this.waUrl = waUrl;
        }

        public String getGoldGambleUrl() {
            return goldGambleUrl;
        }

        public void setGoldGambleUrl(String goldGambleUrl) {
            this.goldGambleUrl = goldGambleUrl;
        }

        public String getSqkUrl() {
            return sqkUrl;
        }

        public void setSqkUrl(String sqkUrl) {
            this.sqkUrl = sqkUrl;
        }

        public int getFlavor() {
            return flavor;
        }

        public void setFlavor(int flavor) {
            this.flavor = flavor;
        }

        public List<BeanConfigRankingTab> getRankingTab() {
            return rankingTab;
        }

        public void setRankingTab(List<BeanConfigRankingTab> rankingTab) {
            this.rankingTab = rankingTab;
        }

        public List<BeanConfigCardTab> getCardTab() {
            return cardTab;
        }

        public void setCardTab(List<BeanConfigCardTab> cardTab) {
            this.cardTab = cardTab;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public BeanConfigKefu getKefu() {
            return kefu;
        }

        public void setKefu(BeanConfigKefu kefu) {
            this.kefu = kefu;
        }

        public String getStyleData() {
            return styleData;
        }

        public void setStyleData(String styleData) {
            this.styleData = styleData;
        }

        public List<String> getTabIcons() {
            return tabIcons;
        }

        public void setTabIcons(List<String> tabIcons) {
            this.tabIcons = tabIcons;
        }

        public String getTabTextColor() {
            return tabTextColor;
        }

        public void setTabTextColor(String tabTextColor) {
            this.tabTextColor = tabTextColor;
        }

        public String getCenterTab() {
            return centerTab;
        }

        public void setCenterTab(String centerTab) {
            this.centerTab = centerTab;
        }

        public String getPtbUrl() {
            return ptbUrl;
        }

        public void setPtbUrl(String ptbUrl) {
            this.ptbUrl = ptbUrl;
        }

        public String getPtbDetailsUrl() {
            return ptbDetailsUrl;
        }

        public void setPtbDetailsUrl(String ptbDetailsUrl) {
            this.ptbDetailsUrl = ptbDetailsUrl;
        }

        public int getHideXhTrade() {
            return hideXhTrade;
        }

        public void setHideXhTrade(int hideXhTrade) {
            this.hideXhTrade = hideXhTrade;
        }

        public String getCwkUrl() {
            return cwkUrl;
        }

        public void setCwkUrl(String cwkUrl) {
            this.cwkUrl = cwkUrl;
        }

        public String getCwkTopColor() {
            return cwkTopColor;
        }

        public void setCwkTopColor(String cwkTopColor) {
            this.cwkTopColor = cwkTopColor;
        }

        public String getCwkBarColor() {
            return cwkBarColor;
        }

        public void setCwkBarColor(String cwkBarColor) {
            this.cwkBarColor = cwkBarColor;
        }

        public int getHideXhRecycle() {
            return hideXhRecycle;
        }

        public void setHideXhRecycle(int hideXhRecycle) {
            this.hideXhRecycle = hideXhRecycle;
        }

        public int getHideJfq() {
            return hideJfq;
        }

        public void setHideJfq(int hideJfq) {
            this.hideJfq = hideJfq;
        }

        /**
         * Only the exact value 1 counts as hidden. A server value of 2 or -1 reads false here,
         * even though getHideJfq returns it unchanged.
         */
        public boolean isHideJfq() {
            return hideJfq == 1;
        }

        public String getSvipUrl() {
            return svipUrl;
        }

        public void setSvipUrl(String svipUrl) {
            this.svipUrl = svipUrl;
        }

        public String getSvipRenewUrl() {
            return svipRenewUrl;
        }

        public void setSvipRenewUrl(String svipRenewUrl) {
            this.svipRenewUrl = svipRenewUrl;
        }

        /**
         * Null becomes "", matching getPayHelpUrl below; other url getters in this class can
         * return null.
         */
        public String getExpHelpUrl() {
            return expHelpUrl == null ? "" : expHelpUrl;
        }

        public void setExpHelpUrl(String expHelpUrl) {
            this.expHelpUrl = expHelpUrl;
        }

        public String getPayHelpUrl() {
            return payHelpUrl == null ? "" : payHelpUrl;
        }

        public void setPayHelpUrl(String payHelpUrl) {
            this.payHelpUrl = payHelpUrl;
        }

        public String getInviteMaxPrize() {
            return inviteMaxPrize;
        }

        public void setInviteMaxPrize(String inviteMaxPrize) {
            this.inviteMaxPrize = inviteMaxPrize;
        }

        /**
         * Plain boolean with no initializer, so a missing hide_rebate leaves rebates shown.
         */
        public boolean isHideRebate() {
            return hideRebate;
        }

        public void setHideRebate(boolean hideRebate) {
            this.hideRebate = hideRebate;
        }

        /**
         * Returns true when show_transaction is missing, because of the field initializer; only an
         * explicit false hides it.
         */
        public boolean isShowTransaction() {
            return showTransaction;
        }

        public void setShowTransaction(boolean showTransaction) {
            this.showTransaction = showTransaction;
        }
    }

    /**
     * appName is declared public while the other three fields are private, so code can read or
     * write it directly as well as through getAppName and setAppName. open has no initializer and
     * reads false when the key is missing.
     */
    public static class AdReport {
        @SerializedName("open")
        private boolean open;

        @SerializedName("app_name")
        public String appName;

        @SerializedName("platform")
        private String platform;

        @SerializedName("app_key")
        private String appKey;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }
    }

    /**
     * Holds a title, two font values (one for the selected state and one for the unselected state)
     * and a nested ContentBean; getContent returns null when content is missing.
     */
    public static class ActivityMenu {
        @SerializedName("title")
        private String title;

        @SerializedName("font_no_select")
        private String fontNoSelect;

        @SerializedName("font_select")
        private String fontSelect;

        @SerializedName("content")
        private ContentBean content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFontNoSelect() {
            return fontNoSelect;
        }

        public void setFontNoSelect(String fontNoSelect) {
            this.fontNoSelect = fontNoSelect;
        }

        public String getFontSelect() {
            return fontSelect;
        }

        public void setFontSelect(String fontSelect) {
            this.fontSelect = fontSelect;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * Background type, color and picture, plus six pairs of picture strings: my, space, home,
         * game, play and benefit, each in a *_pic and a *_no_pic form. No getter supplies a
         * fallback, so any missing key gives null.
         */
        public static class ContentBean {
            @SerializedName("bg_type")
            private String bgType;

            @SerializedName("bg_color")
            private String bgColor;

            @SerializedName("bg_pic")
            private String bgPic;

            @SerializedName("my_pic")
            private String myPic;

            @SerializedName("space_pic")
            private String spacePic;

            @SerializedName("home_pic")
            private String homePic;

            @SerializedName("game_pic")
            private String gamePic;

            @SerializedName("play_pic")
            private String playPic;

            @SerializedName("benefit_pic")
            private String benefitPic;

            @SerializedName("my_no_pic")
            private String myNoPic;

            @SerializedName("space_no_pic")
            private String spaceNoPic;

            @SerializedName("home_no_pic")
            private String homeNoPic;

            @SerializedName("game_no_pic")
            private String gameNoPic;

            @SerializedName("play_no_pic")
            private String playNoPic;

            @SerializedName("benefit_no_pic")
            private String benefitNoPic;

            public String getBgType() {
                return bgType;
            }

            public void setBgType(String bgType) {
                this.bgType = bgType;
            }

            public String getBgColor() {
                return bgColor;
            }

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getBgPic() {
                return bgPic;
            }

            public void setBgPic(String bgPic) {
                this.bgPic = bgPic;
            }

            public String getMyPic() {
                return myPic;
            }

            public void setMyPic(String myPic) {
                this.myPic = myPic;
            }

            public String getSpacePic() {
                return spacePic;
            }

            public void setSpacePic(String spacePic) {
                this.spacePic = spacePic;
            }

            public String getHomePic() {
                return homePic;
            }

            public void setHomePic(String homePic) {
                this.homePic = homePic;
            }

            public String getGamePic() {
                return gamePic;
            }

            public void setGamePic(String gamePic) {
                this.gamePic = gamePic;
            }

            public String getPlayPic() {
                return playPic;
            }

            public void setPlayPic(String playPic) {
                this.playPic = playPic;
            }

            public String getBenefitPic() {
                return benefitPic;
            }

            public void setBenefitPic(String benefitPic) {
                this.benefitPic = benefitPic;
            }

            public String getMyNoPic() {
                return myNoPic;
            }

            public void setMyNoPic(String myNoPic) {
                this.myNoPic = myNoPic;
            }

            public String getSpaceNoPic() {
                return spaceNoPic;
            }

            public void setSpaceNoPic(String spaceNoPic) {
                this.spaceNoPic = spaceNoPic;
            }

            public String getHomeNoPic() {
                return homeNoPic;
            }

            public void setHomeNoPic(String homeNoPic) {
                this.homeNoPic = homeNoPic;
            }

            public String getGameNoPic() {
                return gameNoPic;
            }

            public void setGameNoPic(String gameNoPic) {
                this.gameNoPic = gameNoPic;
            }

            public String getPlayNoPic() {
                return playNoPic;
            }

            public void setPlayNoPic(String playNoPic) {
                this.playNoPic = playNoPic;
            }

            public String getBenefitNoPic() {
                return benefitNoPic;
            }

            public void setBenefitNoPic(String benefitNoPic) {
                this.benefitNoPic = benefitNoPic;
            }
        }
    }

    /**
     * The id is kept as a String, not a number, so ids that are not numeric or that have leading
     * zeros survive parsing unchanged.
     */
    public static class QuestionBean {

        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class ShareBean {
        private String app_id;
        private String app_key;
        private String app_secret;
        private String bypass_approval;
        private String enable;
        private String id;
        /**
         * Spelled miniprogram_ype; the getter, the setter and the JSON key all share that exact
         * spelling, so changing one without the others breaks the mapping.
         */
        private String miniprogram_ype;
        private String package_name;
        private String redirect_url;
        private String share_by_app_client;
        private String sort_id;
        private String tag_name;
        private String with_share_ticket;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_key() {
            return app_key;
        }

        public void setApp_key(String app_key) {
            this.app_key = app_key;
        }

        public String getApp_secret() {
            return app_secret;
        }

        public void setApp_secret(String app_secret) {
            this.app_secret = app_secret;
        }

        public String getBypass_approval() {
            return bypass_approval;
        }

        public void setBypass_approval(String bypass_approval) {
            this.bypass_approval = bypass_approval;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMiniprogram_ype() {
            return miniprogram_ype;
        }

        public void setMiniprogram_ype(String miniprogram_ype) {
            this.miniprogram_ype = miniprogram_ype;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getShare_by_app_client() {
            return share_by_app_client;
        }

        public void setShare_by_app_client(String share_by_app_client) {
            this.share_by_app_client = share_by_app_client;
        }

        public String getSort_id() {
            return sort_id;
        }

        public void setSort_id(String sort_id) {
            this.sort_id = sort_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getWith_share_ticket() {
            return with_share_ticket;
        }

        public void setWith_share_ticket(String with_share_ticket) {
            this.with_share_ticket = with_share_ticket;
        }
    }

    /**
     * Standalone ad description with the same classid null-to-empty rule as JumpGameBean. showType
     * and popType are ints that read 0 when absent, and updateTime is a long, so large timestamps
     * fit.
     */
    public static class ChannelAdInfoBean {

        /**
         * 聚合id
         */
        @SerializedName("heji_id")
        private String hejiId;

        @SerializedName("show_type")
        private int showType;

        /**
         * 弹窗类型
         */
        @SerializedName("pop_type")
        private int popType;

        /**
         * 背景图链接
         */
        @SerializedName("bg_img_url")
        private String bgImgUrl;

        /**
         * 分类
         */
        @SerializedName("classid")
        private String classId;

        @SerializedName("show_extra")
        private String showExtra;

        @SerializedName("update_time")
        private long updateTime;

        public String getHejiId() {
            return hejiId;
        }

        public void setHejiId(String hejiId) {
            this.hejiId = hejiId;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public int getPopType() {
            return popType;
        }

        public void setPopType(int popType) {
            this.popType = popType;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public void setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
        }

        /**
         * Null becomes "", so callers comparing categories never see null from this getter.
         */
        public String getClassId() {
            return classId == null ? "" : classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getShowExtra() {
            return showExtra;
        }

        public void setShowExtra(String showExtra) {
            this.showExtra = showExtra;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * The JSON key copy_text maps to the field copeText, with accessors getCopeText and
     * setCopeText; the annotation, not the name, decides the key. A missing type reads 0.
     */
    public static class LoginTypeBean {
        @SerializedName("type")
        private int type;

        @SerializedName("copy_text")
        private String copeText;

        @SerializedName("msg")
        private String msg;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCopeText() {
            return copeText;
        }

        public void setCopeText(String copeText) {
            this.copeText = copeText;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Six string fields with snake_case names and matching accessors, reached from DataBean
     * through levitated_sphere; none has a fallback, so missing keys give null.
     */
    public static class IndexIconBean {
        @SerializedName("gold_levitated_sphere")
        private String gold_levitated_sphere;

        @SerializedName("svip")
        private String svip;

        @SerializedName("return_benefits")
        private String return_benefits;

        @SerializedName("limited_time_benefits")
        private String limited_time_benefits;

        @SerializedName("send_first_charge")
        private String send_first_charge;

        @SerializedName("send_first_charge_big")
        private String send_first_charge_big;

        public String getGold_levitated_sphere() {
            return gold_levitated_sphere;
        }

        public void setGold_levitated_sphere(String gold_levitated_sphere) {
            this.gold_levitated_sphere = gold_levitated_sphere;
        }

        public String getSvip() {
            return svip;
        }

        public void setSvip(String svip) {
            this.svip = svip;
        }

        public String getReturn_benefits() {
            return return_benefits;
        }

        public void setReturn_benefits(String return_benefits) {
            this.return_benefits = return_benefits;
        }

        public String getLimited_time_benefits() {
            return limited_time_benefits;
        }

        public void setLimited_time_benefits(String limited_time_benefits) {
            this.limited_time_benefits = limited_time_benefits;
        }

        public String getSend_first_charge() {
            return send_first_charge;
        }

        public void setSend_first_charge(String send_first_charge) {
            this.send_first_charge = send_first_charge;
        }

        public String getSend_first_charge_big() {
            return send_first_charge_big;
        }

        public void setSend_first_charge_big(String send_first_charge_big) {
            this.send_first_charge_big = send_first_charge_big;
        }
    }
}

/*
 * Holds the app-wide settings from the server's index response in one shared instance.
 * loadIndexExtra requests them. applyConfig copies the response into public fields, into
 * SharedPreferMagic and into greenDAO tables, and the rest of the app reads them back through
 * getters. List settings (card tabs, ranking tabs, hot searches and the kefu entry) live in
 * database tables and are replaced whole on save. Scalar settings live only in memory, so they
 * start from their field defaults in each new process. Several getters turn a missing value into a
 * default, and three login-related getters defer to UserMagic once a user is logged in.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanConfigCardTab;
import com.a3733.gamebox.bean.BeanConfigCardTabDao;
import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.a3733.gamebox.bean.BeanConfigHotSearchDao;
import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.bean.BeanConfigKefuDao;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.bean.BeanConfigRankingTabDao;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.DefaultSearchBean;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfigsMagic {
    /**
     * Created eagerly when the class loads, and the constructor reads DAOs from GreenDaoMagic, so
     * that database session must be obtainable before anything touches this class.
     */
    public static final ConfigsMagic instance = new ConfigsMagic();

    /**
     * Set true whenever applyConfig receives a configs block, and can also be changed through
     * setConfigsPresent; configsApplied, by contrast, is only ever set by applyConfig.
     */
    public boolean configsPresent;
    public boolean configsApplied = false;

    public static ConfigsMagic getInstance() {
        return instance;
    }

    /**
     * Guards loadIndexExtra's single automatic retry. Nothing in this class clears it, so after
     * one failed request every later failure shows a toast instead of retrying.
     */
    public boolean initRetried = false;
    public final BeanConfigCardTabDao cardTabDao;
    public final BeanConfigRankingTabDao rankingTabDao;
    public final BeanConfigHotSearchDao hotSearchDao;
    public final BeanConfigKefuDao kefuDao;

    // 当前用户是否可以参与抽奖
    public boolean canRaffle;
    /**
     * Starts as an empty list, but a non-apply-only applyConfig assigns whatever the response
     * holds, which may be null.
     */
    public List<JBeanIndexExtra.NavAngleBean> navAngleList = new ArrayList<>();
    public JBeanIndexExtra.ActivityMenu activityMenu;
    public List<DefaultSearchBean> searchList;
    public List<JBeanIndexExtra.QuestionBean> questionList;
    public String goldExchange;
    public String goldCoinCenter;
    public boolean showVideo;
    public BeanStyleData styleData;
    public String cloudVipUrl;
    public boolean showCoupon;
    public boolean showInviteFriend;
    public boolean hideRebate;
    public String inviteKey;
    public JBeanIndexExtra.IndexIconBean levitatedSphere;   // 悬浮球
    public String wechatBindUrl;
    public JBeanIndexExtra.CountDownBean countdown;
    /**
     * Raw server flags where only the value 1 means hidden, as isHideXhTrade and isHideXhRecycle
     * check, so 0 and 2 both read as shown.
     */
    public int hideXhTrade;
    public int hideXhRecycle;
    public boolean clickEvent;
    public String miuiDownloadTip;
    public String accessTrackingKey;
    public String busiAppid;
    public JBeanIndexExtra.AdReport adReport;
    /**
     * Stays 1 until an apply-only applyConfig copies the server value.
     */
    public int useVpn = 1;
    public boolean decennialIcon;
    public boolean boxKefuSwitch;
    public String boxKefuUrl;
    public long qiyuTemplateId; // 七鱼客服模板id
    public String applyNewGame;

    public String gameDetailFeedbackUrl;

    public JBeanIndexExtra.PushInfoBean pushInfo;

    public boolean smsLogin;
    public boolean bangEmail;
    public JBeanIndexExtra.LoginTypeBean loginType;
    public String accelerateText;

    public boolean accessTrackingIo;
    public boolean trackingRegisterIo;
    public boolean hw;
    public boolean accessAuthorityIo;
    public boolean accessMediumIo;
    public boolean accessAdjustIo;
    public String accessAdjustKey;
    public boolean accessAppsflyerIo;
    public String accessAppsflyerKey;
    public String spareLabel;
    public String spareText;
    public String underagePrivacyUrl;

    /**
     * Of the flags from here down to showLoginTip, only showTransaction and hideJfq are written by
     * applyConfig; this class changes the rest only through their setters.
     */
    public boolean showTransaction;
    public boolean hideBanner;
    public boolean hideSignIn;
    public boolean showFloatIcon;
    public boolean showMiniGame;
    public boolean showGameTab;
    public boolean showDownloadTab;
    public boolean showRedPacket;
    public boolean showAdBanner;
    public boolean hideJfq;

    public boolean showLoginTip;

    public int dlConfig;

    public String aLiRzmy;

    public String expHelpUrl;
    public String payHelpUrl;

    /**
     * Reads every stored card tab. When the table is empty it returns three built-in tabs with ids
     * "18", "19" and "20" and localized titles. The defaults are never written to the database, so
     * each call rebuilds them until saveCardTabs stores a server list.
     */
    public List<BeanConfigCardTab> getCardTabs(Context context) {
        List<BeanConfigCardTab> list = cardTabDao.queryBuilder().list();
        if (list.isEmpty()) {
            list.add(new BeanConfigCardTab(context.getString(R.string.Exclusive_gift_bag), "18"));
            list.add(new BeanConfigCardTab(context.getString(R.string.novice_gift_bag), "19"));
            list.add(new BeanConfigCardTab(context.getString(R.string.exclusive_gift_bag), "20"));
        }
        return list;
    }

    /**
     * Same fallback as getCardTabs, here with ranking ids "1", "2" and "3"; the defaults are
     * returned but never saved.
     */
    public List<BeanConfigRankingTab> getRankingTabs(Context context) {
        List<BeanConfigRankingTab> list = rankingTabDao.queryBuilder().list();
        if (list.isEmpty()) {
            list.add(new BeanConfigRankingTab(context.getString(R.string.best_seller_list), "1"));
            list.add(new BeanConfigRankingTab(context.getString(R.string.new_tour_list), "2"));
            list.add(new BeanConfigRankingTab(context.getString(R.string.download_list), "3"));
        }
        return list;
    }

    /**
     * Has no fallback, so an empty list comes back until saveHotSearches stores entries;
     * applyConfig does not call that method.
     */
    public List<BeanConfigHotSearch> getHotSearches() {
        return hotSearchDao.queryBuilder().list();
    }

    /**
     * Returns the first stored row, or null when none is stored; saveKefu keeps the table at one
     * row at most.
     */
    public BeanConfigKefu getKefu() {
        List<BeanConfigKefu> list = kefuDao.queryBuilder().list();
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * A null or empty list is ignored, so the stored tabs survive a response without them.
     * Otherwise every row is deleted and the new list is inserted with insertInTx.
     */
    public final void saveCardTabs(List<BeanConfigCardTab> cardTab) {
        if (CollectionUtil.isEmpty(cardTab)) {
            return;
        }
        cardTabDao.deleteAll();
        cardTabDao.insertInTx(cardTab);
    }

    /**
     * Same keep-on-empty, replace-otherwise rule as saveCardTabs, written as an explicit null and
     * empty check.
     */
    public final void saveRankingTabs(List<BeanConfigRankingTab> rankingTab) {
        if (rankingTab == null || rankingTab.isEmpty()) {
            return;
        }
        rankingTabDao.deleteAll();
        rankingTabDao.insertInTx(rankingTab);
    }

    /**
     * Same keep-on-empty rule as saveCardTabs.
     */
    public final void saveHotSearches(List<BeanConfigHotSearch> hotSearches) {
        if (CollectionUtil.isEmpty(hotSearches)) {
            return;
        }
        hotSearchDao.deleteAll();
        hotSearchDao.insertInTx(hotSearches);
    }

    /**
     * A null entry keeps the stored row; otherwise the single stored row is replaced.
     */
    public final void saveKefu(BeanConfigKefu kefu) {
        if (kefu == null) {
            return;
        }
        kefuDao.deleteAll();
        kefuDao.insert(kefu);
    }

    /**
     * A second object made here would share the same database tables but keep its own in-memory
     * fields.
     */
    public ConfigsMagic() {
        cardTabDao = GreenDaoMagic.getInstance().getDaoSession().getBeanConfigCardTabDao();
        rankingTabDao = GreenDaoMagic.getInstance().getDaoSession().getBeanConfigRankingTabDao();
        hotSearchDao = GreenDaoMagic.getInstance().getDaoSession().getBeanConfigHotSearchDao();
        kefuDao = GreenDaoMagic.getInstance().getDaoSession().getBeanConfigKefuDao();
    }

    /**
     * Called by loadIndexExtra with the response data after applyConfig has already copied it, so
     * the fields are current inside the callback.
     */
    public interface IndexExtraListener {
        void onDataLoaded(JBeanIndexExtra.DataBean data);
    }

    /**
     * Copies one index response into this object and into persistent storage, and a null data does
     * nothing. The configs block, when present, is applied whatever the flags. isFirst lets
     * showTransaction and the flavor preference be set, and in the non-apply-only branch it
     * suppresses the system notice. isApplyOnly picks one of two disjoint field sets. True fills
     * the login, tracking, search and sharing settings. False fills the display, invite and kefu
     * fields plus the spare domain and captcha settings. loadIndexExtra calls this with isFirst
     * true and isApplyOnly false.
     */
    public void applyConfig(Activity activity, JBeanIndexExtra.DataBean data, boolean isFirst, boolean isApplyOnly) {
        if (data == null) {
            return;
        }

        JBeanIndexExtra.ConfigsBean configsBean = data.getConfigs();
        SharedPreferMagic shareIns = SharedPreferMagic.getInstance();
        if (configsBean != null) {
            configsApplied = true;
            configsPresent = true;

            hideXhTrade = configsBean.getHideXhTrade();
            hideXhRecycle = configsBean.getHideXhRecycle();
            showCoupon = configsBean.isShowCoupon();
            showInviteFriend = configsBean.isShowInviteFriend();
            hideRebate = configsBean.isHideRebate();
            dlConfig = configsBean.getDlConfig();
            hideJfq = configsBean.isHideJfq();
            aLiRzmy = configsBean.getALiRzmy();
            expHelpUrl = configsBean.getExpHelpUrl();
            payHelpUrl = configsBean.getPayHelpUrl();

            // Copied only when isFirst is true; calls with isFirst false leave the earlier value
            // in place.
            if (isFirst) {
                showTransaction = configsBean.isShowTransaction();
            }

            // An empty or missing string keeps the previously parsed style. Malformed JSON makes
            // Gson throw, which ends applyConfig before the tabs and preferences below are saved.
            String styleDataStr = configsBean.getStyleData();
            if (!TextUtils.isEmpty(styleDataStr)) {
                styleData = GsonUtils.getGson().fromJson(styleDataStr, BeanStyleData.class);
            }

            // Each save ignores a null or empty value, so tabs and the kefu entry from an earlier
            // response stay stored when this one omits them.
            saveRankingTabs(configsBean.getRankingTab());
            saveCardTabs(configsBean.getCardTab());
            saveKefu(configsBean.getKefu());
            ChannelMagic.getInstance().saveChannel(configsBean.getChannel());

            // Unlike the welfare URL below, these preference values are overwritten with whatever
            // the response carries, including null or empty.
            shareIns.setGoldGambleUrl(configsBean.getGoldGambleUrl());
            shareIns.setVipChargeUrl(configsBean.getSvipUrl());
            shareIns.setSvipRenewUrl(configsBean.getSvipRenewUrl());
            shareIns.setWeekMonthCardUrl(configsBean.getCwkUrl());
            shareIns.setWeekMonthCardTopColor(configsBean.getCwkTopColor());
            shareIns.setWeekMonthCardBarColor(configsBean.getCwkBarColor());
            shareIns.setInviteMaxPrize(configsBean.getInviteMaxPrize());
            shareIns.setBlankKeyValue(configsBean.getPtbUrl());
            shareIns.setPtbDetailsUrl(configsBean.getPtbDetailsUrl());
            shareIns.setGoldUrl(configsBean.getGoldUrl());
            // Only a non-empty welfare URL replaces the stored one.
            if(!TextUtils.isEmpty(configsBean.getWelfareUrl())){
            shareIns.setWelfareUrl(configsBean.getWelfareUrl());}
            shareIns.setBlankKeyNullable(configsBean.getSqkUrl());
            // The flavor is written only on the first apply.
            if (isFirst) {
                shareIns.setFlavor(configsBean.getFlavor());
            }
            shareIns.setWebAppUrl(configsBean.getWaUrl());
        }

        if (isApplyOnly) {
            // Keeps the first search list it sees. getSearchList stores an empty list when the
            // field is null, so calling that getter before the first apply-only call means the
            // server list is never taken.
            if (searchList == null) {
                searchList = data.getSearchList();
            }

            // goldCoinCenter and cloudVipUrl come from the response only while they are still
            // empty, so the first non-empty value wins and later ones are ignored.
            if (TextUtils.isEmpty(goldCoinCenter)) {
                goldCoinCenter = data.getGoldCoinCenter();
            }

            if (TextUtils.isEmpty(cloudVipUrl)) {
                cloudVipUrl = data.getCloudVipUrl();
            }

            underagePrivacyUrl = data.getUnderagePrivacyUrl();

            accessTrackingIo = data.isAccessTrackingIo();
            accessTrackingKey = data.getAccessTrackingKey();
            trackingRegisterIo = data.isTrackingRegisterIo();
            hw = data.isHw();

            // The server sends an int and only 1 enables SMS login; isSmsLogin uses this value
            // only for logged-out users.
            smsLogin = data.getSmsLogin() == 1;
            bangEmail = data.getBangEmail();
            loginType = data.getLoginType();

            accessAuthorityIo = data.isAccessAuthorityIo();
            accessMediumIo = data.isAccessMediumIo();
            accessAdjustIo = data.isAccessAdjustIo();
            accessAdjustKey = data.getAccessAdjustKey();
            accessAppsflyerIo = data.isAccessAppsflyerIo();
            accessAppsflyerKey = data.getAccessAppsflyerKey();

            useVpn = data.getUse_vpn();

            // A null here keeps the earlier push info, activity menu and ad report instead of
            // clearing them.
            if (data.getPushInfo() != null) {
                pushInfo = data.getPushInfo();
            }

            if (data.getActivityMenu() != null) {
                activityMenu = data.getActivityMenu();
            }

            if (data.getAdReport() != null) {
                adReport = data.getAdReport();
            }

            decennialIcon = data.isDecennialIcon();

            SharedPreferMagic.getInstance().setQqMiniGamePlatformId(data.getQqMiniGamePlatformId());
            SharedPreferMagic.getInstance().setQqMiniGameAppAmsId(data.getQqMiniGameAmsAppId());

            SharedPreferMagic.getInstance().saveShareList(data.getShareList());

            // -1 is treated as absent and leaves the stored cloud type unchanged; the other branch
            // repeats the same check.
            if (data.getCloudType() != -1) {
                shareIns.setCloudType(data.getCloudType());
            }
        } else {

            // This branch overwrites each field unconditionally, so a value missing from the
            // response clears the earlier one.
            canRaffle = data.isCanRaffle();
            showVideo = data.isShowVideo();
            goldExchange = data.getGoldExchange();
            questionList = data.getQuestionList();
            levitatedSphere = data.getLevitated_sphere();
            inviteKey = data.getInviteKey();
            wechatBindUrl = data.getWechatBindUrl();
            countdown = data.getCountdown();
            // Same 1-means-true conversion as smsLogin.
            clickEvent = data.getClickEvent() == 1;
            miuiDownloadTip = data.getMiuiDownloadTip();
            navAngleList = data.getNavAngleList();
            accelerateText = data.getAccelerateText();

            gameDetailFeedbackUrl = data.getGameDetailFeedbackUrl();

            busiAppid = data.getBusiAppid();

            boxKefuUrl = data.getBoxKefuUrl();
            boxKefuSwitch = data.isBoxKefuSwitch();
            qiyuTemplateId = data.getQiyu_template_id();

            applyNewGame = data.getApplyNewGame();

            if (data.getCloudType() != -1) {
                shareIns.setCloudType(data.getCloudType());
            }

            shareIns.setSpareDomain(data.getSpareDomain());

            shareIns.setCaptchaOpen(data.isCaptchaOpen());
            shareIns.setCaptchaUrl(data.getCaptchaUrl());

            // Reached only with isFirst false, which loadIndexExtra never passes.
            if (!isFirst) {
                // 显示系统通知
                NoticeMagic.getInstance().showNoticeIfNeeded(activity,
                        "index", data.getNotice());
            }
        }
    }

    /**
     * Requests the index settings through HttpApi and applies them to this shared instance. Both
     * callbacks use the activity on top of the stack at response time, not the activity argument,
     * for applyConfig, the retry and the toasts.
     */
    public void loadIndexExtra(Activity activity, boolean initAfter, String cloudType,
                               IndexExtraListener indexListener) {
        HttpApi.getInstance().getSettingInitWithFlags(activity, true, initAfter, cloudType, new ResponseListener<JBeanIndexExtra>() {
            @Override
            public void onNg(int code, String msg) {
                final Activity topActivity = ActivityUtils.getTopActivity();
                // The first failure retries once with the current top activity; any later failure,
                // including the retry's own, shows an error toast.
                if (!initRetried) {
                    initRetried = true;
                    // The retry passes the same listener, so indexListener is called if it succeeds.
                    loadIndexExtra(topActivity, initAfter, cloudType, indexListener);
                } else {
                    ToastUtils.show(topActivity, "初始化数据错误");
                }
            }

            @Override
            public void onOk(JBeanIndexExtra response) {
                Activity topActivity = ActivityUtils.getTopActivity();
                JBeanIndexExtra.DataBean data = response.getData();
                // A response without data shows an error toast and never calls indexListener, so a
                // caller waiting on it gets no callback.
                if (data != null) {
                    applyConfig(topActivity, data, true, false);

                    if (indexListener != null) {
                        indexListener.onDataLoaded(data);
                    }

                    Log.e("IndexExtra", "初始化完成");
                } else {
                    ToastUtils.show(topActivity, "初始化数据错误null");
                }
            }
        });
    }

    public void setConfigsPresent(boolean configsPresent) {
        this.configsPresent = configsPresent;
    }

    public void setShowLoginTip(boolean showLoginTip) {
        this.showLoginTip = showLoginTip;
    }

    public void setShowDownloadTab(boolean showDownloadTab) {
        this.showDownloadTab = showDownloadTab;
    }

    public void setGoldExchange(String goldExchange) {
        this.goldExchange = goldExchange;
    }

    public void setCanRaffle(boolean canRaffle) {
        this.canRaffle = canRaffle;
    }

    public void setHideJfq(boolean hideJfq) {
        this.hideJfq = hideJfq;
    }

    public void setAccessAdjustIo(boolean accessAdjustIo) {
        this.accessAdjustIo = accessAdjustIo;
    }

    public void setAccessAdjustKey(String accessAdjustKey) {
        this.accessAdjustKey = accessAdjustKey;
    }

    public void setAccessAppsflyerIo(boolean accessAppsflyerIo) {
        this.accessAppsflyerIo = accessAppsflyerIo;
    }

    public void setAccessAppsflyerKey(String accessAppsflyerKey) {
        this.accessAppsflyerKey = accessAppsflyerKey;
    }

    public void setAccessAuthorityIo(boolean accessAuthorityIo) {
        this.accessAuthorityIo = accessAuthorityIo;
    }

    public void setAccessMediumIo(boolean accessMediumIo) {
        this.accessMediumIo = accessMediumIo;
    }

    public void setShowAdBanner(boolean showAdBanner) {
        this.showAdBanner = showAdBanner;
    }

    public void setHideBanner(boolean hideBanner) {
        this.hideBanner = hideBanner;
    }

    public void setHideSignIn(boolean hideSignIn) {
        this.hideSignIn = hideSignIn;
    }

    public void setShowFloatIcon(boolean showFloatIcon) {
        this.showFloatIcon = showFloatIcon;
    }

    public void setShowMiniGame(boolean showMiniGame) {
        this.showMiniGame = showMiniGame;
    }

    public void setShowGameTab(boolean showGameTab) {
        this.showGameTab = showGameTab;
    }

    public void setShowRedPacket(boolean showRedPacket) {
        this.showRedPacket = showRedPacket;
    }

    /**
     * Compares the current time with a fixed epoch-millisecond constant, so the result can only go
     * from true to false as the clock passes it.
     */
    public final boolean isBeforeCutoffDate() {
        return System.currentTimeMillis() < 1550620800000L;
    }

    /**
     * Null becomes an empty string so callers need no null check; getGoldExchange, getInviteKey,
     * getExpHelpUrl and getPayHelpUrl follow the same rule.
     */
    public String getUnderagePrivacyUrl() {
        return underagePrivacyUrl == null ? "" : underagePrivacyUrl;
    }

    /**
     * True if any of the ad banner, float icon, mini game or game tab flags is set. It reads the
     * shared instance rather than this object, so calling it on a separately constructed
     * ConfigsMagic still reports the singleton's flags.
     */
    public boolean isAnyFeatureEnabled() {
        return getInstance().isShowAdBanner() || getInstance().isShowFloatIcon() || getInstance().isShowMiniGame() || getInstance().isShowGameTab();
    }

    public boolean isConfigsPresent() {
        return configsPresent;
    }

    public boolean isShowLoginTip() {
        return showLoginTip;
    }

    /**
     * True when a non-empty QQ mini game platform id is stored in preferences, which applyConfig
     * writes in its apply-only branch.
     */
    public boolean hasStoredToken() {
        return !TextUtils.isEmpty(SharedPreferMagic.getInstance().getQqMiniGamePlatformId());
    }

    public boolean isShowDownloadTab() {
        return showDownloadTab;
    }

    public String getGoldExchange() {
        return goldExchange == null ? "" : goldExchange;
    }

    public boolean isShowTransaction() {
        return showTransaction;
    }

    public boolean isCanRaffle() {
        return canRaffle;
    }

    public boolean isHideJfq() {
        return hideJfq;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public boolean isAccessAdjustIo() {
        return accessAdjustIo;
    }

    public boolean isAccessAppsflyerIo() {
        return accessAppsflyerIo;
    }

    public boolean isAccessAuthorityIo() {
        return accessAuthorityIo;
    }

    public boolean isAccessMediumIo() {
        return accessMediumIo;
    }

    public boolean isShowAdBanner() {
        return showAdBanner;
    }

    public boolean isHideBanner() {
        return hideBanner;
    }

    public boolean isHideSignIn() {
        return hideSignIn;
    }

    public boolean isShowFloatIcon() {
        return showFloatIcon;
    }

    public boolean isShowMiniGame() {
        return showMiniGame;
    }

    public boolean isShowGameTab() {
        return showGameTab;
    }

    public boolean isShowRedPacket() {
        return showRedPacket;
    }

    public boolean isConfigsApplied() {
        return configsApplied;
    }

    public boolean isDecennialIcon() {
        return decennialIcon;
    }

    public List<JBeanIndexExtra.QuestionBean> getQuestionList() {
        return questionList;
    }

    public int getDlConfig() {
        return dlConfig;
    }

    public boolean isHideRebate() {
        return hideRebate;
    }

    public boolean isShowCoupon() {
        return showCoupon;
    }

    public boolean isShowInviteFriend() {
        return showInviteFriend;
    }

    /**
     * Loads from preferences on the first call and caches the result. A later applyConfig saves a
     * new list to preferences but does not reset this field, so an already cached list is not
     * refreshed by it.
     */
    public List<JBeanIndexExtra.ShareBean> getShareList() {
        if (shareList == null) {
            shareList = SharedPreferMagic.getInstance().getShareList();
        }
        return shareList;
    }

    /**
     * Never returns null. A missing list is replaced by an empty one stored in the field, and that
     * non-null value then stops applyConfig from filling it.
     */
    public List<DefaultSearchBean> getSearchList() {
        if (searchList == null) {
            searchList = new ArrayList<>();
        }
        return searchList;
    }

    public String getALiRzmy() {
        return aLiRzmy;
    }

    public String getGoldCoinCenter() {
        return goldCoinCenter;
    }

    public BeanStyleData getStyleData() {
        return styleData;
    }

    public String getCloudVipUrl() {
        return cloudVipUrl;
    }

    /**
     * Never returns null: a default-constructed bean is stored when none is set, and the next
     * apply-only applyConfig replaces it.
     */
    public JBeanIndexExtra.LoginTypeBean getLoginType() {
        if (loginType == null) {
            loginType = new JBeanIndexExtra.LoginTypeBean();
        }

        return loginType;
    }

    public String getInviteKey() {
        return inviteKey == null ? "" : inviteKey;
    }

    public String getExpHelpUrl() {
        return expHelpUrl == null ? "" : expHelpUrl;
    }

    public String getPayHelpUrl() {
        return payHelpUrl == null ? "" : payHelpUrl;
    }

    public JBeanIndexExtra.IndexIconBean getLevitatedSphere() {
        return levitatedSphere;
    }

    public String getWechatBindUrl() {
        return wechatBindUrl;
    }

    public JBeanIndexExtra.CountDownBean getCountdown() {
        return countdown;
    }

    /**
     * Example: hideXhTrade 1 gives true, and 0 or 2 give false.
     */
    public boolean isHideXhTrade() {
        return hideXhTrade == 1;
    }

    public boolean isHideXhRecycle() {
        return hideXhRecycle == 1;
    }

    public boolean isClickEvent() {
        return clickEvent;
    }

    public String getMiuiDownloadTip() {
        return miuiDownloadTip;
    }

    public String getAccelerateText() {
        return accelerateText;
    }

    public String getAccessAdjustKey() {
        return accessAdjustKey;
    }

    public String getAccessAppsflyerKey() {
        return accessAppsflyerKey;
    }

    /**
     * Null falls back to a fixed key string, while an empty string from the server is returned as
     * is.
     */
    public String getAccessTrackingKey() {
        return accessTrackingKey == null ? "TRACKING_APP_KEY_PLACEHOLDER" : accessTrackingKey;
    }

    public List<JBeanIndexExtra.NavAngleBean> getNavAngleList() {
        return navAngleList;
    }

    public String getBusiAppid() {
        return busiAppid;
    }

    public JBeanIndexExtra.AdReport getAdReport() {
        return adReport;
    }

    public int getUseVpn() {
        return useVpn;
    }

    public JBeanIndexExtra.PushInfoBean getPushInfo() {
        return pushInfo;
    }

    public JBeanIndexExtra.ActivityMenu getActivityMenu() {
        return activityMenu;
    }

    public String getBoxKefuUrl() {
        return boxKefuUrl;
    }

    public boolean isBoxKefuSwitch() {
        return boxKefuSwitch;
    }

    public long getQiyuTemplateId() {
        return qiyuTemplateId;
    }

    public String getApplyNewGame() {
        return applyNewGame;
    }

    public String getGameDetailFeedbackUrl() {
        return gameDetailFeedbackUrl;
    }

    /**
     * For a logged-in user the account's value from UserMagic wins over the server config, which
     * applies only while logged out; isBangEmail and isSmsLogin follow the same rule.
     */
    public boolean isHw() {
        if (UserMagic.getInstance().isLoggedIn()) {
            return UserMagic.getInstance().isHuawei();
        } else {
            return hw;
        }
    }

    public boolean isBangEmail() {
        if (UserMagic.getInstance().isLoggedIn()) {
            return UserMagic.getInstance().hasBoundEmail();
        } else {
            return bangEmail;
        }
    }

    public boolean isSmsLogin() {
        if (UserMagic.getInstance().isLoggedIn()) {
            return UserMagic.getInstance().isSmsLogin();
        } else {
            return smsLogin;
        }
    }

    public boolean isAccessTrackingIo() {
        return accessTrackingIo;
    }

    public boolean isTrackingRegisterIo() {
        return trackingRegisterIo;
    }

    /**
     * Cache for getShareList, where null means not yet loaded from preferences.
     */
    public List<JBeanIndexExtra.ShareBean> shareList;

    /** Set by the web page through JsBridge; the mine tab shows its red dot while true. */
    public boolean showRedPoint;

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public boolean showRedPoint() {
        return showRedPoint;
    }

    /** True once the tab bar has a "mine" tab of style 2 (the trading mine page). */
    public boolean transactionMine;

    public void setTransactionMine(boolean transactionMine) {
        this.transactionMine = transactionMine;
    }

    /**
     * Switches the mine screens and the game detail read. The index config carries none of them,
     * so they keep these values unless set.
     */
    public boolean showVisitorTag;
    public boolean newMessage;
    /**
     * Defaults to true, while showVisitorTag and newMessage default to false.
     */
    public boolean gameInfoEnabled = true;

    public boolean isShowVisitorTag() {
        return showVisitorTag;
    }

    public boolean hasNewMessage() {
        return newMessage;
    }

    public boolean isGameInfoEnabled() {
        return gameInfoEnabled;
    }
}

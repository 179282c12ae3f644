/*
 * Builds the app's server requests. Most methods take the shared map from getCommonParams and add
 * their own fields: numbers become decimal strings, lists become JSON through gson, and optional
 * values are added only when present. The method then picks an endpoint path and passes the built
 * request, a response bean class and a listener to execute or doRequest. Many overloads only fill
 * defaults and forward to a fuller variant, so each request is assembled in one place. The state
 * they share is the isBusy flag, read by encryptSecret and loadUserInfoByToken, and the
 * requestCount counter used by loadHomeSelectIndex. Two uploads build multipart bodies by hand,
 * and two calls send a plain HttpGetRequest with a RequestCallback instead.
 */
package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;
import com.a3733.cwbgamebox.bean.BeanCloudScreenshot;
import com.a3733.cwbgamebox.bean.BeanCommentEmoji;
import com.a3733.cwbgamebox.bean.BeanQQMiniGameFCM;
import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.bean.JBeanAccountInfo;
import com.a3733.gamebox.bean.JBeanAllGet;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanCardTaoList;
import com.a3733.gamebox.bean.JBeanCheckBirthday;
import com.a3733.gamebox.bean.JBeanClickCommentData;
import com.a3733.gamebox.bean.JBeanFeedBackList;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanGitfCenter;
import com.a3733.gamebox.bean.JBeanInt;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.bean.JBeanQuickCommon;
import com.a3733.gamebox.bean.JBeanReportCate;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.RBeanReportExtra;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.util.AppUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.annotation.Nullable;
import cn.melsavio.libraries.bean.BeanApkInfo;
import cn.melsavio.libraries.http.HttpGetRequest;
import cn.melsavio.libraries.http.RequestCallback;
import com.a3733.cwbgamebox.bean.BeaSearchGuessLike;
import com.a3733.cwbgamebox.bean.BeanBadge;
import com.a3733.cwbgamebox.bean.BeanBadgeData;
import com.a3733.cwbgamebox.bean.BeanBadgeRecord;
import com.a3733.cwbgamebox.bean.BeanBountyTaskGet;
import com.a3733.cwbgamebox.bean.BeanClassify;
import com.a3733.cwbgamebox.bean.BeanClassifyCate;
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll;
import com.a3733.cwbgamebox.bean.BeanClassifyCateGames;
import com.a3733.cwbgamebox.bean.BeanCloudEquipment;
import com.a3733.cwbgamebox.bean.BeanCloudFeedback;
import com.a3733.cwbgamebox.bean.BeanCloudOnHook;
import com.a3733.cwbgamebox.bean.BeanCouponBag;
import com.a3733.cwbgamebox.bean.BeanCouponDilate;
import com.a3733.cwbgamebox.bean.BeanCouponUsageDetails;
import com.a3733.cwbgamebox.bean.BeanEmailSuffix;
import com.a3733.cwbgamebox.bean.BeanGameClassName;
import com.a3733.cwbgamebox.bean.BeanGift648Log;
import com.a3733.cwbgamebox.bean.BeanHmyPlayTime;
import com.a3733.cwbgamebox.bean.BeanHmyUserInfo;
import com.a3733.cwbgamebox.bean.BeanHotSearch;
import com.a3733.cwbgamebox.bean.BeanIndexAdPop;
import com.a3733.cwbgamebox.bean.BeanIndexDialog;
import com.a3733.cwbgamebox.bean.BeanMyGameData;
import com.a3733.cwbgamebox.bean.BeanMyGameWelfare;
import com.a3733.cwbgamebox.bean.BeanNewMiniGameInfo;
import com.a3733.cwbgamebox.bean.BeanNewUserPop;
import com.a3733.cwbgamebox.bean.BeanQuickRegister;
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo;
import com.a3733.cwbgamebox.bean.BeanSdkLoginCheck;
import com.a3733.cwbgamebox.bean.BeanSignIn;
import com.a3733.cwbgamebox.bean.BeanSimulator;
import com.a3733.cwbgamebox.bean.BeanSimulatorPackage;
import com.a3733.cwbgamebox.bean.BeanToolbox;
import com.a3733.cwbgamebox.bean.BeanTransactionCenter;
import com.a3733.cwbgamebox.bean.BeanUserInfoExt;
import com.a3733.cwbgamebox.bean.BeanWealth;
import com.a3733.cwbgamebox.bean.BeanWelfare;
import com.a3733.cwbgamebox.bean.BeanWelfareDetails;
import com.a3733.cwbgamebox.bean.BuyGameInfo;
import com.a3733.cwbgamebox.bean.CloudTaskData;
import com.a3733.cwbgamebox.bean.CreateBuyGameOrder2;
import com.a3733.cwbgamebox.bean.CreateBuyGameOrder;
import com.a3733.cwbgamebox.bean.GameSignInHomeData;
import com.a3733.cwbgamebox.bean.HmyGameConfigBean;
import com.a3733.cwbgamebox.bean.JBeanGame;
import com.a3733.cwbgamebox.bean.JBeanToolBoxIndex;
import com.a3733.cwbgamebox.bean.OpenAccountClassicInfo;
import com.a3733.cwbgamebox.bean.OpenAccountInfo;
import com.a3733.cwbgamebox.bean.OpenAccountPayResult;
import com.a3733.cwbgamebox.bean.OpenAccountTransRecord;
import com.a3733.cwbgamebox.bean.RebateInfo;
import com.a3733.cwbgamebox.bean.SVIPCloseDialogData;
import com.a3733.cwbgamebox.bean.SearchBottomTabData;
import com.a3733.cwbgamebox.bean.SimulatorConfigBean;
import com.a3733.cwbgamebox.bean.TakeSign7648CouponData;
import com.a3733.cwbgamebox.bean.UserPaySumData;
import com.a3733.gamebox.bean.BeanCheckAccount;
import com.a3733.gamebox.bean.BeanCloudApkInfo;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameClassId;
import com.a3733.gamebox.bean.BeanGameLibraryIndex;
import com.a3733.gamebox.bean.BeanGameLibraryMore;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.bean.BeanHomeCollectIndex;
import com.a3733.gamebox.bean.BeanMakeGold;
import com.a3733.gamebox.bean.BeanMedium;
import com.a3733.gamebox.bean.BeanPics;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.BeanUpDrafts;
import com.a3733.gamebox.bean.BeanUpDynamic;
import com.a3733.gamebox.bean.BeanUpHomeTab;
import com.a3733.gamebox.bean.BeanUpLoader;
import com.a3733.gamebox.bean.BeanUpRankingTab;
import com.a3733.gamebox.bean.BeanUpRes;
import com.a3733.gamebox.bean.BeanUpTab;
import com.a3733.gamebox.bean.BeanUrlCheck;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.bean.BeanWelfareCenter;
import com.a3733.gamebox.bean.CateOtherCateData;
import com.a3733.gamebox.bean.ClockInDataIndex;
import com.a3733.gamebox.bean.CommonDetailRecdData;
import com.a3733.gamebox.bean.CouponCenterData;
import com.a3733.gamebox.bean.FloatingQuestionData;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseXiaohaoList;
import com.a3733.gamebox.bean.JBeanActionList;
import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.bean.JBeanAdAndCoupon;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanBargain;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanCouponStatus;
import com.a3733.gamebox.bean.JBeanDayPay;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanFastComment;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.bean.JBeanGameDetailExtraInfo;
import com.a3733.gamebox.bean.JBeanGameInfo;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanGameSubscribe;
import com.a3733.gamebox.bean.JBeanGoldDial;
import com.a3733.gamebox.bean.JBeanGoldRaffle;
import com.a3733.gamebox.bean.JBeanGoldRecord;
import com.a3733.gamebox.bean.JBeanGoldWon;
import com.a3733.gamebox.bean.JBeanH5Game;
import com.a3733.gamebox.bean.JBeanIndexAdConfigExtra;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.bean.JBeanInviteCount;
import com.a3733.gamebox.bean.JBeanInvitedUsers;
import com.a3733.gamebox.bean.JBeanLimitWelfare;
import com.a3733.gamebox.bean.JBeanMsgList;
import com.a3733.gamebox.bean.JBeanMyBargain;
import com.a3733.gamebox.bean.JBeanMyFanli;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.bean.JBeanOnline;
import com.a3733.gamebox.bean.JBeanPermissionList;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUpDetail;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.bean.JBeanPolishSaleAccount;
import com.a3733.gamebox.bean.JBeanPtbRecord;
import com.a3733.gamebox.bean.JBeanPushAd;
import com.a3733.gamebox.bean.JBeanRating;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanRsaKey;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.bean.JBeanServerRemind;
import com.a3733.gamebox.bean.JBeanStrategyAddGold;
import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.bean.JBeanStrategyCpsDetail;
import com.a3733.gamebox.bean.JBeanStrategyDetail;
import com.a3733.gamebox.bean.JBeanStrategyGame;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.bean.JBeanStrategyNewsList;
import com.a3733.gamebox.bean.JBeanStrategyTagSet;
import com.a3733.gamebox.bean.JBeanTouTiao;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.bean.JBeanTransForm;
import com.a3733.gamebox.bean.JBeanTransFormDetail;
import com.a3733.gamebox.bean.JBeanTransFormExChange;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.a3733.gamebox.bean.JBeanUpMyResource;
import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserCancelTips;
import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeanUserFollowed;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeanUserInvite;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.JBeanVideoRecommend;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.bean.JBeanWxBind;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseGame;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.bean.JBeanXiaoHaoStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeDetail;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeIndex;
import com.a3733.gamebox.bean.JBeanXiaoHaoVideo;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.bean.JBeanZhuanyouRecordSum;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.bean.RandNickNameData;
import com.a3733.gamebox.bean.SGameInfo;
import com.a3733.gamebox.bean.UpGameMoreData;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaList;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaMemberList;
import com.a3733.gamebox.bean.ex.JBeanSaveUpload;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct2Info;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealIndex;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealItem;
import com.a3733.gamebox.bean.homepage.JGameNewGame;
import com.a3733.gamebox.bean.pay.record.JBeanPayRecord;
import com.a3733.gamebox.bean.question.JBeanGameQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestionDetail;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayDetail;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayList;
import com.a3733.gamebox.bean.uc.JBeantTotalDayGold;
import com.a3733.gamebox.bean.BeanRecommendList;
import com.a3733.gamebox.bean.JBeanCommon;
import com.a3733.gamebox.cyan.util.StringUtil;
import com.a3733.gamebox.magic.AdjustMagic;
import com.a3733.gamebox.magic.AppsflyerMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.GDTActionMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.TrackingMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.encrypt.RsaUtil;
import com.a3733.gamebox.vest.vest2411.bean.J2411HomeList;
import com.a3733.gamebox.vest.vest2411.bean.J2411MineData;
import com.a3733.gamebox.vest.vest2411.bean.J2411NewsStrategyData;
import com.a3733.gamebox.vest.vest24112.bean.GameDetail24112Data;
import com.a3733.gamebox.vest.vest24112.bean.J24112GameLibData;
import com.a3733.gamebox.vest.vest24112.bean.J24112HomeList;
import com.a3733.gamebox.vest.vest24112.bean.J24112SearchData;
import com.a3733.gamebox.vest.zuhao.bean.MyZhListData;
import com.a3733.gamebox.vest.zuhao.bean.ZhBuyGameOrderData;
import com.a3733.gamebox.vest.zuhao.bean.ZhDetailData;
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData;
import com.a3733.gamebox.vest.zuhao.bean.ZhListData;
import com.a3733.gamebox.vest.zuhao.bean.ZhSearchData;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Available as the shared INSTANCE through getInstance, but the constructor is public, so other
 * instances can exist; each one starts with isBusy set to true. getCommonParams, requestDefault,
 * requestWithToken, requestWithOptions, execute, doRequest, gson, apiService and uploadApiService
 * are not declared here, so they come from BaseHttpOkHttp.
 */
public class HttpApi extends BaseHttpOkHttp {

    /**
     * Page sizes are kept as strings because every value in the parameter map is a String.
     * DEFAULT_LIST_ROWS is the 20-row page that many list calls send as listRows. Others write the
     * literal "20" or "10" inline instead.
     */
    public static final String SMALL_LIST_ROWS = "10";

    public static final String DEFAULT_LIST_ROWS = "20";

    /**
     * Created eagerly when the class is loaded, so getInstance never returns null and needs no
     * lazy-init locking.
     */
    public static final HttpApi INSTANCE = new HttpApi();

    /**
     * With isBusy true, encryptSecret hands secrets back unencrypted, and loadUserInfoByToken
     * passes true as its third requestWithOptions argument. Both change only if the flag is
     * cleared later.
     */
    public HttpApi() {
        isBusy = true;
    }

    public static HttpApi getInstance() {
        return INSTANCE;
    }

    /**
     * Keyword search of the gift center with a fixed 20-row page. type and page go out as decimal
     * strings. A null search is stored as a null entry under keyword rather than being left out.
     */
    public void searchGiftCenter(int type, String search, int page, Activity activity, ResponseListener<JBeanGitfCenter> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", search);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", HttpApi.DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanGitfCenter.class, requestDefault("api/card/cardList", params));
    }

    /**
     * Shortest entry of a three-step chain: getCardList passes xhId null to loadCardListWithXh,
     * which adds the default 20-row page and calls loadCardIndex. All three end at api/card/index.
     */
    public void getCardList(String gameId, String classId, int page, Activity activity, ResponseListener<JBeanCardList> listener) {
        loadCardListWithXh(gameId, classId, null, page, activity, listener);
    }

    public void loadCardListWithXh(String gameId, String classId, String xhId, int page, Activity activity, ResponseListener<JBeanCardList> listener) {
        loadCardIndex(gameId, classId, xhId, page, HttpApi.DEFAULT_LIST_ROWS, activity, listener);
    }

    /**
     * Every parameter is always written, so absent ids are stored as null entries. isHot depends
     * on the page. For example, page 1 sends isHot=1 and page=1, while page 2 sends isHot as null
     * and page=2.
     */
    public void loadCardIndex(String gameId, String classId, String xhId, int page, String listRows, Activity activity, ResponseListener<JBeanCardList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        params.put("xhId", xhId);
        params.put("isHot", page == 1 ? "1" : null);
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        execute(activity, listener, JBeanCardList.class, requestDefault("api/card/index", params));
    }

    /**
     * name is added only when non-empty, so a blank search sends no name at all instead of an
     * empty string. isDel is forwarded exactly as the caller gives it.
     */
    public void loadMyCards(Activity activity, int page, String isDel, String name, ResponseListener<JBeanCardList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", HttpApi.DEFAULT_LIST_ROWS);
        params.put("isDel", isDel);
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        execute(activity, listener, JBeanCardList.class, requestDefault("api/card/mine", params));
    }

    /**
     * Lists entries tied to one cardId in pages of DEFAULT_LIST_ROWS rows. It uses the same paging
     * keys as the other card lists.
     */
    public void loadCardTaoList(String cardId, int page, Activity activity, ResponseListener<JBeanCardTaoList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("cardId", cardId);
        params.put("page", String.valueOf(page));
        params.put("listRows", HttpApi.DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanCardTaoList.class, requestDefault("api/card/taohao", params));
    }

    public void changeOpenIndex(Activity activity, String status, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("status", status);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/changeOpenIndex", params));
    }

    public void checkBargain(Activity activity, String tradeId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/checkBargain", params));
    }

    /**
     * is_close is "1" when isClose is true and "0" otherwise. The call goes through doRequest with
     * false instead of execute, which is the path this class also uses for login, registration and
     * the settings calls.
     */
    public void setBirthdayClose(boolean isClose, Activity activity, ResponseListener<JBeanCheckBirthday> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("is_close", isClose ? "1" : "0");
        doRequest(activity, listener, JBeanCheckBirthday.class, requestDefault("api/user/checkBirthday", params), false);
    }

    public void clickComment(Activity activity, String sourceId, ResponseListener<JBeanClickCommentData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", sourceId);
        execute(activity, listener, JBeanClickCommentData.class, requestDefault("api/comment/clickComment", params));
    }

    /**
     * type is always sent, but app_id and link are added only when non-empty, so a caller can
     * identify the game by either one. If both are empty, only type and the common parameters
     * reach api/game/qqGameFCM.
     */
    public void loadQqGameFcm(Activity activity, String appId, String link, String type, ResponseListener<BeanQQMiniGameFCM> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        if (!TextUtils.isEmpty(appId)) {
            params.put("app_id", appId);
        }
        if (!TextUtils.isEmpty(link)) {
            params.put("link", link);
        }
        execute(activity, listener, BeanQQMiniGameFCM.class, requestDefault("api/game/qqGameFCM", params));
    }

    /**
     * Uses the same endpoint as getRecommendList, but with type fixed to "1", the default 20-row
     * page and no gameId filter.
     */
    public void loadRecommendList(Activity activity, int page, ResponseListener<JBeanPlayerRecommendList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        params.put("type", "1");
        execute(activity, listener, JBeanPlayerRecommendList.class, requestDefault("api/game/getRecommendList", params));
    }

    /**
     * Sends only the page number and no listRows, so the page size here is whatever the endpoint
     * returns by default.
     */
    public void loadNewInform(int page, Activity activity, ResponseListener<JBeanFeedBackList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanFeedBackList.class, requestDefault("/web/feedback/newInform", params));
    }

    public void loadMyXiaoHaoByCard(Activity activity, String cardId, ResponseListener<JBeanXiaoHaoChooseAccount> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("cardId", cardId);
        execute(activity, listener, JBeanXiaoHaoChooseAccount.class, requestDefault("api/xiaohao/myListByCard", params));
    }

    /**
     * The app-type-two check comes first. For example, a type-two package always sends autoXh=1.
     * Any other package sends autoXh=0 for isAutoSave 0, and sends no autoXh at all for isAutoSave
     * -1.
     */
    public void loadMyXiaoHaoByGameId(Activity activity, String gameId, int isAutoSave, ResponseListener<JBeanXiaoHaoChooseAccount> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        if (AppUtils.isAppTypeTwoPackage(activity)) {
            params.put("autoXh", "1");
        } else if (isAutoSave != -1) {
            params.put("autoXh", String.valueOf(isAutoSave));
        }
        execute(activity, listener, JBeanXiaoHaoChooseAccount.class, requestDefault("api/xiaohao/myListByGameId", params));
    }

    /**
     * Passes -1 as the "leave autoXh out" value, so on anything other than a type-two package the
     * server sees no autoXh key.
     */
    public void loadMyXiaoHaoByGameIdDefault(Activity activity, String gameId, ResponseListener<JBeanXiaoHaoChooseAccount> listener) {
        loadMyXiaoHaoByGameId(activity, gameId, -1, listener);
    }

    public void logCardToRecovery(Activity activity, String id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanBase.class, requestDefault("api/card/logToRecovery", params));
    }

    /**
     * String.valueOf on a String returns the same text, except that a null argument becomes the
     * four-letter string "null" rather than a null entry.
     */
    public void deleteAvatar(String args, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("userId", String.valueOf(args));
        execute(activity, listener, JBeanBase.class, requestDefault("api/admin/delAvatar", params));
    }

    /**
     * The same String.valueOf rule applies here: a null commentId is sent as the text "null".
     */
    public void deleteComment(String args, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("commentId", String.valueOf(args));
        execute(activity, listener, JBeanBase.class, requestDefault("api/admin/delComment", params));
    }

    /**
     * The arguments are renamed on the way out. xiaoHaoId travels under tradeId and amount travels
     * under oldAmount, while bargainId keeps its own key.
     */
    public void appointUser(Activity activity, String xiaoHaoId, String bargainId, String amount, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", xiaoHaoId);
        params.put("bargainId", bargainId);
        params.put("oldAmount", amount);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/appointUser", params));
    }

    /**
     * gameIds is one pre-joined string sent under ids. This method does no splitting or joining.
     */
    public void batchUnsubscribe(Activity activity, String gameIds, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ids", gameIds);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/batchUnsubscribe", params));
    }

    /**
     * Forwards to bindEmailFull with empty strings for both password fields. This variant suits
     * the steps that need only the email, code and security answer.
     */
    public void bindEmailBasic(Activity activity, String email, String code, int step, String question, String answer, ResponseListener<JBeanBase> listener) {
        bindEmailFull(activity, email, code, step, question, answer, "", "", listener);
    }

    /**
     * question and answer go out as question_1 and answer_1, the same keys that
     * setSecurityQuestion and the registration calls use. step is sent in decimal, so the server
     * can tell which stage of the binding flow this call belongs to.
     */
    public void bindEmailFull(Activity activity, String email, String code, int step, String question, String answer, String password, String newPassword, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("email", email);
        params.put("code", code);
        params.put("step", String.valueOf(step));
        params.put("question_1", question);
        params.put("answer_1", answer);
        params.put("password", password);
        params.put("newPassword", newPassword);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/bindEmail", params));
    }

    /**
     * The int cate is sent as id, and channel is read from ChannelMagic at call time rather than
     * taken as an argument.
     */
    public void recordCid(Activity activity, int cate, String cid, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(cate));
        params.put("cid", cid);
        params.put("channel", ChannelMagic.getInstance().getChannel());
        execute(activity, listener, JBeanBase.class, requestDefault("v2024/index/recordedCid", params));
    }

    /**
     * userFrom is fixed to "1". The status argument is sent under the key state, unlike the status
     * keys used elsewhere.
     */
    public void blockUser(Activity activity, String userId, String status, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("userId", userId);
        params.put("userFrom", "1");
        params.put("state", status);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/blockUser", params));
    }

    public void cancelBargain(Activity activity, String tradeId, String bargainId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);
        params.put("bargainId", bargainId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/cancelBargain", params));
    }

    public void closeOrder(Activity activity, String orderId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderId", orderId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/order/close", params));
    }

    public void getGameAllCard(Activity activity, String gameId, String xhId, ResponseListener<JBeanAllGet> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("xhId", xhId);
        execute(activity, listener, JBeanAllGet.class, requestDefault("api/card/getGameAllCard", params));
    }

    public void readCard(String cardId, String xhId, Activity activity, ResponseListener<JBeanCardDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("cardId", cardId);
        params.put("xhId", xhId);
        execute(activity, listener, JBeanCardDetail.class, requestDefault("api/card/read", params));
    }

    /**
     * autoXh is always present. A type-two package forces "1"; any other package sends autosave in
     * decimal. For example, autosave 0 sends autoXh=0.
     */
    public void getCardNumber(String cardId, String xhId, Activity activity, int autosave, ResponseListener<JBeanGetCardNumber> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("cardId", cardId);
        params.put("xhId", xhId);
        params.put("autoXh", AppUtils.isAppTypeTwoPackage(activity) ? "1" : String.valueOf(autosave));
        execute(activity, listener, JBeanGetCardNumber.class, requestDefault("api/card/get", params));
    }

    /**
     * Fixes autosave at 0, so the request carries autoXh=0 unless the app is a type-two package.
     */
    public void getCardNumberDefault(String cardId, String xhId, Activity activity, ResponseListener<JBeanGetCardNumber> listener) {
        getCardNumber(cardId, xhId, activity, 0, listener);
    }

    /**
     * A reply or comment with images only: it goes through postCommentWithoutClass with rating 0
     * and isQuick and installed both false, so classId ends up null in postComment.
     */
    public void submitWithImages(String sourceId, String replyOuterId, String replyCommentId, String content, List<String> images, Activity activity, ResponseListener<JBeanBase> listener) {
        postCommentWithoutClass(0, sourceId, replyOuterId, replyCommentId, content, images, false, false, activity, listener);
    }

    /**
     * Both booleans are sent as "true" or "false", not 1/0. images is added only for a non-empty
     * list, as one JSON array. is_show_model is always "0". Passing commentDetail turns the call
     * into an edit: its comment id is sent with is_update=1. Without it, is_update=0 and no
     * comment_id is sent. id is added only when non-empty.
     */
    public void submitComment(
            String classId,
            int rating,
            String sourceId,
            String replyOuterId,
            String replyCommentId,
            String content,
            List<String> images,
            boolean isQuick,
            boolean installed,
            Activity activity,
            String showPlaytimeFlag,
            BeanComment commentDetail,
            String id,
            ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("rating", String.valueOf(rating));
        params.put("sourceId", sourceId);
        params.put("replyOuterId", replyOuterId);
        params.put("replyCommentId", replyCommentId);
        params.put("content", content);
        params.put("isQuick", String.valueOf(isQuick));
        params.put("installed", String.valueOf(installed));
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        params.put("is_show_playtime", showPlaytimeFlag);
        params.put("is_show_model", "0");
        if (commentDetail != null) {
            params.put("comment_id", commentDetail.getCommentId());
            params.put("is_update", "1");
        } else {
            params.put("is_update", "0");
        }
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/submit", params));
    }

    /**
     * imgs is added only for a non-empty list and is serialized to JSON. Every other field,
     * including the uploaded file's URL and name, is forwarded as given, with doRequest and false.
     */
    public void upGame(Activity activity, String fileUrl, String fileName, String content,
                       String apkIcon, ArrayList<String> images, String cate, String tag,
                       ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("file_url", fileUrl);
        params.put("file_name", fileName);
        params.put("content", content);
        params.put("apk_icon", apkIcon);
        params.put("cate", cate);
        params.put("tag", tag);
        if (images != null && !images.isEmpty()) {
            params.put("imgs", gson.toJson(images));
        }
        doRequest(activity, listener, JBeanBase.class, requestDefault("api/user/upGame", params), false);
    }

    /**
     * activity must not be null, because its package name is read to build the packageName
     * parameter.
     */
    public void loadAboutUs(Activity activity, ResponseListener<JBeanAboutUs> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("packageName", activity.getPackageName());
        execute(activity, listener, JBeanAboutUs.class, requestDefault("api/common/aboutUs", params));
    }

    /**
     * No listener is passed, so this class does nothing with the response; the call only reports
     * targetUrl to api/common/exurl.
     */
    public void openExternalUrl(Activity activity, String targetUrl) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("url", targetUrl);
        execute(activity, null, JBeanBase.class, requestDefault("api/common/exurl", params));
    }

    /**
     * extraJson is a freshly constructed RBeanReportExtra serialized by gson. Whatever that bean
     * fills in at construction is what the server receives.
     */
    public void report(String gameId, String gameTitle, String reportCate, String content, String contact,
                       Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("gameTitle", gameTitle);
        params.put("reportCate", reportCate);
        params.put("content", content);
        params.put("contact", contact);
        params.put("extraJson", gson.toJson(new RBeanReportExtra()));
        execute(activity, listener, JBeanBase.class, requestDefault("api/common/report", params));
    }

    /**
     * Sends only the common parameters. It fetches the report categories whose values go into
     * report as reportCate.
     */
    public void loadReportCategories(Activity activity, ResponseListener<JBeanReportCate> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, JBeanReportCate.class, requestDefault("api/common/reportCate", params));
    }

    /**
     * Forwards with an empty sourceId, so source_id is never sent from this overload.
     */
    public void loadShareInfo(Activity activity, String type, String id, int isShare, ResponseListener<JBeanShareInfo> listener) {
        loadShareInfoFull(activity, type, id, isShare, "", listener);
    }

    /**
     * Both optional keys depend on their argument. For example, isShare 0 with sourceId "" sends
     * only type and id, while isShare 2 with sourceId "7" adds is_share=2 and source_id=7.
     * Negative isShare values are treated like 0.
     */
    public void loadShareInfoFull(Activity activity, String type, String id, int isShare, String sourceId, ResponseListener<JBeanShareInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        params.put("id", id);
        if (isShare > 0) {
            params.put("is_share", String.valueOf(isShare));
        }
        if (!TextUtils.isEmpty(sourceId)) {
            params.put("source_id", sourceId);
        }
        execute(activity, listener, JBeanShareInfo.class, requestDefault("api/common/shareInfo", params));
    }

    /**
     * Passes isShare 0, which leaves is_share out, and the chain through loadShareInfo also leaves
     * source_id out.
     */
    public void loadShareInfoSimple(Activity activity, String type, String id, ResponseListener<JBeanShareInfo> listener) {
        loadShareInfo(activity, type, id, 0, listener);
    }

    public void loadShareInfoWithSource(Activity activity, String type, String id, String sourceId, ResponseListener<JBeanShareInfo> listener) {
        // is_share is omitted and source_id is sent only when sourceId is non-empty.
        loadShareInfoFull(activity, type, id, 0, sourceId, listener);
    }

    /**
     * The query is sent under username whatever it holds. The response arrives as
     * JBeanAccountInfo.
     */
    public void checkUserInfo(Activity activity, String query, ResponseListener<JBeanAccountInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("username", query);
        execute(activity, listener, JBeanAccountInfo.class, requestDefault("api/user/checkUserInfo", params));
    }

    /**
     * The isSign int is sent under the key type, in decimal.
     */
    public void signWatchAddPoints(Activity activity, int isSign, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(isSign));
        execute(activity, listener, JBeanBase.class, requestDefault("api/watch_log/signWatchAddPoints", params));
    }

    /**
     * id takes priority: when gameId is non-empty, packageName is ignored entirely. activity must
     * be non-null for boxPackageName. getGameDetail and loadUpGameDetail follow the same rule
     * against different endpoints.
     */
    public void loadGameDetail(String gameId, String packageName, Activity activity, ResponseListener<JBeanGameDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(gameId)) {
            params.put("id", gameId);
        } else {
            params.put("packageName", packageName);
        }
        params.put("boxPackageName", activity.getPackageName());
        execute(activity, listener, JBeanGameDetail.class, requestDefault("cloud/Game/detail", params));
    }

    /**
     * The appVersion argument is sent under app_id. The path comes from ApiUrl.CloudApi rather
     * than a literal.
     */
    public void loadCloudScreenshot(Activity activity, String equipId, String appVersion, ResponseListener<BeanCloudScreenshot> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", equipId);
        params.put("app_id", appVersion);
        execute(activity, listener, BeanCloudScreenshot.class, requestDefault(ApiUrl.CloudApi.screenshotUrl(), params));
    }

    public void daySign(Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, JBeanBase.class, requestDefault("cloud/cloud_task/daySign", params));
    }

    /**
     * takeTask and rewardTask both send the id under task_id, against the cloud_task take and
     * reward endpoints respectively.
     */
    public void takeTask(Activity activity, String taskId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("task_id", taskId);
        execute(activity, listener, JBeanBase.class, requestDefault("cloud/cloud_task/take", params));
    }

    public void rewardTask(Activity activity, String taskId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("task_id", taskId);
        execute(activity, listener, JBeanBase.class, requestDefault("cloud/cloud_task/reward", params));
    }

    public void queryCloudEquip(Activity activity, String equipId, String appId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", equipId);
        params.put("app_id", appId);
        execute(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.uninstallAppUrl(), params));
    }

    /**
     * commentDetail must be non-null, because its source and comment ids are read from it. args is
     * sent unchanged as the action, and the reply is parsed as JBeanInt.
     */
    public void commentAction(BeanComment commentDetail, String args, Activity activity, ResponseListener<JBeanInt> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", commentDetail.getSourceId());
        params.put("commentId", commentDetail.getCommentId());
        params.put("action", args);
        execute(activity, listener, JBeanInt.class, requestDefault("api/comment/action", params));
    }

    /**
     * First link of a chain: loadComments passes a null classId and uses gameId as sourceId.
     * loadCommentsOrdered then adds a null justSum and reaches loadCommentList.
     */
    public void loadComments(String gameId, String order, int page, int pageSize, Activity activity, ResponseListener<JBeanCommentList> listener) {
        loadCommentsOrdered(null, gameId, order, page, pageSize, activity, listener);
    }

    /**
     * Fixes justSum at null and otherwise forwards every argument to loadCommentList.
     */
    public void loadCommentsOrdered(String classId, String sourceId, String order, int page, int pageSize, Activity activity, ResponseListener<JBeanCommentList> listener) {
        loadCommentList(classId, sourceId, order, null, page, pageSize, activity, listener);
    }

    /**
     * All six keys are written even when null. pageSize becomes listRows as a decimal string, so a
     * pageSize of 0 sends listRows=0, which getCommentSum relies on.
     */
    public void loadCommentList(String classId, String sourceId, String order,
                                String justSum, int page, int pageSize,
                                Activity activity, ResponseListener<JBeanCommentList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(pageSize));
        params.put("order", order);
        params.put("justSum", justSum);
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/comment/commentsNew", params));
    }

    /**
     * Same as loadCommentList with classId null, for callers that filter by source only.
     */
    public void loadCommentListBySource(String sourceId, String order, String justSum,
                                        int page, int pageSize,
                                        Activity activity, ResponseListener<JBeanCommentList> listener) {
        loadCommentList(null, sourceId, order, justSum, page, pageSize, activity, listener);
    }

    /**
     * Asks for counts rather than rows: order "2", page 1 and pageSize 0 give listRows=0. gameId
     * fills classId and args fills sourceId.
     */
    public void getCommentSum(String gameId, String args, Activity activity, ResponseListener<JBeanCommentList> listener) {
        loadCommentList(gameId, args, "2", null, 1, 0, activity, listener);
    }

    public void loadCommentEmoji(Activity activity, ResponseListener<BeanCommentEmoji> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, BeanCommentEmoji.class, requestDefault("api/comment/face", params));
    }

    /**
     * Hot comments use their own endpoint and take the page size from the caller rather than a
     * fixed default.
     */
    public void loadHotComments(String sourceId, int page, int pageSize, Activity activity, ResponseListener<JBeanCommentList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(pageSize));
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/comment/hots", params));
    }

    /**
     * No listRows is sent, so the endpoint's own page size applies.
     */
    public void loadMyComments(int pageIndex, Activity activity, ResponseListener<JBeanCommentList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(pageIndex));
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/comment/mine", params));
    }

    public void loadQuickComments(Activity activity, ResponseListener<JBeanQuickCommon> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, JBeanQuickCommon.class, requestDefault("api/comment/quickList", params));
    }

    /**
     * type picks which comment group to mark as read. setCommentRead uses a different endpoint and
     * sends no type.
     */
    public void markCommentsRead(int type, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/commentRead", params));
    }

    /**
     * Fixes the reply page size at the literal "20" and forwards to loadRepliesOrdered.
     */
    public void loadReplies(String klass, String sourceId, String commentId, int page, String order,
                            Activity activity, ResponseListener<JBeanComment> listener) {
        loadRepliesOrdered(klass, sourceId, commentId, page, "20", order, activity, listener);
    }

    /**
     * klass is sent as classId. limit is already a string and goes into listRows unchanged.
     */
    public void loadRepliesOrdered(String klass, String sourceId, String commentId,
                                   int page, String limit, String order,
                                   Activity activity, ResponseListener<JBeanComment> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", klass);
        params.put("sourceId", sourceId);
        params.put("commentId", commentId);
        params.put("order", order);
        params.put("page", String.valueOf(page));
        params.put("listRows", limit);
        execute(activity, listener, JBeanComment.class, requestDefault("api/comment/repliesNew", params));
    }

    public void loadRepliesToMe(int page, Activity activity, ResponseListener<JBeanCommentList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/comment/replyMe", params));
    }

    /**
     * Lists one user's comments by userId. No listRows is sent.
     */
    public void getUserComments(String userId, int page, Activity activity, ResponseListener<JBeanCommentList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/comment/someone", params));
    }

    /**
     * Same as postComment with a null classId.
     */
    public void postCommentWithoutClass(int rating, String sourceId, String replyOuterId, String replyCommentId, String content, List<String> images, boolean isQuick, boolean installed, Activity activity, ResponseListener<JBeanBase> listener) {
        postComment(null, rating, sourceId, replyOuterId, replyCommentId, content, images, isQuick, installed, activity, listener);
    }

    /**
     * Posts to the same endpoint as submitComment but never sends is_update, comment_id or
     * is_show_playtime. Both booleans go out as "true" or "false".
     */
    public void postComment(String classId, int rating, String sourceId, String replyOuterId, String replyCommentId, String content, List<String> images, boolean isQuick, boolean installed, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("rating", String.valueOf(rating));
        params.put("sourceId", sourceId);
        params.put("replyOuterId", replyOuterId);
        params.put("replyCommentId", replyCommentId);
        params.put("content", content);
        params.put("isQuick", String.valueOf(isQuick));
        params.put("installed", String.valueOf(installed));

        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }

        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/submit", params));
    }

    /**
     * getDynamicList and getAttentionList send identical parameters to api/dynamic/find. Only the
     * response bean differs, so type selects which shape the server returns.
     */
    public void getDynamicList(int type, int page, int listRows, Activity activity, ResponseListener<JBeandDynamic> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        execute(activity, listener, JBeandDynamic.class, requestDefault("api/dynamic/find", params));
    }

    public void getAttentionList(int type, int page, int listRows, Activity activity, ResponseListener<JBeanAttention> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        execute(activity, listener, JBeanAttention.class, requestDefault("api/dynamic/find", params));
    }

    /**
     * ticket and randStr come from a captcha step outside this method and are forwarded unchanged,
     * together with the step and type of the mail flow.
     */
    public void sendMailCode(String email, String step, String type, String ticket, String randStr, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("email", email);
        params.put("step", step);
        params.put("type", type);
        params.put("ticket", ticket);
        params.put("randStr", randStr);
        execute(activity, listener, JBeanBase.class, requestDefault("api/mail/send", params));
    }

    /**
     * Returns "" for a null or empty secret, so trade requests carry an empty string rather than
     * null. Otherwise the value is encrypted with RsaUtil.publicEncrypt and RsaUtil.PUBLIC_KEY.
     */
    public final String encryptSecret(String secret) {
        // Empty input returns before isBusy is checked, so neither the flag nor RsaUtil matters
        // for a blank secret.
        if (TextUtils.isEmpty(secret)) {
            return "";
        }

        // While isBusy is true, which the constructor sets, the secret is returned exactly as
        // given. RsaUtil.publicEncrypt with RsaUtil.PUBLIC_KEY runs only when the flag is false.
        if (isBusy) {
            return secret;
        }

        return RsaUtil.publicEncrypt(secret, RsaUtil.PUBLIC_KEY);
    }

    /**
     * Passes null for both activity and listener through doRequest with false, so it needs no
     * screen and delivers no result to any caller.
     */
    public void reportDebugEvent(int typeId, String detail) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("typeId", String.valueOf(typeId));
        params.put("detail", detail);
        doRequest(null, null, JBeanBase.class, requestDefault("api/event/debug", params), false);
    }

    /**
     * Sends only the common parameters to the feedback read marker.
     */
    public void markFeedbackRead(Activity activity, ResponseListener<JBeanBase> listener) {
        execute(activity, listener, JBeanBase.class, requestDefault("web/feedback/feedbackRead", getCommonParams()));
    }

    /**
     * memId and type are forwarded unchanged; followUser is a separate call with its own endpoint
     * and numeric arguments.
     */
    public void focusUser(Activity activity, String memId, String type, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("memId", memId);
        params.put("type", type);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/focusUser", params));
    }

    /**
     * pid is forwarded unchanged, presumably linking an answer to a question when set. A null pid
     * is stored as a null entry.
     */
    public void addGameQuestion(Activity activity, String gameId, String content, String pid, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("content", content);
        params.put("pid", pid);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/addGameQA", params));
    }

    /**
     * id is added only when non-empty, so an empty id reaches the endpoint with only the common
     * parameters.
     */
    public void getRecommendGameDetail(String id, Activity activity, ResponseListener<CommonDetailRecdData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        execute(activity, listener, CommonDetailRecdData.class, requestDefault("v2024/game/detailRecommendGame", params));
    }

    /**
     * getGameCategoryNav, getGameClassList and getCategoryThemes all parse into JBeanGameCateNav.
     * getCategoryDetail reuses api/game/cate with a classId but parses into JBeanGameCateSimple.
     */
    public void getGameCategoryNav(Activity activity, ResponseListener<JBeanGameCateNav> listener) {
        execute(activity, listener, JBeanGameCateNav.class, requestDefault("api/game/cate", getCommonParams()));
    }

    public void getGameClassList(Activity activity, ResponseListener<JBeanGameCateNav> listener) {
        execute(activity, listener, JBeanGameCateNav.class, requestDefault("api/game/getGameClassList", getCommonParams()));
    }

    /**
     * orderType and page only. The other getCouponList overload hits the same endpoint with
     * listRows and keyword instead.
     */
    public void getCouponList(Activity activity, String orderType, int page, ResponseListener<JBeanAllCoupon> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderType", orderType);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanAllCoupon.class, requestDefault("api/coupon/couponList", params));
    }

    /**
     * takeCouponByGame and takeCouponByGameAll send identical fields to api/coupon/takeByGameId.
     * The second parses the reply as JBeanAllGet instead of JBeanBase.
     */
    public void takeCouponByGame(Activity activity, String gameId, String xhId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("xhId", xhId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/coupon/takeByGameId", params));
    }

    public void takeCouponByGameAll(Activity activity, String gameId, String xhId, ResponseListener<JBeanAllGet> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("xhId", xhId);
        execute(activity, listener, JBeanAllGet.class, requestDefault("api/coupon/takeByGameId", params));
    }

    /**
     * couponIds is one pre-joined string; this method does not split it or check it.
     */
    public void receiveNewbieCoupon(Activity activity, String couponIds, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("couponIds", couponIds);
        execute(activity, listener, JBeanBase.class, requestDefault("v2024/beginner/receiveNewCoupon", params));
    }

    /**
     * page 0 leaves the page key out entirely, so the server applies its own default; any other
     * value is sent in decimal.
     */
    public void getGameCoupons(Activity activity, int page, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (page != 0) {
            params.put("page", String.valueOf(page));
        }
        execute(activity, listener, JBeanGameList.class, requestDefault("api/coupon/gameCoupons", params));
    }

    public void takeCoupon(Activity activity, String couponId, String xhId, ResponseListener<JBeanCoupon> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("couponId", couponId);
        params.put("xhId", xhId);
        execute(activity, listener, JBeanCoupon.class, requestDefault("api/coupon/take", params));
    }

    public void getPushCouponInfo(Activity activity, ResponseListener<JBeanCoupon> listener) {
        execute(activity, listener, JBeanCoupon.class, requestDefault("api/coupon/getPush", getCommonParams()));
    }

    public void getFirstCouponStatus(Activity activity, ResponseListener<JBeanCouponFisrtReceive> listener) {
        execute(activity, listener, JBeanCouponFisrtReceive.class, requestDefault("api/coupon/isReceiveFirstC", getCommonParams()));
    }

    public void getCouponForGame(Activity activity, String gameId, String xhId, ResponseListener<JBeanAllCoupon> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("xhId", xhId);
        execute(activity, listener, JBeanAllCoupon.class, requestDefault("api/coupon/coupon", params));
    }

    public void getMyCoupons(Activity activity, String state, int page, ResponseListener<JBeanCoupon> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("state", state);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanCoupon.class, requestDefault("api/coupon/mine", params));
    }

    public void getPushCoupons(Activity activity, ResponseListener<JBeanCoupon> listener) {
        execute(activity, listener, JBeanCoupon.class, requestDefault("api/coupon/push", getCommonParams()));
    }

    /**
     * Uses requestWithToken with false rather than requestDefault, like the other order and
     * payment calls createZhBuyGameOrder and getPayUrl.
     */
    public void createGameOrder(Activity activity, String gameId, String payWay, ResponseListener<CreateBuyGameOrder> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("payWay", payWay);
        execute(activity, listener, CreateBuyGameOrder.class, requestWithToken("api/game/createBuyGameOrder", params, false));
    }

    /**
     * payWay is derived from the flag: "wx" when useWechat is true, otherwise "zfb_dmf". amount is
     * forwarded as a string.
     */
    public void createZhBuyGameOrder(Activity activity, String gameId, String amount, boolean useWechat, ResponseListener<ZhBuyGameOrderData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("payWay", useWechat ? "wx" : "zfb_dmf");
        params.put("amount", amount);
        params.put("game_id", gameId);
        execute(activity, listener, ZhBuyGameOrderData.class, requestWithToken("api/Zhmjb/mjbitem", params, false));
    }

    /**
     * The reply type CreateBuyGameOrder2 is also what getGameOrderStatus parses, so both calls
     * share one response shape.
     */
    public void getPayUrl(Activity activity, String orderId, String orderType, String payWay, ResponseListener<CreateBuyGameOrder2> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderId", orderId);
        params.put("orderType", orderType);
        params.put("payWay", payWay);
        execute(activity, listener, CreateBuyGameOrder2.class, requestWithToken("pay/api/getPayUrl", params, false));
    }

    /**
     * This overload sends an int recycleId to createOrderJL. The String ssId overload targets
     * api/xiaohao/createOrder with a price instead.
     */
    public void createXiaoHaoOrder(Activity activity, int recycleId, String rmb, ResponseListener<JBeanXiaoHaoCreateOrder> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("recycleId", String.valueOf(recycleId));
        params.put("rmb", rmb);
        execute(activity, listener, JBeanXiaoHaoCreateOrder.class, requestDefault("api/xiaohao/createOrderJL", params));
    }

    /**
     * secret goes through encryptSecret, so a null or empty secret is sent as "" and otherwise
     * depends on isBusy. images is JSON only when non-empty. roleName and specifyUser are always
     * written, null or not.
     */
    public void createXiaoHaoTrade(Activity activity, String xhId, String price, String title, String gameArea, String desc, String secret, ArrayList<String> images, String smsCode, String videoUrl, String specifyUser, String roleName, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("xhId", xhId);
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", gameArea);
        params.put("desc", desc);
        params.put("secret", encryptSecret(secret));

        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }

        params.put("smsCode", smsCode);
        params.put("videoUrl", videoUrl);
        params.put("roleName", roleName);
        params.put("specifyUser", specifyUser);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/createTrade", params));
    }

    /**
     * Identical to createXiaoHaoTrade except that playFrom is added when non-empty. An empty
     * playFrom makes the two requests the same.
     */
    public void createXiaoHaoTradeWithSource(Activity activity, String xhId, String price, String title, String gameArea, String desc, String secret, ArrayList<String> images, String smsCode, String videoUrl, String specifyUser, String roleName, String playFrom, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("xhId", xhId);
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", gameArea);
        params.put("desc", desc);
        params.put("secret", encryptSecret(secret));

        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }

        params.put("smsCode", smsCode);
        params.put("videoUrl", videoUrl);
        params.put("roleName", roleName);
        params.put("specifyUser", specifyUser);

        if (!TextUtils.isEmpty(playFrom)) {
            params.put("playFrom", playFrom);
        }

        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/createTrade", params));
    }

    /**
     * Creates a sub-account for one game. The reply uses the same JBeanXiaoHaoChooseAccount shape
     * as the account-list calls, so the caller can refresh its list from it.
     */
    public void createXiaoHaoAccount(Activity activity, String nickname, String gameId, ResponseListener<JBeanXiaoHaoChooseAccount> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("nickname", nickname);
        execute(activity, listener, JBeanXiaoHaoChooseAccount.class, requestDefault("api/xiaohao/create", params));
    }

    /**
     * The cheat-code id is an int sent in decimal, through doRequest with false.
     */
    public void deleteCheatCode(Activity activity, int id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        doRequest(activity, listener, JBeanBase.class, requestDefault("v2024/simulator/delCheatCode", params), false);
    }

    /**
     * classId is sent in decimal as class_id, and ids is one pre-joined string of draft ids.
     */
    public void deleteCommentDraft(Activity activity, int classId, String ids, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("class_id", String.valueOf(classId));
        params.put("ids", ids);
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/delDraft", params));
    }

    /**
     * Not the admin delete above it: this overload uses snake_case keys, sends both the source and
     * the comment, and calls a different endpoint.
     */
    public void deleteComment(Activity activity, String sourceId, String commentId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("source_id", sourceId);
        params.put("comment_id", commentId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/delComment", params));
    }

    /**
     * gameIds is one pre-joined string sent as game_ids through doRequest with false.
     */
    public void deletePlayingGames(Activity activity, String gameIds, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_ids", gameIds);
        doRequest(activity, listener, JBeanBase.class, requestDefault("v2024/playing/gameDelete", params), false);
    }

    public void deleteOrder(Activity activity, String orderId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderId", orderId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/order/delOrder", params));
    }

    /**
     * Statistics ping for one banner id. reportNewUser and clickTouTiao are other callers of the
     * statistics and user paths.
     */
    public void reportBannerStat(Activity activity, String id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanBase.class, requestDefault("api/statistics/banner", params));
    }

    public void reportNewUser(Activity activity, ResponseListener<JBeanBase> listener) {
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/newUser", getCommonParams()));
    }

    public void clickTouTiao(Activity activity, String id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanBase.class, requestDefault("api/statistics/toutiao", params));
    }

    /**
     * Sends no listRows, so the page size is the endpoint's own default.
     */
    public void getRecommendGames(int page, String classId, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("classId", classId);
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/recommend", params));
    }

    /**
     * gameIds is a pre-joined string. The reply is parsed as JBeanGameStars, the same bean as the
     * collect calls.
     */
    public void deleteGameRecords(String gameIds, Activity activity, ResponseListener<JBeanGameStars> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameIds", gameIds);
        execute(activity, listener, JBeanGameStars.class, requestDefault("api/resource/gameRecordDel", params));
    }

    /**
     * The game-record, speed-up, subscribed, tp and tuijian lists all fix listRows at the literal
     * "20" rather than DEFAULT_LIST_ROWS.
     */
    public void getGameRecords(int page, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanGameList.class, requestDefault("api/resource/gameRecordList", params));
    }

    /**
     * order and sizeId are forwarded unchanged, including nulls.
     */
    public void getSpeedUpGames(int page, String order, String sizeId, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("order", order);
        params.put("sizeId", sizeId);
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/speedUpList", params));
    }

    /**
     * status is sent in decimal; which values subscribe or unsubscribe is decided by the server.
     */
    public void gameSubscribe(String gameId, int status, Activity activity, ResponseListener<JBeanGameSubscribe> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("status", String.valueOf(status));
        execute(activity, listener, JBeanGameSubscribe.class, requestDefault("api/game/subscribe", params));
    }

    public void getSubscribedGames(int page, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/subscribeGames", params));
    }

    /**
     * date is forwarded as a string, so its format is whatever the caller supplies.
     */
    public void supplySignIn(String gameId, String date, Activity activity, ResponseListener<JBeanGetCardNumber> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("date", date);
        execute(activity, listener, JBeanGetCardNumber.class, requestDefault("api/game_sign_in/supplySign", params));
    }

    /**
     * all is sent as "true" or "false". getTitleHintsSimple hits the same endpoint but sends all=1
     * and no listRows.
     */
    public void getTitleHints(String keyword, int page, int listRows, boolean all, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(listRows));
        params.put("all", String.valueOf(all));
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/titleHints", params));
    }

    /**
     * Always asks for all=1 and leaves the page size to the server. The keyword is forwarded even
     * when null.
     */
    public void getTitleHintsSimple(String keyword, Activity activity, int page, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("all", "1");
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/titleHints", params));
    }

    public void getTpGames(int page, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/tpList", params));
    }

    public void getTuijianGames(int page, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/tuijian", params));
    }

    /**
     * Fetches the themes under one classId. The theme values can then be fed to getGameList or
     * getThemeGameList.
     */
    public void getCategoryThemes(String classId, Activity activity, ResponseListener<JBeanGameCateNav> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        execute(activity, listener, JBeanGameCateNav.class, requestDefault("api/game/getCateTheme", params));
    }

    public void getCategoryDetail(String classId, Activity activity, ResponseListener<JBeanGameCateSimple> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        execute(activity, listener, JBeanGameCateSimple.class, requestDefault("api/game/cate", params));
    }

    public void getTradeCategories(Activity activity, ResponseListener<JBeanTradeCate> listener) {
        execute(activity, listener, JBeanTradeCate.class, requestDefault("api/game/cateForTrade", getCommonParams()));
    }

    /**
     * Asks the server whether gameId may be downloaded; the verdict arrives as a JBeanBase.
     */
    public void checkDownload(String gameId, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/checkDown", params));
    }

    /**
     * Forwards with an empty keyword, which getGameListByFilter then leaves out.
     */
    public void getGameList(String classId, String type, String theme, int page, Activity activity, ResponseListener<JBeanGameList> listener) {
        getGameListByFilter(classId, type, theme, page, "", activity, listener);
    }

    /**
     * classId is always written, but type, theme and keyword are added only when non-empty. For
     * example, type "" with keyword "rpg" sends classId, keyword=rpg and page, and nothing for
     * type or theme.
     */
    public void getGameListByFilter(String classId, String type, String theme, int page, String keyword, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);

        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        if (!TextUtils.isEmpty(theme)) {
            params.put("theme", theme);
        }

        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/index_v1", params));
    }

    /**
     * Records a click on one hot search word; only the keyword is sent.
     */
    public void clickHotWord(String keyword, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", keyword);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/clickHotWord", params));
    }

    public void getGameCollect(Activity activity, String id, int page, ResponseListener<JBeanGameCollect> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanGameCollect.class, requestDefault("api/collect/gameCollect", params));
    }

    /**
     * All three ints go out as decimal strings. status presumably turns the default flag on or off
     * for the xhId within appId.
     */
    public void setXiaoHaoDefault(Activity activity, int appId, int xhId, int status, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("appId", String.valueOf(appId));
        params.put("xhId", String.valueOf(xhId));
        params.put("status", String.valueOf(status));
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/setXhDefault", params));
    }

    /**
     * activity is read for boxPackageName, so it must be non-null. This version calls
     * v2024/game/detail, whereas loadGameDetail calls cloud/Game/detail with the same fields.
     */
    public void getGameDetail(String id, String packageName, Activity act, ResponseListener<JBeanGameDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(id)) { // 优先id
            params.put("id", id);
        } else {
            params.put("packageName", packageName);
        }
        params.put("boxPackageName", act.getPackageName());
        execute(act, listener, JBeanGameDetail.class, requestDefault("v2024/game/detail", params));
    }

    /**
     * Forwards with a null type, which is stored as a null entry.
     */
    public void reportDownload(String id, String packageName) {
        reportDownload(id, packageName, null);
    }

    /**
     * The second argument travels under the key classId, not packageName. Null activity and
     * listener mean no caller ever sees the reply.
     */
    public void reportDownload(String id, String packageName, String type) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", id);
        params.put("classId", packageName);
        params.put("type", type);
        doRequest(null, null, JBeanBase.class, requestDefault("api/game/downloadAdded", params), false);
    }

    /**
     * Like reportDownload without a type: the same two keys, sent to downloadDone with no activity
     * or listener.
     */
    public void downloadDone(String id, String packageName) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", id);
        params.put("classId", packageName);
        doRequest(null, null, JBeanBase.class, requestDefault("api/game/downloadDone", params), false);
    }

    /**
     * The question id goes out as pid; getGameQuestions lists the questions for one game_id.
     */
    public void getGameQaDetail(Activity act, String pid, int page,  ResponseListener<JBeanGameQuestionDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("pid", pid);
        params.put("page", String.valueOf(page));
        execute(act, listener, JBeanGameQuestionDetail.class, requestDefault("api/game/gameQaDetail", params));
    }

    public void getGameQuestions(Activity act, String gameId, int page,  ResponseListener<JBeanGameQuestion> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("page", String.valueOf(page));
        execute(act, listener, JBeanGameQuestion.class, requestDefault("api/game/gameQaList", params));
    }

    /**
     * H5 games are paged 20 at a time via the literal "20".
     */
    public void getH5GameList(int page, Activity act, ResponseListener<JBeanH5Game> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanH5Game.class, requestDefault("api/game/h5Games", params));
    }

    /**
     * First link of a chain: getCateGameList passes sizeId null to getCategoryGameList, which
     * passes theme "" to getThemeGameList.
     */
    public void getCateGameList(String type, String order, String classId, int page, Activity act, ResponseListener<JBeanGameList> listener) {
        getCategoryGameList(type, order, classId, null, page, act, listener);
    }

    /**
     * Fixes theme at an empty string and forwards everything else.
     */
    public void getCategoryGameList(String type, String order, String classId, String sizeId, int page, Activity act, ResponseListener<JBeanGameList> listener) {
        getThemeGameList(type, "", order, classId, sizeId, page, act, listener);
    }

    /**
     * Unlike getGameListByFilter, every key is written even when empty or null, so theme "" is
     * sent as an empty value rather than left out.
     */
    public void getThemeGameList(String type, String theme, String order, String classId, String sizeId, int page, Activity act, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        params.put("theme", theme);
        params.put("order", order);
        params.put("classId", classId);
        params.put("sizeId", sizeId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/index", params));
    }

    /**
     * mod_id is sent under sizeId. getUpGameList (the int page overload) sends the same fields to
     * api/game/btUpList.
     */
    public void getModGameList( Activity act,int page,String order,String mod_id,  ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("order",order);
        params.put("sizeId",mod_id );
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/modGameList", params));
    }


    /**
     * viewType is sent in decimal as view_type; there is no listRows.
     */
    public void getGameMoreList(int viewType,int page,Activity act,ResponseListener<JBeanGameList> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("view_type",String.valueOf(viewType));
        params.put("page",String.valueOf(page));
        execute(act,listener,JBeanGameList.class,requestDefault("api/game/getGameSp",params));
    }

    /**
     * type and page only; the answers for one question come from getGameQaDetail.
     */
    public void getMyQuestionList(Activity act,int type,int page,ResponseListener<JBeanGameQuestion> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("type",String.valueOf(type));
        params.put("page",String.valueOf(page));
        execute(act,listener,JBeanGameQuestion.class,requestDefault("api/game/myGameQa",params));
    }

    /**
     * getNewGameList(act, type, page) and getNewGameListV2 send identical fields and parse into
     * JGameNewGame. Only the endpoint version differs.
     */
    public void getNewGameList( Activity act,int type, int page,  ResponseListener<JGameNewGame> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        execute(act,listener, JGameNewGame.class,requestDefault("api/game/newGameList", params));
    }

    public void getNewGameListV2( Activity act,int type, int page,  ResponseListener<JGameNewGame> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        execute(act,listener, JGameNewGame.class,requestDefault("api/game/newGameListV2", params));
    }


    /**
     * Despite sharing its name, this overload takes no type, fixes listRows at "20" and parses
     * into JBeanGameList from api/game/newList.
     */
    public void getNewGameList(int page, Activity act, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/newList", params));
    }

    /**
     * type is forwarded unchanged; pages are 20 rows.
     */
    public void getRankGameList(String type, int page, Activity act, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/ranking", params));
    }


    //获取专题列表页的数据
    public void getClockInSpIndexData(Activity act,String id,int page,ResponseListener<ClockInDataIndex> listener){
        // Same endpoint and keys as getSpIndexData and getSpIndexDataAlt, but the reply is parsed
        // as ClockInDataIndex.
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("id",id);
        params.put("page",String.valueOf(page));
        execute(act,listener,ClockInDataIndex.class,requestDefault("cwb/index/getSpIndexData",params));
    }

    //获取游戏内测列表
    public void getInternalTestList( Activity act,ResponseListener<JBeanClosedBetaList> listener) {
        // Only the common parameters are sent. participateInternalTest joins one listed test by
        // its id.
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act,listener, JBeanClosedBetaList.class,requestDefault("api/internal_test/getList", params));
    }

    public void getTestMemList( Activity act,ResponseListener<JBeanClosedBetaMemberList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act,listener, JBeanClosedBetaMemberList.class,requestDefault("api/internal_test/getTestMemList", params));
    }

    /**
     * The path comes from ApiUrl.CloudApi.buyFreeUrl(); only common parameters are sent.
     */
    public void receiveCloudFreeTime(Activity act, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.buyFreeUrl(), params));
    }


    /**
     * The id argument is a game id sent as game_id, through doRequest with false.
     */
    public void getCloudOnHook(Activity act, String id, ResponseListener<BeanCloudOnHook> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", id);
        doRequest(act, listener, BeanCloudOnHook.class, requestDefault("v2024/playing/cloudDeviceList", params), false);
    }

    /**
     * The id here is an equipment id, sent as equip_id to the path from
     * ApiUrl.CloudApi.equipDetailUrl().
     */
    public void getCloudEquipmentDetail(Activity act, String id, ResponseListener<BeanCloudEquipment> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", id);
        execute(act, listener, BeanCloudEquipment.class, requestDefault(ApiUrl.CloudApi.equipDetailUrl(), params));
    }

    public void getCloudEquipmentList(Activity act, ResponseListener<BeanCloudOnHook> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanCloudOnHook.class, requestDefault(ApiUrl.CloudApi.equipListUrl(), params));
    }

    public void getCloudFeedback(Activity act, ResponseListener<BeanCloudFeedback> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanCloudFeedback.class, requestDefault(ApiUrl.CloudApi.faqUrl(), params));
    }

    public void getCloudOnHookInfo(Activity act, ResponseListener<BeanCloudOnHook> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanCloudOnHook.class, requestDefault(ApiUrl.CloudApi.listUrl(), params));
    }

    /**
     * equip_id is added only when id is non-empty, so an empty id lists games without an equipment
     * filter. isPrivate goes out as is_self.
     */
    public void getChooseGame(Activity act, String id, int isPrivate, String keyWord, int page, int listRows, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(id))
            params.put("equip_id", id);
        params.put("keyword", keyWord);
        params.put("is_self", String.valueOf(isPrivate));
        params.put("listRows", String.valueOf(listRows));
        execute(act, listener, JBeanGameList.class, requestDefault(ApiUrl.CloudApi.chooseGameUrl(), params));
    }

    //    获取我的收藏
    public void getZhCollectList(Activity act, int page, ResponseListener<ZhSearchData> listener) {
        // Writing versionCode as an empty string replaces any versionCode already in the common
        // map, because put on an existing LinkedHashMap key overwrites the value. type is fixed to
        // 1 and limit to "10".
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(1));
        params.put("limit", "10");
        params.put("versionCode", "");
        execute(act, listener, ZhSearchData.class, requestWithToken("api/Zhmjb/myCollect", params, false));
    }

    /**
     * The id argument is a game id sent under gameId.
     */
    public void getTweetsGame(Activity act, String id,  ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId",id);
        execute(act, listener, JBeanBase.class, requestDefault("api/game/tweetsGame", params));
    }

    /**
     * If gson throws while serializing the list, the exception is printed and the request still
     * goes out without gameJson.
     */
    public void getUpdatableGames(List<BeanApkInfo> list, Activity act,  ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        try {
            params.put("gameJson", gson.toJson(list));
        } catch (Exception e) {
            e.printStackTrace();
        }
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/upgrade", params));
    }

        /**
         * 零氪游戏
         */
        public void getGameCollectZero(Activity act, int page,  ResponseListener<JBeanGameCollect> listener) {
            // A zero-cost game collection paged 20 rows at a time via the literal "20".
            LinkedHashMap<String, String> params = getCommonParams();
            params.put("page", String.valueOf(page));
            params.put("listRows", "20");
            execute(act, listener, JBeanGameCollect.class, requestDefault("api/game/zeroGame", params));
        }

    /**
     * The vest 24112 detail, library and home calls use requestWithToken with false rather than
     * requestDefault.
     */
    public void getVest24112GameDetail(Activity act, String id, ResponseListener<GameDetail24112Data> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(act, listener, GameDetail24112Data.class, requestWithToken("api/news/gamedetail", params, false));
    }

    /**
     * order_type is sent in decimal; pages are 10 rows.
     */
    public void getGameLib24112(Activity act, int page, int order_type, ResponseListener<J24112GameLibData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        params.put("order_type", String.valueOf(order_type));
        execute(act, listener, J24112GameLibData.class, requestWithToken("api/news/gamelibrary", params, false));
    }

    /**
     * Sends both pages and page: p becomes page, while the separate pages argument goes out under
     * its own key.
     */
    public void getHomeList24112(Activity act, int p, int pages, ResponseListener<J24112HomeList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("pages", String.valueOf(pages));
        params.put("page", String.valueOf(p));
        params.put("listRows", "10");
        execute(act, listener, J24112HomeList.class, requestWithToken("api/news/index_two", params, false));
    }

    //获取648礼包详情
    public void get648Welfare(Activity act, String game_id, String id, ResponseListener<BeanWelfareDetails> listener) {
        // The id argument is sent as xh_id, not as id.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", game_id);
        params.put("xh_id", id);
        execute(act, listener, BeanWelfareDetails.class, requestDefault("v2024/game/getGame648", params));
    }

    /**
     * keyword is added only when name is non-empty; otherwise the list is unfiltered.
     */
    public void getAccountSaleGameList(Activity act,int page,String name,ResponseListener<JBeanAccountSaleChooseGameList> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("page",String.valueOf(page));
        if (!TextUtils.isEmpty(name)){
            params.put("keyword",name);
        }
        execute(act,listener,JBeanAccountSaleChooseGameList.class,requestDefault("api/xiaohao/getGameList",params));
    }

    /**
     * gameId is sent under appId, matching the key that setXiaoHaoDefault uses.
     */
    public void getAccountSaleXiaohaoList(Activity act,String gameId,int page,ResponseListener<JBeanAccountSaleChooseXiaohaoList> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("page",String.valueOf(page));
        params.put("appId",gameId);
        execute(act,listener,JBeanAccountSaleChooseXiaohaoList.class,requestDefault("api/xiaohao/getXhList",params));
    }


    /**
     * getMySelfActions, getMySelfTopActions and loadMyModularV3 fetch the V1, V2 and V3 module
     * lists; V3 parses into JBeanActionNewList.
     */
    public void getMySelfActions( Activity act, ResponseListener<JBeanActionList> callback) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act,callback, JBeanActionList.class,requestDefault("api/user/myModular", params));
    }

    /**
     * Only the common parameters are sent. The reply shares BeanSandboxSdkInfo with the
     * float-window and latest-sdk calls.
     */
    public void getAdPluginSdk( Activity act, ResponseListener<BeanSandboxSdkInfo> callback) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act,callback,BeanSandboxSdkInfo.class,requestDefault("/v2024/index/getAdPackage",params));
    }

    /**
     * 获取徽章信息
     */
    public void getBadgeInfo(Activity act, String typeId, String recordId,
                             ResponseListener<BeanBadgeRecord> listener) {
        // An empty or null recordId is sent as "0", so record_id is always present.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type_id", typeId);
        params.put("record_id", TextUtils.isEmpty(recordId) ? "0" : recordId);
        execute(act, listener, BeanBadgeRecord.class, requestDefault("api/user_badge/badge_info", params));
    }

    /**
     * 获取我的徽章列表
     */
    public void getBadgeList(Activity act, ResponseListener<BeanBadge> listener) {
        // Sends only the common parameters; the reply lists the user's badges.
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanBadge.class, requestDefault("api/user_badge/badge", params));
    }

    /**
     * 分享徽章
     */
    public void getBadgeUserInfo(Activity act, String id, String recordId, String memId,
                           ResponseListener<BeanBadgeData> listener) {
        // Same "0" default for record_id as getBadgeInfo. share_type is a fixed "14" and mem_id is
        // forwarded as given.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("record_id", TextUtils.isEmpty(recordId) ? "0" : recordId);
        params.put("share_type", "14");
        params.put("mem_id", memId);
        execute(act, listener, BeanBadgeData.class, requestDefault("api/user_badge/share", params));
    }

    /**
     * 获取商品议价列表
     */
    public void getBargainList(Activity act, String id, ResponseListener<JBeanBargain> listener) {
        // The id argument goes out as tradeId.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", id);
        execute(act, listener, JBeanBargain.class, requestDefault("api/xiaohao/bargainList", params));
    }

    /**
     * 获取赏金任务
     */
    public void getBountyTask(Activity act, String id, ResponseListener<BeanBountyTaskGet> listener) {
        // getBountyTask fetches a task by id, and getBountyTaskRewards claims its reward by the
        // same id key.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(act, listener, BeanBountyTaskGet.class, requestDefault("api/bounty_task/getTask", params));
    }

    /**
     * 领取赏金任务奖励
     */
    public void getBountyTaskRewards(Activity act, String id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(act, listener, JBeanBase.class, requestDefault("api/bounty_task/getTaskReward", params));
    }

    /**
     * 获取精品网游
     */
    public void getBtStartIndex(Activity act, int p,
                                       ResponseListener<UpHomeSelectIndex> listener) {
        // Only the page is sent; the reply is the shared UpHomeSelectIndex home-section shape.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(p));
        execute(act, listener, UpHomeSelectIndex.class, requestDefault("cwb/index/boutiqueOnlineGames", params));
    }

    /**
     * Same fields as getModGameList, with mod_id under sizeId, but sent to api/game/btUpList.
     */
    public void getUpGameList(Activity act, int page, String order, String mod_id, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("order", order);
        params.put("sizeId", mod_id);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/btUpList", params));
    }


    /**
     * game_id only. The purchase itself goes through createGameOrder.
     */
    public void getBuyGameInfo(Activity act, String game_id, ResponseListener<BuyGameInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", game_id);
        execute(act, listener, BuyGameInfo.class, requestDefault("api/game/buyGameInfo", params));
    }


    /**
     * An empty or null name is sent as "", so the keyword key is always present.
     */
    public void getClockInMoreGameList(Activity act,String game_name, int page, ResponseListener<JBeanGameCollect> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword",TextUtils.isEmpty(game_name) ? "" : game_name);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameCollect.class, requestDefault("api/game/getCardGameList", params));
    }


    /**
     * tags is merged after the common parameters, so a tag with the same key overwrites the common
     * value. page is written last and wins over any "page" in tags. tags must be non-null, or
     * putAll throws.
     */
    public void getClassifyCateGames(Activity act, HashMap<String, String> tags, int page, ResponseListener<BeanClassifyCateGames> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.putAll(tags);
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanClassifyCateGames.class,
                requestDefault("cwb/index/getCateGame", params));
    }

    /**
     * sort and size are optional and skipped when empty; ids is always written, even when null.
     */
    public void getClassifyCateGames(Activity act, String sort, String size, String ids, int page
            , ResponseListener<BeanClassifyCateGames> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(sort))
            params.put("sort", sort);
        if (!TextUtils.isEmpty(size))
            params.put("size", size);
        params.put("ids", ids);
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanClassifyCateGames.class,
                requestDefault("cwb/index/getCateGame", params));
    }


    /**
     * id selects the category; 20 rows per page. The overload with basisId and cateId calls a
     * different endpoint.
     */
    public void getCateList(Activity act, String id, int page,
                            ResponseListener<BeanClassifyCate> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("id", id);
        execute(act, listener, BeanClassifyCate.class, requestDefault("cwb/index/getCateList", params));
    }

    /**
     * ids is one pre-joined string of category ids.
     */
    public void getCateOtherCate(Activity act, String ids, ResponseListener<CateOtherCateData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ids", ids);
        execute(act, listener, CateOtherCateData.class, requestDefault("cwb/index/getCateOtherCate", params));
    }

    /**
     * JBeanCommon.ChildComments.TYPE is passed instead of a class literal because the reply is the
     * generic JBeanCommon<BeanComment>. classId and order are ints sent in decimal, with 10 rows
     * per page.
     */
    public void getChildCommentList( Activity act, int classId, String id, int page, int order,
            String commentId, ResponseListener<JBeanCommon<BeanComment>> callback) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", String.valueOf(classId));
        params.put("sourceId", id);
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        params.put("order",String.valueOf(order));
        params.put("commentId", commentId);
        execute(act, callback, JBeanCommon.ChildComments.TYPE, requestDefault(
                "api/comment/getChildComment", params));
    }

    /**
     * A played-time list, 20 rows per page.
     */
    public void getPlayTimeList(Activity act,int page,ResponseListener<JBeanGameList> listener){
        LinkedHashMap<String,String> params  = getCommonParams();
        params.put("page",String.valueOf(page));
        params.put("listRows","20");
        execute(act,listener,JBeanGameList.class,requestDefault("v2024/playing/gamePlayTime",params));
    }


    /**
     * The gameIds argument goes out under the singular key game_id as one string.
     */
    public void getGameSignInHome(Activity act, String gameIds, ResponseListener<GameSignInHomeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameIds);
        execute(act, listener, GameSignInHomeData.class,
                requestDefault("api/game_sign_in/index", params));
    }

    /**
     * Sends only game_id to v2024/playing/openGame through doRequest with false; the reply is
     * JBeanGame.
     */
    public void requestGameDetail(Activity act,String gameId,
                         ResponseListener<JBeanGame> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("game_id",gameId);
        doRequest(act,listener,JBeanGame.class,requestDefault("v2024/playing/openGame",params),false);
    }

    /**
     * type is sent as cate.
     */
    public void getGift648List(Activity act, String type, int page,
                               ResponseListener<BeanWelfare> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("cate", type);
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanWelfare.class, requestDefault("v2024/game/getGame648List", params));
    }


    public void getGift648Log(Activity act, ResponseListener<BeanGift648Log> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanGift648Log.class, requestDefault("api/card/getMemGet648CardLog",params));
    }

    /**
     * repairDeductGold and repairSign send the same signDate key and parse the same JBeanClockIn,
     * but call different user endpoints.
     */
    public void repairDeductGold(Activity act, String date, ResponseListener<JBeanClockIn> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("signDate", date);
        execute(act, listener, JBeanClockIn.class, requestDefault("api/user/repairDeductGold",params));
    }


    /**
     * priority is sent in decimal. The reply shares HmyGameConfigBean with getHmyGameConfig.
     */
    public void getPriorityList(Activity act, String gameId, int priority, ResponseListener<HmyGameConfigBean> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("priority", String.valueOf(priority));
        execute(act, listener, HmyGameConfigBean.class, requestDefault("cloud/sdk/getPriorityList", params));
    }

    public void getHmyUserInfo(Activity act, ResponseListener<BeanHmyUserInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanHmyUserInfo.class, requestDefault("cloud/user/info", params));
    }

    /**
     * Fetches one collection by id; loadCollectList and getUpCollectList page through collections.
     */
    public void getUpCollectionDetail(Activity activity, String id, ResponseListener<BeanHomeCollectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, BeanHomeCollectIndex.class,
                requestDefault("api/collect/getUpCollectInfo", params));
    }


    /**
     * Same endpoint as getUpCollectList, but ordered by order_type instead of filtered by up_id.
     */
    public void loadCollectList(Activity activity, int page, String order_type, ResponseListener<BeanHomeCollectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();

        params.put("order_type", order_type);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanHomeCollectIndex.class,
                requestDefault("api/collect/getUpCollectList", params));
    }


    /**
     * Counts the page-1 loads made through loadHomeSelectIndex over this instance's life and is
     * sent as tj_page. This class only ever increments it.
     */
    public int requestCount;
    /**
     * Maps the caller's page onto three server fields: page is one lower except on page 1, paging
     * stays at most 3, and tj_page reports how many first-page loads have happened.
     */
    public void loadHomeSelectIndex(Activity activity, String id, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        int tmp = page;
        int paging;
        // Example: page 1 sends page=1, paging=1 and increments requestCount. Page 2 sends page=1,
        // paging=2; page 3 sends page=2, paging=3; page 5 sends page=4, paging=3. Page 0 takes the
        // else branch and sends page=-1, paging=0.
        if (page == 1) {
            tmp = 1;
            paging = 1;
        } else {
            page -= 1;
            paging = 3;
            if (tmp <= 3) {
                paging = tmp;
            }
        }
        if (tmp == 1) {
            requestCount++;
        }
        params.put("page", String.valueOf(page));
        params.put("paging", String.valueOf(paging));
        params.put("tj_page", String.valueOf(requestCount));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cloud/Game/index", params));
    }



    /**
     * Fixes is_648=1, is_list=1 and type=0. getSpecialOrderCouponList calls the same endpoint with
     * paging and caller-chosen flags.
     */
    public void loadSpecialOrderCoupons(Activity activity, ResponseListener<CouponCenterData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();

        params.put("is_648", "1");
        params.put("is_list", "1");
        params.put("type", "0");

        execute(activity, listener, CouponCenterData.class,
                requestDefault("api/coupon/getSpecialOrderCouponList", params));
    }


    public void getCouponDilate(Activity activity, ResponseListener<BeanCouponDilate> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, BeanCouponDilate.class,
                requestDefault("v2024/beginner/popUpExpansion", params));
    }

    /**
     * xh_id is forwarded even when null.
     */
    public void loadTextCoupon(Activity activity, String id, String xh_id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("xh_id", xh_id);
        execute(activity, listener, JBeanBase.class,
                requestDefault("api/internal_test/getTextCoupon", params));
    }

    /**
     * Pages through the usage log of one coupon record.
     */
    public void loadSplitCouponLog(Activity activity, String coupon_record_id, int page, ResponseListener<BeanCouponUsageDetails> listener) {
        LinkedHashMap<String, String> params = getCommonParams();

        params.put("coupon_record_id", coupon_record_id);
        params.put("page", String.valueOf(page));

        execute(activity, listener, BeanCouponUsageDetails.class,
                requestDefault("api/coupon/getSplitCouponLog", params));
    }


    /**
     * loadCpOtherGames and loadCpOtherGamesPaged share api/game/getCPOtherGame. The paged version
     * adds listRows and the optional sort and size, and parses into UpGameMoreData.
     */
    public void loadCpOtherGames(Activity act, String id, int page,
                                 ResponseListener<BeanGameList> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("id", id);
        execute(act, listener, BeanGameList.class, requestDefault("api/game/getCPOtherGame", params));
    }


    public void loadCpOtherGamesPaged(Activity act, String id, int page, String listRows, String sort, String size,
                                      ResponseListener<UpGameMoreData> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));

        params.put("id", id);
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(size)) {
            params.put("size", size);
        }
        params.put("listRows", listRows);
        execute(act, listener, UpGameMoreData.class, requestDefault("api/game/getCPOtherGame", params));
    }


    /**
     * loadDraftContent and loadDraftList send the same class_id and source_id keys to different
     * draft endpoints.
     */
    public void loadDraftContent(Activity activity, int class_id, String source_id, ResponseListener<BeanUpDrafts> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("class_id", String.valueOf(class_id));
        params.put("source_id", source_id);
        execute(activity, listener, BeanUpDrafts.class, requestDefault("api/comment/getDraftContent", params));
    }

    public void loadDraftList(Activity activity, int class_id, String source_id, ResponseListener<BeanUpDrafts> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("class_id", String.valueOf(class_id));
        params.put("source_id", source_id);
        execute(activity, listener, BeanUpDrafts.class, requestDefault("api/comment/getDraftList", params));
    }



    /**
     * The fast comment list has its own endpoint and bean; loadQuickComments fetches a separate
     * quick list.
     */
    public void loadFastCommentList(Activity activity, ResponseListener<JBeanFastComment> listener) {
        execute(activity, listener, JBeanFastComment.class,
                requestDefault("api/comment/getFastCommentList", getCommonParams()));
    }


    public void loadFeedbackProblems(Activity activity, ResponseListener<FloatingQuestionData> listener) {
        execute(activity, listener, FloatingQuestionData.class,
                requestDefault("/v2024/Feedback/problems", getCommonParams()));
    }


    /**
     * Reads the first-coupon offer. takeFirstCoupon claims it from the same web/coupon path.
     */
    public void loadFirstCoupon(Activity activity, ResponseListener<JBeanFirstCoupon> listener) {
        execute(activity, listener, JBeanFirstCoupon.class,
                requestDefault("web/coupon/getFirstCouponAjax", getCommonParams()));
    }

    /**
     * loadFocusUpGames and loadFocusUps page through followed uploaders' games and the uploaders
     * themselves.
     */
    public void loadFocusUpGames(Activity activity, int page, ResponseListener<BeanUpRes> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanUpRes.class, requestDefault("api/user/getFocusUpGame", params));
    }

    public void loadFocusUps(Activity act, int page, ResponseListener<BeanUpLoader> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanUpLoader.class, requestDefault("api/user/getFocusUp", params));
    }


    /**
     * The id argument is a game id; the activities come back as JBeanNewsList.
     */
    public void loadGameActivities(Activity activity, String id, ResponseListener<JBeanNewsList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanNewsList.class,
                requestDefault("api/game/getGameAct", params));
    }


    public void loadGameBenefitsList(Activity activity, ResponseListener<BeanGameList> listener) {
        execute(activity, listener, BeanGameList.class,
                requestDefault("api/game/getGameBenefitsList", getCommonParams()));
    }


    /**
     * mgId is sent as id.
     */
    public void loadGameCardList(Activity activity, String mgId, ResponseListener<JBeanCardList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", mgId);
        execute(activity, listener, JBeanCardList.class, requestDefault("api/game/getGameCardList", params));
    }


    /**
     * The id argument goes out as game_id through doRequest with false.
     */
    public void getGameClassId(Activity activity, String id, ResponseListener<BeanGameClassId> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", id);
        doRequest(activity, listener, BeanGameClassId.class, requestDefault("api/game/getGameClassId", params), false);
    }


    public void loadGameClassNames(Activity activity, ResponseListener<BeanGameClassName> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        doRequest(activity, listener, BeanGameClassName.class, requestDefault("v2025/setting/getGameClassName", params), false);
    }

    /**
     * theme is added only when non-empty.
     */
    public void loadGameCollectList(Activity activity, int page, String theme, ResponseListener<BeanHomeCollectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(theme)) {
            params.put("theme", theme);
        }
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanHomeCollectIndex.class, requestDefault("api/game/getGameCollect", params));
    }


    /**
     * start_time is sent only for a logged-in user and is "0" otherwise. For example, startTime
     * 1700 sends "1700" when logged in and "0" when logged out. listRows is fixed at "20".
     */
    public void loadGameDetailExtraInfo(String id, long startTime, Activity activity, ResponseListener<JBeanGameDetailExtraInfo> listener) {
        LinkedHashMap<String, String> m = getCommonParams();
        m.put("id", id);
        m.put("start_time", UserMagic.getInstance().isLoggedIn() ? String.valueOf(startTime) : "0");
        m.put("listRows", "20");

        execute(activity, listener, JBeanGameDetailExtraInfo.class, requestDefault("v2024/game/detailExtraInfo", m));
    }



    public void loadToolBox(Activity activity, String id, ResponseListener<JBeanToolBoxIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanToolBoxIndex.class,
                requestDefault("api/game/toolBox", params));
    }


    /**
     * packageName may be null and is then stored as a null entry. versionCode is turned into a
     * string by concatenation.
     */
    public void loadToolBoxForBox(Activity activity, @Nullable String packageName, int versionCode, ResponseListener<SGameInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_package_name", packageName);
        params.put("game_version_code", versionCode + "");

        execute(activity, listener, SGameInfo.class, requestDefault("/api/tool_box/toolBox4BoxFzkj", params));
    }

    /**
     * Uses doRequest with false rather than execute; only id is sent.
     */
    public void loadGameInfo(Activity activity, String id, ResponseListener<JBeanGameInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        doRequest(activity, listener, JBeanGameInfo.class, requestDefault("v2024/game/getGameInfo", params), false);
    }

    /************************** 游戏库 BEGIN ****************************/
    public void loadUpGameIndex(Activity activity, ResponseListener<BeanGameLibraryIndex> listener) {
        // The game-library landing data. loadUpSpecialMore expands one of its lists by id.
        execute(activity, listener, BeanGameLibraryIndex.class, requestDefault("api/game/upGameIndex", getCommonParams()));
    }

    public void loadUpSpecialMore(Activity act, String listId, ResponseListener<BeanGameLibraryMore> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", listId);
        execute(act, listener, BeanGameLibraryMore.class, requestDefault("api/game/upSpMore", params));
    }




    /**
     * Pages through one game's album by id.
     */
    public void loadGameAlbum(Activity act, String id, int page, ResponseListener<BeanPics> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanPics.class, requestDefault("api/game/getGameAlbum", params));
    }


    public void loadRecommendedGames(Activity act, String tabId, String childrenId, ResponseListener<BeanRecommendList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tab_id", tabId);
        params.put("children_id", childrenId);
        execute(act, listener, BeanRecommendList.class, requestDefault("v2024/playing/getRecommendedGames", params));
    }

    // 获取Tab分类的特殊游戏列表
    public void loadTabSpList(Activity act, String tabId, String childrenId, List<BeanApkInfo> installedApks, int page, ResponseListener<UpHomeSelectIndex> listener) {
        // gameJson is added only when the installed list has items. If serialization throws, the
        // error is printed and the request still goes out without gameJson.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tab_id", tabId);
        params.put("children_id", childrenId);
        params.put("page", String.valueOf(page));
        try {
            if (!CollectionUtils.isNullOrEmpty(installedApks)) {
                params.put("gameJson", gson.toJson(installedApks));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        execute(act, listener, UpHomeSelectIndex.class, requestDefault("v2024/playing/tabSpList", params));
    }

    /**
     * 获取gameboxTab列表
     */
    public void loadTabList(Activity act, ResponseListener<BeanUpHomeTab> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanUpHomeTab.class, requestDefault("v2024/playing/tabList", params));
    }




    /**
     * Fetches benefits for one game id. loadGameBenefitsList returns the list of games that have
     * benefits.
     */
    public void loadGameBenefits(Activity act, String id, ResponseListener<BeanMyGameWelfare> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(act, listener, BeanMyGameWelfare.class, requestDefault("api/game/getGameBenefits", params));
    }

    public void loadMy648GameList(Activity act, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanGameList.class, requestDefault("v2024/game/getMy648GameList", params));
    }



    public void loadOrderIndex(Activity act, int page, int status, String keyword, ResponseListener<JBeanMyOrder> listener) {

        // status is an int sent in decimal, and keyword is written even when null; 20 rows per
        // page.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("status", String.valueOf(status));
        params.put("keyword", keyword);
        params.put("listRows", "20");

        execute(act, listener, JBeanMyOrder.class, requestDefault("api/order/index", params));
    }

    /**
     * type goes out as status through concatenation. The other loadPayRecords overload takes no
     * type and calls api/user/payRecord.
     */
    public void loadPayRecords(Activity activity, int type, int page, ResponseListener<JBeanPayRecord> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("status", type + "");
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanPayRecord.class, requestDefault("uapi/h5_sdk/payRecordList", params));
    }


    /**
     * The Zhmjb calls use requestWithToken with false and page with limit "10" rather than
     * listRows.
     */
    public void loadZuHaoList(Activity act, int page, ResponseListener<MyZhListData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("limit", "10");
        execute(act, listener, MyZhListData.class, requestWithToken("api/Zhmjb/getZuHaolList", params, false));
    }


    /**
     * Only common parameters, through doRequest with false.
     */
    public void loadNDownGameList(Activity activity, ResponseListener<BeanClassifyCateGames> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        doRequest(activity, listener, BeanClassifyCateGames.class, requestDefault("api/game/getNDownGameList", params), false);
    }


    /**
     * cate is sent as sort and children_ids as ids, both always written.
     */
    public void loadNewCateGames(Activity activity, String cate, String children_ids,
                                 int page, ResponseListener<BeanClassifyCateGames> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sort", cate);
        params.put("ids", children_ids);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanClassifyCateGames.class, requestDefault("cwb/index/newCateGame", params));
    }


    /**
     * class_id is sent as sort, tag as size and children_ids as ids, each only when non-empty.
     * page and a 20-row listRows are always present.
     */
    public void loadCateGameList(Activity start, String class_id, String tag, String children_ids,
                                    int page, ResponseListener<BeanClassifyCateGames> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(class_id)) {
            params.put("sort", class_id);
        }
        if (!TextUtils.isEmpty(tag)) {
            params.put("size", tag);
        }
        if (!TextUtils.isEmpty(children_ids)) {
            params.put("ids", children_ids);
        }
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(start, listener, BeanClassifyCateGames.class, requestDefault("v2024/cate/getGameList", params));
    }



    public void loadHotSearch(Activity act, ResponseListener<BeanHotSearch> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanHotSearch.class, requestDefault("cwb/index/search", params));
    }



    /**
     * extra is merged after the common parameters, so its keys overwrite common ones of the same
     * name. A null extra makes putAll throw.
     */
    public void loadPopUpAds(Activity mActivity, Map<String, String> extra,
                             ResponseListener<BeanIndexAdPop> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.putAll(extra);
        execute(mActivity, listener, BeanIndexAdPop.class, requestDefault("v2024/index/getPopUp", params));
    }


    public void getIndexDialog(Activity mActivity, ResponseListener<BeanIndexDialog> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(mActivity, listener, BeanIndexDialog.class, requestDefault("v2024/index/getPopOrder", params));
    }

    /**
     * 获取公网Ip
     */
    public void fetchPublicIp(Activity act, RequestCallback requestCallback) {
        // Bypasses getCommonParams and requestDefault: a plain GET with no parameters to a public
        // IP lookup service. The result goes to the RequestCallback rather than a
        // ResponseListener.
        new HttpGetRequest(act, "https://api64.ipify.org/?format=json", null, requestCallback).execute();
    }



    /**
     * Forwards to loadItemSpList with a 20-row page.
     */
    public void loadGameMoreDefault(Activity act, int page, String id, String sort, String size, ResponseListener<UpGameMoreData> listener) {
        loadItemSpList(act, page, "20", id, sort, size, listener);
    }


    /**
     * 获取游戏列表分页
     */
    public void loadItemSpList(Activity mActivity, int page, String listRows, String id, String sort, String size, ResponseListener<UpGameMoreData> listener) {
        // sort and size are skipped when empty. getItemSpecialGames calls the same endpoint with
        // only id and page, parsed as BeanGameList.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(size)) {
            params.put("size", size);
        }
        params.put("listRows", listRows);
        execute(mActivity, listener, UpGameMoreData.class, requestDefault("cwb/index/getItemSp", params));
    }



    /**
     * The int id is sent in decimal.
     */
    public void loadSimulatorLevelArchives(Activity act, int id, ResponseListener<SimulatorConfigBean.SelectLevelDataBean> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        execute(act, listener, SimulatorConfigBean.SelectLevelDataBean.class, requestDefault("/v2024/simulator/levelArchiveList", params));
    }


    /**
     * 游戏资料攻略 标签
     */
    public void loadStrategyTagSet(Activity act, String game_id, ResponseListener<JBeanStrategyTagSet> listener) {
        // The game_id argument goes out under mgId.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("mgId", game_id);
        execute(act, listener, JBeanStrategyTagSet.class, requestDefault("api/main_game/tagSet", params));
    }
    

    /**
     * The news list uses requestWithToken with false and 10-row pages.
     */
    public void loadNewsIndex(Activity activity, int page, ResponseListener<J2411HomeList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        execute(activity, listener, J2411HomeList.class, requestWithToken("api/news/index_new", params, false));
    }


    public void loadZhHome(Activity activity, ResponseListener<ZhHomeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, ZhHomeData.class, requestWithToken("api/Zhmjb/index", params, false));
    }


    /**
     * The flag chooses between two fixed class ids: "65" when infoOverwrite is true, otherwise
     * "23".
     */
    public void loadNewsMessages(Activity activity, int page, boolean infoOverwrite,
                                 ResponseListener<J2411NewsStrategyData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        final String classId = infoOverwrite ? "65" : "23";
        params.put("classId", classId);
        execute(activity, listener, J2411NewsStrategyData.class, requestWithToken("api/news/message_new", params, false));
    }





    /**
     * loadZhAllListTwo, Four, Five, Six and Seven all parse into ZhHomeData from numbered variants
     * of the Zhmjb game list. Only Two, Five and Six page with limit "10".
     */
    public void loadZhAllListTwo(Activity act, int page, ResponseListener<ZhHomeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("limit", "10");
        execute(act, listener, ZhHomeData.class, requestWithToken("api/Zhmjb/getGameAllList_two", params, false));
    }


    public void loadZhAllListFour(Activity act, ResponseListener<ZhHomeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, ZhHomeData.class, requestWithToken("api/Zhmjb/getGameAllList_four", params, false));
    }

    /**
     * game_type is sent as order_type.
     */
    public void loadZhAllListFive(Activity act, int page, String game_type, ResponseListener<ZhHomeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("order_type", game_type);
        params.put("limit", "10");
        execute(act, listener, ZhHomeData.class, requestWithToken("api/Zhmjb/getGameAllList_five", params, false));
    }


    public void loadZhAllListSix(Activity act, int page, ResponseListener<ZhHomeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("limit", "10");

        execute(act, listener, ZhHomeData.class, requestWithToken("api/Zhmjb/getGameAllList_six", params, false));
    }


    public void loadZhAllListSeven(Activity act, ResponseListener<ZhHomeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, ZhHomeData.class, requestWithToken("api/Zhmjb/getGameAllList_seven", params, false));
    }


    /**
     * Same keys as loadZhAllListFive, but against the unnumbered endpoint and parsed as
     * ZhListData.
     */
    public void loadZhAllList(Activity act, int page, String game_type, ResponseListener<ZhListData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("order_type", game_type);
        params.put("limit", "10");


        execute(act, listener, ZhListData.class, requestWithToken("api/Zhmjb/getGameAllList", params, false));
    }





    /**
     * An extra s=getGameAllList_four field is added only when zhTypeOverwrite is true; typeid is
     * sent in decimal.
     */
    public void loadZhCategoryGames(Activity act, int page, boolean zhTypeOverwrite, int typeid, ResponseListener<ZhListData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));

        params.put("limit", "10");
        params.put("typeid", String.valueOf(typeid));

        if(zhTypeOverwrite){
            params.put("s", "getGameAllList_four");
        }
        execute(act, listener, ZhListData.class, requestWithToken("api/Zhmjb/getCategoryGames", params, false));
    }



    public void getMySelfTopActions(Activity activity, ResponseListener<JBeanActionList> listener) {
        execute(activity, listener, JBeanActionList.class, requestDefault("api/user/myModularV2", getCommonParams()));
    }



    public void loadMyModularV3(Activity activity,  ResponseListener<JBeanActionNewList> listener) {
        execute(activity, listener, JBeanActionNewList.class, requestDefault("api/user/myModularV3", getCommonParams()));
    }

    /**
     * Pages through the game sign-in list.
     */
    public void loadSignInList(Activity act, int page, ResponseListener<BeanSignIn> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanSignIn.class, requestDefault("api/game_sign_in/getSignInList", params));
    }

    /**
     * 获取我的徽章记录
     */
    public void getMyBadgeLog(Activity activity, int mPage, ResponseListener<BeanBadgeRecord> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(mPage));
        execute(activity, listener, BeanBadgeRecord.class,
                requestDefault("api/user_badge/my_badge_log", params));
    }

    /**
     * 我的砍价列表
     * @param page 当前页数
     * @param type 类型
     */
    public void getMyBargain(Activity activity, int page, int type, ResponseListener<JBeanMyBargain> listener) {
        // type and page go out in decimal.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));

        execute(activity, listener, JBeanMyBargain.class,
                requestDefault("api/xiaohao/myBargain", params));
    }

    /**
     * type is sent as status through concatenation.
     */
    public void getMyFanliList(Activity activity, int type, int page, ResponseListener<JBeanMyFanli> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("status", type + "");
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanMyFanli.class,
                requestDefault("api/rebate/getList", params));
    }

    public void getMyGame(Activity activity, ResponseListener<BeanMyGameData> listener) {
        execute(activity, listener, BeanMyGameData.class,
                requestDefault("v2024/playing/myGame", getCommonParams()));
    }

    /**
     * 浮窗的沙盒sdk
     */
    public void getFloatWindowSdk(Activity activity, String pkg, ResponseListener<BeanSandboxSdkInfo> listener) {
        // getFloatWindowSdk and getLastSandboxSdk send the same package_name to two Sandbox
        // endpoints and share one reply bean.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("package_name", pkg);

        execute(activity, listener, BeanSandboxSdkInfo.class,
                requestDefault("api/Sandbox/getFloatWindowSdk", params));
    }

    /**
     * 获取最新的一版本sdk
     */
    public void getLastSandboxSdk(Activity activity, String pkg, ResponseListener<BeanSandboxSdkInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("package_name", pkg);

        execute(activity, listener, BeanSandboxSdkInfo.class,
                requestDefault("api/Sandbox/getLastSdk", params));
    }

    /**
     * 获取模拟器账号存档
     */
    public void getSimulatorArchive(Activity activity, String id, ResponseListener<SimulatorConfigBean.SaveDataBean> listener) {
        // Fetches archive data for one simulator id as SaveDataBean.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);

        execute(activity, listener, SimulatorConfigBean.SaveDataBean.class,
                requestDefault("/v2024/simulator/getSimulatorArchive", params));
    }
    /**
     * 搜索底部 - 关键词 - 热门
     */
    public void getSearchHotList(Activity activity, ResponseListener<SearchBottomTabData> listener) {
        execute(activity, listener, SearchBottomTabData.class,
                requestDefault("v2024/search/hotList", getCommonParams()));
    }

    /**
     * 搜索底部 - 猜你喜欢
     */
    public void getSearchGuessLike(Activity activity, int page, ResponseListener<BeaSearchGuessLike> listener) {
        // Paged guess-you-like results under the search page.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));

        execute(activity, listener, BeaSearchGuessLike.class,
                requestDefault("v2024/search/youLike", params));
    }

    /**
     * The hot search keys come back in the same JBeanGameCateNav shape as the category navigation.
     */
    public void getHotKey(Activity activity, ResponseListener<JBeanGameCateNav> listener) {
        execute(activity, listener, JBeanGameCateNav.class,
                requestDefault("api/search/getHotKey", getCommonParams()));
    }

    /**
     * Shares type 1 and limit "10" with getZhCollectList, plus the keyword.
     */
    public void searchZhmjb(Activity activity, int page, String kw, ResponseListener<ZhSearchData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(1));
        params.put("limit", "10");
        params.put("keyword", kw);

        execute(activity, listener, ZhSearchData.class,
                requestWithToken("api/Zhmjb/search", params, false));
    }

    /**
     * 获取优惠券列表
     */
    public void getCouponList(Activity activity, int page, String status, ResponseListener<JBeanAllCoupon> listener) {
        // The status argument is sent as keyword, and as "" when empty or null, so the key is
        // always present.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("keyword", TextUtils.isEmpty(status) ? "" : status);

        execute(activity, listener, JBeanAllCoupon.class,
                requestDefault("api/coupon/couponList", params));
    }

    /**
     * 搜索联想词
     */
    public void getSearchSuggest(Activity activity, String kw, ResponseListener<JBeanGameList> listener) {
        // Suggestions for a partial keyword, parsed as a game list.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", kw);
        execute(activity, listener, JBeanGameList.class,
                requestDefault("v2024/search/sug", params));
    }

    /**
     * 获取所有分类
     */
    public void getAllCate(Activity activity, ResponseListener<BeanClassifyCateAll> listener) {
        // getAllCate and getAllClassifyCates both parse into BeanClassifyCateAll but call
        // different endpoints.
        execute(activity, listener, BeanClassifyCateAll.class,
                requestDefault("v2024/game_cate/getAllCate", getCommonParams()));
    }

    /**
     * 获取攻略 首页
     */
    public void getMainGameIndex(Activity activity, int page, String gameIds, boolean isAdd, ResponseListener<JBeanSelectStrategy> listener) {
        // Pages are 30 rows. gameIds is optional, and isAdd goes out as "1" or "0".
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "30");
        if (!TextUtils.isEmpty(gameIds))
            params.put("gameIds", gameIds);
        params.put("isAdd", isAdd ? "1" : "0");
        execute(activity, listener, JBeanSelectStrategy.class,
                requestDefault("api/main_game/index", params));
    }

    /**
     * 获取小游戏信息
     */
    public void getMiniGame(Activity activity, ResponseListener<BeanNewMiniGameInfo> listener) {
        execute(activity, listener, BeanNewMiniGameInfo.class,
                requestDefault("cwb/index/getMiniGame", getCommonParams()));
    }

    /**
     * 获取更多游戏
     *
     * @param page  当前页数
     * @param size  大小排序类型
     * @param sort  排序类型
     * @param limit 显示数量
     * @param id    tab_id
     */
    public void getGameListByKey(Activity activity, int page, String limit, String id, String sort, String size, ResponseListener<UpGameMoreData> listener) {
        // sort and size are skipped when empty; limit is already a string and is sent as listRows.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(sort))
            params.put("sort", sort);
        if (!TextUtils.isEmpty(size))
            params.put("size", size);
        params.put("listRows", limit);
        execute(activity, listener, UpGameMoreData.class,
                requestDefault("cwb/index/getGameListByKey", params));
    }

    /**
     * 获取分类下级详情
     */
    public void getCateList(Activity activity, String basisId, String cateId, int page, ResponseListener<BeanClassifyCateAll> listener) {
        // basis_id and cate_id are each added only when non-empty. The call goes through doRequest
        // with false.
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(basisId))
            params.put("basis_id", basisId);
        if (!TextUtils.isEmpty(cateId))
            params.put("cate_id", cateId);
        doRequest(activity, listener, BeanClassifyCateAll.class,
                requestDefault("v2024/cate/getCateList", params), false);
    }

    /**
     * 新人弹窗
     */
    public void getNewUserPopUp(Activity activity, ResponseListener<BeanNewUserPop> listener) {
        // getNewUserPopUp and getCouponBag fetch the new-user pop-up and its coupon list;
        // receiveNewbieCoupon claims coupons from it.
        execute(activity, listener, BeanNewUserPop.class,
                requestDefault("v2024/beginner/popUpIndex", getCommonParams()));
    }


    /**
     * 新人弹窗优惠券
     */
    public void getCouponBag(Activity activity, ResponseListener<BeanCouponBag> listener) {
        execute(activity, listener, BeanCouponBag.class,
                requestDefault("v2024/beginner/popUpCoupList", getCommonParams()));
    }

    /**
     * 获取模拟器技能列表
     */
    public void getSkillList(Activity activity, int gameId, ResponseListener<SimulatorConfigBean.OneSkillDataBean> listener) {
        // The int gameId is sent as game_id in decimal.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", String.valueOf(gameId));
        execute(activity, listener, SimulatorConfigBean.OneSkillDataBean.class,
                requestDefault("/v2024/simulator/getSkillList", params));
    }

    /**
     * 开小号点分类获取
     */
    public void getOpeningAccountCate(Activity activity, String gameId, ResponseListener<OpenAccountClassicInfo> listener) {

        // The categories returned here supply the cate and sub_cate values that getOpeningAccount
        // sends.
        LinkedHashMap<String, String> params = getCommonParams();

        params.put("game_id", gameId);
        execute(activity, listener, OpenAccountClassicInfo.class,
                requestDefault("api/xiaohao/getOpeningAccountCate", params));
    }

    /**
     * 开小号点
     */
    public void getOpeningAccount(Activity activity, int page, String gameId, String type, String subtype, String time, ResponseListener<OpenAccountInfo> listener) {

        // The arguments are renamed: type goes out as cate, subtype as sub_cate and time as area.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("game_id", gameId);
        params.put("cate", type);
        params.put("sub_cate", subtype);
        params.put("area", time);
        execute(activity, listener, OpenAccountInfo.class,
                requestDefault("api/xiaohao/getOpeningAccount", params));
    }

    /**
     * 获取开小号点明细
     */
    public void getOpeningAccountLog(Activity activity, int page, String id, ResponseListener<OpenAccountTransRecord> listener) {

        // Pages through the transaction log for one id.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("id", id);
        execute(activity, listener, OpenAccountTransRecord.class,
                requestDefault("api/xiaohao/getOpeningAccountLog", params));
    }

    /**
     * 获取游戏支付后的订单状态
     */
    public void getGameOrderStatus(Activity activity, String orderSn,
                                   String orderType, ResponseListener<CreateBuyGameOrder2> listener) {

        // Uses snake_case order_id and order_type, unlike getPayUrl's camelCase keys, and
        // requestWithToken with false.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("order_id", orderSn);
        params.put("order_type", orderType);

        execute(activity, listener, CreateBuyGameOrder2.class,
                requestWithToken("web/game_pay/getOrderStatus", params, false));
    }

    /**
     * 获取更多云游戏热门游戏
     *
     * @param page  当前页数
     * @param size  大小排序类型
     * @param sort  排序类型
     * @param limit 显示数量
     */
    public void getCloudHotList(Activity activity, int page, String limit, String sort, String size, ResponseListener<UpGameMoreData> listener) {

        // getCloudHotList, getCloudNewList and getSimulatorNewGameList follow the same pattern:
        // page and listRows always, sort and size only when non-empty.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(sort))
            params.put("sort", sort);
        if (!TextUtils.isEmpty(size))
            params.put("size", size);
        params.put("listRows", limit);
        execute(activity, listener, UpGameMoreData.class,
                requestDefault("cloud/game/getHotList", params));
    }

    /**
     * 获取云任务信息
     */
    public void getCloudTaskIndex(Activity activity, int page, int type, ResponseListener<CloudTaskData> responseListener) {

        // type and page in decimal, 20 rows per page.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");

        execute(activity, responseListener, CloudTaskData.class,
                requestDefault("cloud/cloud_task/getIndex", params));
    }

    /**
     * 获取更多云游戏新游
     *
     * @param page  当前页数
     * @param size  大小排序类型
     * @param sort  排序类型
     * @param limit 显示数量
     */
    public void getCloudNewList(Activity activity, int page, String limit, String sort, String size, ResponseListener<UpGameMoreData> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(sort))
            params.put("sort", sort);
        if (!TextUtils.isEmpty(size))
            params.put("size", size);
        params.put("listRows", limit);
        execute(activity, listener, UpGameMoreData.class,
                requestDefault("cloud/game/getNewList", params));
    }

    /**
     * 获取游戏权限信息
     */
    public void getGamePermissionInfo(Activity activity, String id, ResponseListener<JBeanPermissionList> listener) {
        // Permission details for one game id.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanPermissionList.class,
                requestDefault("api/game/getPermissionInfo", params));
    }

    /**
     * 更改订单状态
     */
    public void changeOrderStatus(Activity activity, String id, String status, ResponseListener<JBeanBase> listener) {

        // Targets the JL variant of the status change; changeXiaoHaoOrderStatus sends the same
        // keys to api/xiaohao/changeOrderStatus.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderId", id);
        params.put("status", status);
        execute(activity, listener, JBeanBase.class,
                requestDefault("api/xiaohao/changeOrderStatusJL", params));
    }

    /**
     * 捡漏详情
     */
    public void getJianlouItem(Activity activity, int recycleId, ResponseListener<JBeanPickUpDetail> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        // recycleId is an int here, but getPickUpList takes it as a String.
        params.put("recycleId", String.valueOf(recycleId));
        execute(activity, listener, JBeanPickUpDetail.class,
                requestDefault("api/xiaohao/jianlouItem", params));
    }

    /**
     * 捡漏列表
     */
    public void getPickUpList(Activity activity, int page, String isDprice,
                               String sort, String kind, String type, String noAbout,
                               String gameId, String priceId,
                               String recycleId, ResponseListener<JBeanPickUp> listener) {

        // Every key is written even when null, and several are renamed: isDprice goes out as
        // isDone, sort as order, kind as deviceFrom and type as cateType.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("isDone", isDprice);
        params.put("order", sort);
        params.put("deviceFrom", kind);
        params.put("cateType", type);
        params.put("noAbout", noAbout);
        params.put("gameId", gameId);
        params.put("priceId", priceId);
        params.put("recycleId", recycleId);

        execute(activity, listener, JBeanPickUp.class,
                requestDefault("api/xiaohao/jianlouList", params));
    }

    public void getMyOrderList(Activity activity, int page, String status, ResponseListener<JBeanXiaoHaoOrder> listener) {

        // The JL order list. getXiaoHaoMyOrderList sends the same keys to myOrderList.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("status", status);
        execute(activity, listener, JBeanXiaoHaoOrder.class,
                requestDefault("api/xiaohao/myOrderListJL", params));
    }

    /**
     * 获取用户游戏卡池
     *
     * @param isH5 是否为H5游戏
     * @param page 当前页数
     */
    public void getPlayedCardList(Activity activity, int isH5, int page, ResponseListener<JBeanCardList> listener) {

        // isH5 goes out in decimal as is_h5.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("is_h5", String.valueOf(isH5));
        params.put("page", String.valueOf(page));

        execute(activity, listener, JBeanCardList.class,
                requestDefault("api/card/getPlayedCardList", params));
    }

    /**
     * 获取最新的一条安装包
     */
    public void getLastAddon(Activity activity, String type, ResponseListener<BeanSimulatorPackage> listener) {
        // type selects which add-on package to return; the path starts with a slash.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        execute(activity, listener, BeanSimulatorPackage.class,
                requestDefault("/v2024/index/getLastAddon", params));
    }

    /**
     * QQ游戏推荐
     */
    public void getQqMiniGameRecommend(Activity activity, String qqSdkId, ResponseListener<BeanGameList> listener) {
        // qqSdkId is sent as app_id, the same key loadQqGameFcm uses.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("app_id", qqSdkId);
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/index/qqGameRecommend", params));
    }

    public void getQqGame(Activity activity, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/index/qqGame", params));
    }

    /**
     * Only common parameters; the reply is a BeanQuickRegister.
     */
    public void getUsername(Activity activity, ResponseListener<BeanQuickRegister> listener) {
        execute(activity, listener, BeanQuickRegister.class,
                requestDefault("api/user/getUsername", getCommonParams()));
    }

    /**
     * 获取随机昵称
     */
    public void getRandNickName(Activity activity, ResponseListener<RandNickNameData> listener) {
        execute(activity, listener, RandNickNameData.class,
                requestDefault("api/user/getRandNickName", getCommonParams()));
    }

    /**
     * 获取返利活动信息
     */
    public void getRebateInfo(Activity activity, String actId, String gameId, ResponseListener<RebateInfo> listener) {

        // act_id and game_id are forwarded unchanged.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("act_id", actId);
        params.put("game_id", gameId);

        execute(activity, listener, RebateInfo.class,
                requestDefault("api/rebate/getRebateInfo", params));
    }

    /**
     * 关闭优惠
     */
    public void hideSvipDiscounts(Activity activity, ResponseListener<SVIPCloseDialogData> listener) {
        execute(activity, listener, SVIPCloseDialogData.class,
                requestDefault("web/svip/hideDiscounts", getCommonParams()));
    }

    /**
     * 获取游戏集合列表
     *
     * @param id   游戏集合id
     * @param page 当前页数
     */
    public void getCollectGameList(Activity activity, String id, int page, ResponseListener<BeanGameList> listener) {
        // Pages through one game collection by id.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("api/collect/getGameList", params));
    }

    public void getFeaturedCollect(Activity activity, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/index/getFeaturedCollect", params));
    }

    /**
     * toId is sent as memId.
     */
    public void getUpComment(Activity activity, String toId, int page, ResponseListener<BeanUpDynamic> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("memId", toId);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanUpDynamic.class,
                requestDefault("api/user/getUpComment", params));
    }

    /**
     * Forwards to getCommentsNew with an empty content type, which is then left out.
     */
    public void getCommentList(Activity activity, int classId, String sourceId, int order, int type,
                               String equipment, int page,
                               ResponseListener<JBeanCommentList> listener) {
        getCommentsNew(activity, classId, sourceId, "", order, type, equipment, page, listener);
    }

    /**
     * @param classId   来源类型
     * @param sourceId  来源id
     * @param contType  内容类型
     * @param order     排序
     * @param type      类型
     * @param equipment 设备筛选
     * @param page      当前第几页
     */
    public void getCommentsNew(Activity activity, int classId, String sourceId, String contType,
                               int order, int type, String equipment, int page,
                               ResponseListener<JBeanCommentList> listener) {
        // content_type and equipment are added only when non-empty. justSum is always "0", unlike
        // loadCommentList, which writes whatever justSum it is given.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", String.valueOf(classId));
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));
        params.put("order", String.valueOf(order));
        if (!TextUtils.isEmpty(contType))
            params.put("content_type", contType);
        if (!TextUtils.isEmpty(equipment)) {
            params.put("equipment", equipment);
        }
        params.put("justSum", "0");
        execute(activity, listener, JBeanCommentList.class,
                requestDefault("api/comment/commentsNew", params));
    }

    /**
     * 搜索评论
     */
    public void getCommentsWithText(Activity activity, int type, String sourceId, String text, int page,
                                    ResponseListener<JBeanCommentList> listener) {
        // type goes out as classId and text as its own key. No order or listRows is sent.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", String.valueOf(type));
        params.put("sourceId", sourceId);
        params.put("text", text);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanCommentList.class,
                requestDefault("api/comment/commentsNew", params));
    }

    /**
     * order is concatenated into order_type. Same endpoint as getGameListByFilter and
     * getGameIndex.
     */
    public void getGameIndexByOrder(Activity activity, String classId, int order, int page,
                                    ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("order_type", order + "");
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanGameList.class,
                requestDefault("api/game/index_v1", params));
    }

    public void doNothing() {

    }

    /**
     * classid and page only, parsed as BeanGameList from api/game/index_v1.
     */
    public void getGameIndex(Activity activity, String classid, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classid);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("api/game/index_v1", params));
    }

    public void getGameLibrary(Activity activity, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/index/gameLibrary", params));
    }

    /**
     * memId selects the uploader; the int page overload of getUpGameList is a different call.
     */
    public void getUpGameList(Activity activity, String memId, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("memId", memId);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("api/user/getUpGameList", params));
    }

    /**
     * @param time 日期
     */
    public void getGameList(Activity activity, int page, String time, ResponseListener<BeanGameList> listener) {
        // Uses snake_case list_rows and now_time, unlike the camelCase listRows elsewhere.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("now_time", time);
        params.put("page", String.valueOf(page));
        params.put("list_rows", "20");
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/index/gameList", params));
    }

    /**
     * @param page 当前页数
     * @param id   模拟器分类id
     */
    public void getSimulatorCateGameList(Activity activity, String id, int page, ResponseListener<BeanGameList> listener) {
        // id selects the simulator category.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("v2024/simulator/getCateGameList", params));
    }

    /**
     * 获取更多模拟器新游
     *
     * @param page  当前页数
     * @param sort  排序类型
     * @param size  大小排序类型
     * @param limit 显示数量
     */
    public void getSimulatorNewGameList(Activity activity, int page, String limit, String sort, String size, ResponseListener<UpGameMoreData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(sort))
            params.put("sort", sort);
        if (!TextUtils.isEmpty(size))
            params.put("size", size);
        params.put("listRows", limit);
        execute(activity, listener, UpGameMoreData.class,
                requestDefault("v2024/simulator/getNewGameList", params));
    }

    public void getSimulatorIndex(Activity activity, ResponseListener<UpHomeSelectIndex> listener) {
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("v2024/simulator/index", getCommonParams()));
    }

    public void getSingleWealth(Activity activity, ResponseListener<BeanWealth> listener) {
        execute(activity, listener, BeanWealth.class,
                requestDefault("api/user/getSingleWealth", getCommonParams()));
    }

    /**
     * getSpIndexData and getSpIndexDataAlt build identical requests; only the parameter names
     * differ.
     */
    public void getSpIndexData(Activity activity, String orderType, int page,
                               ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", orderType);
        params.put("page", String.valueOf(page));

        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/index/getSpIndexData", params));
    }

    public void getSpIndexDataAlt(Activity activity, String type, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", type);
        params.put("page", String.valueOf(page));

        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/index/getSpIndexData", params));
    }

    /**
     * status is sent as is_list and couponType as type, both in decimal, with 20 rows per page.
     */
    public void getSpecialOrderCouponList(Activity activity, int page, int status, int couponType,
                                          ResponseListener<CouponCenterData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("is_list", String.valueOf(status));
        params.put("type", String.valueOf(couponType));
        execute(activity, listener, CouponCenterData.class,
                requestDefault("api/coupon/getSpecialOrderCouponList", params));
    }

    public void getStrategyCategories(Activity activity, ResponseListener<JBeanStrategyCate> listener) {
        execute(activity, listener, JBeanStrategyCate.class,
                requestDefault("api/info_package/cate", getCommonParams()));
    }

    /**
     * isInfo picks the endpoint: true calls infoDetail and false calls newsDetail. The long id is
     * concatenated into a string.
     */
    public void getStrategyDetail(Activity activity, long id, boolean isInfo, ResponseListener<JBeanStrategyDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id + "");
        String url = isInfo ? "api/info_package/infoDetail" : "api/info_package/newsDetail";
        execute(activity, listener, JBeanStrategyDetail.class,
                requestDefault(url, params));
    }

    /**
     * newsId only; the reply is the cps detail bean.
     */
    public void getCpsStrategyDetail(Activity activity, String newsId, ResponseListener<JBeanStrategyCpsDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("newsId", newsId);
        execute(activity, listener, JBeanStrategyCpsDetail.class,
                requestDefault("api/main_game/detail", params));
    }

    /**
     * mgId selects the main game.
     */
    public void getStrategyGame(Activity activity, int page, String mgId, ResponseListener<JBeanStrategyGame> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("mgId", mgId);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanStrategyGame.class,
                requestDefault("api/main_game/gameInfo", params));
    }

    /**
     * 获取游戏对应的资讯列表
     *
     * @param activity
     * @param page
     * @param mgId     主游戏id
     * @param tagId    标签id
     * @param listener
     */
    public void getStrategyNewsList(Activity activity,
                                    int page, String mgId, String tagId,
                                    ResponseListener<JBeanStrategyNewsList> listener) {
        // mgId and tagId are written even when null.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("mgId", mgId);
        params.put("tagId", tagId);
        execute(activity, listener, JBeanStrategyNewsList.class,
                requestDefault("api/main_game/newsList", params));
    }

    /**
     * id and keyword are each added only when non-empty. isInfo picks infoList or newsList, and
     * page and listRows are concatenated into strings.
     */
    public void getStrategyList(
            Activity activity,
            boolean isInfo, String id, String keyword,
            int page, int listRows,
            ResponseListener<JBeanStrategyList> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        if (!TextUtils.isEmpty(keyword))
            params.put("keyword", keyword);
        params.put("page", page + "");
        params.put("listRows", listRows + "");
        String url = isInfo ? "api/info_package/infoList" : "api/info_package/newsList";
        execute(activity, listener, JBeanStrategyList.class,
                requestDefault(url, params));
    }

    public void getWelfare(Activity activity, ResponseListener<JBeanWelfare> listener) {
        execute(activity, listener, JBeanWelfare.class,
                requestDefault("api/main_game/welfare", getCommonParams()));
    }

    /**
     * 获取工具箱的分类
     *
     * @param activity
     * @param listener
     */
    public void getToolbox(Activity activity, ResponseListener<BeanToolbox> listener) {
        // Only the common parameters; the reply lists toolbox categories.
        execute(activity, listener, BeanToolbox.class,
                requestDefault("cwb/online_game/getToolCate", getCommonParams()));
    }

    /**
     * 获取专题详情
     *
     * @param activity
     * @param topicId
     * @param page
     * @param listener
     */
    public void getTopicIndex(Activity activity, String topicId, int isFirst, int page, ResponseListener<UpHomeSelectIndex> listener) {
        // isFirst goes out in decimal as is_first, next to topic_id and page.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("topic_id", topicId);
        params.put("page", String.valueOf(page));
        params.put("is_first", String.valueOf(isFirst));
        execute(activity, listener, UpHomeSelectIndex.class, requestDefault("v2024/index/getTopic", params));
    }

    /**
     * 获取交易中心列表
     *
     * @param activity
     * @param listener
     */
    public void getTransactionCenter(Activity activity, ResponseListener<BeanTransactionCenter> listener) {
        execute(activity, listener, BeanTransactionCenter.class,
                requestDefault("v2024/Transaction/center", getCommonParams()));
    }

    /**
     * 获取试玩游戏详情
     *
     * @param activity
     * @param trialId
     * @param listener
     */
    public void getTrialPlayDetail(Activity activity, String trialId, ResponseListener<JBeanTrialPlayDetail> listener) {
        // trial_id selects the game; getTrialPlayList pages 20 rows at a time.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("trial_id", trialId);
        execute(activity, listener, JBeanTrialPlayDetail.class,
                requestDefault("api/trial_play/detail", params));
    }

    /**
     * @param activity
     * @param page
     * @param listener
     */
    public void getTrialPlayList(Activity activity, int page, ResponseListener<JBeanTrialPlayList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        execute(activity, listener, JBeanTrialPlayList.class,
                requestDefault("api/trial_play/index", params));
    }

    /**
     * 获取未读消息数
     *
     * @param activity
     * @param listener
     */
    public void getUnreadCount(Activity activity, ResponseListener<BeanUnReadCount> listener) {
        // Uses doRequest with false rather than execute.
        doRequest(activity, listener, BeanUnReadCount.class,
                requestDefault("api/comment/getUnreadCount", getCommonParams()), false);
    }

    /**
     * 全部游戏分类
     *
     * @param activity
     * @param from
     * @param listener
     */
    public void getAllClassifyCates(Activity activity, String from, String id, ResponseListener<BeanClassifyCateAll> listener) {
        // Checks for null only, not emptiness, so an empty from or id is still sent as an empty
        // value.
        LinkedHashMap<String, String> params = getCommonParams();

        if (from != null) {
            params.put("from", from);
        }

        if (id != null) {
            params.put("id", id);
        }

        execute(activity, listener, BeanClassifyCateAll.class,
                requestDefault("cwb/index/getAllCate", params));
    }

    /*========================= 首页 start =========================*/
    public void getBtGameIndex(Activity activity, int page, ResponseListener<UpHomeSelectIndex> listener) {
        // Page of the BT game home section in UpHomeSelectIndex form.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/bt_game/index", params));
    }

    /**
     * 榜单
     *
     * @param activity
     * @param type     当前项类型
     * @param page     分页页码
     */
    public void getRankList(Activity activity, String type, int page, ResponseListener<BeanGameList> listener) {
        // type is forwarded unchanged.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));

        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/bt_game/rankList", params));
    }

    public void getClassifyList(Activity activity, int page, ResponseListener<BeanClassify> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanClassify.class,
                requestDefault("cwb/index/getCateClass", params));
    }

    /**
     * UP排行榜tab
     *
     * @param activity
     * @param listener
     */
    public void getUpRankingTab(Activity activity, ResponseListener<BeanUpRankingTab> listener) {
        // getUpRankingTab, getRankTabs and getGameUpRankingTab all parse into BeanUpRankingTab,
        // each from a different endpoint.
        execute(activity, listener, BeanUpRankingTab.class,
                requestDefault("v2024/game/tabUpRanking", getCommonParams()));
    }

    /**
     * up_id selects the uploader. loadCollectList calls the same endpoint with order_type instead.
     */
    public void getUpCollectList(Activity activity, String upId, int page, ResponseListener<BeanHomeCollectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("up_id", upId);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanHomeCollectIndex.class,
                requestDefault("api/collect/getUpCollectList", params));
    }

    /**
     * 常玩游戏
     *
     * @param activity
     * @param userId
     * @param page
     * @param listener
     */
    public void getFrequentGames(Activity activity, String userId, int page, ResponseListener<BeanGameList> listener) {
        // userId is sent as user_id.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("user_id", userId);
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/index/getFrequentGames", params));
    }

    /**
     * 获取用户微信绑定信息
     *
     * @param activity
     * @param listener
     */
    public void getWechatBindInfo(Activity activity, ResponseListener<JBeanGameSubscribe> listener) {
        // Uses doRequest with false, and the reply is parsed as JBeanGameSubscribe.
        doRequest(activity, listener, JBeanGameSubscribe.class,
                requestDefault("v2025/Wechat/getUserBindInfo", getCommonParams()), false);
    }
    /*========================= 首页 end =========================*/

    /**
     * 获取用户当日金币总数
     *
     * @param activity
     * @param listener
     */
    public void getTotalDayGold(Activity activity, ResponseListener<JBeantTotalDayGold> listener) {
        execute(activity, listener, JBeantTotalDayGold.class,
                requestDefault("api/user/getUserDayGoldTotal", getCommonParams()));
    }

    /**
     * 获取用户扩展信息
     *
     * @param activity
     * @param listener
     */
    public void getUserInfoExt(Activity activity, ResponseListener<BeanUserInfoExt> listener) {
        // Same api/user/infoEx endpoint as loadUserInfoEx, but with no hint key and a
        // BeanUserInfoExt reply.
        execute(activity, listener, BeanUserInfoExt.class,
                requestDefault("api/user/infoExt", getCommonParams()));
    }

    /**
     * 获取收藏状态
     *
     * @param classId
     * @param sourceId
     * @param activity
     * @param listener
     */
    public void getCollectStatus(String classId, String sourceId, Activity activity, ResponseListener<JBeanGameStars> listener) {
        // classId and sourceId are forwarded unchanged.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("sourceId", sourceId);

        execute(activity, listener, JBeanGameStars.class,
                requestDefault("api/resource/collStatus", params));
    }

    /**
     * 获取用户充值汇总
     *
     * @param activity
     * @param listener
     */
    public void getUserPaySum(Activity activity, String actId, String gameId, String xhId, String date, String role, ResponseListener<UserPaySumData> listener) {
        // Every key is written even when null.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("act_id", actId);
        params.put("game_id", gameId);
        params.put("xh_id", xhId);
        params.put("date", date);
        params.put("role", role);
        execute(activity, listener, UserPaySumData.class,
                requestDefault("api/rebate/getUserPaySum", params));
    }

    /**
     * 资讯搜索
     *
     * @param activity
     * @param page
     * @param listener
     */
    public void searchNews(Activity activity, int page, String keyword, ResponseListener<J24112SearchData> listener) {
        // searchNews and searchNewsList send the same keys to search_new and search, with
        // different reply beans.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        params.put("keyword", keyword);
        execute(activity, listener, J24112SearchData.class,
                requestWithToken("api/news/search_new", params, false));
    }

    /**
     * 收藏或点赞列表
     *
     * @param activity
     * @param page
     * @param isCollection 是收藏
     * @param listener
     */
    public void getNewsCollectionOrLikeList(Activity activity, int page, boolean isCollection, ResponseListener<J2411HomeList> listener) {
        // The flag picks the path: collection_list when true, like_list when false.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        String url = isCollection ? "api/news/collection_list" : "api/news/like_list";
        execute(activity, listener, J2411HomeList.class,
                requestWithToken(url, params, false));
    }

    /**
     * 首页搜索
     *
     * @param activity
     * @param page
     * @param listener
     */
    public void searchNewsList(Activity activity, int page, String keyword, ResponseListener<J2411HomeList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        params.put("keyword", keyword);
        execute(activity, listener, J2411HomeList.class,
                requestWithToken("api/news/search", params, false));
    }

    /*========================= 游戏 start =========================*/

    /**
     * 新游
     *
     * @param activity
     * @param listener
     */
    public void getNewGameList(Activity activity, ResponseListener<BeanGameList> listener) {
        // Only common parameters; getNewGameListSince narrows by two timestamps.
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/index/gameListNew", getCommonParams()));
    }

    /**
     * 新游变化
     *
     * @param activity
     * @param listener
     */
    public void getNewGameListSince(Activity activity,
                                    long firstTime, long nowTime,
                                    ResponseListener<BeanGameList> listener) {
        // Both longs are sent in decimal.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("first_time", String.valueOf(firstTime));
        params.put("now_time", String.valueOf(nowTime));
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/index/newGameList", params));
    }

    /**
     * 首页
     *
     * @param activity
     * @param page     分页页码
     * @param listener
     */
    public void getIndex(Activity activity, int page, int isFirst, ResponseListener<UpHomeSelectIndex> listener) {
        // isFirst goes out in decimal as is_first.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("is_first", String.valueOf(isFirst));
        execute(activity, listener, UpHomeSelectIndex.class, requestDefault("cwb/index/index", params));
    }

    /*
     * 获取首页tab
     */
    public void getTopTab(Activity activity, ResponseListener<BeanUpHomeTab> listener) {
        // Uses doRequest with false.
        doRequest(activity, listener, BeanUpHomeTab.class,
                requestDefault("v2024/index/getTopTab", getCommonParams()), false);
    }

    public void getItemSpecialGames(Activity activity, String id, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/index/getItemSp", params));
    }

    public void getOnlineGameIndex(Activity activity, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/online_game/index", params));
    }

    /**
     * 筛选游戏列表
     *
     * @param activity
     * @param type     为1或3时传页码,为0或3时传首次时间
     * @param listener
     */
    public void getGameScreenList(Activity activity,
                                  int page,
                                  int type,
                                  long firstTime,
                                  long nowTime,
                                  int newGame,
                                  ResponseListener<BeanGameList> listener) {
        // type decides which range field goes out. Type 3 sends both page and first_time, type 1
        // only page, type 0 only first_time, and any other type neither. now_time, type and
        // new_game are always present.
        LinkedHashMap<String, String> params = getCommonParams();
        if (type == 3 || type == 1) {
            params.put("page", String.valueOf(page));
        }

        params.put("list_rows", "10");
        if (type == 3 || type == 0) {
            params.put("first_time", String.valueOf(firstTime));
        }

        params.put("now_time", String.valueOf(nowTime));
        params.put("type", String.valueOf(type));
        params.put("new_game", String.valueOf(newGame));
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/index/gameScreenList", params));
    }

    public void getGameScreenListDefault(Activity activity,
                                         int page,
                                         int type,
                                         long firstTime,
                                         long nowTime,
                                         ResponseListener<BeanGameList> listener) {
        // Forwards with newGame 0.
        getGameScreenList(activity, page, type, firstTime, nowTime, 0, listener);
    }

    /**
     * 线上新游
     *
     * @param activity
     * @param page
     * @param listener
     */
    public void getOnlineNewGames(Activity activity, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/online_game/onlineNew", params));
    }

    public void getCouponGames(Activity activity, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/online_game/coupon", params));
    }

    public void getCardGames(Activity activity, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/online_game/card", params));
    }

    public void getCardList(Activity activity, String id, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/online_game/cardList", params));
    }

    public void getZxwIndex(Activity activity, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/zxw/index", params));
    }

    /**
     * 游戏预约
     *
     * @param activity
     * @param page
     * @param listener
     */
    public void getSubscribeGames(Activity activity,
                                  int page,
                                  ResponseListener<BeanGameList> listener) {
        // Sends is_h5=1. getSubscribedGames calls the same endpoint without it.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("is_h5", "1");
        params.put("listRows", String.valueOf(20));
        execute(activity, listener, BeanGameList.class,
                requestDefault("api/game/subscribeGames", params));
    }

    public void getZxwTopList(Activity activity, String type, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/zxw/topList", params));
    }

    public void getUpOwnerGames(Activity activity, String gameId, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("game_id", gameId);
        execute(activity, listener, BeanGameList.class,
                requestDefault("api/game/getUpOwnerGame", params));
    }

    /**
     * 获取BT Tab
     *
     * @param activity
     * @param listener
     */
    public void getRankTabs(Activity activity, ResponseListener<BeanUpRankingTab> listener) {
        execute(activity, listener, BeanUpRankingTab.class,
                requestDefault("cwb/bt_game/rankTab", getCommonParams()));
    }

    /**
     * 获取网页游戏排行
     *
     * @param activity
     * @param type
     * @param page
     * @param listener
     */
    public void getWebRanking(Activity activity, String type, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("api/game/webRanking", params));
    }

    /**
     * son_id is left out when it is 0. The path differs from getWebRanking's api/game/webRanking.
     */
    public void getWebRankingBySon(Activity activity, String type, int son_id, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        if (son_id != 0) {
            params.put("son_id", String.valueOf(son_id));
        }

        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("/v2024/game/webRanking", params));
    }

    /**
     * Passes son_id 0, which the fuller overload leaves out.
     */
    public void getWebRankingDefault(Activity activity, String type, int page, ResponseListener<BeanGameList> listener) {
        getWebRankingBySon(activity, type, 0, page, listener);
    }
    /*========================= 游戏 end =========================*/

    public void getUpList(Activity activity, String tabId, int page, ResponseListener<BeanGameList> listener) {
        // tab_id comes from getUpTabList.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("tab_id", tabId);
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/up/upList", params));
    }

    /**
     * 获取UP Tab
     *
     * @param activity
     * @param listener
     */
    public void getUpTabList(Activity activity, ResponseListener<BeanUpTab> listener) {
        execute(activity, listener, BeanUpTab.class,
                requestDefault("cwb/up/tabList", getCommonParams()));
    }

    /**
     * 获取同名游戏
     *
     * @param page
     * @param listener
     */
    public void getSameNameGames(Activity activity, String gameId, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("game_id", gameId);
        execute(activity, listener, BeanGameList.class,
                requestDefault("api/game/getSameNameGame", params));
    }

    /*========================= 加速游戏 start =========================*/
    public void getSpeedGameIndex(Activity activity, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/speed_game/index", params));
    }

    /**
     * 获取网游预约游戏
     *
     * @param activity
     * @param page
     * @param listener
     */
    public void getOnlineSubscribeGames(Activity activity, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/online_game/subscribeGames", params));
    }

    /*========================= 加速游戏 end =========================*/
    public void getGameUpRankingTab(Activity activity, ResponseListener<BeanUpRankingTab> listener) {
        execute(activity, listener, BeanUpRankingTab.class,
                requestDefault("api/game/tabUpRanking", getCommonParams()));
    }
    /*========================= 游戏 end  =========================*/

    /*========================= 我的小号 start =====================*/

    /**
     * 获取小号交易列表
     *
     * @param activity
     * @param page
     * @param isDone
     * @param order
     * @param deviceFrom
     * @param cateType
     * @param listener
     */
    public void getXiaoHaoTradeList(Activity activity, int page, String isDone, String order, String deviceFrom, String cateType,
                                    String gameId, String tradeId,
                                    ResponseListener<JBeanXiaoHaoTrade> listener) {
        // Every key is written even when null.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("isDone", isDone);
        params.put("order", order);
        params.put("deviceFrom", deviceFrom);
        params.put("cateType", cateType);
        params.put("tradeId", tradeId);
        params.put("gameId", gameId);

        execute(activity, listener, JBeanXiaoHaoTrade.class,
                requestDefault("api/xiaohao/tradeList", params));
    }

    public void getTradeStatus(Activity activity,
                               String tradeId,
                               ResponseListener<JBeanXiaoHaoStatus> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);

        execute(activity, listener, JBeanXiaoHaoStatus.class,
                requestDefault("api/xiaohao/tradeStatus", params));
    }

    public void getXiaoHaoVideo(Activity activity, int page, String xhId, ResponseListener<JBeanXiaoHaoVideo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("xhId", xhId);

        execute(activity, listener, JBeanXiaoHaoVideo.class,
                requestDefault("api/xiaohao/getXiaoHaoVideo", params));
    }

    /**
     * String.valueOf turns a null id into the text "null".
     */
    public void getZhDetail(Activity activity, String id, ResponseListener<ZhDetailData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        execute(activity, listener, ZhDetailData.class,
                requestWithToken("api/Zhmjb/getGameDetails", params, false));
    }

    /*========================= 我的小号 end =======================*/

    /*========================= 游戏转游 start ======================*/
    public void getTransferBalance(Activity activity, ResponseListener<JBeanTransForm> listener) {
        // Reads from api/zhuanyou/getBal; loadZhuanyouBalance uses getBalance with a refresh flag.
        execute(activity, listener, JBeanTransForm.class,
                requestDefault("api/zhuanyou/getBal", getCommonParams()));
    }
    /*========================= 游戏转游 end ========================*/

    /*========================= 金币转盘  start =====================*/
    public void getGoldDialList(Activity activity, ResponseListener<JBeanGoldDial> listener) {
        execute(activity, listener, JBeanGoldDial.class,
                requestDefault("api/gold_dial/goldDialList", getCommonParams()));
    }

    /**
     * The id argument is sent as type.
     */
    public void getGoldRaffle(Activity activity, int id, ResponseListener<JBeanGoldRaffle> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(id));
        execute(activity, listener, JBeanGoldRaffle.class,
                requestDefault("api/gold_dial/raffle", params));
    }

    public void getGoldWonList(Activity activity, ResponseListener<JBeanGoldWon> listener) {
        execute(activity, listener, JBeanGoldWon.class,
                requestDefault("api/gold_dial/myWonList", getCommonParams()));
    }
    /*========================= 金币转盘  end  =====================*/

    /**
     * 检测账号是否绑定手机号
     *
     * @param activity
     * @param keyword
     * @param listener
     */
    public void checkHasMobile(Activity activity, String keyword, ResponseListener<BeanCheckAccount> listener) {
        // keyword may be any account identifier and is forwarded unchanged.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", keyword);
        execute(activity, listener, BeanCheckAccount.class,
                requestDefault("api/user/hasMobile", params));
    }

    /**
     * 获取云游戏配置
     *
     * @param activity
     * @param listener
     */
    public void getHmyGameConfig(Activity activity, String gameId, ResponseListener<HmyGameConfigBean> listener) {
        // Uses doRequest with false; the reply is a HmyGameConfigBean.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        doRequest(activity, listener,
                HmyGameConfigBean.class,
                requestDefault("cloud/sdk/init", params), false);
    }

    /**
     * 上报云游戏时间
     *
     * @param activity
     * @param listener
     */
    public void reportHmyPlayTime(Activity activity,
                                  String gameId, String onceToken, String gameName, int reportType,
                                  ResponseListener<BeanHmyPlayTime> listener) {
        // once_token comes from the caller, and reportType goes out in decimal.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("once_token", onceToken);
        params.put("game_name", gameName);
        params.put("report_type", String.valueOf(reportType));
        doRequest(activity, listener, BeanHmyPlayTime.class,
                requestDefault("cloud/sdk/reportPlay", params), false);
    }


    public void getVideoRecommend(int page, Activity activity, ResponseListener<JBeanVideoRecommend> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        execute(activity, listener, JBeanVideoRecommend.class,
                requestDefault("api/game/getVideoList", params));
    }

    /**
     * gameId limits the videos to one game, 20 per page.
     */
    public void getGameVideoList(String gameId, int page, Activity activity, ResponseListener<JBeanVideoRecommendById> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("gameId", gameId);
        execute(activity, listener, JBeanVideoRecommendById.class, requestDefault("api/game/videoList", params));
    }

    /**
     * Uses doRequest with false.
     */
    public void reportWeChatGameClick(Activity activity, String gameId, ResponseListener<JBeanBase> listener){
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        doRequest(activity, listener, JBeanBase.class, requestDefault("api/game/getWeChatGameReportClick", params), false);
    }

    /**
     * type is sent in decimal.
     */
    public void takeWeekWelfare(Activity activity, int type, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        execute(activity, listener, JBeanBase.class, requestDefault("api/week_welfare/take", params));
    }

    public void getWelfareCenter(Activity activity, ResponseListener<BeanWelfareCenter> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, BeanWelfareCenter.class, requestDefault("cwb/index/welfareCenter", params));
    }

    /**
     * type and keyword are forwarded unchanged.
     */
    public void getXiaoHaoAllPlayers(Activity activity, int page, String type, String keyword,
                                     ResponseListener<JBeanXiaoHaoAllPlayer> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("type", type);
        params.put("keyword", keyword);
        execute(activity, listener, JBeanXiaoHaoAllPlayer.class, requestDefault("api/xiaohao/allPayerList", params));
    }

    /**
     * changeXiaoHaoOrderStatus, changeXiaoHaoRecycleStatus and changeXiaoHaoTradeStatus share one
     * shape: an id plus a status string.
     */
    public void changeXiaoHaoOrderStatus(Activity activity, String orderId, String status, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderId", orderId);
        params.put("status", status);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/changeOrderStatus", params));
    }

    public void changeXiaoHaoRecycleStatus(Activity activity, String recycleId, String status, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("recycleId", recycleId);
        params.put("status", status);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/changeRecycleStatus", params));
    }

    public void changeXiaoHaoTradeStatus(Activity activity, String tradeId, String status, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);
        params.put("status", status);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/changeTradeStatus", params));
    }

    /**
     * The String overload posts ssId and price to api/xiaohao/createOrder.
     */
    public void createXiaoHaoOrder(Activity activity, String ssId, String price,
                                   ResponseListener<JBeanXiaoHaoCreateOrder> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ssId", ssId);
        params.put("price", price);
        execute(activity, listener, JBeanXiaoHaoCreateOrder.class, requestDefault("api/xiaohao/createOrder", params));
    }

    /**
     * secret goes through encryptSecret. Unlike createXiaoHaoTrade, roleName is added only when
     * non-empty, and playFrom likewise.
     */
    public void editXiaoHaoTrade(Activity activity, String tradeId, String price, String title,
                                 String gameArea, String desc, String secret, ArrayList<String> images, String smsCode,
                                 String video_url, String specifyUser, String roleName, String playFrom,
                                 ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", gameArea);
        params.put("desc", desc);
        params.put("secret", encryptSecret(secret));
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        params.put("smsCode", smsCode);
        params.put("videoUrl", video_url);
        params.put("specifyUser", specifyUser);
        if (!TextUtils.isEmpty(roleName)) {
            params.put("roleName", roleName);
        }
        if (!TextUtils.isEmpty(playFrom)) {
            params.put("playFrom", playFrom);
        }
        execute(activity, listener, JBeanBase.class,
                requestDefault("api/xiaohao/editTrade", params));
    }

    /**
     * smsCode must come from a prior SMS step, since it travels with the new price.
     */
    public void editXiaoHaoTradePrice(Activity activity, String ssId, String price, String smsCode, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ssId", ssId);
        params.put("price", price);
        params.put("smsCode", smsCode);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/editTradePrice", params));
    }

    public void getXiaoHaoChooseGameList(Activity activity, int page, String keyword, ResponseListener<JBeanXiaoHaoChooseGame> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("keyword", keyword);
        execute(activity, listener, JBeanXiaoHaoChooseGame.class, requestDefault("api/xiaohao/gameList", params));
    }

    /**
     * Forwards with an empty appId.
     */
    public void getXiaoHaoManage(Activity activity, int page, String keyword, ResponseListener<JBeanXiaoHaoManage> listener) {
        getXiaoHaoManageList(activity, page, keyword, "", listener);
    }
    /**
     * appId is written even when empty.
     */
    public void getXiaoHaoManageList(Activity activity, int page, String keyword, String appId, ResponseListener<JBeanXiaoHaoManage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("keyword", keyword);
        params.put("appId", appId);
        execute(activity, listener, JBeanXiaoHaoManage.class, requestDefault("api/xiaohao/manage", params));
    }

    /**
     * tfShow goes out in decimal.
     */
    public void getXiaoHaoGameList(Activity activity, int page, String keyword, int tfShow, ResponseListener<JBeanXiaoHaoManage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("keyword", keyword);
        params.put("tfShow", String.valueOf(tfShow));
        execute(activity, listener, JBeanXiaoHaoManage.class, requestDefault("api/xiaohao/getGameList", params));
    }

    /**
     * Forwards with a null winWay, stored under getRole.
     */
    public void getXiaoHaoMyAccounts(Activity activity, String gameId, String type, String showRmb, int page,
                                     ResponseListener<JBeanXiaoHaoChooseAccount> listener) {
        getXiaoHaoMyAccountList(activity, gameId, type, showRmb, null, page, listener);
    }

    /**
     * winWay is sent under the key getRole.
     */
    public void getXiaoHaoMyAccountList(Activity activity, String gameId, String type, String showRmb, String winWay, int page,
                                     ResponseListener<JBeanXiaoHaoChooseAccount> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("showRmb", showRmb);
        params.put("getRole", winWay);
        params.put("page", String.valueOf(page));
        params.put("type", type);
        execute(activity, listener, JBeanXiaoHaoChooseAccount.class, requestDefault("api/xiaohao/myList", params));
    }

    public void getXiaoHaoMyOrderList(Activity activity, int page, String status, ResponseListener<JBeanXiaoHaoOrder> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("status", status);
        execute(activity, listener, JBeanXiaoHaoOrder.class, requestDefault("api/xiaohao/myOrderList", params));
    }

    public void getXiaoHaoMyRecycleList(Activity activity, int page, ResponseListener<JBeanXiaoHaoMyRecycle> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanXiaoHaoMyRecycle.class, requestDefault("api/xiaohao/myRecycleList", params));
    }

    public void getXiaoHaoMyTradeList(Activity activity, int page, String status, ResponseListener<JBeanXiaoHaoTrade> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("status", status);
        execute(activity, listener, JBeanXiaoHaoTrade.class, requestDefault("api/xiaohao/myTradeList", params));
    }

    public void getXiaoHaoPaySum(Activity activity, String xhId, String type, ResponseListener<JBeanXiaoHaoPaySum> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("xhId", xhId);
        params.put("type", type);
        execute(activity, listener, JBeanXiaoHaoPaySum.class, requestDefault("api/xiaohao/paySum", params));
    }

    public void getXiaoHaoPayUrl(Activity activity, String orderId, String orderType, ResponseListener<JBeanXiaoHaoPayUrl> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderId", orderId);
        params.put("orderType", orderType);
        execute(activity, listener, JBeanXiaoHaoPayUrl.class, requestDefault("api/xiaohao/payUrl", params));
    }

    /**
     * type is "2" when ConfigsMagic reports Hw and "1" otherwise.
     */
    public void recycleXiaoHao(Activity activity, String xhId, String recyclePtb, String gameArea,
                               String smsCode, String secret, String roleName, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("xhId", xhId);
        params.put("recyclePtb", recyclePtb);
        params.put("smsCode", smsCode);
        params.put("gameArea", gameArea);
        params.put("secret", secret);
        params.put("roleName", roleName);
        params.put("type", ConfigsMagic.getInstance().isHw() ? "2" : "1");
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/recycle", params));
    }

    /**
     * redeemPrice is sent as given.
     */
    public void redeemXiaoHao(Activity activity, String recycleId, String redeemPrice, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("recycleId", recycleId);
        params.put("redeemPrice", redeemPrice);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/redeem", params));
    }

    public void getXiaoHaoTradeDetail(Activity activity, String tradeId, ResponseListener<JBeanXiaoHaoTradeDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);
        execute(activity, listener, JBeanXiaoHaoTradeDetail.class, requestDefault("api/xiaohao/tradeItem", params));
    }

    public void getNewGameList2(Activity activity, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, BeanGameList.class, requestDefault("/v2024/game/newGame", params));
    }

    /**
     * startup and retry go out as "true" or "false".
     */
    public void getSettingExtra(Activity activity, boolean startup, boolean retry, String useEwm, ResponseListener<JBeanIndexExtra> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("startup", String.valueOf(startup));
        params.put("retry", String.valueOf(retry));
        params.put("use_ewm", useEwm);
        params.put("fit", String.valueOf(SharedPreferMagic.getInstance().getFit()));
        // Sent with doRequest and false, like getSettingInitWithFlags, not with execute. The parameters
        // match getSettingInitWithFlags field for field. Only the endpoint differs (extra vs init), so
        // edits to one usually belong in both.
        doRequest(activity, listener, JBeanIndexExtra.class, requestDefault("v2025/Setting/extra", params), false);
    }

    public void getNewsDetail(String id, Activity activity, ResponseListener<JBeanNewsDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanNewsDetail.class, requestDefault("api/news/read", params));
    }

    /**
     * Forwards with a 20-row page and no isOverdue.
     */
    public void getGameNewsList(Activity activity, String gameId, int type, int page, ResponseListener<JBeanNewsList> listener) {
        getGameNewsListWithRows(activity, gameId, type, page, "20", listener);
    }

    /**
     * Adds isOverdue in decimal on top of the fields of getGameNewsListWithRows.
     */
    public void getGameNewsList(Activity activity, String gameId, int type, int page, String listRows, int isOverdue,
                                         ResponseListener<JBeanNewsList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        params.put("isOverdue", String.valueOf(isOverdue));
        execute(activity, listener, JBeanNewsList.class, requestDefault("api/news/gameNewsList", params));
    }

    public void getGameNewsListWithRows(Activity activity, String gameId, int type, int page, String listRows,
                                        ResponseListener<JBeanNewsList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        execute(activity, listener, JBeanNewsList.class, requestDefault("api/news/gameNewsList", params));
    }

    /**
     * title and classId are written even when null.
     */
    public void getNewsHotList(Activity activity, String classId, String title, int page, ResponseListener<JBeanNewsMessage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("title", title);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanNewsMessage.class, requestDefault("api/news/hotList", params));
    }

    public void getNewsList(String gameTitle, String classId, int page, Activity activity, ResponseListener<JBeanNewsList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameTitle", gameTitle);
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanNewsList.class, requestDefault("api/news/index", params));
    }

    public void getNewsMessageList(Activity activity, String classId, int page, ResponseListener<JBeanNewsMessage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanNewsMessage.class, requestDefault("api/news/message", params));
    }

    /**
     * activityId is forwarded unchanged.
     */
    public void obtainRebateAward(Activity activity, String activityId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("activityId", activityId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/rebate/obtainAward", params));
    }

    public void setCommentRead(Activity activity, ResponseListener<JBeanBase> listener) {
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/setCommentRead", getCommonParams()));
    }

    public void getIndexPushAd(Activity activity, ResponseListener<JBeanPushAd> listener) {
        execute(activity, listener, JBeanPushAd.class, requestDefault("api/index/ad", getCommonParams()));
    }

    public void getAdAndCoupon(Activity activity, ResponseListener<JBeanAdAndCoupon> listener) {
        execute(activity, listener, JBeanAdAndCoupon.class, requestDefault("api/index/adAndCoupon", getCommonParams()));
    }

    /**
     * adInfo is added only when the list has items.
     */
    public void reportAdInfo(Activity activity, List<Map<String, String>> adInfo, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (adInfo != null && !adInfo.isEmpty()) {
            params.put("adInfo", gson.toJson(adInfo));
        }
        execute(activity, listener, JBeanBase.class, requestDefault("api/index/adInfo", params));
    }

    /**
     * Forwards with startup and retry both false.
     */
    public void getSettingInit(Activity activity, String useEwm, ResponseListener<JBeanIndexExtra> listener) {
        getSettingInitWithFlags(activity, false, false, useEwm, listener);
    }

    public void getSettingInitWithFlags(Activity activity, boolean startup, boolean retry, String useEwm, ResponseListener<JBeanIndexExtra> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("startup", String.valueOf(startup));
        params.put("retry", String.valueOf(retry));
        params.put("use_ewm", useEwm);
        params.put("fit", String.valueOf(SharedPreferMagic.getInstance().getFit()));
        doRequest(activity, listener, JBeanIndexExtra.class, requestDefault("v2025/Setting/init", params), false);
    }

    public void getIndexAd(Activity activity, ResponseListener<JBeanIndexAdConfigExtra> listener) {
        execute(activity, listener, JBeanIndexAdConfigExtra.class, requestDefault("api/index/getAd", getCommonParams()));
    }

    public void getDownActivity(Activity activity, ResponseListener<JBeanHomeDownAct> listener) {
        execute(activity, listener, JBeanHomeDownAct.class, requestDefault("api/index/getDownActivity", getCommonParams()));
    }

    /**
     * getDownActivity2Info and getDownActivityInfo send the same id to the same endpoint, with
     * different reply beans.
     */
    public void getDownActivity2Info(Activity activity, int id, ResponseListener<JBeanHomeDownAct2Info> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        execute(activity, listener, JBeanHomeDownAct2Info.class, requestDefault("api/index/getDownActivityInfo", params));
    }

    public void getDownActivityInfo(Activity activity, int id, ResponseListener<JBeanHomeDownActInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        execute(activity, listener, JBeanHomeDownActInfo.class, requestDefault("api/index/getDownActivityInfo", params));
    }

    /**
     * xh_id is added only when non-empty.
     */
    public void receiveIndexPrize(Activity activity, int id, String xhId, ResponseListener<JBeanCardDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        if (!TextUtils.isEmpty(xhId)) {
            params.put("xh_id", xhId);
        }
        execute(activity, listener, JBeanCardDetail.class, requestDefault("api/index/receiveRrize", params));
    }

    public void getWeekWelfareIndex(Activity activity, ResponseListener<JBeanHomeWeekWealIndex> listener) {
        execute(activity, listener, JBeanHomeWeekWealIndex.class, requestDefault("api/week_welfare/index", getCommonParams()));
    }

    /**
     * type is concatenated into a string.
     */
    public void getWeekWealItem(Activity activity, int type, ResponseListener<JBeanHomeWeekWealItem> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", "" + type);
        execute(activity, listener, JBeanHomeWeekWealItem.class, requestDefault("api/week_welfare/item", params));
    }

    /**
     * Carries a fixed v=1.
     */
    public void getIndexIndex(int page, Activity activity, ResponseListener<JBeanIndexIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("v", "1");
        execute(activity, listener, JBeanIndexIndex.class, requestDefault("api/index/index", params));
    }

    /**
     * use_ewm is forwarded even when null.
     */
    public void getIndexNew(Activity activity, String useEwm, int page, ResponseListener<JBeanHomePage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Carries the same fixed v=1 as getIndexIndex and getHomePage.
        params.put("v", "1");
        params.put("page", String.valueOf(page));
        params.put("use_ewm", useEwm);
        execute(activity, listener, JBeanHomePage.class, requestDefault("api/index/indexNew", params));
    }

    public void getHomePage(Activity activity, int page, ResponseListener<JBeanHomePage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("v", "1");
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanHomePage.class, requestDefault("api/index/indexV2", params));
    }

    public void getOnlineList(Activity activity, int page, ResponseListener<JBeanOnline> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanOnline.class, requestDefault("api/index/onlineList", params));
    }

    public void getRsaKey(Activity activity, ResponseListener<JBeanRsaKey> listener) {
        execute(activity, listener, JBeanRsaKey.class, requestDefault("api/index/rsaKey", getCommonParams()));
    }

    public void getTouTiao(Activity activity, int position, ResponseListener<JBeanTouTiao> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("position", String.valueOf(position));
        execute(activity, listener, JBeanTouTiao.class, requestDefault("api/index/toutiao", params));
    }

    public void getIntegralApps(Activity activity, int page, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanGameList.class, requestDefault("api/integral/apps", params));
    }

    /**
     * apps is always serialized; a null list becomes the JSON text "null".
     */
    public void reportInstalledApps(Activity activity, List<BeanMakeGold> apps, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("apps", gson.toJson(apps));
        execute(activity, listener, JBeanBase.class, requestDefault("api/integral/installedApps", params));
    }

    /**
     * returnErr goes out as "1" or "0".
     */
    public void checkSvip(boolean returnErr, Activity activity, ResponseListener<JBeanUser> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("returnErr", returnErr ? "1" : "0");
        execute(activity, listener, JBeanUser.class, requestDefault("api/user/memIsSvip", params));
    }

    public void isPlayingGame(Activity activity, String gameId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/isPlayGame", params));
    }

    public void checkCoupon(Activity activity, String xhId, String couponId, String gameId, ResponseListener<JBeanCouponStatus> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("xhId", xhId);
        params.put("couponId", couponId);
        params.put("gameId", gameId);
        execute(activity, listener, JBeanCouponStatus.class, requestDefault("api/coupon/checkCoupon", params));
    }

    public void addGoldByRule(Activity activity, String ruleId, ResponseListener<JBeanStrategyAddGold> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ruleId", ruleId);
        execute(activity, listener, JBeanStrategyAddGold.class, requestDefault("api/main_game/addGold", params));
    }

    /**
     * 领取任务激励
     */
    public void takeMissionReward(Activity activity, String type) {
        // Passes no listener. takeMissionRewardAsync sends the same request with a listener.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", type);
        execute(activity, null, JBeanBase.class, requestDefault("api/mission/reward", map));
    }

    /**
     * 领取任务激励
     */
    public void takeMissionRewardAsync(Activity activity, String type, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", type);
        execute(activity, listener, JBeanBase.class, requestDefault("api/mission/reward", map));
    }

    /**
     * 发送反馈信息
     *
     * @param type     问题类型
     * @param question 问题描述
     * @param contact  联系方式
     * @param listener 反馈回调
     */
    public void submitFeedback(Activity activity, String type, String question, String contact, String ids, ResponseListener<JBeanBase> listener) {
        // The ids argument is sent as title. Uses doRequest with false.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", type);
        map.put("question", question);
        map.put("contact", contact);
        map.put("title", ids);
        doRequest(activity, listener, JBeanBase.class, requestDefault("v2024/Feedback/ancillarySpaceSubmit", map), false);
    }

    /**
     * 保存金手指http请求
     */
    public void saveCheatCode(Activity activity, int id,
                              String game_id, String code_title, String description,
                              ResponseListener<SimulatorConfigBean.CheatDataBean> listener) {
        // code_title is sent as cheat_code and description as title.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("id", String.valueOf(id));
        map.put("game_id", game_id);
        map.put("cheat_code", code_title);
        map.put("title", description);
        execute(activity, listener, SimulatorConfigBean.CheatDataBean.class, requestDefault("v2024/simulator/saveCheatCode", map));
    }

    /**
     * 保存评论草稿
     */
    public void saveCommentDraft(Activity activity, int classId, String sourceId, String content, String imgs, ResponseListener<JBeanBase> listener) {
        // saveCommentDraft and saveCommentDraftWithTitle share one endpoint. The first takes an
        // int classId and imgs; the second takes a String classId with title and content_type.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("class_id", String.valueOf(classId));
        map.put("source_id", sourceId);
        map.put("content", content);
        map.put("imgs", imgs);
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/saveDraft", map));
    }

    /**
     * 保存评论草稿
     */
    public void saveCommentDraftWithTitle(Activity activity, String classId, String sourceId, String title, String content, String contentType, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("class_id", classId);
        map.put("source_id", sourceId);
        map.put("content_type", contentType);
        map.put("content", content);
        map.put("title", title);
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/saveDraft", map));
    }

    /**
     * Calls sdkUserLogin and returns BeanSdkLoginCheck; loginBySdkToken goes through
     * api/user/login instead.
     */
    public void loginWithSdkToken(Activity activity, String sdkToken, ResponseListener<BeanSdkLoginCheck> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("sdkToken", sdkToken);
        execute(activity, listener, BeanSdkLoginCheck.class, requestDefault("api/user/sdkUserLogin", map));
    }

    /**
     * 通过类型或关键字搜索
     *
     * @param key 搜索关键字
     */
    public void searchIndex(String type, String key, String fromAction, int page, Activity activity,
                            ResponseListener<JBeanSearchIndex> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", type);
        map.put("keyword", key);
        map.put("fromAction", fromAction);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        execute(activity, listener, JBeanSearchIndex.class, requestDefault("v2024/search/index", map));
    }

    /**
     * 通过类型或关键字搜索，带排序和筛选
     *
     * @param key 搜索关键字
     */
    public void searchIndexFiltered(String type, String key, String fromAction, int isFilter, String filterStr,
                                    int page, Activity activity, ResponseListener<JBeanSearchIndex> listener) {
        // type must be non-null, since equals is called on it. Type "1000" gets 20 rows and any
        // other type 10. search_ver is fixed at "2".
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", type);
        map.put("keyword", key);
        map.put("fromAction", fromAction);
        map.put("page", String.valueOf(page));
        map.put("listRows", type.equals("1000") ? "20" : "10");
        map.put("orderType", String.valueOf(isFilter));
        map.put("sizeId", filterStr);
        map.put("search_ver", "2");
        execute(activity, listener, JBeanSearchIndex.class, requestDefault("v2024/search/index", map));
    }

    /**
     * 获取服务器列表
     *
     * @param gameId   游戏id
     * @param page     页号
     * @param listener 返回服务器列表
     */
    public void getServerListByIds(List<String> ids, String gameId, String type, int page, Activity activity, ResponseListener<JBeanServerList> listener) {
        // ids is always serialized; a null list becomes "null".
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("ids", gson.toJson(ids));
        map.put("gameId", gameId);
        map.put("type", type);
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        execute(activity, listener, JBeanServerList.class, requestDefault("api/server/index", map));
    }

    /**
     * 获取开服列表
     *
     * @param page     页号
     * @param listener 返回服务器列表
     */
    public void getMyServerList(int page, Activity activity, ResponseListener<JBeanServerList> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        execute(activity, listener, JBeanServerList.class, requestDefault("api/server/myList", map));
    }

    /**
     * 设置开服通知
     *
     * @param serverId 服务器id
     * @param status   开服通知状态
     */
    public void getServerRemind(String serverId, int status, Activity activity, ResponseListener<JBeanServerRemind> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("serverId", serverId);
        map.put("status", String.valueOf(status));
        execute(activity, listener, JBeanServerRemind.class, requestDefault("api/server/remind", map));
    }

    /**
     * 设置密保问题
     *
     * @param securityQuestion 密保问题
     * @param securityWord     密保问题答案
     * @param listener         网络请求回调
     */

    public void setSecurityQuestion(Activity activity, String securityQuestion, String securityWord, ResponseListener<JBeanBase> listener) {
        // question_1 and answer_1 are the same keys used by registration and reset.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("question_1", securityQuestion);
        map.put("answer_1", securityWord);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/setSecurity", map));
    }

    /**
     * 删除全部收藏
     */
    public void deleteAllCollections(Activity activity, ResponseListener<JBeanBase> listener) {
        // Uses doRequest with false and sends only the common parameters.
        LinkedHashMap<String, String> map = getCommonParams();
        doRequest(activity, listener, JBeanBase.class, requestDefault("api/resource/oneClickDeleteCollection", map), false);
    }

    /**
     * 参与游戏内测
     */
    public void participateInternalTest(Activity activity, String id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("id", id);
        execute(activity, listener, JBeanBase.class, requestDefault("api/internal_test/participateTest", map));
    }

    /**
     * 购买开号
     */
    public void purchaseOpeningAccount(Activity activity, int id, ResponseListener<OpenAccountPayResult> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("id", String.valueOf(id));
        execute(activity, listener, OpenAccountPayResult.class, requestDefault("api/xiaohao/purchaseOpeningAccount", map));
    }

    /**
     * 支付订单-取消订单
     */
    public void cancelOrder(Activity activity, String payNo, ResponseListener<JBeanBase> listener) {
        // payNo is sent as orderId.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("orderId", payNo);
        execute(activity, listener, JBeanBase.class, requestDefault("pay/api/cancelOrder", map));
    }

    /**
     * 添加玩家推荐
     */
    public void addGameRecommend(Activity activity, String id, int isFinal, String gameId, String content, ResponseListener<JBeanBase> listener) {
        // isFinal goes out in decimal as status.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("gameId", id);
        map.put("status", String.valueOf(isFinal));
        map.put("id", gameId);
        map.put("content", content);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/addGameRecommend", map));
    }

    /**
     * 获取草稿箱信息
     */
    public void getRecommendDraft(Activity activity, ResponseListener<JBeanPlayerRecommendInfo> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        execute(activity, listener, JBeanPlayerRecommendInfo.class, requestDefault("api/game/getRecommendDraft", map));
    }

    /**
     * 获取推荐详情信息
     */
    public void getRecommendInfo(Activity activity, String gameId, String id, ResponseListener<JBeanPlayerRecommendInfo> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("gameId", gameId);
        map.put("id", id);
        execute(activity, listener, JBeanPlayerRecommendInfo.class, requestDefault("api/game/getRecommendInfo", map));
    }

    /**
     * 获取推荐列表信息
     */
    public void getRecommendList(Activity activity, int page, String gameId, ResponseListener<JBeanPlayerRecommendList> listener) {
        // Fixes 10 rows per page and filters by gameId, unlike loadRecommendList.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "10");
        map.put("gameId", gameId);
        execute(activity, listener, JBeanPlayerRecommendList.class, requestDefault("api/game/getRecommendList", map));
    }

    /**
     * 推荐点赞
     */
    public void thumbRecommend(Activity activity, String id, int status, ResponseListener<JBeanBase> listener) {
        // id is sent as reId and status as type.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("reId", id);
        map.put("type", String.valueOf(status));
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/recommendThumb", map));
    }

    /**
     * 擦亮出售中的小号
     */
    public void polishSaleAccount(Activity activity, String orderId, String tid, ResponseListener<JBeanPolishSaleAccount> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("t_id", orderId);
        map.put("xh_id", tid);
        execute(activity, listener, JBeanPolishSaleAccount.class, requestDefault("api/xiaohao/polish", map));
    }

    /**
     * payType goes out as type, payid as pop_id, type as pop_type and closeTime as no_tip_day in
     * decimal.
     */
    public void closePopupLog(Activity activity, int payType, String payid, int type, long closeTime, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", String.valueOf(payType));
        map.put("pop_id", payid);
        map.put("pop_type", String.valueOf(type));
        map.put("no_tip_day", String.valueOf(closeTime));
        doRequest(activity, listener, JBeanBase.class, requestDefault("v2024/index/popcloseLog", map), false);
    }

    /**
     * classId is fixed at 103. sourceId and installed are sent only when game is non-null, with
     * installed checked on its package name. An existing beanComment turns the call into an edit.
     */
    public void submitComment(Activity activity, BeanGame game, BeanComment beanComment,
                              String title, String content, String contentTyl, boolean isShowPlayTime, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("title", title);
        map.put("content", content);
        map.put("content_type", contentTyl);
        map.put("is_show_playtime", isShowPlayTime ? "1" : "0");
        map.put("is_show_model", "0");
        map.put("classId", String.valueOf(103));

        if (game != null) {
            map.put("sourceId", game.getId());
            map.put("installed", String.valueOf(com.blankj.utilcode.util.AppUtils.isAppInstalled(game.getPackageName())));
        }
        if (beanComment != null) {
            map.put("comment_id", beanComment.getCommentId());
            map.put("is_update", "1");
        } else {
            map.put("is_update", "0");
        }

        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/submit", map));
    }

    /**
     * password goes through encryptSecret, and inviterUserId is read from the stored preferences.
     */
    public void registerUser(Activity activity, String username, String securityQuestion,
                             String securityWord, String psd, ResponseListener<JBeanUser> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("username", username);
        map.put("password", encryptSecret(psd));
        map.put("question_1", securityQuestion);
        map.put("answer_1", securityWord);
        map.put("inviterUserId", SharedPreferMagic.getInstance().getInviteCommand());
        doRequest(activity, listener, JBeanUser.class, requestDefault("api/user/registerNew", map), false);
    }

    /**
     * 申请云设备连接信息
     *
     * @param equipId         设备id
     * @param appId           游戏或应用id
     * @param gamePackageName 游戏或应用包名
     */
    public void switchCloudOnHookGame(Activity activity, String equipId, String appId, String gamePackageName, ResponseListener<BeanCloudOnHook> listener) {
        // switchCloudOnHookGame and submitCloudEquipmentGame share appOperateUrl; the second omits
        // app_id.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("equip_id", equipId);
        map.put("app_id", appId);
        map.put("game_package_name", gamePackageName);
        execute(activity, listener, BeanCloudOnHook.class, requestDefault(ApiUrl.CloudApi.appOperateUrl(), map));
    }

    public void requestCloudEquipment(Activity activity, String equipId, String appId, String gamePackageName, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("equip_id", equipId);
        map.put("app_id", appId);
        map.put("game_package_name", gamePackageName);
        execute(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.outLineUrl(), map));
    }

    public void getRebateGameList(Activity activity, int page, String gameName, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        map.put("keyword", gameName);
        execute(activity, listener, JBeanGameList.class, requestDefault("api/rebate/gameList", map));
    }

    /**
     * status is fixed at -1.
     */
    public void getRebateMine(Activity activity, int page, ResponseListener<JBeanFanli> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("status", String.valueOf(-1));
        map.put("page", String.valueOf(page));
        execute(activity, listener, JBeanFanli.class, requestDefault("api/rebate/mine", map));
    }

    /**
     * Exactly one of gameId or appId is sent: gameId when non-empty, otherwise gameType as appId.
     */
    public void getDayPay(Activity activity, String gameId, String gameType, String recordType, String payDay, ResponseListener<JBeanDayPay> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        if (!TextUtils.isEmpty(gameId)) {
            map.put("gameId", gameId);
        } else {
            map.put("appId", gameType); // 此时gameType是应用id
        }
        map.put("xhId", recordType);
        map.put("date", payDay);
        execute(activity, listener, JBeanDayPay.class, requestDefault("api/rebate/myDayPay", map));
    }

    /**
     * Follows the same gameId-or-appId rule as getDayPay, then adds the role and contact fields.
     */
    public void submitRebate(Activity activity, String gameId, String gameType, String recordType, String payDay, String
            dayPayServer, String dayPayJueSe, String jueSeId, String identifyInfo, String remark, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        if (!TextUtils.isEmpty(gameId)) {
            map.put("gameId", gameId);
        } else {
            map.put("appId", gameType); // 此时gameType是应用id
        }
        map.put("xhId", recordType);
        map.put("date", payDay);
        map.put("gameArea", dayPayServer);
        map.put("gameRoleName", dayPayJueSe);
        map.put("gameRoleId", jueSeId);
        map.put("contact", identifyInfo);
        map.put("remark", remark);
        execute(activity, listener, JBeanBase.class, requestDefault("api/rebate/submit", map));
    }

    /**
     * 补签
     */
    public void repairSign(Activity activity, String date, ResponseListener<JBeanClockIn> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("signDate", date);
        execute(activity, listener, JBeanClockIn.class, requestDefault("api/user/repairSign", map));
    }

    /**
     * 检查旧下载地址是否重复
     */
    public void checkRepeatUrl(Activity activity, String oldDownUrl, ResponseListener<BeanUrlCheck> listener) {
        // Uses doRequest with false.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("old_down_url", oldDownUrl);
        doRequest(activity, listener, BeanUrlCheck.class, requestDefault("api/update/repeatCheck", map), false);
    }

    /**
     * 更换绑定邮箱
     *
     * @param activity activity
     * @param email    email
     * @param code     code
     * @param step     step
     * @param oldEmail 没有传""
     * @param listener listener
     */
    public void replaceEmail(Activity activity, String email, String code, int step, String oldEmail, ResponseListener<JBeanBase> listener) {
        // oldEmail is forwarded even when empty.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("email", email);
        map.put("code", code);
        map.put("step", String.valueOf(step));
        map.put("oldEmail", oldEmail);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/replaceEmail", map));
    }

    /**
     * 增加观看日志
     */
    public void addWatchLog(Activity activity, String type, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", type);
        execute(activity, listener, JBeanBase.class, requestDefault("api/watch_log/addWatchLog", map));
    }

    public void getEmailSuffixInfo(Activity activity, ResponseListener<BeanEmailSuffix> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        execute(activity, listener, BeanEmailSuffix.class, requestDefault("api/user/regByEmailInfo", map));
    }

    /**
     * 收藏或取消收藏资源
     */
    public void collectResource(String resId, String classify, boolean isCollect, Activity activity, ResponseListener<JBeanGameStars> listener) {
        // status is "1" when isCollect is true and "-1" otherwise.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("classId", resId);
        map.put("sourceId", classify);
        map.put("status", isCollect ? "1" : "-1");
        execute(activity, listener, JBeanGameStars.class, requestDefault("api/resource/collect", map));
    }

    /**
     * 重置密码
     *
     * @param email    email
     * @param code     code
     * @param psd      新密码
     * @param listener 回调
     */
    public void resetPassword(Activity activity, String email, String code, String psd, ResponseListener<JBeanBase> listener) {
        // password goes through encryptSecret; the phone overload calls the same endpoint.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("email", email);
        map.put("password", encryptSecret(psd));
        map.put("code", code);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/resetPassword", map));
    }

    /**
     * 密保修改密码
     */
    public void resetPasswordBySecurity(Activity activity, String username, String securityQuestion, String securityWord,
                                        String psd, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("username", username);
        map.put("password", encryptSecret(psd));
        map.put("question_1", securityQuestion);
        map.put("answer_1", securityWord);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/restPasswordBySecurity", map));
    }

    /**
     * 获取签到奖励
     */
    public void getSignInPrize(int id, int cgStatus, Activity activity, ResponseListener<JBeanGetCardNumber> listener) {
        // cgStatus is sent as type.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("id", String.valueOf(id));
        map.put("type", String.valueOf(cgStatus));
        execute(activity, listener, JBeanGetCardNumber.class, requestDefault("api/game_sign_in/getSignInPrize", map));
    }

    /**
     * 日常任务集合接口【新手活动】
     */
    public void getBeginnerTaskCollection(Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        execute(activity, listener, JBeanBase.class, requestDefault("v2024/beginner/taskCollection", map));
    }

    /**
     * 玩家回归领取奖励
     */
    public void takeRegressionReward(Activity activity, String taskId, ResponseListener<JBeanBase> listener) {
        // taskId is sent as take_id.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("take_id", taskId);

        execute(activity, listener, JBeanBase.class, requestDefault("api/user/takeRegressionV1", map));
    }

    /**
     * 获取648游戏弹窗内容
     */
    public void getPopUp648Game(Activity activity, String gameId, ResponseListener<TakeSign7648CouponData> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("gameId", gameId);
        execute(activity, listener, TakeSign7648CouponData.class, requestDefault("v2024/beginner/popUp648Game", map));
    }

    /**
     * 日常签到界面接口【新手活动】
     *
     * @param listener 回调接口
     */
    public void activeSign(Activity activity, String num, String type, ResponseListener<JBeanClockInHelpOrGold> listener) {
        // type is sent as gold; activeSignSeven calls the seven-day endpoint with the same keys.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("num", num);
        map.put("gold", type);
        execute(activity, listener, JBeanClockInHelpOrGold.class, requestDefault("v2024/beginner/activeSign", map));
    }

    /**
     * 7日签到界面接口【新手活动】
     *
     * @param listener 回调接口
     */
    public void activeSignSeven(Activity activity, String num, String type, ResponseListener<JBeanClockInHelpOrGold> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("num", num);
        map.put("gold", type);
        execute(activity, listener, JBeanClockInHelpOrGold.class, requestDefault("v2024/beginner/activeSignSeven", map));
    }

    /**
     * 领取试玩奖励
     */
    public void takeTrialReward(Activity activity, String trialId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("trial_id", trialId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/trial_play/takeReward", map));
    }

    /**
     * 领取试玩任务
     */
    public void takeTrial(Activity activity, String gameId, ResponseListener<JBeanBase> listener) {
        // gameId is sent as trial_id.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("trial_id", gameId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/trial_play/take", map));
    }

    //QQ登录
    public void loginWithQq(Activity activity, RequestCallback requestCallback) {
        // Bypasses requestDefault: the common parameters go out as a plain GET to a fixed absolute
        // address, and the result reaches a RequestCallback.
        LinkedHashMap<String, String> map = getCommonParams();
        new HttpGetRequest(activity, "https://api2.gamebox.example/api/user/qqLogin", map, requestCallback).execute();
    }

    /**
     * 收藏游戏
     */
    public void collectGame(Activity activity, String id, int type,
                            ResponseListener<JBeanBase> finalListener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("id", id);
        map.put("type", String.valueOf(type));
        execute(activity, finalListener, JBeanBase.class, requestDefault("api/collect/collectionGame", map));
    }

    /**
     * 游戏收藏
     */
    public void collectUpGame(String gameClassId, String gameId, boolean type,
                              Activity activity, ResponseListener<JBeanBaseBoolean> listener) {
        // type goes out as "1" or "0". favoriteGame sends isDelete instead.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("gameClassId", gameClassId);
        map.put("gameId", gameId);
        map.put("type", type ? "1" : "0");
        execute(activity, listener, JBeanBaseBoolean.class, requestDefault("api/game/collectionUpGame", map));
    }

    /**
     * 上报活动日志
     */
    public void reportShareSuccess(Activity activity, String activityName) {
        // Passes no listener and uses requestWithToken with false.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("activity", activityName);
        execute(activity, null, JBeanBase.class, requestWithToken(ApiUrl.App.shareActivityUrl(), map, false));
    }

    /**
     * 删除模拟器存档
     *
     * @param id 存档id
     */
    public void deleteSimulatorArchive(Activity activity, int id, ResponseListener<BeanSimulator.DeleteBeanData> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("id", String.valueOf(id));
        doRequest(activity, listener, BeanSimulator.DeleteBeanData.class, requestDefault("/v2024/simulator/deleteSimulatorArchive", map), false);
    }

    /**
     * 初始化模拟器
     */
    public void initSimulator(Activity activity, String gameId, ResponseListener<SimulatorConfigBean> listener) {
        // gameId is sent as id.
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("id", gameId);
        doRequest(activity, listener, SimulatorConfigBean.class, requestDefault("v2024/simulator/init", map), false);
    }

    /**
     * 记录游玩时长
     */
    public void recordPlayTime(Activity activity, String game_id, int play_time, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("game_id", game_id);
        map.put("play_time", String.valueOf(play_time));
        doRequest(activity, listener, JBeanBase.class, requestDefault("v2024/playing/recodePlayTime", map), false);
    }

    /**
     * 上传模拟器存档
     *
     * @param gameId 游戏id
     * @param file   本地存档文件
     */
    public void uploadSimulatorArchive(Activity activity, int gameId, File file, ResponseListener<JBeanSaveUpload> listener) {
        // The upload does not use getCommonParams, so each shared field it needs is added to the
        // form by hand.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 默认参数
        builder.addFormDataPart("versionCode", String.valueOf(appVersionCode));

        String channel = ChannelMagic.getInstance().getChannel();
        builder.addFormDataPart("channel", channel);

        String uuidA = SharedPreferMagic.getInstance().getUuid();
        builder.addFormDataPart("uuid", uuidA);

        String uuidB = SharedPreferMagic.getInstance().getOrCreateUuidB();
        builder.addFormDataPart("uuid_b", uuidB);

        String token = UserMagic.getInstance().getToken();
        // token and userId are added only when non-empty.
        if (!(StringUtil.isEmpty(token))) {
            builder.addFormDataPart("token", token);
        }

        String userId = UserMagic.getInstance().getUserId();
        if (!(StringUtil.isEmpty(userId))) {
            builder.addFormDataPart("userId", userId);
        }
        // 存档参数
        builder.addFormDataPart("game_id", String.valueOf(gameId));
        builder.addFormDataPart("up_file", file.getName(), RequestBody.create(MediaType.parse("*/*"), file));

        // The absolute URL is built from ApiDomain's current API address plus the path.
        String apiUrl = ApiDomain.getInstance().getApiUrl();
        String url = apiUrl + "/v2024/simulator/uploadSimulatorArchive";
        // Goes through uploadApiService and requestObservableInternal with true.
        requestObservableInternal(activity, listener, JBeanSaveUpload.class, uploadApiService.uploadMultipart(url, builder.build()), true);
    }

    public void saveSimulatorArchive(Activity activity, int gameId, String downUrl, String iconUrl, boolean isAuto, ResponseListener<BeanSimulator> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", String.valueOf(gameId));
        params.put("down_url", downUrl);
        params.put("icon", iconUrl);
        // is_auto is 1 or 0, then turned into a string.
        params.put("is_auto", String.valueOf(isAuto ? 1 : 0));
        doRequest(activity, listener, BeanSimulator.class,
                requestDefault("/v2024/simulator/saveSimulatorArchive", params), false);
    }

    /**
     * voice is "1" for a voice code, "0" otherwise.
     */
    public void sendSms(String phoneNumber, String smsType, String countryCode, boolean isVoiceCode, Activity activity, ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        // 添加电话号码
        params.put("phone", phoneNumber);
        // 添加短信类型
        params.put("type", smsType);
        // 添加国家代码
        params.put("countryCode", countryCode);
        // 添加是否为语音验证码
        params.put("voice", isVoiceCode ? "1" : "0");
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/sms/send", params));
    }


    /**
     * Same endpoint as sendSms, plus the captcha ticket and randStr.
     */
    public void sendSmsWithTicket(String phoneNumber, String smsType, String countryCode,
                                  boolean isVoiceCode, String ticket, String randStr,
                                  Activity activity, ResponseListener<JBeanBase> listener) {
        // 获取公共参数
        LinkedHashMap<String, String> params = getCommonParams();
        // 添加必需参数
        params.put("phone", phoneNumber);
        params.put("type", smsType);
        params.put("countryCode", countryCode);
        params.put("voice", isVoiceCode ? "1" : "0");  // 使用三元运算符简化逻辑
        params.put("ticket", ticket);
        params.put("randStr", randStr);
        // 发起请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/sms/send", params));
    }


    /**
     * resourceId is sent as sourceId and resourceType as classId.
     */
    public void loadComments(
            int resourceId,
            int resourceType,
            int pageNumber,
            int pageSize,
            int sortOrder,
            Activity activity,
            ResponseListener<JBeanCommentList> listener
    ) {
        // 构建请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", String.valueOf(resourceId));  // 资源ID
        params.put("classId", String.valueOf(resourceType)); // 类别ID
        params.put("page", String.valueOf(pageNumber));      // 页码
        params.put("listRows", String.valueOf(pageSize));    // 分页大小
        params.put("order", String.valueOf(sortOrder));          // 排序方式

        // 执行请求
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/comment/commentsNew", params));
    }

    public void loadSquareDetail(int id, int page, int pageSize, Activity activity, ResponseListener<BeanSquareDetailHeads> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", String.valueOf(id));
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(pageSize));

        // 执行请求
        execute(activity, listener, BeanSquareDetailHeads.class, requestDefault("api/dynamic/detail", params));
    }

    /**
     * All three ints go out in decimal.
     */
    public void followUser(int isFollow, int userId, int userFrom, Activity activity, ResponseListener<JBeanUserFollow> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("status", String.valueOf(isFollow));
        params.put("userId", String.valueOf(userId));
        params.put("userFrom", String.valueOf(userFrom));

        // 执行请求
        execute(activity, listener, JBeanUserFollow.class, requestDefault("api/user/follow", params));
    }

    public void supportResource(int type, int id, int status, Activity activity, ResponseListener<JBeanDynamicSupport> listener) {
        // 创建请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", String.valueOf(type));
        params.put("sourceId", String.valueOf(id));
        params.put("status", String.valueOf(status));

        // 执行请求
        execute(activity, listener, JBeanDynamicSupport.class, requestDefault("api/resource/support", params));
    }

    /**
     * Passes status 1.
     */
    public void likeResource(int classId, int sourceId, Activity activity, ResponseListener<JBeanDynamicSupport> listener) {
        // 直接调用支持方法
        supportResource(classId, sourceId, 1, activity, listener);
    }

    /**
     * type is sent as classId; images is JSON only when non-empty.
     */
    public void submitComment(String type, String sourceID, String content, String replyOuterId,
                              String replyCommentId, int rating, List<String> images, Activity activity,
                              ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();

        // 添加必填参数
        params.put("classId", String.valueOf(type));
        params.put("sourceId", sourceID);
        params.put("content", content);
        params.put("rating", String.valueOf(rating));
        params.put("replyOuterId", replyOuterId);
        params.put("replyCommentId", replyCommentId);

        // 如果图片列表不为空，序列化为 JSON 并添加到参数中
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }

        // 发起网络请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/submit", params));
    }

    /**
     * times and sunTimes go out in decimal to loadPage().
     */
    public void submitCloudEquipmentTimes(Activity activity, String equipId, String appId, String gamePackageName,
                                          int times, int sunTimes, ResponseListener<BeanCloudEquipment> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", equipId);
        params.put("app_id", appId);
        params.put("game_package_name", gamePackageName);
        params.put("times", String.valueOf(times));
        params.put("sun_times", String.valueOf(sunTimes));
        // 执行请求
        execute(activity, listener, BeanCloudEquipment.class, requestDefault(ApiUrl.CloudApi.loadPage(), params));
    }

    public void submitCloudEquipmentGame(Activity activity, String equipId, String gamePackageName,
                                         ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", equipId);
        params.put("game_package_name", gamePackageName);
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.appOperateUrl(), params));
    }

    public void submitBargain(Activity activity, String tradeId, String amount, ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);
        params.put("amount", amount);
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/submitBargain", params));
    }

    // 提交反馈
    public void submitFeedback(Activity activity, LinkedHashMap<String, String> params,
                                      List<String> screenshotList, ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> commonParams = getCommonParams();

        // 如果截图列表存在，序列化为JSON并添加到参数中
        if (screenshotList != null && !screenshotList.isEmpty()) {
            // imgs is written before the caller's map is merged, so a caller imgs key replaces the
            // JSON list and caller keys replace common keys of the same name.
            commonParams.put("imgs", gson.toJson(screenshotList));
        }

        // 添加用户传入的参数
        commonParams.putAll(params);

        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("v2024/Feedback/submit", commonParams));
    }

    /**
     * The ids are read from AdjustMagic and AppsflyerMagic at call time.
     */
    public void submitMediaTracking(Activity activity, ResponseListener<BeanMedium> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("adjust_adid", AdjustMagic.getInstance().getAdid());
        params.put("appsflyer_id", AppsflyerMagic.getInstance().getUid());
        // 发起请求
        doRequest(activity, listener, BeanMedium.class, requestDefault("api/medium/submitHwMedium", params), false);
    }

    /**
     * i6 and ua are added only when non-empty.
     */
    public void submitMediumActivity(Activity activity, String i6, String userAgent, ResponseListener<BeanMedium> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("medium_click_id", GDTActionMagic.getInstance().getClickId(activity));
        if (!TextUtils.isEmpty(i6)) {
            params.put("i6", i6);
        }
        if (!TextUtils.isEmpty(userAgent)) {
            params.put("ua", userAgent);
        }
        // 发起请求
        doRequest(activity, listener, BeanMedium.class, requestDefault("api/medium/submitMediumActivity", params), false);
    }

    /**
     * build goes out in decimal.
     */
    public void submitDynamic(ArrayList<String> images, String content, int build, Activity activity,
                              ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("content", content);
        params.put("build", String.valueOf(build));
        // 如果图片列表不为空，序列化为 JSON 并添加到参数中
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/dynamic/submit", params));
    }

    // 提交返利申请
    public void submitRebate(Activity activity, LinkedHashMap<String, String> params,
                                    List<String> attachments, ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> commonParams = getCommonParams();

        // 如果附件列表存在，序列化为JSON并添加到参数中
        if (attachments != null && !attachments.isEmpty()) {
            // Same merge order as the map-based submitFeedback: caller keys win over imgs and over
            // common values.
            commonParams.put("imgs", gson.toJson(attachments));
        }

        // 添加传入的额外参数
        commonParams.putAll(params);

        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/rebate/submitRebate", commonParams));
    }

    /**
     * No listener, through doRequest with false.
     */
    public void submitTrackingDevice(Activity activity) {
        // 发起请求，不关心结果
        doRequest(activity, null, JBeanBase.class, requestDefault("api/user/submitTrackingDevice", getCommonParams()), false);
    }

    /**
     * Returns before building anything when the config is off, and the listener then receives no
     * callback. Null ids are sent as "".
     */
    public void submitUserInfo(Activity activity, ResponseListener<JBeanBase> listener) {
        // 配置未开启时不提交
        if (!ConfigsMagic.getInstance().isAccessTrackingIo()) {
            return;
        }
        LinkedHashMap<String, String> params = getCommonParams();
        String deviceId = TrackingMagic.getInstance().getDeviceId();
        String imei = SharedPreferMagic.getInstance().getImei();
        String androidId = SharedPreferMagic.getInstance().getAndroidId();
        params.put("deviceid", deviceId == null ? "" : deviceId);
        params.put("imei", imei == null ? "" : imei);
        params.put("androidid", androidId == null ? "" : androidId);
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/submitUserInfo", params));
    }

    /**
     * submitGameWish calls the same endpoint without url and with an optional gameName.
     */
    public void submitCrackWish(String gameName, String url, String remark, Activity activity,
                                ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameName", gameName);
        params.put("url", url);
        params.put("remark", remark);
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/submitCrackWish", params));
    }

    public void takeFirstCoupon(Activity activity, ResponseListener<JBeanBase> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("web/coupon/takeByFirstCoupon", getCommonParams()));
    }

    /**
     * isDownLoad is added only when non-empty.
     */
    public void loadDownloadedGames(int page, Activity activity, boolean isH5, String isDownload,
                                    ResponseListener<JBeanGameList> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("isH5", isH5 ? "1" : "0");
        if (!TextUtils.isEmpty(isDownload)) {
            params.put("isDownLoad", isDownload);
        }
        // 执行请求
        execute(activity, listener, JBeanGameList.class, requestDefault("api/user/downloadedGame", params));
    }

    /**
     * showCoupon goes out as "true" or "false".
     */
    public void loadDownloadedGamesWithCoupon(Activity activity, boolean showCoupon, ResponseListener<JBeanGameList> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("showCoupon", showCoupon ? "true" : "false");
        // 执行请求
        execute(activity, listener, JBeanGameList.class, requestDefault("api/user/downloadedGame", params));
    }

    public void loadExpRecords(int page, Activity activity, ResponseListener<JBeanExpRecord> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanExpRecord.class, requestDefault("api/user/expRecord", params));
    }

    /**
     * The five collection calls share api/resource/collection; classId and the reply bean select
     * the kind.
     */
    public void loadCommentCollection(@Nullable String classId, int page, Activity activity,
                                      ResponseListener<JBeanCommentList> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/resource/collection", params));
    }

    public void favoriteGame(String gameClassId, String gameId, boolean isDelete, Activity activity,
                             ResponseListener<JBeanBaseBoolean> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameClassId", gameClassId);
        params.put("gameId", gameId);
        params.put("isDelete", isDelete ? "1" : "0");
        // 执行请求
        execute(activity, listener, JBeanBaseBoolean.class, requestDefault("api/user/favoriteGame", params));
    }

    /**
     * An empty gameClassId is sent as "0".
     */
    public void loadCollectionGames(@Nullable String classId, String gameClassId, int page, Activity activity,
                                   ResponseListener<JBeanGameList> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("gameClassId", TextUtils.isEmpty(gameClassId) ? "0" : gameClassId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanGameList.class, requestDefault("api/resource/collection", params));
    }

    public void loadNewsCollection(@Nullable String classId, int page, Activity activity,
                                   ResponseListener<JBeanNewsList> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanNewsList.class, requestDefault("api/resource/collection", params));
    }

    public void loadPickUpCollection(@Nullable String classId, int page, Activity activity,
                                     ResponseListener<JBeanPickUp> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanPickUp.class, requestDefault("api/resource/collection", params));
    }

    public void loadCollectionTrade(@Nullable String classId, int page, Activity activity,
                                           ResponseListener<JBeanXiaoHaoTrade> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanXiaoHaoTrade.class, requestDefault("api/resource/collection", params));
    }

    /**
     * type and userFrom are forwarded unchanged.
     */
    public void loadFollowed(String userId, String userFrom, int page, String type, Activity activity,
                             ResponseListener<JBeanUserFollowed> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("userId", userId);
        params.put("userFrom", userFrom);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("type", type);
        // 执行请求
        execute(activity, listener, JBeanUserFollowed.class, requestDefault("api/user/followed", params));
    }

    public void loadGoldRecord(int page, Activity activity, ResponseListener<JBeanGoldRecord> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanGoldRecord.class, requestDefault("api/user/goldRecord", params));
    }

    /**
     * id wins over packageName; activity must be non-null.
     */
    public void loadUpGameDetail(String id, String packageName, Activity activity,
                                 ResponseListener<JBeanGameDetail> listener) {
        // 有ID时按ID查询，否则按包名查询
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.put("packageName", packageName);
        }
        params.put("boxPackageName", activity.getPackageName());
        // 执行请求
        execute(activity, listener, JBeanGameDetail.class, requestDefault("api/game/upRead", params));
    }

    public void loadUpCategories(Activity activity, ResponseListener<JBeanUpCate> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanUpCate.class, requestDefault("api/game/getUpCate", getCommonParams()));
    }

    public void loadMyUpResources(Activity activity, ResponseListener<JBeanUpMyResource> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanUpMyResource.class, requestDefault("api/user/getSelfUpGame", getCommonParams()));
    }

    /**
     * Both fields are optional. With both empty, only the common parameters are sent, and there is
     * no listener.
     */
    public void uploadQQMiniGameLoginInfo(Activity activity, String qqInfo, String wechatInfo) {
        // 仅添加非空的参数
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(qqInfo)) {
            params.put("qq_info", qqInfo);
        }
        if (!TextUtils.isEmpty(wechatInfo)) {
            params.put("wechat_info", wechatInfo);
        }
        // 执行请求
        execute(activity, null, JBeanBase.class, requestDefault("api/game/upQQMiniGameAuthKey", params));
    }

    public void submitGameWish(Activity activity, String remark, String gameName,
                                      ResponseListener<JBeanBase> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("remark", remark);
        if (!TextUtils.isEmpty(gameName)) {
            params.put("gameName", gameName);
        }
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/submitCrackWish", params));
    }

    /**
     * type is "1" for like, "2" otherwise.
     */
    public void submitGameEvaluate(Activity activity, String gameId, boolean isLike, ResponseListener<JBeanBase> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("type", isLike ? "1" : "2");
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/upGameEvaluate", params));
    }

    /**
     * Uses doRequest with false. The DataBean in its reply supplies the updateId that
     * logUpdateDownload and logUpdateInstall send.
     */
    public void checkUpdate(boolean isManual, Activity activity, ResponseListener<JBeanUpdateCheck> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("isManual", isManual ? "1" : "0");
        // 发起请求
        doRequest(activity, listener, JBeanUpdateCheck.class, requestDefault("api/update/check", params), false);
    }

    public void submitCloudApkInfo(Activity activity, String equipId, String appId, BeanCloudApkInfo info,
                                   ResponseListener<JBeanBase> listener) {
        // 构造请求参数，安装包信息只添加有值的字段
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", equipId);
        params.put("app_id", appId);
        // The package name and signature are added only when non-empty, and the version code only
        // when non-zero.
        if (info != null && !TextUtils.isEmpty(info.getPackage_name())) {
            params.put("game_package_name", info.getPackage_name());
        }
        if (info != null && !TextUtils.isEmpty(info.getSignature())) {
            params.put("apk_signature", info.getSignature());
        }
        if (info != null && info.getVersion_code() != 0) {
            params.put("apk_version_code", String.valueOf(info.getVersion_code()));
        }
        // 发起请求
        doRequest(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.updateGameVerUrl(), params), false);
    }

    public void editCloudEquipmentName(Activity activity, String title, String equipId,
                                          ResponseListener<JBeanBase> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("title", title);
        params.put("equip_id", equipId);
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.updateNameUrl(), params));
    }

    /**
     * A null dataBean returns with no request.
     */
    public void logUpdateDownload(JBeanUpdateCheck.DataBean dataBean) {
        // 检查参数是否为空
        if (dataBean == null) {
            return;
        }

        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        // 添加更新ID参数
        params.put("updateId", String.valueOf(dataBean.getUpdateId()));

        // 发起网络请求
        doRequest(null, null, JBeanBase.class,
                requestDefault("api/update/logDownload", params), false);
    }

    /**
     * A null dataBean returns with no request.
     */
    public void logUpdateInstall(JBeanUpdateCheck.DataBean dataBean) {
        // 检查参数是否为空
        if (dataBean == null) {
            return;
        }
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        // 添加更新ID参数
        params.put("updateId", String.valueOf(dataBean.getUpdateId()));
        // 发起网络请求
        doRequest(null, null, JBeanBase.class,
                requestDefault("api/update/logInstall", params),
                false);
    }

    /**
     * The no-argument activeSign calls api/user/activeSign; the overload with num and type calls
     * the beginner endpoint.
     */
    public void activeSign(Activity activity, ResponseListener<JBeanClockIn> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanClockIn.class, requestDefault("api/user/activeSign", getCommonParams()));
    }

    public void getBalance(Activity activity, ResponseListener<JBeanBalance> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanBalance.class, requestDefault("api/user/balance", getCommonParams()));
    }

    public void bindPhone(String phoneNumber, String verificationCode, String countryCode,
                          Activity activity, ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();

        // 添加电话号码、验证码和国家代码到参数中
        params.put("phone", phoneNumber);
        params.put("code", verificationCode);
        params.put("countryCode", countryCode);

        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/bindPhone", params));
    }

    public void cancelAccount(Activity activity, String cancelCode, ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        // 添加取消代码到参数中
        params.put("code", cancelCode);
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/cancelUser", params));
    }

    public void loadCancelTips(Activity activity, ResponseListener<JBeanUserCancelTips> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanUserCancelTips.class, requestDefault("api/user/cancelTip", getCommonParams()));
    }

    /**
     * submitCertification adds cardImg to these same fields.
     */
    public void certifyUser(String realName, String idCardNumber, Activity activity, ResponseListener<JBeanUserCertification> listener) {
        // 创建请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("realName", realName);
        params.put("idCard", idCardNumber);

        // 执行请求
        execute(activity, listener, JBeanUserCertification.class, requestDefault("api/user/certification", params));
    }

    public void changeAvatar(String avatar, Activity activity, ResponseListener<JBeanUser> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        // 添加头像参数
        params.put("avatar", avatar);
        // 发起请求
        execute(activity, listener, JBeanUser.class, requestDefault("api/user/changeAvatar", params));
    }

    /**
     * Sends only token and the image part, without the common parameters, to a relative path via
     * apiService.
     */
    @Deprecated
    public void uploadAvatar(File avatarFile, Activity activity, ResponseListener<JBeanBase> listener) {
        // 构建多部分请求体
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // 添加token参数到请求体
        requestBodyBuilder.addFormDataPart("token", UserMagic.getInstance().getToken());

        // 添加头像文件到请求体
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/*"), avatarFile);
        requestBodyBuilder.addFormDataPart("avatar", avatarFile.getName(), fileRequestBody);

        // 执行请求
        requestObservable(activity, listener, JBeanBase.class, apiService.uploadMultipart("api/user/uploadAvatar", requestBodyBuilder.build()));
    }

    public void changeNickname(String nickname, Activity activity, ResponseListener<JBeanUser> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        // 添加昵称参数
        params.put("nickname", nickname);
        // 发起网络请求
        execute(activity, listener, JBeanUser.class, requestDefault("api/user/changeInfo", params));
    }

    /**
     * beanUserEx must be non-null.
     */
    public void changeUserInfoEx(BeanUserEx beanUserEx, Activity activity, ResponseListener<JBeanUserEx> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        // 添加用户扩展信息参数
        params.put("sex", String.valueOf(beanUserEx.getSex()));
        params.put("birthday", beanUserEx.getBirthday());
        params.put("qq", beanUserEx.getQq());
        // 发起请求
        execute(activity, listener, JBeanUserEx.class, requestDefault("api/user/changeInfoEx", params));
    }

    /**
     * Both passwords go through encryptSecret.
     */
    public void changePassword(String oldPassword, String newPassword, Activity activity, ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("password", encryptSecret(oldPassword));
        params.put("newPassword", encryptSecret(newPassword));
        // 发起请求
        doRequest(activity, listener, JBeanBase.class, requestDefault("api/user/changePassword", params), false);
    }

    public void requestClockIn(Activity activity, ResponseListener<JBeanBalance> listener) {
        // 直接调用 execute 方法
        execute(activity, listener, JBeanBalance.class, requestDefault("api/user/clockIn", getCommonParams()));
    }


    /**
     * This uses the same endpoint as requestClockIn; only the response type differs.
     */
    public void clockIn(Activity activity, ResponseListener<JBeanClockIn> listener) {
        // 执行请求
        execute(activity, listener, JBeanClockIn.class, requestDefault("api/user/clockIn", getCommonParams()));
    }

    public int state;

    /**
     * No converter factory is registered, so services built on this Retrofit have only its
     * built-in raw body types.
     */
    @Override
    public Retrofit createRetrofit(OkHttpClient client, String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

// ------ 未分类 ------

    public void loadGameList(int page, Activity activity, boolean isH5, ResponseListener<JBeanGameList> listener) {
        // Forwards with an empty isDownLoad, which is then left out.
        loadDownloadedGames(page, activity, isH5, "", listener);
    }

    /**
     * showSubTitle must be non-null, since toString is called on it.
     */
    public void loadDownloadedGames(int page, Activity activity, boolean isH5, String isDownLoad, int listRows, Boolean showSubTitle,
                                    ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows + "");
        params.put("isH5", isH5 ? "1" : "0");
        params.put("showSubTitle", showSubTitle.toString());
        if (!TextUtils.isEmpty(isDownLoad)) {
            params.put("isDownLoad", isDownLoad);
        }
        execute(activity, listener, JBeanGameList.class, requestDefault("api/user/downloadedGame", params));
    }

    /**
     * 手机号注册
     */
    public void registerByPhone(String phone, String smsCode, String countryCode, String password,
                                Activity activity, ResponseListener<JBeanUser> listener) {
        // Forwards with null username and email.
        register(phone, smsCode, countryCode, null, null, password, activity, listener);
    }

    /**
     * 用户注册
     */
    public final void register(String phone, String smsCode, String countryCode, String username, String email, String password,
                               Activity activity, ResponseListener<JBeanUser> listener) {
        // Null fields are stored as null entries, and a null password becomes "" through
        // encryptSecret.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("phone", phone);
        params.put("code", smsCode);
        params.put("countryCode", countryCode);
        params.put("username", username);
        params.put("email", email);
        params.put("password", encryptSecret(password));
        params.put("inviterUserId", SharedPreferMagic.getInstance().getInviteCommand());
        // Registration, login and the open-test reminder go through doRequest with
        // false; other calls here use execute.
        doRequest(activity, listener, JBeanUser.class, requestDefault("api/user/register", params), false);
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String smsCode, String countryCode, String password,
                              Activity activity, String question, String answer,
                              ResponseListener<JBeanBase> listener) {
        // Same endpoint as the email resetPassword, plus phone fields and the security answers.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("phone", phone);
        params.put("code", smsCode);
        params.put("countryCode", countryCode);
        params.put("password", encryptSecret(password));
        params.put("question_1", question);
        params.put("answer_1", answer);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/resetPassword", params));
    }

    /**
     * 通过SDK token登录
     */
    public void loginBySdkToken(Activity activity, String sdkToken,
                                ResponseListener<JBeanUser> listener) {
        // Every field except sdkToken is null, so password is sent as "".
        login(activity, null, null, null, null, null, null, null, null, sdkToken, listener);
    }

    /**
     * 搜索推荐
     */
    public void loadSearchLikeGames(Activity activity, int page, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/userSearchLike", params));
    }

    /**
     * password goes through encryptSecret.
     */
    public void setPassword(Activity activity, String password, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("password", encryptSecret(password));
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/setPassword", params));
    }

    /*
     * 解绑手机号
     */
    public void unbindPhone(String phone, String code, String countryCode, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("countryCode", countryCode);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/unbindPhone", params));
    }

    /**
     * 绑定微信
     */
    public void bindWx(Activity activity, String wxCode, ResponseListener<JBeanWxBind> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("wxCode", wxCode);
        execute(activity, listener, JBeanWxBind.class, requestDefault("api/user/wxBind", params));
    }

    /*
     * 获取微信信息登录用户
     */
    public void loginByWx(Activity activity, String accessToken, String openid, ResponseListener<JBeanUser> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("access_token", accessToken);
        params.put("openid", openid);
        execute(activity, listener, JBeanUser.class, requestDefault("api/user/wxLogin", params));
    }

    /*
     * 微信登录绑定手机号
     */
    public void loginByWxBindMobile(Activity activity, String accessToken, String openid, String mobile, String code, String countryCode, ResponseListener<JBeanUser> listener) {
        // The phone number is sent as mobile, not phone.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("access_token", accessToken);
        params.put("openid", openid);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("countryCode", countryCode);
        execute(activity, listener, JBeanUser.class, requestDefault("api/user/wxLoginBindMob", params));
    }

    /**
     * 解绑微信
     */
    public void unbindWx(Activity activity, String password, ResponseListener<JBeanBase> listener) {
        // password goes through encryptSecret.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("password", encryptSecret(password));
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/wxUnbind", params));
    }

    /**
     * 是否设置过登录密码
     */
    public void hasPassword(Activity activity, ResponseListener<JBeanBase> listener) {
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/hasPwd", getCommonParams()));
    }

    /**
     * 获取用户主页信息
     */
    public void loadUserHomePage(String memId, String userfrom, int page, Activity activity,
                                 ResponseListener<JBeanUserHomePage> listener) {
        // memId is sent as userId.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("userId", memId);
        params.put("userFrom", userfrom);
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanUserHomePage.class, requestDefault("api/user/homepage", params));
    }

    /**
     * 提交证件图片实名认证
     */
    public void submitCertification(Activity activity, String cardImg, String realName,
                                    String cardNum, ResponseListener<JBeanUserCertification> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("cardImg", cardImg);
        params.put("realName", realName);
        params.put("idCard", cardNum);
        execute(activity, listener, JBeanUserCertification.class, requestDefault("api/user/imgCertification", params));
    }

    /**
     * 个人首页信息
     */
    public void loadUserIndexInfo(Activity activity, String memId, ResponseListener<BeanUserIndexInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("memId", memId);
        execute(activity, listener, BeanUserIndexInfo.class, requestDefault("api/user/indexInfo", params));
    }

    /**
     * token登录
     */
    public void loadUserInfoByToken(Activity activity, String token, ResponseListener<JBeanUser> listener) {
        // The token is passed in explicitly instead of relying on the current session. The request
        // is built through requestWithOptions with addToken false, so the session token does not
        // replace it, unlike loadUserInfo.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("token", token);
        params.put("returnErr", "1");
        execute(activity, listener, JBeanUser.class, requestWithOptions("api/user/info", params, isBusy, false));
    }

    /**
     * 用户信息
     */
    public void loadUserInfo(boolean returnErr, Activity activity, ResponseListener<JBeanUser> listener) {
        // returnErr goes out as "1" or "0".
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("returnErr", returnErr ? "1" : "0");
        execute(activity, listener, JBeanUser.class, requestDefault("api/user/info", params));
    }

    /**
     * 评论阅读状态
     */
    public void loadCommentReadStatus(Activity activity, ResponseListener<JBeanReadPointStatus> listener) {
        execute(activity, listener, JBeanReadPointStatus.class, requestDefault("api/comment/commentReadStatus", getCommonParams()));
    }

    /**
     * 用户信息扩展
     */
    public void loadUserInfoEx(Activity activity, ResponseListener<JBeanUserEx> listener) {
        // Forwards with showTip false, sending hint=0.
        loadUserInfoEx(false, activity, listener);
    }

    /**
     * 用户信息扩展
     */
    public void loadUserInfoEx(boolean showTip, Activity activity, ResponseListener<JBeanUserEx> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("hint", showTip ? "1" : "0");
        execute(activity, listener, JBeanUserEx.class, requestDefault("api/user/infoEx", params));
    }

    /**
     * 金币任务
     */
    public void loadGoldTasks(Activity activity, ResponseListener<JBeanReadPointStatus> listener) {
        // Parsed as JBeanReadPointStatus, the same bean as loadCommentReadStatus.
        execute(activity, listener, JBeanReadPointStatus.class, requestDefault("api/user/goldTask", getCommonParams()));
    }

    /**
     * 消息通知
     */
    public void loadInform(int page, Activity activity, ResponseListener<JBeanInform> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanInform.class, requestDefault("/api/user/inform", params));
    }

    /**
     * 用户邀请信息统计
     */
    public void loadInviteCount(Activity activity, ResponseListener<JBeanInviteCount> listener) {
        execute(activity, listener, JBeanInviteCount.class, requestDefault("api/user/inviteCount", getCommonParams()));
    }

    /**
     * 邀请好友列表
     */
    public void loadInviteList(int page, Activity activity, ResponseListener<JBeanUserInvite> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanUserInvite.class, requestDefault("api/user/inviteList", params));
    }

    /**
     * 用户邀请好友列表
     */
    public void loadInvitedUsers(int page, Activity activity, ResponseListener<JBeanInvitedUsers> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanInvitedUsers.class, requestDefault("api/user/inviteUsers", params));
    }

    /**
     * 回归用户状态
     */
    public void loadRegressionStatus(Activity activity, ResponseListener<JBeanUserRegression> listener) {
        execute(activity, listener, JBeanUserRegression.class, requestDefault("api/user/isRegressionV1", getCommonParams()));
    }

    /**
     * 账号登录
     */
    public void login(Activity activity,
                                     String username, String password, String phone, String smsCode,
                                     String phoneToken, String countryCode,
                                     ResponseListener<JBeanUser> listener) {
        // Forwards with wxCode, wxInfoId and sdkToken null.
        login(activity, username, password, phone, smsCode,
                phoneToken, countryCode, null, null, null, listener);
    }

    /**
     * @param username     可以使用用户名、邮箱号、手机号登录
     * @param wxCode       微信授权登录从微信取回来的code
     * @param wxInfoId     微信授权登录后台创建的微信信息伪ID
     * @param sdkToken     sdk登录校验token
     */
    public void login(Activity activity, String username, String password,
                      String phone, String smsCode,String phoneToken, String countryCode,
                      String wxCode, String wxInfoId, String sdkToken,
                      ResponseListener<JBeanUser> listener) {
        // Every key is written even when null; password goes through encryptSecret.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("username", username);
        params.put("password", encryptSecret(password));
        params.put("phone", phone);
        params.put("code", smsCode);
        params.put("phoneToken", phoneToken);
        params.put("sdkToken", sdkToken);
        params.put("countryCode", countryCode);
        params.put("wxCode", wxCode);
        params.put("wxInfoId", wxInfoId);
        params.put("inviterUserId", SharedPreferMagic.getInstance().getInviteCommand());
        doRequest(activity, listener, JBeanUser.class, requestDefault("api/user/login", params), false);
    }

    /**
     * 消息中心
     */
    public void loadMessages(int page, Activity activity, ResponseListener<JBeanMsgList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanMsgList.class, requestDefault("api/user/message", params));
    }

    /**
     * 我已订阅
     */
    public void loadSubscribedGames(int page, Activity activity,
                                    ResponseListener<JBeanGameList> listener) {
        // Calls api/user/subscribeGames, not the api/game path used by getSubscribedGames.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanGameList.class, requestDefault("api/user/subscribeGames", params));
    }

    /**
     * 充值记录
     */
    public void loadPayRecords(int page, Activity activity,
                               ResponseListener<com.a3733.gamebox.bean.JBeanPayRecord> listener) {
        // Fully qualified because the imported JBeanPayRecord is the pay.record class.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, com.a3733.gamebox.bean.JBeanPayRecord.class, requestDefault("api/user/payRecord", params));
    }

    /**
     * 平台币记录
     */
    public void loadPtbRecords(int page, Activity activity, ResponseListener<JBeanPtbRecord> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanPtbRecord.class, requestDefault("api/user/ptbRecord", params));
    }

    /**
     * 消息中心已读
     */
    public void markPushMsgRead(Activity activity, String msgId,
                                ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("pushRecordId", msgId);
        execute(activity, listener, JBeanBase.class, requestDefault("/api/user/pushMsgRead", params));
    }

    /**
     * 游戏评分
     */
    public void rateGame(int num, String gameId, Activity activity,
                         ResponseListener<JBeanRating> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("rating", String.valueOf(num));
        execute(activity, listener, JBeanRating.class, requestDefault("api/user/ratingGame", params));
    }

    /**
     * 开启并获取宝箱
     */
    public void openGoldBox(Activity activity, String boxNum,
                            ResponseListener<JBeanClockInHelpOrGold> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("box_num", boxNum);
        execute(activity, listener, JBeanClockInHelpOrGold.class, requestDefault("api/user/getGoldBox", params));
    }

    /**
     * 用户名注册
     */
    public void registerByUsername(String username, String password, Activity activity,
                                   ResponseListener<JBeanUser> listener) {
        // Forwards with phone, code, countryCode and email null.
        register(null, null, null, username, null, password, activity, listener);
    }

    /**
     * 邮箱注册
     */
    public void registerByEmail(String email, String smsCode, String password, Activity activity,
                                ResponseListener<JBeanUser> listener) {
        // smsCode travels as code.
        register(null, smsCode, null, null, email, password, activity, listener);
    }

    // 资讯评论相关接口
    /**
     * 收藏
     *
     * @param status   0取消 1收藏
     */
    public void collectNews(Activity activity, String sourceId,
                            int status, ResponseListener<JBeanBase> listener) {
        // status must be 0 to remove the bookmark or 1 to add it, and is sent as "0" or "1". This
        // call uses requestWithToken with false instead of requestDefault.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", sourceId);
        params.put("status", String.valueOf(status));
        execute(activity, listener, JBeanBase.class, requestWithToken("api/news/collection", params, false));
    }

    /**
     * 点赞
     *
     * @param status   0取消 1点赞
     */
    public void likeNews(Activity activity, String sourceId,
                         int status, ResponseListener<JBeanBase> listener) {
        // Same 0/1 status rule and the same requestWithToken path as collectNews.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", sourceId);
        params.put("status", String.valueOf(status));
        execute(activity, listener, JBeanBase.class, requestWithToken("api/news/like", params, false));
    }

    /**
     * 个人中心
     */
    public void loadMyAccount(Activity activity, ResponseListener<J2411MineData> listener) {
        execute(activity, listener, J2411MineData.class, requestWithToken("api/news/myaccount", getCommonParams(), false));
    }

    /**
     * No listener; the reply is parsed as JBeanBaseBoolean.
     */
    public void recordVideoView(String gameId, Activity activity) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        execute(activity, null, JBeanBaseBoolean.class, requestDefault("api/game/videoViewRecord", params));
    }

    //切换展示徽章
    public void wearBadge(Activity activity, String type_badge_id, String record_id, int type, ResponseListener<BeanBadgeData> listener) {
        // An empty record_id is sent as "0".
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", type_badge_id);
        params.put("record_id", TextUtils.isEmpty(record_id) ? "0" : record_id);
        params.put("type", String.valueOf(type));
        execute(activity, listener, BeanBadgeData.class, requestDefault("api/user_badge/wear", params));
    }

    //限时福利
    public void loadLimitWelfare(Activity activity, ResponseListener<JBeanLimitWelfare> listener) {
        execute(activity, listener, JBeanLimitWelfare.class, requestDefault("api/gold_exchange/exchangeList", getCommonParams()));
    }

    public void raffleWelfare(Activity activity, String ex_info_id, ResponseListener<JBeanReceiveWelfare> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ex_info_id", ex_info_id);
        execute(activity, listener, JBeanReceiveWelfare.class, requestDefault("api/gold_exchange/raffle", params));
    }

// ------ 游戏 ------

    /**
     * 开测提醒
     */
    public void subscribeYyPush(Activity activity, String gameId,
                                ResponseListener<JBeanBase> listener) {
        // Uses doRequest with false.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", gameId);
        doRequest(activity, listener, JBeanBase.class, requestDefault("api/game/yyPush", params), false);
    }

    // ------ 小号相关接口 -------

    /**
     * 修改小号昵称
     */
    public void changeNickname(Activity activity, String xhAccId, String nickName,
                               ResponseListener<JBeanBase> listener) {
        // Renames a sub-account rather than the user.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("xhId", xhAccId);
        params.put("nickname", nickName);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/changeNickName", params));
    }

    /**
     * 小号交易首页
     */
    public void loadTradeIndex(Activity activity, ResponseListener<JBeanXiaoHaoTradeIndex> listener) {
        execute(activity, listener, JBeanXiaoHaoTradeIndex.class, requestDefault("api/xiaohao/tradeIndex", getCommonParams()));
    }

    // ------ 专题 -------

    /**
     * 专题首页
     */
    public void loadZhuantiIndex(int page, Activity activity, ResponseListener<JBeanZhuantiIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanZhuantiIndex.class, requestDefault("api/subject/index", params));
    }

    /**
     * 专题内容
     */
    public void loadZhuantiContent(String zhuantiId, int page, Activity activity,
                                   ResponseListener<JBeanZhuantiContent> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", zhuantiId);
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanZhuantiContent.class, requestDefault("api/subject/items", params));
    }

    /**
     * 获取可转游戏列表
     */
    public void loadZhuanyouGameList(Activity activity, int page, String keyword,
                                     ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanGameList.class, requestDefault("api/zhuanyou/gameList", params));
    }

    /**
     * 获取可转游戏列表（新）
     */
    public void loadZhuanyouGameListNew(Activity activity, int page, String keyword,
                                        ResponseListener<JBeanTransForm> listener) {
        // Same keys as loadZhuanyouGameList, parsed as JBeanTransForm from gameListNew.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanTransForm.class, requestDefault("api/zhuanyou/gameListNew", params));
    }

    /**
     * 获取我的余额
     */
    public void loadZhuanyouBalance(Activity activity, boolean refresh,
                                    ResponseListener<JBeanZhuanyouMyBalance> listener) {
        // refresh goes out as "1" or "0".
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("refresh", refresh ? "1" : "0");
        execute(activity, listener, JBeanZhuanyouMyBalance.class, requestDefault("api/zhuanyou/getBalance", params));
    }

    /**
     * 获取游戏列表及折扣
     */
    public void loadZhuanyouIndex(Activity activity, int page, String keyword, String cateId,
                                  ResponseListener<JBeanTransForm> listener) {
        // cate is added only when cateId is non-empty.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        if (!TextUtils.isEmpty(cateId)) {
            params.put("cate", cateId);
        }
        params.put("keyword", keyword);
        execute(activity, listener, JBeanTransForm.class, requestDefault("api/zhuanyou/index", params));
    }

    /**
     * 转游记录列表
     */
    public void loadZhuanyouRecords(Activity activity, int page, ResponseListener<JBeanZhuanyouRecord> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanZhuanyouRecord.class, requestDefault("api/zhuanyou/record", params));
    }

    /**
     * 转游记录详情-获取可兑换金额
     */
    public void loadZhuanyouRecordSum(Activity activity, String recordId,
                                      ResponseListener<JBeanZhuanyouRecordSum> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("recordId", recordId);
        execute(activity, listener, JBeanZhuanyouRecordSum.class, requestDefault("api/zhuanyou/recordRmb", params));
    }

    /**
     * 获取转游折扣规则列表
     */
    public void loadZhuanyouRules(Activity activity, String gameId,
                                  ResponseListener<JBeanZhuanyouRule> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        execute(activity, listener, JBeanZhuanyouRule.class, requestDefault("api/zhuanyou/rules", params));
    }

    /**
     * 提交转游
     */
    public void submitZhuanyouOrder(Activity activity, String gameId, String area,
                                    String roleName, String roleId, String ruleId,
                                    String contact, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("gameArea", area);
        params.put("gameRoleName", roleName);
        params.put("gameRoleId", roleId);
        params.put("ruleId", ruleId);
        params.put("contact", contact);
        execute(activity, listener, JBeanBase.class, requestDefault("api/zhuanyou/submit", params));
    }

    /**
     * 转游点卡
     */
    public void loadZhuanyouGameCard(Activity activity, String id, ResponseListener<JBeanTransFormDetail> listener) {
        // loadZhuanyouGameCard and loadZhuanyouCoupon send the same gameId to two endpoints.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", id);
        execute(activity, listener, JBeanTransFormDetail.class, requestDefault("api/zhuanyou/GameCard", params));
    }

    /**
     * 转抵用
     */
    public void loadZhuanyouCoupon(Activity activity, String id, ResponseListener<JBeanTransFormDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", id);
        execute(activity, listener, JBeanTransFormDetail.class, requestDefault("api/zhuanyou/zyCoupon", params));
    }

    /**
     * 转游兑换
     */
    public void exchangeZhuanyou(Activity activity, String id, ResponseListener<JBeanTransFormExChange> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanTransFormExChange.class, requestDefault("api/zhuanyou/zydExchange", params));
    }

}

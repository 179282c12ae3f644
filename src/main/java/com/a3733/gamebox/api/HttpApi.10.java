package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;
import com.a3733.cwbgamebox.bean.BeanBadgeData;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.bean.JBeanInviteCount;
import com.a3733.gamebox.bean.JBeanInvitedUsers;
import com.a3733.gamebox.bean.JBeanLimitWelfare;
import com.a3733.gamebox.bean.JBeanMsgList;
import com.a3733.gamebox.bean.JBeanPtbRecord;
import com.a3733.gamebox.bean.JBeanRating;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanTransForm;
import com.a3733.gamebox.bean.JBeanTransFormDetail;
import com.a3733.gamebox.bean.JBeanTransFormExChange;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeanUserInvite;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.JBeanWxBind;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeIndex;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.bean.JBeanZhuanyouRecordSum;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.vest.vest2411.bean.J2411MineData;
import java.util.LinkedHashMap;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Singleton request facade. Every call starts from a fresh getCommonParams() map, adds its own
 * keys, and hands the map to createRequest or a variant. The result goes to doRequest, which ties
 * it to the given Activity and listener.
 */
public class HttpApi extends BaseHttpOkHttp {
    /**
     * Kept as a String because every parameter value is a String. It is the page size for most
     * paged calls; loadSearchLikeGames and the zhuanyou list calls send no listRows key at all.
     */
    public static final String DEFAULT_LIST_ROWS = "20";
    /**
     * Created eagerly when the class loads; callers share this one instance rather than
     * constructing their own.
     */
    public static final HttpApi INSTANCE = new HttpApi();
    public int state;

    @Override
    public Retrofit createRetrofit(OkHttpClient client, String url) {
        // Only the RxJava2 call adapter is registered, so services can return RxJava2 types; no
        // converter factory is added. Retrofit rejects a base URL that has a path but does not end
        // in "/".
        return new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

// ------ 未分类 ------

    public void loadGameList(int page, Activity activity, boolean isH5, ResponseListener<JBeanGameList> listener) {
        loadDownloadedGames(page, activity, isH5, "", listener);
    }

    /**
     * Only isDownLoad is optional here; page, listRows and showSubTitle are always sent.
     */
    public void loadDownloadedGames(int page, Activity activity, boolean isH5, String isDownLoad, int listRows, Boolean showSubTitle,
                                    ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // listRows is sent exactly as given, with no clamping. A value of 0 or a negative number
        // goes out as "0" or "-5".
        params.put("listRows", listRows + "");
        params.put("isH5", isH5 ? "1" : "0");
        // showSubTitle is a boxed Boolean, so null throws a NullPointerException here, before any
        // request is built. It is sent as "true" or "false", unlike isH5, which is sent as "1" or
        // "0".
        params.put("showSubTitle", showSubTitle.toString());
        // Null or empty isDownLoad leaves the key out entirely rather than sending an empty value.
        if (!TextUtils.isEmpty(isDownLoad)) {
            params.put("isDownLoad", isDownLoad);
        }
        doRequest(activity, listener, JBeanGameList.class, createRequest("api/user/downloadedGame", params));
    }

    /**
     * 手机号注册
     */
    public void registerByPhone(String phone, String smsCode, String countryCode, String password,
                                Activity activity, ResponseListener<JBeanUser> listener) {
        // A phone registration passes null for username and email. Those keys are still put into
        // the map, with null values.
        register(phone, smsCode, countryCode, null, null, password, activity, listener);
    }

    /**
     * 用户注册
     */
    public final void register(String phone, String smsCode, String countryCode, String username, String email, String password,
                               Activity activity, ResponseListener<JBeanUser> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("phone", phone);
        params.put("code", smsCode);
        params.put("countryCode", countryCode);
        params.put("username", username);
        params.put("email", email);
        // The password only ever enters the map after encryptSecret; the raw value is never put
        // under "password".
        params.put("password", encryptSecret(password));
        // The invite command is read from shared preferences on every call. Whatever is stored at
        // that moment goes with the request, and login does the same.
        params.put("inviterUserId", SharedPreferMagic.getInstance().getInviteCommand());
        // Registration, login and the open-test reminder go through doRequestWithOption with
        // false; other calls here use plain doRequest.
        doRequestWithOption(activity, listener, JBeanUser.class, createRequest("api/user/register", params), false);
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String smsCode, String countryCode, String password,
                              Activity activity, String question1, String answer1,
                              ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("phone", phone);
        params.put("code", smsCode);
        params.put("countryCode", countryCode);
        // Only the new password is passed through encryptSecret; the security question and answer
        // below are sent as given.
        params.put("password", encryptSecret(password));
        params.put("question_1", question1);
        params.put("answer_1", answer1);
        doRequest(activity, listener, JBeanBase.class, createRequest("api/user/resetPassword", params));
    }

    /**
     * 通过SDK token登录
     */
    public void loginBySdkToken(Activity activity, String sdkToken,
                                ResponseListener<JBeanUser> listener) {
        // Only sdkToken is set. Every credential and WeChat argument is null, but login still puts
        // each of those keys and still calls encryptSecret on the null password.
        login(activity, null, null, null, null, null, null, null, null, sdkToken, listener);
    }

    /**
     * 搜索推荐
     */
    public void loadSearchLikeGames(Activity activity, int page, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        doRequest(activity, listener, JBeanGameList.class, createRequest("api/game/userSearchLike", params));
    }

    public void setPassword(Activity activity, String password, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Same rule as login and register: the password is sent only in its encryptSecret form.
        params.put("password", encryptSecret(password));
        doRequest(activity, listener, JBeanBase.class, createRequest("api/user/setPassword", params));
    }

    /*
     * 解绑手机号
     */
    public void unbindPhone(String phone, String code, String countryCode, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("countryCode", countryCode);
        doRequest(activity, listener, JBeanBase.class, createRequest("api/user/unbindPhone", params));
    }

    /**
     * 绑定微信
     */
    public void bindWx(Activity activity, String wxCode, ResponseListener<JBeanWxBind> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("wxCode", wxCode);
        doRequest(activity, listener, JBeanWxBind.class, createRequest("api/user/wxBind", params));
    }

    /*
     * 获取微信信息登录用户
     */
    public void loginByWx(Activity activity, String accessToken, String openid, ResponseListener<JBeanUser> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("access_token", accessToken);
        params.put("openid", openid);
        doRequest(activity, listener, JBeanUser.class, createRequest("api/user/wxLogin", params));
    }

    /*
     * 微信登录绑定手机号
     */
    public void loginByWxBindMobile(Activity activity, String accessToken, String openid, String mobile, String code, String countryCode, ResponseListener<JBeanUser> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("access_token", accessToken);
        params.put("openid", openid);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("countryCode", countryCode);
        doRequest(activity, listener, JBeanUser.class, createRequest("api/user/wxLoginBindMob", params));
    }

    /**
     * 解绑微信
     */
    public void unbindWx(Activity activity, String password, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Unbinding WeChat needs the account password, sent through encryptSecret like every other
        // password here.
        params.put("password", encryptSecret(password));
        doRequest(activity, listener, JBeanBase.class, createRequest("api/user/wxUnbind", params));
    }

    /**
     * 是否设置过登录密码
     */
    public void hasPassword(Activity activity, ResponseListener<JBeanBase> listener) {
        doRequest(activity, listener, JBeanBase.class, createRequest("api/user/hasPwd", getCommonParams()));
    }

    /**
     * 获取用户主页信息
     */
    public void loadUserHomePage(String memId, String userfrom, int page, Activity activity,
                                 ResponseListener<JBeanUserHomePage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The same member id goes out as "userId" here, but as "memId" in loadUserIndexInfo.
        params.put("userId", memId);
        params.put("userFrom", userfrom);
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        doRequest(activity, listener, JBeanUserHomePage.class, createRequest("api/user/homepage", params));
    }

    /**
     * 提交证件图片实名认证
     */
    public void submitCertification(Activity activity, String cardImg, String realName,
                                    String cardNum, ResponseListener<JBeanUserCertification> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("cardImg", cardImg);
        params.put("realName", realName);
        // cardNum is sent under the key "idCard".
        params.put("idCard", cardNum);
        doRequest(activity, listener, JBeanUserCertification.class, createRequest("api/user/imgCertification", params));
    }

    /**
     * 个人首页信息
     */
    public void loadUserIndexInfo(Activity activity, String memId, ResponseListener<BeanUserIndexInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("memId", memId);
        doRequest(activity, listener, BeanUserIndexInfo.class, createRequest("api/user/indexInfo", params));
    }

    /**
     * token登录
     */
    public void loadUserInfoByToken(Activity activity, String token, ResponseListener<JBeanUser> listener) {
        // The token is passed in explicitly instead of relying on the current session. The request
        // is built against defaultService through createRequestForService with false, unlike
        // loadUserInfo.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("token", token);
        // returnErr is fixed at "1" on this path; loadUserInfo lets the caller choose "1" or "0".
        params.put("returnErr", "1");
        doRequest(activity, listener, JBeanUser.class, createRequestForService("api/user/info", params, defaultService, false));
    }

    /**
     * 用户信息
     */
    public void loadUserInfo(boolean returnErr, Activity activity, ResponseListener<JBeanUser> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("returnErr", returnErr ? "1" : "0");
        doRequest(activity, listener, JBeanUser.class, createRequest("api/user/info", params));
    }

    /**
     * 评论阅读状态
     */
    public void loadCommentReadStatus(Activity activity, ResponseListener<JBeanReadPointStatus> listener) {
        doRequest(activity, listener, JBeanReadPointStatus.class, createRequest("api/comment/commentReadStatus", getCommonParams()));
    }

    /**
     * 用户信息扩展
     */
    public void loadUserInfoEx(Activity activity, ResponseListener<JBeanUserEx> listener) {
        // Defaults showTip to false, so "hint" is sent as "0".
        loadUserInfoEx(false, activity, listener);
    }

    /**
     * 用户信息扩展
     */
    public void loadUserInfoEx(boolean showTip, Activity activity, ResponseListener<JBeanUserEx> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // showTip is sent under the key "hint", as "1" or "0".
        params.put("hint", showTip ? "1" : "0");
        doRequest(activity, listener, JBeanUserEx.class, createRequest("api/user/infoEx", params));
    }

    /**
     * 金币任务
     */
    public void loadGoldTasks(Activity activity, ResponseListener<JBeanReadPointStatus> listener) {
        doRequest(activity, listener, JBeanReadPointStatus.class, createRequest("api/user/goldTask", getCommonParams()));
    }

    /**
     * 消息通知
     */
    public void loadInform(int page, Activity activity, ResponseListener<JBeanInform> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        // This path starts with "/", while most others here do not.
        doRequest(activity, listener, JBeanInform.class, createRequest("/api/user/inform", params));
    }

    /**
     * 用户邀请信息统计
     */
    public void loadInviteCount(Activity activity, ResponseListener<JBeanInviteCount> listener) {
        doRequest(activity, listener, JBeanInviteCount.class, createRequest("api/user/inviteCount", getCommonParams()));
    }

    /**
     * 邀请好友列表
     */
    public void loadInviteList(int page, Activity activity, ResponseListener<JBeanUserInvite> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        doRequest(activity, listener, JBeanUserInvite.class, createRequest("api/user/inviteList", params));
    }

    /**
     * 用户邀请好友列表
     */
    public void loadInvitedUsers(int page, Activity activity, ResponseListener<JBeanInvitedUsers> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        doRequest(activity, listener, JBeanInvitedUsers.class, createRequest("api/user/inviteUsers", params));
    }

    /**
     * 回归用户状态
     */
    public void loadRegressionStatus(Activity activity, ResponseListener<JBeanUserRegression> listener) {
        doRequest(activity, listener, JBeanUserRegression.class, createRequest("api/user/isRegressionV1", getCommonParams()));
    }

    /**
     * 账号登录
     */
    public void loginWithCredentials(Activity activity,
                                     String username, String password, String phone, String smsCode,
                                     String phoneToken, String countryCode,
                                     ResponseListener<JBeanUser> listener) {
        // Leaves wxCode, wxInfoId and sdkToken null; which credential set the server checks
        // depends on which of the given arguments are non-null.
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
        // Every login key is always put, even when its value is null, so the parameter order is
        // the same for every login variant.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("username", username);
        // encryptSecret runs even on WeChat and SDK-token logins, where password is null.
        params.put("password", encryptSecret(password));
        params.put("phone", phone);
        params.put("code", smsCode);
        params.put("phoneToken", phoneToken);
        params.put("sdkToken", sdkToken);
        params.put("countryCode", countryCode);
        params.put("wxCode", wxCode);
        params.put("wxInfoId", wxInfoId);
        params.put("inviterUserId", SharedPreferMagic.getInstance().getInviteCommand());
        doRequestWithOption(activity, listener, JBeanUser.class, createRequest("api/user/login", params), false);
    }

    /**
     * 消息中心
     */
    public void loadMessages(int page, Activity activity, ResponseListener<JBeanMsgList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        doRequest(activity, listener, JBeanMsgList.class, createRequest("api/user/message", params));
    }

    /**
     * 我已订阅
     */
    public void loadSubscribedGames(int page, Activity activity,
                                    ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        doRequest(activity, listener, JBeanGameList.class, createRequest("api/user/subscribeGames", params));
    }

    /**
     * 充值记录
     */
    public void loadPayRecords(int page, Activity activity,
                               ResponseListener<com.a3733.gamebox.bean.JBeanPayRecord> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        doRequest(activity, listener, com.a3733.gamebox.bean.JBeanPayRecord.class, createRequest("api/user/payRecord", params));
    }

    /**
     * 平台币记录
     */
    public void loadPtbRecords(int page, Activity activity, ResponseListener<JBeanPtbRecord> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        doRequest(activity, listener, JBeanPtbRecord.class, createRequest("api/user/ptbRecord", params));
    }

    /**
     * 消息中心已读
     */
    public void markPushMsgRead(Activity activity, String msgId,
                                ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("pushRecordId", msgId);
        // This path starts with "/"; the message id is sent under "pushRecordId".
        doRequest(activity, listener, JBeanBase.class, createRequest("/api/user/pushMsgRead", params));
    }

    /**
     * 游戏评分
     */
    public void rateGame(int num, String gameId, Activity activity,
                         ResponseListener<JBeanRating> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        // The rating is sent exactly as given; no range is checked here.
        params.put("rating", String.valueOf(num));
        doRequest(activity, listener, JBeanRating.class, createRequest("api/user/ratingGame", params));
    }

    /**
     * 开启并获取宝箱
     */
    public void openGoldBox(Activity activity, String boxNum,
                            ResponseListener<JBeanClockInHelpOrGold> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("box_num", boxNum);
        doRequest(activity, listener, JBeanClockInHelpOrGold.class, createRequest("api/user/getGoldBox", params));
    }

    /**
     * 用户名注册
     */
    public void registerByUsername(String username, String password, Activity activity,
                                   ResponseListener<JBeanUser> listener) {
        // A username registration sends no phone, code, country code or email; those keys are put
        // with null values.
        register(null, null, null, username, null, password, activity, listener);
    }

    /**
     * 邮箱注册
     */
    public void registerByEmail(String email, String smsCode, String password, Activity activity,
                                ResponseListener<JBeanUser> listener) {
        // The email registration still sends smsCode under "code", and passes null for phone and
        // country code.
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
        // call uses createRequestWithOption with false instead of createRequest.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", sourceId);
        params.put("status", String.valueOf(status));
        doRequest(activity, listener, JBeanBase.class, createRequestWithOption("api/news/collection", params, false));
    }

    /**
     * 点赞
     *
     * @param status   0取消 1点赞
     */
    public void likeNews(Activity activity, String sourceId,
                         int status, ResponseListener<JBeanBase> listener) {
        // Same 0/1 status rule and the same createRequestWithOption path as collectNews.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", sourceId);
        params.put("status", String.valueOf(status));
        doRequest(activity, listener, JBeanBase.class, createRequestWithOption("api/news/like", params, false));
    }

    /**
     * 个人中心
     */
    public void loadMyAccount(Activity activity, ResponseListener<J2411MineData> listener) {
        // Only the common parameters are sent; the response is parsed as J2411MineData.
        doRequest(activity, listener, J2411MineData.class, createRequestWithOption("api/news/myaccount", getCommonParams(), false));
    }

    /**
     * Passes a null listener, so the caller never sees the response; the request is sent only for
     * its effect on the server.
     */
    public void recordVideoView(String gameId, Activity activity) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        doRequest(activity, null, JBeanBaseBoolean.class, createRequest("api/game/videoViewRecord", params));
    }

    //切换展示徽章
    public void wearBadge(Activity activity, String type_badge_id, String record_id, int type, ResponseListener<BeanBadgeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", type_badge_id);
        // Null or empty record_id is sent as "0", so the key is always present.
        params.put("record_id", TextUtils.isEmpty(record_id) ? "0" : record_id);
        // type is sent as a decimal string, for example 2 becomes "2".
        params.put("type", String.valueOf(type));
        doRequest(activity, listener, BeanBadgeData.class, createRequest("api/user_badge/wear", params));
    }

    //限时福利
    public void loadLimitWelfare(Activity activity, ResponseListener<JBeanLimitWelfare> listener) {
        doRequest(activity, listener, JBeanLimitWelfare.class, createRequest("api/gold_exchange/exchangeList", getCommonParams()));
    }

    public void raffleWelfare(Activity activity, String ex_info_id, ResponseListener<JBeanReceiveWelfare> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ex_info_id", ex_info_id);
        doRequest(activity, listener, JBeanReceiveWelfare.class, createRequest("api/gold_exchange/raffle", params));
    }

// ------ 游戏 ------

    /**
     * 开测提醒
     */
    public void subscribeYyPush(Activity activity, String gameId,
                                ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The game id is sent under "id", not "gameId".
        params.put("id", gameId);
        doRequestWithOption(activity, listener, JBeanBase.class, createRequest("api/game/yyPush", params), false);
    }

    // ------ 小号相关接口 -------

    /**
     * 修改小号昵称
     */
    public void changeNickname(Activity activity, String xhAccId, String nickName,
                               ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The account id is sent under "xhId".
        params.put("xhId", xhAccId);
        params.put("nickname", nickName);
        doRequest(activity, listener, JBeanBase.class, createRequest("api/xiaohao/changeNickName", params));
    }

    /**
     * 小号交易首页
     */
    public void loadTradeIndex(Activity activity, ResponseListener<JBeanXiaoHaoTradeIndex> listener) {
        doRequest(activity, listener, JBeanXiaoHaoTradeIndex.class, createRequest("api/xiaohao/tradeIndex", getCommonParams()));
    }

    // ------ 专题 -------

    /**
     * 专题首页
     */
    public void loadZhuantiIndex(int page, Activity activity, ResponseListener<JBeanZhuantiIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        doRequest(activity, listener, JBeanZhuantiIndex.class, createRequest("api/subject/index", params));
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
        doRequest(activity, listener, JBeanZhuantiContent.class, createRequest("api/subject/items", params));
    }

    /**
     * 获取可转游戏列表
     */
    public void loadZhuanyouGameList(Activity activity, int page, String keyword,
                                     ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // keyword may be null; it is put anyway, and no listRows is sent.
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        doRequest(activity, listener, JBeanGameList.class, createRequest("api/zhuanyou/gameList", params));
    }

    /**
     * 获取可转游戏列表（新）
     */
    public void loadZhuanyouGameListNew(Activity activity, int page, String keyword,
                                        ResponseListener<JBeanTransForm> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        doRequest(activity, listener, JBeanTransForm.class, createRequest("api/zhuanyou/gameListNew", params));
    }

    /**
     * 获取我的余额
     */
    public void loadZhuanyouBalance(Activity activity, boolean refresh,
                                    ResponseListener<JBeanZhuanyouMyBalance> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // refresh is sent as "1" or "0".
        params.put("refresh", refresh ? "1" : "0");
        doRequest(activity, listener, JBeanZhuanyouMyBalance.class, createRequest("api/zhuanyou/getBalance", params));
    }

    /**
     * 获取游戏列表及折扣
     */
    public void loadZhuanyouIndex(Activity activity, int page, String keyword, String cateId,
                                  ResponseListener<JBeanTransForm> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        // cate is added only for a non-empty cateId; null or empty leaves the key out.
        if (!TextUtils.isEmpty(cateId)) {
            params.put("cate", cateId);
        }
        // Putting an existing key into a LinkedHashMap replaces its value but keeps its first
        // position. The order stays keyword, page, then cate.
        params.put("keyword", keyword);
        doRequest(activity, listener, JBeanTransForm.class, createRequest("api/zhuanyou/index", params));
    }

    /**
     * 转游记录列表
     */
    public void loadZhuanyouRecords(Activity activity, int page, ResponseListener<JBeanZhuanyouRecord> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // Sends only the page; no listRows key.
        doRequest(activity, listener, JBeanZhuanyouRecord.class, createRequest("api/zhuanyou/record", params));
    }

    /**
     * 转游记录详情-获取可兑换金额
     */
    public void loadZhuanyouRecordSum(Activity activity, String recordId,
                                      ResponseListener<JBeanZhuanyouRecordSum> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("recordId", recordId);
        doRequest(activity, listener, JBeanZhuanyouRecordSum.class, createRequest("api/zhuanyou/recordRmb", params));
    }

    /**
     * 获取转游折扣规则列表
     */
    public void loadZhuanyouRules(Activity activity, String gameId,
                                  ResponseListener<JBeanZhuanyouRule> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        doRequest(activity, listener, JBeanZhuanyouRule.class, createRequest("api/zhuanyou/rules", params));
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
        // Every order field is put as given, including nulls; nothing is checked here.
        params.put("contact", contact);
        doRequest(activity, listener, JBeanBase.class, createRequest("api/zhuanyou/submit", params));
    }

    /**
     * 转游点卡
     */
    public void loadZhuanyouGameCard(Activity activity, String id, ResponseListener<JBeanTransFormDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The id argument is sent under "gameId".
        params.put("gameId", id);
        doRequest(activity, listener, JBeanTransFormDetail.class, createRequest("api/zhuanyou/GameCard", params));
    }

    /**
     * 转抵用
     */
    public void loadZhuanyouCoupon(Activity activity, String id, ResponseListener<JBeanTransFormDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Same as loadZhuanyouGameCard: the id argument goes out as "gameId".
        params.put("gameId", id);
        doRequest(activity, listener, JBeanTransFormDetail.class, createRequest("api/zhuanyou/zyCoupon", params));
    }

    /**
     * 转游兑换
     */
    public void exchangeZhuanyou(Activity activity, String id, ResponseListener<JBeanTransFormExChange> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Unlike the two calls above, the id here is sent under "id".
        params.put("id", id);
        doRequest(activity, listener, JBeanTransFormExChange.class, createRequest("api/zhuanyou/zydExchange", params));
    }

}

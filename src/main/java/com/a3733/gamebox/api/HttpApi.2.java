package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;
import com.a3733.cwbgamebox.bean.CreateBuyGameOrder;
import com.a3733.cwbgamebox.bean.CreateBuyGameOrder2;
import com.a3733.gamebox.bean.CommonDetailRecdData;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanAllGet;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanGameSubscribe;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.util.encrypt.RsaUtil;
import com.a3733.gamebox.vest.zuhao.bean.ZhBuyGameOrderData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds and sends one request per server endpoint. Each method starts from getCommonParams(),
 * adds its own fields to that LinkedHashMap in insertion order, and hands the result to execute or
 * doRequest with the bean class the JSON reply is parsed into.
 */
public class HttpApi extends BaseHttpOkHttp {

    /**
     * Shared instance; callers go through this field rather than constructing their own.
     */
    public static final HttpApi INSTANCE = new HttpApi();

    public int requestCount;

    public void getUserComments(String userId, int page, Activity activity, ResponseListener<JBeanCommentList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("userId", userId);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/comment/someone", params));
    }

    /**
     * Same as postComment with classId passed as null. LinkedHashMap accepts a null value, so the
     * "classId" key is still present in the map.
     */
    public void postCommentWithoutClass(int rating, String sourceId, String replyOuterId, String replyCommentId, String content, List<String> images, boolean isQuick, boolean installed, Activity activity, ResponseListener<JBeanBase> listener) {
        postComment(null, rating, sourceId, replyOuterId, replyCommentId, content, images, isQuick, installed, activity, listener);
    }

    /**
     * Booleans are sent as the text "true" or "false". The images list is the only field that is
     * dropped rather than put when it has no content.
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

        // A null or empty list leaves the "images" key out entirely instead of sending "[]". One
        // list of two URLs is sent as a single JSON array string such as ["a","b"].
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }

        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/submit", params));
    }

    /**
     * Shares the "api/dynamic/find" endpoint with getAttentionList. Only the bean the reply is
     * parsed into differs, so the server's reply has to fit both beans.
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
     * ticket and randStr are passed through unchanged; this method does not check or build them.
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
     * null. Otherwise the value is encrypted with RsaUtil.publicEncrypt and the public key held
     * inline here.
     */
    public final String encryptSecret(String secret) {
        if (TextUtils.isEmpty(secret)) {
            return "";
        }

        if (isBusy) {
            return secret;
        }

        return RsaUtil.publicEncrypt(secret, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmhp7mF5m6COjZZbt7nxAfLcGm Tbv4gpa3UyAoUBzZpeKwNzXv3nG8xdHtyS0wSKzec5HzJaRkLo7uwuTV6xbBe5qK aC9GjiVioyIfnZdah/K3O8QUfweSC+m+zdQ//SlIvHqKjuTeHmKmMw4trzgKZh8w ZoCItar4caX4VvlLQwIDAQAB");
    }

    /**
     * Reports an event with no Activity and no listener, so no caller is told how the request
     * went. It goes through doRequest directly rather than execute.
     */
    public void reportDebugEvent(int typeId, String detail) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("typeId", String.valueOf(typeId));
        params.put("detail", detail);
        doRequest(null, null, JBeanBase.class, requestDefault("api/event/debug", params), false);
    }

    public void markFeedbackRead(Activity activity, ResponseListener<JBeanBase> listener) {
        execute(activity, listener, JBeanBase.class, requestDefault("web/feedback/feedbackRead", getCommonParams()));
    }

    public void focusUser(Activity activity, String memId, String type, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("memId", memId);
        params.put("type", type);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/focusUser", params));
    }

    public void addGameQuestion(Activity activity, String gameId, String content, String pid, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("content", content);
        params.put("pid", pid);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/addGameQA", params));
    }

    /**
     * When id is null or empty the "id" key is left out, and the request is sent with the common
     * params only.
     */
    public void getRecommendGameDetail(String id, Activity activity, ResponseListener<CommonDetailRecdData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        execute(activity, listener, CommonDetailRecdData.class, requestDefault("v2024/game/detailRecommendGame", params));
    }

    public void getGameCategoryNav(Activity activity, ResponseListener<JBeanGameCateNav> listener) {
        execute(activity, listener, JBeanGameCateNav.class, requestDefault("api/game/cate", getCommonParams()));
    }

    public void getGameClassList(Activity activity, ResponseListener<JBeanGameCateNav> listener) {
        execute(activity, listener, JBeanGameCateNav.class, requestDefault("api/game/getGameClassList", getCommonParams()));
    }

    /**
     * page goes out as its decimal text, e.g. 3 becomes "3". orderType is put as given, null
     * included.
     */
    public void getCouponList(Activity activity, String orderType, int page, ResponseListener<JBeanAllCoupon> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderType", orderType);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanAllCoupon.class, requestDefault("api/coupon/couponList", params));
    }

    /**
     * Same endpoint and params as takeCouponByGameAll. This variant parses the reply only as
     * JBeanBase.
     */
    public void takeCouponByGame(Activity activity, String gameId, String xhId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("xhId", xhId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/coupon/takeByGameId", params));
    }

    /**
     * Same request as takeCouponByGame, but the reply is parsed into JBeanAllGet, so the caller
     * gets the extra fields that bean holds.
     */
    public void takeCouponByGameAll(Activity activity, String gameId, String xhId, ResponseListener<JBeanAllGet> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("xhId", xhId);
        execute(activity, listener, JBeanAllGet.class, requestDefault("api/coupon/takeByGameId", params));
    }

    public void receiveNewbieCoupon(Activity activity, String couponIds, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("couponIds", couponIds);
        execute(activity, listener, JBeanBase.class, requestDefault("v2024/beginner/receiveNewCoupon", params));
    }

    /**
     * A page of 0 leaves the "page" key out, so 0 cannot be sent as an explicit page number. Any
     * other value, negatives included, is sent.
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
     * Order and payment calls use requestWithToken instead of requestDefault; the other calls in
     * this class use requestDefault.
     */
    public void createGameOrder(Activity activity, String gameId, String payWay, ResponseListener<CreateBuyGameOrder> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("payWay", payWay);
        execute(activity, listener, CreateBuyGameOrder.class, requestWithToken("api/game/createBuyGameOrder", params, false));
    }

    /**
     * useWechat true sends payWay "wx"; false always sends "zfb_dmf". No other pay way can be
     * chosen through this method.
     */
    public void createMjbItemOrder(Activity activity, String gameId, String amount, boolean useWechat, ResponseListener<ZhBuyGameOrderData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("payWay", useWechat ? "wx" : "zfb_dmf");
        params.put("amount", amount);
        params.put("game_id", gameId);
        execute(activity, listener, ZhBuyGameOrderData.class, requestWithToken("api/Zhmjb/mjbitem", params, false));
    }

    /**
     * orderId, orderType and payWay are passed through without checks, and the request is built
     * with requestWithToken like the order-creation calls.
     */
    public void getPayUrl(Activity activity, String orderId, String orderType, String payWay, ResponseListener<CreateBuyGameOrder2> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderId", orderId);
        params.put("orderType", orderType);
        params.put("payWay", payWay);
        execute(activity, listener, CreateBuyGameOrder2.class, requestWithToken("pay/api/getPayUrl", params, false));
    }

    public void createXiaoHaoOrder(Activity activity, int recycleId, String rmb, ResponseListener<JBeanXiaoHaoCreateOrder> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("recycleId", String.valueOf(recycleId));
        params.put("rmb", rmb);
        execute(activity, listener, JBeanXiaoHaoCreateOrder.class, requestDefault("api/xiaohao/createOrderJL", params));
    }

    /**
     * secret is run through encryptSecret before it is stored, so a null or empty secret goes out
     * as "". images follow the same non-empty rule as in postComment.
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
     * Identical to createXiaoHaoTrade and uses the same endpoint. The only addition is "playFrom",
     * and it is put only when non-empty.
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

        // An empty playFrom leaves the key out, so this request then matches the one
        // createXiaoHaoTrade builds.
        if (!TextUtils.isEmpty(playFrom)) {
            params.put("playFrom", playFrom);
        }

        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/createTrade", params));
    }

    public void createXiaoHaoAccount(Activity activity, String nickname, String gameId, ResponseListener<JBeanXiaoHaoChooseAccount> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("nickname", nickname);
        execute(activity, listener, JBeanXiaoHaoChooseAccount.class, requestDefault("api/xiaohao/create", params));
    }

    /**
     * Calls doRequest directly instead of execute, like deletePlayingGames, with the same trailing
     * false flag.
     */
    public void deleteCheatCode(Activity activity, int id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        doRequest(activity, listener, JBeanBase.class, requestDefault("v2024/simulator/delCheatCode", params), false);
    }

    public void deleteCommentDraft(Activity activity, int classId, String ids, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("class_id", String.valueOf(classId));
        params.put("ids", ids);
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/delDraft", params));
    }

    public void deleteComment(Activity activity, String sourceId, String commentId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("source_id", sourceId);
        params.put("comment_id", commentId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/delComment", params));
    }

    /**
     * gameIds is sent as one string under "game_ids"; it is not split or joined here.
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

    public void reportBannerStat(Activity activity, String id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanBase.class, requestDefault("api/statistics/banner", params));
    }

    public void reportNewUser(Activity activity, ResponseListener<JBeanBase> listener) {
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/newUser", getCommonParams()));
    }

    public void reportToutiaoStat(Activity activity, String id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanBase.class, requestDefault("api/statistics/toutiao", params));
    }

    public void getRecommendGames(int page, String classId, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("classId", classId);
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/recommend", params));
    }

    /**
     * The reply is parsed into JBeanGameStars rather than JBeanBase.
     */
    public void deleteGameRecords(String gameIds, Activity activity, ResponseListener<JBeanGameStars> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameIds", gameIds);
        execute(activity, listener, JBeanGameStars.class, requestDefault("api/resource/gameRecordDel", params));
    }

    /**
     * Page size is fixed at "20" here and in the other list calls that set listRows themselves.
     */
    public void getGameRecords(int page, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanGameList.class, requestDefault("api/resource/gameRecordList", params));
    }

    public void getSpeedUpGames(int page, String order, String sizeId, Activity activity, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("order", order);
        params.put("sizeId", sizeId);
        execute(activity, listener, JBeanGameList.class, requestDefault("api/game/speedUpList", params));
    }

    public void subscribeGame(String gameId, int status, Activity activity, ResponseListener<JBeanGameSubscribe> listener) {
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

    public void supplySignIn(String gameId, String date, Activity activity, ResponseListener<JBeanGetCardNumber> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("date", date);
        execute(activity, listener, JBeanGetCardNumber.class, requestDefault("api/game_sign_in/supplySign", params));
    }

    /**
     * all is sent as "true" or "false", while getTitleHintsSimple sends "1" to the same endpoint.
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
     * Omits listRows and always sends all as "1", not the "true" text getTitleHints would produce
     * for the same flag.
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

    public void getCategoryThemes(String classId, Activity activity, ResponseListener<JBeanGameCateNav> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        execute(activity, listener, JBeanGameCateNav.class, requestDefault("api/game/getCateTheme", params));
    }

    /**
     * Same "api/game/cate" path as getGameCategoryNav, but this call adds classId and parses the
     * reply as JBeanGameCateSimple.
     */
    public void getCategoryDetail(String classId, Activity activity, ResponseListener<JBeanGameCateSimple> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        execute(activity, listener, JBeanGameCateSimple.class, requestDefault("api/game/cate", params));
    }

    public void getTradeCategories(Activity activity, ResponseListener<JBeanTradeCate> listener) {
        execute(activity, listener, JBeanTradeCate.class, requestDefault("api/game/cateForTrade", getCommonParams()));
    }

    public void checkGameDownload(String gameId, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/checkDown", params));
    }

    /**
     * Passes an empty keyword, so the "keyword" key is never sent from this method.
     */
    public void getGameList(String classId, String type, String theme, int page, Activity activity, ResponseListener<JBeanGameList> listener) {
        getGameListByFilter(classId, type, theme, page, "", activity, listener);
    }

    /**
     * classId is always put, even when null. type, theme and keyword are put only when non-empty.
     * page is always sent, 0 included.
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
     * All three ids travel as decimal text, e.g. status 1 becomes "1".
     */
    public void setXiaoHaoDefault(Activity activity, int appId, int xhId, int status, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("appId", String.valueOf(appId));
        params.put("xhId", String.valueOf(xhId));
        params.put("status", String.valueOf(status));
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/setXhDefault", params));
    }

    /**
     * activity must not be null here, because its package name is read to fill "boxPackageName".
     * Passing null throws a NullPointerException before any request is sent.
     */
    public void getGameDetail(String id, String packageName, Activity activity, ResponseListener<JBeanGameDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // A non-empty id takes precedence, and packageName is then ignored. Only when id is null
        // or empty is packageName put, and then even if it is null itself.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.put("packageName", packageName);
        }

        params.put("boxPackageName", activity.getPackageName());
        execute(activity, listener, JBeanGameDetail.class, requestDefault("api/game/read", params));
    }

}

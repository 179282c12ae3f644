package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.bean.BeanMakeGold;
import com.a3733.gamebox.bean.BeanWelfareCenter;
import com.a3733.gamebox.bean.JBeanAdAndCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanCouponStatus;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanIndexAdConfigExtra;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.bean.JBeanOnline;
import com.a3733.gamebox.bean.JBeanPushAd;
import com.a3733.gamebox.bean.JBeanRsaKey;
import com.a3733.gamebox.bean.JBeanStrategyAddGold;
import com.a3733.gamebox.bean.JBeanTouTiao;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseGame;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeDetail;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct2Info;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealIndex;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealItem;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton client for the app's HTTP endpoints. Every method starts from a fresh
 * getCommonParams() map, adds its own fields and hands the map to requestDefault with a path. The
 * map is a LinkedHashMap, so fields keep the order they are put in.
 */
public class HttpApi extends BaseHttpOkHttp {

    /**
     * Shared instance. Callers use INSTANCE rather than creating their own client.
     */
    public static final HttpApi INSTANCE = new HttpApi();

    public int requestCount;

    /**
     * Page size is fixed at 20. page is sent as its decimal string.
     */
    public void getGameVideoList(String gameId, int page, Activity activity, ResponseListener<JBeanVideoRecommendById> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // listRows is a string constant, so every page request asks for 20 items.
        params.put("listRows", "20");
        params.put("gameId", gameId);
        execute(activity, listener3, JBeanVideoRecommendById.class, requestDefault("api/game/videoList", params));
    }

    public void reportWeChatGameClick(Activity activity, String gameId, ResponseListener<JBeanBase> listener){
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        // Unlike most calls here, this one goes through doRequest with a trailing false instead of
        // execute. Switching it to execute changes which request path is used.
        doRequest(activity, listener, JBeanBase.class, requestDefault("api/game/getWeChatGameReportClick", params), false);
    }

    public void takeWeekWelfare(Activity activity, int type, ResponseListener<JBeanBase> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        execute(activity, listener3, JBeanBase.class, requestDefault("api/week_welfare/take", params));
    }

    public void getWelfareCenter(Activity activity, ResponseListener<BeanWelfareCenter> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, BeanWelfareCenter.class, requestDefault("cwb/index/welfareCenter", params));
    }

    public void getXiaoHaoAllPlayers(Activity activity, int page, String type, String keyword,
                                     ResponseListener<JBeanXiaoHaoAllPlayer> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // type and keyword are put as given, so a null or empty keyword still puts the key.
        params.put("type", type);
        params.put("keyword", keyword);
        execute(activity, listener3, JBeanXiaoHaoAllPlayer.class, requestDefault("api/xiaohao/allPayerList", params));
    }

    public void changeXiaoHaoOrderStatus(Activity activity, String orderId, String status, ResponseListener<JBeanBase> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderId", orderId);
        params.put("status", status);
        execute(activity, listener3, JBeanBase.class, requestDefault("api/xiaohao/changeOrderStatus", params));
    }

    public void changeXiaoHaoRecycleStatus(Activity activity, String recycleId, String status, ResponseListener<JBeanBase> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("recycleId", recycleId);
        params.put("status", status);
        execute(activity, listener3, JBeanBase.class, requestDefault("api/xiaohao/changeRecycleStatus", params));
    }

    public void changeXiaoHaoTradeStatus(Activity activity, String tradeId, String status, ResponseListener<JBeanBase> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);
        params.put("status", status);
        execute(activity, listener3, JBeanBase.class, requestDefault("api/xiaohao/changeTradeStatus", params));
    }

    public void createXiaoHaoOrder(Activity activity, String ssId, String price,
                                   ResponseListener<JBeanXiaoHaoCreateOrder> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ssId", ssId);
        // price is sent exactly as the caller formatted it. No parsing or rounding happens here.
        params.put("price", price);
        execute(activity, listener3, JBeanXiaoHaoCreateOrder.class, requestDefault("api/xiaohao/createOrder", params));
    }

    public void editXiaoHaoTrade(Activity activity, String tradeId, String price, String title,
                                 String gameArea, String desc, String secret, ArrayList<String> images, String smsCode,
                                 String video_url, String specifyUser, String roleName, String playFrom,
                                 ResponseListener<JBeanBase> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);
        params.put("price", price);
        params.put("title", title);
        params.put("gameArea", gameArea);
        params.put("desc", desc);
        // Only this field goes through encryptSecret before sending. Every other field in this
        // request is sent as given.
        params.put("secret", encryptSecret(secret));
        // images is sent as one JSON array string, e.g. ["a.jpg","b.jpg"]. A null or empty list
        // leaves the key out entirely rather than sending "[]".
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        // These three fields are put even when null or empty, so their keys are always in the map.
        params.put("smsCode", smsCode);
        params.put("videoUrl", video_url);
        params.put("specifyUser", specifyUser);
        // roleName and playFrom are added only when non-empty. A null or "" leaves the key out,
        // unlike the fields above.
        if (!TextUtils.isEmpty(roleName)) {
            params.put("roleName", roleName);
        }
        if (!TextUtils.isEmpty(playFrom)) {
            params.put("playFrom", playFrom);
        }
        execute(activity, listener3, JBeanBase.class,
                requestDefault("api/xiaohao/editTrade", params));
    }

    public void editXiaoHaoTradePrice(Activity activity, String ssId, String price, String smsCode, ResponseListener<JBeanBase> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ssId", ssId);
        // The caller supplies smsCode. It is put even if empty.
        params.put("price", price);
        params.put("smsCode", smsCode);
        execute(activity, listener3, JBeanBase.class, requestDefault("api/xiaohao/editTradePrice", params));
    }

    public void getXiaoHaoChooseGameList(Activity activity, int page, String keyword, ResponseListener<JBeanXiaoHaoChooseGame> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("keyword", keyword);
        execute(activity, listener3, JBeanXiaoHaoChooseGame.class, requestDefault("api/xiaohao/gameList", params));
    }

    public void getXiaoHaoManage(Activity activity, int page, String keyword, ResponseListener<JBeanXiaoHaoManage> listener3) {
        // Passes "" for appId, so the appId key is always present, with an empty value.
        getXiaoHaoManageList(activity, page, keyword, "", listener3);
    }
    public void getXiaoHaoManageList(Activity activity, int page, String keyword, String appId, ResponseListener<JBeanXiaoHaoManage> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // Fixed at 20 rows. appId follows keyword in the map's insertion order.
        params.put("listRows", "20");
        params.put("keyword", keyword);
        params.put("appId", appId);
        execute(activity, listener3, JBeanXiaoHaoManage.class, requestDefault("api/xiaohao/manage", params));
    }

    public void getXiaoHaoGameList(Activity activity, int page, String keyword, int tfShow, ResponseListener<JBeanXiaoHaoManage> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("keyword", keyword);
        // tfShow is sent as its decimal string.
        params.put("tfShow", String.valueOf(tfShow));
        execute(activity, listener3, JBeanXiaoHaoManage.class, requestDefault("api/xiaohao/getGameList", params));
    }

    public void getXiaoHaoMyAccounts(Activity activity, String gameId, String type, String showRmb, int page,
                                     ResponseListener<JBeanXiaoHaoChooseAccount> listener3) {
        // Passes null for winWay, so the getRole key is still put, with a null value.
        getXiaoHaoMyAccountList(activity, gameId, type, showRmb, null, page, listener3);
    }

    public void getXiaoHaoMyAccountList(Activity activity, String gameId, String type, String showRmb, String winWay, int page,
                                     ResponseListener<JBeanXiaoHaoChooseAccount> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("showRmb", showRmb);
        // The winWay argument is sent under the key getRole.
        params.put("getRole", winWay);
        params.put("page", String.valueOf(page));
        params.put("type", type);
        execute(activity, listener3, JBeanXiaoHaoChooseAccount.class, requestDefault("api/xiaohao/myList", params));
    }

    public void getXiaoHaoMyOrderList(Activity activity, int page, String status, ResponseListener<JBeanXiaoHaoOrder> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // status is passed through as a string, e.g. whatever filter value the caller uses.
        params.put("status", status);
        execute(activity, listener3, JBeanXiaoHaoOrder.class, requestDefault("api/xiaohao/myOrderList", params));
    }

    public void getXiaoHaoMyRecycleList(Activity activity, int page, ResponseListener<JBeanXiaoHaoMyRecycle> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // Only page is added. No status or listRows fields.
        execute(activity, listener3, JBeanXiaoHaoMyRecycle.class, requestDefault("api/xiaohao/myRecycleList", params));
    }

    public void getXiaoHaoMyTradeList(Activity activity, int page, String status, ResponseListener<JBeanXiaoHaoTrade> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("status", status);
        execute(activity, listener3, JBeanXiaoHaoTrade.class, requestDefault("api/xiaohao/myTradeList", params));
    }

    public void getXiaoHaoPaySum(Activity activity, String xhId, String type, ResponseListener<JBeanXiaoHaoPaySum> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("xhId", xhId);
        params.put("type", type);
        execute(activity, listener3, JBeanXiaoHaoPaySum.class, requestDefault("api/xiaohao/paySum", params));
    }

    public void getXiaoHaoPayUrl(Activity activity, String orderId, String orderType, ResponseListener<JBeanXiaoHaoPayUrl> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("orderId", orderId);
        // orderType is passed through unchanged next to orderId.
        params.put("orderType", orderType);
        execute(activity, listener3, JBeanXiaoHaoPayUrl.class, requestDefault("api/xiaohao/payUrl", params));
    }

    public void recycleXiaoHao(Activity activity, String xhId, String recyclePtb, String gameArea,
                               String smsCode, String secret, String roleName, ResponseListener<JBeanBase> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("xhId", xhId);
        params.put("recyclePtb", recyclePtb);
        params.put("smsCode", smsCode);
        params.put("gameArea", gameArea);
        // secret and roleName are put as given, with no emptiness check, so their keys are always
        // present.
        params.put("secret", secret);
        params.put("roleName", roleName);
        // type is "2" when ConfigsMagic reports isHw(), otherwise "1". It is computed on every
        // call.
        params.put("type", ConfigsMagic.getInstance().isHw() ? "2" : "1");
        execute(activity, listener3, JBeanBase.class, requestDefault("api/xiaohao/recycle", params));
    }

    public void redeemXiaoHao(Activity activity, String recycleId, String redeemPrice, ResponseListener<JBeanBase> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("recycleId", recycleId);
        // redeemPrice is sent as the caller's string.
        params.put("redeemPrice", redeemPrice);
        execute(activity, listener3, JBeanBase.class, requestDefault("api/xiaohao/redeem", params));
    }

    public void getXiaoHaoTradeDetail(Activity activity, String tradeId, ResponseListener<JBeanXiaoHaoTradeDetail> listener3) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);
        execute(activity, listener3, JBeanXiaoHaoTradeDetail.class, requestDefault("api/xiaohao/tradeItem", params));
    }

    public void getNewGameList2(Activity activity, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Sends only the common params, with no paging fields.
        execute(activity, listener, BeanGameList.class, requestDefault("/v2024/game/newGame", params));
    }

    public void getSettingExtra(Activity activity, boolean startup, boolean retry, String useEwm, ResponseListener<JBeanIndexExtra> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // startup and retry go out as "true"/"false".
        params.put("startup", String.valueOf(startup));
        params.put("retry", String.valueOf(retry));
        // useEwm is put as given. A null value still creates the key.
        params.put("use_ewm", useEwm);
        params.put("fit", String.valueOf(SharedPreferMagic.getInstance().getFit()));
        // Sent with doRequest and false, like requestSettingInit, not with execute. The parameters
        // match requestSettingInit field for field. Only the endpoint differs (extra vs init), so
        // edits to one usually belong in both.
        doRequest(activity, listener, JBeanIndexExtra.class, requestDefault("v2025/Setting/extra", params), false);
    }

    public void getNewsDetail(String id, Activity activity, ResponseListener<JBeanNewsDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanNewsDetail.class, requestDefault("api/news/read", params));
    }

    public void getGameNewsList(Activity activity, String gameId, int type, int page, ResponseListener<JBeanNewsList> listener) {
        // Defaults to 20 rows per page. Use getGameNewsListWithRows for another size.
        getGameNewsListWithRows(activity, gameId, type, page, "20", listener);
    }

    public void getGameNewsListByOverdue(Activity activity, String gameId, int type, int page, String listRows, int isOverdue,
                                         ResponseListener<JBeanNewsList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        // isOverdue is sent as its decimal string, e.g. 1 becomes "1". It is the only field that
        // sets this request apart from getGameNewsListWithRows on the same endpoint.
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

    public void getNewsHotList(Activity activity, String classId, String title, int page, ResponseListener<JBeanNewsMessage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("title", title);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanNewsMessage.class, requestDefault("api/news/hotList", params));
    }

    public void getNewsIndex(String gameTitle, String classId, int page, Activity activity, ResponseListener<JBeanNewsList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameTitle", gameTitle);
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanNewsList.class, requestDefault("api/news/index", params));
    }

    public void getNewsMessage(Activity activity, String classId, int page, ResponseListener<JBeanNewsMessage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(activity, listener, JBeanNewsMessage.class, requestDefault("api/news/message", params));
    }

    public void obtainRebateAward(Activity activity, String activityId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("activityId", activityId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/rebate/obtainAward", params));
    }

    public void setCommentRead(Activity activity, ResponseListener<JBeanBase> listener) {
        // No fields beyond the common params.
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/setCommentRead", getCommonParams()));
    }

    public void getIndexPushAd(Activity activity, ResponseListener<JBeanPushAd> listener) {
        execute(activity, listener, JBeanPushAd.class, requestDefault("api/index/ad", getCommonParams()));
    }

    public void getAdAndCoupon(Activity activity, ResponseListener<JBeanAdAndCoupon> listener) {
        execute(activity, listener, JBeanAdAndCoupon.class, requestDefault("api/index/adAndCoupon", getCommonParams()));
    }

    public void reportAdInfo(Activity activity, List<Map<String, String>> adInfo, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (adInfo != null && !adInfo.isEmpty()) {
            // adInfo is serialized as one JSON array of objects, e.g. [{"id":"3"}]. A null or
            // empty list leaves the key out, so only the common params are sent.
            params.put("adInfo", gson.toJson(adInfo));
        }
        execute(activity, listener, JBeanBase.class, requestDefault("api/index/adInfo", params));
    }

    public void getSettingInit(Activity activity, String useEwm, ResponseListener<JBeanIndexExtra> listener) {
        // Shorthand for a non-startup, non-retry call: sends startup=false and retry=false.
        requestSettingInit(activity, false, false, useEwm, listener);
    }

    public void requestSettingInit(Activity activity, boolean startup, boolean retry, String useEwm, ResponseListener<JBeanIndexExtra> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Booleans go out as "true"/"false" via String.valueOf, not as "1"/"0" like returnErr in
        // checkSvip.
        params.put("startup", String.valueOf(startup));
        params.put("retry", String.valueOf(retry));
        params.put("use_ewm", useEwm);
        // fit is read from SharedPreferMagic at call time, so each request carries the current
        // stored value.
        params.put("fit", String.valueOf(SharedPreferMagic.getInstance().getFit()));
        // Same doRequest path with false as getSettingExtra. Keep the two methods' parameters in
        // step.
        doRequest(activity, listener, JBeanIndexExtra.class, requestDefault("v2025/Setting/init", params), false);
    }

    public void getIndexAdConfig(Activity activity, ResponseListener<JBeanIndexAdConfigExtra> listener) {
        execute(activity, listener, JBeanIndexAdConfigExtra.class, requestDefault("api/index/getAd", getCommonParams()));
    }

    public void getDownActivity(Activity activity, ResponseListener<JBeanHomeDownAct> listener) {
        execute(activity, listener, JBeanHomeDownAct.class, requestDefault("api/index/getDownActivity", getCommonParams()));
    }

    /**
     * Same endpoint as getDownActivityInfo. Only the bean the response is parsed into differs.
     */
    public void getDownActivity2Info(Activity activity, int id, ResponseListener<JBeanHomeDownAct2Info> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        execute(activity, listener, JBeanHomeDownAct2Info.class, requestDefault("api/index/getDownActivityInfo", params));
    }

    /**
     * Shares its path with getDownActivity2Info but parses into JBeanHomeDownActInfo.
     */
    public void getDownActivityInfo(Activity activity, int id, ResponseListener<JBeanHomeDownActInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        execute(activity, listener, JBeanHomeDownActInfo.class, requestDefault("api/index/getDownActivityInfo", params));
    }

    public void receivePrize(Activity activity, int id, String xhId, ResponseListener<JBeanCardDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        // xh_id is added only when non-empty, and under a snake_case key, unlike xhId in the other
        // requests.
        if (!TextUtils.isEmpty(xhId)) {
            params.put("xh_id", xhId);
        }
        execute(activity, listener, JBeanCardDetail.class, requestDefault("api/index/receiveRrize", params));
    }

    public void getWeekWelfareIndex(Activity activity, ResponseListener<JBeanHomeWeekWealIndex> listener) {
        execute(activity, listener, JBeanHomeWeekWealIndex.class, requestDefault("api/week_welfare/index", getCommonParams()));
    }

    public void getWeekWelfareItem(Activity activity, int type, ResponseListener<JBeanHomeWeekWealItem> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // String concatenation gives the same text as String.valueOf, e.g. 2 becomes "2".
        params.put("type", "" + type);
        execute(activity, listener, JBeanHomeWeekWealItem.class, requestDefault("api/week_welfare/item", params));
    }

    public void getIndexIndex(int page, Activity activity, ResponseListener<JBeanIndexIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // v is fixed at "1" for every page.
        params.put("v", "1");
        execute(activity, listener, JBeanIndexIndex.class, requestDefault("api/index/index", params));
    }

    public void getHomePageNew(Activity activity, String useEwm, int page, ResponseListener<JBeanHomePage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Carries the same fixed v=1 as getIndexIndex and getHomePageV2.
        params.put("v", "1");
        params.put("page", String.valueOf(page));
        params.put("use_ewm", useEwm);
        execute(activity, listener, JBeanHomePage.class, requestDefault("api/index/indexNew", params));
    }

    public void getHomePageV2(Activity activity, int page, ResponseListener<JBeanHomePage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("v", "1");
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanHomePage.class, requestDefault("api/index/indexV2", params));
    }

    public void getOnlineList(Activity activity, int page, ResponseListener<JBeanOnline> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Only page is added. No listRows is sent here, unlike the other paged lists.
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
        // 20 rows per page, as in the other list calls.
        params.put("listRows", "20");
        execute(activity, listener, JBeanGameList.class, requestDefault("api/integral/apps", params));
    }

    public void reportInstalledApps(Activity activity, List<BeanMakeGold> apps, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // apps is always serialized, even when empty: an empty list sends "[]" and a null list
        // sends "null".
        params.put("apps", gson.toJson(apps));
        execute(activity, listener, JBeanBase.class, requestDefault("api/integral/installedApps", params));
    }

    public void checkSvip(boolean returnErr, Activity activity, ResponseListener<JBeanUser> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Sent as "1" or "0", not as "true"/"false".
        params.put("returnErr", returnErr ? "1" : "0");
        execute(activity, listener, JBeanUser.class, requestDefault("api/user/memIsSvip", params));
    }

    public void checkPlayGame(Activity activity, String gameId, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/isPlayGame", params));
    }

    public void checkCoupon(Activity activity, String xhId, String couponId, String gameId, ResponseListener<JBeanCouponStatus> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // All three ids are put even when null or empty, so the keys are always present.
        params.put("xhId", xhId);
        params.put("couponId", couponId);
        params.put("gameId", gameId);
        execute(activity, listener, JBeanCouponStatus.class, requestDefault("api/coupon/checkCoupon", params));
    }

    public void addStrategyGold(Activity activity, String ruleId, ResponseListener<JBeanStrategyAddGold> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // ruleId is the only field beyond the common params.
        params.put("ruleId", ruleId);
        execute(activity, listener, JBeanStrategyAddGold.class, requestDefault("api/main_game/addGold", params));
    }
}

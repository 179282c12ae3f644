package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;
import com.a3733.cwbgamebox.bean.BeanClassify;
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll;
import com.a3733.cwbgamebox.bean.BeanHmyPlayTime;
import com.a3733.cwbgamebox.bean.BeanToolbox;
import com.a3733.cwbgamebox.bean.BeanTransactionCenter;
import com.a3733.cwbgamebox.bean.BeanUserInfoExt;
import com.a3733.cwbgamebox.bean.HmyGameConfigBean;
import com.a3733.cwbgamebox.bean.UserPaySumData;
import com.a3733.gamebox.bean.BeanCheckAccount;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.bean.BeanHomeCollectIndex;
import com.a3733.gamebox.bean.BeanUpHomeTab;
import com.a3733.gamebox.bean.BeanUpRankingTab;
import com.a3733.gamebox.bean.BeanUpTab;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanGameSubscribe;
import com.a3733.gamebox.bean.JBeanGoldDial;
import com.a3733.gamebox.bean.JBeanGoldRaffle;
import com.a3733.gamebox.bean.JBeanGoldWon;
import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.bean.JBeanStrategyCpsDetail;
import com.a3733.gamebox.bean.JBeanStrategyDetail;
import com.a3733.gamebox.bean.JBeanStrategyGame;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.bean.JBeanStrategyNewsList;
import com.a3733.gamebox.bean.JBeanTransForm;
import com.a3733.gamebox.bean.JBeanVideoRecommend;
import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.bean.JBeanXiaoHaoStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoVideo;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayDetail;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayList;
import com.a3733.gamebox.bean.uc.JBeantTotalDayGold;
import com.a3733.gamebox.vest.vest2411.bean.J2411HomeList;
import com.a3733.gamebox.vest.vest24112.bean.J24112SearchData;
import com.a3733.gamebox.vest.zuhao.bean.ZhDetailData;
import java.util.LinkedHashMap;

/**
 * Request builder for the app's HTTP endpoints. Each method starts from getCommonParams(), adds
 * its own keys and passes a relative path plus a response class to execute or doRequest. The class
 * argument must match the listener's type parameter, so change both together when an endpoint
 * moves to another bean. Key spelling differs between endpoints (listRows vs list_rows, mgId vs
 * game_id), so each key must stay exactly as written for its path.
 */
public class HttpApi extends BaseHttpOkHttp {

    /**
     * Shared instance, created once when the class is first loaded. None of the methods shown here
     * read or write instance fields; each one builds its own local parameter map.
     */
    public static final HttpApi INSTANCE = new HttpApi();
    public int requestCount;


    /**
     * Sends only the common parameters.
     */
    public void getStrategyCategories(Activity activity, ResponseListener<JBeanStrategyCate> listener) {
        execute(activity, listener, JBeanStrategyCate.class,
                requestDefault("api/info_package/cate", getCommonParams()));
    }

    /**
     * isInfo selects infoDetail or newsDetail, and both paths get the same "id" key. The long is
     * sent as decimal text, so an id of 1024 goes out as "1024".
     */
    public void getStrategyDetail(Activity activity, long id, boolean isInfo, ResponseListener<JBeanStrategyDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id + "");
        String url = isInfo ? "api/info_package/infoDetail" : "api/info_package/newsDetail";
        execute(activity, listener, JBeanStrategyDetail.class,
                requestDefault(url, params));
    }

    public void getCpsStrategyDetail(Activity activity, String newsId, ResponseListener<JBeanStrategyCpsDetail> listener) {
        // The caller's newsId is sent as given, without an empty check, to the main_game/detail
        // path.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("newsId", newsId);
        execute(activity, listener, JBeanStrategyCpsDetail.class,
                requestDefault("api/main_game/detail", params));
    }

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
        // Keys are put in this order after the common ones, since LinkedHashMap keeps insertion
        // order. mgId and tagId are sent even when null or empty.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("mgId", mgId);
        params.put("tagId", tagId);
        execute(activity, listener, JBeanStrategyNewsList.class,
                requestDefault("api/main_game/newsList", params));
    }

    /**
     * isInfo selects infoList or newsList, with the same parameters for both.
     */
    public void getStrategyList(
            Activity activity,
            boolean isInfo, String id, String keyword,
            int page, int listRows,
            ResponseListener<JBeanStrategyList> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        // id and keyword are left out entirely when null or empty, because TextUtils.isEmpty
        // covers both cases. page and listRows are always sent.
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
        // trial_id is sent as given.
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
        // The page size is fixed at 20 here; only the page number comes from the caller.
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
        // This goes through doRequest with a false flag rather than execute, as do
        // getWechatBindInfo, getTopTab, getHmyGameConfig and reportHmyPlayTime. Switching a call
        // to the other path changes how it is sent.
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
        // Unlike getStrategyList, from and id are skipped only when null. An empty string is still
        // sent, as an empty value.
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
        // type is sent as the raw string the caller passes; the page number is sent as decimal
        // text.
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
        execute(activity, listener, BeanUpRankingTab.class,
                requestDefault("v2024/game/tabUpRanking", getCommonParams()));
    }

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
        // user_id is passed as given. This method has no check that the user is signed in.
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
        // Note the parameter order: the two ids come before activity. The key names are camelCase
        // for this endpoint.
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
        // All five keys are always present, and each value is passed through unchanged, including
        // null or empty. Both the date format and the role format are whatever the caller
        // supplies.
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
        // The page size is fixed at 10. keyword is sent even when empty. Like the other news calls
        // and getZhDetail, this builds through requestWithToken with false rather than
        // requestDefault.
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
        // isCollection true reads collection_list and false reads like_list. Both responses are
        // parsed into the same J2411HomeList.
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
        // Same fixed page size of 10 as searchNews, but with a different path and response bean.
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
        // Both times are sent as the decimal text of the given long, e.g. 1700000000 becomes
        // "1700000000". Nothing here checks that firstTime is not after nowTime.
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
        // isFirst is sent as decimal text under is_first, e.g. 1 becomes "1". getTopicIndex uses
        // the same key.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("is_first", String.valueOf(isFirst));
        execute(activity, listener, UpHomeSelectIndex.class, requestDefault("cwb/index/index", params));
    }

    /*
     * 获取首页tab
     */
    public void getTopTab(Activity activity, ResponseListener<BeanUpHomeTab> listener) {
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
        LinkedHashMap<String, String> params = getCommonParams();
        // page is sent only for type 1 or 3. first_time is sent only for type 0 or 3. Type 2, or
        // any other value, sends neither key, so type 3 is the only value that carries both.
        if (type == 3 || type == 1) {
            params.put("page", String.valueOf(page));
        }

        // The page size is fixed at 10 and uses the snake_case key list_rows.
        params.put("list_rows", "10");
        if (type == 3 || type == 0) {
            params.put("first_time", String.valueOf(firstTime));
        }

        // now_time, type and new_game go out for every type, so the server always sees which
        // branch was taken.
        params.put("now_time", String.valueOf(nowTime));
        params.put("type", String.valueOf(type));
        params.put("new_game", String.valueOf(newGame));
        execute(activity, listener, BeanGameList.class,
                requestDefault("cwb/index/gameScreenList", params));
    }

    /**
     * Same request as getGameScreenList with new_game fixed to 0.
     */
    public void getGameScreenListDefault(Activity activity,
                                         int page,
                                         int type,
                                         long firstTime,
                                         long nowTime,
                                         ResponseListener<BeanGameList> listener) {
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
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // is_h5 is always "1" and the page size is always 20; callers cannot change either.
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

    /**
     * game_id is the game whose UP owner's other games are listed. Only page varies across calls.
     */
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
        // This uses the api/game/webRanking path. getWebRankingBySon and getWebRankingDefault use
        // the v2024 path instead.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("api/game/webRanking", params));
    }

    public void getWebRankingBySon(Activity activity, String type, int son_id, int page, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        // son_id is left out when 0, so 0 means "no sub-filter". Any other value, including a
        // negative one, is sent as decimal text.
        if (son_id != 0) {
            params.put("son_id", String.valueOf(son_id));
        }

        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanGameList.class,
                requestDefault("/v2024/game/webRanking", params));
    }

    /**
     * This always passes son_id 0, so its requests never carry son_id. It still hits the v2024
     * path, not the one used by getWebRanking.
     */
    public void getWebRankingDefault(Activity activity, String type, int page, ResponseListener<BeanGameList> listener) {
        getWebRankingBySon(activity, type, 0, page, listener);
    }
    /*========================= 游戏 end =========================*/

    public void getUpList(Activity activity, String tabId, int page, ResponseListener<BeanGameList> listener) {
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
        // Every string value is put without a null check. Note that the signature takes gameId
        // before tradeId, while the puts run tradeId first. Both are Strings, so swapped arguments
        // compile without error.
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
        // tradeId is sent as given; the response is a status, not a list, so there is no page key.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", tradeId);

        execute(activity, listener, JBeanXiaoHaoStatus.class,
                requestDefault("api/xiaohao/tradeStatus", params));
    }

    public void getXiaoHaoVideo(Activity activity, int page, String xhId, ResponseListener<JBeanXiaoHaoVideo> listener) {
        // This is paged by page and filtered by xhId under the camelCase key used by the other
        // xiaohao endpoints.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("xhId", xhId);

        execute(activity, listener, JBeanXiaoHaoVideo.class,
                requestDefault("api/xiaohao/getXiaoHaoVideo", params));
    }

    public void getZhDetail(Activity activity, String id, ResponseListener<ZhDetailData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // String.valueOf on a String returns the same text. A null id becomes the four-character
        // text "null" instead of a null value.
        params.put("id", String.valueOf(id));
        execute(activity, listener, ZhDetailData.class,
                requestWithToken("api/Zhmjb/getGameDetails", params, false));
    }

    /*========================= 我的小号 end =======================*/

    /*========================= 游戏转游 start ======================*/
    public void getTransferBalance(Activity activity, ResponseListener<JBeanTransForm> listener) {
        execute(activity, listener, JBeanTransForm.class,
                requestDefault("api/zhuanyou/getBal", getCommonParams()));
    }
    /*========================= 游戏转游 end ========================*/

    /*========================= 金币转盘  start =====================*/
    public void getGoldDialList(Activity activity, ResponseListener<JBeanGoldDial> listener) {
        execute(activity, listener, JBeanGoldDial.class,
                requestDefault("api/gold_dial/goldDialList", getCommonParams()));
    }

    public void getGoldRaffle(Activity activity, int id, ResponseListener<JBeanGoldRaffle> listener) {
        // The int argument named id is sent under the key "type", not "id".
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
        // keyword is sent as given, with no empty check.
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
        // game_id is sent as given. This reaches the cloud/sdk path through doRequest rather than
        // execute.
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
        // report_type is sent as the decimal text of reportType. once_token and game_name are
        // passed through unchanged, including null.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("once_token", onceToken);
        params.put("game_name", gameName);
        params.put("report_type", String.valueOf(reportType));
        doRequest(activity, listener, BeanHmyPlayTime.class,
                requestDefault("cloud/sdk/reportPlay", params), false);
    }


    /**
     * Here page comes before activity, unlike most methods in this class. The page size is fixed
     * at 20.
     */
    public void getVideoRecommend(int page, Activity activity, ResponseListener<JBeanVideoRecommend> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(20));
        execute(activity, listener, JBeanVideoRecommend.class,
                requestDefault("api/game/getVideoList", params));
    }
}

package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.bean.BeanApkInfo;
import cn.melsavio.libraries.http.HttpGetRequest;
import cn.melsavio.libraries.http.RequestCallback;
import com.a3733.cwbgamebox.bean.BeanClassifyCateGames;
import com.a3733.cwbgamebox.bean.BeanCouponDilate;
import com.a3733.cwbgamebox.bean.BeanCouponUsageDetails;
import com.a3733.cwbgamebox.bean.BeanGameClassName;
import com.a3733.cwbgamebox.bean.BeanHotSearch;
import com.a3733.cwbgamebox.bean.BeanIndexAdPop;
import com.a3733.cwbgamebox.bean.BeanIndexDialog;
import com.a3733.cwbgamebox.bean.BeanMyGameWelfare;
import com.a3733.cwbgamebox.bean.BeanSignIn;
import com.a3733.cwbgamebox.bean.JBeanToolBoxIndex;
import com.a3733.cwbgamebox.bean.SimulatorConfigBean;
import com.a3733.gamebox.bean.BeanGameClassId;
import com.a3733.gamebox.bean.BeanGameLibraryIndex;
import com.a3733.gamebox.bean.BeanGameLibraryMore;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.bean.BeanHomeCollectIndex;
import com.a3733.gamebox.bean.BeanPics;
import com.a3733.gamebox.bean.BeanUpDrafts;
import com.a3733.gamebox.bean.BeanUpHomeTab;
import com.a3733.gamebox.bean.BeanUpLoader;
import com.a3733.gamebox.bean.BeanUpRes;
import com.a3733.gamebox.bean.CouponCenterData;
import com.a3733.gamebox.bean.FloatingQuestionData;
import com.a3733.gamebox.bean.JBeanActionList;
import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanFastComment;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanGameDetailExtraInfo;
import com.a3733.gamebox.bean.JBeanGameInfo;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.bean.JBeanStrategyTagSet;
import com.a3733.gamebox.bean.SGameInfo;
import com.a3733.gamebox.bean.UpGameMoreData;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.bean.pay.record.JBeanPayRecord;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.vest.vest2411.bean.J2411HomeList;
import com.a3733.gamebox.vest.vest2411.bean.J2411NewsStrategyData;
import com.a3733.gamebox.vest.zuhao.bean.MyZhListData;
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData;
import com.a3733.gamebox.vest.zuhao.bean.ZhListData;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * API calls for the game box. Each method starts from getCommonParams(), adds its own keys, and
 * passes the built request to execute or doRequest together with the bean class that the response
 * is parsed into. The params are LinkedHashMaps, so keys keep insertion order: common keys first,
 * then the ones added here. Putting a key that is already present replaces its value in place.
 */
public class HttpApi extends BaseHttpOkHttp {

    /**
     * Shared instance. requestCount is an instance field, so every caller going through INSTANCE
     * shares the same first-page counter.
     */
    public static final HttpApi INSTANCE = new HttpApi();

    public void loadCollectInfo(Activity activity, String id, ResponseListener<BeanHomeCollectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, BeanHomeCollectIndex.class,
                requestDefault("api/collect/getUpCollectInfo", params));
    }


    public void loadCollectList(Activity activity, int page, String order_type, ResponseListener<BeanHomeCollectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();

        params.put("order_type", order_type);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanHomeCollectIndex.class,
                requestDefault("api/collect/getUpCollectList", params));
    }


    /**
     * Counts first-page loads of cloud/Game/index made through this object and is sent as tj_page.
     * It only ever increases; nothing here resets it.
     */
    public int requestCount;
    /**
     * Maps the caller's 1-based page onto the page/paging pair the server expects. The first page
     * is sent as page=1, paging=1. Any later page is sent one lower, with paging equal to the
     * caller's page capped at 3. So page 2 gives page=1, paging=2; page 3 gives page=2, paging=3;
     * page 6 gives page=5, paging=3. Page 0 or below is not rejected: page 0 gives page=-1,
     * paging=0.
     */
    public void loadHomeSelectIndex(Activity activity, String id, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        // tmp keeps the caller's original page. page itself is decremented below, but the paging
        // cap and the counter test must look at the unchanged value.
        int tmp = page;
        int paging;
        if (page == 1) {
            tmp = 1;
            paging = 1;
        } else {
            // Only reached when page is not 1, so this decrement never turns a first-page request
            // into page 0.
            page -= 1;
            paging = 3;
            if (tmp <= 3) {
                paging = tmp;
            }
        }
        // tmp is 1 only on the first-page branch. requestCount therefore rises once per fresh load
        // and stays the same while later pages are fetched, so tj_page tells the server which load
        // a page belongs to.
        if (tmp == 1) {
            requestCount++;
        }
        params.put("page", String.valueOf(page));
        params.put("paging", String.valueOf(paging));
        // Sent after the increment, so the very first load sends tj_page=1.
        params.put("tj_page", String.valueOf(requestCount));
        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cloud/Game/index", params));
    }



    public void loadSpecialOrderCoupons(Activity activity, ResponseListener<CouponCenterData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();

        // All three flags are fixed values; the method takes no filter arguments from the caller.
        params.put("is_648", "1");
        params.put("is_list", "1");
        params.put("type", "0");

        execute(activity, listener, CouponCenterData.class,
                requestDefault("api/coupon/getSpecialOrderCouponList", params));
    }


    public void loadBeginnerExpansion(Activity activity, ResponseListener<BeanCouponDilate> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, BeanCouponDilate.class,
                requestDefault("v2024/beginner/popUpExpansion", params));
    }

    public void loadTextCoupon(Activity activity, String id, String xh_id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("xh_id", xh_id);
        execute(activity, listener, JBeanBase.class,
                requestDefault("api/internal_test/getTextCoupon", params));
    }

    public void loadSplitCouponLog(Activity activity, String coupon_record_id, int page, ResponseListener<BeanCouponUsageDetails> listener) {
        LinkedHashMap<String, String> params = getCommonParams();

        params.put("coupon_record_id", coupon_record_id);
        params.put("page", String.valueOf(page));

        execute(activity, listener, BeanCouponUsageDetails.class,
                requestDefault("api/coupon/getSplitCouponLog", params));
    }


    public void loadCpOtherGames(Activity act, String id, int page,
                                 ResponseListener<BeanGameList> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("id", id);
        execute(act, listener, BeanGameList.class, requestDefault("api/game/getCPOtherGame", params));
    }


    /**
     * Same endpoint as loadCpOtherGames. This variant adds the page size and the optional
     * sort/size filters, and parses into UpGameMoreData instead of BeanGameList.
     */
    public void loadCpOtherGamesPaged(Activity act, String id, int page, String listRows, String sort, String size,
                                      ResponseListener<UpGameMoreData> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));

        params.put("id", id);
        // sort and size are optional: a null or empty value leaves the key out entirely rather
        // than sending an empty string. listRows is always put, even when null.
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(size)) {
            params.put("size", size);
        }
        params.put("listRows", listRows);
        execute(act, listener, UpGameMoreData.class, requestDefault("api/game/getCPOtherGame", params));
    }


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



    public void loadFastCommentList(Activity activity, ResponseListener<JBeanFastComment> listener) {
        execute(activity, listener, JBeanFastComment.class,
                requestDefault("api/comment/getFastCommentList", getCommonParams()));
    }


    public void loadFeedbackProblems(Activity activity, ResponseListener<FloatingQuestionData> listener) {
        execute(activity, listener, FloatingQuestionData.class,
                requestDefault("/v2024/Feedback/problems", getCommonParams()));
    }


    public void loadFirstCoupon(Activity activity, ResponseListener<JBeanFirstCoupon> listener) {
        execute(activity, listener, JBeanFirstCoupon.class,
                requestDefault("web/coupon/getFirstCouponAjax", getCommonParams()));
    }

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


    public void loadGameCardList(Activity activity, String mgId, ResponseListener<JBeanCardList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // mgId is sent under the plain "id" key.
        params.put("id", mgId);
        execute(activity, listener, JBeanCardList.class, requestDefault("api/game/getGameCardList", params));
    }


    public void loadGameClassId(Activity activity, String id, ResponseListener<BeanGameClassId> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The id argument goes out as "game_id".
        params.put("game_id", id);
        doRequest(activity, listener, BeanGameClassId.class, requestDefault("api/game/getGameClassId", params), false);
    }


    public void loadGameClassNames(Activity activity, ResponseListener<BeanGameClassName> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        doRequest(activity, listener, BeanGameClassName.class, requestDefault("v2025/setting/getGameClassName", params), false);
    }

    public void loadGameCollectList(Activity activity, int page, String theme, ResponseListener<BeanHomeCollectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        if (!TextUtils.isEmpty(theme)) {
            params.put("theme", theme);
        }
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanHomeCollectIndex.class, requestDefault("api/game/getGameCollect", params));
    }


    /**
     * start_time carries the caller's value only for a logged-in user; otherwise "0" is sent
     * whatever startTime holds. Login state is read when the call is made, not when startTime was
     * taken.
     */
    public void loadGameDetailExtraInfo(String id, long startTime, Activity activity, ResponseListener<JBeanGameDetailExtraInfo> listener) {
        LinkedHashMap<String, String> m = getCommonParams();
        m.put("id", id);
        // The guard is the only place login state affects the parameters here; id and listRows are
        // sent regardless.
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


    public void loadToolBoxForBox(Activity activity, @Nullable String packageName, int versionCode, ResponseListener<SGameInfo> listener) {
        Map<String, String> params = getCommonParams();
        // packageName may be null and is then stored in the map as a null value. The version code
        // is sent as its decimal string.
        params.put("game_package_name", packageName);
        params.put("game_version_code", versionCode + "");

        execute(activity, listener, SGameInfo.class, requestDefault("/api/tool_box/toolBox4BoxFzkj", params));
    }

    public void loadGameInfo(Activity activity, String id, ResponseListener<JBeanGameInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        doRequest(activity, listener, JBeanGameInfo.class, requestDefault("v2024/game/getGameInfo", params), false);
    }

    /************************** 游戏库 BEGIN ****************************/
    public void loadUpGameIndex(Activity activity, ResponseListener<BeanGameLibraryIndex> listener) {
        execute(activity, listener, BeanGameLibraryIndex.class, requestDefault("api/game/upGameIndex", getCommonParams()));
    }

    public void loadUpSpecialMore(Activity act, String listId, ResponseListener<BeanGameLibraryMore> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", listId);
        execute(act, listener, BeanGameLibraryMore.class, requestDefault("api/game/upSpMore", params));
    }




    public void loadGameAlbum(Activity act, String id, int page, ResponseListener<BeanPics> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanPics.class, requestDefault("api/game/getGameAlbum", params));
    }


    public void loadRecommendedGames(Activity act, String tabId, String childrenId, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tab_id", tabId);
        params.put("children_id", childrenId);
        execute(act, listener, JBeanGameList.class, requestDefault("v2024/playing/getRecommendedGames", params));
    }

    // 获取Tab分类的特殊游戏列表
    public void loadTabSpList(Activity act, String tabId, String childrenId, List<BeanApkInfo> installedApks, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tab_id", tabId);
        params.put("children_id", childrenId);
        params.put("page", String.valueOf(page));
        try {
            // gameJson is added only when installedApks is non-null and non-empty. If serialising
            // fails, the exception is printed and the request is still sent, just without
            // gameJson.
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

        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("status", String.valueOf(status));
        // keyword is put even when null or empty. The list is fixed at 20 rows per page.
        params.put("keyword", keyword);
        params.put("listRows", "20");

        execute(act, listener, JBeanMyOrder.class, requestDefault("api/order/index", params));
    }

    public void loadPayRecords(Activity activity, int type, int page, ResponseListener<JBeanPayRecord> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The type argument is sent under the key "status".
        params.put("status", type + "");
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanPayRecord.class, requestDefault("uapi/h5_sdk/payRecordList", params));
    }


    public void loadZuHaoList(Activity act, int page, ResponseListener<MyZhListData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // Fixed page size of 10, the same limit the other Zhmjb list calls use.
        params.put("limit", "10");
        execute(act, listener, MyZhListData.class, requestWithToken("api/Zhmjb/getZuHaolList", params, false));
    }


    public void loadNDownGameList(Activity activity, ResponseListener<BeanClassifyCateGames> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        doRequest(activity, listener, BeanClassifyCateGames.class, requestDefault("api/game/getNDownGameList", params), false);
    }


    public void loadNewCateGames(Activity activity, String cate, String children_ids,
                                 int page, ResponseListener<BeanClassifyCateGames> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // Unlike loadCateGameList, cate and children_ids are put without any check, so null or
        // empty values are passed on as they are.
        params.put("sort", cate);
        params.put("ids", children_ids);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanClassifyCateGames.class, requestDefault("cwb/index/newCateGame", params));
    }


    public void loadCateGameList(Activity start, String class_id, String tag, String children_ids,
                                    int page, ResponseListener<BeanClassifyCateGames> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        // Every filter here is optional and is skipped when null or empty. Note the key names:
        // class_id goes out as "sort", tag as "size" and children_ids as "ids". The page size is
        // fixed at 20.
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
        Map<String, String> params = getCommonParams();
        execute(act, listener, BeanHotSearch.class, requestDefault("cwb/index/search", params));
    }



    public void loadPopUpAds(Activity mActivity, Map<String, String> extra,
                             ResponseListener<BeanIndexAdPop> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // extra is added after the common params, so any key it shares with them overrides the
        // common value. A null extra makes putAll throw before any request is made.
        params.putAll(extra);
        execute(mActivity, listener, BeanIndexAdPop.class, requestDefault("v2024/index/getPopUp", params));
    }


    public void loadPopOrder(Activity mActivity, ResponseListener<BeanIndexDialog> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(mActivity, listener, BeanIndexDialog.class, requestDefault("v2024/index/getPopOrder", params));
    }

    /**
     * 获取公网Ip
     */
    public void fetchPublicIp(Activity act, RequestCallback requestCallback) {
        // Goes straight to the public ipify service rather than through requestDefault, so none of
        // the common params are sent. The result arrives through the raw RequestCallback, not a
        // ResponseListener.
        new HttpGetRequest(act, "https://api64.ipify.org/?format=json", null, requestCallback).execute();
    }



    /**
     * Fixed page size of 20; every other argument is forwarded unchanged.
     */
    public void loadGameMoreDefault(Activity act, int page, String id, String sort, String size, ResponseListener<UpGameMoreData> listener) {
        loadItemSpList(act, page, "20", id, sort, size, listener);
    }


    /**
     * 获取游戏列表分页
     */
    public void loadItemSpList(Activity mActivity, int page, String listRows, String id, String sort, String size, ResponseListener<UpGameMoreData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        params.put("page", String.valueOf(page));
        // Same optional rule as above: an empty sort or size is left out, while listRows is always
        // sent.
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        if (!TextUtils.isEmpty(size)) {
            params.put("size", size);
        }
        params.put("listRows", listRows);
        execute(mActivity, listener, UpGameMoreData.class, requestDefault("cwb/index/getItemSp", params));
    }



    public void loadSimulatorLevelArchives(Activity act, int id, ResponseListener<SimulatorConfigBean.SelectLevelDataBean> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", String.valueOf(id));
        execute(act, listener, SimulatorConfigBean.SelectLevelDataBean.class, requestDefault("/v2024/simulator/levelArchiveList", params));
    }


    /**
     * 游戏资料攻略 标签
     */
    public void loadStrategyTagSet(Activity act, String game_id, ResponseListener<JBeanStrategyTagSet> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The game id is sent under the key "mgId", not "id".
        params.put("mgId", game_id);
        execute(act, listener, JBeanStrategyTagSet.class, requestDefault("api/main_game/tagSet", params));
    }
    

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


    public void loadNewsMessages(Activity activity, int page, boolean infoOverwrite,
                                 ResponseListener<J2411NewsStrategyData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // Fixed page size of 10, matching loadNewsIndex.
        params.put("listRows", "10");
        // infoOverwrite selects which classId is sent: "65" when true, "23" otherwise.
        final String classId = infoOverwrite ? "65" : "23";
        params.put("classId", classId);
        execute(activity, listener, J2411NewsStrategyData.class, requestWithToken("api/news/message_new", params, false));
    }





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

    public void loadZhAllListFive(Activity act, int page, String game_type, ResponseListener<ZhHomeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // game_type is sent under the key "order_type".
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


    public void loadZhAllList(Activity act, int page, String game_type, ResponseListener<ZhListData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // game_type is sent under the key "order_type", as in loadZhAllListFive.
        params.put("order_type", game_type);
        params.put("limit", "10");


        execute(act, listener, ZhListData.class, requestWithToken("api/Zhmjb/getGameAllList", params, false));
    }





    public void loadZhCategoryGames(Activity act, int page, boolean zhTypeOverwrite, int typeid, ResponseListener<ZhListData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));

        params.put("limit", "10");
        params.put("typeid", String.valueOf(typeid));

        // The extra "s" key is sent only when zhTypeOverwrite is set. Otherwise the request
        // carries just page, limit and typeid on top of the common params.
        if(zhTypeOverwrite){
            params.put("s", "getGameAllList_four");
        }
        execute(act, listener, ZhListData.class, requestWithToken("api/Zhmjb/getCategoryGames", params, false));
    }



    public void loadMyModularV2(Activity activity, ResponseListener<JBeanActionList> listener) {
        execute(activity, listener, JBeanActionList.class, requestDefault("api/user/myModularV2", getCommonParams()));
    }



    public void loadMyModularV3(Activity activity,  ResponseListener<JBeanActionNewList> listener) {
        execute(activity, listener, JBeanActionNewList.class, requestDefault("api/user/myModularV3", getCommonParams()));
    }

    public void loadSignInList(Activity act, int page, ResponseListener<BeanSignIn> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanSignIn.class, requestDefault("api/game_sign_in/getSignInList", params));
    }


}

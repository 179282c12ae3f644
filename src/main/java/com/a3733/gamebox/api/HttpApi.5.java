package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.cwbgamebox.bean.BeaSearchGuessLike;
import com.a3733.cwbgamebox.bean.BeanBadgeRecord;
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll;
import com.a3733.cwbgamebox.bean.BeanCouponBag;
import com.a3733.cwbgamebox.bean.BeanMyGameData;
import com.a3733.cwbgamebox.bean.BeanNewMiniGameInfo;
import com.a3733.cwbgamebox.bean.BeanNewUserPop;
import com.a3733.cwbgamebox.bean.BeanQuickRegister;
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo;
import com.a3733.cwbgamebox.bean.BeanSimulatorPackage;
import com.a3733.cwbgamebox.bean.BeanWealth;
import com.a3733.cwbgamebox.bean.CloudTaskData;
import com.a3733.cwbgamebox.bean.CreateBuyGameOrder2;
import com.a3733.cwbgamebox.bean.OpenAccountClassicInfo;
import com.a3733.cwbgamebox.bean.OpenAccountInfo;
import com.a3733.cwbgamebox.bean.OpenAccountTransRecord;
import com.a3733.cwbgamebox.bean.RebateInfo;
import com.a3733.cwbgamebox.bean.SVIPCloseDialogData;
import com.a3733.cwbgamebox.bean.SearchBottomTabData;
import com.a3733.cwbgamebox.bean.SimulatorConfigBean;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.bean.BeanUpDynamic;
import com.a3733.gamebox.bean.CouponCenterData;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanMyBargain;
import com.a3733.gamebox.bean.JBeanMyFanli;
import com.a3733.gamebox.bean.JBeanPermissionList;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUpDetail;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.bean.RandNickNameData;
import com.a3733.gamebox.bean.UpGameMoreData;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.vest.zuhao.bean.ZhSearchData;
import java.util.LinkedHashMap;

/**
 * 统一请求API地址
 */
public class HttpApi extends BaseHttpOkHttp {
    /**
     * Single shared instance, created when the class loads. Every request method below is an
     * instance method, so callers reach them through this field.
     */
    public static final HttpApi ins = new HttpApi();

    public int requestCount;

    /**
     * 获取我的徽章记录
     */
    public void getMyBadgeLog(Activity activity, int mPage, ResponseListener<BeanBadgeRecord> listener) {
        // Request-specific keys are added on top of the common params. LinkedHashMap keeps
        // insertion order, so the common keys come first and these follow in the order they are
        // put. If the common map already holds a key used here, put replaces its value but keeps
        // its first position.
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
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(type));

        execute(activity, listener, JBeanMyBargain.class,
                requestDefault("api/xiaohao/myBargain", params));
    }

    public void getMyFanliList(Activity activity, int type, int page, ResponseListener<JBeanMyFanli> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The value passed as type is sent under the key "status". String concatenation gives the
        // same text as String.valueOf, so 2 becomes "2".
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
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));

        execute(activity, listener, BeaSearchGuessLike.class,
                requestDefault("v2024/search/youLike", params));
    }

    public void getHotKey(Activity activity, ResponseListener<JBeanGameCateNav> listener) {
        execute(activity, listener, JBeanGameCateNav.class,
                requestDefault("api/search/getHotKey", getCommonParams()));
    }

    public void searchZhmjb(Activity activity, int page, String kw, ResponseListener<ZhSearchData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // The search type is always 1 and the page size is always 10; only page and keyword vary
        // between calls.
        params.put("type", String.valueOf(1));
        params.put("limit", "10");
        params.put("keyword", kw);

        // This goes through requestWithToken with false, not requestDefault, so changing the
        // builder changes how this request is made.
        execute(activity, listener, ZhSearchData.class,
                requestWithToken("api/Zhmjb/search", params, false));
    }

    /**
     * 获取优惠券列表
     */
    public void getCouponList(Activity activity, int page, String status, ResponseListener<JBeanAllCoupon> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // A null or empty status is sent as "", so the keyword key is always present. Note that it
        // carries the status argument, not a search text.
        params.put("keyword", TextUtils.isEmpty(status) ? "" : status);

        execute(activity, listener, JBeanAllCoupon.class,
                requestDefault("api/coupon/couponList", params));
    }

    /**
     * 搜索联想词
     */
    public void getSearchSuggest(Activity activity, String kw, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", kw);
        execute(activity, listener, JBeanGameList.class,
                requestDefault("v2024/search/sug", params));
    }

    /**
     * 获取所有分类
     */
    public void getAllCate(Activity activity, ResponseListener<BeanClassifyCateAll> listener) {
        execute(activity, listener, BeanClassifyCateAll.class,
                requestDefault("v2024/game_cate/getAllCate", getCommonParams()));
    }

    /**
     * 获取攻略 首页
     */
    public void getMainGameIndex(Activity activity, int page, String gameIds, boolean isAdd, ResponseListener<JBeanSelectStrategy> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "30");
        // gameIds is left out entirely when it is null or empty, rather than being sent blank.
        if (!TextUtils.isEmpty(gameIds))
            params.put("gameIds", gameIds);
        // The boolean is sent as "1" or "0", so true becomes "1".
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
        LinkedHashMap<String, String> params = getCommonParams();
        // id and limit are put even when null, which LinkedHashMap allows. sort and size are added
        // only when they are non-empty.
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
        LinkedHashMap<String, String> params = getCommonParams();
        // Each of basis_id and cate_id is sent only when non-empty, so either one, both or neither
        // may be present. The page argument is not put into the map.
        if (!TextUtils.isEmpty(basisId))
            params.put("basis_id", basisId);
        if (!TextUtils.isEmpty(cateId))
            params.put("cate_id", cateId);
        // This is the only method here that calls doRequest with a trailing false instead of
        // execute, so its handling can differ from the rest.
        doRequest(activity, listener, BeanClassifyCateAll.class,
                requestDefault("v2024/cate/getCateList", params), false);
    }

    /**
     * 新人弹窗
     */
    public void getNewUserPopUp(Activity activity, ResponseListener<BeanNewUserPop> listener) {
        execute(activity, listener, BeanNewUserPop.class,
                requestDefault("v2024/beginner/popUpIndex", getCommonParams()));
    }


    /**
     * 新人弹窗优惠券
     */
    public void getNewUserCouponBag(Activity activity, ResponseListener<BeanCouponBag> listener) {
        execute(activity, listener, BeanCouponBag.class,
                requestDefault("v2024/beginner/popUpCoupList", getCommonParams()));
    }

    /**
     * 获取模拟器技能列表
     */
    public void getSkillList(Activity activity, int gameId, ResponseListener<SimulatorConfigBean.OneSkillDataBean> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", String.valueOf(gameId));
        execute(activity, listener, SimulatorConfigBean.OneSkillDataBean.class,
                requestDefault("/v2024/simulator/getSkillList", params));
    }

    /**
     * 开小号点分类获取
     */
    public void getOpeningAccountCate(Activity activity, String gameId, ResponseListener<OpenAccountClassicInfo> listener) {

        // game_id is sent as the string given. A null gameId still puts the key with a null value.
        LinkedHashMap<String, String> params = getCommonParams();

        params.put("game_id", gameId);
        execute(activity, listener, OpenAccountClassicInfo.class,
                requestDefault("api/xiaohao/getOpeningAccountCate", params));
    }

    /**
     * 开小号点
     */
    public void getOpeningAccount(Activity activity, int page, String gameId, String type, String subtype, String time, ResponseListener<OpenAccountInfo> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("game_id", gameId);
        // The argument names differ from the keys sent: type goes under "cate", subtype under
        // "sub_cate" and time under "area".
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

        LinkedHashMap<String, String> params = getCommonParams();
        // orderSn is sent as "order_id" and orderType as "order_type".
        params.put("order_id", orderSn);
        params.put("order_type", orderType);

        // Built with requestWithToken and false, like searchZhmjb, rather than requestDefault.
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

        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        // The page size is fixed at 20; only page and type vary.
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
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanPermissionList.class,
                requestDefault("api/game/getPermissionInfo", params));
    }

    /**
     * 更改订单状态
     */
    public void changeOrderStatus(Activity activity, String id, String status, ResponseListener<JBeanBase> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        // The order id goes under "orderId" (camel case), unlike "order_id" in getGameOrderStatus.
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
        // recycleId is an int here, but getJianlouList takes it as a String.
        params.put("recycleId", String.valueOf(recycleId));
        execute(activity, listener, JBeanPickUpDetail.class,
                requestDefault("api/xiaohao/jianlouItem", params));
    }

    /**
     * 捡漏列表
     */
    public void getJianlouList(Activity activity, int page, String isDprice,
                               String sort, String kind, String type, String noAbout,
                               String gameId, String priceId,
                               String recycleId, ResponseListener<JBeanPickUp> listener) {

        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // The argument names differ from the keys sent: isDprice goes under "isDone", sort under
        // "order", kind under "deviceFrom" and type under "cateType". All nine filters are put
        // even when null or empty.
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

        LinkedHashMap<String, String> params = getCommonParams();
        // isH5 is an int flag sent as its decimal text, so 1 becomes "1".
        params.put("is_h5", String.valueOf(isH5));
        params.put("page", String.valueOf(page));

        execute(activity, listener, JBeanCardList.class,
                requestDefault("api/card/getPlayedCardList", params));
    }

    /**
     * 获取最新的一条安装包
     */
    public void getLastAddon(Activity activity, String type, ResponseListener<BeanSimulatorPackage> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        // This path has a leading slash, like the simulator archive and skill list paths.
        execute(activity, listener, BeanSimulatorPackage.class,
                requestDefault("/v2024/index/getLastAddon", params));
    }

    /**
     * QQ游戏推荐
     */
    public void getQqGameRecommend(Activity activity, String qqSdkId, ResponseListener<BeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The QQ SDK id is sent under the generic key "app_id".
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

    public void getUpComment(Activity activity, String toId, int page, ResponseListener<BeanUpDynamic> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // toId is sent as "memId", the same key getUpGameList uses for its memId argument.
        params.put("memId", toId);
        params.put("page", String.valueOf(page));
        execute(activity, listener, BeanUpDynamic.class,
                requestDefault("api/user/getUpComment", params));
    }

    public void getCommentList(Activity activity, int classId, String sourceId, int order, int type,
                               String equipment, int page,
                               ResponseListener<JBeanCommentList> listener) {
        // Passing "" as contType means getCommentsNew leaves out content_type for these calls.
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
        // An empty contType or equipment leaves its key out, while classId, sourceId, page, type
        // and order are always sent.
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
        // justSum is always "0" for this request.
        params.put("justSum", "0");
        execute(activity, listener, JBeanCommentList.class,
                requestDefault("api/comment/commentsNew", params));
    }

    /**
     * 搜索评论
     */
    public void getCommentsWithText(Activity activity, int type, String sourceId, String text, int page,
                                    ResponseListener<JBeanCommentList> listener) {
        // The type argument is sent as "classId". This posts to the same endpoint as
        // getCommentsNew but adds "text" and leaves out order, type and justSum.
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", String.valueOf(type));
        params.put("sourceId", sourceId);
        params.put("text", text);
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanCommentList.class,
                requestDefault("api/comment/commentsNew", params));
    }

    /**
     * This shares api/game/index_v1 with getGameIndex. It adds order_type and parses the reply as
     * JBeanGameList instead of BeanGameList.
     */
    public void getGameIndexByOrder(Activity activity, String classId, int order, int page,
                                    ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        // order is sent as its decimal text under "order_type", so 3 becomes "3".
        params.put("order_type", order + "");
        params.put("page", String.valueOf(page));
        execute(activity, listener, JBeanGameList.class,
                requestDefault("api/game/index_v1", params));
    }

    public void doNothing() {

    }

    /**
     * This is the same endpoint as getGameIndexByOrder, but without order_type and with a
     * different response class.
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
        LinkedHashMap<String, String> params = getCommonParams();
        // This endpoint uses the snake_case keys now_time and list_rows, not the listRows used
        // elsewhere. The page size is fixed at 20.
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
        // sort and size are omitted when empty. limit is always put under listRows, even when
        // null.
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

    public void getSpIndexData(Activity activity, String orderType, int page,
                               ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The orderType argument is sent as "id" to getSpIndexData.
        params.put("id", orderType);
        params.put("page", String.valueOf(page));

        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/index/getSpIndexData", params));
    }

    /**
     * This builds the same keys and endpoint as getSpIndexData. Only the parameter name differs.
     */
    public void getSpIndexDataAlt(Activity activity, String type, int page, ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", type);
        params.put("page", String.valueOf(page));

        execute(activity, listener, UpHomeSelectIndex.class,
                requestDefault("cwb/index/getSpIndexData", params));
    }

    public void getSpecialOrderCouponList(Activity activity, int page, int status, int couponType,
                                          ResponseListener<CouponCenterData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // The page size is fixed at 20. status is sent as "is_list" and couponType as "type", both
        // as decimal text.
        params.put("listRows", "20");
        params.put("is_list", String.valueOf(status));
        params.put("type", String.valueOf(couponType));
        execute(activity, listener, CouponCenterData.class,
                requestDefault("api/coupon/getSpecialOrderCouponList", params));
    }
}

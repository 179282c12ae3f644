package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;

import cn.melsavio.libraries.bean.BeanApkInfo;
import com.a3733.cwbgamebox.bean.BeanBadge;
import com.a3733.cwbgamebox.bean.BeanBadgeData;
import com.a3733.cwbgamebox.bean.BeanBadgeRecord;
import com.a3733.cwbgamebox.bean.BeanBountyTaskGet;
import com.a3733.cwbgamebox.bean.BeanClassifyCate;
import com.a3733.cwbgamebox.bean.BeanClassifyCateGames;
import com.a3733.cwbgamebox.bean.BeanCloudEquipment;
import com.a3733.cwbgamebox.bean.BeanCloudFeedback;
import com.a3733.cwbgamebox.bean.BeanCloudOnHook;
import com.a3733.cwbgamebox.bean.BeanGift648Log;
import com.a3733.cwbgamebox.bean.BeanHmyUserInfo;
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo;
import com.a3733.cwbgamebox.bean.BeanWelfare;
import com.a3733.cwbgamebox.bean.BeanWelfareDetails;
import com.a3733.cwbgamebox.bean.BuyGameInfo;
import com.a3733.cwbgamebox.bean.GameSignInHomeData;
import com.a3733.cwbgamebox.bean.HmyGameConfigBean;
import com.a3733.cwbgamebox.bean.JBeanGame;
import com.a3733.gamebox.bean.CateOtherCateData;
import com.a3733.gamebox.bean.ClockInDataIndex;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseXiaohaoList;
import com.a3733.gamebox.bean.JBeanActionList;
import com.a3733.gamebox.bean.JBeanBargain;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanH5Game;
import com.a3733.gamebox.bean.UpHomeSelectIndex;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaList;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaMemberList;
import com.a3733.gamebox.bean.cy.JBeanComment;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.bean.homepage.JGameNewGame;
import com.a3733.gamebox.bean.question.JBeanGameQuestion;
import com.a3733.gamebox.bean.question.JBeanGameQuestionDetail;
import com.a3733.gamebox.vest.vest24112.bean.GameDetail24112Data;
import com.a3733.gamebox.vest.vest24112.bean.J24112GameLibData;
import com.a3733.gamebox.vest.vest24112.bean.J24112HomeList;
import com.a3733.gamebox.vest.zuhao.bean.ZhSearchData;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 用于Android的封装好的Http请求api，主要封装接口url地址和请求相关的内容
 */
public class HttpApi extends BaseHttpOkHttp {

    public static final HttpApi INSTANCE = new HttpApi();

    public int requestCount;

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

    public void reportDownloadAdded(String id, String packageName, String type) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", id);
        params.put("classId", packageName);
        params.put("type", type);
        doRequest(null, null, JBeanBase.class, requestDefault("api/game/downloadAdded", params), false);
    }

    public void reportDownloadDone(String id, String packageName) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", id);
        params.put("classId", packageName);
        doRequest(null, null, JBeanBase.class, requestDefault("api/game/downloadDone", params), false);
    }

    public void getGameQaDetail(Activity act, String pid, int page,  ResponseListener<JBeanGameQuestionDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("pid", pid);
        params.put("page", String.valueOf(page));
        execute(act, listener, JBeanGameQuestionDetail.class, requestDefault("api/game/gameQaDetail", params));
    }

    public void getGameQaList(Activity act, String gameId, int page,  ResponseListener<JBeanGameQuestion> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("page", String.valueOf(page));
        execute(act, listener, JBeanGameQuestion.class, requestDefault("api/game/gameQaList", params));
    }

    public void getH5Games(int page, Activity act, ResponseListener<JBeanH5Game> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanH5Game.class, requestDefault("api/game/h5Games", params));
    }

    public void getGameList(String type, String order, String classId, int page, Activity act, ResponseListener<JBeanGameList> listener) {
        getGameListWithSize(type, order, classId, null, page, act, listener);
    }

    public void getGameListWithSize(String type, String order, String classId, String sizeId, int page, Activity act, ResponseListener<JBeanGameList> listener) {
        getGameIndex(type, "", order, classId, sizeId, page, act, listener);
    }

    public void getGameIndex(String type, String theme, String order, String classId, String sizeId, int page, Activity act, ResponseListener<JBeanGameList> listener) {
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

    public void getModGameList( Activity act,int page,String order,String mod_id,  ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("order",order);
        params.put("sizeId",mod_id );
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/modGameList", params));
    }


    public void getGameSp(int viewType,int page,Activity act,ResponseListener<JBeanGameList> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("view_type",String.valueOf(viewType));
        params.put("page",String.valueOf(page));
        execute(act,listener,JBeanGameList.class,requestDefault("api/game/getGameSp",params));
    }

    public void getMyGameQa(Activity act,int type,int page,ResponseListener<JBeanGameQuestion> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("type",String.valueOf(type));
        params.put("page",String.valueOf(page));
        execute(act,listener,JBeanGameQuestion.class,requestDefault("api/game/myGameQa",params));
    }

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


    public void getNewList(int page, Activity act, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/newList", params));
    }

    public void getRanking(String type, int page, Activity act, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/ranking", params));
    }


    //获取专题列表页的数据
    public void getSpIndexData(Activity act,String id,int page,ResponseListener<ClockInDataIndex> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("id",id);
        params.put("page",String.valueOf(page));
        execute(act,listener,ClockInDataIndex.class,requestDefault("cwb/index/getSpIndexData",params));
    }

    //获取游戏内测列表
    public void getInternalTestList( Activity act,ResponseListener<JBeanClosedBetaList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act,listener, JBeanClosedBetaList.class,requestDefault("api/internal_test/getList", params));
    }

    public void getTestMemList( Activity act,ResponseListener<JBeanClosedBetaMemberList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act,listener, JBeanClosedBetaMemberList.class,requestDefault("api/internal_test/getTestMemList", params));
    }

    public void buyFree(Activity act, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.buyFreeUrl(), params));
    }


    public void getCloudDeviceList(Activity act, String id, ResponseListener<BeanCloudOnHook> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", id);
        doRequest(act, listener, BeanCloudOnHook.class, requestDefault("v2024/playing/cloudDeviceList", params), false);
    }

    public void getEquipDetail(Activity act, String id, ResponseListener<BeanCloudEquipment> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", id);
        execute(act, listener, BeanCloudEquipment.class, requestDefault(ApiUrl.CloudApi.equipDetailUrl(), params));
    }

    public void getEquipList(Activity act, ResponseListener<BeanCloudOnHook> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanCloudOnHook.class, requestDefault(ApiUrl.CloudApi.equipListUrl(), params));
    }

    public void getFaq(Activity act, ResponseListener<BeanCloudFeedback> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanCloudFeedback.class, requestDefault(ApiUrl.CloudApi.faqUrl(), params));
    }

    public void getCloudList(Activity act, ResponseListener<BeanCloudOnHook> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanCloudOnHook.class, requestDefault(ApiUrl.CloudApi.cloudListUrl(), params));
    }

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
    public void getZhCollect(Activity act, int page, ResponseListener<ZhSearchData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(1));
        params.put("limit", "10");
        params.put("versionCode", "");
        execute(act, listener, ZhSearchData.class, requestWithToken("api/Zhmjb/myCollect", params, false));
    }

    public void getTweetsGame(Activity act, String id,  ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId",id);
        execute(act, listener, JBeanBase.class, requestDefault("api/game/tweetsGame", params));
    }

    public void upgradeGames(List<BeanApkInfo> list, Activity act,  ResponseListener<JBeanGameList> listener) {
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
        public void getZeroGame(Activity act, int page,  ResponseListener<JBeanGameCollect> listener) {
            LinkedHashMap<String, String> params = getCommonParams();
            params.put("page", String.valueOf(page));
            params.put("listRows", "20");
            execute(act, listener, JBeanGameCollect.class, requestDefault("api/game/zeroGame", params));
        }

    public void getNewsGameDetail(Activity act, String id, ResponseListener<GameDetail24112Data> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(act, listener, GameDetail24112Data.class, requestWithToken("api/news/gamedetail", params, false));
    }

    public void getNewsGameLibrary(Activity act, int page, int order_type, ResponseListener<J24112GameLibData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        params.put("order_type", String.valueOf(order_type));
        execute(act, listener, J24112GameLibData.class, requestWithToken("api/news/gamelibrary", params, false));
    }

    public void getNewsHome(Activity act, int p, int pages, ResponseListener<J24112HomeList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("pages", String.valueOf(pages));
        params.put("page", String.valueOf(p));
        params.put("listRows", "10");
        execute(act, listener, J24112HomeList.class, requestWithToken("api/news/index_two", params, false));
    }

    //获取648礼包详情
    public void getGame648(Activity act, String game_id, String id, ResponseListener<BeanWelfareDetails> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", game_id);
        params.put("xh_id", id);
        execute(act, listener, BeanWelfareDetails.class, requestDefault("v2024/game/getGame648", params));
    }

    public void getXiaohaoGameList(Activity act,int page,String name,ResponseListener<JBeanAccountSaleChooseGameList> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("page",String.valueOf(page));
        if (!TextUtils.isEmpty(name)){
            params.put("keyword",name);
        }
        execute(act,listener,JBeanAccountSaleChooseGameList.class,requestDefault("api/xiaohao/getGameList",params));
    }

    public void getXhList(Activity act,String gameId,int page,ResponseListener<JBeanAccountSaleChooseXiaohaoList> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("page",String.valueOf(page));
        params.put("appId",gameId);
        execute(act,listener,JBeanAccountSaleChooseXiaohaoList.class,requestDefault("api/xiaohao/getXhList",params));
    }


    public void getMyModular( Activity act, ResponseListener<JBeanActionList> callback) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act,callback, JBeanActionList.class,requestDefault("api/user/myModular", params));
    }

    public void getAdPackage( Activity act, ResponseListener<BeanSandboxSdkInfo> callback) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act,callback,BeanSandboxSdkInfo.class,requestDefault("/v2024/index/getAdPackage",params));
    }

    /**
     * 获取徽章信息
     */
    public void getBadgeInfo(Activity act, String typeId, String recordId,
                             ResponseListener<BeanBadgeRecord> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type_id", typeId);
        params.put("record_id", TextUtils.isEmpty(recordId) ? "0" : recordId);
        execute(act, listener, BeanBadgeRecord.class, requestDefault("api/user_badge/badge_info", params));
    }

    /**
     * 获取我的徽章列表
     */
    public void getBadge(Activity act, ResponseListener<BeanBadge> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanBadge.class, requestDefault("api/user_badge/badge", params));
    }

    /**
     * 分享徽章
     */
    public void shareBadge(Activity act, String id, String recordId, String memId,
                           ResponseListener<BeanBadgeData> listener) {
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
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("tradeId", id);
        execute(act, listener, JBeanBargain.class, requestDefault("api/xiaohao/bargainList", params));
    }

    /**
     * 获取赏金任务
     */
    public void getTask(Activity act, String id, ResponseListener<BeanBountyTaskGet> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(act, listener, BeanBountyTaskGet.class, requestDefault("api/bounty_task/getTask", params));
    }

    /**
     * 领取赏金任务奖励
     */
    public void getTaskReward(Activity act, String id, ResponseListener<BeanBountyTaskGet> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(act, listener, BeanBountyTaskGet.class, requestDefault("api/bounty_task/getTaskReward", params));
    }

    /**
     * 获取精品网游
     */
    public void getBoutiqueOnlineGames(Activity act, int p,
                                       ResponseListener<UpHomeSelectIndex> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(p));
        execute(act, listener, UpHomeSelectIndex.class, requestDefault("cwb/index/boutiqueOnlineGames", params));
    }

    public void getBtUpList(Activity act, int page, String order, String mod_id, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("order", order);
        params.put("sizeId", mod_id);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameList.class, requestDefault("api/game/btUpList", params));
    }


    public void getBuyGameInfo(Activity act, String game_id, ResponseListener<BuyGameInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", game_id);
        execute(act, listener, BuyGameInfo.class, requestDefault("api/game/buyGameInfo", params));
    }


    public void getCardGameList(Activity act,String game_name, int page, ResponseListener<JBeanGameCollect> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword",TextUtils.isEmpty(game_name) ? "" : game_name);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        execute(act, listener, JBeanGameCollect.class, requestDefault("api/game/getCardGameList", params));
    }


    public void getCateGame(Activity act, HashMap<String, String> tags, int page, ResponseListener<BeanClassifyCateGames> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.putAll(tags);
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanClassifyCateGames.class,
                requestDefault("cwb/index/getCateGame", params));
    }

    public void getCateGameFiltered(Activity act, String sort, String size, String ids, int page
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


    public void getCateList(Activity act, String id, int page,
                            ResponseListener<BeanClassifyCate> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        params.put("id", id);
        execute(act, listener, BeanClassifyCate.class, requestDefault("cwb/index/getCateList", params));
    }

    public void getCateOtherCate(Activity act, String ids, ResponseListener<CateOtherCateData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ids", ids);
        execute(act, listener, CateOtherCateData.class, requestDefault("cwb/index/getCateOtherCate", params));
    }

    public void getChildComment( Activity act, int classId, String id, int page, int order,
            String commentId, ResponseListener<JBeanComment> callback) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", String.valueOf(classId));
        params.put("sourceId", id);
        params.put("page", String.valueOf(page));
        params.put("listRows", "10");
        params.put("order",String.valueOf(order));
        params.put("commentId", commentId);
        execute(act, callback, JBeanComment.class, requestDefault(
                "api/comment/getChildComment", params));
    }

    public void getGamePlayTime(Activity act,int page,ResponseListener<JBeanGameList> listener){
        LinkedHashMap<String,String> params  = getCommonParams();
        params.put("page",String.valueOf(page));
        params.put("listRows","20");
        execute(act,listener,JBeanGameList.class,requestDefault("v2024/playing/gamePlayTime",params));
    }


    public void getGameSignInIndex(Activity act, String gameIds, ResponseListener<GameSignInHomeData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameIds);
        execute(act, listener, GameSignInHomeData.class,
                requestDefault("api/game_sign_in/index", params));
    }

    public void openGame(Activity act,String gameId,
                         ResponseListener<JBeanGame> listener){
        LinkedHashMap<String,String> params = getCommonParams();
        params.put("game_id",gameId);
        doRequest(act,listener,JBeanGame.class,requestDefault("v2024/playing/openGame",params),false);
    }

    public void getGame648List(Activity act, String type, int page,
                               ResponseListener<BeanWelfare> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("cate", type);
        params.put("page", String.valueOf(page));
        execute(act, listener, BeanWelfare.class, requestDefault("v2024/game/getGame648List", params));
    }


    public void getMemGet648CardLog(Activity act, ResponseListener<BeanGift648Log> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanGift648Log.class, requestDefault("api/card/getMemGet648CardLog",params));
    }

    public void repairDeductGold(Activity act, String date, ResponseListener<JBeanClockIn> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("signDate", date);
        execute(act, listener, JBeanClockIn.class, requestDefault("api/user/repairDeductGold",params));
    }


    public void getPriorityList(Activity act, String gameId, int priority, ResponseListener<HmyGameConfigBean> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", gameId);
        params.put("priority", String.valueOf(priority));
        execute(act, listener, HmyGameConfigBean.class, requestDefault("cloud/sdk/getPriorityList", params));
    }

    public void getUserInfo(Activity act, ResponseListener<BeanHmyUserInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(act, listener, BeanHmyUserInfo.class, requestDefault("cloud/user/info", params));
    }


}

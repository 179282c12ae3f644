package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;
import cn.melsavio.libraries.http.HttpGetRequest;
import cn.melsavio.libraries.http.RequestCallback;
import com.a3733.cwbgamebox.bean.BeanEmailSuffix;
import com.a3733.cwbgamebox.bean.BeanSdkLoginCheck;
import com.a3733.cwbgamebox.bean.BeanSimulator;
import com.a3733.cwbgamebox.bean.OpenAccountPayResult;
import com.a3733.cwbgamebox.bean.SimulatorConfigBean;
import com.a3733.cwbgamebox.bean.TakeSign7648CouponData;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUrlCheck;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.bean.JBeanDayPay;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.bean.JBeanPolishSaleAccount;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.bean.JBeanServerRemind;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.ex.JBeanSaveUpload;
import com.a3733.gamebox.cyan.util.StringUtil;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Shared entry point for the app's API calls. Each method starts from a fresh map from
 * getCommonParams, adds its own fields in insertion order (LinkedHashMap), and hands the request
 * to execute or doRequest. Field names are the server's wire names and can differ from the Java
 * parameter names, so renaming a parameter must not change the key.
 */
public class HttpApi extends BaseHttpOkHttp {

    /**
     * Single shared instance. Callers use INSTANCE rather than creating their own.
     */
    public static final HttpApi INSTANCE = new HttpApi();

    public int requestCount;

    /**
     * 领取任务激励
     */
    public void takeMissionReward(Activity activity, String type) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", type);
        // No listener is passed, so the caller never sees the result or the failure. Use
        // takeMissionRewardAsync when the outcome matters. Both hit the same endpoint.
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
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", type);
        map.put("question", question);
        map.put("contact", contact);
        // The ids argument is sent under the "title" key. The server reads it from there, not from
        // an "ids" field.
        map.put("title", ids);
        // This and the other doRequest calls pass false as the last flag. Keep the flag when
        // moving a call between doRequest and execute.
        doRequest(activity, listener, JBeanBase.class, requestDefault("v2024/Feedback/ancillarySpaceSubmit", map), false);
    }

    /**
     * 保存金手指http请求
     */
    public void saveCheatCode(Activity activity, int id,
                              String game_id, String code_title, String description,
                              ResponseListener<SimulatorConfigBean.CheatDataBean> listener) {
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

    public void loginWithSdkToken(Activity activity, String sdkToken, ResponseListener<BeanSdkLoginCheck> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("sdkToken", sdkToken);
        // The SDK token is sent as given, with no encoding beyond what the request layer applies.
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
        // Page size is fixed at 20, so callers should expect a last page when fewer than 20 rows
        // come back.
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
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", type);
        map.put("keyword", key);
        map.put("fromAction", fromAction);
        map.put("page", String.valueOf(page));
        // The page size depends on type: "1000" asks for 20 rows per page, any other type for 10.
        // Because equals is called on type, a null type throws before any request is made.
        map.put("listRows", type.equals("1000") ? "20" : "10");
        map.put("orderType", String.valueOf(isFilter));
        map.put("sizeId", filterStr);
        // search_ver is always "2" here. The unfiltered searchIndex sends no version and a fixed
        // page size of 20.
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
        LinkedHashMap<String, String> map = getCommonParams();
        // The id list is sent as one JSON array string, for example ["12","34"]. Gson turns a null
        // list into the text "null", so callers should pass an empty list when there are no ids.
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
        LinkedHashMap<String, String> map = getCommonParams();
        // Only the first question and answer slot is filled. registerUser and
        // resetPasswordBySecurity use the same question_1 and answer_1 keys.
        map.put("question_1", securityQuestion);
        map.put("answer_1", securityWord);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/setSecurity", map));
    }

    /**
     * 删除全部收藏
     */
    public void deleteAllCollections(Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        // Only the common parameters are sent. The server decides from them which collections to
        // delete.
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
        LinkedHashMap<String, String> map = getCommonParams();
        // The pay number is sent under the key orderId.
        map.put("orderId", payNo);
        execute(activity, listener, JBeanBase.class, requestDefault("pay/api/cancelOrder", map));
    }

    /**
     * 添加玩家推荐
     */
    public void addGameRecommend(Activity activity, String id, int isFinal, String gameId, String content, ResponseListener<JBeanBase> listener) {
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
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("page", String.valueOf(page));
        // Recommendation lists page in steps of 10, unlike the 20 used by most other list calls
        // here.
        map.put("listRows", "10");
        map.put("gameId", gameId);
        execute(activity, listener, JBeanPlayerRecommendList.class, requestDefault("api/game/getRecommendList", map));
    }

    /**
     * 推荐点赞
     */
    public void thumbRecommend(Activity activity, String id, int status, ResponseListener<JBeanBase> listener) {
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

    public void closePopupLog(Activity activity, int payType, String payid, int type, long closeTime, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("type", String.valueOf(payType));
        map.put("pop_id", payid);
        map.put("pop_type", String.valueOf(type));
        // The close time goes to no_tip_day unchanged, as a decimal string of the long.
        map.put("no_tip_day", String.valueOf(closeTime));
        doRequest(activity, listener, JBeanBase.class, requestDefault("v2024/index/popcloseLog", map), false);
    }

    public void submitComment(Activity activity, BeanGame game, BeanComment beanComment,
                              String title, String content, String contentTyl, boolean isShowPlayTime, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("title", title);
        map.put("content", content);
        map.put("content_type", contentTyl);
        // The boolean is sent as "1" or "0". is_show_model is always "0" in this method.
        map.put("is_show_playtime", isShowPlayTime ? "1" : "0");
        map.put("is_show_model", "0");
        // classId is always 103 in this method, whatever game is passed.
        map.put("classId", String.valueOf(103));

        // Without a game, neither sourceId nor installed is sent. The request still goes out with
        // only the text fields and the fixed classId.
        if (game != null) {
            map.put("sourceId", game.getId());
            map.put("installed", String.valueOf(com.blankj.utilcode.util.AppUtils.am(game.getPackageName())));
        }
        // A non-null beanComment makes this an edit: comment_id is sent with is_update "1".
        // is_update is always present, as "0" for a new comment.
        if (beanComment != null) {
            map.put("comment_id", beanComment.getCommentId());
            map.put("is_update", "1");
        } else {
            map.put("is_update", "0");
        }

        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/submit", map));
    }

    public void registerUser(Activity activity, String username, String securityQuestion,
                             String securityWord, String psd, ResponseListener<JBeanUser> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("username", username);
        // The password goes through encryptSecret before it is put in the map. Raw passwords are
        // never placed in the map in this class, and resetPassword and resetPasswordBySecurity do
        // the same.
        map.put("password", encryptSecret(psd));
        map.put("question_1", securityQuestion);
        map.put("answer_1", securityWord);
        // The inviter comes from the stored invite command and is sent on every registration,
        // whatever value is stored.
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
    public void requestCloudEquipment(Activity activity, String equipId, String appId, String gamePackageName, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("equip_id", equipId);
        map.put("app_id", appId);
        map.put("game_package_name", gamePackageName);
        // The endpoint comes from ApiUrl.CloudApi rather than a relative path, so it can point
        // somewhere other than the paths used by the other methods.
        execute(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.outLineUrl(), map));
    }

    public void getRebateGameList(Activity activity, int page, String gameName, ResponseListener<JBeanGameList> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("page", String.valueOf(page));
        map.put("listRows", "20");
        map.put("keyword", gameName);
        execute(activity, listener, JBeanGameList.class, requestDefault("api/rebate/gameList", map));
    }

    public void getRebateMine(Activity activity, int page, ResponseListener<JBeanFanli> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("status", String.valueOf(-1));
        map.put("page", String.valueOf(page));
        execute(activity, listener, JBeanFanli.class, requestDefault("api/rebate/mine", map));
    }

    public void getDayPay(Activity activity, String gameId, String gameType, String recordType, String payDay, ResponseListener<JBeanDayPay> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        // TextUtils.isEmpty treats null and "" alike, so exactly one of gameId or appId is sent,
        // never both. With no gameId, gameType must hold the app id or the server gets neither.
        if (!TextUtils.isEmpty(gameId)) {
            map.put("gameId", gameId);
        } else {
            map.put("appId", gameType); // 此时gameType是应用id
        }
        map.put("xhId", recordType);
        map.put("date", payDay);
        execute(activity, listener, JBeanDayPay.class, requestDefault("api/rebate/myDayPay", map));
    }

    public void submitRebate(Activity activity, String gameId, String gameType, String recordType, String payDay, String
            dayPayServer, String dayPayJueSe, String jueSeId, String identifyInfo, String remark, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> map = getCommonParams();
        // Same rule as getDayPay: exactly one of gameId or appId is sent, chosen by whether gameId
        // is empty. Keep the two methods in step.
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
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("classId", resId);
        map.put("sourceId", classify);
        // Collecting sends "1" and uncollecting sends "-1", not "0". collectUpGame uses "1"/"0"
        // for its type, so the two encodings must not be mixed.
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
        LinkedHashMap<String, String> map = getCommonParams();
        // The task id is sent under the key take_id.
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
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("trial_id", gameId);
        execute(activity, listener, JBeanBase.class, requestDefault("api/trial_play/take", map));
    }

    //QQ登录
    public void loginWithQq(Activity activity, RequestCallback requestCallback) {
        LinkedHashMap<String, String> map = getCommonParams();
        // This uses a plain GET with a fixed absolute URL and a RequestCallback, outside execute
        // and doRequest. It does not follow ApiDomain the way the archive upload does, and the
        // result does not come back as a ResponseListener bean.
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
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("gameClassId", gameClassId);
        map.put("gameId", gameId);
        // The boolean is sent as "1" or "0".
        map.put("type", type ? "1" : "0");
        execute(activity, listener, JBeanBaseBoolean.class, requestDefault("api/game/collectionUpGame", map));
    }

    /**
     * 上报活动日志
     */
    public void reportActivity(Activity activity, String activityName) {
        LinkedHashMap<String, String> map = getCommonParams();
        map.put("activity", activityName);
        // Unlike the other methods, this builds its request with requestWithToken on a URL from
        // ApiUrl, with no listener. Nothing reports back to the caller.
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
        // Uploads can't go through the string map, so the fields normally taken from
        // getCommonParams are not used here. Every default field the server needs must be added to
        // this builder by hand, and changes to the common parameters have to be repeated here.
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
        // Token and userId are added only when non-empty, so an upload made while logged out
        // carries neither field rather than empty ones.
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

        String apiUrl = ApiDomain.getInstance().getApiUrl();
        // The path is appended to the ApiDomain base with its own leading slash, so a base that
        // already ends in a slash would give a double slash in the URL.
        String url = apiUrl + "/v2024/simulator/uploadSimulatorArchive";
        requestObservableInternal(activity, listener, JBeanSaveUpload.class, uploadApiService.upload(url, builder.build()), true);
    }
}

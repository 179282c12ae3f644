package com.a3733.gamebox.api;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import com.a3733.cwbgamebox.bean.BeanCloudEquipment;
import com.a3733.cwbgamebox.bean.BeanSimulator;
import com.a3733.gamebox.bean.BeanCloudApkInfo;
import com.a3733.gamebox.bean.BeanMedium;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGoldRecord;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.a3733.gamebox.bean.JBeanUpMyResource;
import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserCancelTips;
import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserFollow;
import com.a3733.gamebox.bean.JBeanUserFollowed;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.magic.AdjustMagic;
import com.a3733.gamebox.magic.AppsflyerMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.GDTActionMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.TrackingMagic;
import com.a3733.gamebox.magic.UserMagic;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * This is the app's HTTP API facade. Almost every call starts from getCommonParams(), adds
 * endpoint fields in order and hands the map to requestDefault. The map is a LinkedHashMap, so
 * fields keep their insertion order.
 */
public class HttpApi extends BaseHttpOkHttp {

    /**
     * This is the shared instance the calls are made through.
     */
    public static final HttpApi INSTANCE = new HttpApi();

    public int requestCount;

    /**
     * is_auto is encoded as "1"/"0". This path starts with "/" while the others in this class do
     * not.
     */
    public void saveSimulatorArchive(Activity activity, int gameId, String downUrl, String iconUrl, boolean isAuto, ResponseListener<BeanSimulator> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("game_id", String.valueOf(gameId));
        params.put("down_url", downUrl);
        params.put("icon", iconUrl);
        params.put("is_auto", String.valueOf(isAuto ? 1 : 0));
        doRequest(activity, listener, BeanSimulator.class,
                requestDefault("/v2024/simulator/saveSimulatorArchive", params), false);
    }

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
     * This hits the same endpoint as sendSms, with ticket and randStr added on top of the same
     * four fields.
     */
    public void sendSmsWithTicket(String phoneNumber, String smsType, String countryCode,
                                  boolean isVoiceCode, String ticket, String randStr,
                                  Activity activity, ResponseListener<JBeanBase> listener) {
        // 获取公共参数
        LinkedHashMap<String, String> params = getCommonParams();
        // 添加必需参数
        params.put("phone", phoneNumber);
        // The voice flag is "1" for a voice code and "0" for text, matching sendSms.
        params.put("type", smsType);
        params.put("countryCode", countryCode);
        params.put("voice", isVoiceCode ? "1" : "0");  // 使用三元运算符简化逻辑
        params.put("ticket", ticket);
        params.put("randStr", randStr);
        // 发起请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/sms/send", params));
    }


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
        // sortOrder is sent as a number. Its meaning is defined by the server.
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
     * This always sends status 1 through supportResource. Use supportResource directly for any
     * other status.
     */
    public void likeResource(int classId, int sourceId, Activity activity, ResponseListener<JBeanDynamicSupport> listener) {
        // 直接调用支持方法
        supportResource(classId, sourceId, 1, activity, listener);
    }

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
        execute(activity, listener, BeanCloudEquipment.class, requestDefault(ApiUrl.CloudApi.equipmentTimesUrl(), params));
    }

    public void submitCloudEquipmentGame(Activity activity, String equipId, String gamePackageName,
                                         ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", equipId);
        params.put("game_package_name", gamePackageName);
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.equipmentGameUrl(), params));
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
            // Caller params are merged after this step, so a caller entry named "imgs", or one
            // reusing any common key, replaces the value set here. A null params map makes putAll
            // throw a NullPointerException.
            commonParams.put("imgs", gson.toJson(screenshotList));
        }

        // 添加用户传入的参数
        commonParams.putAll(params);

        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("v2024/Feedback/submit", commonParams));
    }

    public void submitHwMedium(Activity activity, ResponseListener<BeanMedium> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        // Both attribution IDs are put as returned, with no empty check, unlike the optional
        // fields in submitMediumActivity.
        params.put("adjust_adid", AdjustMagic.getInstance().getAdid());
        params.put("appsflyer_id", AppsflyerMagic.getInstance().getAppsflyerId());
        // 发起请求
        doRequest(activity, listener, BeanMedium.class, requestDefault("api/medium/submitHwMedium", params), false);
    }

    /**
     * i6 is used as named. Its value is passed through only when non-empty.
     */
    public void submitMediumActivity(Activity activity, String i6, String userAgent, ResponseListener<BeanMedium> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("medium_click_id", GDTActionMagic.getInstance().getClickId(activity));
        // i6 and ua are sent only when non-empty, while medium_click_id is always put, even if it
        // is null.
        if (!TextUtils.isEmpty(i6)) {
            params.put("i6", i6);
        }
        if (!TextUtils.isEmpty(userAgent)) {
            params.put("ua", userAgent);
        }
        // 发起请求
        doRequest(activity, listener, BeanMedium.class, requestDefault("api/medium/submitMediumActivity", params), false);
    }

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
            // Caller params are merged after this step, so a caller "imgs" entry, or one reusing
            // any common key, replaces this value. A null params map makes putAll throw a
            // NullPointerException.
            commonParams.put("imgs", gson.toJson(attachments));
        }

        // 添加传入的额外参数
        commonParams.putAll(params);

        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/rebate/submitRebate", commonParams));
    }

    /**
     * No listener is passed, so failures are not reported and the request carries only the common
     * params.
     */
    public void submitTrackingDevice(Activity activity) {
        // 发起请求，不关心结果
        doRequest(activity, null, JBeanBase.class, requestDefault("api/user/submitTrackingDevice", getCommonParams()), false);
    }

    public void submitUserInfo(Activity activity, ResponseListener<JBeanBase> listener) {
        // 配置未开启时不提交
        if (!ConfigsMagic.getInstance().isSubmitUserInfoEnabled()) {
            return;
        }
        LinkedHashMap<String, String> params = getCommonParams();
        String deviceId = TrackingMagic.getInstance().getDeviceId();
        String imei = SharedPreferMagic.getInstance().getImei();
        String androidId = SharedPreferMagic.getInstance().getAndroidId();
        // Missing identifiers are sent as empty strings, so all three keys are always present in
        // the request.
        params.put("deviceid", deviceId == null ? "" : deviceId);
        params.put("imei", imei == null ? "" : imei);
        params.put("androidid", androidId == null ? "" : androidId);
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/submitUserInfo", params));
    }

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

    public void loadDownloadedGames(int page, Activity activity, boolean isH5, String isDownload,
                                    ResponseListener<JBeanGameList> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        // Page size is fixed at 20 for this and the other paged lists that pass no size.
        params.put("listRows", "20");
        params.put("isH5", isH5 ? "1" : "0");
        if (!TextUtils.isEmpty(isDownload)) {
            params.put("isDownLoad", isDownload);
        }
        // 执行请求
        execute(activity, listener, JBeanGameList.class, requestDefault("api/user/downloadedGame", params));
    }

    /**
     * This shares "api/user/downloadedGame" with loadDownloadedGames but sends no page or
     * listRows, so paging is left to the server's defaults.
     */
    public void loadDownloadedGamesWithCoupon(Activity activity, boolean showCoupon, ResponseListener<JBeanGameList> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        // This flag is sent as the text "true"/"false", while the other boolean flags in this
        // class use "1"/"0".
        params.put("showCoupon", showCoupon ? "true" : "false");
        // 执行请求
        execute(activity, listener, JBeanGameList.class, requestDefault("api/user/downloadedGame", params));
    }

    public void loadExpRecord(int page, Activity activity, ResponseListener<JBeanExpRecord> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanExpRecord.class, requestDefault("api/user/expRecord", params));
    }

    public void loadCommentCollection(@Nullable String classId, int page, Activity activity,
                                      ResponseListener<JBeanCommentList> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        // classId may be null and is still put into the map. How a null value is encoded is left
        // to requestDefault.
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

    public void loadGameCollection(@Nullable String classId, String gameClassId, int page, Activity activity,
                                   ResponseListener<JBeanGameList> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        // A null or empty gameClassId is sent as "0" rather than omitted or sent as null.
        params.put("gameClassId", TextUtils.isEmpty(gameClassId) ? "0" : gameClassId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanGameList.class, requestDefault("api/resource/collection", params));
    }

    /**
     * This shares "api/resource/collection" with the other collection loaders. classId selects the
     * kind, and the caller must pair it with the matching response type.
     */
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

    public void loadXiaoHaoTradeCollection(@Nullable String classId, int page, Activity activity,
                                           ResponseListener<JBeanXiaoHaoTrade> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("classId", classId);
        params.put("page", String.valueOf(page));
        params.put("listRows", "20");
        // 执行请求
        execute(activity, listener, JBeanXiaoHaoTrade.class, requestDefault("api/resource/collection", params));
    }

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

    public void loadUpGameDetail(String id, String packageName, Activity activity,
                                 ResponseListener<JBeanGameDetail> listener) {
        // 有ID时按ID查询，否则按包名查询
        LinkedHashMap<String, String> params = getCommonParams();
        // The id takes precedence. packageName is sent only when id is null or empty, so the two
        // never go out together.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.put("packageName", packageName);
        }
        // This dereferences activity, so this method needs a non-null Activity even though the
        // request methods accept null elsewhere.
        params.put("boxPackageName", activity.getPackageName());
        // 执行请求
        execute(activity, listener, JBeanGameDetail.class, requestDefault("api/game/upRead", params));
    }

    public void loadUpCate(Activity activity, ResponseListener<JBeanUpCate> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanUpCate.class, requestDefault("api/game/getUpCate", getCommonParams()));
    }

    public void loadSelfUpGames(Activity activity, ResponseListener<JBeanUpMyResource> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanUpMyResource.class, requestDefault("api/user/getSelfUpGame", getCommonParams()));
    }

    /**
     * This passes a null listener. If both values are empty, only the common params are sent.
     */
    public void uploadMiniGameAuthKey(Activity activity, String qqInfo, String wechatInfo) {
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

    /**
     * This posts to the same endpoint as submitCrackWish, but without url. gameName is sent only
     * when non-empty.
     */
    public void submitCrackWishRemark(Activity activity, String remark, String gameName,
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

    public void evaluateUpGame(Activity activity, String gameId, boolean isLike, ResponseListener<JBeanBase> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        // Only two values are sent here: "1" for like and "2" otherwise. There is no 0 or neutral
        // state.
        params.put("type", isLike ? "1" : "2");
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/upGameEvaluate", params));
    }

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
        // Each optional field is sent only when it has a value. This is unlike most calls here,
        // which put fields unconditionally.
        if (info != null && !TextUtils.isEmpty(info.getPackage_name())) {
            params.put("game_package_name", info.getPackage_name());
        }
        if (info != null && !TextUtils.isEmpty(info.getSignature())) {
            params.put("apk_signature", info.getSignature());
        }
        // A version code of 0 is treated as "not known" and left out. With info null, only
        // equip_id and app_id are sent.
        if (info != null && info.getVersion_code() != 0) {
            params.put("apk_version_code", String.valueOf(info.getVersion_code()));
        }
        // 发起请求
        doRequest(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.equipmentApkUrl(), params), false);
    }

    public void submitCloudEquipmentTitle(Activity activity, String title, String equipId,
                                          ResponseListener<JBeanBase> listener) {
        // 构造请求参数
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("title", title);
        params.put("equip_id", equipId);
        // 执行请求
        execute(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.equipmentTitleUrl(), params));
    }

    /**
     * A null dataBean is silently ignored. The request passes no Activity and no listener, so its
     * outcome is never reported.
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
     * This behaves the same as logUpdateDownload, but for the install event. A null dataBean sends
     * nothing.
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

    public void activeSign(Activity activity, ResponseListener<JBeanClockIn> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanClockIn.class, requestDefault("api/user/activeSign", getCommonParams()));
    }

    public void loadBalance(Activity activity, ResponseListener<JBeanBalance> listener) {
        // 直接执行请求
        execute(activity, listener, JBeanBalance.class, requestDefault("api/user/balance", getCommonParams()));
    }

    public void bindPhone(String phoneNumber, String verificationCode, String countryCode,
                          Activity activity, ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();

        // 添加电话号码、验证码和国家代码到参数中
        params.put("phone", phoneNumber);
        // This "code" is the SMS verification code. cancelAccount sends its own value under the
        // same key name.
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
     * The real name and ID card number are sent as plain fields. Only changePassword encrypts
     * values before sending.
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
        requestObservable(activity, listener, JBeanBase.class, apiService.postMultipart("api/user/uploadAvatar", requestBodyBuilder.build()));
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
     * beanUserEx must be non-null. Its sex, birthday and qq are sent as they are, including nulls.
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

    public void changePassword(String oldPassword, String newPassword, Activity activity, ResponseListener<JBeanBase> listener) {
        // 获取通用参数
        LinkedHashMap<String, String> params = getCommonParams();
        // Both passwords go through encryptSecret before being added, so the plain values never
        // enter the params map.
        params.put("password", encryptSecret(oldPassword));
        params.put("newPassword", encryptSecret(newPassword));
        // 发起请求
        doRequest(activity, listener, JBeanBase.class, requestDefault("api/user/changePassword", params), false);
    }

    /**
     * This uses the same "api/user/clockIn" endpoint as clockIn, but the response is parsed as
     * JBeanBalance instead of JBeanClockIn. Keep the two in step if the endpoint changes.
     */
    public void clockInForBalance(Activity activity, ResponseListener<JBeanBalance> listener) {
        // 直接调用 execute 方法
        execute(activity, listener, JBeanBalance.class, requestDefault("api/user/clockIn", getCommonParams()));
    }


    /**
     * This uses the same endpoint as clockInForBalance; only the response type differs.
     */
    public void clockIn(Activity activity, ResponseListener<JBeanClockIn> listener) {
        // 执行请求
        execute(activity, listener, JBeanClockIn.class, requestDefault("api/user/clockIn", getCommonParams()));
    }

}

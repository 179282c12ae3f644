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

public class HttpApi extends BaseHttpOkHttp {

    /**
     * Page sizes are kept as strings because every request parameter is a String.
     */
    public static final String SMALL_LIST_ROWS = "10";

    public static final String DEFAULT_LIST_ROWS = "20";

    /**
     * One shared instance is created when the class loads, and getInstance always returns it.
     */
    public static final HttpApi INSTANCE = new HttpApi();

    public int requestCount;

    public HttpApi() {
        isBusy = true;
    }

    public static HttpApi getInstance() {
        return INSTANCE;
    }

    public void searchGiftCenter(int type, String search, int page, Activity activity, ResponseListener<JBeanGitfCenter> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("keyword", search);
        params.put("type", String.valueOf(type));
        params.put("page", String.valueOf(page));
        params.put("listRows", HttpApi.DEFAULT_LIST_ROWS);
        execute(activity, listener, JBeanGitfCenter.class, requestDefault("api/card/cardList", params));
    }

    public void loadCardList(String gameId, String classId, int page, Activity activity, ResponseListener<JBeanCardList> listener) {
        // Delegates with a null xhId, so the key is put with a null value.
        loadCardListWithXh(gameId, classId, null, page, activity, listener);
    }

    public void loadCardListWithXh(String gameId, String classId, String xhId, int page, Activity activity, ResponseListener<JBeanCardList> listener) {
        // The page size is fixed to DEFAULT_LIST_ROWS. Call loadCardIndex directly to choose
        // another size.
        loadCardIndex(gameId, classId, xhId, page, HttpApi.DEFAULT_LIST_ROWS, activity, listener);
    }

    public void loadCardIndex(String gameId, String classId, String xhId, int page, String listRows, Activity activity, ResponseListener<JBeanCardList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("classId", classId);
        params.put("xhId", xhId);
        // isHot is set only for the first page. On later pages the key is still put, but with a
        // null value rather than being left out.
        params.put("isHot", page == 1 ? "1" : null);
        params.put("page", String.valueOf(page));
        params.put("listRows", listRows);
        execute(activity, listener, JBeanCardList.class, requestDefault("api/card/index", params));
    }

    public void loadMyCards(Activity activity, int page, String isDel, String name, ResponseListener<JBeanCardList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", HttpApi.DEFAULT_LIST_ROWS);
        // isDel is always put, even when null. name is added only when non-empty.
        params.put("isDel", isDel);
        if (!TextUtils.isEmpty(name)) {
            params.put("name", name);
        }
        execute(activity, listener, JBeanCardList.class, requestDefault("api/card/mine", params));
    }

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

    public void setBirthdayClose(boolean isClose, Activity activity, ResponseListener<JBeanCheckBirthday> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("is_close", isClose ? "1" : "0");
        // Like upGame, this goes through doRequest with false rather than execute. isClose maps to
        // "1" for true and "0" for false.
        doRequest(activity, listener, JBeanCheckBirthday.class, requestDefault("api/user/checkBirthday", params), false);
    }

    public void clickComment(Activity activity, String sourceId, ResponseListener<JBeanClickCommentData> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", sourceId);
        execute(activity, listener, JBeanClickCommentData.class, requestDefault("api/comment/clickComment", params));
    }

    public void loadQqGameFcm(Activity activity, String query, String query3, String query2, ResponseListener<BeanQQMiniGameFCM> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", query2);
        // The first string argument becomes app_id, the second becomes link and the third becomes
        // type. type is always put; the other two only when non-empty.
        if (!TextUtils.isEmpty(query)) {
            params.put("app_id", query);
        }
        if (!TextUtils.isEmpty(query3)) {
            params.put("link", query3);
        }
        execute(activity, listener, BeanQQMiniGameFCM.class, requestDefault("api/game/qqGameFCM", params));
    }

    public void loadRecommendList(Activity activity, int page, ResponseListener<JBeanPlayerRecommendList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(page));
        params.put("listRows", DEFAULT_LIST_ROWS);
        // type is fixed to "1" for this list.
        params.put("type", "1");
        execute(activity, listener, JBeanPlayerRecommendList.class, requestDefault("api/game/getRecommendList", params));
    }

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

    public void loadMyXiaoHaoByGameId(Activity activity, String gameId, int isAutoSave, ResponseListener<JBeanXiaoHaoChooseAccount> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        // A forced auto setting wins: autoXh is "1" whatever isAutoSave holds. Otherwise -1 means
        // leave autoXh out entirely, and any other value, for example 0, is sent as "0".
        if (AppUtils.isAutoXhForced(activity)) {
            params.put("autoXh", "1");
        } else if (isAutoSave != -1) {
            params.put("autoXh", String.valueOf(isAutoSave));
        }
        execute(activity, listener, JBeanXiaoHaoChooseAccount.class, requestDefault("api/xiaohao/myListByGameId", params));
    }

    public void loadMyXiaoHaoByGameIdDefault(Activity activity, String gameId, ResponseListener<JBeanXiaoHaoChooseAccount> listener) {
        // -1 leaves autoXh out unless the auto setting is forced.
        loadMyXiaoHaoByGameId(activity, gameId, -1, listener);
    }

    public void logCardToRecovery(Activity activity, String id, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("id", id);
        execute(activity, listener, JBeanBase.class, requestDefault("api/card/logToRecovery", params));
    }

    public void deleteAvatar(String args, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // String.valueOf on a null String returns the text "null", so a null id goes out as that
        // four-letter string rather than being dropped.
        params.put("userId", String.valueOf(args));
        execute(activity, listener, JBeanBase.class, requestDefault("api/admin/delAvatar", params));
    }

    public void deleteComment(String args, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // As with the avatar call, a null comment id is sent as the text "null".
        params.put("commentId", String.valueOf(args));
        execute(activity, listener, JBeanBase.class, requestDefault("api/admin/delComment", params));
    }

    public void appointUser(Activity activity, String xiaoHaoId, String bargainId, String amount, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The xiaoHaoId argument is sent under the key tradeId, and amount is sent as oldAmount.
        params.put("tradeId", xiaoHaoId);
        params.put("bargainId", bargainId);
        params.put("oldAmount", amount);
        execute(activity, listener, JBeanBase.class, requestDefault("api/xiaohao/appointUser", params));
    }

    public void batchUnsubscribe(Activity activity, String gameIds, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("ids", gameIds);
        execute(activity, listener, JBeanBase.class, requestDefault("api/game/batchUnsubscribe", params));
    }

    public void bindEmailBasic(Activity activity, String email, String code, int step, String question1, String answer1, ResponseListener<JBeanBase> listener) {
        // The two password fields are still put, but as empty strings rather than being left out.
        bindEmailFull(activity, email, code, step, question1, answer1, "", "", listener);
    }

    public void bindEmailFull(Activity activity, String email, String code, int step, String question1, String answer1, String password, String newPassword, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("email", email);
        params.put("code", code);
        params.put("step", String.valueOf(step));
        params.put("question_1", question1);
        params.put("answer_1", answer1);
        params.put("password", password);
        params.put("newPassword", newPassword);
        execute(activity, listener, JBeanBase.class, requestDefault("api/user/bindEmail", params));
    }

    public void recordCid(Activity activity, int cate, String cid, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The int category is sent under the key "id", not "cate". The channel is read from
        // ChannelMagic on every call.
        params.put("id", String.valueOf(cate));
        params.put("cid", cid);
        params.put("channel", ChannelMagic.getInstance().getChannel());
        execute(activity, listener, JBeanBase.class, requestDefault("v2024/index/recordedCid", params));
    }

    public void blockUser(Activity activity, String userId, String status, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("userId", userId);
        // userFrom is always "1", and the caller's status goes out under the key state.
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

    public void getCardNumber(String query4, String query3, Activity activity, int autosave, ResponseListener<JBeanGetCardNumber> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("cardId", query4);
        params.put("xhId", query3);
        // Unlike the account-list call, autoXh is always sent here. It is "1" when forced,
        // otherwise the caller's value, for example 0 from getCardNumberDefault.
        params.put("autoXh", AppUtils.isAutoXhForced(activity) ? "1" : String.valueOf(autosave));
        execute(activity, listener, JBeanGetCardNumber.class, requestDefault("api/card/get", params));
    }

    public void getCardNumberDefault(String args2, String args3, Activity activity, ResponseListener<JBeanGetCardNumber> listener) {
        // autosave is 0 here, so autoXh is "0" unless forced.
        getCardNumber(args2, args3, activity, 0, listener);
    }

    public void submitWithImages(String query2, String query1, String query, String content, List<String> images, Activity activity, ResponseListener<JBeanBase> listener) {
        // Rating 0 and both flags false are fixed here, so this path cannot mark a comment as
        // quick or as installed.
        postCommentWithoutClass(0, query2, query1, query, content, images, false, false, activity, listener);
    }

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
        // Booleans are sent as the strings "true" and "false", not as "1" and "0" like most flags
        // in this class.
        params.put("isQuick", String.valueOf(isQuick));
        params.put("installed", String.valueOf(installed));
        // Images are added only when the list has at least one entry. They are sent as one JSON
        // array string, for example ["a.png","b.png"]. A null or empty list leaves the key out.
        if (images != null && !images.isEmpty()) {
            params.put("images", gson.toJson(images));
        }
        params.put("is_show_playtime", showPlaytimeFlag);
        // is_show_model is always "0" from this method.
        params.put("is_show_model", "0");
        // A non-null commentDetail turns this into an edit of that comment: its id goes out as
        // comment_id with is_update "1". Without it is_update is "0" and no comment_id is sent.
        if (commentDetail != null) {
            params.put("comment_id", commentDetail.getCommentId());
            params.put("is_update", "1");
        } else {
            params.put("is_update", "0");
        }
        // id is added only when it is non-empty. null and "" both leave it out.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/submit", params));
    }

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
        // Images are sent under imgs here, not images. They are added only when the list is
        // non-empty, as a JSON array string.
        if (images != null && !images.isEmpty()) {
            params.put("imgs", gson.toJson(images));
        }
        // Goes through doRequest with false rather than through execute like most calls in this
        // class.
        doRequest(activity, listener, JBeanBase.class, requestDefault("api/user/upGame", params), false);
    }

    public void loadAboutUs(Activity activity, ResponseListener<JBeanAboutUs> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("packageName", activity.getPackageName());
        execute(activity, listener, JBeanAboutUs.class, requestDefault("api/common/aboutUs", params));
    }

    public void openExternalUrl(Activity activity, String targetUrl) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("url", targetUrl);
        // No listener is given, so the response is never delivered to the caller. Only the side
        // effect of the request remains.
        execute(activity, null, JBeanBase.class, requestDefault("api/common/exurl", params));
    }

    public void report(String gameId, String gameTitle, String reportCate, String content, String contact,
                       Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("gameId", gameId);
        params.put("gameTitle", gameTitle);
        params.put("reportCate", reportCate);
        params.put("content", content);
        params.put("contact", contact);
        // A fresh RBeanReportExtra is serialized to JSON for every report and sent as extraJson.
        params.put("extraJson", gson.toJson(new RBeanReportExtra()));
        execute(activity, listener, JBeanBase.class, requestDefault("api/common/report", params));
    }

    public void loadReportCategories(Activity activity, ResponseListener<JBeanReportCate> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, JBeanReportCate.class, requestDefault("api/common/reportCate", params));
    }

    public void loadShareInfo(Activity activity, String query2, String query1, int query, ResponseListener<JBeanShareInfo> listener) {
        // This passes an empty source id, so only type, id and an optional is_share are sent.
        loadShareInfoFull(activity, query2, query1, query, "", listener);
    }

    public void loadShareInfoFull(Activity activity, String type, String id, int isShare, String sourceId, ResponseListener<JBeanShareInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", type);
        params.put("id", id);
        // is_share goes out only for positive values, so 0 and negatives behave alike and omit it.
        if (isShare > 0) {
            params.put("is_share", String.valueOf(isShare));
        }
        // source_id is added only when it is non-empty. The shorter overloads pass "" and so never
        // send it.
        if (!TextUtils.isEmpty(sourceId)) {
            params.put("source_id", sourceId);
        }
        execute(activity, listener, JBeanShareInfo.class, requestDefault("api/common/shareInfo", params));
    }

    public void loadShareInfoSimple(Activity activity, String query2, String query1, ResponseListener<JBeanShareInfo> listener) {
        // isShare 0 means is_share is omitted.
        loadShareInfo(activity, query2, query1, 0, listener);
    }

    public void loadShareInfoWithSource(Activity activity, String query2, String query1, String query, ResponseListener<JBeanShareInfo> listener) {
        // is_share is omitted and source_id is sent only when query is non-empty.
        loadShareInfoFull(activity, query2, query1, 0, query, listener);
    }

    public void checkUserInfo(Activity activity, String query, ResponseListener<JBeanAccountInfo> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("username", query);
        execute(activity, listener, JBeanAccountInfo.class, requestDefault("api/user/checkUserInfo", params));
    }

    public void signWatchAddPoints(Activity activity, int isSign, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // The int is sent under the key type.
        params.put("type", String.valueOf(isSign));
        execute(activity, listener, JBeanBase.class, requestDefault("api/watch_log/signWatchAddPoints", params));
    }

    public void loadGameDetail(String gameId, String query2, Activity activity, ResponseListener<JBeanGameDetail> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // A non-empty gameId takes priority. The package name is used only when gameId is null or
        // empty, so at most one of the two lookup keys is sent.
        if (!TextUtils.isEmpty(gameId)) {
            params.put("id", gameId);
        } else {
            params.put("packageName", query2);
        }
        // The host app's own package name is always sent as boxPackageName, whichever lookup key
        // is used.
        params.put("boxPackageName", activity.getPackageName());
        execute(activity, listener, JBeanGameDetail.class, requestDefault("cloud/Game/detail", params));
    }

    public void loadCloudScreenshot(Activity activity, String equipId, String appVersion, ResponseListener<BeanCloudScreenshot> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", equipId);
        // The value passed as appVersion is sent under the key app_id.
        params.put("app_id", appVersion);
        execute(activity, listener, BeanCloudScreenshot.class, requestDefault(ApiUrl.CloudApi.screenshotUrl(), params));
    }

    public void daySign(Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, JBeanBase.class, requestDefault("cloud/cloud_task/daySign", params));
    }

    public void takeTask(Activity activity, String query2, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("task_id", query2);
        execute(activity, listener, JBeanBase.class, requestDefault("cloud/cloud_task/take", params));
    }

    public void rewardTask(Activity activity, String query2, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("task_id", query2);
        execute(activity, listener, JBeanBase.class, requestDefault("cloud/cloud_task/reward", params));
    }

    public void queryCloudEquip(Activity activity, String query2, String query, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("equip_id", query2);
        params.put("app_id", query);
        execute(activity, listener, JBeanBase.class, requestDefault(ApiUrl.CloudApi.uninstallAppUrl(), params));
    }

    public void commentAction(BeanComment commentDetail, String args, Activity activity, ResponseListener<JBeanInt> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        // commentDetail is dereferenced at once, so it must not be null. Both its source id and
        // its comment id are sent.
        params.put("sourceId", commentDetail.getSourceId());
        params.put("commentId", commentDetail.getCommentId());
        params.put("action", args);
        execute(activity, listener, JBeanInt.class, requestDefault("api/comment/action", params));
    }

    public void loadComments(String gameId, String args2, int args3, int page, Activity activity, ResponseListener<JBeanCommentList> listener) {
        // The third argument becomes the order, the first int is sent as the page and the second
        // int as the page size. classId is always null on this path.
        loadCommentsOrdered(null, gameId, args2, args3, page, activity, listener);
    }

    public void loadCommentsOrdered(String classId, String sourceId, String order, int page, int pageSize, Activity activity, ResponseListener<JBeanCommentList> listener) {
        loadCommentList(classId, sourceId, order, null, page, pageSize, activity, listener);
    }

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

    public void loadCommentListBySource(String sourceId, String order, String justSum,
                                        int page, int pageSize,
                                        Activity activity, ResponseListener<JBeanCommentList> listener) {
        loadCommentList(null, sourceId, order, justSum, page, pageSize, activity, listener);
    }

    public void loadLatestComments(String gameId, String args, Activity activity, ResponseListener<JBeanCommentList> listener) {
        // Always asks for the first page with order "2", listRows "0" and no justSum. The gameId
        // argument fills classId and the second argument fills sourceId.
        loadCommentList(gameId, args, "2", null, 1, 0, activity, listener);
    }

    public void loadCommentEmoji(Activity activity, ResponseListener<BeanCommentEmoji> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, BeanCommentEmoji.class, requestDefault("api/comment/face", params));
    }

    public void loadHotComments(String sourceId, int page, int pageSize, Activity activity, ResponseListener<JBeanCommentList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("sourceId", sourceId);
        params.put("page", String.valueOf(page));
        params.put("listRows", String.valueOf(pageSize));
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/comment/hots", params));
    }

    public void loadMyComments(int pageIndex, Activity activity, ResponseListener<JBeanCommentList> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("page", String.valueOf(pageIndex));
        execute(activity, listener, JBeanCommentList.class, requestDefault("api/comment/mine", params));
    }

    public void loadQuickComments(Activity activity, ResponseListener<JBeanQuickCommon> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        execute(activity, listener, JBeanQuickCommon.class, requestDefault("api/comment/quickList", params));
    }

    public void markCommentsRead(int type, Activity activity, ResponseListener<JBeanBase> listener) {
        LinkedHashMap<String, String> params = getCommonParams();
        params.put("type", String.valueOf(type));
        execute(activity, listener, JBeanBase.class, requestDefault("api/comment/commentRead", params));
    }

    public void loadReplies(String klass, String sourceId, String commentId, int page, String order,
                            Activity activity, ResponseListener<JBeanComment> listener) {
        // The page size is the literal "20", which matches DEFAULT_LIST_ROWS.
        loadRepliesOrdered(klass, sourceId, commentId, page, "20", order, activity, listener);
    }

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

}

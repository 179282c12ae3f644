/*
 * Wraps the Qiyu customer-service SDK (Unicorn). createOptions builds the shared static
 * ysfOptions, and openUnicornService later changes it and pushes it to the SDK, so createOptions
 * must run before any chat is opened. startConsult either falls back to the in-app service center
 * or fetches the user's wealth level to pick VIP styling, then opens the chat. updateUserInfo
 * sends account, agent and device details as a JSON array, and the unread listener relays unread
 * counts over RxBus.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.cwbgamebox.bean.BeanWealth;
import com.a3733.cwbgamebox.event.KefuUnreadEvent;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class QiYuServiceUtils {

    /**
     * Last unread count seen; the listener reads it as the previous value before overwriting it.
     */
    public static int unreadCount;
    public static YSFOptions ysfOptions;
    public static UnreadCountChangeListener unreadListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            // The sticky event carries both the new count and the previous one, so subscribers
            // that attach later still get the latest change and can compare the two.
            RxBus.getDefault().postSticky(new KefuUnreadEvent(count, unreadCount));
            unreadCount = count;
        }
    };

    /**
     * True adds the listener and false removes it; any SDK error is printed and swallowed.
     */
    public static void registerUnreadListener(boolean regist) {
        try {
            Unicorn.addUnreadCountChangeListener(unreadListener, regist);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void clearCache() {
        Unicorn.clearCache();
    }

    public static void openService(Context context) {
        openConsult(context, null, null);
    }

    public static void openConsult(Context context, String sourceTitle, String sourceUrl) {
        startConsult(context, sourceTitle, sourceUrl, null);
    }

    public static void startConsult(Context context, String sourceTitle, String sourceUrl, ProductDetail detail) {
        // When the box customer-service switch is off, the in-app service center opens instead and
        // no network call is made.
        if (!ConfigsMagic.getInstance().isBoxKefuSwitch()) {
            ServiceCenterActivity.start(context);
            return;
        }

        // The caller must pass an Activity; any other Context type throws ClassCastException here.
        Activity activity = (Activity) context;
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().getSingleWealth(activity, new ResponseListener<BeanWealth>() {
            @Override
            public void onOk(BeanWealth beanWealth) {
                ProgressDialogUtils.dismiss();
                // The user counts as VIP only when every nested field is present and level_id is
                // strictly above level_limit, so level 5 with a limit of 5 is not VIP.
                boolean isVip = beanWealth != null
                        && beanWealth.getData() != null
                        && beanWealth.getData().getLevel() != null
                        && beanWealth.getData().getLevel().getLevel_id() > beanWealth.getData().getLevel_limit();
                openUnicornService(context, sourceTitle, sourceUrl, detail, isVip);
            }

            @Override
            public boolean isSelfDealErr(int errCode) {
                return true;
            }

            @Override
            public boolean isShowErrToast() {
                return false;
            }

            @Override
            public void onNg(int errCode, String t) {
                ProgressDialogUtils.dismiss();
                openUnicornService(context, sourceTitle, sourceUrl, detail, false);
            }
        });
    }

    public static void openUnicornService(Context context, String sourceTitle, String sourceUrl, ProductDetail detail, boolean vip) {
        ConsultSource consultSource = new ConsultSource(sourceTitle, sourceUrl, null);
        applyVipGroup(consultSource);
        // Rebuilds the UI customization on the shared ysfOptions; this line and the ones below
        // throw if createOptions has not run.
        applyUiCustomization(context);
        // Zero clears a VIP title background left by an earlier VIP chat, because the same options
        // object is reused.
        ysfOptions.uiCustomization.titleBackgroundResId = vip ? R.mipmap.ic_kefu_enjoy_title_bg : 0;

        // 配置了模板ID时使用该模板
        long templateId = ConfigsMagic.getInstance().getQiyuTemplateId();
        // Only a positive id overrides; otherwise whatever templateId the options already hold is
        // kept.
        if (templateId > 0) {
            ysfOptions.templateId = templateId;
        }

        // Options are pushed before the activity opens, so this chat uses them.
        Unicorn.updateOptions(ysfOptions);
        Unicorn.openServiceActivity(context, getServiceTitle(context, vip), consultSource);
    }

    public static String getDeviceInfo() {
        return "机型:"+ Build.MODEL + "_"
                + "系统:"+ Build.VERSION.RELEASE;
    }

    /**
     * Returns an empty string when context or user is null. Otherwise it joins platform, package
     * type, app name, version, registration agent and current channel with underscores.
     */
    public static String buildAgentDescription(Context context, BeanUser user) {
        if (context == null) {
            return "";
        }
        if (user == null) {
            return "";
        }

        return "Android"
                + (ConfigsMagic.getInstance().isShowDownloadTab() ? "官包_" : "马甲包_")
                + context.getResources().getString(R.string.app_name) + "_" // app名称
                + "v" + ApkUtils.getVersionName(context) + "_" // app版本
                + "注册:cps" + user.getAgentId() + "(" + user.getAgentName() + ")_" // 渠道id
                + "当前:" + ChannelMagic.getInstance().getChannel(); // 当前渠道
    }

    public static void logout() {
        Unicorn.logout();
    }

    public static YSFOptions createOptions(Context context) {
        YSFOptions options = new YSFOptions();

        //设置消息通知栏的图标和点击入口
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        config.notificationEntrance = MainActivity.class;
        config.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        options.statusBarNotificationConfig = config;
        options.gifImageLoader = new GlideGifImagerLoader(context); // 加载网络gif图片

        // 处理点击消息项事件
        options.onMessageItemClickListener = new OnMessageItemClickListener() {
            @Override
            public void onURLClicked(Context context, String url) {
                WebViewActivity.start(context, url);
            }
        };

        // 拉取消息
        options.isPullMessageFromServer = true;
        // Up to 100 earlier messages are pulled from the server.
        options.pullMessageCount = 100;

        // Stored in the static field, which every later open call reads and changes.
        ysfOptions = options;
        return options;
    }

    public static void applyVipGroup(ConsultSource consultSource) {
        // Guests and a missing user leave the source untouched, so no robot or group setting is
        // applied.
        if (!UserMagic.getInstance().isLoggedIn()) return;

        BeanUser user = UserMagic.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        // 先通过ai
        consultSource.robotFirst = true;
        // The robot answers first; the group is one of two fixed ids, chosen by the user's SVIP
        // flag.
        consultSource.groupId = user.getIsSvip() ? 482269080L : 482171132L;
    }

    public static void applyUiCustomization(Context context) {
        ysfOptions.uiCustomization = buildUiCustomization(context);
    }

    public static void updateUserInfo(Context context, BeanUser user) {
        if (context == null) return;
        if (user == null) return;
        try {
            // userId is the username and authToken the user token; data holds the JSON string of
            // the five info items.
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            ysfUserInfo.userId = user.getUsername();
            ysfUserInfo.authToken = user.getToken();
            // SVIP users get "(SVIP)" appended to the displayed account name.
            ysfUserInfo.data = buildUserInfoArray(user.getUsername()
                                        + (user.getIsSvip() ? "(SVIP)" : ""), user.getMobile(), user.getAvatar(), buildAgentDescription(context, user), getDeviceInfo()).toJSONString();
            Unicorn.setUserInfo(ysfUserInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String getServiceTitle(Context context, boolean vip) {
        return vip ? "尊享VIP客服" : "客服";
    }

    public static UICustomization buildUiCustomization(Context context) {
        // Reuses and changes the existing customization object instead of replacing it, so
        // settings not touched here carry over between calls.
        if (ysfOptions.uiCustomization == null) {
            ysfOptions.uiCustomization = new UICustomization();
        }
        UICustomization uiCustomization = ysfOptions.uiCustomization;

        // The left avatar is an android.resource URI pointing at a bundled mipmap.
        String defAvatar = "android.resource://" + context.getPackageName() + "/" + R.mipmap.ic_service_avatar_huifu;
        uiCustomization.leftAvatar = defAvatar;

        // rightAvatar is updated only for a logged-in user; otherwise the previous value on the
        // reused object stays.
        if (UserMagic.getInstance().isLoggedIn()) {
            BeanUser user = UserMagic.getInstance().getCurrentUser();
            if (user != null) {
                uiCustomization.rightAvatar = user.getAvatar(); // 可以为 http url 或本地路径
            }
        }
        uiCustomization.priorityWebAvatar = true;
        uiCustomization.titleCenter = true; // 聊天界面title居中

        return uiCustomization;
    }

    public static JSONArray buildUserInfoArray(String accountName, String accountMobile, String avatar, String laiyuan, String deviceInfo) {
        JSONArray array = new JSONArray();
        // Each item has a fixed index from 0 to 4 and a visible label; none is hidden or linked.
        array.add(buildInfoItem("name", accountName, false, 0, "账号", null));
        array.add(buildInfoItem("mobile", accountMobile, false, 1, "手机号", null));
        array.add(buildInfoItem("avatar", avatar, false, 2, "头像", null));
        array.add(buildInfoItem("laiyuan", laiyuan, false, 3, "来源", null));
        array.add(buildInfoItem("model", deviceInfo, false, 4, "设备信息", null));

        return array;
    }

    public static JSONObject buildInfoItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject item = new JSONObject();
        item.put("key", key);
        item.put("value", value);
        // Optional keys are written only when meaningful: hidden only when true, index only when
        // non-negative, label and href only when non-empty, so an index of -1 leaves out the key.
        if (hidden) {
            item.put("hidden", true);
        }
        if (index >= 0) {
            item.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            item.put("label", label);
        }
        if (!TextUtils.isEmpty(href)) {
            item.put("href", href);
        }

        return item;
    }
}

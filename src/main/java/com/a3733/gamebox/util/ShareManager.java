/*
 * Keeps ShareSDK's per-platform share settings in step with the server config and remembers which
 * share targets to hide. refreshShareConfig reads the share list from ConfigsMagic and registers
 * each usable platform's developer info with ShareSDK. It stores the WeChat and QQ credentials and
 * a JSON hide list in SharedPreferMagic, and rebuilds the in-memory enabledPlatforms list. The
 * other methods only read that stored state. Until a refresh has run, the credential getters
 * return the "" default and the hide checks see whatever list was saved earlier.
 */
package com.a3733.gamebox.util;

import android.text.TextUtils;

import cn.melsavio.libraries.util.GsonUtils;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareManager {

    public static ShareManager getInstance() {
        return ShareManagerHolder.getInstance();
    }

    //隐藏不需要显示的分享平台
    public void hideSharePlatforms(OnekeyShare oks) {
        if (oks == null) {
            return;
        }
        // Reads the JSON list written by refreshShareConfig, whose entries are platform names such
        // as QQ.NAME, and marks each one hidden on the dialog; a null dialog is ignored above.
        String strings = SharedPreferMagic.getInstance().getString(shareHideListKey, "");
        List<String> hideList = SharedPreferMagic.getInstance().parseStringList(strings);
        if (hideList.size() > 0) {
            for (String name : hideList) {
                oks.addHiddenPlatform(name);
            }
        }
    }

    public String getQqAppId() {
        return SharedPreferMagic.getInstance().getString(qqAppIdKey, "");
    }

    /**
     * Returns the live list itself, so callers see it change on the next refreshShareConfig, and
     * any edit they make changes this instance's state.
     */
    public List<String> getEnabledPlatforms() {
        return enabledPlatforms;
    }

    public String getWxAppId() {
        return SharedPreferMagic.getInstance().getString(wxAppIdKey, "");
    }

    public String getWxAppSecret() {
        return SharedPreferMagic.getInstance().getString(wxAppSecretKey, "");
    }

    /**
     * Builds a ShareSDK dev-info map for each config entry from its non-empty fields. A platform
     * is usable unless Enable is exactly "false"; SinaWeibo needs an AppKey and every other tag
     * needs an AppId. Usable platforms are registered, dropped from the hide list and, apart from
     * SinaWeibo, added to enabledPlatforms. The remaining hide list is then saved as JSON.
     */
    public void refreshShareConfig() {
        List<JBeanIndexExtra.ShareBean> shareList = ConfigsMagic.getInstance().getShareList();
        // All six supported platforms start out hidden and are unhidden below only when their
        // config passes the check, so a null or empty share list leaves all six hidden and
        // enabledPlatforms empty.
        List<String> hideList = new ArrayList<>();
        hideList.add(QQ.NAME);
        hideList.add(QZone.NAME);
        hideList.add(Wechat.NAME);
        hideList.add(WechatMoments.NAME);
        hideList.add(WechatFavorite.NAME);
        hideList.add(SinaWeibo.NAME);

        // Cleared before the loop so the list reflects only this refresh; a tag that appears twice
        // in the share list is added twice.
        enabledPlatforms.clear();

        if (shareList != null && shareList.size() > 0) {
            HashMap<String, Object> devInfo;
            for (JBeanIndexExtra.ShareBean shareBean : shareList) {
                String tag = shareBean.getTag_name();
                // Blank values are left out of the map rather than stored as empty strings.
                devInfo = new HashMap<>();
                if (!TextUtils.isEmpty(shareBean.getId())) {
                    devInfo.put("Id", shareBean.getId());
                }
                if (!TextUtils.isEmpty(shareBean.getSort_id())) {
                    devInfo.put("SortId", shareBean.getSort_id());
                }
                if (!TextUtils.isEmpty(shareBean.getApp_id())) {
                    devInfo.put("AppId", shareBean.getApp_id());
                }
                if (!TextUtils.isEmpty(shareBean.getApp_key())) {
                    devInfo.put("AppKey", shareBean.getApp_key());
                }
                if (!TextUtils.isEmpty(shareBean.getApp_secret())) {
                    devInfo.put("AppSecret", shareBean.getApp_secret());
                }
                if (!TextUtils.isEmpty(shareBean.getEnable())) {
                    devInfo.put("Enable", shareBean.getEnable());
                }
                if (!TextUtils.isEmpty(shareBean.getShare_by_app_client())) {
                    devInfo.put("ShareByAppClient", shareBean.getShare_by_app_client());
                }
                if (!TextUtils.isEmpty(shareBean.getBypass_approval())) {
                    devInfo.put("BypassApproval", shareBean.getBypass_approval());
                }
                if (!TextUtils.isEmpty(shareBean.getRedirect_url())) {
                    devInfo.put("RedirectUrl", shareBean.getRedirect_url());
                }
                if (!TextUtils.isEmpty(shareBean.getWith_share_ticket())) {
                    devInfo.put("WithShareTicket", shareBean.getWith_share_ticket());
                }
                if (!TextUtils.isEmpty(shareBean.getMiniprogram_ype())) {
                    devInfo.put("MiniprogramType", shareBean.getMiniprogram_ype());
                }
                // These credentials are written whether or not the platform passes the check
                // below, and they are written even when blank, replacing any earlier value.
                if (tag.equals(Wechat.NAME)) {
                    SharedPreferMagic.getInstance().putString(wxAppIdKey, shareBean.getApp_id());
                    SharedPreferMagic.getInstance().putString(wxAppSecretKey, shareBean.getApp_secret());
                } else if (tag.equals(QQ.NAME)) {
                    SharedPreferMagic.getInstance().putString(qqAppIdKey, shareBean.getApp_id());
                }
                boolean isOk;
                // Only the exact lowercase string "false" disables an entry; for example "0" or
                // "False" falls through to the credential check.
                if (!TextUtils.isEmpty(shareBean.getEnable()) && shareBean.getEnable().equals("false")) {
                    isOk = false;
                } else if (tag.equals(SinaWeibo.NAME)) {
                    isOk = !TextUtils.isEmpty(shareBean.getApp_key());
                } else {
                    isOk = !TextUtils.isEmpty(shareBean.getApp_id());
                }

                if (isOk) {
                    ShareSDK.setPlatformDevInfo(tag, devInfo);
                    hideList.remove(tag);
                    //新浪微博不计入可用平台列表
                    if (!tag.equals(SinaWeibo.NAME)) {
                        enabledPlatforms.add(tag);
                    }
                }
            }
        }
        // Example: if only Wechat and QQ pass, the saved list holds QZone, WechatMoments,
        // WechatFavorite and SinaWeibo.
        SharedPreferMagic.getInstance().putString(shareHideListKey, GsonUtils.getGson().toJson(hideList));
    }

    //判断是否所有分享平台都被隐藏
    public boolean isAllPlatformsHidden() {
        String strings = SharedPreferMagic.getInstance().getString(shareHideListKey, "");
        List<String> hideList = SharedPreferMagic.getInstance().parseStringList(strings);

        // Six is the number of platforms seeded into the hide list by refreshShareConfig, so this
        // is true only when none of them passed.
        return hideList.size() == 6;
    }

    // 判断是否有平台被隐藏且微信未被隐藏
    public boolean hasHiddenPlatformsExceptWechat() {
        String strings = SharedPreferMagic.getInstance().getString(shareHideListKey, "");
        List<String> hideList = SharedPreferMagic.getInstance().parseStringList(strings);
        // True when at least one platform is hidden while Wechat is still shown, e.g. a saved list
        // of QQ and QZone.
        return hideList.size() > 0 && !hideList.contains(Wechat.NAME);
    }

    /**
     * INSTANCE is created when this holder class is first used, such as on the first getInstance
     * call.
     */
    public static final class ShareManagerHolder {
        public static final ShareManager INSTANCE = new ShareManager();

        public static ShareManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Preference keys shared by the writer refreshShareConfig and the readers above; renaming one
     * leaves values saved under the old key unread.
     */
    public final String shareHideListKey = "shareHideList";
    public final String wxAppIdKey = "wx_app_id";
    public final String wxAppSecretKey = "wx_app_secret";
    public final String qqAppIdKey = "qq_app_id";
    public final List<String> enabledPlatforms = new ArrayList<>();

    public ShareManager() {
    }

}

/*
 * Registers the Getui push client and reports its client id to the server, caching a record of the
 * last successful binding. initPush saves the push app id, writes it into the app's metadata,
 * starts PushManager, and then, for a logged-in user, checks the cached BindingCidBean. It calls
 * bindCid again when the app id, package, user or channel differ from the cache, or when the
 * binding is at least 24 hours old. bindCid sends the id through HttpApi.recordCid and stores a
 * new bean only on success. After a failed report the old record stays, so the next initPush tries
 * again.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.igexin.sdk.PushManager;

public class PushMagic {

    /**
     * Eagerly created singleton; every caller shares this one instance and its BindingCidBean
     * type.
     */
    public static final PushMagic instance = new PushMagic();

    public static PushMagic getInstance() {
        return instance;
    }

    /**
     * Reads push settings from ConfigsMagic and does nothing when they are null. Unlike initPush,
     * it skips the cache comparison and always reports the current client id.
     */
    public void bindCurrentCid(Context context) {
        if (ConfigsMagic.getInstance().getPushInfo() != null) {
            String clientid = PushManager.getInstance().getClientid(context);
            bindCid(context, ConfigsMagic.getInstance().getPushInfo().getId(),
                    clientid, ConfigsMagic.getInstance().getPushInfo().getAppId());
        }
    }

    /**
     * appId is the numeric id sent to the server, while appId2 is the push app id saved in the
     * cache bean. A null or empty clientid returns before any request. The context is cast to
     * Activity, so callers must pass an Activity.
     */
    public void bindCid(Context context, int appId, String clientid, String appId2) {
        Log.e("PushMagic", "bindingPhshCid");
        String packageName = context.getPackageName();
        if (clientid == null || clientid.isEmpty()) {
            return;
        }
        HttpApi.getInstance().recordCid((Activity) context, appId, PushManager.getInstance().getClientid(context), new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase base) {
                // The user id and channel are read when the response arrives. The timestamp starts
                // the 24-hour window that initPush checks.
                BindingCidBean bean = new BindingCidBean(appId2, UserMagic.getInstance().getUserId(), clientid,
                        ChannelMagic.getInstance().getChannel(), packageName, System.currentTimeMillis());
                SharedPreferMagic.getInstance().setBindingCid(bean);
                Log.e("PushMagic", "setBindingCid=" + clientid);
            }

            // Failures are ignored and nothing is cached, so the next initPush sees a stale or
            // missing record and binds again.
            @Override
            public void onNg(int code, String msg) {
            }

        });
    }

    /**
     * id is the numeric server id and appId is the push app id. An empty appId returns before
     * PushManager is initialized at all.
     */
    public void initPush(Context context, int id, String appId) {
        Log.e("PushMagic", "init " + appId);
        if (appId == null || appId.isEmpty()) {
            return;
        }

        // Any Throwable from saving the app id or editing metadata is printed and swallowed, so
        // push initialization below still runs.
        try {
            SharedPreferMagic.getInstance().init(context).savePushAppId(appId);
            setGetuiAppId(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        PushManager.getInstance().preInit(context);
        PushManager.getInstance().initialize(context);

        if (UserMagic.getInstance().isLoggedIn()) {
            String clientid = PushManager.getInstance().getClientid(context);
            Log.e("PushMagic", "cid=" + clientid);
            // The client id can still be empty right after initialize; in that case no binding
            // happens on this call.
            if (clientid == null || clientid.isEmpty()) {
                return;
            }
            String userId = UserMagic.getInstance().getUserId();
            String packageName = context.getPackageName();
            String channel = ChannelMagic.getInstance().getChannel();
            BindingCidBean bindingCid = SharedPreferMagic.getInstance().getBindingCid();

            // The getters turn null cached fields into "", so these equals calls cannot throw on
            // the cached side. Example: bound at time T with the same values, a call at T+23h is
            // skipped. At T+24h, T+86,400,000 ms <= now holds, so it binds again.
            if (bindingCid == null || !bindingCid.getAppId2().equals(appId) || !bindingCid.getPackageName3().equals(packageName)
                    || !bindingCid.getUserId().equals(userId) || !bindingCid.getChannel().equals(channel)
                    || bindingCid.getTimestamp() + 24 * 60 * 60 * 1000 <= System.currentTimeMillis()) {
                bindCid(context, id, clientid, appId);
            }
        }
    }

    /**
     * Returns early when no push app id has been saved. Otherwise it puts that id under
     * GETUI_APPID in the metaData bundles of two ApplicationInfo lookups made with different
     * flags. Each lookup has its own catch, so a failure in the second lookup is only printed.
     */
    public void setGetuiAppId(Context context) {
        try {
            String appId = SharedPreferMagic.getInstance().getPushAppId();
            if (appId == null || appId.isEmpty()) {
                return;
            }
            ApplicationInfo appInfo = context.getApplicationContext().getPackageManager().
                    getPackageInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
                            | PackageManager.GET_META_DATA | PackageManager.GET_PERMISSIONS
                    ).applicationInfo;
            Bundle bundle = appInfo.metaData;
            bundle.putString("GETUI_APPID", appId);
            try {
                ApplicationInfo e = context.getApplicationContext().getPackageManager().
                        getPackageInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA).applicationInfo;
                Bundle bundle2 = e.metaData;
                bundle2.putString("GETUI_APPID", appId);
            } catch (Throwable no) {
                no.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Snapshot of the last successful binding, kept in shared preferences by SharedPreferMagic. It
     * is a non-static inner class, so each instance holds a reference to its PushMagic.
     */
    public class BindingCidBean {
        public String appId;
        public String userId;
        public String cid;
        public String channel;
        public String packageName;
        public long timestamp;

        public BindingCidBean(String appId, String userId, String cid, String channel, String packageName, long timestamp) {
            this.appId = appId;
            this.userId = userId;
            this.cid = cid;
            this.channel = channel;
            this.packageName = packageName;
            this.timestamp = timestamp;
        }

        /**
         * Each string getter replaces a null field with "" in place and returns it, so later reads
         * of the field also see "".
         */
        public String getAppId2() {
            if (appId == null) appId = "";
            return appId;
        }

        public String getUserId() {
            if (userId == null) userId = "";
            return userId;
        }

        public String getCid() {
            if (cid == null) cid = "";
            return cid;
        }

        public String getChannel() {
            if (channel == null) channel = "";
            return channel;
        }

        public String getPackageName3() {
            if (packageName == null) packageName = "";
            return packageName;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}

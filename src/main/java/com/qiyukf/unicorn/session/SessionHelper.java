/*
 * Static helpers for the conversation screen, built around one registered SessionCallback.
 * Sending, saving and quoting messages are forwarded to that callback, and each does nothing while
 * none is registered. The other helpers read values from a message's remote extension (message
 * type, shop info), send a custom notification through the NIM Ysf service, and supply the current
 * session id with a fallback.
 */
package com.qiyukf.unicorn.session;

import android.text.TextUtils;

import com.qiyukf.module.log.base.AbsUnicornLog;
import com.qiyukf.nimlib.sdk.InvocationFuture;
import com.qiyukf.nimlib.sdk.NIMClient;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.ysf.YsfService;
import com.qiyukf.uikit.session.module.SessionCallback;
import com.qiyukf.unicorn.data.SessionInfo;
import com.qiyukf.unicorn.model.ShopInfo;
import com.qiyukf.unicorn.protocol.attach.CustomAttachment;
import com.qiyukf.unicorn.async.ThreadHelper;
import com.qiyukf.nimlib.ysf.YsfNotifications;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用于会话界面
 *
 */

public final class SessionHelper {

    /**
     * The single module used by every helper here; setSessionModule replaces it, and setting null
     * makes the forwarding helpers skip their work.
     */
    private static SessionCallback sessionModule;

    public static SessionCallback getSessionModule() {
        return sessionModule;
    }

    public static void setSessionModule(SessionCallback sessionModule) {
        SessionHelper.sessionModule = sessionModule;
    }

    public static boolean canSendMessage(boolean messageMustHasSessionId) {
        SessionCallback module = sessionModule;
        // False when no module is registered, whatever the argument.
        return module != null && module.isAllowSendMessage(messageMustHasSessionId);
    }

    public static void sendMessage2(final IMMessage message) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                // The module is read when the task runs, not when it is queued, so a module
                // replaced or cleared in between is the one that applies.
                SessionCallback module = getSessionModule();
                if (module != null) {
                    module.sendMessage(message, false);
                }
            }
        });
    }

    public static void saveMessage(final IMMessage message, final boolean readTag, final boolean sendResult) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                SessionCallback module = getSessionModule();
                if (module != null) {
                    module.saveMessageToLocal(message, readTag, sendResult);
                }
            }
        });
    }

    /**
     * Unlike sending and saving, quoting runs on the caller's thread.
     */
    public static void quoteMessage(IMMessage message) {
        SessionCallback module = sessionModule;
        if (module == null) {
            return;
        }
        module.onMessageQuote(message);
    }

    public static InvocationFuture<Void> sendNotification(CustomAttachment attachment, String sessionId) {
        CustomNotification notification = YsfNotifications.build(attachment, sessionId);
        // The returned future lets callers observe the outcome of the send.
        return NIMClient.getService(YsfService.class).sendCustomNotification(notification);
    }

    public static int getMessageType(IMMessage message) {
        if (message.getRemoteExtension() != null && message.getRemoteExtension().get("type") != null) {
            // A missing extension or key yields 0; the cast requires the stored value to be an
            // Integer.
            return (Integer) message.getRemoteExtension().get("type");
        } else {
            return 0;
        }
    }

    public static ShopInfo getShopInfo(IMMessage message) {
        Map<String, Object> map = message.getRemoteExtension();
        ShopInfo shopInfo = null;
        try {
            // Only a HashMap or a JSONObject under "shop" yields a ShopInfo; any other type
            // returns null.
            if (map != null && null != map.get("shop")) {
                if (map.get("shop") instanceof HashMap) {
                    HashMap map1 = (HashMap) map.get("shop");
                    if (map1 != null) {
                        shopInfo = new ShopInfo();
                        shopInfo.setFromMap(map1);
                    }
                } else if (map.get("shop") instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) map.get("shop");
                    if (jsonObject != null) {
                        shopInfo = new ShopInfo();
                        shopInfo.setFromJson(jsonObject.toString());
                    }
                }
            }
        } catch (ClassCastException e) {
            AbsUnicornLog.e("SessionHelper", "getShopInfoFromExt is exception",e);
        }

        return shopInfo;
    }

    public static String getSessionId() {
        String sessionId = SessionInfo.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }
        // A null or empty session id becomes "-1".
        return "-1";
    }
}

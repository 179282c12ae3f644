// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: builds incoming customer-service messages and
// notifications.
package com.qiyukf.nimlib.ysf;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.c_2;

import java.util.HashMap;
import java.util.Map;

public final class YsfNotifications {
    public static IMMessage build(String sessionId, String fromAccount, SessionTypeEnum type, String payload,
                                  MsgAttachment attachment, long time) {
        c_2 m = new c_2(sessionId, type, MsgTypeEnum.custom, attachment, time <= 0 ? System.currentTimeMillis() : time);
        if (payload != null) {
            Map<String, Object> ext = new HashMap<>();
            ext.put("payload", payload);
            m.setRemoteExtension(ext);
        }
        return m;
    }

    public static CustomNotification build(MsgAttachment attachment, String sessionId) {
        CustomNotification n = new CustomNotification();
        n.setSessionType(SessionTypeEnum.Ysf);
        n.setSessionId(sessionId);
        n.setContent(attachment == null ? null : attachment.toJson(true));
        n.setTime(System.currentTimeMillis());
        return n;
    }
}

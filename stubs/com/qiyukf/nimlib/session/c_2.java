// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use (name as the in-tree code writes it): the concrete chat
// message.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

public class c_2 implements IMMessage {
    private String uuid = UUID.randomUUID().toString();
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.Ysf;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private MsgAttachment attachment;
    private MsgStatusEnum status = MsgStatusEnum.success;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private long time = System.currentTimeMillis();
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;

    public c_2() {}

    public c_2(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, MsgAttachment attachment, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.attachment = attachment;
        this.time = time;
        this.direct = MsgDirectionEnum.In;
    }

    @Override public String getUuid() { return uuid; }

    @Override public SessionTypeEnum getSessionType() { return sessionType; }

    @Override public MsgTypeEnum getMsgType() { return msgType; }

    @Override public MsgDirectionEnum getDirect() { return direct; }

    @Override public String getContent() { return content; }

    @Override public void setContent(String content) { this.content = content; }

    @Override public MsgAttachment getAttachment() { return attachment; }

    @Override public MsgStatusEnum getStatus() { return status; }

    @Override public void setStatus(MsgStatusEnum status) { this.status = status; }

    @Override public AttachStatusEnum getAttachStatus() { return attachStatus; }

    @Override public long getTime() { return time; }

    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }

    public void setRemoteExtension(Map<String, Object> extension) { remoteExtension = extension; }

    @Override public Map<String, Object> getLocalExtension() { return localExtension; }

    @Override public void setLocalExtension(Map<String, Object> extension) { localExtension = extension; }

    @Override
    public boolean isTheSame(IMMessage other) {
        return other != null && uuid.equals(other.getUuid());
    }
}

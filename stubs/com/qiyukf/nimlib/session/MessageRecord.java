// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a pinned message record.
package com.qiyukf.nimlib.session;

import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MessageRecord {
    private final String account;
    private final SessionTypeEnum sessionType;
    private final long createTime;
    private final long updateTime;
    private String ext;

    public MessageRecord(String account, SessionTypeEnum sessionType, long createTime, long updateTime) {
        this.account = account;
        this.sessionType = sessionType;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public long getUpdateTime() { return updateTime; }

    public String getExt() { return ext; }
}

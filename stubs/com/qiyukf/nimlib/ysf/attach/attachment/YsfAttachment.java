// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a customer-service attachment with a text content.
package com.qiyukf.nimlib.ysf.attach.attachment;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

public class YsfAttachment implements MsgAttachment {
    protected String content;

    public String getContent() { return content; }

    @Override
    public String toJson(boolean send) { return content; }
}

// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: parses a protocol attachment from its JSON text.
package com.qiyukf.unicorn.protocol.attach;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public final class AttachmentParser {
    private static final AttachmentParser INSTANCE = new AttachmentParser();

    public static AttachmentParser getInstance() { return INSTANCE; }

    public MsgAttachment parse(String json) {
        if (json == null) return null;
        try {
            return new CustomAttachment(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }
}

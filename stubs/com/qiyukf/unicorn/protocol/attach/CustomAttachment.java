// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: a protocol attachment (a JSON command).
package com.qiyukf.unicorn.protocol.attach;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONObject;

public class CustomAttachment implements MsgAttachment {
    protected JSONObject json = new JSONObject();

    public CustomAttachment() {}

    public CustomAttachment(JSONObject json) {
        if (json != null) this.json = json;
    }

    @Override
    public String toJson(boolean send) { return json.toString(); }
}

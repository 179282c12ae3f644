// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a file attachment.
package com.qiyukf.nimlib.sdk.msg.attachment;

import org.json.JSONObject;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String displayName;
    protected long size;

    public String getPath() { return path; }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("path", path);
            o.put("name", displayName);
            o.put("size", size);
        } catch (Exception ignored) {
        }
        return o.toString();
    }
}

// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: one part of a message sent in parts.
package com.qiyukf.unicorn.protocol.attach.notification;

public class MessageChunk {
    private final String groupId;
    private final int index;
    private final int total;
    private final int type;
    private final String content;
    private final String payload;

    public MessageChunk(String groupId, int index, int total, int type, String content, String payload) {
        this.groupId = groupId;
        this.index = index;
        this.total = total;
        this.type = type;
        this.content = content;
        this.payload = payload;
    }

    public String getGroupId() { return groupId; }

    public int getIndex() { return index; }

    public int getTotal() { return total; }

    public int getType() { return type; }

    public String getContent() { return content; }

    public String getPayload() { return payload; }
}

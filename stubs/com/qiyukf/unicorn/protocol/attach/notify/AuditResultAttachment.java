// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: a content-audit result for a message.
package com.qiyukf.unicorn.protocol.attach.notify;

import org.json.JSONArray;

public class AuditResultAttachment {
    private final String msgId;
    private final int auditResult;
    private final JSONArray trashWords;

    public AuditResultAttachment(String msgId, int auditResult, JSONArray trashWords) {
        this.msgId = msgId;
        this.auditResult = auditResult;
        this.trashWords = trashWords;
    }

    public boolean isValid() { return msgId != null && !msgId.isEmpty(); }

    public String getMsgId() { return msgId; }

    public int getAuditResult() { return auditResult; }

    public JSONArray getTrashWords() { return trashWords; }
}

// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: marks an attachment that the content audit checks.
package com.qiyukf.unicorn.protocol.attach.notify;

public interface AuditableAttachment {
}

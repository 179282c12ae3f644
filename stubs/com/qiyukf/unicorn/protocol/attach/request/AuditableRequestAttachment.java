// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: an outgoing attachment that the content audit checks.
package com.qiyukf.unicorn.protocol.attach.request;

import com.qiyukf.unicorn.protocol.attach.CustomAttachment;
import com.qiyukf.unicorn.protocol.attach.notify.AuditableAttachment;

public class AuditableRequestAttachment extends CustomAttachment implements AuditableAttachment {
}

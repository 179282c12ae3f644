// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: a custom message attachment with a text content.
package com.qiyukf.unicorn.model.attachment;

import com.qiyukf.nimlib.ysf.attach.attachment.YsfAttachment;

public class CustomAttachment extends YsfAttachment {
}

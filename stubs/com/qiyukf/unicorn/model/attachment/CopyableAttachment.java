// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: an attachment whose text can be copied.
package com.qiyukf.unicorn.model.attachment;

import android.content.Context;

public interface CopyableAttachment {
    String getCopyText(Context context);
}

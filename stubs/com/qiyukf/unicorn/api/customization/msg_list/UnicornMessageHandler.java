// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the app's hook when a message is shown.
package com.qiyukf.unicorn.api.customization.msg_list;

import android.content.Context;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface UnicornMessageHandler {
    boolean onMessage(Context context, IMMessage message, boolean isRead);
}

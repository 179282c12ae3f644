// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use: the app's handler for a message type (none set here).
package com.qiyukf.uikit.session.viewholder;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.customization.msg_list.UnicornMessageHandler;

public final class MsgViewHolderFactory {
    private static volatile UnicornMessageHandler handler;

    public static UnicornMessageHandler getMsgHandlerByType(IMMessage message) {
        return handler;
    }
}

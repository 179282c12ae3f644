/*
 * Supplies notification text, category, revoke tip and ticker for incoming messages. Most content
 * strings come from resources read through NimCore's context, and standard message types map to
 * fixed labels. Custom messages in Ysf sessions can show their own content instead.
 */
package com.qiyukf.uikit.notification;

import com.qiyukf.nimlib.NimCore;
import com.qiyukf.nimlib.sdk.msg.MessageNotifierCustomization;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.attachment.CustomAttachment;

public final class MessageNotifier implements MessageNotifierCustomization {

    @Override
    public String makeNotifyContent(String nick, IMMessage message) {
        // With no context, string resources cannot be read, so a literal English fallback is
        // returned instead.
        if (NimCore.getContext() == null) {
            return "new message";
        }

        // A null message gets the generic new-message string.
        if (message == null || NimCore.getContext() == null) {
            return NimCore.getContext().getString(R.string.ysf_new_message);
        }

        switch (message.getMsgType()) {
        case text:
            // Text messages show their raw content as the notification body.
            return message.getContent();
        case image:
            return NimCore.getContext().getString(R.string.ysf_msg_notify_image);
        case audio:
            return NimCore.getContext().getString(R.string.ysf_msg_notify_audio);
        case video:
            return NimCore.getContext().getString(R.string.ysf_msg_notify_video);
        case file:
            return NimCore.getContext().getString(R.string.ysf_msg_notify_file);
        case notification:
            return NimCore.getContext().getString(R.string.ysf_msg_notify_notification);
        case tip:
            return NimCore.getContext().getString(R.string.ysf_msg_notify_tip);
        default:
            // Among the remaining types, only custom messages in Ysf sessions show specific text:
            // a CustomAttachment supplies its content, otherwise the message content is used.
            // Every other case gets the generic string.
            if (message.getSessionType() == SessionTypeEnum.Ysf && message.getMsgType() == MsgTypeEnum.custom) {
                if (message.getAttachment() instanceof CustomAttachment) {
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    return attachment.getContent();
                } else {
                    return message.getContent();
                }
            }

            return NimCore.getContext().getString(R.string.ysf_new_message);
        }
    }

    @Override
    public String makeCategory(IMMessage message) {
        // The message must be non-null here because its type is read directly. The seven standard
        // types share the "msg" category, and all other types return null.
        switch (message.getMsgType()) {
        case text:
        case image:
        case audio:
        case video:
        case file:
        case notification:
        case tip:
            return "msg";
        default:
            return null;
        }
    }

    @Override
    public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
        // Always returns null.
        return null;
    }

    @Override
    public String makeTicker(String nick, IMMessage message) {
        // The nick is passed as the format argument to the status bar ticker template, so a
        // template containing one %s placeholder yields that template with the nick inserted.
        return String.format(NimCore.getStatusBarConfig().status_bar_ticker_text, nick);
    }

}

/*
 * Turns content-audit results into message state and user-facing tips. `applyAuditResult` finds
 * the referenced message and records `trashWords` and `auditResult` in its local extension. For
 * result 2, it masks each trash word in the content with asterisks and saves the message.
 * `getAuditTip`, `hasAuditTip` and `isProhibited` later read `auditResult` back for outgoing
 * messages. Result 1 means prohibited content and 2 means sensitive words.
 */
package com.qiyukf.unicorn.async;

import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.nimlib.util.JsonHelper;
import com.qiyukf.nimlib.sdk.NIMClient;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.notify.AuditResultAttachment;
import com.qiyukf.unicorn.protocol.attach.notify.AuditableAttachment;
import com.qiyukf.unicorn.theme.UIConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class SensitiveWordFilter {

    /**
     * Sorts longer strings first; strings of equal length keep no defined relative order.
     */
    private static Comparator<String> lengthDescComparator = (s1, s2) -> compareByLengthDesc(s1, s2);

    private static int compareByLengthDesc(String s1, String s2) {
        return s2.length() - s1.length();
    }

    private static String repeatStars(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append("*");
        }
        return builder.toString();
    }

    /**
     * Returns null for incoming messages, unaudited messages and result codes other than 1 or 2.
     * The string resources are used when a Context is given, the built-in English text when it is
     * null.
     */
    public static String getAuditTip(Context context, IMMessage message) {
        if (message.getDirect() != MsgDirectionEnum.Out) {
            return null;
        }

        if (message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.image
                || message.getAttachment() instanceof AuditableAttachment
                || message.getAttachment() instanceof com.qiyukf.unicorn.protocol.attach.request.AuditableRequestAttachment) {
            Map<String, Object> ext = message.getLocalExtension();
            // The stored value is unboxed as an int, so it must have been saved as an Integer.
            if (ext == null || ext.get("auditResult") == null) {
                return null;
            } else if ((int) ext.get("auditResult") == 1) {
                if (context == null) {
                    return "The message contains prohibited information and failed to send";
                }
                return context.getString(R.string.ysf_message_text_yidun_tips);
            } else if ((int) ext.get("auditResult") == 2) {
                if (context == null) {
                    return "Message contains sensitive words";
                }
                return context.getString(R.string.ysf_message_text_trash_word);
            }
        }
        return null;
    }

    public static boolean hasAuditTip(Context context, IMMessage message) {
        return !TextUtils.isEmpty(getAuditTip(context, message));
    }

    /**
     * Checks fewer attachment types than `getAuditTip`: `AuditableRequestAttachment` is not tested
     * here, so such a message is never reported as prohibited.
     */
    public static boolean isProhibited(IMMessage message) {
        if (message.getDirect() != MsgDirectionEnum.Out) {
            return false;
        }
        if (message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.image
                || message.getAttachment() instanceof AuditableAttachment) {
            Map<String, Object> ext = message.getLocalExtension();
            return ext != null && ext.get("auditResult") != null && (int) ext.get("auditResult") == 1;
        }
        return false;
    }

    /**
     * Blank entries are dropped. Null or empty input text, or no usable words, returns the message
     * unchanged.
     */
    private static String maskTrashWords(String msg, JSONArray trashWords) {
        if (trashWords == null) {
            return msg;
        }

        List<String> words = new ArrayList<>(trashWords.length());
        for (int i = 0; i < trashWords.length(); i++) {
            String word = JsonHelper.getString(trashWords, i);
            if (!TextUtils.isEmpty(word)) {
                words.add(word);
            }
        }

        if (words.isEmpty()) {
            return msg;
        }

        if (TextUtils.isEmpty(msg)) {
            return msg;
        }

        // longer words first so that shorter ones inside them don't break the masking
        Collections.sort(words, lengthDescComparator);

        String msgCopy = msg;
        for (String word : words) {
            // Each occurrence becomes as many stars as the word has characters. For "xabcx" with
            // words "ab" and "abc", sorting puts "abc" first, giving "x***x". Replacing "ab" first
            // would give "x**cx" and leave the "c" visible.
            msgCopy = msgCopy.replace(word, repeatStars(word.length()));
        }

        return msgCopy;
    }

    /**
     * Does nothing when the attachment is missing or invalid, or when user sensitivity is switched
     * off in the UI config.
     */
    public static void applyAuditResult(AuditResultAttachment resultAttachment) {
        if (resultAttachment == null || !resultAttachment.isValid()
                || UIConfigManager.getInstance().getConfig().isUserSensitivityOff()) {
            return;
        }

        IMMessage message = com.qiyukf.nimlib.session.MessageStore.findMessage(resultAttachment.getMsgId());
        if (message == null) {
            return;
        }

        Map<String, Object> ext = message.getLocalExtension();
        // A message without a local extension gets a new map, so the audit fields can still be
        // stored.
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put("trashWords", resultAttachment.getTrashWords());
        ext.put("auditResult", resultAttachment.getAuditResult());
        message.setLocalExtension(ext);

        if (resultAttachment.getAuditResult() == 2) {
            message.setContent(maskTrashWords(
                    message.getContent(), resultAttachment.getTrashWords() /* trashWords*/));
        }

        // The message is saved only after both the extension and any masked content are set, so a
        // single update stores both.
        NIMClient.getService(YsfService.class).updateMessage(message, true);
    }
}

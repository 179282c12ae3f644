/*
 * Gives Traditional Chinese preview labels for messages by attachment type, and pairs them with a
 * lazily created TraditionalNimStrings for the SDK's text; the file and location labels use the
 * same characters as the simplified set.
 */
package com.qiyukf.nimlib.ysf.locale.impl;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.NimStrings;
import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.FileAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.attachment.LocationAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.ysf.attach.attachment.YsfAttachment;
import com.qiyukf.nimlib.ysf.locale.LocaleStrings;
import com.qiyukf.nimlib.ysf.locale.strings.TraditionalNimStrings;

/**
 * 繁体中文
 */
public final class TraditionalChineseStrings implements LocaleStrings {

    /**
     * Created on the first getNimStrings call and returned unchanged afterwards.
     */
    private TraditionalNimStrings strings;

    @Override
    public NimStrings getNimStrings() {
        if (strings == null) {
            strings = new TraditionalNimStrings();
        }
        return strings;
    }

    @Override
    public String getSummary(IMMessage msg) {
        if (msg == null) {
            // A null message gets the custom-message label in traditional characters.
            return "自定義消息";
        }

        if (msg.getAttachment() instanceof AudioAttachment) {
            return "[語音]";
        } else if (msg.getAttachment() instanceof ImageAttachment) {
            return "[圖片]";
        } else if (msg.getAttachment() instanceof FileAttachment) {
            return "[文件]";
        } else if (msg.getAttachment() instanceof LocationAttachment) {
            return "[位置]";
        } else if (msg.getAttachment() instanceof YsfAttachment) {
            // Non-empty custom content is returned as is, without translation.
            if (!TextUtils.isEmpty(((YsfAttachment) msg.getAttachment()).getContent())) {
                return ((YsfAttachment) msg.getAttachment()).getContent();
            }
            return "自定義消息";
        }

        // Other attachment types and messages without an attachment give an empty preview.
        return "";
    }
}

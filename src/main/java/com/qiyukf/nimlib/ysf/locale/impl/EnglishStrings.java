/*
 * Provides English text for English locales: a lazily created DefaultNimStrings and a short
 * preview of a message based on its attachment type, giving the same results as DefaultStrings.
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
import com.qiyukf.nimlib.ysf.locale.strings.DefaultNimStrings;

/**
 * 英语
 */
public final class EnglishStrings implements LocaleStrings {

    /**
     * Built on the first getNimStrings call and then reused by later calls.
     */
    private DefaultNimStrings strings;

    @Override
    public NimStrings getNimStrings() {
        if (strings == null) {
            strings = new DefaultNimStrings();
        }
        return strings;
    }

    @Override
    public String getSummary(IMMessage msg) {
        // A null message still yields a label instead of throwing.
        if (msg == null) {
            return "custom message";
        }

        if (msg.getAttachment() instanceof AudioAttachment) {
            return "[Voice]";
        } else if (msg.getAttachment() instanceof ImageAttachment) {
            return "[picture]";
        } else if (msg.getAttachment() instanceof FileAttachment) {
            return "[File]";
        } else if (msg.getAttachment() instanceof LocationAttachment) {
            return "[Location]";
        } else if (msg.getAttachment() instanceof YsfAttachment) {
            // A custom attachment shows its own content, or "Custom Message" when that content is
            // empty or null.
            if (TextUtils.isEmpty(((YsfAttachment) msg.getAttachment()).getContent())) {
                return "Custom Message";
            }
            return ((YsfAttachment) msg.getAttachment()).getContent();
        } else {
            // Attachments of other types, and messages with no attachment, produce an empty
            // string.
            return "";
        }
    }
}

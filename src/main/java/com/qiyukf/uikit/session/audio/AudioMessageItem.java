/*
 * Wraps an IMMessage as a MediaItem for the shared media player. The path and duration come from
 * the message's audio attachment, and two items match when their messages are the same.
 */
package com.qiyukf.uikit.session.audio;

import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.common.media.player.MediaItem;

public class AudioMessageItem implements MediaItem {

    private IMMessage message;

    public AudioMessageItem(IMMessage message) {
        this.message = message;
    }

    @Override
    public final String getPath2() {
        // The attachment is cast to AudioAttachment, so the wrapped message must carry one, or a
        // ClassCastException is thrown.
        return ((AudioAttachment) message.getAttachment()).getPath();
    }

    @Override
    public final long getDuration2() {
        return ((AudioAttachment) message.getAttachment()).getDuration();
    }

    @Override
    public final boolean isSameItem(MediaItem mediaItem) {
        // Items of any other MediaItem class never match.
        if (AudioMessageItem.class.isInstance(mediaItem)) {
            return message.isTheSame(((AudioMessageItem) mediaItem).message);
        }

        return false;
    }

    public final IMMessage getMessage() {
        return message;
    }
}

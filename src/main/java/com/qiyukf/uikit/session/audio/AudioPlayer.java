/*
 * Holds one app-wide player for chat voice messages, created lazily on the UIKit context. It also
 * keeps a playback context (active flag, list adapter, current message) that callers set and clear
 * through static helpers. Playing a message first needs external storage. Once playback starts, an
 * unread, transferred incoming voice message is marked read and its status is saved.
 * playFromMessage searches the adapter's list from a given message for the next unread incoming
 * voice message, plays it with autoPlay false from position 0, and refreshes the list.
 */
package com.qiyukf.uikit.session.audio;

import android.content.Context;

import com.qiyukf.nimlib.sdk.NIMClient;
import com.qiyukf.nimlib.sdk.msg.attachment.AudioAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.ysf.YsfService;
import com.qiyukf.uikit.core.UIKit;
import com.qiyukf.uikit.common.adapter.ClickListenerCtorTag;
import com.qiyukf.uikit.common.media.player.EmptyHolder;
import com.qiyukf.uikit.common.media.player.MediaItem;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.async.ToastUtils2;
import com.qiyukf.unicorn.async.credentials.SdCardUtils;

import java.util.List;

public class AudioPlayer extends EmptyHolder<IMMessage> {
    /**
     * Created once by getInstance and shared; playFromMessage checks it for null before playing.
     */
    private static AudioPlayer instance;
    /**
     * setPlaybackContext sets these three fields together. onDestroy, clearPlaybackContext and an
     * unsuccessful playFromMessage reset them to false and null.
     */
    private boolean active = false;
    private ClickListenerCtorTag adapter = null;
    private IMMessage currentMessage = null;

    private AudioPlayer(Context context) {
        super(context);
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each creating a player.
     */
    public static AudioPlayer getInstance() {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer(UIKit.getContext());
                }
            }
        }
        return instance;
    }

    public final void playMessage(IMMessage message, int streamType) {
        // A direct play passes autoPlay true and position 500, unlike playFromMessage, which
        // passes false and 0.
        playAudio(message, streamType, true, 500L);
    }

    private void playAudio(IMMessage message, int streamType, boolean autoPlay, long position) {
        // Without external storage, a long toast is shown and the message is neither played nor
        // marked read.
        if (!SdCardUtils.isSdCardExist()) {

            ToastUtils2.showLong(R.string.ysf_audio_record_sdcard_not_exist_error);
            return;
        }

        // When startPlay returns false, the message keeps its unread status.
        if (!startPlay(new AudioMessageItem(message), streamType, autoPlay, position)) {

            return;
        }

        // Status is written only for incoming voice messages whose attachment is transferred and
        // not yet read.
        if (isUnreadIncomingAudio(message)) {
            message.setStatus(MsgStatusEnum.read);

            NIMClient.getService(YsfService.class).updateIMMessageStatus(message, false);
        }
    }

    @Override
    public final void play(MediaItem audio) {

        // Each call installs a new AudioPlayListener built from this holder, the media player and
        // the item, replacing the previous listener.
        AudioPlayListener listener = new AudioPlayListener(this, mediaPlayer, audio);

        mediaPlayer.setOnPlayListener(listener);
    }

    public static void playItem(AudioPlayer player, MediaItem item) {

        player.prepareItem(item);
    }

    public static void clearPlaybackContext(AudioPlayer player) {

        player.setPlaybackContext(false, null, null);
    }

    public final void setPlaybackContext(boolean active, ClickListenerCtorTag adapter, IMMessage current) {
        this.active = active;
        this.adapter = adapter;
        currentMessage = current;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        setPlaybackContext(false, null, null);
    }

    public static boolean isActive(AudioPlayer player) {
        return player.active;
    }

    public static ClickListenerCtorTag getAdapter(AudioPlayer player) {
        return player.adapter;
    }

    public static IMMessage getCurrentMessage(AudioPlayer player) {
        return player.currentMessage;
    }

    public static MediaItem getPlayingItem(AudioPlayer player) {
        return player.currentItem;
    }

    public final IMMessage getPlayingMessage() {
        // Returns null when nothing is playing or the current item is not an AudioMessageItem.
        if (isPlaying() && AudioMessageItem.class.isInstance(currentItem)) {
            return ((AudioMessageItem) currentItem).getMessage();
        }

        return null;
    }

    public static void stopPlayback(AudioPlayer player) {
        player.stop();
    }

    public static void pausePlayback(AudioPlayer player) {
        player.pause();
    }

    /**
     * All four must hold: audio type, incoming direction, transferred attachment and a status
     * other than read.
     */
    private static boolean isUnreadIncomingAudio(IMMessage message) {
        return message.getMsgType() == MsgTypeEnum.audio &&
                message.getDirect() == MsgDirectionEnum.In &&
                message.getAttachStatus() == AttachStatusEnum.transferred &&
                message.getStatus() != MsgStatusEnum.read;
    }

    // plays the first unread incoming audio at or after the given message
    public static boolean playFromMessage(AudioPlayer player, ClickListenerCtorTag adapter, IMMessage data) {
        // If data is not in the list, anchor stays 0 and the search starts at the first item. For
        // example, with items [text, read audio, unread audio] and data equal to the text, anchor
        // is 0 and index becomes 2.
        int anchor = 0;
        List<IMMessage> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(data)) {
                anchor = i;

                break;
            }
        }
        int index = -1;
        for (int i = anchor; i < items.size(); i++) {
            if (isUnreadIncomingAudio(items.get(i))) {
                index = i;

                break;
            }
        }


        if (index != -1) {
            IMMessage current = items.get(index);
            AudioAttachment attachment = (AudioAttachment) current.getAttachment();
            // A missing shared instance or attachment returns false without clearing the playback
            // context.
            if (instance == null || attachment == null) {
                return false;
            }

            // isUnreadIncomingAudio already required a transferred, unread message. So this branch
            // marks it read, saves the status, plays it and records it as the current message.
            if (current.getAttachStatus() == AttachStatusEnum.transferred) {
                if (current.getStatus() != MsgStatusEnum.read) {
                    current.setStatus(MsgStatusEnum.read);
                    NIMClient.getService(YsfService.class).updateIMMessageStatus(current, false);
                }

                instance.playAudio(current, player.getStreamType(), false, 0L);
                player.currentMessage = current;
                // Redraws the list after the status and current message change.
                adapter.notifyDataSetChanged();
                return true;
            }
        }

        // Reached when no unread incoming voice message follows the anchor; the playback context
        // is cleared.
        player.setPlaybackContext(false, null, null);
        return false;
    }
}

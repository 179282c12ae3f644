// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use (name as the in-tree code writes it): the base of a
// player of media items; subclasses say how an item is played.
package com.qiyukf.uikit.common.media.player;

import android.content.Context;
import android.media.AudioManager;

public abstract class EmptyHolder<T> {
    protected final Context context;
    protected final BaseAudioPlayer mediaPlayer = new BaseAudioPlayer();
    protected MediaItem currentItem;
    private int streamType = AudioManager.STREAM_MUSIC;

    public EmptyHolder(Context context) {
        this.context = context;
    }

    /** Sets the player up for the item (called before it starts). */
    public abstract void play(MediaItem item);

    public boolean startPlay(MediaItem item, int streamType, boolean autoPlay, long delayMillis) {
        if (item == null) return false;
        if (isPlaying()) {
            if (currentItem != null && currentItem.isSameItem(item)) {
                stop();
                return false;
            }
            stop();
        }
        this.streamType = streamType;
        currentItem = item;
        play(item);
        if (autoPlay) prepareItem(item);
        return true;
    }

    public void prepareItem(MediaItem item) {
        mediaPlayer.setDataSource(item == null ? null : item.getPath2());
        mediaPlayer.start(streamType);
    }

    public boolean isPlaying() { return mediaPlayer.isPlaying(); }

    public void stop() {
        mediaPlayer.stop();
        currentItem = null;
    }

    public void pause() { mediaPlayer.pause(); }

    public int getStreamType() { return streamType; }

    public void onDestroy() { stop(); }
}

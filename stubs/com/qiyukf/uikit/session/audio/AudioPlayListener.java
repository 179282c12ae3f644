// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use: follows
// one voice message's playback; when it ends, fails or is interrupted, the player stops.
package com.qiyukf.uikit.session.audio;

import com.qiyukf.uikit.common.media.player.BaseAudioPlayer;
import com.qiyukf.uikit.common.media.player.EmptyHolder;
import com.qiyukf.uikit.common.media.player.MediaItem;
import com.qiyukf.uikit.common.media.player.OnPlayListener;

public class AudioPlayListener implements OnPlayListener {
    private final EmptyHolder<?> player;
    private final BaseAudioPlayer mediaPlayer;
    private final MediaItem item;

    public AudioPlayListener(EmptyHolder<?> player, BaseAudioPlayer mediaPlayer, MediaItem item) {
        this.player = player;
        this.mediaPlayer = mediaPlayer;
        this.item = item;
    }

    @Override
    public void onPrepared() {}

    @Override
    public void onCompletion() { player.stop(); }

    @Override
    public void onError(String error) { player.stop(); }
}

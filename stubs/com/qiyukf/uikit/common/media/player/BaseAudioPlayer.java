// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use: plays one audio file with android.media.MediaPlayer.
package com.qiyukf.uikit.common.media.player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

public class BaseAudioPlayer {
    private MediaPlayer player;
    private OnPlayListener listener;
    private String path;

    public void setOnPlayListener(OnPlayListener listener) { this.listener = listener; }

    public void setDataSource(String path) { this.path = path; }

    public void start(int streamType) {
        stop();
        if (path == null) {
            if (listener != null) listener.onError("no audio file");
            return;
        }
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(streamType).build());
            player.setDataSource(path);
            player.setOnCompletionListener(mp -> { if (listener != null) listener.onCompletion(); });
            player.prepare();
            player.start();
            if (listener != null) listener.onPrepared();
        } catch (Exception e) {
            if (listener != null) listener.onError(e.toString());
        }
    }

    public boolean isPlaying() { return player != null && player.isPlaying(); }

    public void pause() { if (player != null && player.isPlaying()) player.pause(); }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

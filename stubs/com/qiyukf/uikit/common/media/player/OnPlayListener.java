// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use: media playback events.
package com.qiyukf.uikit.common.media.player;

public interface OnPlayListener {
    void onPrepared();

    void onCompletion();

    void onError(String error);
}

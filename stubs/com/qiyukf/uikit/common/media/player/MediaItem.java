// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use: an item a media player can play.
package com.qiyukf.uikit.common.media.player;

public interface MediaItem {
    String getPath2();

    long getDuration2();

    boolean isSameItem(MediaItem other);
}

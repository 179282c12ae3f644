/*
 * Ties video playback to the life of a RecyclerView. attachToRecyclerView adds a scroll listener
 * that calls autoPlay each time scrolling settles, and a detach listener that releases playback
 * when the row holding the playing player leaves the window. Both paths use findPlayer to find the
 * first JCVideoPlayerInner in a row's view tree, and isPlayingIn to tell whether that player owns
 * the shared JCMediaManager.textureView. The class keeps no state of its own; which video plays is
 * read from the player library's static fields.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.widget.JCVideoPlayerInner;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Videos in game lists: when a list stops scrolling on Wi-Fi, the first video that is wholly on
 * screen starts (unless the user paused it); a playing video that leaves the screen is released.
 */
public class VideoUtils {

    /**
     * Each call adds another pair of listeners, so attaching the same list twice makes every
     * settle run autoPlay twice.
     */
    public static void attachToRecyclerView(Activity activity, RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only the settled state triggers autoPlay; dragging and settling leave playback
                // alone.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlay(activity, rv);
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A row that leaves the window may hold no player, or a player that is not the
                // playing one; only the playing one causes a release.
                JCVideoPlayerInner player = findPlayer(view);
                if (player != null && isPlayingIn(player)) {
                    JCVideoPlayer.releaseAllVideos();
                }
            }
        });
    }

    public static void autoPlay(Activity activity, RecyclerView recyclerView) {
        if (activity == null || recyclerView == null || !isWifi(activity)) {
            return;
        }
        // One Rect serves every child; getLocalVisibleRect overwrites it on each pass.
        Rect rect = new Rect();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            JCVideoPlayerInner player = findPlayer(recyclerView.getChildAt(i));
            if (player == null || player.getVisibility() != View.VISIBLE) {
                continue;
            }
            // Wholly shown means the visible part is as tall as the player: a 300 px player with
            // 120 px clipped off above gives a rect 180 high, so it is not wholly shown and the
            // walk moves to the next row.
            boolean wholly = player.getLocalVisibleRect(rect) && rect.height() == player.getHeight();
            player.setIsTotallyShow(wholly);
            // The first wholly shown player ends the walk whether it starts or not, so a player
            // the user paused keeps every player below it from starting in this call.
            if (wholly) {
                if (!player.isUserPause() && !isPlayingIn(player)) {
                    player.startVideo();
                }
                return;
            }
        }
    }

    /**
     * Depth-first in child index order, returning the first player found, so a row with two
     * players yields only the first.
     */
    public static JCVideoPlayerInner findPlayer(View view) {
        if (view instanceof JCVideoPlayerInner) {
            return (JCVideoPlayerInner) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                JCVideoPlayerInner player = findPlayer(group.getChildAt(i));
                if (player != null) {
                    return player;
                }
            }
        }
        return null;
    }

    /**
     * The video surface of the one playing video sits inside that video's player.
     */
    public static boolean isPlayingIn(View player) {
        // A null texture view, with nothing playing, gives false.
        View view = JCMediaManager.textureView;
        while (view != null) {
            if (view == player) {
                return true;
            }
            // The walk stops at the top of the window, whose parent is a ViewParent that is not a
            // View.
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return false;
    }

    /**
     * Only an active, connected Wi-Fi network counts; mobile data, no network or a missing
     * ConnectivityManager give false, and autoPlay then does nothing.
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm != null ? cm.getActiveNetworkInfo() : null;
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }
}

package com.a3733.gamebox.adapter;

import android.app.Activity;

/**
 * The subscribed games of the new-game page (its third tab): the new-game rows, video included,
 * of GameNewGameAdapter.
 */
public class GameNewGameSubscribeAdapter extends GameNewGameAdapter {

    public GameNewGameSubscribeAdapter(Activity activity) {
        super(activity);
    }
}

package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import com.a3733.gamebox.ui.game.newgame.GameNewGameFragment;

/**
 * The "new games" tab of MainGameFragment: GameNewGameFragment's new releases (type 1, today and
 * yesterday first).
 */
public class TabNewGameFragment extends GameNewGameFragment {

    public TabNewGameFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt(GAME_CATE_TYPE, 1);
        setArguments(bundle);
    }
}

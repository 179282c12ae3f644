package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a3733.cwbgamebox.ui.home.simulator.SimulatorGameDetailActivity;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.SharedPreferMagic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The detail dispatcher: emulator games (class 40/140) open the emulator page, which is
 * as far as a test goes (the emulator plugin is a device engine); the vest flavour 2 opens none.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailDispatchTest {

    @Test
    public void theDispatcherPicksThePageByTheGamesKind() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        GameDetailActivity.start(host, game("9", "140", 0));
        assertEquals(SimulatorGameDetailActivity.class.getName(), next(host).getComponent().getClassName());

        SharedPreferMagic.getInstance().setFlavor(2);
        GameDetailActivity.start(host, game("1", "107", 0));
        assertNull(next(host));
    }

    private static BeanGame game(String id, String classId, int detailId) {
        BeanGame game = new BeanGame();
        game.setId(id);
        game.setClassid(classId);
        game.setDetailid(detailId);
        return game;
    }

    private static Intent next(Activity host) {
        return shadowOf(host).getNextStartedActivity();
    }
}

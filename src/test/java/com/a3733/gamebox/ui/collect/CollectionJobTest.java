package com.a3733.gamebox.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A collection module (action 1034) opens the collection with its games in its order. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

    @Test
    public void aCollectionModuleOpensTheCollectionsGames() throws Exception {
        Activity host = StandIn.startedApp();
        BeanAction action = new BeanAction();
        action.setActionCode(1034);
        action.setHejiId("1");
        ActionUtils.dispatchAction(host, action);
        GameCollectMainActivity screen = Robolectric.buildActivity(GameCollectMainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> !StandIn.listedGames(root).isEmpty());
        assertEquals(List.of("剑影江湖", "星辰物语", "幻海奇缘"), StandIn.listedGames(root));
        assertTrue(StandIn.texts(root).contains("江湖仙侠合集"));
    }
}

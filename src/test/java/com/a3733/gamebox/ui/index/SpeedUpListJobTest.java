package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The speed-up list (action 1009) shows the games with a speed-up version, hottest first. */
@RunWith(RobolectricTestRunner.class)
public class SpeedUpListJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theSpeedUpListShowsTheSpeedUpGames() throws Exception {
        Activity host = StandIn.startedApp();
        BeanAction action = new BeanAction();
        action.setActionCode(1009);
        ActionUtils.dispatchAction(host, action);
        BtnSpeedupGameListActivity screen = StandIn.opened(host, BtnSpeedupGameListActivity.class);
        StandIn.await(() -> screen.pagerAdapter != null && screen.pagerAdapter.getCount() == 2
                && screen.pagerAdapter.getItem(0).getView() != null);
        View hot = screen.pagerAdapter.getItem(0).getView();
        StandIn.await(() -> !StandIn.listedGames(hot).isEmpty());
        assertEquals(List.of("铁壁三国", "剑影江湖", "远征列王"), StandIn.listedGames(hot));
    }
}

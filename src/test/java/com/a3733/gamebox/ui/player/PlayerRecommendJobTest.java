package com.a3733.gamebox.ui.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.util.ActionUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player-recommendation module (action 1020) lists the players' recommendations, newest first. */
@RunWith(RobolectricTestRunner.class)
public class PlayerRecommendJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void thePlayersRecommendationsAreListed() throws Exception {
        Activity host = StandIn.startedApp();
        BeanAction action = new BeanAction();
        action.setActionCode(1020);
        ActionUtils.dispatchAction(host, action);
        PlayerRecommendActivity screen = Robolectric.buildActivity(PlayerRecommendActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        StandIn.await(() -> !screen.listAdapter.getItems().isEmpty());
        List<String> shown = new ArrayList<>();
        for (JBeanPlayerRecommendList.DataBean.DataList item : screen.listAdapter.getItems()) {
            shown.add(item.getGame().getTitle() + ": " + item.getContent());
        }
        assertEquals(List.of("方块迷宫: 关卡设计很巧妙，适合碎片时间。", "剑影江湖: 打击感一流，武侠迷必玩。"), shown);
    }
}

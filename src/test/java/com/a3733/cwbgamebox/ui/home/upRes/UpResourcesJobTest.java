package com.a3733.cwbgamebox.ui.home.upRes;

import static org.junit.Assert.assertEquals;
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

/** The UP-resources module (action 1044) lists the games UP creators uploaded, newest first. */
@RunWith(RobolectricTestRunner.class)
public class UpResourcesJobTest {

    @Test
    public void theUpResourcesListTheUploadedGames() throws Exception {
        Activity host = StandIn.startedApp();
        BeanAction action = new BeanAction();
        action.setActionCode(1044);
        ActionUtils.dispatchAction(host, action);
        UpResourcesActivity screen = Robolectric.buildActivity(UpResourcesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        StandIn.await(() -> screen.pagerAdapter.getCount() == 1 && screen.pagerAdapter.getItem(0).getView() != null);
        View uploads = screen.pagerAdapter.getItem(0).getView();
        StandIn.await(() -> !StandIn.listedGames(uploads).isEmpty());
        assertEquals(List.of("赛车漂移", "像素地牢"), StandIn.listedGames(uploads));
    }
}

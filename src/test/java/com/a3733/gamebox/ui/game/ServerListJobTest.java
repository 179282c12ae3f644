package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.widget.RemindMeButton;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A game's server list shows that game's server openings, the earliest first; a signed-in user
 * sets a reminder of an opening still to come, which the list shows set when opened again, and
 * clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerListJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aGamesServerListShowsItsOpenings() throws Exception {
        Activity host = StandIn.startedApp();
        GameServerListActivity.startActivity(host, "1");
        GameServerListActivity screen = StandIn.opened(host, GameServerListActivity.class);
        StandIn.await(() -> screen.adapter != null && !screen.adapter.getItems().isEmpty());
        List<String> servers = new ArrayList<>();
        for (BeanServer server : screen.adapter.getItems()) {
            servers.add(server.getTitle());
        }
        assertEquals(List.of("仙缘2服", "仙缘3服"), servers);

        // a game without openings: the list says so, uncut
        GameServerListActivity.startActivity(host, "98765");
        View none = StandIn.opened(host, GameServerListActivity.class).getWindow().getDecorView();
        StandIn.await(() -> StandIn.whole(StandIn.shown(none, "暂无数据")), none);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReminderOfAnOpeningToComeIsSetKeptAndCleared() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        View root = serverList(host);
        // the opened server's button says so; the one to come offers the reminder
        assertEquals("已开服", remindText(StandIn.row(root, "已开服")));
        View coming = StandIn.row(root, "即将开服");
        assertEquals("提醒我", remindText(coming));

        StandIn.tap(StandIn.views(coming, RemindMeButton.class).get(0));
        StandIn.await(() -> "取消".equals(remindText(coming)), root);
        assertEquals("已添加提醒", StandIn.toast());
        assertTrue(StandIn.onScreen(root, "开服表"));
        StandIn.screenshot(root, "server-reminder.png");

        // the portal keeps it: the list opened again shows it set, and clearing it there is kept too
        View again = StandIn.row(serverList(host), "即将开服");
        assertEquals("取消", remindText(again));
        StandIn.tap(StandIn.views(again, RemindMeButton.class).get(0));
        StandIn.await(() -> "提醒我".equals(remindText(again)), again);
        assertEquals("已取消提醒", StandIn.toast());
        assertEquals("提醒我", remindText(StandIn.row(serverList(host), "即将开服")));
    }

    /** The opening of a discounted game that comes with no tags lists the game with its discount tag. */
    @Test
    public void anOpeningOfADiscountedGameWithoutTagsIsListed() {
        Activity host = StandIn.startedApp();
        ServerListAdapter adapter = new ServerListAdapter(host, 2);
        adapter.addItems(List.of(new Gson().fromJson("{\"id\": 5, \"title\": \"星辰5服\", \"state\": \"已开服\","
                + " \"newstime\": 1717300000, \"game\": {\"id\": \"1\", \"title\": \"星辰物语\", \"classid\": \"107\","
                + " \"pay_rebate\": \"65\"}}", BeanServer.class)), true);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        StandIn.settle();
        assertTrue(StandIn.texts(StandIn.row(list, "星辰物语")).contains("6.5折直充"));
    }

    /** An opening ten minutes off offers the reminder; once its time has come, its button reads 已开服. */
    @Test
    public void anOpeningReadsOpenedOnceItsTimeHasCome() {
        Activity host = StandIn.startedApp();
        ServerListAdapter adapter = new ServerListAdapter(host, 2);
        List<BeanServer> openings = List.of(new Gson().fromJson("{\"id\": 6, \"title\": \"仙缘6服\", \"state\": \"即将开服\","
                + " \"newstime\": 1717300000, \"countdown_second\": 600, \"game\": {\"id\": \"1\", \"title\": \"星辰物语\","
                + " \"classid\": \"107\"}}", BeanServer.class));
        AppUtils.setServersInitTime(openings);
        adapter.addItems(openings, true);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        StandIn.settle();
        assertEquals("提醒我", remindText(StandIn.row(list, "星辰物语")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the countdown reads the wall clock, which the looper's time does not move: moved on with it
        openings.get(0).setInitTimeMillis(openings.get(0).getInitTimeMillis() - 600_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertEquals("已开服", remindText(StandIn.row(list, "星辰物语")));
    }

    /** The game's server list, as the game page's server entry opens it, once its openings show. */
    private static View serverList(Activity host) {
        GameServerListActivity.startActivity(host, "1");
        GameServerListActivity screen = StandIn.opened(host, GameServerListActivity.class);
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(root, "即将开服"), root);
        return root;
    }

    private static String remindText(View row) {
        return StandIn.texts(StandIn.views(row, RemindMeButton.class).get(0)).get(0);
    }
}

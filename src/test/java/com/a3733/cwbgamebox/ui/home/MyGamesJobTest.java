package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.cwbgamebox.widget.dialog.MyGamePreEditDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "my games" lists, on its playing tab, the portal's games installed on the device, and on its
 * favourites tab a game the player favourited on the game's page; the footprints tab of "my game"
 * lists the games whose pages the player opened.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGamesJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void thePlayingTabListsTheInstalledGamesAndTheFavouritesTabAFavouritedGame() throws Exception {
        Activity host = StandIn.startedApp();
        // Only the first package belongs to a portal game, so a playing list of exactly one name
        // shows that the other app on the device is left out.
        install(host, "test.portal.paopao");
        install(host, "org.example.notes");
        // the user allowed the game update check (index dialog), so installed apps may be read
        SharedPreferMagic.getInstance().setCheckGameUpdate(true);

        // Index 0 opens the manager on its playing tab, the same position read back through
        // getItem(0).
        NewAppManagerActivity manager = Robolectric.buildActivity(NewAppManagerActivity.class,
                new Intent(host, NewAppManagerActivity.class).putExtra("index", 0)).setup().get();
        View playing = manager.pagerAdapter.getItem(0).getView();
        // The list fills only after the installed apps are read, so the test waits for it to be
        // non-empty before comparing it with the single expected name.
        StandIn.await(() -> !StandIn.listedGames(playing).isEmpty());
        assertEquals(List.of("泡泡消消乐"), StandIn.listedGames(playing));

        // a signed-in player favourites a game on its page
        StandIn.signIn(host);
        // A card with just an id and classid is enough to open the page; the rest of the detail
        // comes from the server, hence the wait for the 2.3.0 version text before tapping.
        BeanGame card = new BeanGame();
        card.setId("1");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        CommonGameDetail2Activity detail = StandIn.opened(host, CommonGameDetail2Activity.class);
        StandIn.await(() -> StandIn.texts(detail).contains("2.3.0"));
        StandIn.tap(detail.findViewById(R.id.ivCollectionLayout));
        // The favourites tab is opened only after the success toast, so its request sees the saved
        // favourite.
        StandIn.await(() -> "收藏成功".equals(StandIn.toast()));

        // Index 4 is the favourites tab, matching getItem(4) below.
        NewAppManagerActivity favourites = Robolectric.buildActivity(NewAppManagerActivity.class,
                new Intent(host, NewAppManagerActivity.class).putExtra("index", 4)).setup().get();
        View root = favourites.getWindow().getDecorView();
        StandIn.await(() -> {
            // Each poll lays out a frame and then fetches the page's view again, because the pager
            // may not have built the view yet (null).
            StandIn.frame(root);
            View page = favourites.pagerAdapter.getItem(4).getView();
            return page != null && StandIn.shown(page, "星辰物语") != null;
        }, root);
        StandIn.assertDownloadBesideName(root, "星辰物语");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFootprintsTabListsTheGamesWhosePagesThePlayerOpened() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        // Opened in order 4 then 2, so with the latest first, id 2 (铁壁三国) is expected ahead of id
        // 4 (剑影江湖).
        for (String id : new String[] {"4", "2"}) {
            BeanGame card = new BeanGame();
            card.setId(id);
            card.setClassid("107");
            GameDetailActivity.start(host, card);
            CommonGameDetail2Activity detail = StandIn.opened(host, CommonGameDetail2Activity.class);
            // the version comes only from the page's detail
            StandIn.await(() -> StandIn.texts(detail).contains("4".equals(id) ? "1.2.5" : "1.8.2"), detail.getWindow().getDecorView());
        }

        // a push of type 7 opens "my game" at its footprints
        ActivityController<SplashActivity> link = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("a3733://action?code=7")));
        // isTaskRoot() is made to return false, so the splash screen is not the task's first
        // screen, as when a push is tapped with the app already open.
        shadowOf(link.get()).setIsTaskRoot(false);
        link.create();
        MyGameTabActivity tabs = StandIn.opened(link.get(), MyGameTabActivity.class);
        View root = tabs.getWindow().getDecorView();
        // Position 3 of the tab pager is the footprints page.
        View footprints = tabs.pagerAdapter.getItem(3).getView();
        StandIn.await(() -> StandIn.onScreen(root, "铁壁三国") && StandIn.onScreen(root, "剑影江湖"), root);
        // the latest first
        assertEquals(List.of("铁壁三国", "剑影江湖"), StandIn.listedGames(footprints).subList(0, 2));
        // a row a game, its download button beside its name: three such rows fit a screen
        StandIn.assertDownloadBesideName(root, "铁壁三国");
        // Three rows must fit the decor view's height; on a 1920-pixel screen, for example, a row
        // may be at most 640 pixels tall.
        assertTrue(3 * StandIn.row(footprints, "铁壁三国").getHeight() <= root.getHeight());
        StandIn.screenshot(root, "footprints.png");
    }

    /**
     * Two upcoming games reserved from 新游预约 are listed on the app manager's 预约 tab; one cancelled
     * there (编辑, 批量管理预约列表 – offered once a reserved game is installed –, the game, 删除) leaves it.
     */
    @Test
    public void theReservationsTabListsTheReservedGames() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BtnSubscribeGameActivity coming = Robolectric.buildActivity(BtnSubscribeGameActivity.class,
                new Intent(host, BtnSubscribeGameActivity.class)).setup().get();
        StandIn.waitForText(coming, "山海异闻");
        // Each reservation shows a dialog; it is dismissed once the main looper settles, so the
        // next row's button can be tapped.
        for (String name : List.of("山海异闻", "星海远航")) {
            StandIn.tap(StandIn.row(coming.getWindow().getDecorView(), name).findViewById(R.id.btSubscribe));
            StandIn.settle();
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Index 3 is the reservations tab, where the expected order is the reverse of the order
        // the games were reserved in.
        NewAppManagerActivity manager = Robolectric.buildActivity(NewAppManagerActivity.class,
                new Intent(host, NewAppManagerActivity.class).putExtra("index", 3)).setup().get();
        StandIn.await(() -> manager.pagerAdapter.getItem(3).getView() != null
                && List.of("星海远航", "山海异闻").equals(StandIn.listedGames(manager.pagerAdapter.getItem(3).getView())), manager.getWindow().getDecorView());
        View page = manager.pagerAdapter.getItem(3).getView();
        View root = manager.getWindow().getDecorView();
        // The package is installed before 编辑 is tapped, because the batch option in the edit
        // dialog depends on it.
        install(host, "test.portal.shanhai");
        StandIn.tap(StandIn.shown(page, "编辑"));
        StandIn.tap(StandIn.waitForDialog(MyGamePreEditDialog.class).findViewById(R.id.batchManagePreList));
        View chosen = page.findViewById(R.id.editRecyclerView);
        StandIn.await(() -> StandIn.texts(chosen).contains("星海远航"), root);
        StandIn.tap(StandIn.row(chosen, "星海远航"));
        // tvBtn removes the chosen game, leaving 山海异闻 as the only entry in the main list.
        StandIn.tap(page.findViewById(R.id.tvBtn));
        StandIn.await(() -> List.of("山海异闻").equals(StandIn.listedGames(page.findViewById(R.id.recyclerView))), root);
    }

    /**
     * Installs a package record with versionCode 1 and a matching ApplicationInfo; no APK is
     * involved, only what the package manager reports.
     */
    private static void install(Activity host, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = 1;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(host.getPackageManager()).installPackage(info);
    }
}

/*
 * Tests the accelerator start under Robolectric, both whole and in parts. The first test runs the
 * full flow from a game's detail page, through VPN consent, to the tunnel service. The next starts
 * with no line server and must report fail once. The last two check the line-list handling:
 * LineConfigUploader.handleLineList on a list without game lines, and
 * LineConfigHelper.fillServerLists on game lines with duplicates. Most tests reset QuickfoxVpn
 * with initializeApp, and all read shared singletons (InstanceRegistry, VpnManager), so each sets
 * the state it reads.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import com.a3733.cwbgamebox.ui.gamedetail.GameAccelerateActivity;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.SeaVPNManager;
import com.zx.a2_quickfox.bean.line.LineConfigInfo;
import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;
import com.zx.a2_quickfox.bean.line.SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean;
import com.zx.a2_quickfox.bean.ping.GameAndVideoList;
import com.zx.a2_quickfox.provider.QuickfoxVpn;
import com.zx.a2_quickfox.provider.VpnListener;
import com.zx.a2_quickfox.tunnelvpn.VpnTunnel.TunnelVpnService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import portalserver.PortalServer;

/** The accelerator's start, as the portal drives it through QuickfoxVpn. */
@RunWith(RobolectricTestRunner.class)
public class VpnStartTest {

    /**
     * Server rule whose port the first test writes into the server_url setting, so the
     * accelerator's sign-in and line requests reach it.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /**
     * A Huawei user's installed game: its detail page's open button leads to the accelerator, whose
     * start signs in to the line server (the stand-in, through the quickfox server_url setting),
     * fetches and probes the lines and the tunnel configuration, and ends at the tunnel.
     */
    @Test
    public void anInstalledGamesOpenButtonStartsTheAcceleratorUpToTheTunnel() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host, "hwplayer");
        SeaVPNManager.getInstance().init(RuntimeEnvironment.getApplication()); // as the splash does
        // commit writes synchronously, so the server URL and cipher key are stored before the
        // accelerator reads them; the key comes from the quickfox.cipherKey system property of the
        // test run.
        host.getSharedPreferences(AppConstants.PREFS_NAME, 0).edit()
                .putString(AppConstants.KEY_SERVER_URL, "http://api." + PortalServer.DOMAIN + ":" + server.port())
                .putString(AppConstants.KEY_CIPHER_KEY, System.getProperty("quickfox.cipherKey")).commit();
        // Registers test.portal.xingchen with the shadow package manager; applicationInfo must
        // carry the same package name as the PackageInfo.
        PackageInfo info = new PackageInfo();
        info.packageName = "test.portal.xingchen";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(host.getPackageManager()).installPackage(info);

        // Only id and class id are set on the card; StandIn.opened then yields the
        // CommonGameDetail2Activity that GameDetailActivity.start led to.
        BeanGame card = new BeanGame();
        card.setId("1");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        CommonGameDetail2Activity detail = StandIn.opened(host, CommonGameDetail2Activity.class);
        // the detail's bottom button, in the accelerator mode, for the installed game
        StandIn.await(() -> StandIn.find(detail.getWindow().getDecorView(), "3733加速启动") != null);
        // The text sits on an inner view, so the loop climbs parents until the enclosing
        // DownloadButton, whose click handler is the one that starts the accelerator.
        View button = StandIn.find(detail.getWindow().getDecorView(), "3733加速启动");
        while (!(button instanceof DownloadButton)) {
            button = (View) button.getParent();
        }
        button.performClick();

        GameAccelerateActivity accelerator = StandIn.opened(detail, GameAccelerateActivity.class);
        View screen = accelerator.getWindow().getDecorView();
        // Tapping start makes the accelerator ask for VPN permission, which shows up as an
        // activity started for result.
        StandIn.find(screen, "开始加速").performClick();
        // the system's consent screen: the user allows the VPN, after which prepare has nothing to ask
        StandIn.await(() -> shadowOf(accelerator).peekNextStartedActivityForResult() != null);
        Intent consent = shadowOf(accelerator).getNextStartedActivityForResult().intent;
        ShadowVpnService.setPrepareResult(null);
        // The consent intent is answered RESULT_OK with no data, so the start resumes as if the
        // user accepted.
        shadowOf(accelerator).receiveResult(consent, Activity.RESULT_OK, null);
        // the tunnel (whose native engine is absent here) is handed the configuration with the stand-in's line
        Intent[] tunnel = {null};
        // getNextStartedService removes each intent it returns, so other services are passed over.
        // The first TunnelVpnService intent is kept in the one-slot array, which the lambda can
        // write to.
        StandIn.await(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (started != null && TunnelVpnService.class.getName().equals(started.getComponent().getClassName())) {
                tunnel[0] = started;
            }
            return tunnel[0] != null;
        });
        // The tunnel's JSON configuration must name the server rule's host and port, showing the
        // line came from that server.
        assertTrue(tunnel[0].getStringExtra("QuickFox.Json.Config").contains("api." + PortalServer.DOMAIN + ":" + server.port()));
        // Advancing the main looper five seconds lets delayed main-thread work posted during the
        // start run before the success text is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the line server's success (on the VPN's thread) restarts the bar's last second from where it stands
        StandIn.waitForText(accelerator, "加速成功");
        // getGlobalVisibleRect returns true only when some part of the view is visible on screen,
        // not just present in the view tree.
        assertTrue(StandIn.find(screen, "加速成功").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.find(screen, "进入游戏").getGlobalVisibleRect(new Rect()));
    }

    @Test
    @Config(application = Application.class)
    public void withoutALineServerTheStartFailsAndTellsTheCaller() throws Exception {
        // Set up on a bare Application with no server_url written, so the start has no line server
        // to reach.
        QuickfoxVpn.initializeApp(RuntimeEnvironment.getApplication(), true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // calls[0] counts fail and calls[1] counts success.
        int[] calls = {0, 0};
        QuickfoxVpn.startVpn(activity, new VpnListener() {
            @Override
            public void fail() {
                calls[0]++;
            }

            @Override
            public void success() {
                calls[1]++;
            }
        }, "42");
        // The start finishes on VpnManager's worker thread; joining it, bounded at five seconds,
        // lets the callbacks land before they are counted.
        VpnManager.getInstance().workerThread.join(5000);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
    }

    /** A first start whose line list has only the shunt lines (no type 1 game entry) goes on. */
    @Test
    @Config(application = Application.class)
    public void aLineListWithoutGameLinesIsHandled() {
        // One region holding the single line a.test:1, placed under a list of type 5.
        SocksDefaultListBean.LineListBean.RegionNameListBean region = new SocksDefaultListBean.LineListBean.RegionNameListBean();
        region.setLineInfoList(new ArrayList<>(Arrays.asList(line("a.test", 1))));
        SocksDefaultListBean.LineListBean shunt = new SocksDefaultListBean.LineListBean();
        shunt.setTypeId(5);
        shunt.setRegionNameList(Arrays.asList(region));
        QuickfoxVpn.initializeApp(RuntimeEnvironment.getApplication(), true);
        InstanceRegistry.getOrCreate(GameAndVideoList.class).gameServerList = null; // a fresh start

        LineConfigUploader.handleLineList(Arrays.asList(shunt));

        // The game server list stays null, so handleLineList neither throws nor fills it from a
        // non-game entry.
        assertEquals(null, InstanceRegistry.getOrCreate(GameAndVideoList.class).gameServerList);
    }

    private static LineInfoListBean line(String host, int port) {
        LineInfoListBean line = new LineInfoListBean();
        line.setConnectIp(host);
        line.setConnectPort(port);
        return line;
    }

    /**
     * Puts the given lines into the shared GameAndVideoList and runs fillServerLists on an empty
     * payload. It returns each game server address, as host:port, in payload order.
     */
    private static List<String> gameAddresses(List<LineInfoListBean> games) {
        InstanceRegistry.getOrCreate(GameAndVideoList.class).gameServerList = new ArrayList<>(games);
        LineConfigInfo payload = new LineConfigInfo();
        LineConfigHelper.fillServerLists(payload);
        List<String> out = new ArrayList<>();
        for (LineConfigInfo.GameServerListBean server : payload.getGame_server_list()) {
            out.add(server.getServer_addr());
        }
        return out;
    }

    @Test
    @Config(application = Application.class)
    public void theTunnelGetsTwoDistinctLines() {
        // Duplicates are dropped: a.test:1 twice plus b.test:2 give two addresses. A single line
        // is repeated so the tunnel still gets two entries.
        assertEquals(Arrays.asList("a.test:1", "b.test:2"),
                gameAddresses(Arrays.asList(line("a.test", 1), line("a.test", 1), line("b.test", 2))));
        assertEquals(Arrays.asList("a.test:1", "a.test:1"), gameAddresses(Arrays.asList(line("a.test", 1))));
    }
}

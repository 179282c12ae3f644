package com.a3733.cwbgamebox.ui.mine.cloudOnHook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import com.a3733.cwbgamebox.adapter.MyGameListAdapter;
import com.a3733.cwbgamebox.bean.BeanCloudEquipment;
import com.a3733.cwbgamebox.bean.BeanCloudOnHook;
import com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog;
import com.a3733.cwbgamebox.widget.dialog.CloudSearchGameDialog;
import com.a3733.cwbgamebox.widget.dialog.DownloadSmltDialog;
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.service.CloudService;
import com.a3733.gamebox.util.ActionUtils;
import com.fenteza.lib.FenteZaCore;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Cloud hosting: the mine tab's action opens the page, a new user takes the free trial device,
 * renames it and picks a supported game for it; the start fetches the cloud plugin (the type-2
 * addon) from the portal, hands it to the sandbox engine, which has no engine here and answers
 * "not available", binds CloudService for the plugin and asks the engine to launch it.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudOnHookJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    private ActivityController<CloudOnHookActivity> page;

    @Test
    public void theFreeDeviceStartsAGameUpToTheSandboxEngine() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanAction action = new BeanAction();
        action.setActionCode(29);
        ActionUtils.dispatchAction(host, action);
        page = StandIn.openedController(host, CloudOnHookActivity.class);
        CloudOnHookActivity cloud = page.get();
        View screen = cloud.getWindow().getDecorView();

        // the offer for a new user, and its free trial taken
        StandIn.waitForText(cloud, "免费体验120分钟");
        // the title bar stands at the top, above the offer
        assertTrue(StandIn.top(screen.findViewById(R.id.simpleToolbar)) < StandIn.top(StandIn.find(screen, "免费体验120分钟")));
        StandIn.tap(StandIn.find(screen, "免费体验120分钟"));
        StandIn.await(() -> cloud.getCurrentEquipment() != null, screen);
        assertEquals("云设备1", cloud.getCurrentEquipment().getTitle());
        StandIn.waitForText(cloud, "剩余120分钟");
        assertTrue(StandIn.find(screen, "剩余120分钟").getGlobalVisibleRect(new Rect()));

        // the device renamed from its name
        StandIn.tap(screen.findViewById(R.id.tvEquipment));
        CloudEditNameDialog rename = StandIn.waitForDialog(CloudEditNameDialog.class);
        ((EditText) rename.findViewById(R.id.etName)).setText("挂机一号");
        StandIn.tap(rename.findViewById(R.id.tvSure));
        StandIn.await(() -> "设备名称修改成功".equals(StandIn.toast()));
        StandIn.waitForText(cloud, "挂机一号");

        // a supported game picked for the device, from its empty game slot
        StandIn.tap(screen.findViewById(R.id.llEmpty));
        CloudSearchGameDialog games = StandIn.waitForDialog(CloudSearchGameDialog.class);
        View list = games.getWindow().getDecorView();
        StandIn.await(() -> StandIn.listedGames(list).contains("铁壁三国"), list);

        // Robolectric binds no service by itself: CloudService is bound as Android binds it
        CloudService service = Robolectric.buildService(CloudService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(cloud, CloudService.class), new ComponentName(cloud, CloudService.class), service.onBind(null));
        ShadowLog.clear();
        StandIn.tap(StandIn.row(list, "铁壁三国"));
        String launched = "lunchCloudPlugin equipId=" + cloud.getCurrentEquipment().getId();
        StandIn.await(() -> logged("CloudPluginMagic", launched));
        assertTrue(logged("SandboxMagic", FenteZaCore.NOT_AVAILABLE));
        // the plugin's download showed its dialog, closed once the plugin was handed on
        Dialog loading = ShadowDialog.getShownDialogs().stream().filter(DownloadSmltDialog.class::isInstance)
                .findFirst().orElseThrow(AssertionError::new);
        assertTrue(StandIn.texts(loading.getWindow().getDecorView()).contains("云挂机插件加载中"));
    }

    /**
     * A device hosting one game, switched from the my-games list to another supported game: once
     * the "设备挂机中" question is confirmed the device hosts the chosen game.
     */
    @Test
    public void aBusyDeviceSwitchedToAnotherGameHostsTheChosenOne() {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        StandIn.Answer<JBeanBase> free = new StandIn.Answer<>();
        HttpApi.getInstance().receiveCloudFreeTime(host, free);
        free.await();
        StandIn.Answer<BeanCloudOnHook> page = new StandIn.Answer<>();
        HttpApi.getInstance().getCloudOnHookInfo(host, page);
        List<BeanGame> games = page.await().bean.getData().getSupport_game();
        BeanGame hosted = games.get(0);
        BeanGame chosen = games.get(1);
        StandIn.Answer<BeanCloudOnHook> put = new StandIn.Answer<>();
        HttpApi.getInstance().switchCloudOnHookGame(host, device(host).getId(), hosted.getId(), hosted.getPackageName(), put);
        put.await();
        BeanCloudEquipment.EquipmentBean busy = device(host);
        assertEquals(hosted.getId(), busy.getGame().getId());

        new MyGameListAdapter(host, 0, 0, 0).switchOnHookGame(busy, chosen);
        StandIn.tap(StandIn.waitForDialog(NewCommonDialog.class).binding.tvSure);
        StandIn.await(() -> chosen.getId().equals(device(host).getGame().getId()));
    }

    /** The FAQ pulled down again once the network is gone stops its spinner instead of turning on. */
    @Test
    public void theFaqPulledWithoutANetworkStopsItsSpinner() {
        Activity host = StandIn.startedApp();
        CloudFeedbackActivity.Companion.start(host);
        CloudFeedbackActivity faq = StandIn.opened(host, CloudFeedbackActivity.class);
        StandIn.waitForText(faq, "免费体验有多久？");

        server.get().stop();
        // a pull: its spinner shown and the page's refresh run, as the list's pull listener runs it
        faq.swipeRefreshLayout.setRefreshing(true);
        faq.onRefresh();
        StandIn.await(() -> !faq.swipeRefreshLayout.isRefreshing());
    }

    private static BeanCloudEquipment.EquipmentBean device(Activity host) {
        StandIn.Answer<BeanCloudOnHook> devices = new StandIn.Answer<>();
        HttpApi.getInstance().getCloudEquipmentList(host, devices);
        return devices.await().bean.getData().getList().get(0);
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> msg.equals(item.msg));
    }
}

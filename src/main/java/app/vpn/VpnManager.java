/*
 * Drives VPN startup and shutdown through one shared instance. requestVpnPermission asks the
 * system for VPN consent, and either the activity result or consent already in place reaches
 * onVpnResult through Session. On success, onVpnResult calls prepareConfigAndStart, which rebuilds
 * the stored line configuration with current user, rate-limit and server data on the calling
 * thread. It then hands the configuration to a new thread that serializes it, combines it with the
 * stored JSON and starts TunnelVpnService with the result as an intent extra. Stopping goes
 * through a package-scoped broadcast, sent directly or when the main-thread handler receives
 * message 1.
 */
package app.vpn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.zx.a2_quickfox.bean.line.LineConfigInfo;
import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;
import com.zx.a2_quickfox.bean.ping.GameAndVideoList;
import com.zx.a2_quickfox.bean.ping.SpareAddr;
import com.zx.a2_quickfox.tunnelvpn.Common.JsonParser;
import com.zx.a2_quickfox.tunnelvpn.VpnTunnel.TunnelVpnService;

import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ServerApi;

public class VpnManager {

    /**
     * Request code passed to startActivityForResult for the consent screen; when consent is
     * already in place, requestVpnPermission reuses it to forward a synthetic result to Session.
     */
    public static final int REQUEST_CODE_VPN = 23491;
    /**
     * Five slots whose starting values, 0, 0, 30, 0, 0, are restored by resetCounters, so the two
     * places must be kept in step.
     */
    public Integer[] counters = new Integer[]{0, 0, 30, 0, 0};
    public Thread workerThread;
    public final String startAction = "QuickFox.Action.Start";
    public final String configExtra = "QuickFox.Json.Config";
    public final String stopAction = "QuickFox.Action.Stop";
    /**
     * Bound to the main looper, so stop broadcasts triggered through it are sent from the main
     * thread; what == 1 is the only message acted on.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                sendStopBroadcast();
            }
            super.handleMessage(msg);
        }
    };

    public static class InstanceHolder {

        public static final VpnManager instance = new VpnManager();
    }

    /**
     * Holder idiom: the JVM creates the instance lazily, once, on first access to InstanceHolder,
     * without explicit locking.
     */
    public static VpnManager getInstance() {
        return VpnManager.InstanceHolder.instance;
    }

    public void resetCounters() {
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 30;
        counters[3] = 0;
        counters[4] = 0;
    }


    /**
     * On RESULT_OK it reports progress 80, builds and launches the configuration, then reports 100
     * and success. The launch itself runs on a background thread, so success is reported before
     * the service start has happened. Any other code marks progress as failed and uploads a log
     * entry.
     */
    public void onVpnResult(int resultCode) {

        if (resultCode == Activity.RESULT_OK) {
            Session.getProgress().process(80);
            prepareConfigAndStart(false);
            Session.connectProgress.process(100);
            Session.connectProgress.success();
        } else {
            Session.getProgress().fail();
            ServerApi.uploadLog("4", "vpn开启失败");
            // On Android 11 (API 30) and below, reads the always-on VPN setting; if a package
            // holds it, that package's label is shown in a dialog, and a package that cannot be
            // resolved is only logged.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                String vpnPackageName = Settings.Secure.getString(Session.appContext.getContentResolver(), "always_on_vpn_app");
                if (!AppUtils2.isEmpty(vpnPackageName)) {
                    try {
                        ApplicationInfo info = Session.appContext.getPackageManager().getApplicationInfo(vpnPackageName, 0);
                        CharSequence vpnName = Session.appContext.getPackageManager().getApplicationLabel(info);
                        AppUtils2.showVpnPermissionDialog(Session.appContext, vpnName.toString());
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Listeners are notified after both outcomes.
        VpnStatusNotifier.notifyChanged();
    }

    /**
     * The configuration travels as a JSON string under configExtra; the service is started from
     * Session's VPN context.
     */
    public void startVpnService(String json) {
        Context vpnContext = Session.getVpnContext();
        Intent startIntent = new Intent(vpnContext, TunnelVpnService.class);

        startIntent.putExtra(configExtra, json);
        vpnContext.startService(startIntent);
        Log.d("vpn", "startVpnServiceEnd");


    }

    /**
     * Sends the start broadcast only when count is exactly 200, and every other count does
     * nothing; setPackage limits delivery to this app's own receivers.
     */
    public void  sendStartBroadcast(String vpnMsg, int count) {
        Context vpnContext = Session.getAppContext();
        if (count == 200) {
            Intent it_start = new Intent(startAction);
            it_start.setPackage(vpnContext.getPackageName());
            vpnContext.sendBroadcast(it_start);
        }


    }

    /**
     * Everything up to the final step runs on the caller's thread, so a parse or lookup exception
     * (for example an empty game server list at get(0), or a non-numeric user id in parseInt)
     * reaches the caller before any thread starts.
     */
    public void prepareConfigAndStart(boolean delay) {

        int limitRate = LineConfigHelper.getGameSpeedLimit();
        int videoLimitRate = LineConfigHelper.getVideoSpeedLimit();


        String configContent = ConfigStore.load();
        LineConfigInfo lineConfigInfo = new Gson().fromJson(configContent, LineConfigInfo.class);
        String clientId = AppUtils2.getAndroidId();

        lineConfigInfo.getUser_info().setDevice_code(clientId);
        lineConfigInfo.getUser_info().setToken(Session.getAuth().getToken());
        lineConfigInfo.getUser_info().setUser_id(Integer.parseInt(Session.accountInfo.getUserId()));
        lineConfigInfo.getUser_info().setCid(Session.getCid());
        lineConfigInfo.getUser_info().setApp_version("1.0.0");
        lineConfigInfo.getUser_info().setChannel("3733");
        String time = String.valueOf(System.currentTimeMillis());
        // Drops the last three digits of the millisecond clock to get whole seconds, e.g.
        // "12345678" becomes "12345"; that text is appended to the seed before encryption.
        String time_ = time.substring(0, time.length() - 3);
        lineConfigInfo.getUser_info().setVcode(AesCipher.encryptWithSeed("quickfox" + time_));
        lineConfigInfo.getLog().setLog_level(4);
        List<LineConfigInfo.GroupConfigsBean> group_configs = lineConfigInfo.getGroup_configs();

        // The first entry of the game server list is the line that the rate limit and server
        // address below are built from.
        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfo = InstanceRegistry.getOrCreate(GameAndVideoList.class).getGameServerList().get(0);

        // One RateLimitBean instance is shared by every group: tcp takes the game limit from
        // LineConfigHelper and tcp_v2 the speed limit of the selected line.
        LineConfigInfo.GroupConfigsBean.RateLimitBean rate_limit_bean = new LineConfigInfo.GroupConfigsBean.RateLimitBean();
        rate_limit_bean.setTcp(limitRate);
        rate_limit_bean.setTcp_v2(lineInfo.getSpeedLimit());
        for (LineConfigInfo.GroupConfigsBean group_config : group_configs) {
            group_config.setRate_limit(rate_limit_bean);
        }

        // Indexes the same group list as the loop above; groups without an ext_list are left
        // alone, and the others get the video limit.
        List<LineConfigInfo.GroupConfigsBean> group_configs1 = lineConfigInfo.getGroup_configs();
        for (int i = 0; i < group_configs1.size(); i++) {
            if (group_configs.get(i).getExt_list() != null)
                group_configs.get(i).getExt_list().setRate_limit(videoLimitRate);
        }


        Log.d("vpn", new Gson().toJson(group_configs));


        LineConfigInfo.ServerListBean serverListBean = InstanceRegistry.getOrCreate(LineConfigInfo.ServerListBean.class);
        serverListBean.setServer_addr(lineInfo.getEndpointIp() + ":" + lineInfo.getUdp());
        serverListBean.setLine_id(lineInfo.getLineId());
        serverListBean.setLine_type_id(lineInfo.getTypeId());

        SpareAddr spareAddr = InstanceRegistry.getOrCreate(SpareAddr.class);
        serverListBean.setExt_server_addr(spareAddr.getIp() + ":" + spareAddr.getPort());
        serverListBean.setExt_line_id(spareAddr.getLineId());
        LineConfigHelper.fillServerLists(lineConfigInfo);

        LineConfigInfo.LocalConfigBean local_config = lineConfigInfo.getLocal_config();
        local_config.setAndroid_acc_self(true);
        local_config.setPlatform_type(10);

        LineConfigInfo.AppListBean app_list = lineConfigInfo.getApp_list();
        lineConfigInfo.getUser_info().setAppid(0);
        // Debuggable builds add one extra package to the app list before filter 1 is set.
        if (AppUtils2.isDebuggable()) {
            app_list.getList().add("com.android.chrome");
        }
        app_list.setFilter(1);
        Log.d("packages---->", new Gson().toJson(app_list.getList()));

        // The final step runs off the caller's thread because startWithConfig may sleep for three
        // seconds.
        new Thread(() -> startWithConfig(delay, lineConfigInfo, configContent)).start();

    }

    /**
     * Serializes the edited bean and passes it, with the stored JSON it was parsed from, to
     * AppUtils2.mergeJsonFields; the returned string becomes the service configuration. An
     * interrupted sleep is logged and the start goes ahead anyway.
     */
    private void startWithConfig(boolean delay, LineConfigInfo lineConfigInfo, String oldjson1) {
        if (delay) {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        String oldjson2 = JsonParser.javabeanToJson(lineConfigInfo);

        String result =AppUtils2.mergeJsonFields(oldjson1, oldjson2,"com.zx.a2_quickfox.bean.line.LineConfigInfo");


        startVpnService(result);

    }

    /**
     * Returns true only when VpnService.prepare returns null, meaning consent is already in place;
     * that case is forwarded to Session as RESULT_OK with no intent. When a consent screen is
     * needed, it is launched and false is returned, and the outcome arrives later as an activity
     * result. Any exception also yields false.
     */
    public boolean requestVpnPermission(Activity activity) {
        try {
            Log.d("vpn", "onCreate2");

            Intent vpnPrepareIntent = VpnService.prepare(activity);
            if (vpnPrepareIntent != null) {
                Log.d("vpn", "onCreate3");

                activity.startActivityForResult(vpnPrepareIntent, VpnManager.REQUEST_CODE_VPN);

                return false;
            } else {
                Log.d("vpn", "onCreate4");

                Session.onActivityResult(REQUEST_CODE_VPN, Activity.RESULT_OK, null);
                return true;
            }

        } catch (Exception e) {

            Log.d("vpn", "---->Wrong!!--->" + e);
            return false;
        }
    }


    // Sums probe results over up to count attempts, stopping once one succeeds
    public int[] probeServers(String ip, int port, int count) {

        // g[0] and g[2] add up the first and third probe values; g[1] sums the second values until
        // one makes the total reach 1. E.g. with count 3 and second values 0 then 1, the loop
        // stops after two probes with g[1] = 1. A count of 0 or less returns {0, 0, 0}.
        int success = 0;

        int[] g = {0, 0, 0};
        int i = 0;
        while (i++ < count) {
            int[] p1 = PingProber.probe(ip, port);
            g[0] += p1[0];
            success += p1[1];
            g[2] += p1[2];
            if (success >= 1) {
                break;
            }
        }
        g[1] = success;
        return g;
    }

    /**
     * Interrupts the worker and then waits a fixed 500 ms rather than joining it, so the worker
     * may still be running on return; with no worker it returns at once.
     */
    public void stopWorker() {
        if (workerThread != null) {
            workerThread.interrupt();
            try {
                TimeUnit.MILLISECONDS.sleep(500);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Nothing is sent without a VPN context; the broadcast is limited to this app's package.
     */
    public void sendStopBroadcast() {
        Context vpnContext = Session.getVpnContext();
        Log.d("vpn", "Stop!!!!!!!!");

        if (vpnContext != null) {
            Intent it_stop = new Intent(stopAction);
            it_stop.setPackage(vpnContext.getPackageName());

            vpnContext.sendBroadcast(it_stop);
        }
    }



}

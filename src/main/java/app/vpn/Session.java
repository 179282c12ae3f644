package app.vpn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;
import com.zx.a2_quickfox.provider.LogListener;
import com.zx.a2_quickfox.provider.VpnListener;

import java.lang.ref.WeakReference;

import api.ServerApi;

/**
 * State of the VPN provider and the steps of a start: sign in to the line server for the
 * account, fetch and probe the lines, fetch the tunnel configuration, then ask for VPN consent;
 * the consent result (here or through onActivityResult) starts the tunnel. Progress goes to the
 * caller's listener: 10 signed in, 40 lines probed, 60 configuration stored, 80 consent given,
 * then 100 and success; any failing step calls fail.
 */
public class Session {
    public static Context appContext;
    public static VpnListener connectProgress;
    public static Account accountInfo = new Account();
    public static boolean logEnabled;
    public static String cid = "";
    public static WeakReference<Activity> activityRef = new WeakReference<>(null);

    /** Stands in for a missing caller listener, so progress calls never meet null. */
    public static final VpnListener NO_LISTENER = new VpnListener() {
        @Override
        public void fail() {
        }

        @Override
        public void success() {
        }
    };

    public static void initialize(Application application, boolean status) {
        appContext = application.getApplicationContext();
        logEnabled = status;
        cid = AppUtils2.randomHexId();
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The service is started from the application context. */
    public static Context getVpnContext() {
        return appContext;
    }

    public static Activity getActivity() {
        return activityRef.get();
    }

    public static String getCid() {
        return cid;
    }

    public static VpnListener getProgress() {
        return connectProgress == null ? NO_LISTENER : connectProgress;
    }

    public static Account getUserStore() {
        return accountInfo;
    }

    public static Account getAuth() {
        return accountInfo;
    }

    public static void startVpn(Activity activity, VpnListener listener, String account) {
        activityRef = new WeakReference<>(activity);
        connectProgress = listener;
        accountInfo = new Account(account, "");
        VpnManager manager = VpnManager.getInstance();
        manager.resetCounters();
        manager.workerThread = new Thread(() -> prepareAndRequestConsent(activity, account), "quickfox-start");
        manager.workerThread.start();
    }

    private static void prepareAndRequestConsent(Activity activity, String account) {
        VpnListener progress = getProgress();
        try {
            String token = ServerApi.login(account);
            if (AppUtils2.isEmpty(token)) {
                throw new IllegalStateException("sign-in refused");
            }
            accountInfo = new Account(account, token);
            progress.process(10);

            SocksDefaultListBean lines = ServerApi.getLineList();
            if (lines == null || lines.getLineList() == null) {
                throw new IllegalStateException("no line list");
            }
            LineConfigUploader.handleLineList(lines.getLineList());
            progress.process(40);

            String config = ServerApi.getLineConfig();
            if (AppUtils2.isEmpty(config)) {
                throw new IllegalStateException("no line config");
            }
            ConfigStore.save(config);
            progress.process(60);
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            activity.runOnUiThread(() -> VpnManager.getInstance().requestVpnPermission(activity));
        } catch (Exception e) {
            Log.d("vpn", "start failed: " + e);
            ServerApi.uploadLog("5", "连接准备失败");
            progress.fail();
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == VpnManager.REQUEST_CODE_VPN) {
            VpnManager.getInstance().onVpnResult(resultCode);
        }
    }

    public static void stop() {
        VpnManager.getInstance().sendStopBroadcast();
    }

    /** Stops a start that is still preparing; the caller's listener hears fail. */
    public static void cancel() {
        VpnManager.getInstance().stopWorker();
        getProgress().fail();
        connectProgress = null;
    }

    public static void uploadUserLog(String account) {
        uploadUserLog(account, null);
    }

    public static void uploadUserLog(String account, LogListener listener) {
        if (AppUtils2.isEmpty(accountInfo.getUserId())) {
            accountInfo = new Account(account, accountInfo.getToken());
        }
        LogFileManager.archiveLogs(listener);
    }

    public static void clearUserLog() {
        LogFileManager.clearLogDir();
    }
}

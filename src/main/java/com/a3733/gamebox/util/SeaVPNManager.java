/*
 * Drives the Quickfox VPN SDK through one lazily created singleton. init must run first: it reads
 * the remote switch into enabled and initializes the SDK only when isHw holds. Every other
 * operation checks enabled, isHw and initialized before calling the SDK, and startVpn reports a
 * failed check through its listener. The starting flag prevents overlapping starts made without a
 * listener, and log clearing is rate-limited through a timestamp in SharedPreferences.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.VpnService;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.jk.OnSimpleListener;
import com.zx.a2_quickfox.provider.LogListener;
import com.zx.a2_quickfox.provider.QuickfoxVpn;
import com.zx.a2_quickfox.provider.VpnListener;

public class SeaVPNManager {

    /**
     * True while a start without a listener is running; reset when the SDK reports success or
     * failure, or when the call throws.
     */
    public boolean starting;
    public boolean initialized;
    /**
     * Stays true until init reads the config switch.
     */
    public boolean enabled;

    public SeaVPNManager() {
        initialized = false;
        starting = false;
        enabled = true;
    }

    public void clearOldUserLogs() {
        if (!enabled) {
            return;
        }

        if (!ConfigsMagic.getInstance().isHw()) {
            return;
        }

        if (!initialized) {
            return;
        }

        long clearTime = SharedPreferMagic.getInstance().getVpnLogClearTime();
        // Zero means the logs have never been cleared, so they are cleared right away.
        if (clearTime == 0) {
            try {
                QuickfoxVpn.clearUserLog();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // 3*24*3600*1000 is 259,200,000 ms, within int range; logs are cleared only when more
            // than three days have passed since the last recorded clear.
            if (System.currentTimeMillis() - clearTime > 3 * 24 * 3600 * 1000) { // 每隔3day删除一次
                QuickfoxVpn.clearUserLog();
            } else {
                return; // 不删除
            }
        }

        // Reached only after a clear attempt, recording now as the new baseline; the early return
        // above skips it.
        SharedPreferMagic.getInstance().setVpnLogClearTime(System.currentTimeMillis());
    }

    public void init(Application application) {
        // A config value of 1 enables the VPN; any other value disables it and makes later calls
        // no-ops.
        enabled = ConfigsMagic.getInstance().getUseVpn() == 1;
        if (!enabled) {
            return;
        }

        if (!ConfigsMagic.getInstance().isHw()) {
            return;
        }

        if (initialized) return;
        // Set before the SDK call, so a failed initialization is not attempted again.
        initialized = true;

        try {
            QuickfoxVpn.initializeApp(application, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isVpnPrepared(Activity activity) {
        // prepare returns null once the user has granted VPN permission; a non-null intent means
        // consent is still needed.
        Intent intent = VpnService.prepare(activity);
        return intent == null;
    }

    public void startVpn(Activity activity, VpnListener listener) {
        if (!enabled) {
            if (listener != null) listener.fail();
            return;
        }

        if (!ConfigsMagic.getInstance().isHw()) {
            if (listener != null) listener.fail();
            return;
        }

        if (!initialized) {
            if (listener != null) listener.fail();
            return;
        }

        if (!ConfigsMagic.getInstance().isHw()) {
            if (listener != null) listener.fail();
            return;
        }

        BeanUser user = UserMagic.getInstance().getCurrentUser();
        // Guests start with an empty user id.
        String userId = "";
        if (user != null) {
            userId = user.getUserId();
        }
        // With a caller listener the SDK is called directly and starting is neither checked nor
        // set, so overlap protection covers only calls without a listener.
        if (listener != null) {
            try {
                QuickfoxVpn.startVpn(activity, listener, userId);
            } catch (Throwable e) {
                e.printStackTrace();
                listener.fail();
            }
            return;
        }

        if (starting) {
            return;
        }
        starting = true;
        try {
            QuickfoxVpn.startVpn(activity, new VpnListener() {
                @Override
                public void process(int pro) {
                    super.process(pro);
                    // Progress updates keep the flag raised.
                    starting = true;
                }

                @Override
                public void success() {
                    // A successful start is remembered in preferences.
                    SharedPreferMagic.getInstance().setVpnStartSuccess(true);
                    starting = false;
                }

                @Override
                public void fail() {
                    starting = false;
                }
            }, userId);
        } catch (Throwable e) {
            e.printStackTrace();
            starting = false;
        }
    }

    public void startVpnWithCallback(Activity activity, OnSimpleListener listener) {
        // When the VPN is disabled or isHw is false, the callback runs immediately, so the
        // caller's flow goes on without a VPN.
        if (!ConfigsMagic.getInstance().isHw() || !enabled) {
            if (listener != null) {
                listener.onCallback();
            }
            return;
        }

        // The progress dialog is shown only when the permission prompt is still pending.
        if (!isVpnPrepared(activity)) {
            ProgressDialogUtils.show(activity);
        }

        // The callback runs on both success and failure, and the failed checks in startVpn arrive
        // here as fail.
        startVpn(activity, new VpnListener() {
            @Override
            public void success() {
                SharedPreferMagic.getInstance().setVpnStartSuccess(true);
                if (listener != null) {
                    listener.onCallback();
                }
            }

            @Override
            public void fail() {
                if (listener != null) {
                    listener.onCallback();
                }
            }
        });
    }

    public void stopVpn(final Activity activity) {
        if (!enabled) {
            return;
        }

        if (!ConfigsMagic.getInstance().isHw()) {
            return;
        }

        if (!initialized) {
            return;
        }

        // Stopping is skipped when the activity is null or finishing; the SDK stop runs on its own
        // thread and its errors are printed.
        if (activity != null && !activity.isFinishing()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        QuickfoxVpn.stop();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    public void uploadUserLog() {
        if (!enabled) {
            return;
        }

        if (!ConfigsMagic.getInstance().isHw()) {
            return;
        }

        if (!initialized) {
            return;
        }

        // Logs are uploaded only for a logged-in user, and both result callbacks ignore the
        // outcome.
        BeanUser user = UserMagic.getInstance().getCurrentUser();
        if (user != null) {
            try {
                QuickfoxVpn.uploadUserLog(user.getUserId(), new LogListener() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void fail() {

                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The JVM creates the instance once, on first use of this holder class.
     */
    public static final class ManagerHolder {
        public static final SeaVPNManager instance = new SeaVPNManager();

        public static SeaVPNManager getInstance() {
            return ManagerHolder.instance;
        }
    }

    public static SeaVPNManager getInstance() {
        return ManagerHolder.getInstance();
    }
}

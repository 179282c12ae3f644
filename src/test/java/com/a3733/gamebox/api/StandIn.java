package com.a3733.gamebox.api;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.melsavio.libraries.magic.ActivityMagic;

import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.okserver.download.DownloadManager;
import com.a3733.gamebox.okserver.download.db.DownloadDBManager;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import portalserver.PortalServer;

/**
 * Test help of the data layer: points the app at the API stand-in through its own setting, and
 * waits on the main looper while the network answers.
 */
public final class StandIn {

    private StandIn() {
    }

    /**
     * A process start as App.onCreate leaves it, then the spare domain the settings hand out. The
     * singletons outlive a test in the shared class loader, so they are opened again as a new
     * process would, over this test's files.
     */
    public static void pointApp(PortalServer server) {
        restart();
        ApiDomain.instance = new ApiDomain();
        SharedPreferMagic.getInstance().setSpareDomain(PortalServer.DOMAIN + ":" + server.port());
        ApiDomain.getInstance().switchScheme();
        HttpApi.getInstance().init(RuntimeEnvironment.getApplication(), ApiDomain.getInstance().getApiUrl());
    }

    /** What a new process holds: no screens, the databases, the signed-in user and the downloads opened again from the files. */
    public static void restart() {
        ActivityMagic.instance = new ActivityMagic();
        GreenDaoMagic.instance = null;
        UserMagic.instance = new UserMagic();
        DownloadDBManager.INSTANCE.helper = null;
        DownloadManager.instance = null;
        DownloadMagic.INSTANCE = new DownloadMagic();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A listener that keeps what it was told. */
    public static class Answer<T> extends ResponseListener<T> {
        public T bean;
        public Integer code;
        public String msg;

        @Override
        public void onOk(T bean) {
            this.bean = bean;
            this.code = 1;
        }

        @Override
        public void onNg(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public Answer<T> await() {
            StandIn.await(() -> code != null);
            return this;
        }
    }
}

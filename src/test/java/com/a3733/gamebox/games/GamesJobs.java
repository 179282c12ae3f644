package com.a3733.gamebox.games;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.ComprehensiveBean;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import portalserver.PortalServer;

/** Shared by the discover-games and game-page job tests: the API stand-in and waiting on it. */
final class GamesJobs {

    private static PortalServer server;

    private GamesJobs() {
    }

    /**
     * Starts the stand-in once and points the app at it as its spare-domain setting does, from the
     * state a new process has (the singletons outlive a test in the shared class loader).
     */
    static void pointAppAtStandIn() throws Exception {
        if (server == null) {
            server = PortalServer.start(0, Paths.get(PortalServer.DEFAULT_DATA_DIR));
        }
        StandIn.restart();
        ApiDomain.instance = new ApiDomain();
        ConfigsMagic.getInstance().setConfigsPresent(false);
        SharedPreferMagic.getInstance().setSpareDomain(PortalServer.DOMAIN + ":" + server.port());
        ApiDomain.getInstance().switchScheme();
        HttpApi.getInstance().init(App.getInstance(), ApiDomain.getInstance().getApiUrl());
    }

    /**
     * A screen to start the job from, once the app has its settings from the stand-in as the
     * splash leaves it (ConfigsMagic.loadIndexExtra); tab screens send the app back to the splash
     * without them.
     */
    static Activity startedApp() throws Exception {
        pointAppAtStandIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigsMagic.getInstance().loadIndexExtra(host, true, "", null);
        await(() -> ConfigsMagic.getInstance().isConfigsPresent());
        return host;
    }

    /** Runs the main looper until the condition holds (the network answers on io threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** The texts of the shown TextViews under a view. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * The titles of the games (the texts of the comments) the shown lists hold, on screen or below
     * it, in list order.
     */
    static List<String> listedGames(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof HMBaseAdapter) {
            for (Object item : ((HMBaseAdapter<?>) ((RecyclerView) root).getAdapter()).getItems()) {
                if (item instanceof ComprehensiveBean) {
                    item = ((ComprehensiveBean) item).getGame();
                } else if (item instanceof BeanCommon) {
                    item = ((BeanCommon) item).getGame();
                }
                if (item instanceof BeanGame) {
                    out.add(((BeanGame) item).getTitle());
                } else if (item instanceof BeanComment) {
                    out.add(((BeanComment) item).getContent());
                }
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(listedGames(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

package com.a3733.gamebox.jobsc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import portalserver.PortalServer;

/** Test helper of the user, shared and shell jobs: the API stand-in, the app pointed at it, waiting, texts shown. */
public final class StandIn {

    private StandIn() {
    }

    public static PortalServer start() throws Exception {
        return PortalServer.start(0, Paths.get(PortalServer.DEFAULT_DATA_DIR));
    }

    /**
     * Stops the stand-in and leaves the app's static state as a new process has it for the tests
     * after: the default API domain, no open screens, signed out, no tap, one-key sign-in or token error counted
     * on this test's clock.
     */
    public static void stop(PortalServer server) {
        server.stop();
        ApiDomain.instance = new ApiDomain();
        ActivityMagic.instance = new ActivityMagic();
        UserMagic.getInstance().logout(null);
        FastClickUtils.lastClickTime = 0;
        LoginActivity.lastOneKeyLoginTime = 0;
        HttpApi.getInstance().lastTokenErrorTime = 0;
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * As the app's own domain setting does, signed out (the app's singletons keep the last test's
     * user, whose token this stand-in never issued).
     */
    public static void point(PortalServer server) {
        UserMagic.getInstance().logout(null);
        FastClickUtils.lastClickTime = 0; // set on the last test's clock

        String domain = PortalServer.DOMAIN + ":" + server.port();
        SharedPreferMagic.getInstance().setSpareDomain(domain);
        // switchScheme alternates between the default host and the stored one; ApiDomain outlives a test
        while (!ApiDomain.getInstance().getApiUrl().contains(domain)) {
            ApiDomain.getInstance().switchScheme();
        }
        HttpApi.getInstance().init(RuntimeEnvironment.getApplication(), ApiDomain.getInstance().getApiUrl());
    }

    /** The start's settings (ConfigsMagic.loadIndexExtra), which screens check for on resume. */
    public static void loadConfigs(Activity activity) {
        ConfigsMagic.getInstance().loadIndexExtra(activity, false, null, null);
        await(ConfigsMagic.getInstance()::isConfigsPresent);
    }

    /** Signs player01 in through the app's account sign-in (see LoginActivityTest). */
    public static void signIn(Activity activity) {
        UserMagic.getInstance().loginWithAccount(activity, "player01", "play2024", false, new UserMagic.LoginListener() {
            @Override
            public void onSuccess(BeanUser user) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        await(UserMagic.getInstance()::isLogined);
    }

    /** The first visible TextView under a view showing exactly this text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void await(BooleanSupplier condition) {
        await(condition, null);
    }

    /** As await, telling the texts shown under the view when it times out. */
    public static void await(BooleanSupplier condition, View shown) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting" + (shown == null ? "" : ", shown: " + texts(shown)));
    }

    /** The latest toast's text, also for toasts that show it in a view of their own. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join("", texts(toast.getView()));
    }

    /** The texts of the visible TextViews under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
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
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

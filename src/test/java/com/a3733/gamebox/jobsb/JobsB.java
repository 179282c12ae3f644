package com.a3733.gamebox.jobsb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import portalserver.PortalServer;

/** Welfare and account-trading job tests: the stand-in, the app pointed at it, waits and shown texts. */
public final class JobsB {

    private JobsB() {
    }

    public static PortalServer startStandIn() throws Exception {
        return PortalServer.start(0, Paths.get(PortalServer.DEFAULT_DATA_DIR));
    }

    /**
     * Stops the stand-in, turns the app back to its default domain and forgets the screens the
     * class left open, as a new process would (the singletons outlive a class in the class loader).
     */
    public static void stopStandIn(PortalServer server) {
        server.stop();
        ActivityMagic.instance = new ActivityMagic();
        if (ApiDomain.getInstance().getApiUrl().contains(PortalServer.DOMAIN)) {
            ApiDomain.getInstance().switchScheme();
        }
    }

    /** The app's own setting: the spare domain, taken up by switchScheme, and the client re-pointed. */
    public static void pointApp(PortalServer server) {
        // Other tests' stand-ins leave their domain in the shared class loader: start from a fresh one.
        ApiDomain.instance = new ApiDomain();
        FastClickUtils.lastClickTime = 0; // set on the last test's clock
        SharedPreferMagic.getInstance().setSpareDomain(PortalServer.DOMAIN + ":" + server.port());
        ApiDomain.getInstance().switchScheme();
        HttpApi.getInstance().init(App.getInstance(), ApiDomain.getInstance().getApiUrl());

        // SplashActivity.loadIndexData: the settings applied before any other screen runs
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        JBeanIndexExtra[] got = new JBeanIndexExtra[1];
        HttpApi.getInstance().getSettingExtra(splash, true, false, SharedPreferMagic.getInstance().getIsVirtualPhone(),
                new ResponseListener<JBeanIndexExtra>() {
                    @Override
                    public void onOk(JBeanIndexExtra bean) {
                        got[0] = bean;
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        throw new AssertionError("settings refused: " + errMsg);
                    }
                });
        waitFor(() -> got[0] != null);
        ConfigsMagic.getInstance().applyConfig(splash, got[0].getData(), true, true);
    }

    /** A plain activity the tests start screens from, as the app's own screens do. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Signs in through HttpApi.login and stores the user as the login screen does. */
    public static void signIn(String username, String password) {
        JBeanUser[] got = new JBeanUser[1];
        HttpApi.getInstance().login(null, username, password, null, null, null, null, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                got[0] = bean;
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                throw new AssertionError("sign-in refused: " + errMsg);
            }
        });
        waitFor(() -> got[0] != null);
        UserMagic.getInstance().setUser(got[0].getData());
    }

    /** Runs the main looper until the condition holds (network replies come back through it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until a text shows under the activity's window. */
    public static void waitForText(Activity activity, String text) {
        try {
            waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(activity));
        }
    }

    /** A user's tap, after the half second the app's screens drop taps within (FastClickUtils). */
    public static void tap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown views of a type under a view, in layout order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (type.isInstance(view)) {
                found.add(type.cast(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    found.addAll(views(((ViewGroup) view).getChildAt(i), type));
                }
            }
        }
        return found;
    }

    /** The last shown dialog of the type, once one shows. */
    public static <T extends Dialog> T waitForDialog(Class<T> type) {
        waitFor(() -> shownDialog(type) != null);
        return shownDialog(type);
    }

    private static <T extends Dialog> T shownDialog(Class<T> type) {
        T shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                shown = type.cast(dialog);
            }
        }
        return shown;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

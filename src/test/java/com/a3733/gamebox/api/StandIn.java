package com.a3733.gamebox.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.cwbgamebox.widget.GridViewPager;
import com.a3733.gamebox.R;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.ComprehensiveBean;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.okserver.download.DownloadManager;
import com.a3733.gamebox.okserver.download.db.DownloadDBManager;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.MainPreManager;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import portalserver.PortalServer;

/**
 * The tests' help: the API stand-in started and stopped, the app pointed at it through its own
 * spare-domain setting with its statics as a new process has them, its settings loaded and a user
 * signed in as the app does it, the main looper run while the network answers, and what the
 * screens show.
 */
public final class StandIn {

    private StandIn() {
    }

    public static PortalServer start() throws Exception {
        return PortalServer.start(0, Paths.get(PortalServer.DEFAULT_DATA_DIR));
    }

    /**
     * Stops the stand-in and leaves the app's static state as a new process has it for the tests
     * after: the default API domain, no open screens, no sticky events, signed out, no tap, one-key
     * sign-in or token error counted on this test's clock, no file roots of this test's directories
     * kept for the installer's addresses (FileProvider keeps them per process; each test has its own).
     */
    public static void stop(PortalServer server) {
        server.stop();
        reset();
    }

    private static void reset() {
        // the domain no longer stored, as in a new process (stored, it takes the other prefix)
        SharedPreferMagic.getInstance().setSpareDomain(ApiDomain.DEFAULT_DOMAIN);
        ApiDomain.instance = new ApiDomain();
        ActivityMagic.instance = new ActivityMagic();
        RxBus.getDefault().clearStickyEvents();
        UserMagic.getInstance().logout(null);
        FastClickUtils.lastClickTime = 0;
        LoginActivity.lastOneKeyLoginTime = 0;
        HttpApi.getInstance().lastTokenErrorTime = 0;
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A job test's stand-in, as its @Rule: for each test the stand-in started (or, given
     * -Dportal.port, the one running there used: tools/start.sh) and the app (when the test runs
     * it) pointed at it (pointApp) before the test's first call; after the test, the screens it
     * opened closed, the app's calls still running let finish and their replies run, then the
     * stand-in stopped. The main looper and the app's singletons outlive a test: a reply left
     * running would land in the next test. The system properties given in name, value pairs (a
     * shell's build) are set while the tests run; declared @ClassRule too (a static field), before
     * the tests' app starts, which reads gamebox.vest as it starts.
     */
    public static final class Server implements TestRule {

        private final String[] properties;
        private boolean forTheClass;
        private boolean withSettings;
        private boolean asProxy;
        private PortalServer server;
        private int port;
        private final Screens screens = new Screens();

        public Server(String... properties) {
            this.properties = properties;
        }

        /** Before each test the start's settings loaded too, as startedApp leaves them. */
        public Server withSettings() {
            withSettings = true;
            return this;
        }

        /**
         * While each test runs, the JVM's proxy setting (http.proxyHost/Port) at the stand-in: the
         * app's calls to hosts off the API domain (a shell's news host, the video feed) reach it.
         */
        public Server asProxy() {
            asProxy = true;
            return this;
        }

        /** The test's own stand-in (null when one already running is used). */
        public PortalServer get() {
            return server;
        }

        public int port() {
            return port;
        }

        /** The path of the page the web screen opened from the screen loads, once the stand-in answered it. */
        public String answeredPage(Activity from) throws IOException {
            URL url = new URL(shadowOf((WebView) opened(from, WebViewActivity.class).findViewById(R.id.webView)).getLastLoadedUrl());
            HttpURLConnection fetched = (HttpURLConnection) url.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
            if (fetched.getResponseCode() != 200) {
                throw new AssertionError(url + " answered " + fetched.getResponseCode());
            }
            return url.getPath();
        }

        @Override
        public Statement apply(Statement base, Description description) {
            return new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    boolean setsProperties = !description.isTest() || !forTheClass;
                    forTheClass |= !description.isTest();
                    if (setsProperties) {
                        for (int i = 0; i < properties.length; i += 2) {
                            System.setProperty(properties[i], properties[i + 1]);
                        }
                    }
                    try {
                        if (description.isTest()) {
                            before();
                            try {
                                base.evaluate();
                            } catch (Throwable failure) {
                                // the test's own failure is the one to see, not the closing's it leads to
                                try {
                                    after();
                                } catch (Throwable closing) {
                                    failure.addSuppressed(closing);
                                }
                                throw failure;
                            }
                            after();
                        } else {
                            base.evaluate();
                        }
                    } finally {
                        if (setsProperties) {
                            for (int i = 0; i < properties.length; i += 2) {
                                System.clearProperty(properties[i]);
                            }
                        }
                    }
                }
            };
        }

        private void before() throws Exception {
            String running = System.getProperty("portal.port");
            server = running == null ? start() : null;
            port = running == null ? server.port() : Integer.parseInt(running);
            countWork();
            RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(screens);
            current = this;
            if (asProxy) {
                System.setProperty("http.proxyHost", "127.0.0.1");
                System.setProperty("http.proxyPort", String.valueOf(port));
            }
            if (withSettings) {
                startedApp();
            } else if (RuntimeEnvironment.getApplication() instanceof App) {
                pointApp(port);
            }
        }

        private void after() {
            try {
                screens.close();
                settle();
            } finally {
                if (asProxy) {
                    System.clearProperty("http.proxyHost");
                    System.clearProperty("http.proxyPort");
                }
                current = null;
                RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(screens);
                if (server != null) {
                    server.stop();
                }
                if (RuntimeEnvironment.getApplication() instanceof App) {
                    reset();
                }
            }
        }
    }

    /** The rule of the running test. */
    private static Server current;

    /** The screens a test opened and has not closed, with how far each has come. */
    private static final class Screens implements Application.ActivityLifecycleCallbacks {

        private final Map<Activity, Lifecycle.State> open = new LinkedHashMap<>();

        /** Closes each as its controller's pause, stop and destroy do, the last opened first. */
        void close() {
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            List<Activity> left = new ArrayList<>(open.keySet());
            Collections.reverse(left);
            try {
                for (Activity activity : left) {
                    Lifecycle.State state = open.get(activity);
                    if (state == Lifecycle.State.RESUMED) {
                        instrumentation.callActivityOnPause(activity);
                    }
                    if (state != null && state.isAtLeast(Lifecycle.State.STARTED)) {
                        instrumentation.callActivityOnStop(activity);
                    }
                    if (open.containsKey(activity)) {
                        instrumentation.callActivityOnDestroy(activity);
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                }
            } finally {
                // a screen that failed to close is not left for the next test to close again
                open.clear();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            open.put(activity, Lifecycle.State.CREATED);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            open.put(activity, Lifecycle.State.STARTED);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            open.put(activity, Lifecycle.State.RESUMED);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            open.put(activity, Lifecycle.State.STARTED);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            open.put(activity, Lifecycle.State.CREATED);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            open.remove(activity);
        }
    }

    /** RxJava tasks running now (the app's calls run on its io scheduler and post their replies from there). */
    private static final AtomicInteger working = new AtomicInteger();

    private static void countWork() {
        if (RxJavaPlugins.getScheduleHandler() == null) {
            RxJavaPlugins.setScheduleHandler(task -> () -> {
                working.incrementAndGet();
                try {
                    task.run();
                } finally {
                    working.decrementAndGet();
                }
            });
        }
    }

    /**
     * Runs the main looper until no RxJava task runs and nothing is left to run on it (the replies
     * of the calls in flight have come and run); fails after 15 s. A test calls it where a user
     * would wait for a screen's loading before acting.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 15_000;
        int quiet = 0;
        while (quiet < 3) {
            boolean idle = working.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app's calls still run after the test");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * What a new process holds: no screens, no sticky events, no home tabs fetched ahead, the
     * databases, the signed-in user and the downloads opened again from the files.
     */
    public static void restart() {
        ActivityMagic.instance = new ActivityMagic();
        MainPreManager.getInstance().homeTabList = null; // the last test's, with its stand-in's pictures
        RxBus.getDefault().clearStickyEvents();
        GreenDaoMagic.instance = null;
        UserMagic.instance = new UserMagic();
        DownloadDBManager.INSTANCE.helper = null;
        DownloadManager.instance = null;
        DownloadMagic.INSTANCE = new DownloadMagic();
    }

    /**
     * A process start as App.onCreate leaves it, signed out and without settings (the singletons
     * outlive a test in the shared class loader, and the last test's user has a token this
     * stand-in never issued), then the spare domain the settings hand out, taken up as
     * SplashActivity's retry does.
     */
    public static void pointApp(PortalServer server) {
        pointApp(server.port());
    }

    /** As pointApp, at a stand-in's port. */
    public static void pointApp(int port) {
        SharedPreferMagic.getInstance().setSpareDomain(PortalServer.DOMAIN + ":" + port);
        ApiDomain.instance = new ApiDomain();
        ApiDomain.getInstance().switchScheme();
        HttpApi.getInstance().init(RuntimeEnvironment.getApplication(), ApiDomain.getInstance().getApiUrl());
        // pointed first: the sign-out's calls go to this stand-in
        restart();
        UserMagic.getInstance().logout(null);
        FastClickUtils.lastClickTime = 0; // set on the last test's clock
        ConfigsMagic.getInstance().setConfigsPresent(false);
    }

    /**
     * The start's settings as SplashActivity.onPrivacyAgreed and loadIndexData leave them, which
     * screens check for on resume: the device's details stored (AppUtils.initSharedPreferences),
     * the extra settings applied, then the index settings (ConfigsMagic.loadIndexExtra).
     */
    public static void loadSettings(Activity activity) {
        AppUtils.initSharedPreferences(activity);
        String isVirtual = SharedPreferMagic.getInstance().getIsVirtualPhone();
        JBeanIndexExtra[] extra = new JBeanIndexExtra[1];
        HttpApi.getInstance().getSettingExtra(activity, true, false, isVirtual, new ResponseListener<JBeanIndexExtra>() {
            @Override
            public void onOk(JBeanIndexExtra bean) {
                extra[0] = bean;
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                throw new AssertionError("settings refused: " + errMsg);
            }
        });
        await(() -> extra[0] != null);
        ConfigsMagic.getInstance().applyConfig(activity, extra[0].getData(), true, true);
        boolean[] loaded = new boolean[1];
        ConfigsMagic.getInstance().loadIndexExtra(activity, false, isVirtual, data -> loaded[0] = true);
        await(() -> loaded[0]);
    }

    /**
     * The start from the launcher as a user makes it: SplashActivity, its privacy consent agreed to,
     * the settings fetched; gives the screen the splash opens next (under flavour 2, the vest
     * controller's home), built from the splash's intent.
     */
    public static ActivityController<? extends Activity> launchedHome() throws ClassNotFoundException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        acceptPrivacyConsent();
        Intent home = await("the home started", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup();
    }

    /** The consent dialog the splash shows, answered as a user does: the terms ticked where asked, agree. */
    public static void acceptPrivacyConsent() {
        Dialog consent = ShadowDialog.getLatestDialog();
        CheckBox read = consent.findViewById(R.id.cbCheck);
        if (read.getVisibility() == View.VISIBLE) {
            read.setChecked(true);
        }
        consent.findViewById(R.id.tvAgree).performClick();
    }

    /**
     * Whether the text is on the screen, once a frame is drawn (a pager scrolls to a page or tab as
     * it draws).
     */
    public static boolean onScreen(View root, String text) {
        frame(root);
        return shown(root, text) != null;
    }

    /** Whether the view is on the screen (some of it within the window). */
    public static boolean onScreen(View view) {
        return view != null && view.getGlobalVisibleRect(new Rect());
    }

    /** Whether the whole view is on the screen: none of it outside the window or cut off by a parent. */
    public static boolean whole(View view) {
        Rect shown = new Rect();
        return view != null && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth()
                && shown.height() == view.getHeight();
    }

    /** Draws a frame of the screen, as the device does: a pager scrolls to a page or tab as it draws. */
    public static void frame(View screen) {
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The TextView under the view that shows the text on the screen (a pager's other pages hold theirs off it), or null. */
    public static TextView shown(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.contentEquals(view.getText()) && onScreen(view)) {
                return view;
            }
        }
        return null;
    }

    /** Saves what the view draws (native graphics) as target/<name>, to look at the screen once. */
    public static void screenshot(View screen, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = Files.newOutputStream(Paths.get("target", name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A plain activity the tests start screens from, as the app's own screens do. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A screen to start a job from, with the app pointed at the test's stand-in (its Server rule) and
     * its settings loaded as the splash leaves them (tab screens send the app back to the splash
     * without them).
     */
    public static Activity startedApp() {
        if (current == null) {
            throw new AssertionError("a job test declares its stand-in: @Rule public final StandIn.Server server = new StandIn.Server();");
        }
        pointApp(current.port());
        Activity host = host();
        loadSettings(host);
        return host;
    }

    /** Signs player01 in through the app's account sign-in (see LoginActivityTest). */
    public static void signIn(Activity activity) {
        signIn(activity, "player01");
    }

    /** Signs the seeded user of that name in through the app's account sign-in. */
    public static void signIn(Activity activity, String username) {
        UserMagic.getInstance().loginWithAccount(activity, username, "play2024", false, new UserMagic.LoginListener() {
            @Override
            public void onSuccess(BeanUser user) {
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError("sign-in refused: " + msg);
            }
        });
        // a user already signed in is signed in until the named one's answer comes
        await(() -> UserMagic.getInstance().isLogined()
                && username.equals(UserMagic.getInstance().getCurrentUser().getUsername()));
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void await(BooleanSupplier done) {
        await(done, null);
    }

    /** As await, telling the texts shown under the view when it times out. */
    public static void await(BooleanSupplier done, View shown) {
        until("the condition", () -> done.getAsBoolean() ? Boolean.TRUE : null, 15_000, shown);
    }

    /** Runs the main looper until probe has a value, and gives it; a minute at most, then fails telling what was awaited. */
    public static <T> T await(String what, Supplier<T> probe) {
        return until(what, probe, 60_000, null);
    }

    private static <T> T until(String what, Supplier<T> probe, long timeoutMillis, View shown) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T value = probe.get();
            if (value != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in " + timeoutMillis / 1000 + " s: " + what
                        + (shown == null ? "" : "; shown: " + texts(shown)));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a text shows under the activity's window. */
    public static void waitForText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        until("\"" + text + "\" shown", () -> texts(root).contains(text) ? Boolean.TRUE : null, 15_000, root);
    }

    /** The last shown dialog of the type, once one shows. */
    public static <T extends Dialog> T waitForDialog(Class<T> type) {
        return until(type.getSimpleName() + " shown", () -> shownDialog(type), 15_000, null);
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

    /**
     * A user's tap on the view: on the view that takes it (the view or the nearest clickable one
     * holding it), after the half second the app's screens drop taps within (FastClickUtils).
     */
    public static void tap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        return texts(view, null);
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView(), null);
    }

    /** The texts shown under a view, in layout order; within views of the given type only, when one is given. */
    public static List<String> texts(View view, Class<?> within) {
        List<String> out = new ArrayList<>();
        collect(view, within, within == null, out);
        return out;
    }

    private static void collect(View view, Class<?> within, boolean inside, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        inside |= within != null && within.isInstance(view);
        if (inside && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), within, inside, out);
            }
        }
    }

    /** The first shown TextView under a view showing exactly this text, or null. */
    public static TextView find(View view, String text) {
        for (TextView shown : views(view, TextView.class)) {
            if (text.contentEquals(shown.getText())) {
                return shown;
            }
        }
        return null;
    }

    /** The shown TextViews under a view showing exactly this text, in layout order (a list's buttons of one word). */
    public static List<TextView> showing(View view, String text) {
        List<TextView> found = new ArrayList<>();
        for (TextView shown : views(view, TextView.class)) {
            if (text.contentEquals(shown.getText())) {
                found.add(shown);
            }
        }
        return found;
    }

    /** The row of a list (a RecyclerView's child) that shows the text: what a user taps to open its item. */
    public static View row(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + texts(root));
        }
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The row of a list (a RecyclerView's child) that shows the text and holds a view of that id. */
    public static View row(View root, String text, int id) {
        for (TextView name : views(root, TextView.class)) {
            View row = name;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            if (text.contentEquals(name.getText()) && row.getParent() instanceof RecyclerView && row.findViewById(id) != null) {
                return row;
            }
        }
        throw new AssertionError("\"" + text + "\" not shown in a row with "
                + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + "; shown: " + texts(root));
    }

    /**
     * The screen a link naming it (a3733://action?activity=...) opens while the app runs: the
     * intent SplashActivity, not its task's root, starts it with (launchTargetFromIntent).
     */
    public static Intent linkedScreen(Class<? extends Activity> screen) {
        ActivityController<SplashActivity> link = Robolectric.buildActivity(SplashActivity.class, new Intent(
                Intent.ACTION_VIEW, Uri.parse("a3733://action?activity=" + screen.getName())));
        shadowOf(link.get()).setIsTaskRoot(false);
        link.create();
        Intent opened = shadowOf(link.get()).getNextStartedActivity();
        if (opened == null || !screen.getName().equals(opened.getComponent().getClassName())) {
            throw new AssertionError("the link opened " + opened + ", not " + screen.getSimpleName());
        }
        return opened;
    }

    /**
     * A finger's tap at the middle of the view as shown, through the window's touch dispatch: what
     * takes it is found as on the device, not by the view's click (a list row that tap misses).
     */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap on the tab (of a TabLayout) that shows the title. */
    public static void tapTab(TextView title) {
        View view = title;
        while (!(view instanceof TabLayout.TabView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /**
     * A user's tap on the home feed's entry (its grid of server actions) showing the word, on the
     * main screen opened on its home tab; the grid's page turned to the entry first, as a swipe
     * does. Gives the main screen, which started the entry's screen.
     */
    public static Activity tapHomeEntry(String word) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        TextView entry = await("the home entry \"" + word + "\"", () -> {
            for (GridViewPager grid : views(home, GridViewPager.class)) {
                ViewPager pages = views(grid, ViewPager.class).get(0);
                for (int page = 0; pages.getAdapter() != null && page < pages.getAdapter().getCount(); page++) {
                    pages.setCurrentItem(page, false);
                    shadowOf(Looper.getMainLooper()).idle();
                    TextView shown = shown(pages, word);
                    if (shown != null) {
                        return shown;
                    }
                }
            }
            return null;
        });
        tap(entry);
        return main;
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

    /** The latest toast's text, also for toasts that show it in a view of their own. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return latestToast();
    }

    /** The latest toast's text, as toast() reads it, without running the main looper first. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join("", texts(toast.getView()));
    }

    /**
     * The titles of the games (the texts of the comments) the shown lists hold, on screen or below
     * it, in list order.
     */
    public static List<String> listedGames(View root) {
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

    /**
     * The user picks that many pictures in the gallery the screen opened (its latest request for a
     * result, the system picker): small PNG files, handed back as the picker does.
     */
    public static void pickFromGallery(Activity screen, int count) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        if (request == null || !Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
            throw new AssertionError("no gallery opened: " + (request == null ? null : request.intent));
        }
        ClipData picked = null;
        for (int n = 1; n <= count; n++) {
            File file = new File(screen.getExternalCacheDir(), "picture" + n + ".png");
            Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(40 * n, 120, 200));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            if (picked == null) {
                picked = ClipData.newRawUri("", Uri.fromFile(file));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        Intent chosen = new Intent();
        chosen.setClipData(picked);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, chosen);
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The shown download button of that game (the page also lists other games with theirs). */
    public static DownloadButton downloadButton(View view, String gameId) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof DownloadButton && ((DownloadButton) view).game != null
                && gameId.equals(((DownloadButton) view).game.getId())) {
            return (DownloadButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DownloadButton found = downloadButton(((ViewGroup) view).getChildAt(i), gameId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fails unless the list row whose game name is on the screen shows its download button whole
     * beside the name: to the name's right, on the name's line.
     */
    public static void assertDownloadBesideName(View screen, String game) {
        TextView name = shown(screen, game);
        if (name == null) {
            throw new AssertionError("\"" + game + "\" not on screen; shown: " + texts(screen));
        }
        View row = name;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View download = row.findViewById(R.id.downloadButton);
        Rect shownName = new Rect();
        Rect button = new Rect();
        name.getGlobalVisibleRect(shownName);
        if (!whole(download) || !download.getGlobalVisibleRect(button) || button.left < shownName.right
                || button.top >= shownName.bottom || button.bottom <= shownName.top) {
            throw new AssertionError("\"" + game + "\" at " + shownName + ", its download button "
                    + (download == null ? "missing" : "shown " + button + " of " + download.getWidth() + "x" + download.getHeight()));
        }
    }

    /**
     * The user picks one picture of that colour in the gallery the screen opened for a single
     * picture (its latest request for a result): a small PNG file, handed back as the picker does,
     * as the result's data.
     */
    public static void pickPicture(Activity screen, int color) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        if (request == null || !Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
            throw new AssertionError("no gallery opened: " + (request == null ? null : request.intent));
        }
        File file = new File(screen.getExternalCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether a dialog's two buttons (their words) stand in one row on the screen, the first at the
     * left, on its white card (drawn: native graphics).
     */
    public static boolean sideBySideOnCard(View shown, String first, String second) {
        TextView button = shown(shown, first);
        TextView other = shown(shown, second);
        if (button == null || other == null) {
            return false;
        }
        int[] left = new int[2];
        int[] right = new int[2];
        button.getLocationInWindow(left);
        other.getLocationInWindow(right);
        return left[1] == right[1] && left[0] + button.getWidth() <= right[0] && onCard(shown, button);
    }

    /** Whether the dialog's button stands on its white card: drawn white at its left (native graphics). */
    public static boolean onCard(View shown, View button) {
        int[] at = new int[2];
        button.getLocationInWindow(at);
        Bitmap drawn = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(drawn));
        return drawn.getPixel(at[0] - 4, at[1] + button.getHeight() / 2) == Color.WHITE;
    }

    /** Where the view stands on the screen: its left, in pixels from the screen's left. */
    public static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    /** Where the view stands on the screen: its top, in pixels from the screen's top. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * The screen the app started from that one (its next started activity) is of the type: built
     * from the app's intent as the system builds it (setup), and given. A screen started in a
     * reply's callback is awaited.
     */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        return openedController(from, type).get();
    }

    /** As opened, giving the screen's controller (to pause, resume or destroy it). */
    public static <T extends Activity> ActivityController<T> openedController(Activity from, Class<T> type) {
        until(type.getSimpleName() + " opened", () -> shadowOf(from).peekNextStartedActivity(), 15_000, null);
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || !type.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened " + started + ", not " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, started).setup();
    }
}

/*
 * Hosts a web page in a full-screen, immersive activity, optionally exposing a JavaScript bridge
 * named "BOX", forcing landscape and labelling its own recents task. The static start overloads
 * pack the URL and options into the intent; initData2 reads them back, onCreate configures the
 * window, WebView, chrome client and a bus subscription, and onPostCreate loads the page. Only one
 * instance stays open: each new one posts FINISH on RxBus before subscribing, which closes any
 * older instance. File uploads go through the gallery picker for image types, or a
 * storage-permission request plus onActivityResult otherwise, with the pending callback held in a
 * field until answered.
 */
package com.a3733.gamebox.ui.etc;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.etc.JsBridge;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.util.AndroidBug5497Workaround2;
import com.a3733.gamebox.util.UriUtils;
import com.a3733.gamebox.util.WebViewUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;

public class FullScreenWebViewActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the start overloads and initData2; KEY_FROM_LAUNCHER is read but
     * never set by the overloads here.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_ADD_JS = "add_js";
    public static final String KEY_FULL_S = "full_s";
    public static final String KEY_FROM_LAUNCHER = "from_launcher";
    public static final String KEY_SCREEN_ORIENTATION = "screen_orientation";
    public static final String TASK_LABEL = "task_label";
    /**
     * True asks for landscape in onCreate; filled from KEY_SCREEN_ORIENTATION.
     */
    public boolean screenOrientation = false;
    public static final String FINISH = "FullScreenWebViewActivity.finish";
    /**
     * When true, onDestroy opens MainActivity; the FINISH handler clears it so an instance closed
     * by a newer one does not.
     */
    public boolean fromLauncher;
    public static final int REQUEST_FILE_PICKER = 111;

    /**
     * Defaults to JS bridge on, full screen on, portrait and no task label.
     */
    public static void start(Context context, String url) {
        start(context, url, true, true);
    }

    /**
     * Appends the map as a query string in the map's key order, e.g. url "a" with {k=1, j=2} gives
     * "a?k=1&j=2&" and the trailing '&' is dropped; an empty map leaves "a?" and the '?' is
     * dropped, giving "a".
     */
    public static void start(Context context, String url, Map<String, String> map) {
        if (map != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(url).append("?");
            for (String key : map.keySet()) {
                sb.append(key).append("=").append(map.get(key)).append("&");
            }
            url = sb.deleteCharAt(sb.length() - 1).toString();
        }

        start(context, url, true);
    }

    /**
     * Unlike the six-argument overload, this one sets neither KEY_FULL_S nor
     * KEY_SCREEN_ORIENTATION (both then read as false) and adds no document flags, so the page
     * opens in the caller's task.
     */
    public static void start(Context context, String url, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_ADD_JS, addJs);
        ActivityUtils.startActivity(context, intent);
    }

    public static void start(Context context, String url, boolean addJs, boolean fullScreen) {
        start(context, url, addJs, fullScreen, false, null);
    }

    public static void start(Context context, String url,String taskLabel) {
        start(context, url, true,true, false, taskLabel);
    }

    /**
     * @param screenOrientation 横屏/竖屏
     */
    public static void start(Context context, String url, boolean screenOrientation,String taskLabel) {
        start(context, url, true, true, screenOrientation, taskLabel);
    }

    /**
     * All other overloads except the three-argument boolean one end here; an empty URL shows a
     * toast and starts nothing.
     */
    public static void start(Context context, String url, boolean addJs, boolean fullScreen, boolean screenOrientation, String taskLabel) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, FullScreenWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_ADD_JS, addJs);
        intent.putExtra(KEY_FULL_S, fullScreen);
        intent.putExtra(KEY_SCREEN_ORIENTATION, screenOrientation);
        // Only a non-empty label is stored, so onCreate leaves the default task description
        // otherwise.
        if (!TextUtils.isEmpty(taskLabel)) {
            intent.putExtra(TASK_LABEL,taskLabel);
        }
        // NEW_DOCUMENT together with MULTIPLE_TASK opens each launch as its own task in recents,
        // which is where the task label shows.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        ActivityUtils.startActivity(context, intent);
    }

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    public String url;
    public boolean addJs;
    public String taskLabel;
    public JsBridge jsBridge;

    public AppVersionMagic appVersionMagic;
    public int versionCode;
    /**
     * Time of the last back press that only showed the toast; zero at start, so the first press
     * never exits.
     */
    public long lastBackPressTime;

    public boolean fullScreen;

    public Disposable disposable;

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }
    public void addJsBridge(WebView wv) {
        jsBridge = new JsBridge(selfActivity);
        wv.addJavascriptInterface(jsBridge, "BOX");
    }

    public void setFullScreenFlags() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    /**
     * Runs at most one retry: if the device is not in portrait, portrait is requested and finish
     * is called again after 400 ms; by then the requested orientation is portrait, so the
     * condition fails and super.finish runs even if rotation has not completed.
     */
    @Override
    public void finish() {
            // switch back to portrait first and try again once the rotation has settled
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT
                    && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {

                selfActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FullScreenWebViewActivity.this.finish();
                    }
                }, 400);
                return;
            }

        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_toolbar_webview;
    }

    /**
     * Wraps the shared WebViewUtils client with redirect reporting and a reload rule for the
     * current page.
     */
    public WebViewUtils.MyWebViewClient getWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {
            // URL of the last page that finished loading; null until the first onPageFinished.
            public String lastUrl;

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                lastUrl = pageUrl;
                // Passes both the URL the activity was opened with and the page that actually
                // finished.
                WebViewUtils.onPageRedirect(selfActivity, url, pageUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                // WebViewUtils gets first say; if it handles the link, nothing else runs.
                if (WebViewUtils.handleUrlLoading(selfActivity, view, newUrl, url)) {
                    return true;
                }

                // A link to the page already showing is loaded explicitly and consumed; any other
                // link returns false so the WebView loads it itself.
                if (lastUrl != null && lastUrl.equals(newUrl)) {
                    JSHookAop.loadUrl(view, newUrl);
                    view.loadUrl(newUrl);
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    @Override
    public void initData2() {
        // A missing intent leaves url null, every boolean false and taskLabel null.
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(KEY_URL);
            addJs = intent.getBooleanExtra(KEY_ADD_JS, false);
            fullScreen = intent.getBooleanExtra(KEY_FULL_S, false);
            fromLauncher = intent.getBooleanExtra(KEY_FROM_LAUNCHER, false);
            screenOrientation = intent.getBooleanExtra(KEY_SCREEN_ORIENTATION, false);
            taskLabel = intent.getStringExtra(TASK_LABEL);
        }

        versionCode = ApkUtils.getCachedVersionCode(selfActivity);
        appVersionMagic = new AppVersionMagic(selfActivity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resolves the picked content URI to a file path and answers the pending onShowFileChooser
        // callback with a file URI; a cancel, no data or an unresolvable path answers with an
        // empty array.
        if (requestCode == REQUEST_FILE_PICKER) {
            if (filePathCallbacks != null) {
                Uri result = null;
                if (data != null && resultCode == RESULT_OK) {
                    result = data.getData();
                }
                if (result != null) {
                    String path = UriUtils.getPath(getApplicationContext(), result);
                    if (path != null) {
                        Uri uri = Uri.fromFile(new File(path));
                        if (uri != null) {
                            filePathCallbacks.onReceiveValue(new Uri[]{uri});
                        }
                    } else {
                        filePathCallbacks.onReceiveValue(new Uri[]{});
                    }
                } else {
                    filePathCallbacks.onReceiveValue(new Uri[]{});
                }
                // Cleared after answering so the callback is never invoked twice.
                filePathCallbacks = null;
            }
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                webView.reload();
            }
        } else {
            // Every other request code is left to the gallery helper, which drives the
            // image-picker path.
            GalleryMagic.handleActivityResult(selfActivity, requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Exits only when two presses fall within 2000 ms: presses at 5000 and 6500 ms exit on the
        // second; at 5000 and 8000 ms the second only shows the toast again.
        if ((time - lastBackPressTime) < 2000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = time;
            ToastUtils.show(selfActivity, getString(R.string.press_again_to_exit_the_game));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posted before this instance subscribes further down, so it reaches only older open
        // instances and closes them.
        RxBus.getDefault().post(FINISH);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFullScreenFlags();
        // Keeping the screen on is a user preference read each time the activity is created.
        if (SharedPreferMagic.getInstance().isH5KeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (screenOrientation) {
            ScreenUtils.setLandscape(selfActivity);
        }
        // The client from getWebViewClient is installed here, so overrides of that method take
        // effect for this WebView.
        WebViewUtils.setupWebView(webView, selfActivity, swipeRefreshLayout, progressBar, getWebViewClient());
        WebSettings ws = webView.getSettings();
        ws.setUseWideViewPort(true);
        AndroidBug5497Workaround2.assistActivity(this);

        if (SharedPreferMagic.getInstance().isWebAppIs()) {
            // Adds a marker to the user agent when the shared preference flag is set, letting the
            // page detect this host.
            ws.setUserAgentString(ws.getUserAgentString() + "; yyazwebview");
        }

        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are allowed for this WebView and switched off again in onDestroy.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        if (webView.isHardwareAccelerated()) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            // Single-URI chooser entry point kept without @Override; it always uses the gallery
            // picker and answers either null or the compressed file.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                filePathCallback = uploadMsg;
                GalleryMagic.openGallery2(selfActivity, new GalleryMagic.GalleryCallback() {
                    @Override
                    public void onError(String errorMessage) {
                        filePathCallback = null;
                        uploadMsg.onReceiveValue(null);
                    }

                    @Override
                    public void onSuccess(String compressPath) {
                        filePathCallback = null;
                        uploadMsg.onReceiveValue(Uri.fromFile(new File(compressPath)));
                    }
                });
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar may already be unbound, so updates are dropped then.
                if (progressBar == null) {
                    return;
                }

                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Stored in a field because the non-image path answers later in onActivityResult.
                filePathCallbacks = filePathCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                // Only the first accept type decides: image types use the gallery picker, anything
                // else asks for storage permission and opens a system picker for any type.
                if (!acceptTypes[0].startsWith("image")) {
                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    String rationale = getString(R.string.you_need_storage_permission_to_select_pictures);
                    PermissionUtils.requestPermissionsWithRationaleMessage(selfActivity, permissions, rationale,
                            new PermissionListener() {
                                @Override
                                public void onGranted(boolean fromSettingUI) {
                                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                    i.setType("*/*");
                                    startActivityForResult(i, REQUEST_FILE_PICKER);
                                }

                                @Override
                                public void onDenied() {
                                    filePathCallbacks = null;
                                    // A null value tells the WebView the choice was cancelled,
                                    // freeing it to open a chooser again.
                                    filePathCallback.onReceiveValue(null);
                                    PermissionUtils.showGoToSettingsDialog(selfActivity,
                                            getString(R.string.authorization_denied1),
                                            getString(R.string.no_permission_no_way_to_choose_pictures));
                                }
                            });
                } else {
                    GalleryMagic.openGallery2(selfActivity, new GalleryMagic.GalleryCallback() {
                        @Override
                        public void onError(String errorMessage) {
                            filePathCallbacks = null;
                            filePathCallback.onReceiveValue(null);
                        }

                        @Override
                        public void onSuccess(String compressPath) {
                            filePathCallbacks = null;
                            filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(compressPath))});
                        }
                    });
                }
                // Returning true commits to invoking filePathCallback later, which each branch
                // above does.
                return true;
            }
        });

        // Any string equal to FINISH closes this instance, including the post from a newer
        // instance's onCreate.
        disposable = RxBus.getDefault().toObservableOfType(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String event) throws Exception {
                if (FINISH.equals(event)) {

                    fromLauncher = false;
                    finish();
                }
            }
        });

        // Names this task in recents, matching the separate task created by the document flags.
        if (!TextUtils.isEmpty(taskLabel)) {
            ActivityManager.TaskDescription td = new ActivityManager.TaskDescription(taskLabel);
            setTaskDescription(td);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_webview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {

        // Undoes the cookie setting from onCreate before the WebView is destroyed.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView, false);

        webView.destroy();
        if (jsBridge != null) {
            jsBridge.disposeSubscriptions();
        }

        // Stops the FINISH subscription so a destroyed instance no longer reacts to the bus.
        RxBus.disposeSafely(disposable);

        if (fromLauncher) {
            ActivityUtils.startActivity(selfActivity, MainActivity.class);
        }

        super.onDestroy();
    }

    /**
     * Pending upload callbacks: the single-URI form for openFileChooser, the array form for
     * onShowFileChooser; each is nulled once answered.
     */
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The bridge is added before the first loadUrl so the first page already sees the BOX
        // object.
        if (addJs) {
            addJsBridge(webView);
        }
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    /**
     * Lets onResume skip notifying the page on the resume that follows creation.
     */
    public boolean isFirstResume = true;

    @Override
    public void onResume() {
        // Immersive flags are reapplied on every resume, not only in onCreate.
        setFullScreenFlags();
        // From the second resume on, calls the page's global onResume() function; errors are
        // swallowed.
        if (!isFirstResume && webView != null) {
            try {
        		JSHookAop.loadUrl(webView,"javascript:onResume()");
                webView.loadUrl("javascript:onResume()");
            } catch (Exception e) {
            }
        }
        isFirstResume = false;
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}

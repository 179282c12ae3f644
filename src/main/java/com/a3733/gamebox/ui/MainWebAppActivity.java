/*
 * Hosts a web app in a WebView. The static start methods pass the URL and options as intent
 * extras, and initData2 reads them back. onCreate sets up the window, progress bar, settings
 * button and WebView. onPostCreate then optionally attaches the BOX JavaScript bridge and loads
 * either htmlData or the URL. File inputs on the page are served by a WebChromeClient that opens
 * the gallery or a system content picker, and it holds the WebView's callback in filePathCallbacks
 * until a gallery callback or onActivityResult answers it. On resume the page is reloaded after a
 * login or its onResume() script is called, and back presses walk the WebView history before a
 * double-press exit.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.etc.IWebImpl;
import com.a3733.gamebox.etc.JsBridge;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.AndroidBug5497Workaround2;
import com.a3733.gamebox.util.UriUtils;
import com.a3733.gamebox.util.WebViewUtils;
import com.a3733.gamebox.widget.dialog.SetWebAppDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainWebAppActivity extends BaseActivity implements IWebImpl {

    /**
     * Request code for the system content picker opened in onShowFileChooser; onActivityResult
     * routes this code back to the pending filePathCallbacks.
     */
    public static final int REQUEST_FILE_PICKER = 111;

    /**
     * Intent extra keys read in initData2. The start methods here write only EXTRA_URL and
     * EXTRA_ADD_JS, so the others fall back to their defaults unless a caller sets them.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ADD_JS = "add_js";
    public static final String EXTRA_PROGRESSBAR_COLOR = "progressbar_color";
    public static final String EXTRA_HIDE_STATUS_BAR = "hide_status_bar";
    public static final String EXTRA_IS_MORE_PHOTO_UP = "is_more_photo_up";

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ivSetting)
    View ivSetting;

    /**
     * From EXTRA_ADD_JS; when true, onPostCreate attaches the JsBridge before the first load.
     */
    public boolean addJs;
    public int progressBarColor;
    public String url;
    /**
     * Login state captured in initData2; onResume compares it with the current state to reload the
     * page once after the user logs in.
     */
    public boolean loggedIn;
    public AppVersionMagic appVersionMagic;
    public int versionCode;
    public boolean hideStatusBar;
    public boolean morePhotoUp;
    /**
     * Title of the last finished page, or the web_browsing string when the page has none.
     */
    public String pageTitle;
    /**
     * Time in ms of the last back press that had no WebView history to pop, used for the
     * two-second double-press exit.
     */
    public long lastBackPressTime;
    /**
     * False until the first onResume completes, so the first resume neither reloads nor calls the
     * page's onResume script.
     */
    public boolean hasResumed;
    /**
     * When non-empty, onPostCreate loads this HTML instead of url and listens for the
     * finish_activity event.
     */
    public String htmlData;

    public JsBridge jsBridge;

    /**
     * Opens with the JavaScript bridge enabled.
     */
    public static void start(final Context context, final String url) {
        start(context, url, true);
    }

    /**
     * An empty or null URL only shows a toast and starts nothing; otherwise the URL and the addJs
     * flag travel as extras.
     */
    public static void start(final Context context, final String url, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, MainWebAppActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, addJs);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Same as start, but the result goes back to activity under requestCode.
     */
    public static void startForResult(final Activity activity, final String url, boolean addJs, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(activity, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(activity, MainWebAppActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ADD_JS, addJs);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_webapp;
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    /**
     * statusBarImmersive comes from the base class. When it is set, the root gets top padding
     * equal to the status bar height so content is not drawn under the bar, and hideStatusBar adds
     * the fullscreen flag on top of that.
     */
    public final void initWindow() {
        AndroidBug5497Workaround2.assistActivity(this);
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        if (hideStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Each call builds a new client with its own lastLoadedUrl.
     */
    public WebViewUtils.MyWebViewClient getWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {

            // URL of the most recently finished page, set in onPageFinished and null until the
            // first page finishes.
            public String lastLoadedUrl;

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                String pageTitle = webView.getTitle();
                if (isEmptyText(pageTitle)) {
                    pageTitle = getString(R.string.web_browsing);
                }
                MainWebAppActivity.this.pageTitle = pageTitle;

                lastLoadedUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // WebViewUtils gets the first chance at every navigation, given the activity's
                // starting URL; a true result consumes it.
                if (WebViewUtils.handleUrlLoading(selfActivity, webView, url, MainWebAppActivity.this.url)) {
                    return true;
                }

                // A navigation to the page that just finished is turned into an explicit load and
                // consumed. Example: page A finishes and a link to A is then followed, so the
                // WebView is told to load A again itself instead of using default handling.
                if (lastLoadedUrl != null && lastLoadedUrl.equals(url)) {
                    JSHookAop.loadUrl(webView, url);
                    webView.loadUrl(url);
                    return true;
                }

                // Returning false lets the WebView load the URL itself.
                return false;
            }
        };
    }

    public final void initWebView() {
        WebViewUtils.setupWebView(webView, selfActivity, swipeRefreshLayout, progressBar, getWebViewClient());

        // 启用第三方 cookie
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // 支持视图窗口
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        // 添加自定义标识
        String userAgentString = webSettings.getUserAgentString() + "; yyazwebview";
        webSettings.setUserAgentString(userAgentString);

        webView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadCallback, String acceptType, String capture) {
                filePathCallback = uploadCallback;

                GalleryMagic.openGallery2(selfActivity, new GalleryMagic.GalleryCallback() {
                    @Override
                    public void onError(String errorMsg) {
                        filePathCallback = null;
                        uploadCallback.onReceiveValue(null);
                    }

                    @Override
                    public void onSuccess(String path) {
                        filePathCallback = null;
                        Uri uri = Uri.fromFile(new File(path));
                        uploadCallback.onReceiveValue(uri);
                    }
                });
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             final ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                filePathCallbacks = callback; // 保存 callback 的引用，用于在 onActivityResult() 中选择结束后进行回调

                String acceptTag = fileChooserParams.getAcceptTypes()[0];
                if (acceptTag.startsWith("image")) {
                    // With EXTRA_IS_MORE_PHOTO_UP set, several images can be chosen, and each
                    // selected path becomes a file Uri in the array handed to the WebView.
                    if (morePhotoUp) {
                        ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
                        GalleryMagic.openMultipleGallery(selfActivity, new GalleryMagic.GalleryMultiPleCallback() {
                            @Override
                            public void onError(String errorMsg) {
                                selectedImages.clear();
                                filePathCallbacks = null;
                                callback.onReceiveValue(null);
                            }

                            @Override
                            public void onSuccess(List<GalleryMagic.BeanImage> simps) {
                                selectedImages.clear();
                                // The callback is answered here only when at least one image came
                                // back.
                                if (simps != null && simps.size() > 0) {
                                    selectedImages.addAll(simps);
                                    filePathCallbacks = null;

                                    Uri[] uris = new Uri[simps.size()];
                                    for (int i = 0; i < simps.size(); i++) {
                                        uris[i] = Uri.fromFile(new File(simps.get(i).getPath()));
                                    }
                                    callback.onReceiveValue(uris);
                                }
                            }
                        }, 9, selectedImages);
                    } else {
                        // The single-image gallery always answers with an array of exactly one
                        // Uri.
                        GalleryMagic.openGallery2(selfActivity, new GalleryMagic.GalleryCallback() {
                            @Override
                            public void onError(String errorMsg) {
                                filePathCallbacks = null;
                                callback.onReceiveValue(null);
                            }

                            @Override
                            public void onSuccess(String path) {
                                filePathCallbacks = null;

                                Uri[] uris = new Uri[1];
                                uris[0] = Uri.fromFile(new File(path));
                                callback.onReceiveValue(uris);
                            }
                        });
                    }
                    // Returning true tells the WebView this chooser owns the request and will call
                    // callback later.
                    return true;
                }

                String[] permissions = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                String rationale = getString(R.string.you_need_storage_permission_to_select_pictures);
                PermissionUtils.requestPermissionsWithRationaleMessage(selfActivity, permissions, rationale, new PermissionListener() {
                    @Override
                    public void onGranted(boolean allGranted) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        startActivityForResult(intent, REQUEST_FILE_PICKER);
                    }

                    @Override
                    public void onDenied() {
                        // On denial the WebView is answered with null at once, which releases the
                        // page's file input, and the user is then pointed to settings.
                        filePathCallbacks = null;
                        callback.onReceiveValue(null);
                        PermissionUtils.showGoToSettingsDialog(selfActivity,
                                getString(R.string.authorization_denied1),
                                getString(R.string.no_permission_no_way_to_choose_pictures));
                    }
                });
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    /**
     * Exposes the bridge to page scripts as window.BOX. An interface added this way becomes
     * visible on the next page load, which is why onPostCreate calls this before loading.
     */
    public final void initJsBridge(WebView webView) {
        jsBridge = new JsBridge(selfActivity, webView);
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    @Override
    public void initData2() {
        // Missing extras fall back to false, and the progress bar color falls back to white, which
        // initProgressBar treats as no tint.
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(EXTRA_URL);
            addJs = intent.getBooleanExtra(EXTRA_ADD_JS, false);
            hideStatusBar = intent.getBooleanExtra(EXTRA_HIDE_STATUS_BAR, false);
            progressBarColor = intent.getIntExtra(EXTRA_PROGRESSBAR_COLOR,
                    getResources().getColor(R.color.white));
            morePhotoUp = intent.getBooleanExtra(EXTRA_IS_MORE_PHOTO_UP, false);
        }

        // Version code, update helper and login state are taken once here; loggedIn becomes the
        // baseline that onResume compares against.
        versionCode = ApkUtils.getCachedVersionCode(selfActivity);
        appVersionMagic = new AppVersionMagic(selfActivity);
        loggedIn = UserMagic.getInstance().isLoggedIn();
    }

    public final void checkAppVersion() {
        AppVersionMagic appVersionMagic = new AppVersionMagic(selfActivity);
        appVersionMagic.requestUpdateCheck(false, true);
    }

    public final void initProgressBar() {
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        try {
            // White is the default, so a tint is applied only for a caller-supplied color. If
            // applying it throws, the white layer-list drawable is used instead.
            if (progressBarColor != getResources().getColor(R.color.white)) {
                progressBar.setProgressTintList(ColorStateList.valueOf(progressBarColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setProgressDrawable(getResources().getDrawable(
                    R.drawable.layer_list_progressbar_webview_white));
        }
    }

    @Override
    public void changeStatusBarColor(String color) {
        // Accepts any string Color.parseColor understands, such as "#RRGGBB" or "#AARRGGBB". A
        // malformed string throws and is caught, leaving the background unchanged, and a null root
        // or empty color is ignored.
        try {
            if (rootView == null) return;
            if (TextUtils.isEmpty(color)) return;
            rootView.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setStatusBarVisibility(boolean visible) {
        try {
            if (rootView == null) return;
            // When visible, the root keeps room for the status bar (its height as top padding);
            // when hidden, the padding is 0.
            int top = visible ? DisplayUtils.getStatusBarHeight(getResources()) : 0;
            // Posting to rootView runs the padding change on the UI thread, so this method may be
            // called from another thread.
            rootView.post(() -> setRootPaddingTop(top));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRootPaddingTop(int top) {
        rootView.setPadding(rootView.getPaddingLeft(), top,
                rootView.getPaddingRight(), rootView.getPaddingBottom());
    }

    public Disposable finishEventSubscription;

    /**
     * throttleFirst passes only the first click in each 500 ms window, so a quick double tap opens
     * one dialog; choosing in the dialog closes this activity.
     */
    public final void initListener() {
        RxView.clicks(ivSetting).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SetWebAppDialog setWebAppDialog = new SetWebAppDialog(selfActivity);
                        setWebAppDialog.setOnChoose(new SetWebAppDialog.IChoose() {
                            @Override
                            public void onChoose() {
                                finish();
                            }
                        });
                        setWebAppDialog.show();
                    }
                });
    }

    /**
     * Pending answer for the single-Uri chooser path.
     */
    public ValueCallback<Uri> filePathCallback;
    /**
     * Pending answer for onShowFileChooser, held until a gallery callback or onActivityResult
     * delivers a result, then set back to null.
     */
    public ValueCallback<Uri[]> filePathCallbacks;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FILE_PICKER:
                if (filePathCallbacks != null) {
                    // A cancelled pick or missing data gives null, which is reported to the page
                    // as an empty array rather than null.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    if (result == null) {
                        filePathCallbacks.onReceiveValue(new Uri[0]);
                    } else {
                        String realFilePath = UriUtils.getPath(getApplicationContext(), result);
                        if (realFilePath != null) {
                            result = Uri.fromFile(new File(realFilePath));
                            if (result != null) {
                                filePathCallbacks.onReceiveValue(new Uri[]{result});
                            }
                        } else {
                            filePathCallbacks.onReceiveValue(new Uri[]{result});
                        }
                    }
                    // Cleared after answering, so a later result cannot reach a callback the
                    // WebView has already consumed.
                    filePathCallbacks = null;
                }
                break;
            case 1001:
                // Request code 1001 reloads the page when the launched screen reports RESULT_OK.
                if (resultCode == RESULT_OK) webView.reload();
                break;
            default:
                // Any other request code is handed to GalleryMagic.
                GalleryMagic.handleActivityResult(selfActivity, requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history; the double-press exit applies only when no history
        // is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Two presses within 2000 ms exit. Example: a press at t=10000 stores the time and
            // shows the toast. A press at 11500 (a gap of 1500) then exits, while one at 12500 (a
            // gap of 2500) shows the toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                super.onBackPressed();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.show(selfActivity, getString(R.string.exit_once_again));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window padding and flags are set before the WebView is configured. Loading waits for
        // onPostCreate, so the JavaScript bridge can be attached first.
        initWindow();
        checkAppVersion();

        initProgressBar();
        initListener();
        initWebView();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (addJs) {
            initJsBridge(webView);
        }
        // Inline HTML is loaded with no base URL, so relative links do not resolve against any
        // site. Only this path listens for the "finish_activity" RxBus event, which marks the
        // activity to close on its next resume.
        if (!isEmptyText(htmlData)) {
            JSHookAop.loadDataWithBaseURL(webView, null, htmlData, "text/html", "UTF-8", null);
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            finishEventSubscription = RxBus.getDefault().toObservableOfType(String.class).subscribe(new Consumer<String>() {
                @Override
                public void accept(String event) throws Exception {
                    if ("finish_activity".equals(event)) {
                        finishOnResume = true;
                    }
                }
            });
        } else {
            // Otherwise the starting URL from the intent is loaded.
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
    }

    /**
     * Set by the finish_activity event and checked in onResume, so the activity closes when it
     * next comes to the front.
     */
    public boolean finishOnResume;

    @Override
    public void onResume() {
        super.onResume();
        UmengMagic.getInstance().init(selfActivity);

        // Returns before hasResumed is touched, since the activity is closing.
        if (finishOnResume) {
            finish();
            return;
        }
        boolean onResume = true;
        // Skipped on the first resume. On later resumes, if the user logged in while away, the
        // page is reloaded once and loggedIn is updated so it does not reload again. Otherwise the
        // page's global onResume() function is called through a javascript: URL, and any failure
        // is ignored.
        if (hasResumed) {
            if (!loggedIn && UserMagic.getInstance().isLoggedIn()) {
                webView.reload();
                onResume = false;
                loggedIn = true;
            }

            if (webView != null && onResume) {
                try {
                    JSHookAop.loadUrl(webView, "javascript:onResume()");
                    webView.loadUrl("javascript:onResume()");
                } catch (Exception e) {

                }
            }
        }
        hasResumed = true;
    }

    @Override
    public void onDestroy() {
        // Third-party cookies are turned off for this WebView before it is destroyed, undoing
        // initWebView. The bridge and RxBus subscriptions are then disposed so they no longer
        // reach this activity.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        webView.destroy();
        if (jsBridge != null) {
            jsBridge.disposeSubscriptions();
        }
        RxBus.disposeSafely(finishEventSubscription);
        super.onDestroy();
    }
}

/*
 * Shows a main-tab page in a WebView, loading either the inline HTML in htmlData or the URL from
 * the arguments bundle. init2 reads the arguments and login state first; initViews then sizes the
 * top strip, sets up the progress bar, the WebView clients and the optional JS bridge, and starts
 * the load. The WebViewClient and the empty layout share the loadError flag, so a failed load
 * keeps its error view until reload clears it. Page file inputs are answered through the gallery
 * helper or a system picker whose result comes back in onActivityResult, with the pending callback
 * kept in a field. Scrolling passes a header alpha and color to the tab's scroll listener.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.etc.JsBridge;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.maintab.MainTabPageView;
import com.a3733.gamebox.ui.maintab.OnScrollListener;
import com.a3733.gamebox.util.AndroidBug5497Workaround2;
import com.a3733.gamebox.util.UriUtils;
import com.a3733.gamebox.util.WebViewUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainWebViewFragment extends BaseFragment implements MainTabPageView {
    /**
     * Bundle keys read in init2; newInstance writes only the url, full-screen, height and color
     * keys, so every other key falls back to its default.
     */
    public static final String URL_KEY = "url";
    public static final String HEIGHT_KEY = "height";
    public static final String IS_FULL_KEY = "is_full";
    public static final String COLOR_KEY = "color";
    public static final String ADD_JS_KEY = "add_js";
    public static final String PROGRESSBAR_COLOR_KEY = "progressbar_color";
    public static final String HIDE_STATUS_BAR_KEY = "hide_status_bar";
    public static final String IS_MORE_PHOTO_UP_KEY = "is_more_photo_up";
    public static final String IS_AUTO_LAYOUT_HEIGHT_KEY = "is_auto_layout_height";

    @BindView(R.id.swipeRefreshLayout)
    protected SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.webView)
    protected WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.emptyView)
    protected HMEmptyLayout emptyView;

    public String url;
    public String title;
    /**
     * Pixel height of the top strip; in full-screen mode it becomes the empty view's top padding
     * and the scroll distance over which the header fades in.
     */
    public int height;
    public boolean addJs;
    public int progressBarColor;
    public boolean isFull = false, isMorePhotoUp;
    public String color;
    public JsBridge jsBridge;

    @Nullable
    public OnScrollListener scrollListener;
    public int appVersionCode;
    public AppVersionMagic appVersionMagic;

    /**
     * Set by onReceivedError and cleared by reload; while true, onPageFinished leaves the error
     * view showing.
     */
    public boolean loadError = false;
    public String htmlData;
    public boolean unusedFlagA;
    public long unusedLong;
    public Disposable finishEventSubscription;
    /**
     * Set when the RxBus event "finish_activity" arrives, and only while inline HTML is being
     * shown.
     */
    public boolean shouldFinish;
    public boolean unusedFlagB;
    /**
     * Pending answer for a page file input; it is held until the picker returns and set back to
     * null once it has been answered.
     */
    public ValueCallback<Uri> filePickerCallback;
    public ValueCallback<Uri[]> filePickerCallbacks;
    public AppCompatActivity appCompatActivity;
    /**
     * Login state at the last check; onShownChanged compares against it to reload the page after
     * the user logs in.
     */
    public boolean isLoggedIn;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_webview;
    }

    public static MainWebViewFragment newInstance(String url, boolean isFull, int height, String color) {
        MainWebViewFragment fragment = new MainWebViewFragment();
        Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        args.putBoolean(IS_FULL_KEY, isFull);
        args.putInt(HEIGHT_KEY, height);
        args.putString(COLOR_KEY, color);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments before the views exist. addJs defaults to true, so the bridge is added
     * unless the key is explicitly false; the progress bar color defaults to white, which
     * initProgressBar treats as "keep the layout drawable".
     */
    @Override
    public void init2() {
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(URL_KEY);
            height = args.getInt(HEIGHT_KEY, 0);
            isFull = args.getBoolean(IS_FULL_KEY, false);
            color = args.getString(COLOR_KEY);
            addJs = args.getBoolean(ADD_JS_KEY, true);
            progressBarColor = args.getInt(PROGRESSBAR_COLOR_KEY, getResources().getColor(R.color.white));
            isMorePhotoUp = args.getBoolean(IS_MORE_PHOTO_UP_KEY, false);
            isAutoLayoutHeight = args.getBoolean(IS_AUTO_LAYOUT_HEIGHT_KEY, false);
        }
        appVersionCode = ApkUtils.getCachedVersionCode(activity);
        appVersionMagic = new AppVersionMagic(activity);
        isLoggedIn = UserMagic.getInstance().isLoggedIn();
    }

    @Override
    public void backToTop() {
    }

    public boolean isAutoLayoutHeight = false;

    /**
     * The order matters: the WebView clients must be installed before the first load, and the
     * bridge must be added before the page runs its scripts.
     */
    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        initViews();
        initProgressBar();
        initWebView();
        if (addJs) {
            addJsBridge(webView);
        }

        if (!TextUtils.isEmpty(color)) {
            try {
                webView.setBackgroundColor(Color.parseColor(color));
                emptyView.setBackgroundColor(Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Inline HTML wins over the URL. The JSHookAop call gets the same load arguments just
        // before the WebView performs the load.
        if (!isEmptyText(htmlData)) {
            JSHookAop.loadDataWithBaseURL(webView, null, htmlData, "text/html", "UTF-8", null);
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            // The subscription is disposed in onDestroy through RxBus.disposeSafely.
            finishEventSubscription = RxBus.getDefault().toObservableOfType(String.class).subscribe(s -> {
                if ("finish_activity".equals(s)) {
                    shouldFinish = true;
                }
            });
        } else {
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
        // The header alpha is recomputed on each scroll, but only while this page is shown, so a
        // hidden tab does not change the shared header.
        webView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (isShown()) {
                setMainHeaderViewAlpha();
            }
        });
    }

    /**
     * Lays out the top strip and the empty view. An invalid color string makes Color.parseColor
     * throw, and the catch below absorbs it so setup carries on.
     */
    public final void initViews() {
        try {
            if (viewTop != null) {
                if (!isFull) {
                    // In non-full mode the strip reserves the header space above the page. In full
                    // mode the page runs under the header, and only the empty view is pushed down
                    // by the same height.
                    viewTop.getLayoutParams().height = height;
                    if (!TextUtils.isEmpty(color)) {
                        viewTop.setBackgroundColor(Color.parseColor(color));
                    }
                }
            }
            if (emptyView != null) {
                if (isFull) {
                    emptyView.setPadding(0, height, 0, 0);
                }
                emptyView.setOnRetryListener(() -> MainWebViewFragment.this.reload());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading state and clears loadError before reloading, so that a successful
     * onPageFinished can hide the empty view again.
     */
    public final void reload() {
        if (emptyView != null && webView != null) {
            loadError = false;
            emptyView.setVisibility(View.VISIBLE);
            emptyView.startLoading(true);
            webView.reload();
        }
    }

    /**
     * A white color (the default) returns early and keeps the drawable from the layout; any other
     * color tints the progress. If tinting throws, the white drawable is set instead.
     */
    public final void initProgressBar() {
        ActivityUtils.setStatusBarDarkMode(activity, true);
        try {
            if (progressBarColor == getResources().getColor(R.color.white)) {
                return;
            }
            progressBar.setProgressTintList(ColorStateList.valueOf(progressBarColor));
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
        }
    }

    public final void initWebView() {
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, createWebViewClient());
        // Third-party cookies are allowed for this WebView for its whole life; onDestroy turns
        // them off again.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (MainWebViewFragment.this.progressBar == null) {
                    return;
                }
                // At 100 the bar is hidden; any lower value shows it, so a new load that starts
                // brings the bar back.
                if (newProgress == 100) {
                    MainWebViewFragment.this.progressBar.setVisibility(View.GONE);
                } else {
                    MainWebViewFragment.this.progressBar.setVisibility(View.VISIBLE);
                    MainWebViewFragment.this.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                filePickerCallbacks = filePathCallback;

                String acceptType = fileChooserParams.getAcceptTypes()[0];
                if (acceptType.startsWith("image")) {
                    if (isMorePhotoUp) {
                        final ArrayList<GalleryMagic.BeanImage> selected = new ArrayList<>();
                        GalleryMagic.GalleryMultiPleCallback callback = new GalleryMagic.GalleryMultiPleCallback() {
                            @Override
                            public void onError(String message) {
                                selected.clear();
                                filePickerCallbacks = null;
                                filePathCallback.onReceiveValue(null);
                            }

                            @Override
                            public void onSuccess(List<GalleryMagic.BeanImage> beanImages) {
                                selected.clear();
                                if (beanImages != null && beanImages.size() > 0) {
                                    selected.addAll(beanImages);
                                    filePickerCallbacks = null;
                                    final Uri[] uris = new Uri[beanImages.size()];
                                    for (int i = 0; i < beanImages.size(); i++) {
                                        uris[i] = Uri.fromFile(new File(beanImages.get(i).getPath()));
                                    }
                                    filePathCallback.onReceiveValue(uris);
                                }
                            }
                        };
                        GalleryMagic.openMultipleGallery(MainWebViewFragment.this.appCompatActivity,
                                callback, 9, selected);
                    } else {
                        GalleryMagic.GalleryCallback callback = new GalleryMagic.GalleryCallback() {
                            @Override
                            public void onError(String message) {
                                filePickerCallbacks = null;
                                filePathCallback.onReceiveValue(null);
                            }

                            @Override
                            public void onSuccess(String imagePath) {
                                filePickerCallbacks = null;
                                Uri uri = Uri.fromFile(new File(imagePath));
                                filePathCallback.onReceiveValue(new Uri[]{uri});
                            }
                        };
                        GalleryMagic.openGallery2(appCompatActivity, callback);
                    }
                    return true;
                }

                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                String rationaleMsg = getString(R.string.you_need_storage_permission_to_select_pictures);
                PermissionUtils.requestPermissionsWithRationaleMessage(activity, permissions, rationaleMsg, new PermissionListener() {
                    @Override
                    public void onGranted(boolean already) {
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.setType("*/*");
                        // The result arrives in onActivityResult under REQUEST_FILE_PICKER, which
                        // answers filePickerCallbacks.
                        startActivityForResult(i, REQUEST_FILE_PICKER);
                    }

                    @Override
                    public void onDenied() {
                        filePickerCallbacks = null;
                        filePathCallback.onReceiveValue(null);
                        PermissionUtils.showGoToSettingsDialog(activity, getString(R.string.authorization_denied1),
                                getString(R.string.no_permission_no_way_to_choose_pictures));
                    }
                });
                return true;
            }

            // Single-Uri form of the chooser, not marked as an override; it always goes to the
            // single-image gallery, whatever the accept type.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                filePickerCallback = uploadMsg;
                GalleryMagic.GalleryCallback callback = new GalleryMagic.GalleryCallback() {
                    @Override
                    public void onSuccess(String imagePath) {
                        filePickerCallback = null;
                        Uri uri = Uri.fromFile(new File(imagePath));
                        uploadMsg.onReceiveValue(uri);
                    }

                    @Override
                    public void onError(String message) {
                        filePickerCallback = null;
                        uploadMsg.onReceiveValue(null);
                    }
                };
                GalleryMagic.openGallery2(appCompatActivity, callback);
            }
        });
    }

    public static final int REQUEST_FILE_PICKER = 111;

    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {
            // Url of the last finished page
            public String pageUrl;

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only a load without an error hides the empty view; after onReceivedError the
                // error view stays until reload runs.
                if (!MainWebViewFragment.this.loadError) {
                    if (MainWebViewFragment.this.emptyView != null) {
                        MainWebViewFragment.this.emptyView.onOk();
                        MainWebViewFragment.this.emptyView.setVisibility(View.GONE);
                    }
                }
                super.onPageFinished(view, url);
                String tempTitle = view.getTitle();
                // The blank-title fallback text is kept in title for later use by the page owner.
                if (isEmptyText(tempTitle)) {
                    tempTitle = "网页浏览";
                }
                title = tempTitle;// 网页标题

                pageUrl = url;
                // Hook for subclasses, called after each page finishes loading.
                onPageLoaded();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                MainWebViewFragment.this.loadError = true;
                emptyView.setVisibility(View.VISIBLE);
                emptyView.onNg(true, description);
                emptyView.setErrorText(description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (WebViewUtils.handleUrlLoading(MainWebViewFragment.this.activity, webView, url, MainWebViewFragment.this.url)) {
                    return true;
                }

                String pageUrl = this.pageUrl;
                if (pageUrl != null && pageUrl.equals(url)) {
                    JSHookAop.loadUrl(webView, url);
                    webView.loadUrl(url);
                    return true;
                }
                return false;
            }

        };
    }

    public void onPageLoaded() {
    }

    public final void addJsBridge(WebView webView) {
        jsBridge = new JsBridge(activity, webView, true);
        // Page scripts reach the bridge under the name "BOX".
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    /**
     * Request code 1001 reloads the page on success. REQUEST_FILE_PICKER answers the pending web
     * file input. All other codes go to the gallery helper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            default:
                GalleryMagic.handleActivityResult(getActivity(), requestCode, resultCode, data);
                break;
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    webView.reload();
                }
                break;
            case REQUEST_FILE_PICKER: {
                // A content Uri that resolves to a path is passed on as a file Uri, and an
                // unresolved one is passed unchanged. A cancel or empty result gives an empty
                // array, so the page still gets its answer.
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null
                        : data.getData();
                if (filePickerCallbacks == null) {
                    break;
                }
                if (result != null) {
                    String path = UriUtils.getPath(activity.getApplicationContext(), result);
                    if (path != null) {
                        result = Uri.fromFile(new File(path));
                        if (result != null) {
                            filePickerCallbacks.onReceiveValue(new Uri[]{result});
                        }
                    } else {
                        filePickerCallbacks.onReceiveValue(new Uri[]{result});
                    }
                } else {
                    filePickerCallbacks.onReceiveValue(new Uri[]{});
                }
                filePickerCallbacks = null;
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an AppCompatActivity, because the cast below is used later by the
        // gallery pickers.
        AndroidBug5497Workaround2.assistActivity(activity);
        appCompatActivity = (AppCompatActivity) activity;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Turns off the cookie setting made in initWebView, destroys the WebView, then
            // disposes the bridge's and the RxBus subscriptions.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
            webView.destroy();
        }
        if (jsBridge != null) {
            jsBridge.disposeSubscriptions();
        }
        RxBus.disposeSafely(finishEventSubscription);
        super.onDestroy();
    }

    @Override
    public void onShownChanged(boolean hidden, boolean isFirst) {
        super.onShownChanged(hidden, isFirst);
        if (hidden) {
            boolean wasLoggedIn = isLoggedIn;
            isLoggedIn = UserMagic.getInstance().isLoggedIn();
            if (!wasLoggedIn && isLoggedIn) {
                webView.reload();
                return;
            }
            if (webView != null) {
                try {
                    JSHookAop.loadUrl(webView, "javascript:onResume()");
                    webView.loadUrl("javascript:onResume()");

                } catch (Exception e) {

                }

            }

        }
    }

    @Override
    public void setMainHeaderViewAlpha() {
        if (scrollListener == null || webView == null) {
            return;
        }
        float alpha = 1;
        if (isFull) {
            alpha = webView.getScrollY() * 1.0f / height;
        } else if (!TextUtils.isEmpty(color)) {
            alpha = 0;
        }

        int barColor = 0;
        try {
            if (!isFull && !TextUtils.isEmpty(color)) {
                barColor = Color.parseColor(color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        scrollListener.onScroll(alpha, barColor);
    }

    @Override
    public void setOnScrollListener(@Nullable OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}

/*
 * Hosts a web page inside a fragment. Arguments stored by newInstance are read back in init2, and
 * initViews then pads and titles the layout, tints the progress bar, installs the clients,
 * optionally exposes the JsBridge, and loads either htmlData or url. File inputs on the page are
 * answered by the chrome client: image types go through the app gallery, and other types go
 * through the system content picker, whose result comes back via onActivityResult and the stored
 * uploadMessageArray. onResume reloads the page if the user logged in while away, and otherwise
 * calls the page's JavaScript onResume(). onDestroy tears down the WebView, the bridge
 * subscriptions and the RxBus subscription.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.etc.JsBridge;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.AndroidBug5497Workaround2;
import com.a3733.gamebox.util.UriUtils;
import com.a3733.gamebox.util.WebViewUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebViewFragment extends BaseFragment {

    /**
     * Argument keys read by init2. newInstance fills only the URL, the title and
     * "trans_status_bar", so the other keys take their init2 defaults unless a caller sets them.
     */
    public static final String KEY_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ADD_JS = "add_js";
    public static final String KEY_HIDE_STATUS_BAR = "hide_status_bar";
    public static final String KEY_PROGRESSBAR_COLOR = "progressbar_color";
    public static final String KEY_IS_MORE_PHOTO_UP = "is_more_photo_up";
    public static final String KEY_IS_AUTO_LAYOUT_HEIGHT = "is_auto_layout_height";
    /**
     * Stays false until the first onResume ends, so the reload and the JavaScript onResume() call
     * run only on later resumes, never on the first display.
     */
    public boolean hasResumed;
    /**
     * Set when the RxBus subscription receives "finish_activity" while inline HTML is shown.
     */
    public boolean shouldFinish;
    public AppCompatActivity appCompatActivity;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Shown in tvTitle by setupLayout; an empty title leaves the layout's own text.
     */
    public String title;
    /**
     * When true, rootLayout is padded by the status bar height so content starts below it; it
     * defaults to true when the argument is absent.
     */
    public boolean transStatusBar;
    public String url;
    public JsBridge jsBridge;
    /**
     * When this holds text, initViews loads it as HTML instead of url and subscribes to the RxBus.
     */
    public String htmlData;
    public boolean addJs;
    public long lastTime;
    public boolean hideStatusBar;
    public int progressBarColor;
    public boolean isMorePhotoUp;
    public boolean isAutoLayoutHeight;

    public static final int REQUEST_FILE_PICKER = 333; // 文件选择
    /**
     * Pending callbacks of the page's file input, each cleared once answered. uploadMessageArray
     * is kept while the system picker is open so onActivityResult can answer it later.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageArray;

    public int versionCode;


    public AppVersionMagic appVersionMagic;
    /**
     * Login state read in init2 and refreshed on each later resume; a change from logged out to
     * logged in triggers a reload.
     */
    public boolean isLoggedIn;
    /**
     * Only subscribed when htmlData is loaded; disposed in onDestroy.
     */
    public Disposable finishSubscription;

    /**
     * The values are kept in the arguments Bundle so they survive the fragment being recreated;
     * init2 reads them back.
     */
    public static WebViewFragment newInstance(String url, String title, boolean transStatusBar) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        // This key has no constant; init2 reads the same literal, so both must change together.
        bundle.putBoolean("trans_status_bar", transStatusBar);
        bundle.putString(KEY_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds each map entry as a query parameter, joined with "&" if the URL already has a query and
     * "?" otherwise. Example: "page?a=1" with {b=2} becomes "page?a=1&b=2&", then the trailing "&"
     * is deleted, giving "page?a=1&b=2". With an empty map, the deleted character is the separator
     * just added, so the URL comes back unchanged. Parameter order follows the map's key iteration
     * order.
     */
    public static WebViewFragment newInstance(String url, String title, boolean transStatusBar,
                                              Map<String, String> map) {
        if (map != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(url);
            if (url.contains("?")) {
                builder.append("&");
            } else {
                builder.append("?");
            }
            for (String key : map.keySet()) {
                builder.append(key).append("=").append(map.get(key)).append("&");
            }
            builder.deleteCharAt(builder.length() - 1);
            url = builder.toString();
        }
        return newInstance(url, title, transStatusBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    /**
     * With no arguments, every field keeps its Java default, so addJs is then false even though
     * its argument default is true. The progress colour defaults to white, which initProgressBar
     * treats as keeping the default look.
     */
    @Override
    public void init2() {
        Bundle b = getArguments();
        if (b != null) {
            url = b.getString(KEY_URL);
            addJs = b.getBoolean(KEY_ADD_JS, true);
            hideStatusBar = b.getBoolean(KEY_HIDE_STATUS_BAR, false);
            progressBarColor = b.getInt(KEY_PROGRESSBAR_COLOR, getResources().getColor(R.color.white));
            isMorePhotoUp = b.getBoolean(KEY_IS_MORE_PHOTO_UP, false);
            isAutoLayoutHeight = b.getBoolean(KEY_IS_AUTO_LAYOUT_HEIGHT, false);
            title = b.getString(KEY_TITLE, "");
            transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        }

        versionCode = ApkUtils.getCachedVersionCode(activity);

        appVersionMagic = new AppVersionMagic(activity);
        isLoggedIn = UserMagic.getInstance().isLoggedIn();
    }

    /**
     * Must run after view binding, since it uses rootLayout and tvTitle.
     */
    public final void setupLayout() {
        if (transStatusBar) {
            rootLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
        if (!TextUtils.isEmpty(title))
            tvTitle.setText(title);
    }

    public final void initWebView() {
        // createWebViewClient is public and called here, so a subclass can override it to change
        // URL handling.
        WebViewUtils.MyWebViewClient webViewClient = createWebViewClient();
        WebViewUtils.setupWebView(webView, activity, swipeRefreshLayout, progressBar, webViewClient);

        // Third-party cookies are allowed for this WebView here and switched off again in
        // onDestroy.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        webView.getSettings().setUseWideViewPort(true);

        // A WebView holds one chrome client, so this replaces any set earlier on it.
        webView.setWebChromeClient(new WebChromeClient() {

            // Not part of the public WebChromeClient API, so this runs only if the WebView calls a
            // method of this name and signature. It answers uploadMsg with the picked file's URI,
            // or null on error.
            public void openFileChooser(final ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                GalleryMagic.openGallery2(appCompatActivity, new GalleryMagic.GalleryCallback() {
                    @Override
                    public void onError(String message) {
                        uploadMessage = null;
                        uploadMsg.onReceiveValue(null);
                    }

                    @Override
                    public void onSuccess(String path) {
                        uploadMessage = null;
                        uploadMsg.onReceiveValue(Uri.fromFile(new File(path)));
                    }
                });
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }


            // Returning true means this code owns filePathCallback and answers it later, with null
            // when the pick fails. Non-image types ask for storage permission and then open the
            // system picker. Image types open the app gallery, multiple or single depending on
            // isMorePhotoUp.
            @Override
            public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageArray = filePathCallback;
                if (!fileChooserParams.getAcceptTypes()[0].startsWith("image")) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    String rationaleMessage = getString(com.a3733.gamebox.R.string.you_need_storage_permission_to_select_pictures);
                    PermissionUtils.requestPermissionsWithRationaleMessage(activity,
                            permissions, rationaleMessage, new PermissionListener() {
                                @Override
                                public void onGranted(boolean firstTime) {
                                    // The pick returns to onActivityResult under
                                    // REQUEST_FILE_PICKER, which answers uploadMessageArray.
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("*/*");
                                    startActivityForResult(intent, REQUEST_FILE_PICKER);
                                }

                                @Override
                                public void onDenied() {
                                    // On denial the input is answered with null so the page's
                                    // chooser is cancelled, then the user is pointed to the
                                    // settings screen.
                                    uploadMessageArray = null;
                                    filePathCallback.onReceiveValue(null);
                                    PermissionUtils.showGoToSettingsDialog(activity,
                                            getString(R.string.authorization_denied1),
                                            getString(R.string.no_permission_no_way_to_choose_pictures));
                                }
                            });
                    return true;
                }

                if (isMorePhotoUp) {


                    // Created fresh for each chooser, so it starts empty; the callbacks clear it
                    // and refill it with the images picked.
                    ArrayList<GalleryMagic.BeanImage> mSelectedImage = new ArrayList<>();


                    GalleryMagic.openMultipleGallery(appCompatActivity, new GalleryMagic.GalleryMultiPleCallback() {
                        @Override
                        public void onError(String message) {
                            mSelectedImage.clear();
                            uploadMessageArray = null;
                            filePathCallback.onReceiveValue(null);
                        }

                        @Override
                        public void onSuccess(List<GalleryMagic.BeanImage> images) {
                            mSelectedImage.clear();
                            if (null != images && images.size() > 0) {
                                mSelectedImage.addAll(images);
                                uploadMessageArray = null;
                                // Each picked image path becomes a file URI, in the order the
                                // gallery returned them.
                                Uri[] uris = new Uri[images.size()];
                                for (int i = 0; i < images.size(); i++) {
                                    uris[i] = Uri.fromFile(new File(images.get(i).getPath()));
                                }
                                filePathCallback.onReceiveValue(uris);
                            }
                        }
                    }, 9, mSelectedImage);


                } else {
                    GalleryMagic.openGallery2(appCompatActivity, new GalleryMagic.GalleryCallback() {
                        @Override
                        public void onError(String message) {
                            uploadMessageArray = null;
                            filePathCallback.onReceiveValue(null);
                        }

                        @Override
                        public void onSuccess(String path) {
                            uploadMessageArray = null;
                            filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(path))});
                        }
                    });
                }


                return true;
            }

        });
    }

    /**
     * Sets the status bar to dark mode, then tints the progress bar only when a colour other than
     * white was requested; if tinting throws, the white progress drawable is set instead.
     */
    public final void initProgressBar() {
        ActivityUtils.setStatusBarDarkMode(activity, true);
        try {
            if (progressBarColor != getResources().getColor(R.color.white)) {
                progressBar.setProgressTintList(ColorStateList.valueOf(progressBarColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // The JavaScript interface is added before any load because WebView exposes it only to
        // pages loaded after addJavascriptInterface.
        setupLayout();
        initProgressBar();
        initWebView();
        if (addJs) {
            addJsBridge(webView);
        }
        if (!isEmptyText(htmlData)) {
            // The Sensors Data hook receives the same call, then the markup is loaded as UTF-8
            // text/html with no base URL.
            JSHookAop.loadDataWithBaseURL(webView, null, htmlData, "text/html", "UTF-8", null);
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);

            // Receives every String posted on the RxBus; only "finish_activity" has an effect.
            finishSubscription = RxBus.getDefault().toObservableOfType(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String msg) throws Exception {
                            if ("finish_activity".equals(msg)) {
                                shouldFinish = true;
                            }
                        }
                    });
        } else {
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
    }

    /**
     * Three routes: the system picker result, request code 1001 which reloads the page on
     * RESULT_OK, and everything else, which goes to GalleryMagic for its own pickers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_FILE_PICKER:
                // Nothing to answer if the page's callback was already cleared.
                if (uploadMessageArray == null) return;

                // A cancelled pick or a missing intent leaves result null, which is answered below
                // with an empty array.
                Uri result = (null != intent && resultCode == Activity.RESULT_OK) ? intent.getData() : null;
                if (result != null) {
                    // A content URI that UriUtils maps to a file path is replaced by a file URI
                    // for that path; otherwise the picker's URI is passed on as it is.
                    String filePath = UriUtils.getPath(activity.getApplicationContext(), result);
                    if (filePath != null) {
                        result = Uri.fromFile(new File(filePath));
                        if (result != null)
                            uploadMessageArray.onReceiveValue(new Uri[]{result});
                    } else {
                        uploadMessageArray.onReceiveValue(new Uri[]{result});
                    }
                } else {
                    uploadMessageArray.onReceiveValue(new Uri[]{});
                }
                // Cleared after answering, so a repeated result cannot reach the same callback.
                uploadMessageArray = null;
                break;

            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    webView.reload();
                }
                break;

            default:
                GalleryMagic.handleActivityResult(getActivity(), requestCode, resultCode, intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround2.assistActivity(activity);
        // The host must be an AppCompatActivity, or this cast throws; the gallery pickers in the
        // chrome client use this reference.
        appCompatActivity = (AppCompatActivity) activity;
    }

    @Override
    public void onDestroy() {
        // Checked because the binding's unbind sets webView to null.
        if (webView != null) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
            webView.destroy();
        }
        if (jsBridge != null) {
            jsBridge.disposeSubscriptions();
        }
        RxBus.disposeSafely(finishSubscription);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume only sets hasResumed. On later resumes, going from logged out to logged
        // in reloads the page (for example logged out at init2, logged in on another screen, then
        // back: wasLoggedIn false, isLoggedIn true). In every other case the page's JavaScript
        // onResume() is called instead.
        if (hasResumed) {
            boolean flag = true; // 默认不是刚登录
            boolean wasLoggedIn = isLoggedIn;
            isLoggedIn = UserMagic.getInstance().isLoggedIn();
            if (!wasLoggedIn) {
                if (isLoggedIn) {
                    webView.reload();
                    flag = false;
                }
            }

            if (webView != null && flag) {
                try {
                    // Any exception from this call is ignored so resuming continues.
                    JSHookAop.loadUrl(webView, "javascript:onResume()");
                    webView.loadUrl("javascript:onResume()");
                } catch (Exception ignored) {
                }
            }
        }

        hasResumed = true;
    }

    /**
     * Page scripts reach the bridge as the global object BOX; its subscriptions are disposed in
     * onDestroy.
     */
    public final void addJsBridge(WebView webView) {
        jsBridge = new JsBridge(activity, webView);
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    /**
     * The returned client remembers the last finished URL. A URL load is first offered to
     * WebViewUtils.handleUrlLoading together with the fragment's starting URL. If that does not
     * take it, a request for the page that just finished is loaded directly in this view, and
     * anything else is left to the WebView.
     */
    public WebViewUtils.MyWebViewClient createWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {
            public String lastUrl;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getTitle();
                lastUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (WebViewUtils.handleUrlLoading(activity, view, url, WebViewFragment.this.url)) {
                    return true;
                }

                if (lastUrl != null && lastUrl.equals(url)) {
                    JSHookAop.loadUrl(view, url);
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        };
    }

}

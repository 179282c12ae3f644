/*
 * Hosts a single WebView page, either a remote address or inline HTML, and shapes its chrome from
 * the launching intent's extras. The static start helpers write those extras, and initData2 reads
 * them back into fields. onCreate then styles the bars and wires the WebView clients, and
 * onPostCreate registers the optional "BOX" script bridge before the first load. The bridge, the
 * web clients, RxBus messages and the activity lifecycle all share mutable state on the activity:
 * the loaded address, the page title, load-error and resume flags, pending file-chooser callbacks
 * and the membership-exit dialog data. That exit dialog can stand in for closing or going back
 * once per activity instance.
 */
package com.a3733.gamebox.ui.etc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.bean.SVIPCloseDialogData;
import com.a3733.cwbgamebox.widget.dialog.SVIPExitDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.SVIPWebReceiveData;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.etc.IWebImpl;
import com.a3733.gamebox.etc.JsBridge;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.pickup.PickUpTradeActivity;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.util.AndroidBug5497Workaround2;
import com.a3733.gamebox.util.DownloadNewManager;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.a3733.gamebox.util.UriUtils;
import com.a3733.gamebox.util.WebViewUtils;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.util.share.ShareInfo;
import com.a3733.gamebox.widget.DetailLoadCommonLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class WebViewActivity extends BaseActivity implements IWebImpl {


    /**
     * Request code for the generic file picker launched from onShowFileChooser; onActivityResult
     * matches on it to hand the chosen file back to the page.
     */
    public static final int REQUEST_FILE_PICKER = 111;

    public static final String URL_KEY = "url"; // 网址
    public static final String ADD_JS_KEY = "add_js"; // 是否添加js 调用
    public static final String IS_XIAOHAO_KEY = "is_xiaohao"; // 是否是小号详情
    public static final String IS_XIAOHAO_PICK_UP_KEY = "is_xiaohao_pick_up"; // 是否是小号回收
    public static final String HIDE_TOOLBAR_KEY = "hide_toolbar"; // 是否隐藏 toolbar
    public static final String STATUS_COLOR_KEY = "status_color";
    public static final String STATUS_LIGHT_KEY = "status_light";
    public static final String TOOLBAR_COLOR_KEY = "toolbar_color"; // toolbar颜色
    public static final String PROGRESSBAR_COLOR_KEY = "progressbar_color"; // 进度条颜色
    public static final String MENU_KEY = "menu";
    public static final String HTML_DATA_KEY = "html_data";
    public static final String HIDE_STATUS_BAR_KEY = "hide_status_bar";
    public static final String IS_WEEK_MONTH_CARD_KEY = "is_week_month_card"; // 周/月卡
    public static final String IS_ACTIVE_STAR_KEY = "is_active_star";
    public static final String IS_ACTIVE_PLAYER_RECOMMEND_KEY = "is_active_player_recommend";
    public static final String IS_SIMULATOR_START_VIP_KEY = "is_simulator_start_vip"; // 模拟器—开通会员
    public static final String IS_HMY_START_VIP_KEY = "is_hmy_start_vip";
    public static final String NEWS_ID_KEY = "newsId";
    public static final String SOURCE_TITLE_KEY = "source_title";
    public static final String IS_SHOW_QIYU_KEY = "is_show_qiyu"; // 是否显示在线客服

    /**
     * When this extra is true, initData2 ignores URL_KEY and takes the address from stored
     * preferences instead.
     */
    public static final String FROM_SMLT_KEY = "FROM_SMLT";
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivQiyu)
    ImageView ivQiyu;
    @BindView(R.id.ivWeekMonthAction)
    ImageView ivWeekMonthAction;
    @BindView(R.id.ivWeekMonthBack)
    ImageView ivWeekMonthBack;
    @BindView(R.id.ivWeekMonthClose)
    ImageView ivWeekMonthClose;
    @BindView(R.id.mDetailLoadLayout)
    DetailLoadCommonLayout mDetailLoadLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rlWeekMonthCard)
    RelativeLayout rlWeekMonthCard;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvWeekMonthTitle)
    TextView tvWeekMonthTitle;
    /**
     * Reset when a page starts or the user retries, and set by onReceivedError; onPageFinished
     * leaves the error view in place while it is true.
     */
    public boolean loadError = false;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.btnClose)
    View btnClose;
    /**
     * Stays null unless ADD_JS_KEY was true, because only onPostCreate creates it, and only when
     * addJs is set.
     */
    public JsBridge jsBridge;
    public boolean addJs;
    public boolean isXiaohao;
    public boolean isXiaohaoPickUp;
    public String url;
    public CommonPopupWindowUtils actionPopup;
    public String pageTitle;
    public boolean hideToolbar;
    public int statusColor;
    public int toolbarColor;
    public int progressBarColor;
    public boolean statusLight;
    public MenuItem starMenuItem;
    /**
     * Current favourite state of the item named by newsId; toggleStar sends its negation, and the
     * server reply overwrites it.
     */
    public boolean collected;
    public String htmlData;
    public boolean hideStatusBar;
    public AppVersionMagic appVersionMagic;
    public boolean isWeekMonthCard;
    public boolean isActiveStar;
    public boolean isActivePlayerRecommend;
    public boolean isSimulatorStartVip;
    public boolean isHmyStartVip;
    public String newsId;
    public String sourceTitle;
    public boolean showQiyu;
    /**
     * Login state as of the last reload decision; onResume compares it with the live state to
     * detect a login that happened while this page was covered.
     */
    public boolean loggedInOnResume;

    /**
     * Pending multi-file chooser callback from the WebView; each branch nulls it once it has
     * answered the page, so a stale callback is never answered twice.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Legacy single-file chooser callback, held only while the gallery is open.
     */
    public ValueCallback<Uri> uploadCallback;
    public int appVersionCode;
    public WebMenu customMenu;
    /**
     * False until the first onResume finishes, so the page's onResume hook fires only on returns,
     * not on first display.
     */
    public boolean resumed;
    public Disposable rxSubscription;
    public Disposable rxBusSubscription;
    /**
     * Exit-dialog content fetched from the server; stays null until the page's bridge data asks
     * for it.
     */
    public SVIPCloseDialogData svipCloseData;
    /**
     * Ensures the exit dialog is shown at most once; after that, back and close proceed normally.
     */
    public boolean svipDialogShown;
    /**
     * Set from an RxBus "finish_activity" string; onResume finishes the activity when it sees it,
     * so the close happens when the page next comes to the front.
     */
    public boolean finishRequested;

    /**
     * Creates the bridge and its two listeners, then exposes it to page scripts as "BOX". Because
     * it runs from onPostCreate before the first load, the initial page already sees the
     * interface.
     */
    private void initJsBridge(WebView webView) {
        jsBridge = new JsBridge(selfActivity, webView); // 创建JsBridge对象注册到webView中
        // Data pushed from the page may ask for the exit dialog; that request starts the server
        // fetch that fills svipCloseData.
        jsBridge.setWebDataListener(data -> handleSvipReceive(data));
        jsBridge.setCloseListener(new OnListener<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean) {
                // Posted to the UI thread because the close path shows a dialog and finishes the
                // activity, both main-thread work. The exit dialog takes priority: if it is shown,
                // the close request is dropped and the page stays open.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (showSvipExitDialogIfNeeded()) {
                            return;
                        }

                        // true means the page reports success, so the caller receives RESULT_OK;
                        // false finishes with whatever result was already set.
                        if (aBoolean) {
                            selfActivity.setResult(RESULT_OK);
                        }
                        selfActivity.finish();
                    }
                });
            }
        });
        webView.addJavascriptInterface(jsBridge, "BOX");
    }

    private void handleSvipReceive(SVIPWebReceiveData data) {
        // The fetch happens only when the page flags the dialog; otherwise svipCloseData stays
        // null and the exit dialog never appears.
        if (data.getIsShowSvipCloseDialog()) {
            loadSvipCloseData();
        }
    }

    /**
     * Changes only the top padding and keeps the other three sides, so the content can be pushed
     * under or below the status bar.
     */
    private void setRootViewTopPadding(int top) {
        if (rootView != null) {
            rootView.setPadding(rootView.getPaddingLeft(), top,
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
    }

    /**
     * Colours the bars from fields read in initData2. The root background serves as the status-bar
     * colour, and the toolbar colour picks light or dark icons.
     */
    private void applyStyle() {
        ActivityUtils.setStatusBarDarkMode(selfActivity, statusLight);

        rootView.setBackgroundColor(statusColor);

        // Any toolbar colour other than exact white counts as dark and gets white title, close,
        // back and overflow icons. For example, the default white gets black icons, and a red
        // toolbar passed by startColorToolbar gets white ones.
        if (toolbarColor != getResources().getColor(R.color.white)) {
            tvTitle.setTextColor(Color.WHITE);
            ivClose.setImageResource(R.mipmap.ic_close_white);
            mToolbar.setNavigationIcon(R.mipmap.ic_toolbar_back_white2);
            setToolbarMoreIconCustomColor(mToolbar, R.color.white);
        } else {
            tvTitle.setTextColor(Color.BLACK);
            ivClose.setImageResource(R.mipmap.ic_close_black_32);
            mToolbar.setNavigationIcon(R.drawable.icon_left);
            setToolbarMoreIconCustomColor(mToolbar, R.color.black);
        }
        mToolbar.setBackgroundColor(toolbarColor);
        try {
            // Tints only when the colour differs from the primary colour. With no extra,
            // progressBarColor defaults to gray210, so it is tinted gray. If tinting throws, the
            // catch falls back to a fixed white progress drawable.
            if (progressBarColor != getResources().getColor(R.color.colorPrimary)) {
                progressBar.setProgressTintList(ColorStateList.valueOf(progressBarColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progressbar_webview_white));
        }
    }

    /**
     * Rebuilds the overflow ("more") icon from the support-library drawable with the given colour
     * resource, since setting the toolbar title colour does not affect it. Any failure is printed
     * and ignored, leaving the default icon.
     */
    public static void setToolbarMoreIconCustomColor(Toolbar toolbar, int colorRes) {
        try {
            if (toolbar == null) {
                return;
            }

            // 获取Toolbar更多菜单的图标并着色
            Drawable moreIcon = ContextCompat.getDrawable(
                    toolbar.getContext(),
                    R.drawable.abc_ic_menu_overflow_material
            );

            if (moreIcon != null) {
                // SRC_ATOP keeps the icon's shape and alpha but replaces its colour.
                moreIcon.setColorFilter(ContextCompat.getColor(toolbar.getContext(), colorRes), PorterDuff.Mode.SRC_ATOP);
                toolbar.setOverflowIcon(moreIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Guarded so it can be called from onDestroy and from each popup button without touching a
     * window of a dead activity or a popup never created.
     */
    public final void dismissActionPopup() {
        if (!ActivityUtils.isActivityDead(this) && actionPopup != null && actionPopup.isShowing()) {
            actionPopup.dismiss();
        }
    }

    /**
     * Only pages opened by address take part in the exit dialog; inline-HTML pages have a null url
     * and skip the fetch. A failed request leaves svipCloseData null, which quietly disables the
     * dialog.
     */
    public final void loadSvipCloseData() {
        if (!TextUtils.isEmpty(url)) {
            HttpApi.getInstance().hideSvipDiscounts(selfActivity, new ResponseListener<SVIPCloseDialogData>() {
                @Override
                public void onOk(SVIPCloseDialogData data) {
                    svipCloseData = data;
                }

                @Override
                public void onNg(int code, String msg) {
                }
            });
        }
    }

    /**
     * Fetches the favourite state only for logged-in users. The result updates the menu title when
     * onCreateOptionsMenu has already set starMenuItem.
     */
    public final void loadStarStatus() {
        if (UserMagic.getInstance().isLoggedIn()) {
            HttpApi.getInstance().getCollectStatus(String.valueOf(1), newsId, selfActivity, new ResponseListener<JBeanGameStars>() {
                @Override
                public void onOk(JBeanGameStars data) {
                    // A collection status of 1 means the item is already a favourite, so the menu
                    // offers "cancel collection".
                    collected = data.getData().getCollectionStatus() == 1;
                    if (starMenuItem != null) {
                        starMenuItem.setTitle(collected ? getString(R.string.cancel_collection) : getString(R.string.collection));
                    }
                }

                @Override
                public void onNg(int code, String msg) {

                }
            });
        }
    }

    /**
     * Disposes any earlier subscription first, so calling this more than once still leaves only
     * one listener.
     */
    public final void subscribeRefreshEvent() {
        RxBus.disposeSafely(rxBusSubscription);
        rxBusSubscription = RxBus.getDefault().toObservableOfType(RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage msg) {
                        // A broadcast with code 10000 makes the page run its own onResume() script
                        // function, the same hook onResume fires when the activity returns.
                        if (msg.getCode() == 10000 && webView != null) {
                            JSHookAop.loadUrl(webView, "javascript:onResume()");
                            webView.loadUrl("javascript:onResume()");
                        }
                    }
                });
    }

    /**
     * Wires the four popup rows to the same actions as the overflow menu: share, copy, open
     * externally and reload. Each closes the popup afterwards.
     */
    public final void bindPopupView(View contentView) {
        TextView tvShare = (TextView) contentView.findViewById(R.id.tvShare);
        TextView tvCopyUrl = (TextView) contentView.findViewById(R.id.tvCopyUrl);
        TextView tvOpenInBrowser = (TextView) contentView.findViewById(R.id.tvOpenInBrowser);
        TextView tvRefresh = (TextView) contentView.findViewById(R.id.tvRefresh);
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(pageTitle);
                shareInfo.setText(pageTitle);
                shareInfo.setUrl(url);
                MobUtils.showShareDialog(selfActivity, shareInfo);
                dismissActionPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvCopyUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                MixUtils.copyTextToClipboard(selfActivity, url);
                ToastUtils.show(selfActivity, getString(R.string.copied_to_clipboard));
                dismissActionPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvOpenInBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ActivityUtils.openUrl(selfActivity, url);
                dismissActionPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                webView.reload();
                dismissActionPopup();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns true when it shows the dialog, and callers then stop the back or close action. All
     * conditions must hold: an address-based page, no dialog shown yet, fetched dialog data, and
     * bridge data that requests it. In this class svipCloseData is filled only through the bridge
     * listener, so a non-null value implies jsBridge exists.
     */
    public final boolean showSvipExitDialogIfNeeded() {
        if (!TextUtils.isEmpty(url)) {
            if (svipDialogShown) {
                return false;
            }
            if (svipCloseData != null && jsBridge.getWebReceiveData() != null
                    && jsBridge.getWebReceiveData().getIsShowSvipCloseDialog()) {
                svipDialogShown = true;
                new SVIPExitDialog(selfActivity, svipCloseData).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Empty hook run on each page finish, for subclasses that need to react after load.
     */
    public void onPageFinishedHook() {
    }

    /**
     * Builds the popup lazily on first use and reuses it afterwards. It anchors below the
     * week/month action icon, so it only makes sense in the week/month header layout.
     */
    public final void showActionPopup() {
        if (actionPopup == null) {
            actionPopup = new CommonPopupWindowUtils.Builder(selfActivity)
                    .setView(R.layout.popup_web_view_action)
                    .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setBackgroundLevel(1.0f)
                    .setViewInterface(new CommonPopupWindowUtils.ViewInterface() {
                        @Override
                        public void onContentViewReady(View contentView, int popupWidth) {
                            bindPopupView(contentView);
                        }
                    })
                    .setOutsideTouchable(true)
                    .create();
        }
        actionPopup.showAsDropDown(ivWeekMonthAction);
    }

    /**
     * Logged-out users are sent to login instead of toggling. Otherwise the request asks for the
     * opposite of the current state, and the reply decides the new state and the menu title.
     */
    public final void toggleStar() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }

        HttpApi.getInstance().collectResource(String.valueOf(1), newsId, !collected, selfActivity, new ResponseListener<JBeanGameStars>() {
            @Override
            public void onOk(JBeanGameStars data) {
                // Status 1 in the reply means the item is now a favourite; for example, toggling
                // from false returns 1 and the title becomes "cancel collection".
                collected = data.getData().getStatus() == 1;
                ToastUtils.show(selfActivity, data.getMsg());
                if (starMenuItem != null) {
                    starMenuItem.setTitle(collected ? getString(R.string.cancel_collection) : getString(R.string.collection));
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * Same colour for status area and toolbar, with the bridge enabled; returns a result to the
     * caller's requestCode.
     */
    public static void startColorToolbarForResult(Activity context, String url, int color,
                                                  int progressBarColor, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(STATUS_COLOR_KEY, color);
        intent.putExtra(TOOLBAR_COLOR_KEY, color);
        intent.putExtra(PROGRESSBAR_COLOR_KEY, progressBarColor);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    /**
     * For the two membership-purchase flows, every exit path ending in finish() reports RESULT_OK,
     * so callers reload their state regardless of how the page was left.
     */
    @Override
    public void finish() {
        if (isHmyStartVip || isSimulatorStartVip) {
            setResult(RESULT_OK);
        }

        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_gm_pay;
    }

    /**
     * Extends the shared client to drive the error/loading layout, the title and the
     * pull-to-refresh layout. lastUrl belongs to this client instance and remembers the last
     * finished address.
     */
    public WebViewUtils.MyWebViewClient getWebViewClient() {
        return new WebViewUtils.MyWebViewClient(swipeRefreshLayout) {

            private String lastUrl;

            @Override
            public void onPageStarted(WebView view, String u, Bitmap favicon) {
                loadError = false;
                super.onPageStarted(view, u, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String u) {
                // Shows content only if no error arrived during this load; otherwise the error
                // view set by onReceivedError stays visible.
                if (!loadError) {
                    mDetailLoadLayout.onOk();
                }
                onPageFinishedHook();

                super.onPageFinished(view, u);
                String titleV = view.getTitle();// 获得Title
                // Pages without a title fall back to a generic "web browsing" string, which also
                // feeds the share title.
                if (isEmptyText(titleV)) {
                    titleV = getString(R.string.web_browsing);
                }

                if (tvTitle != null) {
                    tvTitle.setText(titleV);
                }
                pageTitle = titleV;
                lastUrl = u;

                // Passes both the launch address and the finished address to the shared redirect
                // handler.
                WebViewUtils.onPageRedirect(selfActivity, WebViewActivity.this.url, u);
            }

            @Override
            // Error page callback
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This four-argument callback is the older error form. It switches the layout to
                // its error view with the WebView's description text until a retry or a new page
                // start.
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
                mDetailLoadLayout.onNg(true, description);
                mDetailLoadLayout.setErrorText(description);
            }

            // First lets the shared handler claim app-specific or external addresses. A navigation
            // to the address that last finished loading is loaded directly into this WebView and
            // reported as handled. Anything else returns false so the WebView loads it normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 客户端跳转拦截
                if (WebViewUtils.handleUrlLoading(selfActivity, view, url, WebViewActivity.this.url))
                    return true;

                // 与上次加载完成的地址相同时直接重新加载
                if (lastUrl != null && lastUrl.equals(url)) {
                    JSHookAop.loadUrl(view, url);
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Called by page code through IWebImpl with a colour string such as "#FF0000" or "#80FF0000".
     * Empty input is ignored, while a string Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    @Override
    public void changeStatusBarColor(String color) {
        if (rootView != null && !TextUtils.isEmpty(color)) {
            rootView.setBackgroundColor(Color.parseColor(color));
        }
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing FROM_SMLT extra or false takes the address from URL_KEY; only an explicit
            // true switches to the stored charge address.
            if (!intent.hasExtra(FROM_SMLT_KEY) || !intent.getBooleanExtra(FROM_SMLT_KEY, false)) {
                url = intent.getStringExtra(URL_KEY);
            } else {
                url = SharedPreferMagic.getInstance().getVipChargeUrl();
            }
            addJs = intent.getBooleanExtra(ADD_JS_KEY, false);
            isXiaohao = intent.getBooleanExtra(IS_XIAOHAO_KEY, false);
            isXiaohaoPickUp = intent.getBooleanExtra(IS_XIAOHAO_PICK_UP_KEY, false);
            customMenu = (WebMenu) intent.getSerializableExtra(MENU_KEY);
            hideToolbar = intent.getBooleanExtra(HIDE_TOOLBAR_KEY, false);
            hideStatusBar = intent.getBooleanExtra(HIDE_STATUS_BAR_KEY, false);
            // Defaults give a white status area and toolbar, a gray210 progress bar and light
            // status mode, matching the white branch of applyStyle.
            statusColor = intent.getIntExtra(STATUS_COLOR_KEY, getResources().getColor(R.color.white));
            toolbarColor = intent.getIntExtra(TOOLBAR_COLOR_KEY, getResources().getColor(R.color.white));
            progressBarColor = intent.getIntExtra(PROGRESSBAR_COLOR_KEY, getResources().getColor(R.color.gray210));
            statusLight = intent.getBooleanExtra(STATUS_LIGHT_KEY, true);
            htmlData = intent.getStringExtra(HTML_DATA_KEY);
            isWeekMonthCard = intent.getBooleanExtra(IS_WEEK_MONTH_CARD_KEY, false);
            isActiveStar = intent.getBooleanExtra(IS_ACTIVE_STAR_KEY, false);
            isActivePlayerRecommend = intent.getBooleanExtra(IS_ACTIVE_PLAYER_RECOMMEND_KEY, false);
            isSimulatorStartVip = intent.getBooleanExtra(IS_SIMULATOR_START_VIP_KEY, false);
            isHmyStartVip = intent.getBooleanExtra(IS_HMY_START_VIP_KEY, false);
            newsId = intent.getStringExtra(NEWS_ID_KEY);
            sourceTitle = intent.getStringExtra(SOURCE_TITLE_KEY);
            showQiyu = intent.getBooleanExtra(IS_SHOW_QIYU_KEY, false);
        }

        appVersionCode = ApkUtils.getCachedVersionCode(selfActivity);
        appVersionMagic = new AppVersionMagic(selfActivity);
        // Snapshot taken at start so onResume can tell that a login happened later and reload the
        // page once.
        loggedInOnResume = UserMagic.getInstance().isLoggedIn();
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }

        // A hidden toolbar is simply gone; only a visible one becomes the action bar, with the up
        // arrow routed through onBackPressed so web history and the exit dialog apply.
        if (hideToolbar) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_FILE_PICKER:
                if (filePathCallback != null) {
                    Uri result = null;
                    if (data == null || resultCode != Activity.RESULT_OK) {
                        result = null;
                    } else {
                        result = data.getData();
                    }

                    // 获取文件的真实路径，转为 file:// Uri
                    if (result != null) {
                        String filePath = UriUtils.getPath(getApplicationContext(), result);
                        if (filePath != null) {
                            result = Uri.fromFile(new File(filePath));
                            if (result != null) {
                                filePathCallback.onReceiveValue(new Uri[]{result});
                            }
                        } else {
                            filePathCallback.onReceiveValue(new Uri[]{result});
                        }
                    } else {
                        filePathCallback.onReceiveValue(new Uri[]{});
                    }

                    filePathCallback = null;
                }
                break;
            // Request code 1001 is handled here by reloading the page on RESULT_OK.
            case 1001:
                if (resultCode == RESULT_OK) {
                    webView.reload();
                }
                break;
            // Any other request code is offered to the gallery helper, which owns its own picker
            // results.
            default:
                GalleryMagic.handleActivityResult(selfActivity, requestCode, resultCode, data);
        }
    }

    /**
     * Trade-detail and pick-up pages skip web history entirely. Others step back through history
     * first and only offer the exit dialog at the first page, which may consume the press.
     */
    @Override
    public void onBackPressed() {

        if (isXiaohao || isXiaohaoPickUp) {
            super.onBackPressed();
            return;
        }

        // 返回页面代码
        if (webView.canGoBack()) {
            webView.goBack();// 返回上一级面
        } else {

            if (showSvipExitDialogIfNeeded()) {
                return;
            }

            super.onBackPressed();
        }
    }

    @OnClick({R.id.ivWeekMonthBack, R.id.ivWeekMonthClose, R.id.ivWeekMonthAction, R.id.btnClose})
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.ivWeekMonthBack:
                onBackPressed();
                break;
            case R.id.ivWeekMonthClose:
                finish();
                break;
            case R.id.ivWeekMonthAction:
                showActionPopup();
                break;
            case R.id.btnClose:
                super.onBackPressed();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns true. Fast repeated taps are swallowed as handled without acting.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        switch (item.getItemId()) {
            case R.id.action_refresh:
                webView.reload();
                break;
            case R.id.action_share:
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(pageTitle);
                shareInfo.setText(pageTitle);
                shareInfo.setUrl(url);
                MobUtils.showShareDialog(selfActivity, shareInfo);
                break;
            case R.id.action_open_in_browser:
                ActivityUtils.openUrl(selfActivity, url);
                break;
            case R.id.action_copy_url:
                MixUtils.copyTextToClipboard(selfActivity, url);
                ToastUtils.show(selfActivity, getString(R.string.copied_to_clipboard));
                break;
            case R.id.action_star:
                toggleStar();
                break;
            // The custom item opens its own address in a new instance of this activity with the
            // bridge enabled, leaving this page underneath.
            case WebMenu.CUSTOM_MENU: // 自定义菜单
                if (customMenu == null) {
                    break;
                }

                WebViewActivity.start(selfActivity, customMenu.url);
                break;
            default:
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cancels any download started elsewhere before the page begins, and onDestroy cancels
        // again on the way out.
        DownloadNewManager.getInstance().cancelDownload();

        AndroidBug5497Workaround2.assistActivity(this);
        // With an immersive status bar, the root is padded by the status-bar height so the
        // coloured root background shows behind the status bar and content starts below it.
        if (statusBarImmersive && rootView != null) {
            rootView.setPadding(rootView.getPaddingLeft(),
                    DisplayUtils.getStatusBarHeight(getResources()), rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        if (hideStatusBar) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        applyStyle();
        // Styling comes before WebView setup. The custom client from getWebViewClient is installed
        // here, and the chrome client set below replaces whatever chrome client the shared setup
        // installed.
        WebViewUtils.setupWebView(webView, selfActivity, swipeRefreshLayout, progressBar, getWebViewClient());
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);

        // When the stored flag is on, a marker is appended to the user agent so the server can
        // recognise this WebView.
        if (SharedPreferMagic.getInstance().isWebAppIs()) {
            settings.setUserAgentString(settings.getUserAgentString() + "; yyazwebview");
        }

        webView.setWebChromeClient(new WebChromeClient() {

            // Not an override: older WebViews look up this method by name for single-file input.
            // It always opens the image gallery, whatever accept type is asked for.
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadCallback = callback;
                GalleryMagic.openGallery(selfActivity, new GalleryMagic.GalleryCallback() {
                    @Override
                    public void onError(String error) {
                        uploadCallback = null;
                        callback.onReceiveValue(null);
                    }

                    @Override
                    public void onSuccess(String file) {
                        uploadCallback = null;
                        File f = new File(file);
                        Uri fileUri = Uri.fromFile(f); // turn path to URI
                        callback.onReceiveValue(fileUri);
                    }
                });
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) {
                    return;
                }

                // Hides the bar at 100 and shows it for any lower value; for example, 40 shows the
                // bar at 40 percent.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uriValueCallback, FileChooserParams fileChooserParams) {
                // Picks one of three choosers by the first accept type: any non-image type goes to
                // a generic file picker behind a storage-permission request. Images go to a
                // multi-image gallery for the recommend flow or when more than one file is
                // allowed, and to a single-image gallery otherwise. Returning true tells the
                // WebView the callback will be answered.
                filePathCallback = uriValueCallback;

                if (!fileChooserParams.getAcceptTypes()[0].startsWith("image")) { // 文件选择
                    String[] PERMISSIONS_STORAGE = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionUtils.requestPermissionsWithRationaleMessage(selfActivity, PERMISSIONS_STORAGE,
                            getString(R.string.you_need_storage_permission_to_select_pictures),
                            new PermissionListener() {
                                @Override
                                public void onGranted(boolean result) {
                                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                    i.setType("*/*");
                                    // The result arrives in onActivityResult under
                                    // REQUEST_FILE_PICKER, which answers and clears
                                    // filePathCallback.
                                    startActivityForResult(i, REQUEST_FILE_PICKER);
                                }

                                @Override
                                public void onDenied() {
                                    PermissionUtils.showGoToSettingsDialog(selfActivity, getString(R.string.authorization_denied1), getString(R.string.no_permission_no_way_to_choose_pictures));
                                    filePathCallback = null;
                                    uriValueCallback.onReceiveValue(null);
                                }
                            }
                    );
                } else if (isActivePlayerRecommend || maxFileCount > 1) {
                    // A count of zero or less becomes 9; for example, in the recommend flow with
                    // no count set, up to 9 images may be picked.
                    setMaxFileCount(maxFileCount <= 0 ? 9 : maxFileCount);
                    final List<GalleryMagic.BeanImage> showList = new ArrayList<>();

                    GalleryMagic.openMultipleGallery(selfActivity, new GalleryMagic.GalleryMultiPleCallback() {

                        @Override
                        public void onError(String error) {
                            showList.clear();
                            filePathCallback = null;
                            uriValueCallback.onReceiveValue(null);
                        }

                        @Override
                        public void onSuccess(List<GalleryMagic.BeanImage> images) {
                            showList.clear();
                            if (null != images && images.size() > 0) {
                                showList.addAll(images);

                                filePathCallback = null;
                                Uri[] uris = new Uri[images.size()];
                                for (int i = 0; i < images.size(); i++) {
                                    File img = new File(images.get(i).getPath());
                                    Uri imgUri = Uri.fromFile(img);
                                    uris[i] = imgUri;
                                }
                                uriValueCallback.onReceiveValue(uris);
                            }
                        }
                    }, maxFileCount, showList);
                } else { // 相册选择
                    GalleryMagic.openGallery(selfActivity, new GalleryMagic.GalleryCallback() {

                        @Override
                        public void onError(String error) {
                            filePathCallback = null;
                            uriValueCallback.onReceiveValue(null);
                        }

                        @Override
                        public void onSuccess(String file) {
                            filePathCallback = null;
                            File f = new File(file);
                            Uri fileUri = Uri.fromFile(f); // turn path to URI
                            uriValueCallback.onReceiveValue(new Uri[]{fileUri});
                        }
                    });
                }

                return true;
            }
        });

        // Close icon, taps throttled to one per 500 ms. The exit dialog may cancel the close;
        // otherwise finish() runs, which skips web history.
        RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (showSvipExitDialogIfNeeded()) {
                            return;
                        }

                        finish();
                    }
                });

        // The online-support icon appears only when the launcher asked for it, and opens a
        // consultation carrying the page address and source title.
        ivQiyu.setVisibility(showQiyu ? View.VISIBLE : View.GONE);
        RxView.clicks(ivQiyu).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QiYuServiceUtils.openConsult(selfActivity, url, sourceTitle);
                    }
                });

        // Retry clears the error flag, shows loading and reloads. The flag is cleared before
        // reload so a clean load can switch the layout back to content.
        mDetailLoadLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadError = false;
                mDetailLoadLayout.startLoading(true);
                webView.reload();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With no custom menu, the standard menu is used, with share hidden and favourite shown
        // only for starred-activity pages. With a custom menu, it is the only item and always sits
        // on the toolbar.
        if (customMenu == null) {
            getMenuInflater().inflate(R.menu.menu_webview, menu);
            menu.findItem(R.id.action_share).setVisible(false);
            if (isActiveStar) {
                starMenuItem = menu.findItem(R.id.action_star);
                starMenuItem.setVisible(isActiveStar);
                loadStarStatus();
            }
        } else {
            MenuItem item = menu.add(Menu.NONE, WebMenu.CUSTOM_MENU, Menu.NONE, customMenu.title);
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        dismissActionPopup();
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false);
        webView.destroy();

        if (jsBridge != null) {
            jsBridge.disposeSubscriptions();
        }

        if (isXiaohao) {
            // 详情页返回时跳转我的小号页面
            ActivityUtils.startActivity(selfActivity, MyTradeActivity.class);
        }

        if (isXiaohaoPickUp) {
            // 小号回收跳转订单页
            ActivityUtils.startActivity(selfActivity, PickUpTradeActivity.class);
        }

        RxBus.disposeSafely(rxSubscription);
        RxBus.disposeSafely(rxBusSubscription);

        DownloadNewManager.getInstance().cancelDownload();
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The bridge must be registered before the first load call so the initial page sees the
        // interface.
        if (addJs) {
            initJsBridge(webView);
        }

        // Inline HTML wins over the address when present. Only HTML pages subscribe to the
        // "finish_activity" broadcast, which defers the close until onResume.
        if (isEmptyText(htmlData)) {
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        } else {
            JSHookAop.loadDataWithBaseURL(webView, null, htmlData, "text/html", "UTF-8", null);
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
            rxSubscription = RxBus.getDefault().toObservableOfType(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            if ("finish_activity".equals(s)) {
                                finishRequested = true;
                            }
                        }
                    });
        }

        subscribeRefreshEvent();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A finish request received while in the background is carried out on return instead of
        // showing the page.
        if (finishRequested) {
            finish();
            return;
        }

        // Skipped on the first resume. On later ones, a fresh login reloads the whole page once
        // and suppresses the script hook. Otherwise the page's onResume() script runs, and any
        // failure there is ignored.
        if (resumed) {
            boolean needResumeCallback = true;
            if (!loggedInOnResume && UserMagic.getInstance().isLoggedIn()) {
                webView.reload();
                loggedInOnResume = true;
                needResumeCallback = false;
            }
            if (webView != null && needResumeCallback) {
                try {
                    JSHookAop.loadUrl(webView, "javascript:onResume()");
                    webView.loadUrl("javascript:onResume()");
                } catch (Exception ignored) {
                }
            }
        }
        resumed = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Applies only to toolbar-less pages: showing the status bar pads the root by its height, and
     * hiding it removes the padding. Posting defers the change until the root is laid out.
     */
    @Override
    public void setStatusBarVisibility(boolean visibility) {
        if (!hideToolbar) return;
        try {
            if (rootView != null) {
                int h = visibility ? DisplayUtils.getStatusBarHeight(getResources()) : 0;
                rootView.post(() -> setRootViewTopPadding(h));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upper limit for the multi-image chooser; zero means none was set, and onShowFileChooser then
     * uses 9.
     */
    public int maxFileCount = 0;

    public void setMaxFileCount(int maxFileCount) {
        this.maxFileCount = maxFileCount;
    }

    /**
     * Toolbar-less page with the bridge, returning a result to requestCode.
     */
    public static void start(Activity context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(HIDE_TOOLBAR_KEY, true);
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, String url) {
        start(context, url, true);
    }

    public static void start(Context context, String url, WebMenu menu, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, addJs);
        intent.putExtra(MENU_KEY, menu);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Appends the map as a query string with each value percent-encoded. Example: {"id":"a b"}
     * gives url?id=a%20b. An empty map adds "?" and then strips it again, leaving the address
     * unchanged.
     */
    public static void start(Context context, String url, Map<String, String> param) {
        if (param != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("?");
            Set<String> keySet = param.keySet();
            for (String key : keySet) {
                sb.append(key);
                sb.append("=");
                sb.append(Uri.encode(param.get(key)));
                sb.append("&");
            }
            sb.deleteCharAt(sb.length() - 1); // 去掉最后一个&
            url = sb.toString();
        }

        start(context, url, true);
    }

    public static void start(Context context, String url, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, addJs);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Short form with no source title and the support icon hidden.
     */
    public static void startByGameActive(Context context, String url, boolean isActiveStar, String id) {
        startByGameActive(context, url, isActiveStar, id, "", false);
    }

    public static void startByGameActive(Context context, String url, boolean isActiveStar,
                                         String id, String sourceTitle, boolean showQiyu) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(IS_ACTIVE_STAR_KEY, isActiveStar);
        intent.putExtra(NEWS_ID_KEY, id);
        intent.putExtra(SOURCE_TITLE_KEY, sourceTitle);
        intent.putExtra(IS_SHOW_QIYU_KEY, showQiyu);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Opens the function's page without a toolbar. A positive beta version code that differs from
     * the stored one is saved and announced on RxBus. Example: stored 3 and function 5 stores 5
     * and posts "refresh_my_function_beta". An empty address does nothing and shows no message.
     */
    public static void startByMySelfFunction(Activity context, BeanMySelfFunction function) {
        String url = function.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        startNoToolBar(context, url);

        if (function.getBetaVersionCode() > 0) {
            if (SharedPreferMagic.getInstance().getBetaLatestVersion()
                    != function.getBetaVersionCode()) {
                SharedPreferMagic.getInstance().setBetaLatestVersion(function.getBetaVersionCode());
                RxBus.getDefault().post("refresh_my_function_beta");
            }
        }
    }

    public static void startByOrder(Activity context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant; the result is delivered to the fragment, not its activity.
     */
    public static void startByOrder(Fragment context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context.getContext(), "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context.getContext(), WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Toolbar-less page with a custom status colour. isActivePlayerRecommend also enables the
     * multi-image chooser in onShowFileChooser.
     */
    public static void startByPlayerRecommend(Context context, String url,
                                              int statusBarColor, boolean isLight, boolean isActivePlayerRecommend) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(HIDE_TOOLBAR_KEY, true);
        intent.putExtra(STATUS_COLOR_KEY, statusBarColor);
        intent.putExtra(STATUS_LIGHT_KEY, isLight);
        intent.putExtra(IS_ACTIVE_PLAYER_RECOMMEND_KEY, isActivePlayerRecommend);
        ActivityUtils.startActivity(context, intent);
    }

    public static void startByWeekMonthCard(Context context, String url, boolean isWeekMonthCard) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(IS_WEEK_MONTH_CARD_KEY, isWeekMonthCard);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Marks a trade-detail page: back skips web history, and closing opens the user's trade list.
     */
    public static void startByXiaoHaoDetail(Context context, String url, boolean isXiaoHao) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(IS_XIAOHAO_KEY, isXiaoHao);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Marks a pick-up page: back skips web history, and closing opens the pick-up order list.
     */
    public static void startByXiaoHaoPickUpDetail(Context context, String url, boolean isXiaoHaoPickUp) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(IS_XIAOHAO_PICK_UP_KEY, isXiaoHaoPickUp);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Same colour for status area and toolbar, with dark status-bar mode; a non-white colour also
     * gives white toolbar icons.
     */
    public static void startColorToolbar(Context context, String url, int statusBarColor, int progressBarColor) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(STATUS_COLOR_KEY, statusBarColor);
        intent.putExtra(TOOLBAR_COLOR_KEY, statusBarColor);
        intent.putExtra(PROGRESSBAR_COLOR_KEY, progressBarColor);
        intent.putExtra(STATUS_LIGHT_KEY, false);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Builds the query like start with a map, but appends values without encoding. It also turns
     * on the recommend flag so feedback pages can attach several images.
     */
    public static void startForFeedback(Context context, String url, Map<String, String> param) {
        if (param != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("?");
            Set<String> keySet = param.keySet();
            for (String key : keySet) {
                sb.append(key);
                sb.append("=");
                sb.append(param.get(key));
                sb.append("&");
            }
            sb.deleteCharAt(sb.length() - 1); // 去掉最后一个&
            url = sb.toString();
        }

        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(IS_ACTIVE_PLAYER_RECOMMEND_KEY, true);
        ActivityUtils.startActivity(context, intent);
    }

    public static void startForResult(Activity context, String url, boolean addJs, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, addJs);
        context.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Fragment context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context.getContext(), "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context.getContext(), WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Loads the given markup instead of an address, without the bridge; an empty string is refused
     * with a message.
     */
    public static void startFromHtml(Context context, String htmlData) {
        if (TextUtils.isEmpty(htmlData)) {
            ToastUtils.show(context, "htmlData cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(HTML_DATA_KEY, htmlData);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * 开通会员（hmy）
     */
    public static void startHmyVip(Activity context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(HIDE_TOOLBAR_KEY, true);
        intent.putExtra(IS_HMY_START_VIP_KEY, true);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Sets the window to full screen in onCreate, hiding the system status bar.
     */
    public static void startNoStatusBar(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(HIDE_STATUS_BAR_KEY, true);
        ActivityUtils.startActivity(context, intent);
    }

    public static void startNoToolBar(Context context, String url) {
        startNoToolBar(context, url, false);
    }

    public static void startNoToolBar(Context context, String url, int statusBarColor) {
        startNoToolBar(context, url, statusBarColor, false);
    }

    public static void startNoToolBar(Context context, String url, int statusBarColor, boolean isLight) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(HIDE_TOOLBAR_KEY, true);
        intent.putExtra(STATUS_COLOR_KEY, statusBarColor);
        intent.putExtra(STATUS_LIGHT_KEY, isLight);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Appends the map as a query string without encoding, then opens the page without a toolbar;
     * an empty map leaves the address unchanged.
     */
    public static void startNoToolBar(Context context, String url, Map<String, String> param) {
        if (param != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            sb.append("?");
            Set<String> keySet = param.keySet();
            for (String key : keySet) {
                sb.append(key);
                sb.append("=");
                sb.append(param.get(key));
                sb.append("&");
            }
            sb.deleteCharAt(sb.length() - 1); // 去掉最后一个&
            url = sb.toString();
        }
        startNoToolBar(context, url, false);
    }

    public static void startNoToolBar(Context context, String url, boolean addJs) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(HIDE_TOOLBAR_KEY, true);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Toolbar-less page whose bridge can be switched off, returning a result to requestCode.
     */
    public static void startNoToolBarForResult(Activity context, String url, boolean addJs, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, addJs);
        intent.putExtra(HIDE_TOOLBAR_KEY, true);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 模拟器—开通会员
     */
    public static void startSimulatorVip(Activity context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(ADD_JS_KEY, true);
        intent.putExtra(HIDE_TOOLBAR_KEY, true);
        intent.putExtra(IS_SIMULATOR_START_VIP_KEY, true);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Title and target address of a single custom toolbar item. It is Serializable so it can
     * travel as an intent extra under MENU_KEY.
     */
    public static class WebMenu implements Serializable {
        public String title;
        public String url;

        public WebMenu(String title, String url) {
            this.title = title;
            this.url = url;
        }

        /**
         * Menu item id used for the custom item in both onCreateOptionsMenu and
         * onOptionsItemSelected.
         */
        public static final int CUSTOM_MENU = 1111;
    }
}

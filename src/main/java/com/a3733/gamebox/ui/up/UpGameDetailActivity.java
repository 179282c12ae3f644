/*
 * Shows the detail screen for one uploaded game: a header with icon, title, size, version, tags
 * and uploader, a three-page pager (introduction, comments, related uploads), and a download
 * button. `start` packs a `BeanGame` and a download flag into the intent, and `initData2` reads
 * them back. `onPostCreate` then calls `loadDetail`, which fetches the detail, replaces `game` and
 * `gameDetail`, fills the header through `bindDetail` and, when asked, rebuilds the pages through
 * `initPages`. A download click goes through storage and install-permission checks, then
 * `startDownloadFlow`, then an optional rewarded ad, and finally `performDownloadClick`. The
 * static `adTimes` counter is shared by every instance and decides which ad network is tried
 * first.
 */
package com.a3733.gamebox.ui.up;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.cwbgamebox.event.FocusEvent;
import com.a3733.cwbgamebox.ui.home.UpCommentFragment;
import com.a3733.cwbgamebox.ui.home.upRes.UpResDetailsFragment;
import com.a3733.cwbgamebox.ui.home.upRes.UpResDetailsGameFragment;
import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ads.csj.TTAdManagerHolder;
import com.a3733.gamebox.ads.gdt.GdtAdManager;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanClickCommentData;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.qiyukf.uikit.session.emoji.ImageSpanAlignCenter;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Lint's CheckResult warning is suppressed because the `Disposable`s returned by the `RxView`
 * click subscriptions in `init` and `initToolbar` are not kept.
 */
@SuppressLint("CheckResult")
public class UpGameDetailActivity extends BaseTabActivity {

    /**
     * Intent extra key for the auto-download flag. Only "1" (ask before downloading) and "2"
     * (download at once) trigger anything in `bindDetail`; any other value does nothing.
     */
    public static final String IS_DOWNLOAD = "IS_DOWNLOAD";
    /**
     * When a result arrives with this request code, `onActivityResult` refreshes only the header,
     * without rebuilding the pages.
     */
    public static final int REQUEST_CODE_TO_UP = 1;

    @BindView(R.id.sandBoxButton)
    SandBoxButton sandBoxButton;
    @BindView(R.id.mDetailLoadLayout)
    DetailLoadLayout mDetailLoadLayout;
    @BindView(R.id.clToolbar)
    ConstraintLayout clToolbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivDetailMore)
    ImageView ivDetailMore;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvUp)
    TextView tvUp;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.scrollViewTag)
    HorizontalScrollView scrollViewTag;
    /**
     * Static, so the alternation between the two ad networks carries over across every instance of
     * this screen. It is 0 until the first draw, and 0 again whenever a random draw returns 0.
     */
    public static int adTimes;
    public RewardVideoAD rewardVideoAD;
    /**
     * Starts as the object passed through the intent, which may carry only an id. Each successful
     * detail load replaces it with the server's copy, so later requests use that copy's id and
     * package name.
     */
    public BeanGame game;
    public boolean isLoaded;
    public DownloadButton downloadButton;
    /**
     * Stays null until the first successful `loadDetail`. `loadCommentCount`, `toggleFocus` and
     * `showCommentAction` all return early while it is null.
     */
    public JBeanGameDetail.DataBean gameDetail;
    public CommonDialog commonDialog;
    /**
     * Both subscriptions are created in `onPostCreate` and disposed in `onDestroy`; either event
     * reloads the whole detail.
     */
    public Disposable focusEventSubscription, userEventSubscription;
    public UnifiedInterstitialAD interstitialAD;
    /**
     * Consumed by the delayed task in `bindDetail` and then set to "". Because of that, only the
     * first bind after an intent can auto-start a download.
     */
    public String downloadFlag;
    /**
     * A negative value leaves the pager on whatever page `setupTabs` selected. Any other value is
     * passed to `setCurrentItem` after the pages are rebuilt.
     */
    public int initialTab;
    public final int upRequestCode = 1122;

    /**
     * Used only as a loading spinner for the current page. `loadStateListener` and the page-change
     * listener switch it on and off.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Both listeners are kept in fields so the next rebuild can remove the previous instance
     * before adding a new one; otherwise callbacks would pile up each time pages are rebuilt.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ViewPager.OnPageChangeListener pageChangeListener;



    /**
     * Does nothing when `isJumpBlocked` is true. Otherwise it passes the game as a Serializable
     * extra together with the download flag.
     */
    public static void start(Context act, BeanGame item, String isDown) {
        if (isJumpBlocked())
            return;
        Intent i = new Intent(act, UpGameDetailActivity.class);
        i.putExtra("item", item);
        i.putExtra(IS_DOWNLOAD, isDown);
        ActivityUtils.startActivity(act, i);
    }

    /**
     * The flag "0" matches neither case in `bindDetail`, so opening the screen this way never
     * starts a download by itself.
     */
    public static void start(Context act, BeanGame item) {
        start(act, item, "0");
    }

    /**
     * Builds a `BeanGame` that has only its id set. The package name sent with the first detail
     * request therefore comes from that bare object.
     */
    public static void start(Context act, String itemId) {
        if (isJumpBlocked())
            return;
        BeanGame game = new BeanGame();
        game.setId(itemId);
        start(act, game);
    }

    @Override
    public boolean isCheckJumpGameDetails() {
        return false;
    }

    /**
     * Every `start` overload checks this first, so when the stored flavor equals 2 the screen
     * cannot be opened through these helpers.
     */
    public static boolean isJumpBlocked() {
        return SharedPreferMagic.getInstance().getFlavor() == 2;
    }


    /**
     * If the intent is null, `game` and `downloadFlag` keep their previous values. `onNewIntent`
     * relies on this method to pick up the new extras after `setIntent`.
     */
    @Override
    public void initData2() {
        Intent i = getIntent();
        if (i != null) {
            game = (BeanGame) i.getSerializableExtra("item");
            downloadFlag = i.getStringExtra(IS_DOWNLOAD);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_detail;
    }

    @Override
    public void init() {
        super.init();

        // This alias is what the ad callbacks, `performDownloadClick` and `bindDetail` act on.
        downloadButton = sandBoxButton.downloadButton;

        // Invisible refresh indicator, driven by the loading state of the current page
        swipeRefreshLayout = new SwipeRefreshLayout(selfActivity) {
            // Returning false means the layout never takes touches, so it cannot be pulled and
            // never blocks the content under it; it only animates when `setRefreshing` is called
            // from code.
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return false;
            }
        };
        // Kept disabled until a page other than the first is selected (see `onPageSelected`).
        swipeRefreshLayout.setEnabled(false);
        // An empty child gives the layout a view to act as its target.
        swipeRefreshLayout.addView(new LinearLayout(selfActivity));
        // Overlaid as an extra content view, 50 by 200 dp and centred horizontally at the top, on
        // top of the activity layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(50), DisplayUtils.dpToPx(200));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addContentView(swipeRefreshLayout, params);
        // Refreshes the current page only when it is an `HMBaseRecyclerFragment`, whose
        // `onLoadEnd` later stops the spinner. For any other page the spinner is stopped and
        // disabled at once, so it never spins with nothing to end it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HMBaseFragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                if (fragment instanceof HMBaseRecyclerFragment) {
                    ((HMBaseRecyclerFragment) fragment).onRefresh();
                } else {
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        // A retry after a failed load rebuilds the pages as well, because `initPages` may never
        // have run.
        mDetailLoadLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadDetail(true);
            }
        });

        // `throttleFirst` passes the first click and drops further clicks for one second, so a
        // quick double tap opens one share dialog and sends one favourite request.
        RxView.clicks(ivDetailMore).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                showMoreDialog();
            }
        });

        RxView.clicks(ivCollection).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                toggleFavorite();
            }
        });
    }

    @Override
    public void initToolbar() {
        // Top padding equal to the status-bar height keeps the toolbar content below the status
        // bar.
        clToolbar.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            finish();
        });
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    /**
     * Shows an interstitial when at least one ad network is set up. With both available, the
     * parity of `adTimes` picks the first network and passes true so that a failure falls back to
     * the other one. Example: `adTimes` is 0 and the draw gives 1, so 1 is odd and the TT network
     * goes first. The next call makes it 2, which is even, so the Gdt network goes first, and the
     * call after that gives 3, TT again.
     */
    public void loadAD() {
        boolean canUseCsj = TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(TTAdManagerHolder.appSecret);
        boolean canUseGdt = GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.interstitialPosId);
        if (canUseCsj && canUseGdt) {
            if (adTimes == 0)
                adTimes = new Random().nextInt(2);
            else
                adTimes++;
            if (adTimes % 2 == 0)
                loadGdtInterstitial(true);
            else
                loadTTInterstitial(true);
        } else if (canUseCsj) {
            loadTTInterstitial(false);
        } else if (canUseGdt) {
            loadGdtInterstitial(false);
        }
    }

    /**
     * Same alternation as `loadAD`, but for rewarded video, and it uses different configuration
     * values to decide whether each network is usable. Every branch ends in
     * `performDownloadClick`, either after the ad callbacks or right away.
     */
    public void loadRewardAD() {
        boolean canUseCsj = TTAdManagerHolder.sdkInitialized && !TextUtils.isEmpty(TTAdManagerHolder.appIconUrl);
        boolean canUseGdt = GdtAdManager.initialized && !TextUtils.isEmpty(GdtAdManager.splashPosId);
        if (canUseCsj && canUseGdt) {
            if (adTimes == 0)
                adTimes = new Random().nextInt(2);
            else
                adTimes++;
            if (adTimes % 2 == 0)
                loadGdtReward(true);
            else
                loadTTReward(true);
        } else if (canUseCsj) {
            loadTTReward(false);
        } else if (canUseGdt) {
            loadGdtReward(false);
        } else {
            // With no rewarded network available, the download proceeds without an ad.
            performDownloadClick();
        }
    }

    /**
     * Only `REQUEST_CODE_TO_UP` is handled; the header is refreshed while the existing pages are
     * kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_TO_UP:
                loadDetail(false);
                break;
        }
    }

    /**
     * Releases the dialog, the interstitial and both bus subscriptions, so no late callback
     * reloads the detail of a destroyed screen.
     */
    @Override
    public void onDestroy() {
        // The dialog is dismissed before `super.onDestroy()` so its window is not left attached to
        // a finishing activity.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
        }
        super.onDestroy();
        if (interstitialAD != null) {
            interstitialAD.close();
            interstitialAD.destroy();
            interstitialAD = null;
        }
        RxBus.disposeSafely(userEventSubscription);
        RxBus.disposeSafely(focusEventSubscription);
        rewardVideoAD = null;
    }

    /**
     * Handles a new intent for an activity that already exists: `setIntent` replaces the stored
     * intent so `initData2` reads the new game and flag, and the pages are rebuilt for it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initData2();
        loadDetail(true);
    }

    /**
     * The first load happens here, after the views from `init` exist. Any user event or focus
     * event posted on the bus afterwards triggers a full reload with a page rebuild.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadDetail(true);
        userEventSubscription = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent.class).subscribe(new Consumer<UserMagic.UserEvent>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull UserMagic.UserEvent userEvent) throws Exception {
                loadDetail(true);
            }
        });
        focusEventSubscription = RxBus.getDefault().toObservableOfType(FocusEvent.class).subscribe(new Consumer<FocusEvent>() {
            @Override
            public void accept(FocusEvent o) {
                loadDetail(true);
            }
        });
    }

    /**
     * Exposed so the pages can drive the shared spinner themselves.
     */
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Rebuilds the tab strip from `pagerAdapter`, with one custom-view tab per page. Tab 0 starts
     * with the selected style and the rest with the normal style; the listener then swaps these
     * styles as the selection changes.
     */
    @Override
    public void setupTabs() {
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set before this check, so the pager still works when the layout has no
        // tab strip.
        if (tabLayout == null) return;
        tabLayout.removeAllTabs();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.tablayout_up_item_dot));
            TextView tab = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTitle);
            tab.setText(pagerAdapter.getPageTitle(i));
            tab.setTextAppearance(this, i == 0 ? R.style.tab_up_select_game_detail_style : R.style.tab_up_normal_game_detail_style);
        }
        // The strip is hidden when there is a single page. `initPages` adds three pages, so there
        // it stays visible.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        // The listener from the previous rebuild is removed first, so each tab change fires only
        // one listener.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabLayout.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs created elsewhere might lack the custom view; one is inflated so the title
                // lookup below has a view to find.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_up_item_dot);
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tvTitle)).setTextAppearance(UpGameDetailActivity.this,
                        R.style.tab_up_select_game_detail_style);
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_up_item_dot);
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tvTitle)).setTextAppearance(UpGameDetailActivity.this,
                        R.style.tab_up_normal_game_detail_style);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Recycler pages get `loadStateListener`, so the end of their loading stops the shared
        // spinner; other page types are skipped.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            HMBaseFragment fragment = pagerAdapter.getItem(i);
            if (fragment instanceof HMBaseRecyclerFragment) {
                HMBaseRecyclerFragment hmBaseRecyclerFragment = (HMBaseRecyclerFragment) fragment;
                hmBaseRecyclerFragment.setOnLoadStateListener(loadStateListener);
            }
        }
    }

    /**
     * Only the end of a load matters here: it stops the spinner that `onRefresh` or a page
     * started.
     */
    public HMRecyclerView.OnLoadStateListener loadStateListener = new HMRecyclerView.OnLoadStateListener() {
        @Override
        public void onLoadStart() {

        }

        @Override
        public void onLoadEnd() {
            swipeRefreshLayout.setRefreshing(false);
        }
    };

    /**
     * Must run after `gameDetail` and `game` are set by `loadDetail`. It hides the loading layout,
     * replaces every page, sets up the tabs and the page listener, jumps to `initialTab`, and then
     * requests the comment count for the second tab.
     */
    public final void initPages() {
        mDetailLoadLayout.onOk();
        mDetailLoadLayout.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);

        // Clearing first makes repeated reloads replace the three pages instead of adding more.
        pagerAdapter.clear();

        // The introduction page can switch tabs through `onTabJump` and start a download through
        // `onDownloadRequested`.
        UpResDetailsFragment fragmentDetail = UpResDetailsFragment.Companion.newInstance(gameDetail);
        fragmentDetail.setTabJumpListener(this::onTabJump);
        fragmentDetail.setDownGameListener(this::onDownloadRequested);
        pagerAdapter.addItem(fragmentDetail, getString(R.string.introdution));
        pagerAdapter.addItem(UpCommentFragment.Companion.newInstanceByGame(game, false, false), getString(R.string.tab_dynamic));
        pagerAdapter.addItem(UpResDetailsGameFragment.Companion.newInstance(game.getId()), getString(R.string.up_resource));

        setupTabs();

        // The previous page listener is removed so rebuilds do not stack listeners; the FAB
        // helpers inside it are not called anywhere in the code shown.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            public final void hideFab(FloatingActionButton button) {
                button.setEnabled(false);
                button.hide();
            }

            public final void showFab(FloatingActionButton button) {
                button.setEnabled(true);
                button.show();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the tab indicator along with the swipe offset so it tracks the finger.
                tabLayout.setScrollPosition(position, positionOffset, true, true);

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
                pagerAdapter.getItem(viewPager.getCurrentItem());
                // The spinner is only allowed on pages 1 and 2; the introduction page at position
                // 0 keeps it disabled.
                swipeRefreshLayout.setEnabled(position != 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // `initialTab` defaults to 0, so by default the pager opens on the introduction page.
        if (initialTab >= 0) {
            viewPager.setCurrentItem(initialTab);
        }

        loadCommentCount();
    }


    /**
     * Does nothing for an index with no tab. It returns null because the Kotlin function type it
     * implements requires a `Unit` return value.
     */
    private Unit onTabJump(Integer index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tabLayout.selectTab(tab);
        }
        return null;
    }


    /**
     * `performClick` goes through the listener set in `bindDetail`, so requests from the
     * introduction page get the same permission and ad checks as a direct tap on the button.
     */
    private Unit onDownloadRequested() {
        if (downloadButton != null) {
            downloadButton.performClick();
        }
        return null;
    }

    /**
     * Runs only after a detail has loaded. A progress dialog covers the request and is dismissed
     * in both callbacks, so it cannot stay on screen after the request ends.
     */
    public final void showCommentAction() {
        if (game != null && gameDetail != null) {
            ProgressDialogUtils.show(selfActivity);
            HttpApi.getInstance().clickComment(selfActivity, game.getId(), new ResponseListener<JBeanClickCommentData>() {
                @Override
                public void onOk(JBeanClickCommentData data) {
                    ProgressDialogUtils.dismiss();
                    // A response code of 0 shows the tip dialog instead of opening the comment
                    // editor. The editor's last argument is true unless the game's state is "2".
                    if (data.getCode() == 0) {
                        DialogManager.getInstance().showCommentTipDialog(selfActivity, game, 2);
                    } else {
                        PostCommentActivity.start(selfActivity, game.getId(), game.getPackageName(),
                                0, !"2".equals(game.getState()));
                    }
                }

                @Override
                public void onNg(int code, String msg) {
                    ProgressDialogUtils.dismiss();
                    DialogManager.getInstance().showCommentTipOnCode(selfActivity, game,
                            3, code, msg);
                }
            });
        }
    }

    /**
     * Reads only the total comment count from the response and puts it on tab 1, the comments page
     * added second in `initPages`. A failed request leaves the badge unchanged.
     */
    public final void loadCommentCount() {
        if (gameDetail == null) {
            return;
        }
        HttpApi.getInstance().loadComments(gameDetail.getDetail().getId(), null, 1, 3, selfActivity, new ResponseListener<JBeanCommentList>() {
            @Override
            public void onOk(JBeanCommentList bean) {
                final JBeanCommentList.DataBean data = bean.getData();
                setTabBadge(1, data.getCmtSum());
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    /**
     * Calls the button's own `onClick` directly instead of `performClick`. This skips the listener
     * set in `bindDetail` and so avoids running the permission and ad checks a second time. Every
     * ad path ends here.
     */
    public final void performDownloadClick() {
        if (downloadButton != null && downloadButton instanceof View.OnClickListener) {
            downloadButton.onClick(downloadButton);
        }
    }

    /**
     * A rewarded ad comes before the download only when the button is in its download state and
     * `AppUtils.isUpPackage` holds. In every other case the button's own click runs at once.
     */
    public final void startDownloadFlow() {
        if (downloadButton.isDownloadState() && AppUtils.isUpPackage(selfActivity)) {
            loadRewardAD();
        } else {
            performDownloadClick();
        }
    }

    /**
     * On Android 8 (API 26) and later, the app needs permission to install packages. Without it
     * the user is sent to the system settings and the download does not start here. With it, or on
     * older versions, `startDownloadFlow` continues.
     */
    public final void checkInstallPermission(boolean needRequestRead) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !getPackageManager().canRequestPackageInstalls()) {
            // The exit-dialog flag is reset before leaving for the settings screen.
            SharedPreferMagic.getInstance().setHasShowExitDialog(false);
            // true shows an explanation dialog whose button opens the settings; false opens the
            // settings directly.
            if (needRequestRead) {
                AlertDialogUtils.showMessageWithListener(this,
                        "该游戏含有数据包，请打开“允许安装未知应用”后才能下载安装",
                        (dialog, which) -> openUnknownSourceSettings());
            } else {
                openUnknownSourceSettings();
            }
        } else {
            startDownloadFlow();
        }
    }

    /**
     * Does nothing until the uploader info is loaded. The request sends the opposite of the
     * current follow flag, so 0 sends 1 and 1 sends 0. A failure is ignored and the flag stays as
     * it was.
     */
    public final void toggleFocus() {
        if (gameDetail == null
                || gameDetail.getUpInfo() == null
                || gameDetail.getUpInfo().getUp() == null) {
            return;
        }
        long upId = gameDetail.getUpInfo().getUp().getUserId();
        int isFocus = gameDetail.getUpInfo().getIsFocus() == 0 ? 1 : 0;
        HttpApi.getInstance().focusUser(this, String.valueOf(upId), String.valueOf(isFocus), new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
            }

            @Override
            public void onOk(JBeanBase bean) {
                // The local flag is flipped only after the server accepts the change. The reload
                // that follows refreshes the header but keeps the pages.
                gameDetail.getUpInfo().setIsFocus(gameDetail.getUpInfo().getIsFocus() == 0 ? 1 : 0);
                ToastUtils.show(selfActivity, bean.getMsg());
                loadDetail(false);
            }
        });
    }

    /**
     * true rebuilds the pager after the header is bound, for first loads, retries, new intents and
     * bus events. false only rebinds the header, for results from other screens and follow
     * changes. Nothing happens once the activity is closed or before `game` is known.
     */
    public final void loadDetail(boolean isShowLayout) {
        if (isClosed())
            return;

        if (game != null && mDetailLoadLayout != null) {
            mDetailLoadLayout.startLoading(true);
            HttpApi.getInstance().getGameDetail(game.getId(), game.getPackageName(), selfActivity, new ResponseListener<JBeanGameDetail>() {
                @Override
                public void onOk(JBeanGameDetail bean) {
                    // The response can arrive after the screen has closed; the check avoids
                    // touching views that are being torn down.
                    if (isClosed()) return;

                    gameDetail = bean.getData();
                    // Later requests and the download button use this server copy of the game,
                    // which replaces the object the screen was started with.
                    game = gameDetail.getDetail();
                    bindDetail();
                    if (isShowLayout) {
                        initPages();
                    }
                }

                @Override
                public void onNg(int code, String msg) {
                    if (mDetailLoadLayout != null) {
                        mDetailLoadLayout.onNg(true, msg);
                        // On failure the loading layout shows the server message; a failure code
                        // of 0 swaps in a dedicated "game gone" text and icon instead.
                        if (code == 0) {
                            mDetailLoadLayout.setErrorText(getString(R.string.sorry_game_gone));
                            mDetailLoadLayout.setErrorIcon(R.mipmap.ic_common_detail_error);
                        }
                    }
                }
            });
        }
    }

    /**
     * Does nothing before a game is known. Otherwise it opens the share dialog for the current
     * game id.
     */
    public final void showMoreDialog() {
        if (game != null) {
            DialogManager.getInstance().shareWithListener(selfActivity, true,
                    "1", game.getId(), null);
        }
    }

    /**
     * The flag decides whether a failure falls back to `loadGdtInterstitial`. The fallback call
     * passes false, so the two networks cannot keep handing the request back and forth. Loading,
     * showing and closing are handled by `TTAdManagerHolder`; these callbacks only react to
     * failure.
     */
    public final void loadTTInterstitial(boolean canUseGdt) {
        TTAdManagerHolder.loadFullScreenVideoAd2(selfActivity, TTAdManagerHolder.appSecret, new TTAdManagerHolder.OnGetADListener() {
            @Override
            public void onAdLoaded(TTNativeExpressAd mTTAd) {

            }

            @Override
            public void onFullScreenAdLoaded(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onAdFailed() {
                if (canUseGdt) {
                    loadGdtInterstitial(false);
                }
            }

            @Override
            public void onAdClose() {

            }
        });
    }

    /**
     * On error the flag chooses between trying the Gdt network once (with no further fallback) and
     * downloading directly. A verified reward starts the download whether `isSuccess` is true or
     * false.
     */
    public final void loadTTReward(boolean canUseCsj) {
        TTAdManagerHolder.loadRewardAd(selfActivity, TTAdManagerHolder.appIconUrl, new TTAdManagerHolder.OnAwardADListener() {
            @Override
            public void onAdError() {
                if (canUseCsj) {
                    loadGdtReward(false);
                } else {
                    performDownloadClick();
                }
            }

            @Override
            public void onRewardVerified(boolean isSuccess) {
                performDownloadClick();
            }
        });
    }


    /**
     * The returned ad is stored so `onADReceive` can show it and `onDestroy` can close and destroy
     * it. Both `onNoAD` and `onRenderFail` fall back to the TT network once, passing false.
     */
    public final void loadGdtInterstitial(boolean canUseCsj) {
        interstitialAD = GdtAdManager.loadInterstitialAd(selfActivity, GdtAdManager.interstitialPosId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                if (interstitialAD != null && interstitialAD.isValid()) {
                    interstitialAD.show();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                if (canUseCsj) {
                    loadTTInterstitial(false);
                }
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
                if (canUseCsj) {
                    loadTTInterstitial(false);
                }
            }
        });
    }

    /**
     * Every outcome here starts the download. A loaded ad that is valid and not yet shown is
     * displayed, and its reward callback then downloads; any other loaded state calls
     * `onReward2(false)` directly.
     */
    public final void loadGdtReward(boolean canUseCsj) {
        rewardVideoAD = GdtAdManager.loadRewardVideoAd(selfActivity, GdtAdManager.splashPosId
                , new GdtAdManager.OnAwardADListener() {
                    @Override
                    public void onAdLoaded() {
                        if (rewardVideoAD != null && !rewardVideoAD.hasShown()
                                && rewardVideoAD.isValid()) {
                            rewardVideoAD.showAD();
                        } else {
                            onReward2(false);
                        }
                    }

                    @Override
                    public void onReward2(boolean b) {
                        performDownloadClick();
                    }
                });
    }

    /**
     * Writes a count badge into a tab's custom view. Counts above 999 are capped, so 1500 shows
     * "999+" while 42 shows "42". A count of 0 or less leaves the badge as it was, neither shown
     * nor updated, and a position without a tab is ignored.
     */
    public final void setTabBadge(int position, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            String badge;
            if (count > 999) {
                badge = "999+";
            } else {
                badge = count + "";
            }
            if (tab.getCustomView() != null) {
                TextView tvCount = tab.getCustomView().findViewById(R.id.tvCount);
                if (tvCount != null && count > 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText(badge);
                }
            }
        }
    }

    /**
     * Fills the header from `gameDetail` and prepares the download button for the current `game`.
     * Because this runs on every load, the click listeners and the delayed auto-download task are
     * replaced or scheduled again on each reload.
     */
    public final void bindDetail() {
        if (gameDetail != null && gameDetail.getUpInfo() != null && gameDetail.getUpInfo().getUp() != null) {
            tvUp.setText(String.format(getString(R.string.up_nickname), gameDetail.getUpInfo().getUp().getNickname()));
            // Character index 2 of this text, the middle of the three spaces, is where the avatar
            // image span goes.
            SpannableString spannableString = new SpannableString("由   分享");
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.shape_oval_gray)
                    .error(R.drawable.shape_oval_gray)
                    .transform(new CircleCrop());
            // The uploader avatar is cropped to a circle and used as an inline image.
            Glide.with(this)
                    .asDrawable()
                    .apply(requestOptions)
                    .load(gameDetail.getUpInfo().getUp().getAvatar())
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Bounds are set to 20 by 20 dp because an image span draws at its
                            // drawable's bounds. Once the avatar arrives, `tvUp` shows this span
                            // string in place of the formatted nickname.
                            resource.setBounds(0, 0, SizeUtils.dp2px(20),
                                    SizeUtils.dp2px(20));
                            ImageSpanAlignCenter imageSpan = new ImageSpanAlignCenter(resource);
                            spannableString.setSpan(imageSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvUp.setText(spannableString);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        }
        if (gameDetail != null && gameDetail.getDetail() != null) {
            tvTitle.setText(gameDetail.getDetail().getTitle());
            tvGameName.setText(gameDetail.getDetail().getTitle());
            tvSize.setText(gameDetail.getDetail().getSizeA());
            tvVersion.setText(getString(R.string.version1) + gameDetail.getDetail().getVersion());
            GlideUtils.loadRounded(selfActivity, gameDetail.getDetail().getTitlepic(), ivGameIcon, 16, R.drawable.shape_place_holder);
            // The tag row is cleared and refilled only when the list is non-null; a null list
            // leaves the old tags in place but still hides the row below.
            List<BeanGame.AppTagBean> extraTag = gameDetail.getDetail().getExtraTag();
            if (extraTag != null) {
                layoutTag.removeAllViews();
                for (BeanGame.AppTagBean item : extraTag) {
                    TextView textView = new TextView(this);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20));
                    textView.setLayoutParams(params);
                    textView.setText(item.getName());
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(11);
                    textView.setTextColor(getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.shape_white_str_50_co4);
                    textView.setPadding(SizeUtils.dp2px(4), 0, SizeUtils.dp2px(4), 0);
                    layoutTag.addView(textView);
                    // `indexOf` finds the first equal item, so only the first tag has no left
                    // margin and each later one gets 8 dp. A later tag that equals an earlier one
                    // would also get no margin.
                    int index = extraTag.indexOf(item);
                    if (index > 0) {
                        ViewUtil.setMargins(textView, SizeUtils.dp2px(8), 0, 0, 0);
                    } else {
                        ViewUtil.setMargins(textView, 0, 0, 0, 0);
                    }
                }
            }
            scrollViewTag.setVisibility(CollectionUtils.isNullOrEmpty(extraTag) ? View.GONE : View.VISIBLE);
        }

        // Mode 1 and the video-ad icon are set before `sandBoxButton.init`. The icon appears only
        // when `AppUtils.isUpPackage` holds, the same condition that makes `startDownloadFlow`
        // show a rewarded ad.
        downloadButton.setDownloadText("立即下载");
        downloadButton.setMode(1);
        downloadButton.setIsShowVideoAdIcon(AppUtils.isUpPackage(selfActivity));
        sandBoxButton.init(game);

        // Tapping the button or calling `performClick` lands here. Download URLs containing ".zip"
        // need storage permission first; all others go straight to `startDownloadFlow`.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (game.getDownA().contains(".zip")) {
                    // true when the install permission is not needed (before Android 8) or is
                    // already granted. In that case the rationale text leaves out the phrase about
                    // allowing unknown apps.
                    boolean needRequestRead = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                            getPackageManager().canRequestPackageInstalls();
                    final String[] permissions = {
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    String  message2 = "该游戏含有数据包，需要申请存储权限";
                    String s = needRequestRead ? "" : "并且打开“允许安装未知应用”后";
                    String rationaleMessage = message2 + s + "才能进行下载安装";
                    // Records whether read access was already granted before this request.
                    // `onGranted` passes this saved value on and ignores its own argument, so
                    // `checkInstallPermission` explains itself only when storage access was
                    // granted before this tap.
                    boolean needRequestRead1 = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    PermissionUtils.requestPermissionsWithRationaleMessage(UpGameDetailActivity.this, permissions, rationaleMessage,
                            new PermissionListener() {
                                @Override
                                public void onGranted(boolean needRequestRead) {
                                    checkInstallPermission(needRequestRead1);
                                }

                                @Override
                                public void onDenied() {
                                    PermissionUtils.showGoToSettingsDialog(UpGameDetailActivity.this, getString(R.string.authorization_denied1), "没有权限无法进行下载安装");
                                }
                            });
                } else {
                    startDownloadFlow();
                }
            }
        });

        // When a download actually starts, the app manager screen is opened.
        downloadButton.setOnClickDownloadListener(new DownloadButton.OnClickDownloadListener() {
            @Override
            public void onDownloadStart() {
                AppManagerActivity.start(selfActivity, 0, false, true);
            }
        });

        // Runs one second after binding, and only if the flag is still set and the activity is
        // alive. "1" asks for confirmation, and only when a download URL exists and the package is
        // not installed; "2" clicks at once. Both go through `performClick` and therefore through
        // the permission checks.
        downloadButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(downloadFlag) || ActivityUtils.isActivityDead(selfActivity)) {
                    return;
                }
                switch (downloadFlag) {
                    case "1":
                        if (game != null && !TextUtils.isEmpty(game.getDownA())) {
                            if (!ApkUtils.isPackageInstalled(selfActivity, game.getPackageName())) {
                                commonDialog = new CommonDialog(selfActivity, true);
                                commonDialog.setMsg("是否开始下载该游戏？");
                                commonDialog.setPositiveBtn(getString(R.string.sure), v -> {
                                    downloadButton.performClick();
                                });
                                commonDialog.show();
                            }
                        }
                        break;
                    case "2":
                        downloadButton.performClick();
                        break;
                }
                // Cleared whatever the value was, so later rebinds from reloads do not offer the
                // download again.
                downloadFlag = "";
            }
        }, 1000);


        // The favourite state comes from the freshly loaded game, so the star matches the server
        // after each load.
        if (game != null)
            ivCollection.setSelected(game.isFavorite());
    }


    /**
     * Opens the system screen where the user can allow this app to install packages. Every caller
     * reaches it only inside the Android 8 check in `checkInstallPermission`.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void openUnknownSourceSettings() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivity(intent);
    }

    /**
     * Sends the current favourite state and applies the state returned by the server. A null
     * result leaves both `game` and the icon unchanged.
     */
    public final void toggleFavorite() {
        if (game != null) {
            DialogManager.getInstance().requestBaseBoolean(
                    selfActivity, true, game.getClassid(), game.getId(),
                    game.isFavorite(), new OnListener<JBeanBaseBoolean>() {
                        @Override
                        public void onResult(JBeanBaseBoolean bean) {
                            if (bean != null) {
                                game.setFavorite(bean.isData());
                                ivCollection.setSelected(bean.isData());
                                ToastUtils.show(selfActivity, bean.getMsg());
                            }
                        }
                    });
        }
    }
}

/*
 * Shows the home recommend feed. The screen has a header with a banner whose selected image sets a
 * gradient backdrop, a list of home items loaded in two pages, and floating promo buttons. Those
 * buttons are toggled by clicks, by RxBus string events and by login and server state. Before the
 * first successful load, a cached page-1 JSON is bound at once; the network result then replaces
 * it and is cached again. A page-1 bind sets up the banner, list, scroll listener and extra
 * config, and a page-2 bind appends to the list. The header's scroll offset becomes an alpha
 * value, which is passed to the OnScrollListener supplied by the host.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.BannerRecommendImageAdapter;
import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeSubscribeGame;
import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.maintab.MainTabPageView;
import com.a3733.gamebox.ui.maintab.OnScrollListener;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.IndexDialogController;
import com.a3733.gamebox.util.KefuUtils;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.RecentDlSwitcher;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Acts as a MainTabPageView page. The host gives it an OnScrollListener, receives header alpha
 * values through it and may call backToTop. recyclerView, swipeRefreshLayout and pageIndex come
 * from BaseRecyclerFragment.
 */
public class MainHomeRecommendFragment extends BaseRecyclerFragment implements MainTabPageView {

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments
     * back.
     */
    public static MainHomeRecommendFragment newInstance() {
        MainHomeRecommendFragment fragment = new MainHomeRecommendFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.banner)
    AutoHeightBanner mBanner;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.fabService)
    View fabService;
    @BindView(R.id.ivSvip)
    ImageView ivSvipBtn;
    @BindView(R.id.ivUserRegression)
    ImageView ivUserRegression;
    @BindView(R.id.ivFirstReceiveCoupon)
    ImageView ivFirstReceiveCoupon;
    @BindView(R.id.ivLimitWelfareCertification)
    ImageView ivLimitWelfareCertification;
    @BindView(R.id.llWelfareEnter)
    LinearLayout llWelfareEnter;
    @BindView(R.id.rootLayout)
    FrameLayout rootLayout;

    /**
     * Subscription to RxBus string events that toggle the floating buttons. It is disposed in
     * onDestroyView so events stop reaching views that are being released.
     */
    private Disposable busDisposable;
    /**
     * Receiver of header alpha values, set by the host. setMainHeaderViewAlpha does nothing while
     * it is null.
     */
    private OnScrollListener scrollListener;
    /**
     * Listener currently added to recyclerView. It is kept so addScrollListener can remove it
     * before adding a new one, because page 1 can be bound several times (cache, network, later
     * refreshes).
     */
    private RecyclerView.OnScrollListener headerAlphaScrollListener;
    /**
     * Height reserved above the banner, read from the tab fragment, or 0 when none was found. It
     * is used as the banner's top margin and is added to the background image height.
     */
    private int topHeight;

    /**
     * Banners from the last page-1 bind. The posted runnables in setupBanner read this field
     * rather than the method argument, so it must be assigned before setupBanner runs.
     */
    private List<JBeanIndexIndex.BannerBean> bannerList;
    /**
     * Created on the first booking notice and reused by every later call.
     */
    private CommonDialog noticeDialog;

    /**
     * Created lazily by setupBanner, only to pick the first banner index.
     */
    private Random random;

    /**
     * Items given to the adapter. A page-1 bind replaces it with the response's own list, and a
     * page-2 bind appends to it.
     */
    private List<BeanCommon> gameList = new ArrayList<>();
    private MainHomeAdapter homeAdapter;

    /**
     * Gradient backgrounds keyed by banner title image URL. Returning to a banner reuses its color
     * instead of running Palette again or drawing a new random fallback.
     */
    private Map<String, Drawable> drawableCache = new HashMap<>();

    private boolean firstLoad = true; // 是否为第一次加载
    // -1 表示尚未选取，首次随机选取一个开始
    private int bannerIndex = -1;

    /**
     * Home tab container that supplies the top height. It is null when the activity is not
     * MainActivity or when its first tab holds another fragment type.
     */
    private MainHomeTabFragment tabFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_recommend;
    }

    /**
     * Returns false; the first load is started instead by onActivityCreated calling onRefresh.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    /**
     * Falls back to 0 when no tab fragment was found, so the banner then gets no top margin.
     */
    private int getTopHeight() {
        if (tabFragment != null) {
            return tabFragment.getTopHeight();
        }
        return 0;
    }

    /**
     * Does nothing before the list view exists.
     */
    @Override
    public void backToTop() {
        if (recyclerView != null) {
            recyclerView.backToTop();
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        ActivityUtils.setStatusBarLightMode(activity, true);
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = statusBarHeight;

        // Resolved before updateHeaderLayout, because its posted runnable reads the top height
        // through this reference.
        tabFragment = getTabFragment();

        // The adapter is given the four floating buttons together with the list items.
        homeAdapter = new MainHomeAdapter(activity);
        homeAdapter.setFloatingBtn(
                ivUserRegression, ivLimitWelfareCertification,
                ivFirstReceiveCoupon, ivSvipBtn);
        recyclerView.setAdapter(homeAdapter);

        // 禁止recyclerView Item移动时回到顶部
        recyclerView.setAutoScrollToTop(false);

        // 适配顶部高度
        updateHeaderLayout(true);

        // Posted, so the welfare row already has its FrameLayout params when the margins are set.
        updateWelfareEnterMargin();

        initListener();
    }

    /**
     * Reaches the home tab through MainActivity's mTab1Fragment. Any other activity, or another
     * fragment type in that slot, gives null.
     */
    private MainHomeTabFragment getTabFragment() {
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) this.activity;
            if (mainActivity.mTab1Fragment != null && mainActivity.mTab1Fragment instanceof MainHomeTabFragment) {
                return (MainHomeTabFragment) mainActivity.mTab1Fragment;
            }
        }
        return null;
    }

    @Override
    public void init2() {

    }

    /**
     * Every floating button click is throttled. For the service, certification and coupon buttons,
     * taps within 1000 ms of an accepted tap are dropped; for the regression and SVIP buttons the
     * window is 500 ms. This keeps a double tap from starting two requests or two dialogs.
     */
    private void initListener() {
        RxView.clicks(fabService).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        KefuUtils.contactKefu(activity);
                    }
                });

        RxView.clicks(ivLimitWelfareCertification).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A logged-out user gets no request. The button is still hidden below in
                        // both cases.
                        if (UserMagic.getInstance().isLogin()) {
                            ProgressDialogUtils.show(activity);
                            HttpApi.getInstance().loadUserInfoEx(activity,
                                    new ResponseListener<JBeanUserEx>() {
                                        @Override
                                        public void onOk(JBeanUserEx jBeanUserEx) {
                                            ProgressDialogUtils.dismiss();
                                            BeanUserEx beanUserEx = jBeanUserEx.getData();
                                            if (beanUserEx == null) {
                                                beanUserEx = new BeanUserEx();
                                            }

                                            // 认证状态 2 为已认证
                                            int idAuth = beanUserEx.getAuthStatus();
                                            // Any other status opens the certification dialog.
                                            // This includes the empty BeanUserEx built when the
                                            // response has no data.
                                            if (idAuth == 2) {
                                                // The toast is skipped when the activity is already
                                                // finishing by the time the response arrives.
                                                if (!ActivityUtils.isFinishing(activity)) {
                                                    ToastUtils.show(activity, getString(R.string.authenticated_users_cannot_participate_in_activities));
                                                }
                                            } else {
                                                CertificationCheckDialog dialog = new CertificationCheckDialog(activity);
                                                dialog.show();
                                            }
                                        }

                                        @Override
                                        public void onNg(int code, String msg) {
                                            ProgressDialogUtils.dismiss();
                                        }
                                    });
                        }

                        // This runs right after the request is started, not after its response, so
                        // every accepted tap hides the button whatever the outcome.
                        if (ivLimitWelfareCertification != null) {
                            ivLimitWelfareCertification.setVisibility(View.GONE);
                        }
                    }
                });

        // Hides the button first. fetchFirstCoupon makes it visible again if the request fails or
        // returns no data.
        RxView.clicks(ivFirstReceiveCoupon).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (ivFirstReceiveCoupon != null) {
                            ivFirstReceiveCoupon.setVisibility(View.GONE);
                        }
                        fetchFirstCoupon();
                    }
                });

        // Only logged-in users trigger the regression status request; for others the tap does
        // nothing.
        RxView.clicks(ivUserRegression).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (UserMagic.getInstance().isLogin()) {
                            ProgressDialogUtils.show(activity);
                            HttpApi.getInstance().loadRegressionStatus(activity, new ResponseListener<JBeanUserRegression>() {
                                @Override
                                public void onOk(JBeanUserRegression jBeanUserRegression) {
                                    ProgressDialogUtils.dismiss();
                                    JBeanUserRegression.DataBean data = jBeanUserRegression.getData();

                                    // The comeback dialog opens only for a non-null payload
                                    // flagged as regression. Otherwise the response only closes
                                    // the progress dialog.
                                    if (data != null && data.isRegression()) {
                                        OldUserComeBackDialog oldUserComeBackDialog = new OldUserComeBackDialog(activity);
                                        oldUserComeBackDialog.initData(data);
                                        oldUserComeBackDialog.show();
                                    }
                                }

                                @Override
                                public void onNg(int code, String msg) {
                                    ProgressDialogUtils.dismiss();
                                }
                            });
                        }
                    }
                });

        RxView.clicks(ivSvipBtn).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // A logged-out tap goes to login instead of the recharge page, and the
                        // recharge page is not opened afterwards by this handler.
                        if (!UserMagic.getInstance().isLogin()) {
                            LoginActivity.startForResult(activity);
                            return;
                        }

                        ActionUtils.openSvipRechargePage(activity);
                    }
                });

        // Listens for plain string events on the default RxBus. Each show/hide pair sets the
        // visibility of one floating button, and each branch returns early if its bound view is
        // null. Strings that match no branch are ignored.
        busDisposable = RxBus.getDefault()
                .toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) {
                        if ("float_image_certification_show".equals(s)) {
                            if (ivLimitWelfareCertification == null) {
                                return;
                            }
                            ivLimitWelfareCertification.setVisibility(View.VISIBLE);
                        } else if ("float_image_certification_hide".equals(s)) {
                            if (ivLimitWelfareCertification == null) {
                                return;
                            }
                            ivLimitWelfareCertification.setVisibility(View.GONE);
                        } else if ("float_image_first_coupon_show".equals(s)) {
                            // A show event for the coupon button is ignored when
                            // MjUtils.isCps2363Channel returns true, which matches
                            // checkFirstCouponReceived hiding the button in that case.
                            if (MjUtils.isCps2363Channel(activity)) {
                                return;
                            }

                            if (ivFirstReceiveCoupon == null) {
                                return;
                            }
                            ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                        } else if ("float_image_first_coupon_hide".equals(s)) {
                            if (ivFirstReceiveCoupon == null) {
                                return;
                            }
                            ivFirstReceiveCoupon.setVisibility(View.GONE);
                        } else if ("float_image_user_regression_show".equals(s)) {
                            if (ivUserRegression == null) {
                                return;
                            }
                            ivUserRegression.setVisibility(View.VISIBLE);
                        } else if ("float_image_user_regression_hide".equals(s)) {
                            if (ivUserRegression == null) {
                                return;
                            }
                            ivUserRegression.setVisibility(View.GONE);
                        } else if ("float_image_svip_show".equals(s)) {
                            if (ivSvipBtn == null) {
                                return;
                            }
                            ivSvipBtn.setVisibility(View.VISIBLE);
                        } else if ("float_image_svip_hide".equals(s)) {
                            if (ivSvipBtn == null) {
                                return;
                            }
                            ivSvipBtn.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the first load here, because isAutoRefreshFirstTime returns false.
        onRefresh();
    }

    /**
     * Manual refresh: shows the spinner, reloads page 1 and returns the list to the top. Unlike
     * onRefresh, it never binds the cached page first.
     */
    public void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        pageIndex = 1;
        loadHomePage(pageIndex);
        if (recyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            // When item 0 is still the first visible item, the list scrolls back smoothly. From
            // further down it jumps straight to position 0.
            if (firstPosition == 0) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before the base class tears the views down.
        RxBus.disposeSafely(busDisposable);
        super.onDestroyView();
    }

    /**
     * Before the first successful page-1 response, a cached page is bound at once so the screen is
     * filled while the network call runs. Example: on app start with a cache, the cache is bound
     * with parseData false, then loadHomePage(1) rebinds with fresh data. Later refreshes skip the
     * cache, because firstLoad is false by then.
     */
    @Override
    public void onRefresh() {
        String recommendGameListCache = SharedPreferMagic.getInstance().getHomePageCache();
        if (firstLoad && !TextUtils.isEmpty(recommendGameListCache)) {
            try {
                Gson gson = GsonUtils.getGson();
                JBeanHomePage jBeanHomePage = gson.fromJson(recommendGameListCache, JBeanHomePage.class);
                // Binding the cache also runs setupBanner and loadExtraConfig. With a cache, the
                // banner index is therefore picked here at random and advanced by one when the
                // network page arrives.
                bindHomePage(jBeanHomePage, 1, false);
            } catch (Exception e) {
            }
        }

        // A cache that fails to parse is ignored, and the network load goes ahead regardless.
        pageIndex = 1;
        loadHomePage(pageIndex);
    }

    /**
     * Loads the page held in pageIndex, which bindHomePage sets to 2 after binding page 1.
     */
    @Override
    public void onLoadMore() {
        loadHomePage(pageIndex);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean fromUser) {
        super.onShownChanged(isShown, fromUser);
        // The RecentDlSwitcher event carries the new visibility. It is posted only once the banner
        // view is bound.
        if (mBanner != null) {
            RxBus.getDefault().post(new RecentDlSwitcher.Event(isShown));
        }

        // Each time the page becomes visible, the banner margin is resynced to the current top
        // height. The coupon and SVIP buttons are also rechecked against server and login state.
        if (isShown) {
            updateHeaderLayout(false);
            checkFirstCouponReceived();
            updateSvipButton();
        }
    }

    /**
     * Logged out, the button is shown and a tap leads to login. Logged in, it is hidden for SVIP
     * members and shown otherwise.
     */
    private void updateSvipButton() {
        boolean isLogin = UserMagic.getInstance().isLogin();
        if (!isLogin) {
            if (ivSvipBtn != null) {
                ivSvipBtn.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (ivSvipBtn == null) {
            return;
        }

        boolean isSvip = UserMagic.getInstance().isSvip();
        ImageView img = this.ivSvipBtn;
        img.setVisibility(isSvip ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks the server whether the first coupon was already claimed. The button is hidden if it
     * was, or if MjUtils.isCps2363Channel returns true. A failed request leaves the visibility as
     * it was.
     */
    private void checkFirstCouponReceived() {
        HttpApi.getInstance().getFirstCouponStatus(activity,
                new ResponseListener<JBeanCouponFisrtReceive>() {
                    @Override
                    public void onOk(JBeanCouponFisrtReceive jBeanCouponFirstReceive) {
                        boolean isReceive = jBeanCouponFirstReceive.getData().isIsReceive();
                        if (ivFirstReceiveCoupon != null) {
                            if (MjUtils.isCps2363Channel(activity) || isReceive) {
                                ivFirstReceiveCoupon.setVisibility(View.GONE);
                            } else {
                                ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                    }
                });
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        this.scrollListener = l;
    }

    /**
     * With updateHeader true (only from initViews), the header is attached to the list once. The
     * banner also gets a provisional height at scale 1.0 until setupBanner applies the chosen
     * banner's scale. The margin work is posted so it runs after layout, when the tab fragment's
     * top height can be read.
     */
    private void updateHeaderLayout(boolean updateHeader) {
        if (header != null && updateHeader) {
            header.attachTo(recyclerView);
        }

        if (mBanner == null) {
            return;
        }
        mBanner.post(new Runnable() {
            @Override
            public void run() {
                topHeight = getTopHeight();
                if (mBanner != null) {
                    // The cast requires the banner's parent to be a RelativeLayout.
                    ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                    layoutParams.setMargins(0, topHeight, 0, 0);
                    mBanner.setLayoutParams(layoutParams);
                }

                if (updateHeader) {
                    int screenWidth = DisplayUtils.getScreenSize(activity)[0];
                    mBanner.setGameHeight(screenWidth, 1.0);
                }
            }
        });
    }

    /**
     * Sets 10 dp right and bottom margins on the welfare row, for example 30 px each at a density
     * of 3.
     */
    private void updateWelfareEnterMargin() {
        if (llWelfareEnter != null) {
            llWelfareEnter.post(new Runnable() {
                @Override
                public void run() {
                    if (llWelfareEnter != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llWelfareEnter.getLayoutParams();
                        layoutParams.setMargins(
                                0, 0, DisplayUtils.dp2px(10), DisplayUtils.dp2px(10));
                        llWelfareEnter.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    /**
     * 若有跳转游戏配置，则跳转到对应的游戏详情
     */
    private void jumpToGame(JBeanIndexExtra.DataBean extraData) {
        // Opens a configured game detail at most once. It needs a jump bean with isOpen 1, a
        // non-empty game id and the stored first-jump flag. The flag is cleared right after the
        // start, so later config loads do not open it again.
        JBeanIndexExtra.JumpGameBean bean = extraData.getJumpGameBean();
        if (bean == null) {
            return;
        }

        if (bean.getIsOpen() != 1) {
            return;
        }

        String gameId = bean.getGameId();
        if (isEmptyText(gameId)) {
            return;
        }

        if (SharedPreferMagic.getInstance().isFirstJumpGame()) {
            GameDetailActivity.start(activity, bean.getGameId(), bean.getClassId());
            SharedPreferMagic.getInstance().setFirstJumpGame(false);
        }
    }

    /**
     * Runs after each page-1 bind. It applies the extra settings to ConfigsMagic and then to the
     * festival theme, before the possible game jump. Failures are dropped without feedback.
     */
    private void loadExtraConfig() {
        String phone = SharedPreferMagic.getInstance().getIsVirtualPhone();
        HttpApi.getInstance().getSettingExtra(activity, false, false,
                phone, new ResponseListener<JBeanIndexExtra>() {
                    @Override
                    public void onOk(JBeanIndexExtra jBeanIndexExtra) {
                        JBeanIndexExtra.DataBean dataBean = jBeanIndexExtra.getData();
                        if (dataBean != null) {
                            ConfigsMagic.getInstance().applyConfig(activity, dataBean, false, true);
                            FestivalThemeMagic.getInstance().applyConfig(dataBean.getConfigs());
                            jumpToGame(dataBean);
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                    }
                });
    }

    /**
     * Requires a non-empty list, which bindHomePage checks, because nextInt(0) would throw. The
     * first call picks a random index, and each later call moves to the next index, wrapping to 0.
     * Example: with 3 banners and a first pick of 2, the next page-1 bind gives 3, which wraps to
     * 0. Auto-loop and swiping are turned off, so one bind shows one chosen banner.
     */
    private void setupBanner(final List<JBeanIndexIndex.BannerBean> bannerList) {
        if (random == null) {
            random = new Random();
        }

        if (bannerIndex == -1) {
            bannerIndex = random.nextInt(bannerList.size());
        } else {
            bannerIndex++;
            if (bannerIndex >= bannerList.size()) {
                bannerIndex = 0;
            }
        }
        mBanner.addBannerLifecycleObserver(this); //添加生命周期观察者

        BannerRecommendImageAdapter bannerImageAdapter = new BannerRecommendImageAdapter(getActivity(), bannerList);
        mBanner.setAdapter(bannerImageAdapter);
        // dp2px(0) adds nothing, so the width used is the full screen width.
        int screenWidth = DisplayUtils.getScreenSize(activity)[0] - DisplayUtils.dp2px(0);
        mBanner.post(new Runnable() {
            @Override
            public void run() {
                // The banner height follows the screen width and the chosen banner's scale, which
                // is read from the field list when the runnable runs.
                mBanner.setGameHeight(screenWidth, MainHomeRecommendFragment.this.bannerList.get(bannerIndex).getScale());
            }
        });

        mBanner.addPageTransformer(new AlphaPageTransformer());
        mBanner.isAutoLoop(false);
        mBanner.setUserInputEnabled(false);

        // Each page selection recolors the background from the selected banner. The position
        // indexes the list passed into this method.
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                JBeanIndexIndex.BannerBean bannerBean = bannerList.get(position);
                updateBannerBackground(bannerBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Read now, so the posted runnables below use the tab fragment's current top height.
        topHeight = getTopHeight();
        if (ivBg != null) {
            ivBg.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
                    // Background height = banner height + top area + 10 dp. Example: width 1080,
                    // scale 2.0, top 200 px and 10 dp = 30 px give 540 + 200 + 30 = 770 px.
                    layoutParams.height = (int) (screenWidth /
                            MainHomeRecommendFragment.this.bannerList.get(bannerIndex).getScale()) + topHeight + DisplayUtils.dp2px(10);
                    ivBg.setLayoutParams(layoutParams);
                }
            });
        }

        // Reapplies the same top margin that updateHeaderLayout sets, now after the new adapter is
        // in place.
        if (mBanner != null) {
            mBanner.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
                    layoutParams.setMargins(0, topHeight, 0, 0);
                    mBanner.setLayoutParams(layoutParams);
                }
            });
        }

        // The background is set directly for the chosen banner. The page is then moved to
        // bannerIndex + 1 without animation.
        updateBannerBackground(bannerList.get(bannerIndex));
        mBanner.setCurrentItem(bannerIndex + 1, false);
    }

    /**
     * 更新当前Banner背景
     */
    private void updateBannerBackground(final JBeanIndexIndex.BannerBean bannerBean) {
        // Chooses a banner background in this order: the cached gradient for its title image, then
        // its explicit color value, then a color taken from the image. The method returns while
        // the banner is not on screen, so a hidden page starts no image loads.
        if (mBanner == null) {
            return;
        }

        // 当前不显示则直接返回
        if (!mBanner.isShown()) {
            return;
        }

        Drawable drawable = drawableCache.get(bannerBean.getTitleimg());
        if (drawable != null) {
            ivBg.setBackgroundDrawable(drawable);
        } else {
            if (!isEmptyText(bannerBean.getColorValue())) {
                applyBannerColor(bannerBean);
            } else {
                loadBannerImage(bannerBean);
            }
        }
    }

    /**
     * An unparsable color value makes Color.parseColor throw, and the image-based color is used
     * instead. The gradient runs top to bottom from that color to fully transparent.
     */
    private void applyBannerColor(final JBeanIndexIndex.BannerBean bannerBean) {
        if (isEmptyText(bannerBean.getColorValue())) return;
        try {
            setGradientBackground(bannerBean, new int[]{Color.parseColor(bannerBean.getColorValue()), 0X00000000});
        } catch (Exception ignored) {
            loadBannerImage(bannerBean);
        }
    }

    /**
     * Loads the title image as a bitmap through Glide with full disk caching, then derives a color
     * from it.
     */
    private void loadBannerImage(final JBeanIndexIndex.BannerBean bannerBean) {
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity)
                .asBitmap()
                .load(bannerBean.getTitleimg())
                .apply(requestOptions)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @io.reactivex.annotations.Nullable Transition<? super Bitmap> transition) {
                        // Palette work runs on a new thread, and the colors come back on the main
                        // thread where the view is changed.
                        Observable.just(resource)
                                .map(new Function<Bitmap, int[]>() {
                                    @Override
                                    public int[] apply(Bitmap bitmap) throws Exception {
                                        // Builds a Palette of up to 24 colors. Swatches are tried
                                        // in a fixed order (vibrant, muted, dark vibrant, light
                                        // vibrant, dark muted, light muted), and the first one
                                        // present wins.
                                        Palette palette = Palette.from(bitmap).maximumColorCount(24).generate();
                                        Palette.Swatch plt = null;
                                        if (palette.getVibrantSwatch() != null) {
                                            plt = palette.getVibrantSwatch();
                                        } else if (palette.getMutedSwatch() != null) {
                                            plt = palette.getMutedSwatch();
                                        } else if (palette.getDarkVibrantSwatch() != null) {
                                            plt = palette.getDarkVibrantSwatch();
                                        } else if (palette.getLightVibrantSwatch() != null) {
                                            plt = palette.getLightVibrantSwatch();
                                        } else if (palette.getDarkMutedSwatch() != null) {
                                            plt = palette.getDarkMutedSwatch();
                                        } else if (palette.getLightMutedSwatch() != null) {
                                            plt = palette.getLightMutedSwatch();
                                        }

                                        int[] colors;
                                        if (plt != null) {
                                            colors = new int[]{plt.getRgb(), 0X00000000};
                                        } else {
                                            // 取不到主色时使用随机颜色的渐变
                                            Random rand = new Random();
                                            // nextInt(0xA0) is shifted left 24 bits, so the random
                                            // term changes only the top (alpha) byte of the fixed
                                            // base value. Fallback colors therefore differ only in
                                            // transparency.
                                            colors = new int[]{0xfffb7192 + (rand.nextInt(0xA0) << 24),
                                                    0X00000000};
                                        }
                                        return colors;
                                    }
                                })
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<int[]>() {
                                    @Override
                                    public void accept(int[] colors) throws Exception {
                                        setGradientBackground(bannerBean, colors);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // If Palette throws, the same random-alpha fallback is
                                        // used.
                                        Random rand = new Random();
                                        setGradientBackground(bannerBean, new int[]{0xfffb7192 + (rand.nextInt(0xA0) << 24), 0X00000000});
                                    }
                                });
                    }

                    @Override
                    public void onLoadCleared(@io.reactivex.annotations.Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@io.reactivex.annotations.Nullable Drawable errorDrawable) {
                        // A failed image load uses the same fallback, so every load path ends with
                        // some background.
                        Random rand = new Random();
                        setGradientBackground(bannerBean, new int[]{0xfffb7192 + (rand.nextInt(0xA0) << 24),
                                0X00000000});
                    }
                });
    }

    /**
     * Caches the drawable under the title image URL before applying it, so the cache is filled
     * even when ivBg is already gone.
     */
    private void setGradientBackground(JBeanIndexIndex.BannerBean bannerBean, int[] colors) {
        GradientDrawable gradientBg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        drawableCache.put(bannerBean.getTitleimg(), gradientBg);
        if (ivBg != null) {
            ivBg.setBackgroundDrawable(gradientBg);
        }
    }

    /**
     * Shows a progress dialog while asking for the first coupon. Returned data opens the coupon
     * dialog. Empty data or a failure only makes visible again the button that the click hid.
     */
    private void fetchFirstCoupon() {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().loadFirstCoupon(activity, new ResponseListener<JBeanFirstCoupon>() {
            @Override
            public void onOk(JBeanFirstCoupon jBeanFirstCoupon) {
                ProgressDialogUtils.dismiss();
                JBeanFirstCoupon.DataBean dataBean = jBeanFirstCoupon.getData();
                if (dataBean != null) {
                    showCouponDialog(dataBean.getCoupon());
                } else {
                    if (ivFirstReceiveCoupon != null) {
                        ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                if (ivFirstReceiveCoupon != null) {
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                }
                ProgressDialogUtils.dismiss();
            }
        });
    }

    private void showCouponDialog(List<JBeanFirstCoupon.CouponBean> couponList) {
        IndexDialogController.getInstance().showFirstCouponDialog(activity, couponList);
    }

    /**
     * 显示预约通知
     */
    private void showBookingNotice(BeanHomeSubscribeGame beanHomeSubscribeGame) {
        // The notice is shown only to a logged-in user, only with a non-empty notice word, and
        // only when the stored alert show type is not 2. The dialog and its text are built on the
        // first call only. Later calls reshow that same dialog when it is not already showing.
        if (beanHomeSubscribeGame == null) {
            return;
        }

        if (!UserMagic.getInstance().isLogin()) {
            return;
        }

        String noticeWord = beanHomeSubscribeGame.getNoticeWord();
        if (isEmptyText(noticeWord)) {
            return;
        }

        int alertShowType = SharedPreferMagic.getInstance().getAlertShowType();
        if (alertShowType == 2) {
            return;
        }

        if (noticeDialog == null) {
            noticeDialog = new CommonDialog(activity, true);
            noticeDialog.setTitle(getString(R.string.booking_game_launch_notice));
            noticeDialog.setMsg(noticeWord);
            noticeDialog.setPositiveBtn(getString(R.string.view_now), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UserMagic.getInstance().isLogin()) {
                        return;
                    }
                    MyGameTabActivity.start(activity, 3);
                }
            });
            noticeDialog.setCancelBtn(getString(R.string.i_got_it), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        if (noticeDialog != null && !noticeDialog.isShowing()) {
            noticeDialog.show();
        }
    }

    /**
     * Requests one page. Null data is reported to the list as a failure with code 0 and an empty
     * message. For page 1, the response is cached as JSON before binding. The refresh toast
     * appears only after the first load, and the booking notice is shown 500 ms later from the
     * fresh data.
     */
    private void loadHomePage(int page) {
        HttpApi.getInstance().getHomePage(activity, page, new ResponseListener<JBeanHomePage>() {
            @Override
            public void onOk(final JBeanHomePage jBeanHomePage) {
                if (jBeanHomePage.getData() == null) {
                    recyclerView.onNg(0, "");
                    return;
                }

                if (page == 1) {
                    // 在更新界面之前缓存首页数据
                    Gson gson = GsonUtils.getGson();
                    String content = gson.toJson(jBeanHomePage);
                    SharedPreferMagic.getInstance().setHomePageCache(content);

                    // firstLoad becomes false only here, so onRefresh keeps using the cache until
                    // the first page-1 success.
                    if (!firstLoad) {
                        ToastUtils.show(activity, getString(R.string.refresh_succeeded));
                    }
                    firstLoad = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showBookingNotice(jBeanHomePage.getData().getFirstServiceAlert());
                        }
                    }, 500);
                }

                bindHomePage(jBeanHomePage, page, true);
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Inserts one item holding the tab actions at index and returns the next free index. With null
     * or empty actions nothing is inserted and index comes back unchanged. The only caller uses
     * index 0, so the row goes first in the list.
     */
    private int addTabActionItem(JBeanHomePage.DataBean dataBean,
                                 List<BeanCommon> gameList, int index) {
        List<BeanAction> tabAction = dataBean.getTabAction();
        if (tabAction != null && !tabAction.isEmpty()) {
            BeanCommon beanCommon = new BeanCommon();
            beanCommon.setTabAction(tabAction);
            gameList.add(index, beanCommon);
            ++index;
        }
        return index;
    }

    /**
     * Page 1 replaces the list, banner, scroll listener, tab action row and type-2 collect state,
     * then sets pageIndex to 2. When parseData is true (a network result, not the cache), it also
     * checks the server time. Page 2 appends its items and turns on the more-games tip. Any other
     * page value changes nothing here.
     */
    private void bindHomePage(JBeanHomePage jBeanHomePage, int page, boolean parseData) {
        if (header != null) {
            header.setVisibility(View.VISIBLE);
        }

        final JBeanHomePage.DataBean dataBean = jBeanHomePage.getData();
        if (page == 1) {
            List<BeanCommon> gameList = dataBean.getGameList();
            // The response's own list becomes the adapter list, so the tab action insert below
            // changes it in place.
            this.gameList = gameList;
            bannerList = dataBean.getBanner();

            // 设置Banner
            if (bannerList != null && !bannerList.isEmpty()) {
                if (mBanner != null) {
                    setupBanner(bannerList);
                }
            }
            // Added again on every page-1 bind; addScrollListener removes the previous listener
            // first.
            addScrollListener();

            addTabActionItem(dataBean, gameList, 0);

            // Only the first item of view type 2 gets its collect state applied.
            applyCollectToType(gameList, 2);
            homeAdapter.setItems(gameList);
            pageIndex = 2;
            recyclerView.onOk(true, jBeanHomePage.getMsg());

            if (parseData) {
                AppUtils.showTimeErrorDialog(activity, jBeanHomePage.getTime());
            }

            loadExtraConfig();
        } else if (page == 2) {
            List<BeanCommon> gameList = dataBean.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                this.gameList.addAll(gameList);
                // Applied to the new page's items. These are the same objects now held in
                // this.gameList, so the adapter sees the change.
                applyCollectToType(gameList, 4);
                applyCollectToType(gameList, 5);
            }

            homeAdapter.setItems(this.gameList);
            homeAdapter.setMoreGameTip(true);

            recyclerView.onOk(false, jBeanHomePage.getMsg());
        }
    }

    /**
     * Stops at the first item whose view type matches, leaving later items of that type unchanged.
     * Null items are skipped.
     */
    private void applyCollectToType(List<BeanCommon> gameList, int type) {
        for (int i = 0; i < gameList.size(); ++i) {
            BeanCommon beanCommon = gameList.get(i);
            if (beanCommon != null && beanCommon.getViewType() == type) {
                applyCollectState(beanCommon, type);
                break;
            }
        }
    }

    /**
     * Items without a collect object keep their current state and view type.
     */
    private void applyCollectState(BeanCommon beanCommon, int type) {
        BeanHomeCollect collect = beanCommon.getCollect();
        if (collect != null) {
            beanCommon.setCollectAndViewType(collect, type);
        }
    }

    private void addScrollListener() {
        if (headerAlphaScrollListener != null) {
            recyclerView.removeOnScrollListener(headerAlphaScrollListener);
        }
        headerAlphaScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Alpha is reported only while this page is shown, so a hidden page does not drive
                // the host's header.
                if (isShown()) {
                    setMainHeaderViewAlpha();
                }
            }
        };
        recyclerView.addOnScrollListener(headerAlphaScrollListener);
    }

    /**
     * Turns the header's scroll offset into an alpha from 0 to 1 for the host. When the first
     * visible item is not position 0, the header has scrolled away and 1 is sent. With a header of
     * zero height nothing is sent.
     */
    @Override
    public void setMainHeaderViewAlpha() {
        if (recyclerView != null && scrollListener != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            if (firstPosition == 0) {
                if (header != null && header.getHeight() > 0) {
                    int headerHeight = header.getHeight();
                    // The header moves up as the list scrolls, so its negated Y is the distance
                    // scrolled.
                    float posY = -header.getY();

                    if (headerHeight <= 0) {
                        return;
                    }

                    if (posY > headerHeight) {
                        scrollListener.onScroll(1f, 0);
                    } else {
                        // Offsets under 5 px count as 0, so a tiny scroll reports 0.
                        if (posY < 5) {
                            posY = 0;
                        }
                        // Example: a 600 px header scrolled 150 px gives 0.25. Past 600 px, the
                        // branch above sends 1.
                        float alpha = posY * 1.0f / headerHeight;
                        scrollListener.onScroll(alpha, 0);
                    }
                }
            } else {
                scrollListener.onScroll(1f, 0);
            }
        }
    }

    // Accessor for the banner palette callback (MainHomeRecommendFragment$17$1).
    static void callSetGradientBackground(MainHomeRecommendFragment f, JBeanIndexIndex.BannerBean bean, int[] colors) {
        // Static forwarder for code that holds a fragment reference. It runs the same caching and
        // ivBg update as setGradientBackground.
        f.setGradientBackground(bean, colors);
    }
}

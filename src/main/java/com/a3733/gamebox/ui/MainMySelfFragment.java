/*
 * Builds the signed-in user's personal page: a header with avatar, nickname, account and
 * certification lines, level and wealth icons, asset counters, a server-driven list of top actions
 * and a reorderable grid of shortcut functions. Setup runs in initViews, which styles views, wires
 * click handlers, requests the top actions and subscribes to RxBus events. Each time the fragment
 * becomes shown, onShownChanged redraws the header from the user cached in UserMagic and, when
 * logged in, reloads user info and top actions. loadUserInfoData saves the fetched user, calls
 * refreshUserUi, then chains loadBalanceData and possibly checkTotalDayGold. The grid code shares
 * functionList, isEditing, touchCallback and heightAnimator between initGridList, toggleEdit,
 * setEditExpanded and animateGridHeight.
 */
package com.a3733.gamebox.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.ViewUtil;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.cwbgamebox.exts.ViewExtKt;
import com.a3733.cwbgamebox.widget.dialog.TodayCoinUnclaimedDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.myself.MySelfDataManager;
import com.a3733.gamebox.adapter.myself.MySelfGridAdapter;
import com.a3733.gamebox.adapter.myself.MySelfLinearAdapter;
import com.a3733.gamebox.adapter.myself.OnRecyclerItemClickListener;
import com.a3733.gamebox.adapter.myself.RecyItemTouchHelperCallback;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanActionList;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanTouTiao;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.bean.uc.JBeantTotalDayGold;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.MessageMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.StatisticsMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.ybq.android.spinkit.style.Circle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class MainMySelfFragment extends BaseFragment {

    /**
     * Its background starts fully transparent and its alpha then follows the scroll position, as
     * set up in initScrollListener.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Receives a top margin equal to the status bar height in adjustTopLayout, but only when
     * transStatusBar is true.
     */
    @BindView(R.id.layoutTopAction)
    RelativeLayout layoutTopAction;
    @BindView(R.id.layoutTop)
    View layoutTop;
    /**
     * Its height is set to the status bar height in adjustTopLayout under the same transStatusBar
     * condition as layoutTopAction.
     */
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    /**
     * The refresh listener reloads user info only for a logged-in user; both callbacks of
     * loadUserInfoData clear the spinner again.
     */
    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;
    /**
     * Its vertical scroll offset drives the toolbar alpha and decides whether the compact header
     * is shown.
     */
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.expIcon)
    ExpIcon expIcon; //等级
    @BindView(R.id.richIcon)
    RichIcon richIcon; //财富值

    @BindView(R.id.llClockIn)
    LinearLayout llClockIn; //签到
    @BindView(R.id.ivSetting)
    ImageView ivSetting; //设置
    @BindView(R.id.flMessage)
    View flMessage;
    /**
     * For a logged-in user it is visible only when ConfigsMagic.isHideBanner returns true; it is
     * always hidden when there is no user.
     */
    @BindView(R.id.redPoint)
    View redPoint;
    /**
     * Shown or hidden by onUnreadCount from the unread sum, and hidden by onLogout.
     */
    @BindView(R.id.redMessagePoint)
    View redMessagePoint;

    @BindView(R.id.llUserItemLayout)
    LinearLayout llUserItemLayout; //用户信息
    /**
     * Compact header that becomes visible only after the scroll passes one and a half times the
     * toolbar bottom.
     */
    @BindView(R.id.llUserItemLayoutMini)
    LinearLayout llUserItemLayoutMini;
    @BindView(R.id.ivSignIn)
    ImageView ivSignIn;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.ivAvatarMini)
    ImageView ivAvatarMini;
    /**
     * Its maximum width is capped in initView to the screen width divided by 2.3.
     */
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvNicknameMini)
    TextView tvNicknameMini;
    @BindView(R.id.llLoginStatus)
    LinearLayout llLoginStatus;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvUserCertificationStatus)
    TextView tvUserCertificationStatus;
    @BindView(R.id.tvUserMobile)
    TextView tvUserMobile;
    @BindView(R.id.llExpAndRich)
    LinearLayout llExpAndRich;
    /**
     * Visible only when there is no cached user; llExpAndRich uses the opposite rule in
     * refreshUserUi.
     */
    @BindView(R.id.tvLoginTips)
    TextView tvLoginTips;
    @BindView(R.id.llRichIcon)
    LinearLayout llRichIcon;
    @BindView(R.id.llExpIcon)
    LinearLayout llExpIcon;
    /**
     * Visibility is decided by updateVisitorTag; a tap opens the account safety page without a
     * login check.
     */
    @BindView(R.id.ivVisitorTag)
    ImageView ivVisitorTag;

    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum; //金币
    @BindView(R.id.layoutGold)
    LinearLayout layoutGold;
    @BindView(R.id.tvGoldCenter)
    TextView tvGoldCenter;

    @BindView(R.id.layoutCoupon)
    LinearLayout layoutCoupon; //优惠券
    @BindView(R.id.tvCouponSum)
    TextView tvCouponSum;

    @BindView(R.id.layoutPtb)
    View layoutPtb;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum; //平台币
    /**
     * Shown only when the user's Ptb_fake value is not empty and not "0" or "0.0", see
     * bindUserAssets.
     */
    @BindView(R.id.tvPtbNumBind)
    TextView tvPtbNumBind; //绑定平台币
    @BindView(R.id.tvCoinDetail)
    View tvCoinDetail;

    @BindView(R.id.layoutLj)
    LinearLayout layoutLj; //礼金
    @BindView(R.id.tvLjNum)
    TextView tvLjNum;

    @BindView(R.id.cardView)
    View cardView;
    @BindView(R.id.cardViewGame)
    View cardViewGame;

    @BindView(R.id.tvSvipTips)
    TextView tvSvipTips;
    @BindView(R.id.rlSvipLayout)
    RelativeLayout rlSvipLayout;
    @BindView(R.id.tvOpenSvipAction)
    TextView tvOpenSvipAction;
    @BindView(R.id.ivDktz)
    ImageView ivDktz;

    /**
     * Visible only while the fragment is shown and the user is both logged in and reported as
     * official by UserMagic.
     */
    @BindView(R.id.btnDebug)
    TextView btnDebug;

    @BindView(R.id.ivTopService)
    ImageView ivTopService; //客服


    @BindView(R.id.rlSupportLayout)
    RelativeLayout rlSupportLayout;
    @BindView(R.id.tvSupportDay)
    TextView tvSupportDay;

    // 功能
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    /**
     * Spins with the Circle drawable from initView while loadTopActions waits; either callback
     * hides it.
     */
    @BindView(R.id.mProgressBar)
    ProgressBar mProgressBar;
    /**
     * Holds the rows returned by loadTopActions; hidden when the response list is empty or the
     * request fails.
     */
    @BindView(R.id.recyclerViewLinear)
    RecyclerView mRecyclerViewLinear;
    /**
     * Shows the user ad banner from the top actions response and is hidden when no banner URL is
     * given.
     */
    @BindView(R.id.bannerImage)
    ImageView bannerImage;
    /**
     * Pages turn every 5000 ms while the fragment is shown and stop when it is hidden, see
     * onShownChanged.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    /**
     * Laid out as a four-column grid whose height is fixed by updateGridLayout and changed only by
     * animateGridHeight.
     */
    @BindView(R.id.recyclerViewGrid)
    RecyclerView mRecyclerViewGrid;
    /**
     * Selected means collapsed; its click passes isSelected to setEditExpanded, so a collapsed
     * grid expands and an expanded one collapses.
     */
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    /**
     * Tapping it calls toggleEdit, which swaps its label, text color and background between the
     * edit and complete states.
     */
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    /**
     * Backing data for the grid: emptied and refilled from MySelfDataManager in initGridList,
     * handed to the grid adapter there, and counted by getGridItemCount.
     */
    public final List<BeanMySelfFunction> functionList = new ArrayList<>();
    /**
     * Used only as the view whose post queue runs adjustTopLayout's work on the UI thread after
     * the current pass.
     */
    @BindView(R.id.empty)
    View empty;
    /**
     * Shows a hint text; a non-empty hint clears layoutContainer, and a tap opens the rank screen
     * after the login check.
     */
    @BindView(R.id.tvGameTip)
    TextView tvGameTip;

    /**
     * Replaced by a new adapter on every successful loadTopActions response with a non-empty list.
     */
    public MySelfLinearAdapter linearAdapter;
    /**
     * Replaced on every initGridList call; item clicks and drag saving read its data list.
     */
    public MySelfGridAdapter gridAdapter;

    /**
     * Set from the "trans_status_bar" argument in init2 and false when the fragment has no
     * arguments; adjustTopLayout only adds status bar spacing when it is true.
     */
    public boolean transStatusBar;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder butterKnifeUnbinder;
    /**
     * Subscription for plain String bus events; this one and the two below are disposed in
     * onDestroyView so bus events stop reaching views after they are unbound.
     */
    public Disposable rxBusSubscription;
    public Disposable logoutSubscription;
    public Disposable unreadSubscription;

    /**
     * While true, grid item clicks are ignored; collapsing the grid through setEditExpanded turns
     * it off again.
     */
    public boolean isEditing; // 是否正在编辑
    /**
     * Holds the latest grid height animation; animateGridHeight cancels it before building a new
     * one so two animations never write the grid height at once.
     */
    public ValueAnimator heightAnimator;
    /**
     * Height of one grid row in pixels; animateGridHeight multiplies it by the row count to get
     * the full grid height.
     */
    public final int itemHeightPx = DisplayUtils.dpToPx(86f); // 每项86dp转换成px整数
    public final int gridSpanCount = 2;
    /**
     * Two rows of itemHeightPx; updateGridLayout starts the grid at this height and
     * animateGridHeight treats it as the collapsed height, animating between it and the full
     * height.
     */
    public final int gridExpandedHeight = itemHeightPx * gridSpanCount;
    /**
     * Drag callback attached in initGridList; toggleEdit forwards isEditing to it.
     */
    public RecyItemTouchHelperCallback touchCallback;


    /**
     * Stores the flag under "trans_status_bar", the same key init2 reads back into transStatusBar.
     */
    public static MainMySelfFragment newInstance(boolean transStatusBar) {
        MainMySelfFragment fragment = new MainMySelfFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_my_self;
    }

    @Override
    public void init2() {
        if (getArguments() != null) {
            transStatusBar = getArguments().getBoolean("trans_status_bar", false);
        }
    }

    /**
     * One pass of setup per created view: styling, click handlers, the first top actions request
     * and the RxBus subscriptions that onDestroyView later disposes.
     */
    @Override
    public void initViews(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        initListener();
        loadTopActions();
        initRxBus();
    }

    /**
     * Prefixes every statistics event id of this screen, for example "SIGNIN" becomes "M5_SIGNIN".
     */
    public final String getEventId(String suffix) {
        return "M5_" + suffix;
    }

    /**
     * Most handlers go through ViewExtKt.clickWithEvent with an id from getEventId; the rest use
     * RxView with throttleFirst to drop repeated taps within the window. Handlers that need an
     * account call requireLogin(true), which opens the login screen and returns false for a
     * logged-out user, so the action is skipped.
     */
    @SuppressLint("CheckResult")
    public final void initListener() {
        initScrollListener();

        // A logged-out pull stops the spinner at once, shows a toast and opens login instead of
        // requesting data.
        refreshLayout.setOnRefreshListener(() -> {
            if (!UserMagic.getInstance().isLoggedIn()) {
                refreshLayout.setRefreshing(false);
                ToastUtils.show(activity, getString(R.string.please_login2));
                LoginActivity.startForResult(activity);
                return;
            }
            loadUserInfoData();
        });

        // 签到
        ViewExtKt.clickWithEvent(llClockIn, getEventId("SIGNIN"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            ActivityUtils.startActivity(activity, ClockInActivity.class);
            return null;
        });

        // 签到
        ViewExtKt.clickWithEvent(ivSignIn, getEventId("SIGNIN"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            Navigation.toGoldDetail(activity);
            return null;
        });

        // 消息
        ViewExtKt.clickWithEvent(flMessage, getEventId("MSG"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            MessageCenterActivity.start(activity, true);
            return null;
        });

        // 设置
        ViewExtKt.clickWithEvent(ivSetting, getEventId("SETTING"), false, activity, () -> {
            ActivityUtils.startActivity(activity, SettingsActivity.class);
            return null;
        });

        // 用户信息
        RxView.clicks(llUserItemLayout).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onUserItemClick);
        // Same handler logic as the full header, wired to the compact header shown after
        // scrolling.
        RxView.clicks(llUserItemLayoutMini).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onUserItemMiniClick);
        RxView.clicks(ivVisitorTag).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o ->
                        ActivityUtils.startActivity(activity, AccountSafeActivity.class));

        // 等级/财富值
        ViewExtKt.clickWithEvent(llExpIcon, getEventId("LEVEL"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            Navigation.toLevel(activity);
            return null;
        });
        ViewExtKt.clickWithEvent(llRichIcon, getEventId("MONEY"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            Navigation.toWealth(activity);
            return null;
        });

        // 金币
        ViewExtKt.clickWithEvent(layoutGold, getEventId("GOLDDTL"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            Navigation.toGoldDetail(activity);
            return null;
        });
        ViewExtKt.clickWithEvent(tvGoldCenter, getEventId("USEGOLD"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            Navigation.toGoldMall(activity);
            return null;
        });

        // 优惠券
        ViewExtKt.clickWithEvent(layoutCoupon, getEventId("COUPON"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            MyCouponActivity.start(activity);
            return null;
        });

        // 平台币
        ViewExtKt.clickWithEvent(layoutPtb, getEventId("PAYPTB"), true, activity, () -> {
            // The recharge page URL is read from SharedPreferMagic on each tap, and a separate
            // Umeng event is logged after opening it.
            if (!requireLogin(true)) return null;
            ActionUtils.openRechargePage(activity, SharedPreferMagic.getInstance().getPtbChargeUrl());
            UmengMagic.getInstance().onEvent(activity, "Platform_currency");
            return null;
        });
        ViewExtKt.clickWithEvent(tvCoinDetail, getEventId("PTBDTL"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            ActionUtils.openConfiguredWebPage(activity);
            return null;
        });

        // 礼金
        ViewExtKt.clickWithEvent(layoutLj, getEventId("CASHGIFT"), true, activity, () -> {
            requireLogin(true);
            return null;
        });

        RxView.clicks(ivDktz).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    requireLogin(true);
                });

        // SVIP
        ViewExtKt.clickWithEvent(rlSvipLayout, getEventId("SVIP"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            ActionUtils.openSvipRechargePage(activity);
            return null;
        });


        // 客服
        RxView.clicks(ivTopService).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Opens the service center without a login check and logs its own Umeng event.
                    ServiceCenterActivity.start(activity);
                    UmengMagic.getInstance().onEvent(activity,
                            "wode_gongneng_lianxikefu");
                });

        // 调试
        RxView.clicks(btnDebug).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o ->
                        ActivityUtils.startActivity(activity, DebugActivity.class));

        // Logged under the SAVING event id and opens the card page once the login check passes.
        ViewExtKt.clickWithEvent(rlSupportLayout, getEventId("SAVING"), true, activity, () -> {
            if (!requireLogin(true)) return null;
            ActionUtils.openCardPage(activity);
            return null;
        });

        // 展开/收起
        RxView.clicks(ivArrow).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(o -> setEditExpanded(ivArrow.isSelected()));

        // 编辑
        RxView.clicks(tvEdit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> toggleEdit());

        // 游戏提示，打开排行榜
        RxView.clicks(tvGameTip).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Logged-out taps open login through requireLogin and end here without opening
                    // the rank screen.
                    if (!requireLogin(true)) return;
                    ActivityUtils.startActivity(activity, GameRankMainActivity.class);
                });
    }

    /**
     * RxBus hands out one stream per event class; only the String "refresh_user_info" is acted on,
     * other strings fall through the switch untouched.
     */
    public final void initRxBus() {
        rxBusSubscription = RxBus.getInstance().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Exception {
                        switch (event) {
                            case "refresh_user_info": {
                                loadUserInfoData(); // 刷新用户信息
                                break;
                            }
                        }
                    }
                });

        // Logout events only hide the message dot; the rest of the header is redrawn on the next
        // onShownChanged.
        logoutSubscription = RxBus.getInstance().toObservable(LogoutEvent.class)
                .subscribe(this::onLogout);

        // Unread count beans go to onUnreadCount, which drops them while the fragment is hidden.
        unreadSubscription = RxBus.getInstance().toObservable(BeanUnReadCount.DataBean.class)
                .subscribe(this::onUnreadCount);
    }

    /**
     * Tints the progress spinner with colorPrimary, limits the nickname width, for example a 1080
     * px wide screen gives 1080 / 2.3 = 469 px after truncation, and then schedules the status bar
     * spacing.
     */
    public final void initView() {
        // 加载圈样式
        Circle circle = new Circle();
        circle.setColor(getResources().getColor(R.color.colorPrimary));
        mProgressBar.setIndeterminateDrawable(circle);

        tvNickname.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels / 2.3));

        DisplayUtils.dpToPx(56f);
        DisplayUtils.getStatusBarHeight(getResources());

        // onShownChanged runs this again each time the fragment is shown.
        adjustTopLayout();

    }

    public final void initScrollListener() {
        // 监听滚动变化，动态调整透明度
        toolbar.getBackground().mutate().setAlpha(0);
        // The cast picks the View listener type over NestedScrollView's own listener type, which
        // the lambda alone would not select.
        mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The fade range is one and a half times the toolbar bottom; with a bottom of 168 px
            // the range is 252 px, scrollY 126 gives alpha 126 / 252 * 255 = 127, and anything
            // past 252 px is fully opaque with the compact header shown.
            float range = toolbar.getBottom() * 1.5f;
            float offset = scrollY;
            if (offset <= range) {
                llUserItemLayoutMini.setVisibility(View.GONE);
                int alpha = (int) (offset / range * 255);
                toolbar.getBackground().mutate().setAlpha(alpha);
            } else {
                toolbar.getBackground().mutate().setAlpha(255);
                llUserItemLayoutMini.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinds the views first and then disposes the three bus subscriptions, so no bus event runs
     * against the unbound fields afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterKnifeUnbinder.unbind();

        RxBus.dispose(rxBusSubscription);
        RxBus.dispose(logoutSubscription);
        RxBus.dispose(unreadSubscription);
    }

    /**
     * Banner page holder: createView builds one PagerItemView per page and bindData forwards each
     * non-null item to it.
     */
    @Deprecated
    public class LocalViewHolder implements CBViewHolder<BeanToutiao> {

        public PagerItemView pagerItem;

        @Override
        public View createView(Context context) {
            pagerItem = new PagerItemView(context);
            return pagerItem;
        }

        @Override
        public void bindData(Context context, int position, BeanToutiao data) {
            if (data == null) {
                return;
            }

            pagerItem.bindBanner(data);
        }
    }

    /**
     * Shows the banner only for a non-empty list; pages auto-turn every 5000 ms, up to five pages
     * stay off screen, the first item's scale sets the height when positive, and looping with
     * indicators is enabled only when there is more than one page.
     */
    @Deprecated
    public final void loadToutiao() {
        HttpApi.getInstance().getTouTiao(activity, 2, new ResponseListener<JBeanTouTiao>() {
            @Override
            public void onOk(JBeanTouTiao jBean) {
                // The field is null once the view is unbound, so a response arriving after that is
                // ignored.
                if (convenientBanner == null) return;

                List<BeanToutiao> bannerList = jBean.getData().getList();
                if (bannerList == null || bannerList.isEmpty()) {
                    convenientBanner.setVisibility(View.GONE);
                } else {
                    convenientBanner.setVisibility(View.VISIBLE);
                    // 设置指示器的方向
                    convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                            .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.CENTER_HORIZONTAL);
                    convenientBanner.setOffscreenPageLimit(5);
                    convenientBanner.setPages(new CBViewHolderCreator<BeanToutiao>() {
                        @Override
                        public LocalViewHolder createHolder() {
                            return new LocalViewHolder();
                        }
                    }, bannerList).startTurning(5000);

                    // Only the first item's scale is used, so every page shares its height.
                    if (bannerList.get(0).getScale() > 0) {
                        convenientBanner.setHeight(activity, bannerList.get(0).getScale());
                    }

                    // With a single item, for example one banner, the indicator is hidden and
                    // looping is off so the page does not cycle onto itself.
                    if (bannerList.size() > 1) {
                        convenientBanner.setIndicatorVisible(true);
                        convenientBanner.setCanLoop(true);
                    } else {
                        convenientBanner.setIndicatorVisible(false);
                        convenientBanner.setCanLoop(false);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    /**
     * One banner page: inflates the item layout and adds it to fill the page in both directions.
     */
    @Deprecated
    public class PagerItemView extends LinearLayout {

        public View itemRoot;
        public ImageView thumbView;

        public PagerItemView(Context context) {
            super(context);
            setOrientation(VERTICAL);

            itemRoot = View.inflate(activity, R.layout.item_view_pager_tou_tiao, null);
            thumbView = (ImageView) itemRoot.findViewById(R.id.ivThumb);
            addView(itemRoot, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        /**
         * Reports a banner click by id through clickTouTiao without a listener; an empty id sends
         * nothing.
         */
        public final void openLink(String id) {
            if (TextUtils.isEmpty(id)) return;
            HttpApi.getInstance().clickTouTiao(activity, id, null);
        }

        /**
         * Loads the banner image into thumbView and wires a 500 ms throttled click. An empty type
         * opens game details for the bean id, skipping everything when that id is empty; any other
         * type is turned into a BeanPushAd from the bean's title, type, extra and URL and handed
         * to AppUtils. Both paths then report the click through openLink.
         */
        public void bindBanner(BeanToutiao bean) {
            String banner = bean.getBanner();
            GlideUtils.loadBanner(activity, banner, 95, thumbView);

            RxView.clicks(itemRoot).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (TextUtils.isEmpty(bean.getType())) { // 打开游戏详情
                                if (TextUtils.isEmpty(bean.getId())) return;

                                UmengMagic.getInstance().onEvent(activity, "ad_click_banner");

                                BeanGame game = new BeanGame();
                                game.setId(bean.getId());
                                GameDetailActivity.start(activity, game, null, thumbView, banner);
                            } else { // 打开推送广告
                                BeanPushAd pushAd = new BeanPushAd();
                                pushAd.setTitle(bean.getTitle());
                                pushAd.setDesc(bean.getTitle());
                                pushAd.setTuiType(bean.getType());
                                pushAd.setTuiTypeId(bean.getExtra());
                                pushAd.setUrl(bean.getUrl());
                                AppUtils.handlePushAdWithViews(activity, pushAd, null, null, thumbView, banner);
                            }

                            // Reached by both branches; the game branch returns before this only
                            // when the id is empty.
                            openLink(bean.getId());
                        }
                    });
        }

    }

    /**
     * A pending clear flag in SharedPreferMagic is consumed first: the flag is reset and the saved
     * list wiped before the request. Both the OK and failure callbacks end in initGridList, which
     * rebuilds the grid from the saved list, so a failed request still shows the last saved order.
     */
    @Deprecated
    public final void loadActions() {
        if (SharedPreferMagic.getInstance().isMySelfFunctionListClear()) {
            SharedPreferMagic.getInstance().setMySelfFunctionListClear(false);
            SharedPreferMagic.getInstance().clearMySelfFunctionList();
        }

        HttpApi.getInstance().getMySelfActions(activity, new ResponseListener<JBeanActionList>() {
            @Override
            public void onOk(JBeanActionList bean) {
                if (destroyed) return;

                if (bean.getData() != null) {
                    List<BeanMySelfFunction> functions = bean.getData().getList();
                    if (!functions.isEmpty()) {
                        int version = bean.getData().getModularVersion();
                        // For example a stored version of 3 and a server version of 4 clears the
                        // saved order and stores 4; the next response with version 4 keeps it, so
                        // the user's dragged order survives.
                        if (version > SharedPreferMagic.getInstance().getMySelfFunctionListVersion()) { // 有更新则清空原数据
                            SharedPreferMagic.getInstance().clearMySelfFunctionList();
                            SharedPreferMagic.getInstance().setMySelfFunctionListVersion(version);
                        }

                        // The server list is saved only when nothing is saved yet or
                        // MySelfDataManager reports the saved list as outdated against it;
                        // otherwise the user's order is kept.
                        if (TextUtils.isEmpty(SharedPreferMagic.getInstance().getMySelfFunctionList()) ||
                                MySelfDataManager.isSavedFunctionListOutdated(functions)) {
                            MySelfDataManager.saveFunctionList(functions);
                        }

                        cardView.setVisibility(View.VISIBLE);
                    } else {
                        // An empty server list also wipes the saved order and hides the whole
                        // card.
                        SharedPreferMagic.getInstance().clearMySelfFunctionList();
                        cardView.setVisibility(View.GONE);
                    }
                }
                // Runs even when the response has no data, in which case the saved list is shown
                // unchanged.
                initGridList();
            }

            @Override
            public void onNg(int code, String msg) {
                if (destroyed) return;

                initGridList();
            }
        });
    }

    /**
     * Shows the spinner, then fills the linear list from the response's listV2 rows and sets up
     * the user ad banner; the list is hidden when it is empty or the request fails.
     */
    public final void loadTopActions() {
        mProgressBar.setVisibility(View.VISIBLE);
        HttpApi.getInstance().getMySelfTopActions(activity, new ResponseListener<JBeanActionList>() {
            @Override
            public void onOk(JBeanActionList bean) {
                // The progress bar is hidden after the destroyed check here, and before it on
                // failure.
                if (destroyed) return;
                mProgressBar.setVisibility(View.GONE);

                if (bean.getData() != null) {
                    List<List<BeanMySelfFunction>> items = bean.getData().getListV2();
                    if (!items.isEmpty()) {
                        mRecyclerViewLinear.setVisibility(View.VISIBLE);
                        initLinearList(items);
                    } else {
                        mRecyclerViewLinear.setVisibility(View.GONE);
                    }

                    JBeanActionList.Data.UserAdBean userAdBean = bean.getData().getUserAd();
                    // The banner shows only when the ad object exists and its banner URL is not
                    // empty.
                    if (userAdBean != null && !TextUtils.isEmpty(userAdBean.getBanner_url())) {
                        bannerImage.setVisibility(View.VISIBLE);

                        GlideUtils.loadImage(activity, userAdBean.getBanner_url(), bannerImage);
                        // Each successful load registers the click again with the latest ad; a tap
                        // needs login, then builds a BeanAction from the ad's action code and web
                        // URL and dispatches it.
                        ViewExtKt.clickWithEvent(bannerImage, getEventId("GOLDADV"), true,
                                activity, () -> {
                                    if (!requireLogin(true)) return null;

                                    BeanAction action = new BeanAction();
                                    action.setActionCode(userAdBean.getAction_code());
                                    action.setWebUrl(userAdBean.getWeb_url());
                                    ActionUtils.dispatchAction(activity, action);
                                    return null;
                                });
                    } else {
                        bannerImage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                mProgressBar.setVisibility(View.GONE);
                if (destroyed) return;
                mRecyclerViewLinear.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Rebuilds the grid from the saved function list: a new adapter, a four-column layout, a drag
     * helper and a click listener. Clicks are ignored while editing, a long press starts a drag,
     * and the finished drag order is saved back through MySelfDataManager.
     */
    @Deprecated
    public final void initGridList() {
        // Removing the list from itself empties it in place, so the same list instance is refilled
        // below.
        functionList.removeAll(functionList);
        functionList.addAll(MySelfDataManager.loadFunctionList());
        gridAdapter = new MySelfGridAdapter(activity, functionList);
        mRecyclerViewGrid.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerViewGrid.setHasFixedSize(true);
        touchCallback = new RecyItemTouchHelperCallback(gridAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerViewGrid);
        mRecyclerViewGrid.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerViewGrid) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (isEditing) return;

                // If the position no longer matches the adapter data, the catch wipes the saved
                // list and fetches again, which ends in a fresh initGridList.
                try {
                    int position = vh.getLayoutPosition();
                    BeanMySelfFunction bean = gridAdapter.getDataList().get(position);
                    ActionUtils.dispatchMySelfFunction(activity, bean);
                } catch (Exception e) {
                    resetAndReload();
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Drag starts on any long press; the edit flag is passed to touchCallback
                // separately in toggleEdit.
                itemTouchHelper.startDrag(vh);
            }
        });

        touchCallback.setListener(
                new RecyItemTouchHelperCallback.ItemTouchHelperListener() {
                    @Override
                    public void onDragFinished() {
                        // Saving here means the next initGridList restores the dragged order.
                        MySelfDataManager.saveFunctionList(gridAdapter.getDataList());
                    }

                    @Override
                    public List getList() {
                        return gridAdapter.getDataList();
                    }
                });

        mRecyclerViewGrid.setAdapter(gridAdapter);
        // Called after the adapter is set so the item count used for the arrow reflects the
        // refilled list.
        updateGridLayout();
    }



    /**
     * A new adapter is built for each response; the footer is turned off before the rows are
     * added.
     */
    public final void initLinearList(List<List<BeanMySelfFunction>> items) {
        linearAdapter = new MySelfLinearAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerViewLinear.setLayoutManager(layoutManager);
        mRecyclerViewLinear.setAdapter(linearAdapter);

        linearAdapter.setEnableFooter(false);
        linearAdapter.addItems(items, true);
    }

    /**
     * Wipes the saved order before fetching, so loadActions saves the server list because nothing
     * is saved.
     */
    @Deprecated
    public final void resetAndReload() {
        SharedPreferMagic.getInstance().clearMySelfFunctionList();
        loadActions();
    }

    /**
     * updateBalance stores the new balance on the cached user even when the fragment is already
     * destroyed; only the view binding is skipped then.
     */
    public final void loadBalanceData() {
        HttpApi.getInstance().getBalance(activity, new ResponseListener<JBeanBalance>() {
            @Override
            public void onOk(JBeanBalance jBean) {
                BeanUser user = UserMagic.getInstance().updateBalance(jBean.getData());
                if (destroyed) return;
                bindUserAssets(user);
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    /**
     * Shows the unclaimed coin dialog only while shown, when the code is positive, data exists and
     * the total is not empty, "0", "0.0" or "0.00"; for example "12" shows it while "0.00" does
     * nothing. The user id is marked through SharedPreferMagic before the dialog opens.
     */
    public final void checkTotalDayGold(BeanUser user) {
        HttpApi.getInstance().getTotalDayGold(activity, new ResponseListener<JBeantTotalDayGold>() {
            @Override
            public void onOk(JBeantTotalDayGold jBean) {
                if (isShown() && jBean.getCode() > 0 && jBean.getData() != null
                        && !TextUtils.isEmpty(jBean.getData().getTotal_day_gold())
                        && !jBean.getData().getTotal_day_gold().equals("0")
                        && !jBean.getData().getTotal_day_gold().equals("0.0")
                        && !jBean.getData().getTotal_day_gold().equals("0.00")) {
                    SharedPreferMagic.getInstance().markTodayCoinUnclaimedShown(user.getUserId());
                    new TodayCoinUnclaimedDialog(activity, jBean.getData().getTotal_day_gold()).show();
                }
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    /**
     * On success it stops the refresh spinner, saves the user, redraws the header, fetches the
     * balance, and checks unclaimed coins only while shown, logged in and not yet marked for this
     * user.
     */
    public final void loadUserInfoData() {
        HttpApi.getInstance().loadUserInfo(true, activity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jBean) {
                if (destroyed) return;

                refreshLayout.setRefreshing(false);

                BeanUser user = jBean.getData();
                // Saving must come before refreshUserUi, which reads the user back from UserMagic
                // rather than using this response object.
                UserMagic.getInstance().saveUser(user);
                refreshUserUi();
                loadBalanceData();
                if (isShown()
                        && UserMagic.getInstance().isLoggedIn()
                        && SharedPreferMagic.getInstance().isTodayCoinUnclaimedNotShown(user.getUserId()))
                    checkTotalDayGold(user);
            }

            @Override
            public void onNg(int code, String msg) {
                if (destroyed) return;
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Reads the cached user from UserMagic; a null user switches every header part to its
     * logged-out state and zeroes all counters through bindUserAssets.
     */
    public final void refreshUserUi() {
        BeanUser user = UserMagic.getInstance().getCurrentUser();
        updateVisitorTag(user);
        if (user == null) {
            loadAvatar(null);
            redPoint.setVisibility(View.GONE);
            showGameTip(getString(R.string.please_log_in_and_check));
            tvNickname.setText(R.string.login_register);
            tvNicknameMini.setText(R.string.login_register);
        } else {
            redPoint.setVisibility(ConfigsMagic.getInstance().isHideBanner() ? View.VISIBLE : View.GONE);
            loadAvatar(user.getAvatar());
            String nickname = user.getNickname();
            // Only an exactly empty nickname is replaced with the prompt to set one.
            if ("".equals(nickname))
                nickname = getString(R.string.click_Modify_nickname);
            tvNickname.setText(nickname);
            tvNicknameMini.setText(nickname);
        }

        showSvipExpiry(user);
        showSqkDays(user);

        //等级显示
        expIcon.setData(activity, user);
        expIcon.setTextSize(10);

        //财富值
        richIcon.setData(activity, user);
        richIcon.setTextSize(10);

        tvLoginTips.setVisibility(user == null ? View.VISIBLE : View.GONE);
        llExpAndRich.setVisibility(user == null ? View.GONE : View.VISIBLE);
        bindLoginInfo(user);
        bindUserAssets(user);
    }

    /**
     * Hidden whenever isHw is true; otherwise shown only when the download tab is enabled, a user
     * exists and that user is a visitor.
     */
    public final void updateVisitorTag(BeanUser user) {
        if (ConfigsMagic.getInstance().isHw()) {
            ivVisitorTag.setVisibility(View.GONE);
            return;
        }
        if (ConfigsMagic.getInstance().isShowDownloadTab() && user != null) {
            ivVisitorTag.setVisibility(user.getIsVisitor() ? View.VISIBLE : View.GONE);
        } else {
            ivVisitorTag.setVisibility(View.GONE);
        }
    }

    /**
     * A null user shows "0" in every counter and hides the bound Ptb line; a user with Ptb_fake
     * "5" gets the line "(含5绑定)".
     */
    public final void bindUserAssets(@Nullable BeanUser user) {
        if (user == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvLjNum.setText("0");
            tvCouponSum.setText("0");
            tvPtbNumBind.setVisibility(View.GONE);
            return;
        }
        // 金币
        tvGoldNum.setText(String.valueOf(user.getGold()));
        // 平台币
        tvPtbNum.setText(user.getPtb());
        tvCouponSum.setText(String.valueOf(user.getCoupon()));
        tvLjNum.setText(String.valueOf(user.getLijin()));
        // 绑定平台币
        if (!TextUtils.isEmpty(user.getPtb_fake()) && !user.getPtb_fake().equals("0") && !user.getPtb_fake().equals("0.0")) {
            tvPtbNumBind.setVisibility(View.VISIBLE);
            tvPtbNumBind.setText("(含" + user.getPtb_fake() + "绑定)");
        } else {
            tvPtbNumBind.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one GlideUrl with the square style suffix and loads it into both the full and compact
     * avatars, cropped to a circle, with a gray oval placeholder and the default user image on
     * error.
     */
    public final void loadAvatar(String avatarPath) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());

        GlideUrl url = GlideUtils.getGlideUrl(avatarPath, "?x-oss-process=style/square_middle");

        Glide.with(activity).load(url)
                .apply(options)
                .into(ivAvatar);

        Glide.with(activity).load(url)
                .apply(options)
                .into(ivAvatarMini);
    }

    /**
     * Only SVIP users get the expiry text, formatted with TimeUtils.datePattern; for other users
     * the label keeps whatever text it already had.
     */
    public final void showSvipExpiry(BeanUser user) {
        if (user == null) return;

        if (user.getIsSvip()) { // 是会员
            tvOpenSvipAction.setText(getString(R.string.valid_until)
                    + TimeUtils.formatTimestamp(user.getSvipTime(), TimeUtils.datePattern));
        }
    }

    /**
     * Only a positive remaining day count is written, for example 7 fills the surplus_day format
     * with 7; otherwise the text is left as it was.
     */
    public final void showSqkDays(BeanUser user) {
        if (user == null) return;
        if (user.getSqkRemainDays() > 0) {
            tvSupportDay.setText(String.format(getString(R.string.surplus_day), user.getSqkRemainDays()));
        }
    }

    public final void showCwkDays(BeanUser user) {
        if (user != null && user.getIsCwkMember() > 0 && user.getCwkRemainDays() > 0) {
            tvSupportDay.setText(String.format(getString(R.string.surplus_day), user.getCwkRemainDays()));
        } else {
            tvSupportDay.setText(R.string.vouchers_are_given_every_day);
        }
    }

    /**
     * A null user hides the login status block. Otherwise the account line shows the label alone
     * when the username is empty, the mobile line shows bound or not bound, and auth status 1, 2
     * and 3 map to review, certified and failed, with 0 or any other value shown as not certified.
     */
    public final void bindLoginInfo(@Nullable BeanUser user) {
        llLoginStatus.setVisibility(user == null ? View.GONE : View.VISIBLE);
        if (user == null) return;
        String username = user.getUsername();
        String mobile = user.getMobile();
        int authStatus = user.getAuthStatus();

        String gamebox = getString(R.string.account_number);
        tvUsername.setText(isEmptyText(username) ? gamebox : gamebox + username);
        tvUserMobile.setText(getString(isEmptyText(mobile) ? R.string.phone_not_bound : R.string.phone_bound));
        tvUserMobile.setVisibility(View.VISIBLE);

        String identity;
        switch (authStatus) {
            case 1:
                identity = getString(R.string.under_review);
                break;
            case 2:
                identity = getString(R.string.certified);
                break;
            case 3:
                identity = getString(R.string.authentication_failed);
                break;
            case 0:
            default:
                identity = getString(R.string.not_certified);
                break;
        }
        tvUserCertificationStatus.setText(String.format(getString(R.string.real_name), identity));
        // The certification line is hidden whenever isHw is true.
        tvUserCertificationStatus.setVisibility(ConfigsMagic.getInstance().isHw() ? View.GONE : View.VISIBLE);
    }

    /**
     * A logged-out tap opens login through requireLogin and records the LOGIN event; a logged-in
     * tap opens the profile and records SELF.
     */
    private void onUserItemClick(Object o) throws Exception {
        if (!requireLogin(true)) {
            StatisticsMagic.getInstance().recordEvent(activity, getEventId("LOGIN"));
        } else {
            ActivityUtils.startActivity(activity, MyProfileActivity.class);
            StatisticsMagic.getInstance().recordEvent(activity, getEventId("SELF"));
        }
    }

    private void onUserItemMiniClick(Object o) throws Exception {
        if (!requireLogin(true)) {
            StatisticsMagic.getInstance().recordEvent(activity, getEventId("LOGIN"));
        } else {
            ActivityUtils.startActivity(activity, MyProfileActivity.class);
            StatisticsMagic.getInstance().recordEvent(activity, getEventId("SELF"));
        }
    }

    /**
     * An empty text hides the hint; a non-empty one shows it and clears layoutContainer, so the
     * hint replaces any game rows.
     */
    @Deprecated
    public final void showGameTip(String text) {
        if (tvGameTip != null) {
            if (isEmptyText(text)) {
                tvGameTip.setVisibility(View.GONE);
                return;
            }
            tvGameTip.setVisibility(View.VISIBLE);
            tvGameTip.setText(text);

            if (layoutContainer != null) layoutContainer.removeAllViews();
        }
    }

    /**
     * The flag only decides whether the login screen opens; the return value is the login state
     * either way, so passing false, as showFrequentGames does, just queries it.
     */
    public final boolean requireLogin(boolean checkVisitor) {
        boolean loggedIn = UserMagic.getInstance().isLoggedIn();
        if (!loggedIn && checkVisitor) LoginActivity.startForResult(activity);
        return loggedIn;
    }

    /**
     * On show it sets the debug and coupon visibility, redraws the header from cache, reapplies
     * the status bar spacing and, for a logged-in user, reloads user info and top actions. The
     * unread count is requested on every change, shown or hidden, and the banner turns or stops
     * with visibility.
     */
    @Override
    public void onShownChanged(boolean isShow, boolean lastState) {
        super.onShownChanged(isShow, lastState);
        if (isShow) {
            if (UserMagic.getInstance().isLoggedIn()
                    && UserMagic.getInstance().isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            layoutCoupon.setVisibility(ConfigsMagic.getInstance().isShowCoupon() ? View.VISIBLE : View.GONE);

            // 更新用户界面信息
            refreshUserUi();

            adjustTopLayout();

            if (UserMagic.getInstance().isLoggedIn()) { // 刷新用户数据
                loadUserInfoData();
                loadTopActions();
            }
        }
        MessageMagic.getInstance().fetchUnreadCount(activity);

        if (convenientBanner != null) {
            if (isShow) {
                convenientBanner.startTurning(5000);
            } else {
                convenientBanner.stopTurning();
            }
        }
    }

    private void onLogout(LogoutEvent event) throws Exception {
        redMessagePoint.setVisibility(View.GONE);
    }

    /**
     * A null bean or a hidden fragment is ignored; otherwise the dot is hidden only for a sum of
     * exactly 0.
     */
    private void onUnreadCount(BeanUnReadCount.DataBean bean) throws Exception {
        if (bean == null || !isShown()) return;
        if (bean.getSum() <= 99) {
            String.valueOf(bean.getSum());
        }
        redMessagePoint.setVisibility(bean.getSum() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A null or empty list hides the container; otherwise its children are replaced by one row per
     * game, in list order.
     */
    @Deprecated
    public final void fillGameLayout(LinearLayout layoutContainer, List<BeanGame> dataList) {
        if (dataList == null || dataList.size() == 0) {
            layoutContainer.setVisibility(View.GONE);
            return;
        } else {
            layoutContainer.setVisibility(View.VISIBLE);
        }

        layoutContainer.removeAllViews();

        for (int i = 0; i < dataList.size(); i++) {
            layoutContainer.addView(createGameItemView(dataList.get(i)));
        }
    }

    /**
     * Inflates one game row with a round icon of radius 6, the title and a download button bound
     * to the game; a tap, throttled to 500 ms, opens the game detail.
     */
    @Deprecated
    public final View createGameItemView(BeanGame game) {
        View view = View.inflate(activity, R.layout.item_my_self_play_game_child, null);
        View itemView = view.findViewById(R.id.itemView);
        ImageView ivGameIcon = (ImageView) view.findViewById(R.id.ivGameIcon);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        DownloadButton downloadButton = (DownloadButton) view.findViewById(R.id.downloadButton);

        GlideUtils.loadRound(activity, game.getTitlepic(), ivGameIcon, 6, R.drawable.shape_place_holder);
        tvTitle.setText(game.getTitle());

        downloadButton.init(activity, game);

        RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game);
                    }
                });
        return view;
    }

    /**
     * Checks login with requireLogin(false), so no login screen opens. Logged out shows the log-in
     * hint, a null or empty list shows the find-a-game hint, and otherwise the hint is hidden and
     * at most three games are listed.
     */
    @Deprecated
    public final void showFrequentGames(BeanUser user) {
        String tip;
        if (!requireLogin(false)) {
            tip = getString(R.string.please_log_in_and_check);
        } else if (user.getFrequentGames() == null) {
            tip = getString(R.string.find_the_game);
        } else {
            List<BeanGame> dataList = user.getFrequentGames();
            if (dataList.isEmpty()) {
                tip = getString(R.string.find_the_game);
            } else {
                // 只保留前面3个，本来就小于3个，则返回原数据
                showGameTip(null);
                // subList returns a view of the first three entries; for example five games become
                // the first three, and lists of three or fewer are used as they are.
                if (dataList.size() > 3) dataList = dataList.subList(0, 3);
                fillGameLayout(layoutContainer, dataList);
                return;
            }
        }
        showGameTip(tip);
    }

    // 调整顶部布局以适配状态栏
    public final void adjustTopLayout() {
        empty.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;

                // 顶部内容和状态栏间隔
                if (transStatusBar && toolbar != null) {
                    if (layoutTopAction != null) {
                        ViewUtil.setMarginTop(layoutTopAction, DisplayUtils.getStatusBarHeight(getResources()));
                    }

                    if (viewStatusBar != null) {
                        viewStatusBar.getLayoutParams().height = DisplayUtils.getStatusBarHeight(getResources());
                    }
                }

                if (rlSvipLayout != null) {
                    View top = layoutTop;
                }
            }
        });
    }

    /**
     * 设置网格展开或收起状态
     *
     * @param expand true展开，false收起
     */
    @Deprecated
    public final void setEditExpanded(boolean expand) {
        // 使用动画平滑过渡
        animateGridHeight(expand);

        // 更新ivArrow状态
        if (ivArrow != null) {
            // Stores the inverse of the new state, so the next arrow tap passes the opposite value
            // to this method.
            ivArrow.setSelected(!expand);
        }

        // 如果在编辑模式下切换展开状态，且切换到收起，则退出编辑模式
        if (!expand && isEditing) {
            // Leaving edit mode from here does not loop: toggleEdit only calls this method when
            // entering edit mode, with expand set to true.
            toggleEdit();
        }
    }

    /**
     * 执行高度变化动画
     *
     * @param expand true展开，false收起
     */
    @Deprecated
    public final void animateGridHeight(boolean expand) {
        // Row count is the item count divided by 4, rounded up, or 5 when there are no items; for
        // example 10 items give 2 + 1 = 3 rows.
        int gameCount = getGridItemCount();
        gameCount = gameCount > 0 ? gameCount / 4 + (gameCount % 4 == 0 ? 0 : 1) : 5;
        int targetHeight = itemHeightPx * gameCount;
        // Expanding is skipped when the grid is already taller than two rows, and collapsing when
        // it is already shorter.
        int currentHeight = mRecyclerViewGrid.getHeight();
        // 如果已经在目标高度，不执行动画
        if (expand && currentHeight > gridExpandedHeight) return;
        if (!expand && currentHeight < gridExpandedHeight) return;

        // Cancelling first keeps an older animation from writing heights after the new one starts.
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        // 创建高度变化动画
        heightAnimator = expand
                ? ValueAnimator.ofInt(gridExpandedHeight, targetHeight)
                : ValueAnimator.ofInt(targetHeight, gridExpandedHeight);

        // Each frame writes the animated value into the grid's existing layout params and requests
        // a layout; the null check covers frames arriving after the views are unbound.
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                if (mRecyclerViewGrid != null) {
                    ViewGroup.LayoutParams params = mRecyclerViewGrid.getLayoutParams();
                    params.height = height;
                    mRecyclerViewGrid.requestLayout();
                }
            }
        });

        heightAnimator.setDuration(300);

        if (heightAnimator.isRunning()) return;
        heightAnimator.start();
    }

    /**
     * 更新网格布局配置
     */
    @Deprecated
    public final void updateGridLayout() {
        if (mRecyclerViewGrid != null) {
            // 设置初始高度
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // The fixed two-row height replaces WRAP_CONTENT, so the grid starts collapsed.
            params.height = gridExpandedHeight;
            mRecyclerViewGrid.setLayoutParams(params);

            // 禁用滚动，防止嵌套滚动冲突
            mRecyclerViewGrid.setNestedScrollingEnabled(false);
        }

        // 初始状态为收起
        if (ivArrow != null) {
            // Selected marks the collapsed state that the arrow click reads.
            ivArrow.setSelected(true);
            // 如果功能数量不超过8个，不显示展开按钮
            int gameCount = getGridItemCount();
            // Eight items fill two rows of four, which fit the collapsed height, so the arrow is
            // only needed above eight.
            ivArrow.setVisibility(gameCount <= 8 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Entering edit mode sets the flag, switches the button to the complete label with white text
     * on orange, and expands the grid so every item can be dragged. Leaving it restores the edit
     * label and gray style. Both paths then pass the flag to touchCallback and gridAdapter, each
     * of which stays null until initGridList has run.
     */
    @Deprecated
    public final void toggleEdit() {
        if (!isEditing) {
            // 进入编辑模式
            isEditing = true;
            tvEdit.setText(R.string.complete);
            tvEdit.setTextColor(0xFFFFFFFF);
            tvEdit.setBackgroundResource(R.drawable.shape_orange_radius12);

            setEditExpanded(true);
        } else {
            // 退出编辑模式
            isEditing = false;
            tvEdit.setText(R.string.edit);
            tvEdit.setTextColor(0xFF616470);
            tvEdit.setBackgroundResource(R.drawable.shape_gray_white_radius12);
        }

        // 通知适配器状态变化
        if (touchCallback != null) {
            touchCallback.setEdit(isEditing);
        }

        if (gridAdapter != null) {
            gridAdapter.setEdit(isEditing);
        }
    }

    /**
     * Returns the size of functionList, which is 0 for an empty list.
     */
    @Deprecated
    public final int getGridItemCount() {
        return functionList.isEmpty() ? 0 : functionList.size();
    }
}

/*
 * Shows a promotional download-activity page for one game, passed in as a serialized argument: a
 * banner plus three optional reward sections (a daily draw with coupons, a tiered task reward and
 * invite rewards). refresh starts loadHomeData, which fills each section from the server response
 * and hides any section whose data is missing. Every claim button goes through loadGiftAccounts,
 * which fetches the user's sub-accounts for the game and opens a selection dialog. The chosen
 * account is passed to receiveCard, which claims the prize, reloads the page and shows the
 * resulting code or coupon. The banner background comes from a configured color or from a
 * Palette-derived gradient, scrolling is turned into a header alpha for the tab host, and user
 * events on RxBus trigger a reload until onDestroyView disposes the subscription.
 */
package com.a3733.gamebox.ui.gamehall;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct2Info;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.gamehall.adapter.Down2CouponAdapter;
import com.a3733.gamebox.ui.gamehall.adapter.Down2InviteAdapter;
import com.a3733.gamebox.ui.maintab.MainTabPageView;
import com.a3733.gamebox.ui.maintab.OnScrollListener;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.util.share.ShareInfo;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.Down2GetCouponDialog;
import com.a3733.gamebox.widget.dialog.Down2GetExpandDialog;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 下载活动二期
 */
public class MainHomeDownActSecFragment extends BaseFragment implements MainTabPageView {

    /**
     * Values matched against the cardType argument in receiveCard's switch: type 1 shows the
     * claimed code in a copy dialog, type 2 shows the coupon amount dialog, and any other value
     * returns with no dialog and no toast.
     */
    public static final int CARD_TYPE_GIFT = 1; // 礼包
    public static final int CARD_TYPE_COUPON = 2; // 优惠券

    @BindView(R.id.rootLayout)
    View rootLayout;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.rvHeader)
    RelativeLayout rvHeader;
    @BindView(R.id.banner)
    ImageView mBanner;
    @BindView(R.id.ivDownload)
    View ivDownload;
    @BindView(R.id.item1)
    View item1;
    @BindView(R.id.rvCouponEachDay)
    RecyclerView rvCouponEachDay;
    @BindView(R.id.item2)
    View item2;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    @BindView(R.id.btnGet)
    Button btnGet;
    @BindView(R.id.ivGiftExpand)
    ImageView ivGiftExpand;
    @BindView(R.id.btnGetExpand)
    Button btnGetExpand;
    @BindView(R.id.item3)
    View item3;
    @BindView(R.id.rvInvite)
    RecyclerView rvInvite;
    @BindView(R.id.btnInvite)
    Button btnInvite;
    @BindView(R.id.tvTaskTitle)
    TextView tvTaskTitle;
    @BindView(R.id.tvTaskTip)
    TextView tvTaskTip;
    @BindView(R.id.tvTaskNum)
    TextView tvTaskNum;
    @BindView(R.id.btnCj)
    Button btnCj;
    @BindView(R.id.tvInviteTip)
    TextView tvInviteTip;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.edgeTransparentView)
    View edgeTransparentView;

    /**
     * Read from the arguments in init2; while it is null, loadHomeData only stops the spinner and
     * updateEdgeTransparentView skips banner sizing and background setup.
     */
    public JBeanHomeDownAct.DataBean.GameListBean gameBean;
    public Down2CouponAdapter couponAdapter;
    /**
     * The same list instance is handed to couponAdapter in initViews, so it must be changed in
     * place (clear then addAll) and followed by notifyDataSetChanged; assigning a new list would
     * leave the adapter showing stale rows.
     */
    public List<JBeanHomeDownAct2Info.DataBean.ListBean.LoginTaskBean.InfoBean.CouponBean> couponList;
    public Down2InviteAdapter inviteAdapter;
    /**
     * Shared by reference with inviteAdapter like couponList; the invite click handler also
     * indexes into it by adapter position, so both must stay in step.
     */
    public List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> inviteList;
    public OnScrollListener scrollListener; // 滚动监听
    /**
     * Resolved in initViews; when it is null (host is not MainActivity or its first tab is another
     * fragment), getTopHeight falls back to topHeightArg.
     */
    public MainHomeTabFragment homeTabFragment;
    /**
     * Starts as the "height" argument (0 when the one-argument factory is used) and is overwritten
     * with the live top height each time updateEdgeTransparentView runs.
     */
    public int topHeightArg;
    public Disposable userEventSubscription; // 用户事件订阅

    /**
     * Gradient backgrounds keyed by banner image URL; applyGradientBackground puts one entry per
     * URL, and a later gradient for the same URL replaces the earlier one.
     */
    public Map<String, Drawable> backgroundDrawables = new HashMap<>();

    /**
     * Delegates with a top height of 0, so without a home tab host the edge view gets no top
     * margin.
     */
    public static MainHomeDownActSecFragment newInstance(JBeanHomeDownAct.DataBean.GameListBean gameBean) {
        return newInstance(gameBean, 0);
    }

    /**
     * The keys "item" and "height" must match the ones init2 reads; the game bean travels through
     * putSerializable, so it has to be Serializable.
     */
    public static MainHomeDownActSecFragment newInstance(JBeanHomeDownAct.DataBean.GameListBean gameBean, int topHeight) {
        MainHomeDownActSecFragment fragment = new MainHomeDownActSecFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", gameBean);
        args.putInt("height", topHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_down_act2;
    }

    /**
     * Expects the fragment to have been built by newInstance; otherwise getArguments returns null
     * and these reads throw.
     */
    @Override
    public void init2() {
        gameBean = (JBeanHomeDownAct.DataBean.GameListBean) getArguments().getSerializable("item");
        topHeightArg = getArguments().getInt("height");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        ActivityUtils.setStatusBarDarkMode(activity, true);

        // Resolved before updateEdgeTransparentView so that getTopHeight can already ask the home
        // tab for its height.
        homeTabFragment = findHomeTabFragment();

        swipeRefreshLayout.setOnRefreshListener(this::refresh);

        // Horizontal strip for the daily coupons; the adapter gets the empty couponList now and is
        // refreshed in place when data arrives.
        LinearLayoutManager couponLlm = new LinearLayoutManager(activity);
        couponLlm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCouponEachDay.setLayoutManager(couponLlm);
        couponList = new ArrayList<>();
        couponAdapter = new Down2CouponAdapter(couponList, activity);
        rvCouponEachDay.setAdapter(couponAdapter);

        LinearLayoutManager inviteLlm = new LinearLayoutManager(activity);
        inviteLlm.setOrientation(LinearLayoutManager.VERTICAL);
        rvInvite.setLayoutManager(inviteLlm);
        // Nested scrolling is turned off so the vertical invite list scrolls together with the
        // outer ScrollView instead of on its own.
        rvInvite.setNestedScrollingEnabled(false);
        inviteList = new ArrayList<>();
        inviteAdapter = new Down2InviteAdapter(inviteList, activity);
        rvInvite.setAdapter(inviteAdapter);

        // Adapters are attached before refresh so that loadHomeData's callback can notify them;
        // the edge view work itself is posted and runs after layout.
        updateEdgeTransparentView();

        initListener();

        bindScrollListener();

        // First load; shows the refresh spinner, which both server callbacks turn off again.
        refresh();

        // Any UserMagic.UserEvent (such as a login change) reloads the page so claim states match
        // the current user; the subscription is disposed in onDestroyView.
        userEventSubscription = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent.class)
                .subscribe(new Consumer<UserMagic.UserEvent>() {
                    @Override
                    public void accept(@NonNull UserMagic.UserEvent userEvent) throws Exception {
                        refresh();
                    }
                });
    }

    /**
     * Prefers the home tab's live header height over the argument passed at creation.
     */
    public final int getTopHeight() {
        return homeTabFragment != null ? homeTabFragment.getTopHeight() : topHeightArg;
    }

    /**
     * Posting the work to the view defers it until the view is laid out, so screen size and the
     * parent's measured header are available.
     */
    public final void updateEdgeTransparentView() {
        if (edgeTransparentView != null) {
            edgeTransparentView.post(new Runnable() {
                @Override
                public void run() {
                    topHeightArg = getTopHeight();
                    int[] screenSize = DisplayUtils.getScreenSize(activity);
                    // The first entry of the screen size is divided by the game's scale to get the
                    // banner height; for example 1080 / 1.5 = 720, and the int cast later drops
                    // any fraction.
                    float height = gameBean != null ? (float) (screenSize[0] / gameBean.getScale()) : 0f;

                    // Checked again because the runnable runs later and the view or bean may have
                    // changed in between.
                    if (edgeTransparentView != null && gameBean != null) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) edgeTransparentView.getLayoutParams();
                        lp.setMargins(0, topHeightArg, 0, 0);
                        lp.height = (int) height;
                        edgeTransparentView.setLayoutParams(lp);
                    }

                    // 加载横幅；未配置背景色时从图片提取主色调
                    if (gameBean != null) {
                        GlideUtils.loadUrl(activity, gameBean.getBgImg(), mBanner);
                        // A non-empty configured color string wins and is parsed directly; only
                        // when it is empty is the color taken from the banner image itself.
                        if (!isEmptyText(gameBean.getBgColor())) {
                            rootLayout.setBackgroundColor(Color.parseColor(gameBean.getBgColor()));
                        } else {
                            extractBackgroundColors();
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the banner image again as a Bitmap, with all disk caching enabled, and picks a swatch
     * asynchronously: muted first, then vibrant, then the first swatch in the palette. If none is
     * found the background is left as it is.
     */
    public final void extractBackgroundColors() {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(activity)
                .asBitmap()
                .load(gameBean.getBgImg())
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(Palette palette) {
                                Palette.Swatch swatch = palette.getMutedSwatch();
                                if (swatch == null) {
                                    swatch = palette.getVibrantSwatch();
                                }
                                if (swatch == null) {
                                    List<Palette.Swatch> swatches = palette.getSwatches();
                                    if (swatches != null && swatches.size() > 0) {
                                        swatch = swatches.get(0);
                                    }
                                }

                                if (swatch != null) {
                                    // Gradient runs from the swatch color at the top to fully
                                    // transparent black at the bottom, so the banner color fades
                                    // into the page.
                                    int[] colors = {swatch.getRgb(), 0x00000000};
                                    applyGradientBackground(colors);

                                }
                            }
                        });
                    }
                });
    }

    /**
     * Builds a top-to-bottom gradient from the given colors and caches it under the banner URL. It
     * is called from the async Palette callback, which is why rootLayout is checked for null
     * before the background is set.
     */
    public final void applyGradientBackground(int[] colors) {
        // 创建渐变背景
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
        );
        // 存入背景缓存
        String key = gameBean.getBgImg();
        backgroundDrawables.put(key, gradientDrawable);

        // 应用背景
        if (rootLayout != null) {
            rootLayout.setBackgroundDrawable(gradientDrawable);
        }
    }

    /**
     * Created lazily on first use and reused afterwards; only its data and listener are replaced
     * on each call.
     */
    public XiaohaoGiftSelectDialog giftSelectDialog;
    /**
     * Kept across claims so the sub-account picked last time stays preselected; loadGiftAccounts
     * replaces it when it is not in the newly fetched list.
     */
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount; // 当前选中的小号

    // 显示账号选择弹窗
    public final void showAccountSelectDialog(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accounts, int id, int cardType) {
        if (giftSelectDialog == null) {
            giftSelectDialog = new XiaohaoGiftSelectDialog(activity);
        }
        giftSelectDialog.initData(accounts, selectedAccount);
        giftSelectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.XiaoHaoSelectListener() {
            @Override
            public void onSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean item) {
                // A null selection is ignored, so nothing is claimed and selectedAccount keeps its
                // previous value.
                if (item != null) {
                    selectedAccount = item;
                    // The account id is sent as a string; for example id 57 is passed to
                    // receiveCard as "57".
                    receiveCard(activity, id, cardType, String.valueOf(selectedAccount.getId()));
                }
            }
        });
        giftSelectDialog.show();
    }

    // 显示创建小号弹窗
    public final void showCreateAccountDialog(String gameId, String classId) {
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setContent("请进入游戏创建小号后再领取")
                .setConfirmText(activity.getString(R.string.download_game))
                .setCancelText(activity.getString(R.string.download_later));
        dialog.setOnClickCallback(new ConfirmDialog.onClickCallback() {
            @Override
            public void onConfirm() {
                GameDetailActivity.start(MainHomeDownActSecFragment.this.activity, gameId, classId);
            }

            @Override
            public void onCancel() {
                // 取消时不做任何操作
            }
        });
        dialog.show();
    }

    /**
     * Every scroll change recomputes the header alpha; see setMainHeaderViewAlpha.
     */
    public final void bindScrollListener() {
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                setMainHeaderViewAlpha();
            }
        });
    }

    /**
     * Returns MainActivity's first-tab fragment only when it exists and is a MainHomeTabFragment;
     * any other host activity or tab type gives null.
     */
    public final MainHomeTabFragment findHomeTabFragment() {
        if (activity instanceof MainActivity) {
            if (((MainActivity) activity).mTab1Fragment == null)
                return null;
            if (((MainActivity) activity).mTab1Fragment instanceof MainHomeTabFragment) {
                return (MainHomeTabFragment) ((MainActivity) activity).mTab1Fragment;
            }
        }
        return null;
    }

    /**
     * Each click stream uses throttleFirst(1000 ms), so taps within a second of an accepted tap
     * are dropped and double taps cannot open two screens.
     */
    public final void initListener() {
        RxView.clicks(ivDownload).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(MainHomeDownActSecFragment.this.activity, gameBean.getGameId(), gameBean.getClassId());
                    }
                });
        RxView.clicks(mBanner).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(MainHomeDownActSecFragment.this.activity, gameBean.getGameId(), gameBean.getClassId());
                    }
                });
        // Sharing requires a login; logged-out users are sent to the login screen and nothing is
        // shared.
        RxView.clicks(btnInvite).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(activity);
                        return;
                    }
                    String userId = UserMagic.getInstance().getUserId();
                    String channel = ChannelMagic.getInstance().getChannel();
                    ShareInfo shareInfo = new ShareInfo();
                    String title = getString(R.string.come_and_play_games_with_me);
                    String shareText = getString(R.string.share_text);
                    shareInfo.setTitle(title);
                    shareInfo.setText(shareText);
                    shareInfo.setIcon("http://img.example/d/file/game/2016-11-21/35d4b6185ea9a5ab08e0d9dd22d95f8a.jpg");
                    // The referrer data is appended as query parameters; for example user id 42
                    // and channel abc give the invite URL followed by
                    // "?referrer_user_id=42&referrer_channel=abc".
                    String url = ApiUrl.Sdk.inviteRegisterUrl() + "?referrer_user_id=" + userId + "&referrer_channel=" + channel;
                    shareInfo.setUrl(url);
                    MobUtils.showShareDialog(activity, shareInfo);
                });
    }

    /**
     * The RxBus subscription is disposed before the view goes away so later user events do not
     * call refresh on destroyed views.
     */
    @Override
    public void onDestroyView() {
        RxBus.disposeSafely(userEventSubscription);
        super.onDestroyView();
    }

    /**
     * Turns the spinner on first; loadHomeData turns it off on success, on failure, or straight
     * away when there is no game bean.
     */
    public void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        loadHomeData();
    }

    public final void loadHomeData() {
        if (gameBean == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        HttpApi.getInstance().getDownActivity2Info(activity, gameBean.getId(), new ResponseListener<JBeanHomeDownAct2Info>() {
            @Override
            public void onOk(JBeanHomeDownAct2Info response) {
                swipeRefreshLayout.setRefreshing(false);
                // When data or list is null, the method returns after stopping the spinner and
                // leaves all sections as they were.
                JBeanHomeDownAct2Info.DataBean beanData = response.getData();
                if (beanData == null)
                    return;
                JBeanHomeDownAct2Info.DataBean.ListBean listBean = beanData.getList();
                if (listBean == null)
                    return;
                // 每日签到区域
                if (listBean.getLogin() != null && listBean.getLogin().getInfo() != null && listBean.getLogin().getInfo().getCouponList() != null) {
                    couponList.clear();
                    couponList.addAll(listBean.getLogin().getInfo().getCouponList());
                    couponAdapter.notifyDataSetChanged();
                    boolean receive = listBean.getLogin().getInfo().isReceive();
                    btnCj.setEnabled(!receive);
                    if (receive) {
                        btnCj.setText("已领取");
                    } else {
                        btnCj.setText("抽奖");
                    }
                    RxView.clicks(btnCj).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The draw uses the login info's own id and card type, read
                                    // again from listBean when the button is clicked.
                                    loadGiftAccounts(gameBean.getGameId(), gameBean.getClassId(), listBean.getLogin().getInfo().getId(), listBean.getLogin().getInfo().getCardType());
                                }
                            });
                    item1.setVisibility(View.VISIBLE);
                } else {
                    item1.setVisibility(View.GONE);
                }
                // 任务安排
                if (listBean.getTask() != null && listBean.getTask().getInfo() != null) {
                    List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> bean = listBean.getTask().getInfo();
                    for (int i = 0; i < bean.size(); i++) {
                        if (bean.get(i).getIsReceive() && i != bean.size() - 1)
                            continue;
                        JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean currBean = bean.get(i);
                        // Progress text is the task level over the total count; a level of 2 among
                        // 3 tasks gives "任务2/3".
                        tvTaskNum.setText("任务" + currBean.getLevel() + "/" + bean.size());
                        String title = currBean.getLevel() + " ";
                        SpannableString spannableTitle = new SpannableString(title + currBean.getControl());
                        // Only the level and its trailing space are enlarged to 20sp; for level
                        // "2" the span covers the first 2 characters and the control text keeps
                        // the default size.
                        spannableTitle.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(20)), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvTaskTitle.setText(spannableTitle);
                        tvTaskTip.setText(listBean.getTask().getText());

                        GlideUtils.loadRounded(activity, currBean.getImg(), ivGift, 6, R.drawable.shape_place_holder);
                        GlideUtils.loadRounded(activity, currBean.getUpImg(), ivGiftExpand, 6, R.drawable.shape_place_holder);
                        boolean receive = currBean.getIsReceive();
                        // Both buttons take the selected state from the same receive flag, so
                        // their look always matches the current task.
                        btnGet.setSelected(receive);
                        btnGetExpand.setSelected(receive);
                        if (receive) {
                            btnGet.setText("已领取");
                            btnGetExpand.setText("已领取");
                        } else {
                            btnGet.setText("直接领取");
                            btnGetExpand.setText("膨胀奖励");
                        }

                        RxView.clicks(btnGet).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        // An already received task reopens the stored code when
                                        // there is one and otherwise does nothing; an unreceived
                                        // task starts a claim with the task's id.
                                        if (currBean.getIsReceive()) {
                                            if (!TextUtils.isEmpty(currBean.getGetCard())) {
                                                GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
                                                dialog.setTip(null);
                                                dialog.setCode(currBean.getGetCard());
                                                dialog.show();
                                            }
                                        } else {
                                            loadGiftAccounts(gameBean.getGameId(), gameBean.getClassId(), currBean.getId(), currBean.getCardType());
                                        }
                                    }
                                });

                        // The expand button shows the received code, or else a dialog comparing
                        // the normal and upgraded prize images and the upgrade gold cost.
                        RxView.clicks(btnGetExpand).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        Dialog dialog;
                                        if (currBean.getIsReceive()) {
                                            // Returning here means dialog is only shown once it
                                            // has been assigned.
                                            if (TextUtils.isEmpty(currBean.getGetCard()))
                                                return;
                                            GiftCodeClipDialog gdlg = new GiftCodeClipDialog(activity);
                                            dialog = gdlg;
                                            gdlg.setTip(null);
                                            gdlg.setCode(currBean.getGetCard());

                                        } else {
                                            Down2GetExpandDialog ddlg = new Down2GetExpandDialog(activity);
                                            dialog = ddlg;
                                            ddlg.setContent(currBean.getImg(), currBean.getUpImg(), currBean.getUpGold(), new DialogInterface.OnClickListener() {
                                                @Override
                                                @SensorsDataInstrumented
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The upgraded claim sends getUpId instead of getId,
                                                    // so the server grants the expanded reward rather
                                                    // than the plain one.
                                                    loadGiftAccounts(gameBean.getGameId(), gameBean.getClassId(), currBean.getUpId(), currBean.getCardType());
                                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                                }
                                            });
                                        }
                                        dialog.show();
                                    }
                                });

                        break;
                    }
                    item2.setVisibility(View.VISIBLE);
                } else {
                    item2.setVisibility(View.GONE);
                }
                // 邀请有奖
                if (listBean.getInvite() != null && listBean.getInvite().getInfo() != null) {
                    inviteList.clear();
                    inviteList.addAll(listBean.getInvite().getInfo());
                    inviteAdapter.notifyDataSetChanged();
                    tvInviteTip.setText(listBean.getInvite().getText());
                    inviteAdapter.setOnItemBtnClickListener(new Down2InviteAdapter.OnItemBtnClickListener() {
                        @Override
                        public void onBtnClick(int position) {
                            // position comes from the adapter and indexes the shared inviteList,
                            // so both must hold the same rows.
                            JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean currBean = inviteList.get(position);
                            if (currBean.getIsReceive()) {
                                if (!TextUtils.isEmpty(currBean.getGetCard())) {
                                    GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
                                    dialog.setTip(null);
                                    dialog.setCode(currBean.getGetCard());
                                    dialog.show();
                                }
                            } else {
                                loadGiftAccounts(gameBean.getGameId(), gameBean.getClassId(), currBean.getId(), currBean.getCardType());
                            }
                        }
                    });
                    item3.setVisibility(View.VISIBLE);
                } else {
                    item3.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Claims prize id for the sub-account given in important, then reloads the page so the
     * received flags and button labels update. A gift with an empty card pass, or a coupon with an
     * empty amount, breaks out of the switch and shows the server message as a toast instead of a
     * dialog.
     */
    public final void receiveCard(Activity activity, int id, int cardType, String important) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().receiveIndexPrize(activity, id, important, new ResponseListener<JBeanCardDetail>() {
            @Override
            public void onOk(JBeanCardDetail t) {
                ProgressDialogUtils.dismiss();
                loadHomeData();
                switch (cardType) {
                    case CARD_TYPE_GIFT:
                        if (t.getData() == null || TextUtils.isEmpty(t.getData().getCardpass()))
                            break;
                        Spanned remark = t.getData().getCardtext();
                        String tip = null;
                        // The tip is set only when the remark is non-empty; for remark "use in
                        // shop" it becomes the localized instructions label, then ":", then "use
                        // in shop".
                        if (!TextUtils.isEmpty(remark)) {
                            tip = activity.getString(R.string.instructions) + ":" + remark;
                        }
                        GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
                        dialog.setTip(tip);
                        dialog.setCode(t.getData().getCardpass());
                        dialog.show();
                        return;
                    case CARD_TYPE_COUPON:
                        if (t.getData() == null || TextUtils.isEmpty(t.getData().getMoney()))
                            break;
                        // The banner is flagged hidden in the app configs before the coupon dialog
                        // appears.
                        ConfigsMagic.getInstance().setHideBanner(true);
                        Down2GetCouponDialog dialog2 = new Down2GetCouponDialog(activity);
                        dialog2.setCouponMoney(t.getData().getMoney());
                        dialog2.show();
                        return;
                    default:
                        return;
                }
                // Reached only through a break, meaning the server returned no usable code or
                // amount.
                ToastUtils.show(activity, t.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure only the progress dialog is dismissed; no message is shown here.
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * Requires a login, then fetches the user's sub-accounts for the game. The previous selection
     * is kept if its id is still in the list, otherwise the first account is chosen; for example,
     * a selected id 7 with returned ids [3, 5] moves the selection to id 3. An empty or missing
     * list leads to the create-account dialog instead.
     */
    public final void loadGiftAccounts(String gameId, String classId, int id, int cardType) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }
        ProgressDialogUtils.show(MainHomeDownActSecFragment.this.activity);

        HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(activity, gameId, new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount response) {
                ProgressDialogUtils.dismiss();
                if (response != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = response.getData();
                    if (data != null) {
                        List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accounts = data.getList();
                        if (accounts != null && !accounts.isEmpty()) {
                            // 如果已经有选中的账号，检查该账号是否在返回的列表中（通过id匹配）
                            if (selectedAccount != null) {
                                boolean found = false;
                                for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account : accounts) {
                                    if (account.getId() == selectedAccount.getId()) {
                                        found = true;
                                        break;
                                    }
                                }
                                // 如果原来的账号在返回列表中，保持选中；否则选中第一个
                                if (!found) {
                                    selectedAccount = accounts.get(0);
                                }
                            } else {
                                // 如果没有选中的账号，默认选中第一个
                                selectedAccount = accounts.get(0);
                            }
                            // 有角色，显示选择账号弹窗
                            showAccountSelectDialog(accounts, id, cardType);
                            return;
                        }
                    }
                }
                // 没有角色或返回为null，显示创建小号弹窗
                showCreateAccountDialog(gameId, classId);
            }

            @Override
            public void onNg(int code, String msg) {
                // A failed account fetch only dismisses the progress dialog, so the claim flow
                // silently stops.
                ProgressDialogUtils.dismiss();
            }
        });
    }

    @Override
    public void backToTop() {
    }

    /**
     * Alpha is the scroll offset divided by the header height and is not clamped; scrollY 150 with
     * a 300px header gives 0.5, and scrolling past the header gives values above 1. A header with
     * zero height returns early, which avoids dividing by zero.
     */
    @Override
    public void setMainHeaderViewAlpha() {
        if (scrollview != null) {
            if (rvHeader == null || rvHeader.getHeight() <= 0)
                return;
            float alpha = 1.f * scrollview.getScrollY() / rvHeader.getHeight();
            if (scrollListener != null) {
                scrollListener.onScroll(alpha, 0);
            }
        }
    }

    /**
     * Until a listener is set, setMainHeaderViewAlpha still computes the alpha but has no one to
     * deliver it to.
     */
    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        scrollListener = onScrollListener;
    }
}

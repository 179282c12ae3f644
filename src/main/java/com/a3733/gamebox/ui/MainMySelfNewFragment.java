/*
 * Builds the "me" tab: a header with avatar, nickname, level and pay tags, worn badge and SVIP
 * tag, a module chip list, and shortcuts to sign-in, messages, settings and support. Each time the
 * tab is shown, a logged-in user is reloaded through HttpApi. On success the user is saved into
 * UserMagic. refreshUserViews then reads that cached user back, redraws the header and requests
 * the module list, while loadBadgeInfo fetches the worn badge alongside. RxBus subscriptions made
 * in initRxBus trigger the same reload or patch single views, and onDestroyView disposes them.
 * Network callbacks check viewDestroyed before touching binding.
 */
package com.a3733.gamebox.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.ViewUtil;

import com.a3733.cwbgamebox.adapter.MySelfNewChipUiAdapter;
import com.a3733.cwbgamebox.adapter.MySelfNewChipUiModularAcrossAdapter;
import com.a3733.cwbgamebox.bean.BeanBadge;
import com.a3733.cwbgamebox.bean.BeanUserInfoExt;
import com.a3733.cwbgamebox.event.NickNameCorrectEvent;
import com.a3733.cwbgamebox.exts.ViewExtKt;
import com.a3733.cwbgamebox.ui.base.BaseVBFragment;
import com.a3733.cwbgamebox.ui.mine.badge.BadgeDetailActivity;
import com.a3733.cwbgamebox.widget.dialog.TodayCoinUnclaimedDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.uc.JBeantTotalDayGold;
import com.a3733.gamebox.databinding.FragmentMainMySelfNewBinding;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.MessageMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.StatisticsMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.ybq.android.spinkit.style.Circle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MainMySelfNewFragment extends BaseVBFragment<FragmentMainMySelfNewBinding> {

    /**
     * Created in initView with two placeholder entries. loadActionList later hands it the server
     * module list, and its DataLoadListener supplies signInAction.
     */
    public MySelfNewChipUiAdapter chipAdapter;
    /**
     * Read from the fragment arguments in init2 and consulted by adjustTopActionMargin; while
     * false, no status-bar margin is added.
     */
    public boolean transStatusBar;

    /**
     * Stays null until the chip adapter reports an action; until then a sign-in tap does nothing.
     */
    public BeanAction signInAction;
    /**
     * Static, so it is shared by every instance. showWearBadge writes it and onBadgeClicked reads
     * it; refreshUserViews (no user) and onDestroyView reset it to null so a stale badge is not
     * reopened.
     */
    public static BeanBadge.BeanBadgeItem wearBadge;

    /**
     * Each RxBus subscription is kept so onDestroyView can dispose it; without that, events would
     * reach a fragment whose binding is gone.
     */
    public Disposable userInfoDisposable;
    public Disposable logoutDisposable;
    public Disposable unreadCountDisposable;
    public Disposable messageDisposable;
    public Disposable nickNameDisposable;

    /**
     * showTodayCoinDialog sets this to true in each outcome: after the dialog is dismissed, on a
     * zero or empty total, on an unusable response, and on request failure.
     */
    public boolean goldDialogDismissed;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;

    /**
     * Prefixes statistics event ids for this page; for example "SIGNIN" becomes "M5_SIGNIN".
     */
    public static String getEventId(String eventId) {
        return "M5_" + eventId;
    }

    /**
     * Stores the flag under "trans_status_bar", the same key init2 reads back with a default of
     * false.
     */
    public static MainMySelfNewFragment newInstance(boolean transStatusBar) {
        MainMySelfNewFragment fragment = new MainMySelfNewFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_my_self_new;
    }

    @Override
    public String getFragmentName() {
        return "我的";
    }

    @Override
    public String getTrackTitle() {
        return "my_profile_page_view";
    }

    @Override
    public boolean isNeedSetDynamicActName() {
        return true;
    }

    @Override
    public void init2() {
        if (getArguments() != null) {
            transStatusBar = getArguments().getBoolean("trans_status_bar", false);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // initView runs first because it creates chipAdapter and sets the toolbar-dependent views.
        // initListener then resets the toolbar alpha through initScrollListener, and the RxBus
        // subscriptions are added last.
        initView();
        initListener();
        initRxBus();
    }

    @SuppressLint("CheckResult")
    public final void initListener() {
        this.initScrollListener();

        // A logged-out user gets no request that could end the spinner, so it is stopped here
        // before the toast and login screen. Otherwise loadUserInfo stops it in both of its
        // callbacks.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (!UserMagic.getInstance().isLoggedIn()) {
                binding.refreshLayout.setRefreshing(false);
                ToastUtils.show(getToastActivity(this), getString(R.string.please_login2));
                LoginActivity.startForResult(getRefreshLoginActivity(this));
                return;
            }
            callLoadUserInfo(this);
        });

        ViewExtKt.clickEventWithLogin(binding.ivSignIn, MainMySelfNewFragment.getEventId("SIGNIN"),
                true, activity, this::onSignInClick);

        ViewExtKt.clickEventWithLogin(binding.flMessage, MainMySelfNewFragment.getEventId("MSG"),
                true, activity, this::openMessageCenter);

        // Settings is the only handler here registered with false as the third argument; the other
        // clickEventWithLogin calls pass true.
        ViewExtKt.clickEventWithLogin(binding.ivSetting, MainMySelfNewFragment.getEventId("SETTING"),
                false, activity, this::openSettings);

        // throttleFirst passes only the first click in each 1000 ms window; for example, taps at
        // 0, 400 and 1100 ms run the handler at 0 and 1100.
        RxView.clicks(binding.llUserItemLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onUserItemClicked);

        RxView.clicks(binding.ivBadge)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onBadgeClicked);

        RxView.clicks(binding.llUserItemLayoutMini)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(this::onUserItemMiniClicked);

        RxView.clicks(binding.ivVisitorTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The visitor tag is only made visible by updateAvatarDecoration for
                        // visitor accounts, so this opens account security from that state.
                        ActivityUtils.startActivity(getSafeActivity(MainMySelfNewFragment.this), AccountSafeActivity.class);
                    }
                });

        ViewExtKt.clickEventWithLogin(binding.llExpIcon, MainMySelfNewFragment.getEventId("LEVEL"),
                true, activity, this::openLevelCenter);

        ViewExtKt.clickEventWithLogin(binding.richIconLayout, MainMySelfNewFragment.getEventId("MONEY"),
                true, activity, this::openMoneyPage);

        ViewExtKt.clickEventWithLogin(binding.svipTag, MainMySelfNewFragment.getEventId("SVIP"),
                true, activity, this::openSvipPage);

        // 【我的】联系客服
        RxView.clicks(binding.ivTopService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens customer service and records a Umeng event for the tap; neither
                        // step checks login state.
                        QiYuServiceUtils.openService(getServiceActivity(MainMySelfNewFragment.this));
                        UmengMagic.getInstance().onEvent(getUmengActivity(MainMySelfNewFragment.this), "wode_gongneng_lianxikefu");
                    }
                });

        // 开发者链接
        RxView.clicks(binding.btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The button is shown only when onShownChanged finds a logged-in official
                        // user.
                        ActivityUtils.startActivity(getDebugActivity(MainMySelfNewFragment.this), DebugActivity.class);
                    }
                });
    }

    private Unit openLevelCenter() {
        // checkLoggedIn(true) launches login for a logged-out user, and the handler then stops
        // without navigating; returning null satisfies the Kotlin Unit callback.
        if (!checkLoggedIn(true)) return null;
        Navigation.openDefaultWebPage(activity);
        return null;
    }

    private Unit openMoneyPage() {
        if (!checkLoggedIn(true)) return null;
        Navigation.openConfiguredNotice(activity);
        return null;
    }

    private Unit openSvipPage() {
        if (!checkLoggedIn(true)) return null;
        ActionUtils.openSvipRechargePage(activity);
        return null;
    }

    private Unit onSignInClick() {
        // Dispatches whatever action the chip adapter last reported; before that, the tap is
        // silently ignored.
        if (signInAction != null) {
            ActionUtils.dispatchAction(activity, signInAction);
        }
        return null;
    }

    private void onUserItemClicked(Object click) throws Exception {
        // When logged out, checkLoggedIn has already opened login and only the LOGIN event is
        // recorded; otherwise the profile opens and SELF is recorded.
        if (!checkLoggedIn(true)) {
            StatisticsMagic.getInstance().recordEvent(activity, getEventId("LOGIN"));
        } else {
            ActivityUtils.startActivity(activity, MyProfileActivity.class);
            StatisticsMagic.getInstance().recordEvent(activity, getEventId("SELF"));
        }
    }

    private void onBadgeClicked(Object click) throws Exception {
        // Passing false means a logged-out tap neither opens login nor records statistics.
        if (!checkLoggedIn(false)) return;
        if (wearBadge != null) {
            BadgeDetailActivity.Companion.start(activity, wearBadge, false);
        } else {
            // A visible badge view with no stored badge is hidden rather than opening an empty
            // detail page.
            binding.ivBadge.setVisibility(View.GONE);
        }
        StatisticsMagic.getInstance().recordEvent(activity, getEventId("BADGE"));
    }

    private void onUserItemMiniClicked(Object click) throws Exception {
        // Mirrors onUserItemClicked for the compact user bar that onScrollChanged reveals after
        // scrolling.
        if (!checkLoggedIn(true)) {
            StatisticsMagic.getInstance().recordEvent(activity, getEventId("LOGIN"));
        } else {
            ActivityUtils.startActivity(activity, MyProfileActivity.class);
            StatisticsMagic.getInstance().recordEvent(activity, getEventId("SELF"));
        }
    }

    private Unit openMessageCenter() {
        if (!checkLoggedIn(true)) return null;
        MessageCenterActivity.start(this.activity, true);
        return null;
    }

    private Unit openSettings() {
        ActivityUtils.startActivity(activity, SettingsActivity.class);
        return null;
    }

    public final void initRxBus() {
        // Every String posted on the bus reaches this consumer; only "refresh_user_info" triggers
        // a reload.
        userInfoDisposable = RxBus.getDefault().toObservableOfType(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("refresh_user_info".equals(s))
                    loadUserInfo();
            }
        });

        logoutDisposable = RxBus.getDefault().toObservableOfType(LogoutEvent.class).subscribe(this::onLogoutEvent);

        unreadCountDisposable = RxBus.getDefault().toObservableOfType(BeanUnReadCount.DataBean.class).subscribe(this::onUnreadCountChanged);

        messageDisposable = RxBus.getDefault().toObservableOfType(RxBusBaseMessage.class).subscribe(this::onBadgeMessage);

        nickNameDisposable = RxBus.getDefault().toObservableOfType(NickNameCorrectEvent.class).subscribe(this::onNickNameCorrected);
    }

    private void onLogoutEvent(LogoutEvent event) throws Exception {
        // Only the red dot and the avatar pendant are cleared here; the rest of the header is
        // redrawn by refreshUserViews the next time the tab is shown.
        binding.redMessagePoint.setVisibility(View.GONE);
        binding.ivAvatarDeco.setVisibility(View.GONE);
    }

    private void onUnreadCountChanged(BeanUnReadCount.DataBean dataBean) throws Exception {
        // Updates arriving while the tab is hidden are dropped; the next show calls
        // fetchUnreadCount again.
        if (dataBean == null || !isShown()) return;

        String unReadCount = "";
        if (dataBean.getSum() <= 99) {
            unReadCount = dataBean.getSum() + "";
        }

        // Any nonzero sum shows the dot. For example, 0 hides it, while 3 or 150 both show it.
        if (dataBean.getSum() == 0) {
            binding.redMessagePoint.setVisibility(View.GONE);
        } else {
            binding.redMessagePoint.setVisibility(View.VISIBLE);
        }
    }

    private void onBadgeMessage(RxBusBaseMessage message) throws Exception {
        // Only messages with code 10015 are handled here. A null payload is passed through, so
        // showWearBadge hides the badge.
        if (message.getCode() == 10015) {
            showWearBadge(message.getObject() == null ? null : (BeanBadge.BeanBadgeItem) message.getObject());
        }
    }

    private void onNickNameCorrected(NickNameCorrectEvent event) throws Exception {
        // A corrected nickname is picked up by reloading the whole user from the server.
        loadUserInfo();
    }

    // 随滚动渐显标题栏背景，超过阈值后显示迷你用户栏
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The fade distance is 1.5 times the toolbar's bottom edge. With the bottom at 200 px the
        // threshold is 300, so scrollY 150 gives alpha 127 (127.5 truncated), scrollY 300 gives
        // 255 with the mini bar still hidden, and 301 shows the mini bar.
        float imageHeight = binding.toolbar.getBottom() * 1.5F;

        if (scrollY <= imageHeight) {
            binding.llUserItemLayoutMini.setVisibility(View.GONE);
            float alpha = ((float) scrollY / imageHeight) * 255;
            // mutate() gives this drawable its own state, so the alpha change does not spread to
            // other users of the same background resource.
            binding.toolbar.getBackground().mutate().setAlpha((int) alpha);
        } else {
            binding.toolbar.getBackground().mutate().setAlpha(255);
            binding.llUserItemLayoutMini.setVisibility(View.VISIBLE);
        }
    }

    public final void showTodayCoinDialog(final BeanUser user) {
        // Asks the server for today's gold total and shows the unclaimed-coin dialog only when
        // there is something to show; every other path just marks the dialog as finished.
        HttpApi.getInstance().getTotalDayGold(activity, new ResponseListener<JBeantTotalDayGold>() {
            @Override
            public void onOk(final JBeantTotalDayGold jBeanTotalMoney) {
                // A response counts as usable only if the tab is still shown, the code is positive
                // and data exists.
                if (MainMySelfNewFragment.this.isShown() && jBeanTotalMoney.getCode() > 0
                        && jBeanTotalMoney.getData() != null) {
                    // Zero is detected by string comparison with "0", "0.0" and "0.00"; any other
                    // text, such as "0.000", opens the dialog.
                    if (!TextUtils.isEmpty(jBeanTotalMoney.getData().getTotal_day_gold())
                            && !jBeanTotalMoney.getData().getTotal_day_gold().equals("0")
                            && !jBeanTotalMoney.getData().getTotal_day_gold().equals("0.0")
                            && !jBeanTotalMoney.getData().getTotal_day_gold().equals("0.00")) {
                        // The shown mark is written before the dialog opens, so a later
                        // loadUserInfo for the same user id skips it even if this dialog is closed
                        // at once.
                        SharedPreferMagic.getInstance().markTodayCoinUnclaimedShown(user.getUserId());
                        Dialog dialog = new TodayCoinUnclaimedDialog(getDialogActivity(MainMySelfNewFragment.this),
                                jBeanTotalMoney.getData().getTotal_day_gold());
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                setGoldDialogDismissed(MainMySelfNewFragment.this, true);
                            }
                        });
                        dialog.show();
                    } else {
                        setGoldDialogDismissed(MainMySelfNewFragment.this, true);
                    }
                } else {
                    setGoldDialogDismissed(MainMySelfNewFragment.this, true);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                setGoldDialogDismissed(MainMySelfNewFragment.this, true);
            }
        });
    }

    public final void loadUserInfo() {
        // On success this starts the badge fetch, stops the refresh spinner, caches the user in
        // UserMagic and redraws from that cache; only after that can it offer the coin dialog.
        HttpApi.getInstance().loadUserInfo(true, activity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser bean) {
                // A response that arrives after the view is destroyed is dropped, because binding
                // is no longer usable.
                if (isUserLoadCancelled(MainMySelfNewFragment.this)) return;
                loadBadgeInfo();
                binding.refreshLayout.setRefreshing(false);

                final BeanUser user = bean.getData();
                UserMagic.getInstance().saveUser(user);
                refreshUserViews();
                if (isShown() && UserMagic.getInstance().isLoggedIn()) {
                    // The coin dialog is offered at most until SharedPreferMagic records it as
                    // shown for this user id.
                    if (SharedPreferMagic.getInstance().isTodayCoinUnclaimedNotShown(user.getUserId())) {
                        showTodayCoinDialog(user);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Failure only stops the spinner; the header keeps the values of the last
                // successful load.
                if (isUserLoadAborted(MainMySelfNewFragment.this)) return;
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    public final void loadBadgeInfo() {
        // Failures are ignored, so the badge view keeps its previous state.
        HttpApi.getInstance().getUserInfoExt(activity, new ResponseListener<BeanUserInfoExt>() {

            @Override
            public void onOk(BeanUserInfoExt infoExt) {
                applyBadgeInfo(infoExt);
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    public final void initScrollListener() {
        // Starts fully transparent to match scrollY 0. This has to run before any scroll event so
        // the fade in onScrollChanged starts from zero.
        binding.toolbar.getBackground().mutate().setAlpha(0);
        binding.mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            MainMySelfNewFragment fragment = MainMySelfNewFragment.this;
            fragment.onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    /**
     * Returns the UserMagic login state. With requiredLogin true, a logged-out call also opens the
     * login screen for a result.
     */
    public final boolean checkLoggedIn(boolean requiredLogin) {
        boolean loggedIn = UserMagic.getInstance().isLoggedIn();

        if (!loggedIn) {
            if (requiredLogin) {
                LoginActivity.startForResult(activity);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds ButterKnife to the view the base class inflated; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding, then disposes each bus subscription, plus the static
        // refresh subscription held by MySelfNewChipUiModularAcrossAdapter.
        unbinder.unbind();
        RxBus.disposeSafely(userInfoDisposable);
        RxBus.disposeSafely(logoutDisposable);
        RxBus.disposeSafely(unreadCountDisposable);
        RxBus.disposeSafely(messageDisposable);
        RxBus.disposeSafely(nickNameDisposable);
        RxBus.disposeSafely(MySelfNewChipUiModularAcrossAdapter.refreshSubscription);
        // Clearing the static badge keeps a later instance from opening a badge left over from
        // this one.
        wearBadge = null;
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        // Each show transition re-evaluates the debug button and the top margin. It then either
        // reloads a logged-in user or redraws the logged-out header directly from the cache.
        if (isShown) {
            binding.btnDebug.setVisibility(UserMagic.getInstance().isLoggedIn() && UserMagic.getInstance().isOfficial() ?
                    View.VISIBLE : View.GONE);
            adjustTopActionMargin();
            if (UserMagic.getInstance().isLoggedIn())
                loadUserInfo();
            else {
                refreshUserViews();
            }
        }
        // fetchUnreadCount is called on both show and hide transitions.
        MessageMagic.getInstance().fetchUnreadCount(activity);
    }

    public final void initView() {
        // Only a non-null action is stored and the sign-in icon revealed; a later null leaves the
        // previous action and icon in place.
        chipAdapter = new MySelfNewChipUiAdapter(getActivity(), new MySelfNewChipUiAdapter.DataLoadListener() {
            @Override
            public void onAction(BeanAction signInAction) {
                if (signInAction != null) {
                    MainMySelfNewFragment.this.signInAction = signInAction;
                    binding.ivSignIn.setVisibility(View.VISIBLE);
                }
            }
        });
        // Two local entries are shown until loadActionList passes the server list to addItems: an
        // SVIP promotion and an asset summary whose counts read "-".
        JBeanActionNewList.ListBean vipItem = new JBeanActionNewList.ListBean();
        vipItem.setType("svip");
        vipItem.setSubtitle("开通SVIP，尊享金币兑换等12+项特权");
        vipItem.setButtonText("立即开通");
        chipAdapter.addItem(vipItem);
        JBeanActionNewList.ListBean item = new JBeanActionNewList.ListBean();
        item.setType("my_asset");
        item.setPtb("-");
        item.setCouponCount("-");
        item.setCardCount("-");
        item.setGold("-");
        chipAdapter.addItem(item);
        binding.rvChip.setAdapter(chipAdapter);

        Circle circle = new Circle();
        circle.setColor(getResources().getColor(R.color.colorPrimary));
        binding.mProgressBar.setIndeterminateDrawable(circle);

        DisplayMetrics metric = getResources().getDisplayMetrics();
        // Caps the nickname at 40% of the screen width; a 1080 px wide screen gives 432 px.
        int width = (int) (metric.widthPixels / 2.5);
        binding.tvNickname.setMaxWidth(width);

        DisplayUtils.dpToPx(56.0F);
        DisplayUtils.getStatusBarHeight(getResources());

        adjustTopActionMargin();
    }

    /**
     * 透明状态栏时，为顶部操作栏让出状态栏高度
     */
    public final void adjustTopActionMargin() {
        // Posting to binding.empty queues the work on that view's message queue, so it runs after
        // the current layout pass. It returns early when the activity is finishing.
        binding.empty.post(new Runnable() {
            @Override
            public void run() {
                if (getRunnableActivity(MainMySelfNewFragment.this).isFinishing())
                    return;

                // The top action bar is pushed down by the status-bar height only when the
                // fragment was created with a transparent status bar.
                if (getTransStatusBar(MainMySelfNewFragment.this) && binding.toolbar != null
                        && binding.layoutTopAction != null) {
                    int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
                    ViewUtil.setMarginTop(binding.layoutTopAction, statusBarHeight);
                }
            }
        });
    }

    public final void refreshUserViews() {
        // Works only from the user cached in UserMagic; no request is made here apart from the
        // module list at the end.
        final BeanUser user = UserMagic.getInstance().getCurrentUser();

        updateAvatarDecoration(user);

        // A null user is the logged-out state: default avatar, login/register prompt in both bars,
        // no edit icon and no badge.
        if (user == null) {
            loadAvatar(null);
            binding.tvNickname.setText(R.string.login_register);
            binding.ivNicknameEdit.setVisibility(View.GONE);

            binding.tvNicknameMini.setText(R.string.login_register);
            binding.ivBadge.setVisibility(View.GONE);
            wearBadge = null;
        } else {
            loadAvatar(user.getAvatar());

            String nickName = user.getNickname();
            // An empty nickname is replaced by the modify prompt; null does not match "".equals
            // and is passed to setText unchanged.
            if ("".equals(nickName))
                nickName = getString(R.string.click_Modify_nickname);
            binding.tvNickname.setText(nickName);
            binding.ivNicknameEdit.setVisibility(View.VISIBLE);

            binding.tvNicknameMini.setText(nickName);
        }

        // The level row needs both a name and an image; if either is empty, the whole row is
        // hidden.
        if (user == null || TextUtils.isEmpty(user.getExpLevelName()) || TextUtils.isEmpty(user.getExpLevelImg())) {
            binding.llExpIcon.setVisibility(View.GONE);
        } else {
            binding.llExpIcon.setVisibility(View.VISIBLE);
            GlideUtils.loadUrlResized(activity, user.getExpLevelImg(), 150, binding.expIconImg);
            binding.expIcon.setText(user.getExpLevelName());
        }

        if (user == null || TextUtils.isEmpty(user.getPayLevelName())) {
            binding.richIconLayout.setVisibility(View.GONE);
        } else {
            binding.richIcon.setText(user.getPayLevelName());
            binding.richIconLayout.setVisibility(View.VISIBLE);
        }
        binding.loginSubLayout.setVisibility(user == null ? View.GONE : View.VISIBLE);

        binding.llExpAndRich.setVisibility(user == null ? View.GONE : View.VISIBLE);

        updateUsernameViews(user);
        updateSvipTag(user);
        // Every redraw also requests the module list again, so each reload of the user also
        // refreshes the chips.
        loadActionList();
    }

    public final void updateAvatarDecoration(BeanUser user) {
        // When isHw is true, the visitor tag is hidden and the method returns before the pendant
        // logic, leaving ivAvatarDeco and the margin unchanged.
        if (ConfigsMagic.getInstance().isHw()) {
            binding.ivVisitorTag.setVisibility(View.GONE);
            return;
        }
        if (ConfigsMagic.getInstance().isShowDownloadTab() && user != null) {
            binding.ivVisitorTag.setVisibility(user.getIsVisitor() ? View.VISIBLE : View.GONE);
        } else binding.ivVisitorTag.setVisibility(View.GONE);

        // A pendant takes precedence over the visitor tag. It also shifts the user info block 5 dp
        // right, and that margin goes back to 0 without a pendant.
        if (user != null && !TextUtils.isEmpty(user.getAvatarPendant())) {

            if (binding.ivVisitorTag.getVisibility() == View.VISIBLE) {
                binding.ivVisitorTag.setVisibility(View.GONE);
            }
            ((LinearLayout.LayoutParams) binding.rlUserInfo.getLayoutParams()).leftMargin = DisplayUtils.dpToPx(5.0f);
            binding.ivAvatarDeco.setVisibility(View.VISIBLE);
            GlideUtils.loadUrlWithPlaceholder(activity, user.getAvatarPendant(), binding.ivAvatarDeco, 0);
        } else {
            binding.ivAvatarDeco.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) binding.rlUserInfo.getLayoutParams()).leftMargin = 0;
        }
    }

    public final void updateUsernameViews(BeanUser user) {
        // The login status row is shown only for a user; for a null user, nothing else here runs.
        binding.llLoginStatus.setVisibility(user == null ? View.GONE : View.VISIBLE);

        if (user == null) {
            return;
        }

        String username = user.getUsername();
        user.getMobile();
        int authStatus = user.getAuthStatus();

        String hintText = getString(R.string.account_number);
        // The account line is the label followed by the username, or the label alone when the
        // username is empty.
        binding.tvUsername.setText(isEmptyText(username) ? "" + hintText : hintText + username);

        // Auth status 1, 2 and 3 map to under review, certified and failed; any other value maps
        // to not certified.
        switch (authStatus) {
            case 1:
                hintText = getString(R.string.under_review);
                break;
            case 2:
                hintText = getString(R.string.certified);
                break;
            case 3:
                hintText = getString(R.string.authentication_failed);
                break;
            default:
                hintText = getString(R.string.not_certified);
                break;
        }
    }

    public final void applyBadgeInfo(BeanUserInfoExt infoExt) {
        // A null response or null data leaves the badge view as it was.
        if (infoExt != null && infoExt.getData() != null) {
            showWearBadge(infoExt.getData().getBadge());
        }
    }

    public final void showWearBadge(BeanBadge.BeanBadgeItem wearBadge) {
        // The badge is stored before the visibility checks, so even an unworn badge is what
        // onBadgeClicked will open.
        MainMySelfNewFragment.wearBadge = wearBadge;

        // Hidden when logged out, when there is no badge, when is_wear is not 1, or when the icon
        // URL is empty.
        if (!UserMagic.getInstance().isLoggedIn() || wearBadge == null
                || wearBadge.is_wear() != 1 || TextUtils.isEmpty(wearBadge.getIcon_url())) {
            binding.ivBadge.setVisibility(View.GONE);
            return;
        }

        GlideUtils.loadUrlWithPlaceholder(activity, wearBadge.getIcon_url(), binding.ivBadge, R.mipmap.ic_badge_record);
        binding.ivBadge.setVisibility(View.VISIBLE);
    }

    public final void updateSvipTag(BeanUser user) {
        // A null user counts as non-SVIP.
        boolean isSvip = user != null && user.getIsSvip();
        binding.svipTag.setVisibility(isSvip ? View.VISIBLE : View.GONE);
    }

    public final void loadAvatar(String avatar) {
        // While loading, both avatar views show a grey oval; if loading fails, they show the
        // default user image, cropped to a circle.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop())
                ;
        // The same URL and options feed the full-size and mini avatars so they always match.
        GlideUrl url = GlideUtils.buildUrlWithSuffix(avatar, "?x-oss-process=style/square_middle");

        Glide.with(activity)
                .load(url)
                .apply(options)
                .into(binding.ivAvatar);

        Glide.with(activity)
                .load(url)
                .apply(options)
                .into(binding.ivAvatarMini);
    }

    public final void loadActionList() {
        // The spinner is hidden in both callbacks before the destroyed check. On success, a null
        // data payload leaves the placeholder chips in place.
        binding.mProgressBar.setVisibility(View.VISIBLE);
        HttpApi.getInstance().loadMyModularV3(activity, new ResponseListener<JBeanActionNewList>() {

            @Override
            public void onOk(JBeanActionNewList bean) {
                binding.mProgressBar.setVisibility(View.GONE);
                if (isActionLoadCancelled(MainMySelfNewFragment.this)) return;

                if (bean.getData() != null) {
                    chipAdapter.addItems(bean.getData().getList(), true);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                binding.mProgressBar.setVisibility(View.GONE);
                if (isActionLoadAborted(MainMySelfNewFragment.this)) return;
            }
        });
    }

    /**
     * These static helpers forward to instance members and are used from the anonymous callbacks
     * above.
     */
    public static void setGoldDialogDismissed(MainMySelfNewFragment fragment, boolean dismissed) {
        fragment.goldDialogDismissed = dismissed;
    }

    public static void setSignInAction(MainMySelfNewFragment fragment, BeanAction action) {
        fragment.signInAction = action;
    }

    public static void callShowTodayCoinDialog(MainMySelfNewFragment fragment, BeanUser user) {
        fragment.showTodayCoinDialog(user);
    }

    public static void callLoadUserInfo(MainMySelfNewFragment fragment) {
        fragment.loadUserInfo();
    }

    public static void callLoadBadgeInfo(MainMySelfNewFragment fragment) {
        fragment.loadBadgeInfo();
    }

    public static void callRefreshUserViews(MainMySelfNewFragment fragment) {
        fragment.refreshUserViews();
    }

    public static void callApplyBadgeInfo(MainMySelfNewFragment fragment, BeanUserInfoExt infoExt) {
        fragment.applyBadgeInfo(infoExt);
    }

    public static boolean getTransStatusBar(MainMySelfNewFragment fragment) {
        return fragment.transStatusBar;
    }

    public static FragmentActivity getRunnableActivity(MainMySelfNewFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getToastActivity(MainMySelfNewFragment fragment) {
        return fragment.activity;
    }

    /**
     * Every aborted/cancelled helper returns viewDestroyed, the guard the response callbacks use
     * before touching binding.
     */
    public static boolean isActionLoadAborted(MainMySelfNewFragment fragment) {
        return fragment.viewDestroyed;
    }

    public static boolean isActionLoadCancelled(MainMySelfNewFragment fragment) {
        return fragment.viewDestroyed;
    }

    public static FragmentActivity getRefreshLoginActivity(MainMySelfNewFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getSafeActivity(MainMySelfNewFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getServiceActivity(MainMySelfNewFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getUmengActivity(MainMySelfNewFragment fragment) {
        return fragment.activity;
    }

    public static FragmentActivity getDebugActivity(MainMySelfNewFragment fragment) {
        return fragment.activity;
    }

    public static boolean isUserLoadAborted(MainMySelfNewFragment fragment) {
        return fragment.viewDestroyed;
    }

    public static boolean isUserLoadCancelled(MainMySelfNewFragment fragment) {
        return fragment.viewDestroyed;
    }

    public static FragmentActivity getDialogActivity(MainMySelfNewFragment fragment) {
        return fragment.activity;
    }
}

/*
 * Drives a user account tab that shows the signed-in user's avatar, nickname, SVIP mark, level
 * icons, gold and platform-coin counts, coupon total and a list of shortcut items. The display is
 * drawn from the user cached in UserMagic through refreshUserHeader, which hands the same user to
 * updateUserInfo for the counters and the clock-in button. Network updates run as a chain:
 * requestUserData saves the fresh user, redraws the header and then calls requestBalance, which
 * merges balances into the cached user and fills in the coupon total. onShownChanged and
 * pull-to-refresh start that chain. Most click handlers first pass through requireLogin and are
 * throttled so repeated taps open only one screen.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.ui.user.MyGiftActivity;
import com.a3733.gamebox.ui.user.PayRecordListActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.DrawableUtil;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainMineSjwFragment extends BaseFragment {

    /**
     * One second, written as milliseconds.
     */
    public static final long CLICK_THROTTLE_MILLIS = 1000L;

    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;

    @BindView(R.id.redPoint)
    View redPoint;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvSvipMark)
    TextView tvSvipMark;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    @BindView(R.id.btnClockIn)
    TextView btnClockIn;

    @BindView(R.id.layoutGold)
    View layoutGold;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;

    @BindView(R.id.layoutCoupon)
    View layoutCoupon;
    @BindView(R.id.tvCouponSum)
    TextView tvCouponSum;

    @BindView(R.id.layoutPtb)
    View layoutPtb;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;

    @BindView(R.id.layoutPay)
    View layoutPay;
    @BindView(R.id.btnPtbCharge)
    View btnPtbCharge;

    @BindView(R.id.itemService)
    SettingItem itemService;
    @BindView(R.id.itemMyGame)
    SettingItem itemMyGame;
    @BindView(R.id.itemMyGift)
    SettingItem itemMyGift;
    @BindView(R.id.itemMessage)
    SettingItem itemMessage;
    @BindView(R.id.itemInviteFriends)
    SettingItem itemInviteFriends;
    @BindView(R.id.itemClearCache)
    SettingItem itemClearCache;
    @BindView(R.id.itemAppManager)
    SettingItem itemAppManager;
    @BindView(R.id.itemCheckUpdate)
    SettingItem itemCheckUpdate;
    @BindView(R.id.itemSettings)
    SettingItem itemSettings;
    @BindView(R.id.itemFeedback)
    SettingItem itemFeedback;

    @BindView(R.id.expIcon)
    ExpIcon expIcon;

    @BindView(R.id.richIcon)
    RichIcon richIcon;

    @BindView(R.id.dynamicItems)
    DynamicItems dynamicItems;

    @BindView(R.id.btnDebug)
    TextView btnDebug;

    @BindView(R.id.layoutTop)
    ViewGroup layoutTop;

    @BindColor(R.color.red_normal)
    int red_normal;

    /**
     * Builds the fragment with its boolean flag stored in the arguments under the
     * "trans_status_bar" key, so the value survives the fragment being recreated by the system.
     */
    public static MainMineSjwFragment newInstance(boolean showStatusBar) {
        MainMineSjwFragment fragment = new MainMineSjwFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", showStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_sjw_mine;
    }

    @Override
    public void init2() {

    }

    /**
     * Runs once the bound views exist, so every view field used here and in the click setup is
     * already injected.
     */
    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // Cache size, version text, invite prize and the dynamic item list are read once here from
        // local sources; only the cache size is refreshed again later, after a cache clear.
        itemClearCache.setRightText(FileUtils.getCacheSize(activity));
        itemCheckUpdate.setRightText(String.format(getString(R.string.current_version1), ApkUtils.getVersionName(activity)));
        itemInviteFriends.setRightText(SharedPreferMagic.getInstance().getInviteMaxPrize());
        dynamicItems.init(activity, UserMagic.getInstance().getDynamicItemList());

        setClickListeners();

        // Top padding equal to the status bar height keeps the content from being drawn under the
        // status bar.
        refreshLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A logged-out refresh has no request to finish it, so the spinner is stopped here
                // at once and the login screen is opened instead.
                if (!UserMagic.getInstance().isLoggedIn()) { // 未登录
                    refreshLayout.setRefreshing(false);
                    ToastUtils.show(activity, getString(R.string.please_login));
                    LoginActivity.startForResult(activity);
                } else {
                    requestUserData();
                }
            }
        });
    }
    /**
     * Returns the current login state; passing true also opens the login screen for a result when
     * the user is logged out. Every gated click handler below calls it with true and returns early
     * on false.
     */
    public final boolean requireLogin(boolean returnToLogin) {
        boolean loggined = UserMagic.getInstance().isLoggedIn();
        if (!loggined && returnToLogin) {
            LoginActivity.startForResult(activity);
        }
        return loggined;
    }

    /**
     * Switches the clock-in button between two looks. With true it shows the "tomorrow" text, grey
     * text, a gray-tinted gift icon and the tomorrow background; with false it shows white text,
     * the untinted icon and the today background.
     */
    public final void setSignInButtonState(boolean alreadyClockedIn) {
        btnClockIn.setText(getString(alreadyClockedIn ? R.string.tomorrow_add10_gold_coins
                : R.string.sign_in_to_get_gold_coins));
        btnClockIn.setTextColor(getResources().getColor(alreadyClockedIn
                ? R.color.trade_grey888 : R.color.white));
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_gift_small_white);
        if (alreadyClockedIn) {
            DrawableUtil.tint(drawable, Color.GRAY);
        }
        btnClockIn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The gap between icon and text is 3 dp, converted to pixels for the current screen
        // density.
        btnClockIn.setCompoundDrawablePadding(DisplayUtils.dp2px(3.0F));
        btnClockIn.setBackgroundResource(alreadyClockedIn
                ? R.drawable.shape_tomorow_clock_in_mine : R.drawable.shape_today_clock_in_mine);
    }

    /**
     * Fills the gold and coin counters, the SVIP selected state and the clock-in button from one
     * user. The coupon total is not part of the user and is set only by requestBalance.
     */
    public final void updateUserInfo(BeanUser user) {
        // With no user, for example after logout, every counter shows 0 and the button shows the
        // not-yet-clocked-in state, so values from an earlier account never linger.
        if (user == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvSvipMark.setSelected(false);
            setSignInButtonState(false);
            return;
        }

        tvGoldNum.setText(String.valueOf(user.getGold()));
        tvPtbNum.setText(String.valueOf(user.getPtb()));
        // The SVIP mark stays visible for any logged-in user; only its selected state changes, so
        // the layout can style members and non-members differently.
        if (user.getIsSvip()) {
            tvSvipMark.setSelected(true);
        } else {
            tvSvipMark.setSelected(false);
        }
        if (user.getClockedIn()) {
            setSignInButtonState(true);
        } else {
            setSignInButtonState(false);
        }
    }

    /**
     * Reads the user from UserMagic rather than taking it as an argument, so callers must save a
     * new user there first, as requestUserData does.
     */
    public final void refreshUserHeader() {
        BeanUser user = UserMagic.getInstance().getUser();
        if (user == null) {
            loadAvatar(null);
            // Logged out: default avatar, a register-or-login prompt in black and no SVIP mark.
            tvNickname.setText(R.string.register_login);
            tvNickname.setTextColor(Color.BLACK);
            tvSvipMark.setVisibility(View.GONE);
        } else {
            tvSvipMark.setVisibility(View.VISIBLE);

            loadAvatar(user.getAvatar());

            String nick = user.getNickname();
            // An empty nickname is replaced by a prompt to set one, so the header never shows a
            // blank name.
            if ("".equals(nick)) {
                nick = getString(R.string.click_Modify_nickname);
            }
            tvNickname.setText(nick);
            // Official accounts get the bound red color; all others are black.
            tvNickname.setTextColor(user.getIsOfficial() ? red_normal: Color.BLACK);
        }

        // Both icons get the user even when it is null, so they can reset their own state on
        // logout.
        expIcon.setData(activity, user);
        richIcon.setData(activity, user);

        updateUserInfo(user);
    }

    /**
     * Each view's clicks are wrapped by throttleFirst with a one-second window: the first tap
     * passes and later taps in that window are dropped. For example, taps at 0 ms and 400 ms open
     * one screen, and a tap at 1200 ms opens another.
     */
    public final void setClickListeners() {
        // Window length in milliseconds shared by every throttled click below.
        long t = 1000;
        RxView.clicks(ivAvatar)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActivityUtils.startActivity(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(tvNickname)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception{
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActivityUtils.startActivity(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(tvSvipMark)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActionUtils.openSvipRechargePage(activity);
                    }
                });

        RxView.clicks(btnClockIn)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActivityUtils.startActivity(activity, ClockInActivity.class);
                    }
                });

        RxView.clicks(layoutGold)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        Navigation.openGoldPage(activity, SharedPreferMagic.getInstance().getGoldUrl());
                    }
                });

        RxView.clicks(layoutCoupon)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActivityUtils.startActivity(activity, MyCouponActivity.class);
                    }
                });

        // The coin counter and the separate charge button both open the same recharge page with
        // the charge address kept in SharedPreferMagic.
        RxView.clicks(layoutPtb)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActionUtils.openRechargePage(activity, SharedPreferMagic.getInstance().getPtbChargeUrl());
                    }
                });

        RxView.clicks(layoutPay)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActivityUtils.startActivity(activity, PayRecordListActivity.class);
                    }
                });

        RxView.clicks(btnPtbCharge)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActionUtils.openRechargePage(activity, SharedPreferMagic.getInstance().getPtbChargeUrl());
                    }
                });

        // Customer service opens without a login check, as do app manager, update check, settings,
        // QR code and debug.
        RxView.clicks(itemService)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ServiceCenterActivity.start(activity);
                    }
                });

        RxView.clicks(itemMyGame)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActivityUtils.startActivity(activity, MyGameTabActivity.class);
                    }
                });

        RxView.clicks(itemMyGift)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActivityUtils.startActivity(activity, MyGiftActivity.class);
                    }
                });

        RxView.clicks(itemMessage)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActivityUtils.startActivity(activity, MessageCenterActivity.class);
                    }
                });

        RxView.clicks(itemInviteFriends)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        ActivityUtils.startActivity(activity, InviteFriendsActivity.class);
                    }
                });

        RxView.clicks(itemClearCache)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clearing runs only after the user confirms. It then happens inside the
                        // click callback between showing and dismissing the progress dialog, and
                        // the size text is read again so it shows what remains after clearing.
                        AlertDialogUtils.showConfirmDialog(activity, getString(R.string.ok_to_clear_the_cache),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ProgressDialogUtils.show(activity);
                                        FileUtils.clearCache(activity);
                                        itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity));
                                        ProgressDialogUtils.dismiss();
                                    }
                                });
                    }
                });

        RxView.clicks(itemAppManager)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the app manager with 0 as its start argument.
                        AppManagerActivity.start(activity, 0);
                    }
                });

        RxView.clicks(itemCheckUpdate)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A new AppVersionMagic is built on each click to run the update check
                        // against the current activity.
                        new AppVersionMagic(activity).checkForUpdate();
                    }
                });

        RxView.clicks(itemSettings)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, SettingsActivity.class);
                    }
                });

        RxView.clicks(itemFeedback)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        // Feedback is a web page opened without a toolbar, and only for logged-in
                        // users.
                        WebViewActivity.startNoToolBar(activity,
                                ApiUrl.WebApp.feedbackUrl(), true);
                    }
                });

        RxView.clicks(expIcon)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        Navigation.openExpPage(activity);
                    }
                });

        RxView.clicks(richIcon)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!requireLogin(true)) { // 未登录
                            return;
                        }
                        Navigation.openRichPage(activity);
                    }
                });

        RxView.clicks(ivQrCode)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(activity);
                    }
                });

        // The debug button is only made visible by onShownChanged for logged-in debug users, so
        // this handler is reachable only in that case.
        RxView.clicks(btnDebug)
                .throttleFirst(t, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, DebugActivity.class);
                    }
                });
    }

    /**
     * Loads the avatar through Glide as a circle: a gray oval shows while loading and the default
     * user image shows if the load fails. The address gets a fixed image-processing suffix through
     * GlideUtils before loading.
     */
    public final void loadAvatar(String avatar) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());
        GlideUrl url = GlideUtils.buildUrlWithSuffix(avatar, "?x-oss-process=style/square_middle");
        Glide.with(activity).load(url)
                .apply(options)
                .listener(createAvatarListener())
                .into(ivAvatar);
    }

    /**
     * Both callbacks return false, which lets Glide go on with its normal handling: it sets the
     * loaded drawable into the view, or shows the error image on failure.
     */
    @NonNull
    public final RequestListener<Drawable> createAvatarListener() {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
    }

    /**
     * Fetches balances on their own. On success the cached user is updated with them, and the
     * updated user returned by UserMagic redraws the counters. The coupon total from the same
     * response goes straight into its text view.
     */
    public final void requestBalance() {
        HttpApi.getInstance()
                .getBalance(activity, new ResponseListener<JBeanBalance>() {
                    @Override
                    public void onOk(JBeanBalance jBeanBalance) {
                        // The response arrives asynchronously and may come after the view is
                        // destroyed; the bound views must not be touched then, so the callback
                        // stops here.
                        if (viewDestroyed) return;
                        BeanUser user = UserMagic.getInstance().updateBalance(jBeanBalance.getData());
                        updateUserInfo(user);
                        int coupon = jBeanBalance.getData().getCoupon();
                        tvCouponSum.setText(String.valueOf(coupon));
                    }

                    // A failed balance request leaves the counters showing their previous values.
                    @Override
                    public void onNg(int code, String msg) {

                    }
                });
    }

    /**
     * Reloads the full user profile. Both outcomes stop the pull-to-refresh spinner, so a refresh
     * started by the swipe always ends.
     */
    public final void requestUserData() {
        HttpApi.getInstance()
                .loadUserInfo(true, activity,
                        new ResponseListener<JBeanUser>() {
                            @Override
                            public void onOk(JBeanUser jBeanUser) {
                                if (viewDestroyed) return;
                                refreshLayout.setRefreshing(false);
                                // The user is saved before refreshUserHeader runs because that
                                // method reads from UserMagic. Balances are requested last, once
                                // the new user is stored, so updateBalance merges into the fresh
                                // profile.
                                UserMagic.getInstance().saveUser(jBeanUser.getData());
                                refreshUserHeader();
                                requestBalance();
                            }
                            @Override
                            public void onNg(int code, String msg) {
                                if (viewDestroyed) return;
                                refreshLayout.setRefreshing(false);
                            }
                        });
    }

    /**
     * Expects a stored user. It returns at once when that user has already clocked in today, so
     * the request is never sent twice.
     */
    public final void signIn() {
        if (UserMagic.getInstance().getUser().getClockedIn()) return;

        ProgressDialogUtils.show(activity);
        HttpApi.getInstance()
                .requestClockIn(activity,
                        new ResponseListener<JBeanBalance>() {
                            @Override
                            public void onPoints(Activity activity, List<BeanPoints> points) {
                                // Shown when the response carries points; the dialog uses the
                                // fragment's activity field, not the callback's activity
                                // parameter, and lists the points text built by ResponseListener.
                                AlertDialogUtils.showMessageDialog(MainMineSjwFragment.this.activity,getString(R.string.congratulations_on_signing_in),ResponseListener.getPointsStr(points));
                            }

                            @Override
                            public void onOk(JBeanBalance jBeanBalance) {
                                // The progress dialog shown before the request is dismissed on
                                // both success and failure.
                                ProgressDialogUtils.dismiss();
                                int gold = jBeanBalance.getData().getGold();
                                // Only the gold value is taken from the response. It is written to
                                // the cached user and the counter, and the button switches to its
                                // clocked-in look.
                                UserMagic.getInstance().setGold(gold);
                                tvGoldNum.setText(String.valueOf(gold));
                                setSignInButtonState(true);
                            }

                            @Override
                            public void onNg(int code, String msg) {
                                ProgressDialogUtils.dismiss();
                            }
                        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    /**
     * Called when the tab's visibility changes. The red dot is updated on every change, while the
     * rest of the work runs only when the tab becomes shown.
     */
    @Override
    public void onShownChanged(boolean shown, boolean stateOrLogined) {
        super.onShownChanged(shown, stateOrLogined);
        redPoint.setVisibility(ConfigsMagic.getInstance().showRedPoint() ? View.VISIBLE : View.GONE);
        if (shown) {
            if (UserMagic.getInstance().isLoggedIn() && UserMagic.getInstance().isDebugUser()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            // The coupon counter is shown or hidden by remote configuration each time the tab
            // appears.
            layoutCoupon.setVisibility(ConfigsMagic.getInstance().isShowCoupon() ? View.VISIBLE : View.GONE);

            // The header is redrawn from cached data first, so something is visible before any
            // network reply arrives.
            refreshUserHeader();

            if (UserMagic.getInstance().isLoggedIn()) {
                // When the flag is set, for example after a login, the whole profile is reloaded,
                // which also requests balances. Otherwise only the cheaper balance request runs.
                if (stateOrLogined) {
                    requestUserData();
                } else {
                    requestBalance();
                }
            }
        }
    }
}

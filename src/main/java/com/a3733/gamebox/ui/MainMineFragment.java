/*
 * Renders a user account page from the user record held by the UserMagic singleton: header with
 * avatar, nickname, visitor tag, experience and wealth icons, SVIP badge, gold, platform coin and
 * coupon counts, and a clock-in button. refreshUserView reads that record and fans it out to the
 * smaller update methods, and updateUserInfo redraws the balances and clock-in state. Network
 * calls through HttpApi first write their results into UserMagic and then redraw from it, checking
 * viewDestroyed before touching views. onShownChanged drives loading each time the page becomes
 * visible, and initListener wires throttled clicks, most of which require login, to other screens.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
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
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.ui.user.MyGiftActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.OneKeyLoginController;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A page fragment whose views are bound by ButterKnife from fragment_main_mine; every method below
 * assumes those bindings are in place, so they may only run between view creation and destruction.
 */
@Deprecated
public class MainMineFragment extends BaseFragment {

    @BindView(R.id.layoutTopAction)
    RelativeLayout layoutTopAction;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.ivMessageCenter)
    ImageView ivMessageCenter;
    @BindView(R.id.redMessagePoint)
    View redMessagePoint;
    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.redPoint)
    View redPoint;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.llExpIcon)
    LinearLayout llExpIcon;
    @BindView(R.id.expIcon)
    ExpIcon expIcon;
    @BindView(R.id.llRichIcon)
    LinearLayout llRichIcon;
    @BindView(R.id.richIcon)
    RichIcon richIcon;
    @BindView(R.id.ivVisitorTag)
    ImageView ivVisitorTag;
    @BindView(R.id.ivInviteFriend)
    ImageView ivInviteFriend;
    @BindView(R.id.llUserItemLayout)
    LinearLayout llUserItemLayout;
    @BindView(R.id.ivSvip)
    ImageView ivSvip;
    @BindView(R.id.layoutSvip)
    LinearLayout layoutSvip;
    @BindView(R.id.llSvip)
    LinearLayout llSvip;
    @BindView(R.id.layoutGold)
    LinearLayout layoutGold;
    @BindView(R.id.layoutPtb)
    LinearLayout layoutPtb;
    @BindView(R.id.layoutCoupon)
    LinearLayout layoutCoupon;
    @BindView(R.id.itemMyGame)
    SettingItem itemMyGame;
    @BindView(R.id.itemMyGift)
    SettingItem itemMyGift;
    @BindView(R.id.itemPlatFormIntroduce)
    SettingItem itemPlatFormIntroduce;
    @BindView(R.id.itemFeedback)
    SettingItem itemFeedback;
    @BindView(R.id.itemService)
    SettingItem itemService;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;
    @BindView(R.id.tvCouponSum)
    TextView tvCouponSum;
    @BindView(R.id.tvLoginTips)
    TextView tvLoginTips;
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.btnClockIn)
    TextView btnClockIn;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.btnDebug)
    TextView btnDebug;
    @BindView(R.id.llLimitWelfare)
    LinearLayout llLimitWelfare;
    @BindView(R.id.llGoldBigWheel)
    LinearLayout llGoldBigWheel;
    @BindView(R.id.ivSvipIcon)
    ImageView ivSvipIcon;
    @BindView(R.id.tvSvipTips)
    TextView tvSvipTips;
    @BindView(R.id.tvSvipMark)
    TextView tvSvipMark;
    @BindView(R.id.llExpAndRich)
    LinearLayout llExpAndRich;

    /**
     * Shows the visitor tag only when the remote config enables it, a user exists, and that user
     * is flagged as a visitor; a null user or disabled config always hides it.
     */
    public final void updateVisitorTag(BeanUser beanUser) {
        if (ConfigsMagic.getInstance().isShowVisitorTag() && beanUser != null) {
            ivVisitorTag.setVisibility(beanUser.getIsVisitor() ? View.VISIBLE : View.GONE);
        } else {
            ivVisitorTag.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the SVIP area between a member look and a grey look, using a null user the same as
     * a non-member.
     */
    public final void updateSvipBadge(@Nullable BeanUser user) {
        if (user != null && user.getIsSvip()) {
            // The mark's rounded background is rebuilt each time because its color differs per
            // branch.
            tvSvipMark.setBackgroundDrawable(createRoundedBackground(getResources().getColor(R.color.orange_pressed)));
            layoutSvip.setBackgroundResource(R.mipmap.tab_mine_svip_bg);
            ivSvip.setImageResource(R.mipmap.svip_text);
            ivSvipIcon.setImageResource(R.mipmap.svip_icon);
            ivSvipIcon.setVisibility(View.VISIBLE);
            tvSvipTips.setTextColor(getResources().getColor(R.color.svip_yellow));
            // A positive expiry time produces the validity prefix, the formatted date and the
            // extension note joined into one string; zero or less falls back to the same
            // promotional text the grey branch shows.
            long svipTime = user.getSvipTime();
            String tips = svipTime > 0
                    ? getString(R.string.member_validity) + TimeUtils.formatTime(user.getSvipTime(), TimeUtils.DATE_FORMAT) + getString(R.string.the_validity_period_shall_be_extended_after_purchase)
                    : getString(R.string.immediate_return_platform_currency);
            tvSvipTips.setText(tips);
        } else {
            tvSvipMark.setBackgroundDrawable(createRoundedBackground(getResources().getColor(R.color.gray160)));
            layoutSvip.setBackgroundResource(R.drawable.svip_grey);
            ivSvip.setImageResource(R.mipmap.svip_open_grey);
            ivSvipIcon.setVisibility(View.GONE);
            tvSvipTips.setTextColor(getResources().getColor(R.color.svip_text_color_grey));
            tvSvipTips.setText(R.string.immediate_return_platform_currency);
        }
    }

    /**
     * Fetches the current balance and merges it into the stored user before redrawing the balance
     * row.
     */
    public final void loadBalance() {
        HttpApi.getInstance().getBalance(activity, new ResponseListener<JBeanBalance>() {
            @Override
            public void onOk(JBeanBalance balance) {
                // The store is updated before the viewDestroyed check so the merged balance is
                // kept even when the page has gone; only the redraw is skipped.
                BeanUser beanUser = UserMagic.getInstance().updateBalance(balance.getData());
                if (viewDestroyed) return;
                updateUserInfo(beanUser);
            }

            // Failures are silent and leave the previously shown numbers in place.
            @Override
            public void onNg(int errorCode, String message) {
            }
        });
    }

    /**
     * Requests the daily clock-in, skipping the request when the stored user is already marked as
     * clocked in.
     */
    public final void clockIn() {
        if (UserMagic.getInstance().getUser().getClockedIn()) {
            return;
        }
        // The progress dialog is dismissed on both the success and failure callbacks.
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().requestClockIn(activity, new ResponseListener<JBeanBalance>() {
            @Override
            public void onOk(JBeanBalance balance) {
                ProgressDialogUtils.dismiss();
                int gold = balance.getData().getGold();
                // The new gold total is written to the store as well as the label so later redraws
                // from UserMagic show the same value.
                UserMagic.getInstance().setGold(gold);
                tvGoldNum.setText(String.valueOf(gold));
                setClockInButton(true);
            }

            @Override
            public void onNg(int errorCode, String message) {
                ProgressDialogUtils.dismiss();
            }

            // Reward points returned with the response are shown in a dialog built on the
            // fragment's own activity field rather than the callback's parameter.
            @Override
            public void onPoints(Activity activity, List<BeanPoints> points) {
                AlertDialogUtils.show(MainMineFragment.this.activity,
                        getString(R.string.congratulations_on_signing_in),
                        ResponseListener.getPointsStr(points));
            }
        });
    }

    /**
     * Reloads the full user profile, which also ends a pull-to-refresh in progress.
     */
    public final void loadUserProfile() {
        HttpApi.getInstance().loadUserInfo(true, activity, new ResponseListener<JBeanUser>() {

            @Override
            public void onOk(JBeanUser beanUser) {
                // After the view is destroyed the bound views must not be touched, so both
                // callbacks return early.
                if (viewDestroyed) return;

                refreshLayout.setRefreshing(false);
                BeanUser bean = beanUser.getData();
                // The user is stored before refreshUserView, which reads it back from UserMagic;
                // the balance request follows so its figures are merged into this fresh record.
                UserMagic.getInstance().setUser(bean);
                refreshUserView();
                loadBalance();
            }

            @Override
            public void onNg(int errorCode, String message) {
                if (viewDestroyed) return;

                refreshLayout.setRefreshing(false);
            }

        });
    }

    /**
     * Loads the avatar as a circle, showing a grey oval while loading and the default user image
     * if the load fails.
     */
    public final void loadAvatar(String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());
        // The style suffix is handed to GlideUtils together with the url to build the request
        // model.
        GlideUrl glideUrl = GlideUtils.getGlideUrl(url, "?x-oss-process=style/square_middle");
        Glide.with(activity).load(glideUrl).apply(requestOptions).into(ivAvatar);
    }

    /**
     * Builds a filled rounded rectangle in the given color for the SVIP mark.
     */
    public final ShapeDrawable createRoundedBackground(int bgColor) {
        float d = DisplayUtils.dp2px(2.0F);
        // The eight values are x and y radii for the four corners, all 2dp; at a density of 3 that
        // is 6px each.
        float[] outerRadii = new float[]{d, d, d, d, d, d, d, d};
        // Null inset and inner radii give a solid shape with no hole.
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(bgColor);
        return shapeDrawable;
    }

    /**
     * Returns whether a user is logged in; when not, and showPrompt is true, it also opens the
     * login screen for a result. Every caller here passes true and stops when it gets false.
     */
    public final boolean ensureLoggedIn(boolean showPrompt) {
        boolean check = UserMagic.getInstance().isLoggedIn();
        if (!check && showPrompt) {
            LoginActivity.startForResult(activity);
        }
        return check;
    }

    /**
     * Shows the done state (grey icon, tomorrow's reward text) for true and the yellow sign-in
     * prompt for false, with 5dp between icon and text.
     */
    public final void setClockInButton(boolean isClockIn) {
        btnClockIn.setText(getString(isClockIn ? R.string.tomorrow_add10_gold_coins : R.string.sign_in_to_get_gold_coins));
        Drawable drawable = getResources().getDrawable(isClockIn ? R.mipmap.clock_in_grey : R.mipmap.clock_in_yellow);
        btnClockIn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        btnClockIn.setCompoundDrawablePadding(DisplayUtils.dp2px(5.0F));
    }

    /**
     * Redraws the gold, platform coin and coupon counts plus the clock-in button from the given
     * user.
     */
    public final void updateUserInfo(BeanUser beanUser) {
        // With no user every count reads zero and the button shows the sign-in prompt; the SVIP
        // badge is left to refreshUserView, which handles null separately.
        if (beanUser == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvCouponSum.setText("0");
            tvSvipMark.setSelected(false);
            setClockInButton(false);
            return;
        }

        tvGoldNum.setText(String.valueOf(beanUser.getGold()));
        tvPtbNum.setText(String.valueOf(beanUser.getPtb()));
        tvCouponSum.setText(String.valueOf(beanUser.getCoupon()));
        updateSvipBadge(beanUser);
        setClockInButton(beanUser.getClockedIn());
    }

    /**
     * Redraws the whole header from the user currently held by UserMagic, covering both the
     * logged-out and logged-in layouts.
     */
    public final void refreshUserView() {
        BeanUser beanUser = UserMagic.getInstance().getUser();
        updateVisitorTag(beanUser);

        // Logged out: a null url goes to the avatar loader, the nickname slot shows the
        // login/register text and the SVIP mark is hidden.
        if (beanUser == null) {
            loadAvatar(null);
            redPoint.setVisibility(View.GONE);
            tvNickname.setText(R.string.login_register);
            tvSvipMark.setVisibility(View.GONE);
        } else {
            tvSvipMark.setVisibility(View.VISIBLE);
            redPoint.setVisibility(ConfigsMagic.getInstance().showRedPoint() ? View.VISIBLE : View.GONE);
            loadAvatar(beanUser.getAvatar());

            String nickname = beanUser.getNickname();
            // An empty nickname is replaced with a prompt to set one.
            if ("".equals(nickname)) {
                nickname = getString(R.string.click_Modify_nickname);
            }

            tvNickname.setText(nickname);
        }

        // Called for both branches so a logged-out page also gets the grey badge.
        updateSvipBadge(beanUser);

        redMessagePoint.setVisibility(ConfigsMagic.getInstance().hasNewMessage() ? View.VISIBLE : View.GONE);
        // The icon widgets receive the user even when it is null.
        expIcon.setData(activity, beanUser);
        richIcon.setData(activity, beanUser);
        tvLoginTips.setVisibility(beanUser == null ? View.VISIBLE : View.GONE);
        llExpAndRich.setVisibility(beanUser == null ? View.GONE : View.VISIBLE);

        // Done last so the balance row and clock-in button match the same user read at the top.
        updateUserInfo(beanUser);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    /**
     * View setup runs before the listeners are attached, so layout adjustments are queued first.
     */
    @Override
    public void initViews(View root, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView();
        initListener();
    }

    /**
     * Attaches the refresh listener and one throttled click subscription per tappable view.
     */
    public final void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a login there is nothing to refresh, so the spinner is stopped at once
                // and the user is sent to log in.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtils.show(activity, getString(R.string.please_login2));
                    LoginActivity.startForResult(activity);
                } else {
                    loadUserProfile();
                }
            }
        });

        // throttleFirst passes the first tap and drops further taps within the next 1000 ms, which
        // keeps a double tap from opening the same screen twice; every subscription below uses the
        // same window.
        RxView.clicks(btnClockIn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        ActivityUtils.startActivity(activity, ClockInActivity.class);
                    }
                });

        RxView.clicks(ivMessageCenter)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        ActivityUtils.startActivity(activity, MessageCenterActivity.class);
                    }
                });

        RxView.clicks(ivSetting)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, SettingsActivity.class);
                    }
                });

        RxView.clicks(llUserItemLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        ActivityUtils.startActivity(activity, MyProfileActivity.class);
                    }
                });

        // The visitor tag opens account security without a login check, as do settings, limited
        // welfare, the gold wheel, service and debug.
        RxView.clicks(ivVisitorTag)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, AccountSafeActivity.class);
                    }
                });

        RxView.clicks(llSvip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;
                        ActionUtils.openSvipRechargePage(activity);
                    }
                });

        RxView.clicks(llExpIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        Navigation.toExpLevel(activity);
                    }
                });

        RxView.clicks(llRichIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        Navigation.toRichLevel(activity);
                    }
                });

        RxView.clicks(layoutGold)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        // The gold center target comes from the remote config at tap time, not
                        // when the listener is attached.
                        Navigation.toGoldCenter(activity, ConfigsMagic.getInstance().getGoldCoinCenter());
                    }
                });
        RxView.clicks(layoutCoupon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;
                        ActivityUtils.startActivity(activity, MyCouponActivity.class);
                    }
                });

        RxView.clicks(layoutPtb)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        // The recharge page url is read from shared preferences on each tap.
                        ActionUtils.openRechargePage(activity, SharedPreferMagic.getInstance().getPtbChargeUrl());
                    }
                });

        RxView.clicks(layoutSvip)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        ActionUtils.openSvipRechargePage(activity);
                    }
                });

        RxView.clicks(llLimitWelfare)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, LimitTimeWelfareActivity.class);
                    }
                });

        RxView.clicks(llGoldBigWheel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, GoldTurnTableActivity.class);
                    }
                });

        RxView.clicks(ivInviteFriend)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        ActivityUtils.startActivity(activity, InviteFriendsActivity.class);
                    }
                });

        RxView.clicks(itemMyGame)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        ActivityUtils.startActivity(activity, MyGameTabActivity.class);
                    }
                });

        RxView.clicks(itemMyGift)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        ActivityUtils.startActivity(activity, MyGiftActivity.class);
                    }
                });

        RxView.clicks(itemPlatFormIntroduce)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });

        RxView.clicks(itemFeedback)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!ensureLoggedIn(true)) return;

                        WebViewActivity.startNoToolBar(activity, ApiUrl.WebApp.feedbackUrl(), true);
                    }
                });

        RxView.clicks(itemService)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ServiceCenterActivity.start(activity);
                    }
                });

        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, DebugActivity.class);
                    }
                });

    }

    /**
     * Sizes views that depend on screen metrics or on measured layout.
     */
    public final void initView() {
        // The nickname is limited to 40% of the screen width; on a 1080px-wide screen that is
        // 432px.
        tvNickname.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels / 2.5));
        tvSvipMark.setBackgroundDrawable(createRoundedBackground(getResources().getColor(R.color.gray160)));
        // Extend the top bar below the status bar
        layoutTopAction.post(new Runnable() {
            @Override
            public void run() {
                layoutTopAction.getLayoutParams().height = layoutTopAction.getHeight() + DisplayUtils.getStatusBarHeight(getResources());
                layoutTopAction.requestLayout();
            }
        });
        // Let the empty view fill the remaining screen space below the service item
        empty.post(new Runnable() {
            @Override
            public void run() {
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                int[] location = new int[2];
                itemService.getLocationOnScreen(location);
                // The space left below the service item, less a 50dp margin. Example: a 1920px
                // screen, the item's top at 1500px, an item height of 150px and 50dp at density 3
                // (150px) give 1920 - 1500 - 150 - 150 = 120px.
                int emptyHeight = screenHeight - location[1] - itemService.getHeight() - DisplayUtils.dp2px(50.0F);
                empty.getLayoutParams().height = emptyHeight;
                empty.requestLayout();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void init2() {

    }

    /**
     * Refreshes the page whenever it becomes visible; hiding it does nothing here.
     */
    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);

        if (isShown) {
            // The debug button needs both a login and a debug-flagged user.
            if (UserMagic.getInstance().isLoggedIn() && UserMagic.getInstance().isDebugUser()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            // Coupon visibility is read from the config on each show, so a config change takes
            // effect on the next show.
            layoutCoupon.setVisibility(ConfigsMagic.getInstance().isShowCoupon() ? View.VISIBLE : View.GONE);
            // Draws from the stored user right away, before any network reply arrives.
            refreshUserView();

            if (UserMagic.getInstance().isLoggedIn()) {
                // The first show loads the full profile, which then loads the balance; later shows
                // only refresh the balance.
                if (isFirstShown) {
                    loadUserProfile();
                } else {
                    loadBalance();
                }
            } else {
                // When logged out, a one-key login token is preloaded instead.
                OneKeyLoginController.getInstance().preloadLoginToken(true);
            }
        }
    }

    /**
     * Creates the fragment with its status bar flag stored in the arguments bundle under the
     * trans_status_bar key.
     */
    public static MainMineFragment newInstance(boolean needTransStatusBar) {
        MainMineFragment fragment = new MainMineFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", needTransStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }
}

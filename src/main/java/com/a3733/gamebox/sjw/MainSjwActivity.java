/*
 * Hosts a five-tab main screen where the bottom radio group drives switchFragment, which hides the
 * current fragment and shows or adds the chosen one in layoutContainer; each tab fragment is
 * created lazily and cached in a field. In onCreate the tabs are wired, fragments restored by the
 * system are removed, the first tab is shown and the RxBus subscriptions are made. onPostCreate
 * then shows ads, fetches user info and checks for updates. The user fetch chains into
 * refreshCouponTip, which may overlay a bouncing coupon image until claimCoupons removes it. Back
 * presses pass through several handlers before a second press within two seconds kills the
 * process.
 */
package com.a3733.gamebox.sjw;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.AdMagic;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.sjw.tabfragment.MainGameSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.MainMineSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.MainMissionSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.MainXiaoHaoSjwFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainGiftFragment;
import com.a3733.gamebox.ui.MainSocialFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.widget.FloatIconService;
import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;
import com.a3733.gamebox.widget.dialog.MainSjwActionPanel;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Sjw 版本独有的主页，底部五个标签页
 */
@Deprecated
public class MainSjwActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Bus event asking this screen to open the second tab and pass game to the XiaoHao fragment
     * for purchase; onCreate ignores events whose game is null.
     */
    public static class RxEvent {

        public RxEvent(BeanGame game) {
            this.game = game;
        }

        public BeanGame game;
    }

    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.layoutContainer)
    FrameLayout layoutContainer;

    @BindView(R.id.rbTab1)
    RedPointRadioButton rbTab1;
    @BindView(R.id.rbTab2)
    RedPointRadioButton rbTab2;
    @BindView(R.id.rbTab3)
    RedPointRadioButton rbTab3;
    @BindView(R.id.rbTab4)
    RedPointRadioButton rbTab4;
    @BindView(R.id.rbTab5)
    RedPointRadioButton rbTab5;

    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Last tab accepted by onCheckedChanged, used to revert the radio group when a change is
     * refused; it starts at the first tab to match the fragment shown in onCreate.
     */
    private int selectedTabId = R.id.rbTab1;
    /**
     * Fragment currently visible; switchFragment hides it before showing the next, so only one tab
     * fragment is shown at a time.
     */
    private Fragment currentFragment;
    private MainGameSjwFragment gameFragment;
    private MainXiaoHaoSjwFragment xiaoHaoFragment;
    private Fragment giftFragment;
    private MainSocialFragment socialFragment;
    private MainMissionSjwFragment missionFragment;
    private MainMineSjwFragment mineFragment;
    /**
     * Time in ms of the back press that last showed the exit toast; zero until the first one.
     */
    private long lastBackPressTime;
    private BeanPushAd pushAd;
    private Disposable stringBusDisposable;
    private Disposable rxEventDisposable;

    private RecyclerView.OnScrollListener scrollListener;

    private MainSjwActionPanel actionPanel;
    private FloatIconService floatIcon;
    private ObjectAnimator tipAnimator;
    /**
     * Floating coupon image added over the content; null means no tip exists, and showCouponTip
     * refuses to add a second one while it is set.
     */
    private ImageView couponTipView;
    /**
     * Set once claimCoupons succeeds, so the tip stays hidden when the user returns to the first
     * tab.
     */
    private boolean couponDone;
    /**
     * Set when the tip is tapped while logged out; onResume refreshes coupon info once the user is
     * logged in and then clears it.
     */
    private boolean pendingCouponFetch;
    /**
     * While true, onCheckedChanged reverts every tab change to selectedTabId.
     */
    private boolean tabLocked;
    /**
     * While true, onBackPressed returns at once and the back key does nothing.
     */
    private boolean dispatchBack;
    private boolean fanliPending;


    private Fragment getMissionFragment() {
        if (missionFragment == null) {
            missionFragment = new MainMissionSjwFragment();
        }
        return missionFragment;
    }

    private Fragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = MainMineSjwFragment.newInstance(statusBarImmersive);
        }
        return mineFragment;
    }

    /**
     * Adds a 110x75 dp image anchored bottom-right, 10 dp from the right edge and 76 dp from the
     * bottom, so it sits above the tab bar. The early return keeps repeated refreshes from
     * stacking images.
     */
    private void showCouponTip(List<BeanCoupon> coupons) {
        if (couponTipView != null) return;

        couponTipView = new ImageView(selfActivity);
        couponTipView.setScaleType(ImageView.ScaleType.FIT_XY);
        couponTipView.setImageResource(R.mipmap.ic_coupon_tip);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                DisplayUtils.dp2px(110), DisplayUtils.dp2px(75));
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.rightMargin = DisplayUtils.dp2px(10);
        params.bottomMargin = DisplayUtils.dp2px(76);
        addContentView(couponTipView, params);

        // Taps are throttled to one per second; a logged-in user claims the coupons directly.
        RxView.clicks(couponTipView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object aObject) throws Exception {
                if (UserMagic.getInstance().isLoggedIn()) {
                    claimCoupons();
                } else {
                    // 登录返回后在 onResume 中重新拉取
                    pendingCouponFetch = true;
                    LoginActivity.start(selfActivity);
                }
            }
        });

        // The first bounce starts 1.5 s after the tip is added; the check skips it if the activity
        // died or the tip was removed in the meantime.
        couponTipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtils.isActivityDead(selfActivity) && couponTipView != null) {
                    startTipAnimation(couponTipView);
                }
            }
        }, 1500);
    }

    /**
     * Returns without animating while target is not shown, for example when it is GONE on another
     * tab, which stops the bounce loop until scheduleTipAnimation starts it again. The animator is
     * built once and reused; its end listener calls this method again 1.5 s later, so a visible
     * tip bounces about every 2.5 s.
     */
    private void startTipAnimation(View target) {
        if (selfActivity == null || selfActivity.isFinishing() || target == null || !target.isShown())
            return;
        if (tipAnimator == null) {
            float offset = -DisplayUtils.dp2px(30);
            // Six keyframes over 1000 ms give five 200 ms segments: rise to -30 dp, hold through
            // three frames, drop to -15 dp, then return to 0, with the bounce interpolator shaping
            // the whole run.
            tipAnimator = ObjectAnimator.ofFloat(target, "translationY", 0, offset, offset, offset, offset / 2, 0);
            tipAnimator.setDuration(1000);
            tipAnimator.setInterpolator(new BounceInterpolator());
            tipAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    target.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (selfActivity != null && !selfActivity.isFinishing() && couponTipView != null) {
                                startTipAnimation(couponTipView);
                            }
                        }
                    }, 1500);
                }
            });
        }
        tipAnimator.start();
    }

    /**
     * Hiding instead of replacing keeps each tab fragment and its view state alive.
     * commitAllowingStateLoss lets this run after state is saved, for example from a bus event.
     * Switching to the fragment that is already current hides and shows it in one transaction, so
     * it stays visible.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.layoutContainer, fragment);
        }
        transaction.commitAllowingStateLoss();
        // Updated right away even though the commit runs asynchronously, so a quick second switch
        // hides the right fragment.
        currentFragment = fragment;
    }

    /**
     * The tip is visible only while the first tab is checked and coupons have not been claimed;
     * with no radio group it is hidden.
     */
    private void updateCouponTipVisibility() {
        if (couponTipView == null) return;
        if (rgTab == null) {
            couponTipView.setVisibility(View.GONE);
            return;
        }
        if (rgTab.getCheckedRadioButtonId() == R.id.rbTab1 && !couponDone) {
            couponTipView.setVisibility(View.VISIBLE);
        } else {
            couponTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Scales and fades ivMenu together from 0 to 1 when approve is true, or from 1 to 0 otherwise,
     * over 300 ms; each call starts a new animator.
     */
    private void animateMenuIcon(boolean approve) {
        ValueAnimator animator = ValueAnimator.ofFloat(approve ? 0f : 1f, approve ? 1f : 0f);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                ivMenu.setScaleX(scale);
                ivMenu.setScaleY(scale);
                ivMenu.setAlpha(scale);
            }
        });
        animator.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_sjw;
    }

    /**
     * Creates the listener on the first call and returns that same instance afterwards; its
     * callbacks only forward to the base class.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
        }
        return scrollListener;
    }

    /**
     * Reads the push ad that start() put under "serializable"; onPostCreate handles it after the
     * ad, user and update calls.
     */
    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1001, FanliMainActivity opens only if the user is now logged in and
        // fanliPending is set; the flag is cleared first, so the activity opens once.
        if (requestCode == 1001) {
            if (UserMagic.getInstance().isLoggedIn() && fanliPending) {
                fanliPending = false;
                ActivityUtils.startActivity(selfActivity, FanliMainActivity.class);
            }
        }
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    /**
     * Back is handled in a fixed order: the block flag, the open action panel, a return to the
     * first tab from any other tab, the game fragment's own back handling, and finally the
     * double-press exit.
     */
    @Override
    public void onBackPressed() {
        if (dispatchBack) return;

        if (actionPanel != null && actionPanel.isShowing()) {
            actionPanel.hide();
            return;
        }

        if (!rbTab1.isChecked()) {
            rbTab1.setChecked(true);
            return;
        }

        if (gameFragment != null && rbTab1.isChecked()) {
            if (gameFragment.onBackPressed())
                return;
        }

        // 两秒内连续按两次返回键则退出应用
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            // super finishes the activity and then the process is killed outright.
            // AppAopHelper.onAppExit has to run before killProcess because nothing after that call
            // runs.
            int pid = android.os.Process.myPid();
            AppAopHelper.onAppExit();
            android.os.Process.killProcess(pid);
        } else {
            // For example, presses at 0 and 1500 ms exit the app, while presses at 0 and 2500 ms
            // only store the new time and show the toast again.
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show(selfActivity, getString(R.string.exit_once_again));
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (tabLocked) {
            // Checking the previous id re-enters this listener once. RadioGroup.check ignores an
            // id that is already checked, so the nested call stops there. For example, while
            // locked on the first tab, tapping the third tab snaps the group back to rbTab1.
            rgTab.check(selectedTabId != 0 ? selectedTabId : R.id.rbTab1);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }

        switch (checkedId) {
            case R.id.rbTab1:
                switchFragment(getGameFragment());
                // The bounce loop stops while the tip is hidden on other tabs, so it is restarted
                // on returning to the first tab.
                scheduleTipAnimation();
                // A light status bar is used only when the festival theme has no top background
                // behind it.
                ActivityUtils.setLightStatusBar(selfActivity, !FestivalThemeMagic.getInstance().hasTopBg());
                break;
            case R.id.rbTab2:
                switchFragment(getXiaoHaoOrGiftFragment());
                ActivityUtils.setLightStatusBar(selfActivity, !FestivalThemeMagic.getInstance().hasTopBg());
                break;
            case R.id.rbTab3:
                switchFragment(getSocialFragment());
                ActivityUtils.setLightStatusBar(selfActivity, !FestivalThemeMagic.getInstance().hasTopBg());
                break;
            case R.id.rbTab4:
                if (UserMagic.getInstance().isLoggedIn()) {
                    switchFragment(getMissionFragment());
                    ActivityUtils.setLightStatusBar(selfActivity, false);
                } else {
                    // 未登录时退回之前的标签并跳转登录
                    rgTab.check(selectedTabId != 0 ? selectedTabId : R.id.rbTab1);
                    LoginActivity.start(selfActivity);
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }
                break;
            case R.id.rbTab5:
                switchFragment(getMineFragment());
                ActivityUtils.setLightStatusBar(selfActivity, true);
                break;
        }
        // Recorded only for changes that were accepted, because both refusal paths above return
        // before this line.
        selectedTabId = checkedId;
        if (floatIcon != null) {
            // The floating service icon is hidden on the fifth tab and shown on all the others.
            floatIcon.setVisibility(checkedId == R.id.rbTab5 ? View.GONE : View.VISIBLE);
        }
        updateCouponTipVisibility();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * Requests the push coupons behind a progress dialog. On success the tip and its animator are
     * removed whether or not any coupons came back and couponDone is set; only a non-empty list
     * sets hideBanner, marks the fifth tab and opens GetCouponDialog. On failure the dialog is
     * dismissed and the tip stays.
     */
    private void claimCoupons() {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().getPushCoupons(selfActivity, new ResponseListener<JBeanCoupon>() {
            @Override
            public void onOk(JBeanCoupon jBean) {
                ProgressDialogUtils.dismiss();
                List<BeanCoupon> couponList = jBean.getData().getCouponList();
                if (couponTipView != null) {
                    couponTipView.setVisibility(View.GONE);
                    couponTipView = null;
                }
                if (tipAnimator != null) {
                    tipAnimator.cancel();
                    tipAnimator = null;
                }
                couponDone = true;
                if (couponList == null || couponList.isEmpty())
                    return;
                // onResume reads this flag to set the fifth tab's red point, so the mark survives
                // later resumes until onCreate resets it.
                ConfigsMagic.getInstance().setHideBanner(true);
                rbTab5.setShowRedPosint(true);
                GetCouponDialog dialog = new GetCouponDialog(selfActivity);
                dialog.setCouponList(couponList);
                dialog.show();
            }

            @Override
            public void onNg(int errCode, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ivMenu.setImageResource(R.mipmap.ic_add_sjw);
        // The listener is set before the first fragment is shown, so later checks of the tab
        // buttons route through onCheckedChanged.
        rgTab.setOnCheckedChangeListener(this);

        // On recreation the fragment manager restores the tab fragments that were added. They are
        // removed so the first tab is added afresh and only the cached fragments are used.
        if (savedInstanceState != null) {
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                // Only fragments placed in layoutContainer are removed; others the manager
                // restored are left alone. commitNow makes the removal finish before the first tab
                // is added below.
                if (f.getId() == R.id.layoutContainer) {
                    restored.remove(f);
                }
            }
            restored.commitNowAllowingStateLoss();
        }
        switchFragment(getGameFragment());

        // Checking rbTab2 runs onCheckedChanged, which shows the tab fragment. When the gift
        // fragment is in use, xiaoHaoFragment becomes null and no purchase is started. The
        // purchase call is posted 50 ms later so the asynchronous show transaction can run first.
        rxEventDisposable = RxBus.getDefault().toObservableOfType(RxEvent.class)
                .subscribe(new Consumer<RxEvent>() {
                    @Override
                    public void accept(@NonNull final RxEvent event) throws Exception {
                        if (event.game == null) {
                            return;
                        }
                        rbTab2.setChecked(true);
                        Fragment tabFragment = getXiaoHaoOrGiftFragment();
                        xiaoHaoFragment = tabFragment instanceof MainXiaoHaoSjwFragment
                                ? (MainXiaoHaoSjwFragment) tabFragment : null;
                        if (xiaoHaoFragment != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    xiaoHaoFragment.buyXiaoHaoWithGame(event.game);
                                }
                            }, 50);
                        }
                    }
                });

        // Plain string tags: "destroy_activity" finishes this screen, while "make_gold" and
        // "tab_new_game" switch to the first tab and, 500 ms later, move the game fragment's pager
        // to page 3 or page 1.
        stringBusDisposable = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String tag) throws Exception {
                        if ("destroy_activity".equals(tag)) {
                            finish();
                        } else if ("make_gold".equals(tag)) {
                            rbTab1.setChecked(true);
                            rbTab1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((MainGameSjwFragment)(getGameFragment())).setPagerCurrentItem(3);
                                }
                            }, 500);
                        } else if ("tab_new_game".equals(tag)) {
                            rbTab1.setChecked(true);
                            rbTab1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((MainGameSjwFragment)(getGameFragment())).setPagerCurrentItem(1);
                                }
                            }, 500);
                        }
                    }
                });


        // Menu taps are throttled to one per 500 ms; the panel is built on the first tap and
        // reused, and onBackPressed hides it when it is showing.
        RxView.clicks(ivMenu).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aObject) throws Exception {
                        if (actionPanel == null) {
                            actionPanel = new MainSjwActionPanel(selfActivity);
                        }
                        actionPanel.show(ivMenu);
                    }
                });

        // The floating service icon can be dragged no closer than 110 dp to the top and 55 dp to
        // the bottom; a tap opens the service center, and onStop releases the icon.
        floatIcon = new FloatIconService(this);
        floatIcon.setTopLimit(DisplayUtils.dp2px(110));
        floatIcon.setBottomLimit(DisplayUtils.dp2px(55));
        RxView.clicks(floatIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aObject) throws Exception {
                        ServiceCenterActivity.start(selfActivity);
                    }
                });
        floatIcon.attachTo(container);

        FestivalThemeMagic.getInstance().loadCenterImage(this, ivMenu);
        // The festival theme is applied to tabs 1, 2, 4 and 5; the third tab keeps its default
        // look.
        FestivalThemeMagic.getInstance().setTabButtons(rbTab1, rbTab2, rbTab4, rbTab5);
        // The second tab is labelled gift under the same flag that makes getXiaoHaoOrGiftFragment
        // return the gift fragment.
        if (ConfigsMagic.getInstance().isHideXhTrade())
            rbTab2.setText(getString(R.string.tab_gift));
        // Reset at every creation, so the fifth tab's red point stays off until a claim returns
        // coupons.
        ConfigsMagic.getInstance().setHideBanner(false);
    }

    @Override
    public void onDestroy() {
        // Both bus subscriptions are disposed so later events cannot reach this destroyed
        // activity.
        RxBus.disposeSafely(stringBusDisposable);
        RxBus.disposeSafely(rxEventDisposable);
        ToastUtils.cancel();
        if (tipAnimator != null) {
            // Cancel still fires onAnimationEnd, but the delayed rerun it posts checks isFinishing
            // and stops the loop.
            tipAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate, so the bound views and the first tab exist before ads, the user
        // fetch and the push ad run.
        AdMagic.getInstance().showAd(selfActivity);
        fetchUserInfo();
        new AppVersionMagic(selfActivity).requestUpdateCheck(false, true);
        if (pushAd != null) AppUtils.handlePushAd(selfActivity, pushAd);
    }

    @Override
    public void onResume() {
        UmengMagic.getInstance().init(selfActivity);
        updateCouponTipVisibility();
        scheduleTipAnimation();
        // The progress dialog shown here is dismissed in refreshCouponTip's response callbacks.
        if (UserMagic.getInstance().isLoggedIn() && pendingCouponFetch) {
            ProgressDialogUtils.show(selfActivity);
            refreshCouponTip();
            pendingCouponFetch = false;
        }
        // The fifth tab's red point follows hideBanner, which claimCoupons sets and onCreate
        // clears.
        rbTab5.setShowRedPosint(ConfigsMagic.getInstance().isHideBanner());
        super.onResume();
    }

    @Override
    public void onStop() {
        floatIcon.release();
        super.onStop();
    }

    /**
     * Lets other code turn the back key off or on; see onBackPressed.
     */
    public void setDispatchBack(boolean dispatchBack) {
        this.dispatchBack = dispatchBack;
    }

    /**
     * Lets other code freeze or unfreeze tab switching; see onCheckedChanged.
     */
    public void setLockTab(boolean lock) {
        tabLocked = lock;
    }

    /**
     * Posts a delayed start of the bounce 1.5 s later; it does nothing when no tip exists, and the
     * delayed run rechecks the activity and the tip.
     */
    private void scheduleTipAnimation() {
        if (couponTipView == null) return;
        couponTipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selfActivity != null && !selfActivity.isFinishing() && couponTipView != null) {
                    startTipAnimation(couponTipView);
                }
            }
        }, 1500);
    }

    /**
     * Called from onPostCreate; coupon info is requested only after this response arrives, so the
     * login state is settled first.
     */
    private void fetchUserInfo() {
        HttpApi.getInstance().loadUserInfo(false, selfActivity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jBean) {
                // Both outcomes refresh the coupon tip so it matches the login state. A failure
                // clears the saved user only when the server says the session is no longer valid
                // (-2/-3 token expired, -11 signed out elsewhere), not on a network failure.
                BeanUser user = jBean.getData();
                UserMagic.getInstance().saveUser(user);
                refreshCouponTip();
            }

            @Override
            public void onNg(int errCode, String msg) {
                if (errCode == -2 || errCode == -3 || errCode == -11)
                    UserMagic.getInstance().saveUser(null);
                refreshCouponTip();
            }
        });
    }

    /**
     * Does nothing when the config turns coupons off. The tip is shown if any coupon reports
     * isGetStatus false; otherwise any existing tip and its animator are removed. For example,
     * statuses true, false, true show the tip, while all true, an empty list or a null list remove
     * it.
     */
    private void refreshCouponTip() {
        if (!ConfigsMagic.getInstance().isShowCoupon())
            return;
        HttpApi.getInstance().getPushCouponInfo(selfActivity, new ResponseListener<JBeanCoupon>() {
            @Override
            public void onOk(JBeanCoupon jBean) {
                ProgressDialogUtils.dismiss();
                List<BeanCoupon> couponList = jBean.getData().getCouponList();
                boolean hasUnclaimed = false;
                if (couponList != null) {
                    for (BeanCoupon coupon : couponList) {
                        if (!coupon.isGetStatus()) {
                            hasUnclaimed = true;
                        }
                    }
                }
                if (hasUnclaimed) {
                    showCouponTip(couponList);
                } else {
                    if (couponTipView != null) {
                        couponTipView.setVisibility(View.GONE);
                        couponTipView = null;
                    }
                    if (tipAnimator != null) {
                        tipAnimator.cancel();
                        tipAnimator = null;
                    }
                }
            }

            @Override
            public void onNg(int errCode, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * The ad is optional; its extra key must match the one initData2 reads.
     */
    public static void start(Context context, BeanPushAd ad) {
        Intent intent = new Intent(context, MainSjwActivity.class);
        if (ad != null) {
            intent.putExtra("serializable", ad);
        }
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Built once, with the activity's status bar mode, and cached; switchFragment relies on
     * getting the same instance on every call.
     */
    private Fragment getGameFragment() {
        if (gameFragment == null) {
            gameFragment = MainGameSjwFragment.newInstance(statusBarImmersive);
        }
        return gameFragment;
    }

    /**
     * The choice follows isHideXhTrade at the time of the call. Each branch caches its own
     * fragment, so both can exist if the flag changes.
     */
    private Fragment getXiaoHaoOrGiftFragment() {
        if (ConfigsMagic.getInstance().isHideXhTrade()) {
            if (giftFragment == null) {
                giftFragment = MainGiftFragment.newInstance(statusBarImmersive);
            }
            return giftFragment;
        } else {
            if (xiaoHaoFragment == null) {
                xiaoHaoFragment = MainXiaoHaoSjwFragment.newInstance(statusBarImmersive);
            }
            return xiaoHaoFragment;
        }
    }

    private Fragment getSocialFragment() {
        if (socialFragment == null) {
            socialFragment = MainSocialFragment.newInstance(statusBarImmersive);
        }
        return socialFragment;
    }

    /**
     * idx is a child position in rgTab, not a tab id. An index out of range, or a child that is
     * not a RadioButton, is ignored; checking a button routes through onCheckedChanged like a tap.
     */
    public void checkTab(final int idx) {
        if (idx >= 0 && idx < rgTab.getChildCount()) {
            View child = rgTab.getChildAt(idx);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(true);
            }
        }
    }
}

/*
 * Hosts the game home screen: a four-page tabbed pager with a top bar holding search, a download
 * badge, a QR code button and floating welfare and coupon icons. initViews builds the pager
 * through addPages and sizes the top bar for the status bar. onResume picks between the download
 * badge and the animated welfare label from ConfigsMagic flags. onShownChanged listens on RxBus
 * for string messages that switch tabs or toggle the floating icons, and it registers the download
 * badge while the screen is shown. Every bound click goes through onClick, which opens screens or
 * fires the coupon and certification requests.
 */
package com.a3733.gamebox.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;
import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.TabCategoryFragment;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;
import com.a3733.gamebox.ui.index.TabNewGameFragment;
import com.a3733.gamebox.ui.index.TabRankFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 游戏页面。
 */
@Deprecated
public class MainGameFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.tvTimeLimitWelfare)
    TextView tvTimeLimitWelfare;
    @BindView(R.id.llWelfareEnter)
    LinearLayout llWelfareEnter;
    @BindView(R.id.ivLimitWelfareCertification)
    ImageView ivLimitWelfareCertification;
    @BindView(R.id.ivFirstReceiveCoupon)
    ImageView ivFirstReceiveCoupon;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;
    @BindView(R.id.topContainer)
    LinearLayout topContainer;

    /**
     * Kept so onBackPressed can hand the back key to the category page while it is the current
     * tab.
     */
    public TabCategoryFragment categoryFragment;
    /**
     * Set in onShownChanged and disposed in onDestroy.
     */
    public Disposable busSubscription;

    /**
     * The flag is stored under "trans_status_bar" in the arguments; no code in this class reads it
     * back.
     */
    public static MainGameFragment newInstance(boolean transStatusBar) {
        MainGameFragment fragment = new MainGameFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The tab that initViews opens on and that onHiddenChanged returns to when the fragment is
     * shown again; 0 is the first page added by addPages.
     */
    public int currentPageIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // The super call runs first because viewPager is used below without its own assignment
        // here.
        super.initViews(view, container, savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(activity, true);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        // Pages must be added before the adapter is attached so the tab loop below sees the full
        // count.
        addPages();
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps every page alive when addPages adds four, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(4);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // setupWithViewPager links the tabs to the pager's selection and titles.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(currentPageIndex);

        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        // Top padding equal to the status bar height keeps the search row below the status bar.
        topContainer.setPadding(0, statusBarHeight, 0, 0);

        // Posted so the layout params exist before they are read; the null checks cover the view
        // being unbound or not yet laid out when the runnable runs.
        ivTopBarBg.post(new Runnable() {
            @Override
            public void run() {
                if (ivTopBarBg == null) {
                    return;
                }

                ViewGroup.LayoutParams lp = ivTopBarBg.getLayoutParams();
                if (lp == null) {
                    return;
                }

                // Grows the background by the status bar height so it also fills the area taken by
                // the padding above, e.g. a 150 px bar with a 60 px status bar becomes 210 px.
                lp.height += DisplayUtils.getStatusBarHeight(getResources());
                ivTopBarBg.setLayoutParams(lp);
            }
        });

        adjustWelfareMargin();
    }

    /**
     * The four pages, in tab order: chosen, new, category, rank. MainGameSjwFragment puts the sjw
     * shell's pages here.
     */
    public void addPages() {
        pagerAdapter.addItem(new TabJingxuanFragment(), getString(R.string.carefully_chosen));
        pagerAdapter.addItem(new TabNewGameFragment(), getString(R.string.new_game));
        categoryFragment = new TabCategoryFragment();
        pagerAdapter.addItem(categoryFragment, getString(R.string.tab_category));
        pagerAdapter.addItem(TabRankFragment.newInstance(), getString(R.string.tab_rank));
    }

    /**
     * Returns true only when the category page, at index 2 in addPages order, takes the back
     * press; otherwise the caller handles it.
     */
    public boolean onBackPressed() {
        if (viewPager == null) {
            return false;
        }

        if (viewPager.getCurrentItem() == 2) {
            if (categoryFragment == null) {
                return false;
            }
            return categoryFragment.onBackPressed();
        }

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.disposeSafely(busSubscription);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switches with animation only when the pager has moved away from currentPageIndex while
        // the fragment was hidden.
        if (!hidden && viewPager.getCurrentItem() != currentPageIndex) {
            viewPager.setCurrentItem(currentPageIndex, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the download tab and a raffle are both enabled, the animated welfare label replaces
        // the download badge; in every other case the badge shows and the label is hidden at the
        // end.
        if (ConfigsMagic.getInstance().isShowDownloadTab()) {
            boolean isCanRaffle = ConfigsMagic.getInstance().isCanRaffle();
            if (isCanRaffle) {
                downloadBadgeView.setVisibility(View.GONE);
                tvTimeLimitWelfare.setVisibility(View.VISIBLE);

                // Moves the label 10 px right over 200 ms, then back, repeating forever, which
                // makes it wobble sideways.
                Animation alphaAnimation =
                        new TranslateAnimation(0, 10.0F, 0, 0);
                alphaAnimation.setDuration(200);
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                tvTimeLimitWelfare.setAnimation(alphaAnimation);
                alphaAnimation.start();
                // Returns early so the last line cannot hide the label that was just shown.
                return;
            } else {
                downloadBadgeView.setVisibility(View.VISIBLE);
                tvTimeLimitWelfare.clearAnimation();
            }
        } else {
            downloadBadgeView.setVisibility(View.VISIBLE);
        }

        tvTimeLimitWelfare.setVisibility(View.GONE);
    }

    @OnClick({R.id.btnSearch, R.id.downloadBadgeView, R.id.tvTimeLimitWelfare,
            R.id.ivLimitWelfareCertification, R.id.ivFirstReceiveCoupon,
            R.id.ivQrCode})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click counted as too fast is still reported to the SensorsData tracker, but it
        // triggers no action.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btnSearch:
                SearchActivity.start(activity, null);
                break;
            case R.id.downloadBadgeView:
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;
            case R.id.tvTimeLimitWelfare:
                ActivityUtils.startActivity(activity, LimitTimeWelfareActivity.class);
                // Clearing the raffle flag makes the next onResume show the download badge again
                // in place of the label.
                ConfigsMagic.getInstance().setCanRaffle(false);
                break;
            case R.id.ivLimitWelfareCertification:
                // When logged in, the extended user info is fetched; a missing data object is
                // treated as a default bean, so only a status of 2 blocks the certification
                // dialog.
                if (UserMagic.getInstance().isLoggedIn()) {
                    HttpApi.getInstance().loadUserInfoEx(activity, new ResponseListener<JBeanUserEx>() {
                        @Override
                        public void onOk(JBeanUserEx response) {
                            BeanUserEx userEx = response.getData();
                            if (userEx == null) {
                                userEx = new BeanUserEx();
                            }

                            int authStatus = userEx.getAuthStatus();
                            if (authStatus == 2) {//已经通过认证
                                ToastUtils.showToast(activity, getString(R.string.authenticated_users_cannot_participate_in_activities));
                                return;
                            }

                            new CertificationCheckDialog(activity)
                                    .show();
                        }

                        @Override
                        public void onNg(int code, String msg) {

                        }
                    });
                }

                // The icon is hidden at once, whether or not the user is logged in and before any
                // response arrives.
                ivLimitWelfareCertification.setVisibility(View.GONE);
                break;
            case R.id.ivFirstReceiveCoupon:
                requestFirstCoupon();

                // The coupon icon is hidden right away; checkFirstReceiveCoupon can show it again
                // on the next visibility change.
                ivFirstReceiveCoupon.setVisibility(View.GONE);
                break;
            case R.id.ivQrCode:
                QRCodeActivity.start(activity);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The cast needs llWelfareEnter to sit in a FrameLayout; the margins put the welfare entry 10
     * dp from the right and 60 dp from the bottom.
     */
    public final void adjustWelfareMargin() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llWelfareEnter.getLayoutParams();
        int maxHeight = getResources().getDisplayMetrics().heightPixels;
        layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(60.0F));
        llWelfareEnter.setLayoutParams(layoutParams);
    }

    /**
     * Passes the work to DialogManager, which shows the home ad dialog for the activity.
     */
    public final void showCouponDialog(List<JBeanFirstCoupon.CouponBean> couponList) {
        DialogManager.getInstance().showHomeAdDialog(activity);
    }

    /**
     * A progress dialog covers the request and is dismissed on both success and failure; a
     * response with no data shows nothing.
     */
    public final void requestFirstCoupon() {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().loadFirstCoupon(activity, new ResponseListener<JBeanFirstCoupon>() {
            @Override
            public void onOk(JBeanFirstCoupon bean) {
                ProgressDialogUtils.dismiss();
                JBeanFirstCoupon.DataBean dataBean = bean.getData();
                if (dataBean != null) {
                    showCouponDialog(dataBean.getCoupon());
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * Null-checked because callers may run before the views exist or after they are released.
     */
    public void setPagerCurrentItem(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, true);
        }
    }

    @Override
    public void onShownChanged(boolean isVisibleToUser, boolean isParentVisible) {
        super.onShownChanged(isVisibleToUser, isParentVisible);

        // Registers the top bar, tab layout and badge icon for festival theming, and subscribes to
        // RxBus strings; each message is acted on only if its target view is still bound.
        if (isParentVisible) {
            FestivalThemeMagic.getInstance().registerThemeViews(activity, ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
            busSubscription = RxBus.getDefault().toObservableOfType(String.class)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(@NonNull String msg) throws Exception {
                            if ("tab_rank".equals(msg)) {
                                if (viewPager != null) {
                                    // Index 3 is the rank page in the order addPages uses.
                                    viewPager.setCurrentItem(3);
                                }
                            } else if ("float_image_certification_show".equals(msg)) {
                                if (ivLimitWelfareCertification != null) {
                                    ivLimitWelfareCertification.setVisibility(View.VISIBLE);
                                }
                            } else if ("float_image_certification_hide".equals(msg)) {
                                if (ivLimitWelfareCertification != null) {
                                    ivLimitWelfareCertification.setVisibility(View.GONE);
                                }
                            } else if ("float_image_first_coupon_show".equals(msg)) {
                                if (ivFirstReceiveCoupon != null) {
                                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                                }
                            } else if ("float_image_first_coupon_hide".equals(msg)) {
                                if (ivFirstReceiveCoupon != null) {
                                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        }

        if (isVisibleToUser) {
            // The search text color marks the API mode: red for alpha, green for canary, and the
            // gray120 color otherwise.
            if (ApiDomain.getInstance().isTestModeAlpha()) {
                btnSearch.setTextColor(Color.RED);
            } else if (ApiDomain.getInstance().isTestModeCanary()) {
                btnSearch.setTextColor(Color.GREEN);
            } else {
                btnSearch.setTextColor(activity.getResources().getColor(R.color.gray120));
            }

            // The badge is registered while visible and unregistered when hidden, so the two calls
            // stay paired.
            downloadBadgeView.register(activity);
            checkFirstReceiveCoupon();
        } else {
            downloadBadgeView.unregister();
        }
    }

    /**
     * Asks the server whether the first coupon has been received and shows the floating coupon
     * icon only if it has not.
     */
    public final void checkFirstReceiveCoupon() {
        HttpApi.getInstance().getFirstCouponStatus(activity, new ResponseListener<JBeanCouponFisrtReceive>() {
            @Override
            public void onOk(JBeanCouponFisrtReceive bean) {
                // Skips the update when the response has no data or the view was unbound before
                // the callback arrived.
                if (bean.getData() == null || ivFirstReceiveCoupon == null) {
                    return;
                }
                if (bean.getData().isIsReceive()) {
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                } else {
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }
}

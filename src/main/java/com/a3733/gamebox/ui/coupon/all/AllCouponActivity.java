/*
 * Runs the coupon collection screen as a tabbed pager. onCreate adds four pages to the inherited
 * pager adapter: three AllCouponFragment instances created with type values 3, 1 and 2, and one
 * AllCouponGameFragment. It then builds the tabs and selects the first page. initToolbar makes the
 * toolbar and a status-bar spacer transparent over a top image scaled to the screen width. The
 * right-side title opens the login screen or the user's coupons. One bus subscription on
 * RxBusBaseMessage is kept in a field, replaced on each subscribe call and disposed in onDestroy.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 全部代金券
 */
public class AllCouponActivity extends BaseTabActivity {

    /**
     * Bound by AllCouponActivity_ViewBinding; its height is set in initToolbar.
     */
    @BindView(R.id.ivTopBg)
    ImageView ivTopBg;

    /**
     * Current bus subscription; disposed before a new one is made and again in onDestroy so the
     * consumer does not outlive the activity.
     */
    public Disposable subscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_all;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.coupon_collection_center));
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setTitleBgColor(R.color.transparent);
        toolbar.setTextRightTitle(getString(R.string.my_voucher));
        toolbar.setLineViewVisibility(View.GONE);
        toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A logged-out user goes to the login screen, started for a result; a logged-in
                // user goes straight to the coupon list.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                } else {
                    ActivityUtils.startActivity(selfActivity, MyCouponActivity.class);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        viewStatusBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The spacer takes exactly the status bar height, so the content laid out after it starts
        // below the status bar area.
        viewStatusBar.getLayoutParams().height = statusBarHeight;

        int screenWidth = ScreenUtils.getScreenWidth();
        // Keeps a 750:488 width-to-height ratio. For example, a width of 1080 gives 1080 * 488 /
        // 750 = 702 after integer division. Multiplying first avoids losing the fraction early.
        ivTopBg.getLayoutParams().height = screenWidth * 488 / 750;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Insertion order sets the tab order, and index 0 is the page selected below. Each number
        // becomes that fragment's tab_type argument and is sent as the request category.
        pagerAdapter.addItem(AllCouponFragment.newInstance(3), getString(R.string.coupon_all_hot));
        pagerAdapter.addItem(AllCouponGameFragment.newInstance(), getString(R.string.coupon_all_game));
        pagerAdapter.addItem(AllCouponFragment.newInstance(1), getString(R.string.coupon_all_highest_discount));
        pagerAdapter.addItem(AllCouponFragment.newInstance(2), getString(R.string.coupon_all_recently));
        setupTabs();
        viewPager.setCurrentItem(0);

        subscribeRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.disposeSafely(subscription);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void subscribeRxBus() {
        // Disposing the old subscription first means repeated calls never leave several consumers
        // attached.
        RxBus.disposeSafely(subscription);
        subscription = RxBus.getDefault().toObservableOfType(RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                rxBusBaseMessage.getCode();
            }
        });
    }
}

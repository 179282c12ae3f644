/*
 * Hosts the user's coupons in three tabs, each a CouponFragment built with a numeric argument.
 * Creating the screen clears the banner-hide flag, which a successful claim in CouponListActivity
 * sets. Every resume posts COUPON_REFRESH on RxBus. The throttled tvMore link opens the coupon
 * center, and the toolbar's right title opens the coupon explanation page.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.cwbgamebox.ui.home.UpCouponCenterActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MyCouponActivity extends BaseTabActivity {

    /**
     * Plain string event posted on RxBus; subscribers must compare against this exact value.
     */
    public static final String COUPON_REFRESH = "coupon_refresh"; // 优惠券刷新事件
    @BindView(R.id.tvMore)
    TextView tvMore;

    public static void start(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, MyCouponActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_mine;
    }

    @Override
    public void initData2() {

    }

    public final void initListener() {
        // Only the first click in each 1000 ms window passes, so a quick double tap opens the
        // coupon center once.
        RxView.clicks(tvMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(selfActivity, UpCouponCenterActivity.class);
                    }
                });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.my_voucher));
        // Right-title taps are filtered by FastClickUtils rather than by a throttled stream as
        // tvMore is.
        toolbar.setTextRightTitle(getString(R.string.instructions)).setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!FastClickUtils.isFastClick()) {
                    WebViewActivity.start(selfActivity, ApiUrl.App.couponExplainUrl());
                }
            }
        });

        toolbar.tv_right_title.setTextSize(13);
        toolbar.tv_right_title.setTextColor(selfActivity.getResources().getColor(R.color.color_97));
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab order differs from argument order: the second tab gets 2 and the third gets 1, so a
        // tab's position is not its fragment argument.
        pagerAdapter.addItem(CouponFragment.newInstance(0), getString(R.string.available1));
        pagerAdapter.addItem(CouponFragment.newInstance(2), getString(R.string.used));
        pagerAdapter.addItem(CouponFragment.newInstance(1), getString(R.string.expired1));
        setupTabs();
        ConfigsMagic.getInstance().setHideBanner(false);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, including the first, so subscribers also get the signal when the
        // user returns here from another screen.
        RxBus.getDefault().post(COUPON_REFRESH);
    }

}

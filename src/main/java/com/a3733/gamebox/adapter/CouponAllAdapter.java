/*
 * Shows a list of coupons, styles each row by coupon type and by whether the user has already
 * taken it, and lets the row button either claim the coupon or act on a claimed one. onCreate
 * inflates a row and wraps it in CouponAllHolder. Its onBind fills the views and wires the button.
 * An unclaimed button calls takeCoupon, which asks the server to issue the coupon; on success it
 * flips the item's taken flag and refreshes the whole list, so the row rebinds in its claimed
 * state. The static helpers give the inner classes the adapter's activity and its empty check.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ApkUtil;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@SuppressWarnings({"UnusedDeclaration", "AlibabaSwitchStatement", "AlibabaAvoidNPE"})
public class CouponAllAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {
    public CouponAllAdapter(Activity activity) {
        super(activity);
    }

    // Static entry point that only delegates to the instance takeCoupon.
    public static void takeCouponFor(CouponAllAdapter adapter, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        adapter.takeCoupon(coupon);
    }

    // Each of these getters returns the same activity field; they differ only in name and in the
    // place that calls them.
    public static Activity getToastActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getDensityActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getGameDetailActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getReachMoneyActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getTakenPeriodActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getUntakenPeriodActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    // Returns the base adapter's isEmpty result for the sequence. In onBind, a true result for the
    // package name sends the click to the recharge toast instead of launching or opening a game.
    public static boolean isRechargeable(CouponAllAdapter adapter, CharSequence sequence) {
        return adapter.isEmpty(sequence);
    }

    public static Activity getRechargeToastActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getRechargeStringActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getInstalledCheckActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getApkActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, which must contain all ids the holder binds.
        View view = inflateView(parent, R.layout.item_coupon_common);
        return new CouponAllHolder(view);
    }

    public class CouponAllHolder extends HMBaseViewHolder {
        @BindView(R.id.llSvipLayout) LinearLayout llSvipLayout;
        @BindView(R.id.ivSvip) ImageView ivSvip;
        @BindView(R.id.ivCouponUsed) ImageView ivCouponUsed;
        @BindView(R.id.tvMoney) TextView tvMoney;
        @BindView(R.id.tvYuan) TextView tvYuan;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvReachMoney) TextView tvReachMoney;
        @BindView(R.id.tvPeriod) TextView tvPeriod;
        @BindView(R.id.btnAction) RadiusTextView btnAction;
        @BindView(R.id.rlCouponLayout) RelativeLayout rlCouponLayout;
        @BindView(R.id.tvRemark) TextView tvRemark;

        public CouponAllHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets the row's colours, background and SVIP badge for type 0 or 1. Any other type
         * matches no case, so the views keep the styling of whatever item this recycled row showed
         * before. The button colour set here is always overwritten later in onBind by the taken or
         * untaken branch.
         */
        public final void applyCouponStyle(final JBeanAllCoupon.DataBean.BeanAllCoupon item) {
            switch (item.getType()) {
                case 0:
                    btnAction.setBackgroundColor(0xFFFCBE00);
                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_enable_top);
                    ivSvip.setVisibility(View.INVISIBLE);
                    ivCouponUsed.setVisibility(View.INVISIBLE);
                    tvMoney.setTextColor(0xFFFFEEEE);
                    tvYuan.setTextColor(0xFFFFEEEE);
                    tvTitle.setTextColor(0xFFFFFFFF);
                    tvReachMoney.setTextColor(0xFFFFE9DB);
                    tvPeriod.setTextColor(0xFFFFE9DB);
                    tvRemark.setTextColor(0xFF666666);
                    break;
                case 1:
                    btnAction.setBackgroundColor(0xFF754B19);
                    ivSvip.setVisibility(View.VISIBLE);
                    ivCouponUsed.setVisibility(View.INVISIBLE);
                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_svip_top);
                    tvMoney.setTextColor(0xFF754B19);
                    tvYuan.setTextColor(0xFF876133);
                    tvTitle.setTextColor(0xFF754B19);
                    tvReachMoney.setTextColor(0xFF876133);
                    tvPeriod.setTextColor(0xFF876133);
                    tvRemark.setTextColor(0xFF666666);
                    break;
            }
        }

        @Override
        public void onBind(int position) {
            final JBeanAllCoupon.DataBean.BeanAllCoupon item = getItem(position);
            if (item == null) {
                return;
            }

            applyCouponStyle(item);

            // The money string must be a plain integer; a value such as a decimal makes parseInt
            // throw while binding.
            int money = Integer.parseInt(item.getMoney());
            int moneySize = 40; // 字体大小
            // Larger amounts get a smaller font so more digits fit: 50 and 100 keep 40 (the third
            // test is strict), 101 gives 35, 1000 gives 30 and 10000 gives 25.
            if        (money >= 10000) {
                moneySize = 25;
            } else if (money >= 1000) {
                moneySize = 30;
            } else if (money >  100) {
                moneySize = 35;
            }

            // On screens whose scaled density is above 3.5, the size shrinks by 6 per unit of
            // excess. The compound assignment narrows the double result back to int by truncation:
            // at density 4.2 and size 40, 40 - 0.7 * 6 = 35.8 becomes 35.
            double scaledDensity = getDensityActivity(CouponAllAdapter.this).getResources().getDisplayMetrics().scaledDensity;
            if (scaledDensity > 3.5) {
                moneySize -= (scaledDensity - 3.5) * 6;
            }
            // setTextSize with a bare number takes scaled pixels, so the user's font scale still
            // applies on top of this size.
            tvMoney.setTextSize(moneySize);
            tvMoney.setText(item.getMoney());
            tvTitle.setText(item.getTitle());
            tvReachMoney.setText(String.format(getReachMoneyActivity(CouponAllAdapter.this).getString(R.string.full_yuan_available), item.getReachMoney()));
            tvRemark.setText(item.getTitle());

            String createTime = TimeUtils.formatTimestamp(item.getCreateTime(), TimeUtils.dotDatePattern);
            String expireTime = TimeUtils.formatTimestamp(item.getExpireTime(), TimeUtils.dotDatePattern);

            // taken is read once per bind and captured by the click handler, so the handler acts
            // on the state shown. After a successful claim, the list refresh rebinds the row and
            // captures the new value.
            final boolean taken = item.isTakeStatus();
            if (taken) {
                btnAction.setText(R.string.to_see);
                btnAction.setTextColor(0xFFFFFFFF);
                // Both branches set text, colour, background and size, so a recycled row never
                // keeps the other state's button look.
                btnAction.setBackgroundColor(0xFFFCBE00);
                btnAction.setTextSize(14);
                tvPeriod.setText(String.format(getTakenPeriodActivity(CouponAllAdapter.this).getString(R.string.term_of_validity), item.getPeriod()));
            } else {
                btnAction.setText(R.string.get_it_now);
                btnAction.setTextColor(0xFFFF7921);
                btnAction.setBackgroundColor(0xFFFFFFFF);
                btnAction.setTextSize(12);
                tvPeriod.setText(String.format(getUntakenPeriodActivity(CouponAllAdapter.this).getString(R.string.term_of_validity), item.getPeriod()));
            }

            // A new subscription is made on every bind so the handler sees this bind's item and
            // taken flag. throttleFirst passes only the first click in each 500 ms window, and
            // isClickTooFast adds a further check before anything runs.
            RxView.clicks(btnAction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (isClickTooFast())
                        return;
                    if (item != null) {
                        if (taken) {
                            // 去使用
                            int gameId = item.getGameId();
                            String packageName = item.getPackageName();
                            // When isRechargeable is false for the package name, the game is
                            // launched if installed, otherwise its detail page opens. When it is
                            // true, only a toast is shown.
                            if (!isRechargeable(CouponAllAdapter.this, packageName)) {
                                if (ApkUtils.isPackageInstalled(getInstalledCheckActivity(CouponAllAdapter.this), packageName)) {
                                    ApkUtil.launchApp(getApkActivity(CouponAllAdapter.this), packageName);
                                } else { // 安装
                                    // 跳转游戏详情页面
                                    BeanGame beanGame = new BeanGame();
                                    // The detail page receives only the package name and the game
                                    // id converted to a string.
                                    beanGame.setPackageName(packageName);
                                    beanGame.setId(String.valueOf(gameId));
                                    GameDetailActivity.start(getGameDetailActivity(CouponAllAdapter.this), beanGame);
                                }
                            } else {
                                ToastUtils.show(getRechargeToastActivity(CouponAllAdapter.this), getRechargeStringActivity(CouponAllAdapter.this).getString(R.string.any_3733_game_recharge_is_available));
                            }
                        } else {
                            // 领取
                            takeCoupon(item);
                        }
                    }
                }
            });

        }
    }

    // Shows a progress dialog, then sends the coupon id as a string to the server, with null as
    // the third argument. Each callback dismisses the dialog.
    public final void takeCoupon(final JBeanAllCoupon.DataBean.BeanAllCoupon item) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().takeCoupon(activity, String.valueOf(item.getId()), null, new ResponseListener<JBeanCoupon>() {
            @Override
            public void onOk(JBeanCoupon bean) {
                ProgressDialogUtils.dismiss();
                // A successful claim also sets the hide-banner flag in the shared configuration.
                ConfigsMagic.getInstance().setHideBanner(true);

                // The bean is changed in place and the whole list rebinds. This switches this
                // row's button to its claimed look and routes its next click to the use path.
                item.setTakeStatus(true);
                notifyDataSetChanged();

                // The claimed item itself is posted on the RxBus so subscribers elsewhere learn of
                // the claim.
                RxBus.getDefault().post(item);

                // The toast text comes from the server response, not from local resources.
                ToastUtils.show(getToastActivity(CouponAllAdapter.this), bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure only the dialog is closed: no message is shown and the item stays
                // unclaimed, so the user can press the button again.
                ProgressDialogUtils.dismiss();
            }
        });
    }
}

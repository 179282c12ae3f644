/*
 * Shows a list of coupons in one of three states and decides what tapping a coupon does. The
 * adapter keeps the state code passed to its constructor, and onCreate gives every row the same
 * layout. The Holder's onBind reads the coupon at its position, fills in amount, title, threshold,
 * validity and tag, and colours the texts by coupon kind. It also subscribes click handlers on the
 * action button and on the usage-detail view. These open a page for member-benefit coupons, run an
 * action sent with the coupon, or launch or show the coupon's game.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.mine.CouponUsageDetailsActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.ApkUtil;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponNewAdapter extends HMBaseAdapter<BeanCoupon> {

    // 列表类型：0 可使用，1 已失效，2 已使用
    public int layoutId;

    /**
     * layoutId is the list state code (0, 1 or 2) read by onBind's switch, not a layout resource;
     * the row layout is fixed in onCreate.
     */
    public CouponNewAdapter(Activity act, int layoutId) {
        super(act);
        this.layoutId = layoutId;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int i) {
        return new Holder(inflateView(viewGroup, R.layout.item_coupon_new));
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.tvYuan)
        TextView tvYuan;//￥
        @BindView(R.id.tvMoney)
        TextView tvMoney;//代金券金额
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;//满多少可用
        @BindView(R.id.tvRemark)
        TextView tvRemark;//优惠券名称
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;//有效期
        @BindView(R.id.tvAction)
        TextView tvAction;//动作按钮，如立即使用等
        @BindView(R.id.tvXhCanUse)
        TextView tvXhCanUse;//适用说明
        @BindView(R.id.tagView)
        ImageView tagView;//优惠券标签
        @BindView(R.id.tvUseDetail)
        View tvUseDetail; // 使用明细

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        @SuppressLint("CheckResult")
        public void onBind(int position) {
            // When getItem returns null, the row keeps whatever its previous binding set.
            BeanCoupon item = getItem(position);
            if (item == null)return;
            String money = item.getMoney();
            String reachMoney = item.getReachMoney();

            tvMoney.setText(String.valueOf(money));
            // The font size follows the threshold length, not the amount: a threshold of "10000"
            // (five characters) gives size 20, while "100" or an empty threshold gives 23.
            if (!TextUtils.isEmpty(reachMoney) && reachMoney.length() > 4) {
                tvMoney.setTextSize(20.0f);
            } else {
                tvMoney.setTextSize(23.0f);
            }
            tvRemark.setText(item.getTitle());
            String expireTime = TimeUtils.formatTimestamp(item.getExpireTime(), TimeUtils.datePattern);
            int couponType = item.getType();

            /** 类型1为SVIP券 */
            boolean isJoinedXh = couponType == 1;

            // Only codes 0, 1 and 2 are handled; any other code leaves the action button and
            // period text as the previous binding left them. State 0 selects the button and shows
            // the valid-until label before the date, state 1 puts the date before the expired
            // label, and state 2 uses the same period form as state 0.
            int viewType = layoutId;
            switch (viewType) {
                case 0:     //  可使用的优惠券列表
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setSelected(true);
                    tvAction.setText(R.string.use);
                    tvPeriod.setText(String.format("%s%s", CouponNewAdapter.this.activity.getString(R.string.valid_until), expireTime));
                    break;
                case 1://  已失效的优惠券列表
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setSelected(false);
                    tvAction.setText(R.string.expired);
                    tvPeriod.setText(String.format("%s%s", expireTime, CouponNewAdapter.this.activity.getString(R.string.expired)));
                    break;
                case 2:   //已使用的优惠券
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setSelected(false);
                    tvAction.setText(R.string.used);
                    tvPeriod.setText(String.format("%s%s", CouponNewAdapter.this.activity.getString(R.string.valid_until), expireTime));
                    break;
            }

            // Member-benefit coupons hide the threshold line and the tag, and show the remark,
            // when present, as the usage note. Their texts always use the grey palette, whatever
            // the coupon type.
            if (item.getIsBenefitCoupon() == 1) {
                //  是会员特权券
                tvReachMoney.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.getRemark())) {
                    tvXhCanUse.setVisibility(View.GONE);
                } else {
                    tvXhCanUse.setVisibility(View.VISIBLE);
                    tvXhCanUse.setText(item.getRemark());
                }
                tagView.setVisibility(View.GONE);
                tvRemark.setTextColor(0xFF333333);
                tvPeriod.setTextColor(0xFF999999);
                tvXhCanUse.setTextColor(0xFF999999);
            } else {
                tvReachMoney.setVisibility(View.VISIBLE);
                tvReachMoney.setText(String.format(CouponNewAdapter.this.activity.getString(R.string.full_yuan_available), reachMoney));
                if (TextUtils.isEmpty(item.getXhName())) {
                    tvXhCanUse.setVisibility(View.GONE);
                } else {
                    tvXhCanUse.setVisibility(View.VISIBLE);
                    tvXhCanUse.setText(item.getXhName());
                }
                //  判断优惠券类型
                if (couponType == 1) {
                    tagView.setVisibility(View.VISIBLE);
                    tagView.setImageResource(R.mipmap.ic_svip_coupon);
                } else if (couponType == 2) {
                    tagView.setVisibility(View.VISIBLE);
                    tagView.setImageResource(R.mipmap.ic_up_coupon_sign_no_threshold);
                } else {
                    tagView.setVisibility(View.GONE);
                }
                // isJoinedXh is the same test as couponType == 1, so a type 1 coupon gets both the
                // SVIP tag and the brown palette. Its period and usage note use the title's brown
                // with alpha 0x80, about half opacity. Every other type uses the grey palette.
                if (isJoinedXh) {
                    tvRemark.setTextColor(0xFF75440D);
                    tvPeriod.setTextColor(0x8075440D);
                    tvXhCanUse.setTextColor(0x8075440D);
                } else {
                    tvRemark.setTextColor(0xFF333333);
                    tvPeriod.setTextColor(0xFF999999);
                    tvXhCanUse.setTextColor(0xFF999999);
                }
            }

            //  使用、立即使用按钮
            RxView.clicks(tvAction).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        // throttleFirst lets through only the first tap in each 1000 ms window,
                        // and isClickTooFast must also pass before anything opens.
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isClickTooFast()) return;
                            if (item == null) return;
                            //判断是否会员特权券
                            if (item.getIsBenefitCoupon() == 1) {
                                // A benefit coupon of type 1 opens SVIP recharge, and type 2 opens
                                // the feature page. A benefit coupon of any other type goes on to
                                // the action or game handling below, like every non-benefit
                                // coupon.
                                if (couponType == 1) {
                                    //  SVIP专属
                                    ActionUtils.openSvipRechargePage(CouponNewAdapter.this.activity);
                                    return;
                                } else if (couponType == 2) {
                                    ActionUtils.openFeaturePage(CouponNewAdapter.this.activity);
                                    return;
                                }
                            }

                            // A server-sent action becomes a BeanPushAd whose type comes from the
                            // action and whose extra serves as both target id and URL. The shared
                            // push handler then decides where to go.
                            if (item.getAction() != null) {
                                //  执行服务端返回的不同行为动作
                                BeanPushAd ad = new BeanPushAd();
                                ad.setTuiType(item.getAction().getType());
                                ad.setTuiTypeId(item.getAction().getExtra());
                                ad.setUrl(item.getAction().getExtra());
                                AppUtils.handlePushAdWithViews(CouponNewAdapter.this.activity, ad,
                                        null, null, null, null);
                            } else {
                                //  已安装则打开游戏，否则进游戏详情页
                                String gameId = item.getGameId();
                                String packageName = item.getPackageName();
                                // With no package name, the coupon is not tied to one game and
                                // only a toast appears. An installed package is launched directly;
                                // otherwise the game detail page opens for a BeanGame holding just
                                // the package name and id.
                                if (CouponNewAdapter.this.isEmpty(packageName)) {
                                    ToastUtils.show(CouponNewAdapter.this.activity, CouponNewAdapter.this.activity.getString(R.string.any_3733_game_recharge_is_available));
                                } else if (ApkUtils.isPackageInstalled(CouponNewAdapter.this.activity, packageName)) {
                                    ApkUtil.launchApp(CouponNewAdapter.this.activity, packageName);
                                } else {
                                    BeanGame beanGame = new BeanGame();
                                    beanGame.setPackageName(packageName);
                                    // String.valueOf turns a null gameId into the text "null"
                                    // instead of throwing.
                                    beanGame.setId(String.valueOf(gameId));
                                    GameDetailActivity.start(CouponNewAdapter.this.activity, beanGame);
                                }
                            }
                        }
                    });

            //类型7的券显示使用明细
            if (item.getType() == 7) {
                tvUseDetail.setVisibility(View.VISIBLE);
            } else {
                tvUseDetail.setVisibility(View.GONE);
            }

            //  查看记录
            RxView.clicks(tvUseDetail).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                // This handler is subscribed on every row, but tvUseDetail is visible only for
                // type 7 coupons, so only those rows can be tapped. It opens the usage details
                // page with the coupon's id.
                @Override
                public void accept(Object o) {
                    CouponUsageDetailsActivity.Companion.start(CouponNewAdapter.this.activity, item.getId());
                }
            });
        }
    }
}

/*
 * Lists coupons in one of three display modes, chosen by type at construction, and lets the user
 * act on each coupon through its row button. For each row, onBind styles it through
 * setForDifferentType, sizes and fills the amount, and fills the text lines according to the
 * available flag. A button tap either leads to the coupon's game or, when available is false,
 * calls receiveCoupon. receiveCoupon posts takeCoupon and, on success, marks the coupon taken and
 * redraws the list.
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
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ApkUtil;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {


    /**
     * This is the display mode read by setForDifferentType. Mode 0 styles each row by the coupon's
     * own kind and shows the action button. Modes 1 and 2 use the disabled background with the
     * button hidden, and mode 2 also shows the used mark. Any other value changes no styling.
     */
    public int type;
    /**
     * When true, rows show validity dates and a "see" action. When false, rows show the receive
     * state, and the button claims the coupon.
     */
    public boolean available;

    public CouponAdapter(Activity activity, int type) {
        super(activity);
        this.type = type;
        available = true; // 有用的优惠券
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(inflateView(parent, R.layout.item_coupon_common));
    }

    /**
     * Only the flag changes here. Rows already on screen keep their old text and behaviour until
     * they are rebound.
     */
    public void setIsAvailable(boolean isAvailable) {
        available = isAvailable;
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.llSvipLayout)
        LinearLayout llSvipLayout;
        @BindView(R.id.ivFirstReceiveCoupon)
        ImageView ivFirstReceiveCoupon;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.ivCouponUsed)
        ImageView ivCouponUsed;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvYuan)
        TextView tvYuan;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;
        @BindView(R.id.btnAction)
        RadiusTextView btnAction;
        @BindView(R.id.rlCouponLayout)
        RelativeLayout rlCouponLayout;
        @BindView(R.id.tvRemark)
        TextView tvRemark;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanAllCoupon.DataBean.BeanAllCoupon coupon = getItem(position);
            if (coupon == null)
                return;

            setForDifferentType(coupon);

            // getMoney must be an integer string; a non-numeric value throws NumberFormatException
            // before the row is filled. The base text size in sp is 40 up to 100, 35 above 100, 30
            // from 1000 and 25 from 10000. For example, money 500 gives 35.
            final int money = Integer.parseInt(coupon.getMoney());
            int size = 40;
            if (money >= 10000) {
                size = 25;
            } else if (money >= 1000) {
                size = 30;
            } else if (money > 100) {
                size = 35;
            }
            // When scaledDensity is above 3.5, the size shrinks by 6 for each unit over it, and
            // the compound assignment truncates back to int. For example, 3.75 takes off 1.5, so
            // 35 becomes 33.5 and then 33.
            final double scaledDensity = activity.getResources().getDisplayMetrics().scaledDensity;
            if (scaledDensity > 3.5) {
                size -= (scaledDensity - 3.5) * 6;
            }
            tvMoney.setTextSize(size);

            tvMoney.setText(coupon.getMoney());
            tvRemark.setText(coupon.getTitle());
            // In available mode, the period line shows the creation and expiry timestamps as
            // "start-end" in the dot date pattern, and the title line holds the coupon title.
            // Otherwise, the title line carries the threshold text, the second line carries the
            // validity term, and the period is hidden.
            if (available) {
                long createTime = coupon.getCreateTime();
                long expireTime = coupon.getExpireTime();
                final String startTime = TimeUtils.formatTimestamp(createTime, TimeUtils.dotDatePattern);
                final String endTime = TimeUtils.formatTimestamp(expireTime, TimeUtils.dotDatePattern);
                tvPeriod.setText(String.format("%s-%s", startTime, endTime));
                tvReachMoney.setText(String.format(activity.getString(R.string.full_yuan_available), coupon.getReachMoney()));
                tvTitle.setText(coupon.getTitle());
                tvPeriod.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText(String.format(activity.getString(R.string.full_yuan_available), coupon.getReachMoney()));
                tvReachMoney.setText(String.format(activity.getString(R.string.term_of_validity), coupon.getPeriod()));
                tvPeriod.setVisibility(View.GONE);
            }

            // Every bind attaches another subscription. throttleFirst passes only the first tap in
            // each 500 ms window, and isClickTooFast can still drop that tap.
            RxView.clicks(btnAction)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isClickTooFast() || coupon == null)
                                return;
                            // A logged-out user is sent to login, and this tap does nothing else.
                            if (!UserMagic.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            if (available) {
                                String packageName = coupon.getPackageName();
                                // With no package name, only a toast appears. An installed package
                                // is launched directly. Otherwise, the game detail page opens with
                                // that package name and the game id as a string.
                                if (isEmpty2(packageName)) {
                                    ToastUtils.show(activity, activity.getString(R.string.any_3733_game_recharge_is_available));
                                } else if (ApkUtils.isPackageInstalled(activity, packageName)) {
                                    ApkUtil.launchApp(activity, packageName);
                                } else {
                                    BeanGame beanGame = new BeanGame();
                                    beanGame.setPackageName(packageName);
                                    beanGame.setId(String.valueOf(coupon.getGameId()));
                                    GameDetailActivity.start(activity, beanGame);
                                }
                            } else {
                                // In the receive listing the tap claims the coupon. A taken
                                // coupon's button is disabled when bound, so disabled rows do not
                                // trigger this again.
                                receiveCoupon(coupon);
                            }
                        }
                    });
        }

        /**
         * Sets per-mode visibilities, colours and backgrounds on the row's views. In mode 0 the
         * palette follows coupon.getType(): 0 is the normal look, 1 is the SVIP look and 2 is the
         * first-receive look, each making only its own badge visible. Any other coupon type sets
         * no palette or badges.
         */
        public final void setForDifferentType(JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
            switch (type) {
                case 0:
                    // The SVIP strip shows only for SVIP coupons while available is false.
                    llSvipLayout.setVisibility(!available && coupon.getType() == 1 ? View.VISIBLE : View.GONE);
                    btnAction.setVisibility(View.VISIBLE);
                    switch (coupon.getType()) {
                        case 0:
                            btnAction.setBackgroundColor(0xFFFCBE00);
                            rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_enable_top);
                            ivSvip.setVisibility(View.INVISIBLE);
                            ivFirstReceiveCoupon.setVisibility(View.INVISIBLE);
                            ivCouponUsed.setVisibility(View.INVISIBLE);
                            tvMoney.setTextColor(0xFFFFEEEE);
                            tvYuan.setTextColor(0xFFFFEEEE);
                            tvTitle.setTextColor(0xFFFFFFFF);
                            tvReachMoney.setTextColor(0xFFFFE9DB);
                            tvPeriod.setTextColor(0xFFFFE9DB);
                            tvRemark.setTextColor(0xFF666666);
                            break;
                        case 1: // SVIP coupon
                            btnAction.setBackgroundColor(0xFF754B19);
                            ivSvip.setVisibility(View.VISIBLE);
                            ivFirstReceiveCoupon.setVisibility(View.INVISIBLE);
                            ivCouponUsed.setVisibility(View.INVISIBLE);
                            rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_svip_top);
                            tvMoney.setTextColor(0xFF754B19);
                            tvYuan.setTextColor(0xFF876133);
                            tvTitle.setTextColor(0xFF754B19);
                            tvReachMoney.setTextColor(0xFF876133);
                            tvPeriod.setTextColor(0xFF876133);
                            tvRemark.setTextColor(0xFF666666);
                            break;
                        case 2: // first-receive coupon
                            btnAction.setBackgroundColor(0xFFFCBE00);
                            rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_enable_top);
                            tvMoney.setTextColor(0xFFFFEEEE);
                            tvYuan.setTextColor(0xFFFFEEEE);
                            tvTitle.setTextColor(0xFFFFFFFF);
                            tvReachMoney.setTextColor(0xFFFFE9DB);
                            tvPeriod.setTextColor(0xFFFFE9DB);
                            tvRemark.setTextColor(0xFF666666);
                            ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                            ivSvip.setVisibility(View.INVISIBLE);
                            ivCouponUsed.setVisibility(View.INVISIBLE);
                            break;
                    }
                    // In available mode the button is an enabled "see" button. A coupon already
                    // taken gets a disabled grey "received" button, which overrides the palette
                    // colour set above. Otherwise the button is an enabled "receive" button.
                    if (available) {
                        btnAction.setText(R.string.to_see);
                        btnAction.setEnabled(true);
                    } else if (coupon.isTakeStatus()) {
                        btnAction.setEnabled(false);
                        btnAction.setBackgroundColor(0xFFBFBFBF);
                        btnAction.setText(R.string.received);
                    } else {
                        btnAction.setText(R.string.receive);
                        btnAction.setEnabled(true);
                    }
                    break;
                // Modes 1 and 2 do not touch llSvipLayout or ivFirstReceiveCoupon, so those views
                // keep whatever state the layout or an earlier bind gave them.
                case 1:
                    btnAction.setVisibility(View.INVISIBLE);
                    ivSvip.setVisibility(View.INVISIBLE);
                    ivCouponUsed.setVisibility(View.INVISIBLE);
                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_disable_top);
                    tvMoney.setTextColor(0xFFF7F7F7);
                    tvYuan.setTextColor(0xFFF7F7F7);
                    tvTitle.setTextColor(0xFFFFFFFF);
                    tvReachMoney.setTextColor(0xFFF8F8F8);
                    tvPeriod.setTextColor(0xFFF8F8F8);
                    tvRemark.setTextColor(0xFF666666);
                    break;
                case 2:
                    btnAction.setVisibility(View.INVISIBLE);
                    ivSvip.setVisibility(View.INVISIBLE);
                    // This is the only difference from mode 1: the used mark is visible.
                    ivCouponUsed.setVisibility(View.VISIBLE);
                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_disable_top);
                    tvMoney.setTextColor(0xFFF7F7F7);
                    tvYuan.setTextColor(0xFFF7F7F7);
                    tvTitle.setTextColor(0xFFFFFFFF);
                    tvReachMoney.setTextColor(0xFFF8F8F8);
                    tvPeriod.setTextColor(0xFFF8F8F8);
                    tvRemark.setTextColor(0xFF666666);
                    break;
            }
        }
    }

    /**
     * Shows a progress dialog, then sends takeCoupon with the coupon id as a string. The dialog is
     * dismissed on both success and failure.
     */
    public final void receiveCoupon(final JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        ProgressDialogUtils.show(activity);
        final HttpApi api = HttpApi.getInstance();
        final Activity activity = this.activity;
        final ResponseListener<JBeanCoupon> listener = new ResponseListener<JBeanCoupon>() {
            @Override
            public void onOk(JBeanCoupon bean) {
                ProgressDialogUtils.dismiss();
                // On success, the hide-banner config flag is set and the coupon is marked taken.
                // The whole list is then refreshed, so the row rebinds with the disabled
                // "received" button, and the server message is shown as a toast. On failure, only
                // the dialog is dismissed.
                ConfigsMagic.getInstance().setHideBanner(true);
                coupon.setTakeStatus(true);
                notifyDataSetChanged();
                ToastUtils.show(CouponAdapter.this.activity, bean.getMsg());
            }
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        };
        api.takeCoupon(activity, String.valueOf(coupon.getId()), null, listener);
    }
}

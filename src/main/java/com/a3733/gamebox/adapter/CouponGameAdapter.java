/*
 * Shows a list of games that offer coupons, one row per BeanGame. onCreate inflates
 * item_coupon_game and wraps it in a holder whose views Butter Knife binds. onBind fills the
 * common game info through GameInfoShowUtils, writes the coupon count and amount, and wires two
 * click handlers: the whole row opens the game's detail screen, while the get-coupon button opens
 * that game's coupon list. Both handlers keep only the first click in each one-second window.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.Navigation;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CouponGameAdapter extends HMBaseAdapter<BeanGame> {
    public CouponGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The inflated layout must hold every id the holder binds, or binding fails when the
        // holder is built.
        return new CouponGameHolder(inflateView(parent, R.layout.item_coupon_game));
    }

    public class CouponGameHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvCouponMoney)
        TextView tvCouponMoney;
        @BindView(R.id.tvCouponTotal)
        TextView tvCouponTotal;
        @BindView(R.id.tvGetCoupon)
        TextView tvGetCoupon;

        public CouponGameHolder(View itemView) {
            super(itemView);
            // Binding here, once per holder, lets onBind use the fields directly for every
            // position it is reused for.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);
            // A null item returns early, so the row keeps whatever the previous binding put in its
            // views.
            if (game == null) return;

            // The null arguments are slots of the shared filler that this row layout has no view
            // for.
            GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, null, null, null);

            int couponTotal = game.getCouponTotal();
            String couponMoney = game.getCouponMoney();

            // coupons_in_total is a format string; with couponTotal 5 the number 5 is placed into
            // its placeholder.
            tvCouponTotal.setText(String.format(activity.getString(R.string.coupons_in_total), couponTotal));
            // String.valueOf turns a null amount into the text "null" instead of throwing.
            tvCouponMoney.setText(String.valueOf(couponMoney));

            // throttleFirst passes the first tap and drops the rest for one second: taps at 0 ms
            // and 1100 ms pass, one at 400 ms is dropped.
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });

            // Same one-second throttle as the row click, applied to the get-coupon button alone.
            RxView.clicks(tvGetCoupon)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object obj) throws Exception {
                            Navigation.openCouponList(activity, game);
                        }
                    });
        }
    }
}

/*
 * Shows BeanCoupon items in item_get_coupon rows without the base adapter's footer. Each bind
 * writes four things: the amount with a smaller currency suffix, the minimum-spend text, the
 * title, and the expiry date placed into a "valid until" string.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCoupon;

public class GetPushCouponAdapter extends HMBaseAdapter<BeanCoupon> {

    public GetPushCouponAdapter(Activity activity) {
        super(activity);
        // enableFooter is a base adapter field. It is set to false here, in the constructor,
        // before any rows are created.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_get_coupon));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanCoupon coupon = getItem(position);

            // The size span starts where the amount text ends, so only the yuan suffix is drawn at
            // 12sp. For money 5 the text is 5 followed by the suffix, and the span covers index 1
            // to the end.
            String money = String.valueOf(coupon.getMoney());
            SpannableString ss = new SpannableString(
                    String.format("%s%s", money, activity.getString(R.string.yuan)));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking
            // the smaller size.
            ss.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12)), money.length(), ss.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAmount.setText(ss);

            String reachMoney = coupon.getReachMoney();
            tvReachMoney.setText(String.format(activity.getString(R.string.full_yuan_available), reachMoney));
            tvTitle.setText(coupon.getTitle());

            // The timestamp is formatted with TimeUtils.datePattern and then placed into the
            // valid_until_placeholder string.
            long expireTime = coupon.getExpireTime();
            tvTime.setText(String.format(activity.getString(R.string.valid_until_placeholder), TimeUtils.formatTimestamp(expireTime, TimeUtils.datePattern)));
        }
    }
}

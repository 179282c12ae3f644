/*
 * Shows a set of coupons as fixed-width cards in a TagGroup, and hides itself when there is
 * nothing to show. showCouponList stores the list id and installs an adapter whose getTagView
 * builds one card per coupon through createCouponItem. createCouponItem fills the texts, picks the
 * badge and style from the coupon type and taken flag, and wires a throttled click. Tapping a card
 * that is not yet taken opens the coupon list page with the listId saved by the latest
 * showCouponList call. Card width is computed once, when the view is constructed.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponGridView extends FrameLayout {

    /**
     * Grid that lays out the card views; it is filled through the adapter set in showCouponList.
     */
    public TagGroup tagGroup;
    //传给券列表页的id
    public String listId;
    /**
     * Width in pixels of each card, sized so three cards fit across the screen width minus 31dp;
     * set in initView and read by createCouponItem.
     */
    public int itemWidth;

    public CouponGridView(Context context) {
        super(context);
        initView(context);
    }

    public CouponGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CouponGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context)
    {
        View view = View.inflate(context, R.layout.layout_coupon_gridview, null);
        tagGroup = view.findViewById(R.id.tagGroup);
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int width = dm.widthPixels;

        // Uses the full screen width rather than this view's measured width, since the view has
        // not been laid out yet; e.g. a 1080px screen with 31dp at 3x density (93px) gives
        // (1080-93)/3 = 329px per card, the integer division dropping the remainder.
        itemWidth = (width - DisplayUtils.dpToPx(31.0F)) / 3;
    }

    public void showCouponList(final Context context, String listId, final List<JBeanAllCoupon.DataBean.BeanAllCoupon> couponList) {
        // A null context, a null list or an empty list all hide the view and leave the previous
        // adapter and listId in place.
        if (context == null || couponList == null || couponList.size() == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        this.listId = listId;
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int getCount() {
                // The list is held by reference, so the count follows any later changes made to
                // that same list object.
                return Math.max(couponList.size(), 0);
            }

            @Override
            public View getTagView(String s, final int position) {
                return createCouponItem(context, couponList.get(position));
            }
        });
    }

    /**
     * The context is cast, so it must be an Activity; passes the listId stored by the latest
     * showCouponList.
     */
    public final void openCouponListActivity(Context context)
    {
        CouponListActivity.start((Activity) context, listId);
    }

    public final View createCouponItem(final Context context, final JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        // Inflated with this view's own context, while the click handler uses the context passed
        // in.
        View view = View.inflate(getContext(), R.layout.item_coupon_grid, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        LinearLayout llItemBg = view.findViewById(R.id.llItemBg);
        TextView tvYuan = view.findViewById(R.id.tvYuan);
        TextView tvMoney = view.findViewById(R.id.tvMoney);
        TextView tvReachMoney = view.findViewById(R.id.tvReachMoney);
        TextView tvPeriod = view.findViewById(R.id.tvPeriod);
        TextView tvAction = view.findViewById(R.id.tvAction);

        ImageView ivFirstReceiveCoupon = view.findViewById(R.id.ivFirstReceiveCoupon);
        String money = coupon.getMoney();
        String reachMoney = coupon.getReachMoney();

        // Only type 1 marks a coupon as daily, which switches the colour scheme in
        // updateCouponStyle.
        boolean isDaily = false;

        // These default red colours are overwritten by updateCouponStyle below.
        tvYuan.setTextColor(0xFFFF3C3C);
        tvMoney.setTextColor(0xFFFF3C3C);
        tvMoney.setText(String.valueOf(money));
        tvReachMoney.setText("满" + reachMoney + "元可用");
        // The period is cast to long before printing, so it always shows as a whole number of
        // days.
        tvPeriod.setText("有效期: " + (long) coupon.getPeriod() + "天");

        // Type 1 hides the badge and marks the card daily; type 2 shows the first-receive badge;
        // any other type hides the badge.
        switch (coupon.getType()) {
            case 1:
                ivFirstReceiveCoupon.setVisibility(GONE);
                isDaily = true;
                break;
            case 2:
                ivFirstReceiveCoupon.setVisibility(VISIBLE);
                ivFirstReceiveCoupon.setImageResource(R.mipmap.ic_first_quan_red);
                break;
            default:
                ivFirstReceiveCoupon.setVisibility(GONE);
                break;
        }

        updateCouponStyle(llItemBg, tvMoney, tvYuan, tvReachMoney, tvPeriod, tvAction, coupon, isDaily);

        // throttleFirst lets the first click through and drops the rest for one second, so a
        // double tap acts only once.
        RxView.clicks(llItemBg)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The taken flag is read at click time, so a taken coupon only shows a
                        // toast and never opens the list page.
                        if( coupon.isTakeStatus()) {
                            ToastUtils.show(context, "已领取");
                        } else {
                            openCouponListActivity(context);
                        }
                    }
                });

        return view;
    }

    /**
     * Daily coupons get brown money text and gold secondary text, others red money and grey
     * secondary text. In both cases the action label shows "taken" in grey on light grey, or
     * "claim now" in white on red, according to the taken flag. Every card uses the same
     * horizontal background image.
     */
    public final void updateCouponStyle(LinearLayout llItemBg, TextView tvMoney, TextView tvYuan, TextView tvReachMoney,
                                   TextView tvPeriod, TextView tvAction, JBeanAllCoupon.DataBean.BeanAllCoupon coupon, boolean isDaily) {
        boolean isTake = coupon.isTakeStatus();
        llItemBg.setBackgroundResource(R.mipmap.coupon_bg_hor);
        if (isDaily) {
            tvMoney.setTextColor(0xFF7D6241);
            tvYuan.setTextColor(0xFF7D6241);
            tvReachMoney.setTextColor(0xFFD3A061);
            tvPeriod.setTextColor(0xFFD3A061);
            if (isTake) {
                tvAction.setTextColor(0xFF999999);
                tvAction.setBackgroundColor(0xFFebebeb);
                tvAction.setText("已领取");
            } else {
                tvAction.setTextColor(Color.WHITE);
                tvAction.setBackgroundColor(0xFFFC5C4F);
                tvAction.setText("立即领取");
            }
        }else{
            tvMoney.setTextColor(0xFFFF3C3C);
            tvYuan.setTextColor(0xFFFF3C3C);
            tvReachMoney.setTextColor(0xFF666666);
            tvPeriod.setTextColor(0xFF666666);
            if (isTake) {
                tvAction.setTextColor(0xFF999999);
                tvAction.setBackgroundColor(0xFFebebeb);
                tvAction.setText("已领取");
            } else {
                tvAction.setTextColor(Color.WHITE);
                tvAction.setBackgroundColor(0xFFFC5C4F);
                tvAction.setText("立即领取");
            }
        }
    }

}

/*
 * Shows a list of coupon beans in a RecyclerView, one row per coupon built from the
 * down2_item_coupon layout. Each row shows the amount after a smaller currency sign, and below it
 * the spending threshold text. The list is held by reference as given to the constructor, so the
 * caller owns it and must notify the adapter after changing it. A null list counts as empty.
 */
package com.a3733.gamebox.ui.gamehall.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct2Info;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Down2CouponAdapter extends RecyclerView.Adapter<Down2CouponAdapter.ViewHolder> {
    public Activity activity;
    public RecyclerView recyclerView;
    public List<JBeanHomeDownAct2Info.DataBean.ListBean.LoginTaskBean.InfoBean.CouponBean> coupons;

    public Down2CouponAdapter(List<JBeanHomeDownAct2Info.DataBean.ListBean.LoginTaskBean.InfoBean.CouponBean> items, Activity activity) {
        this.coupons = items;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    public final View inflateView(@LayoutRes int resources, ViewGroup parent) {
        // Inflates with attachToRoot false so RecyclerView can add the view to the parent itself;
        // the activity supplies the inflater context.
        return LayoutInflater.from(activity).inflate(resources, parent, false);
    }

    @Override
    public int getItemCount() {
        return null == coupons ? 0 : coupons.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            // Keeps the latest RecyclerView this adapter was attached to; the check only avoids
            // reassigning the same instance.
            if (null == this.recyclerView || this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView money, condition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.tvMoney);
            condition = itemView.findViewById(R.id.tvCondition);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        JBeanHomeDownAct2Info.DataBean.ListBean.LoginTaskBean.InfoBean.CouponBean couponBean = coupons.get(position);
        SpannableString spannableString = new SpannableString("￥" + couponBean.getMoney());
        // The span runs from index 0 to 1 and covers only the currency sign. For money 50 the text
        // "￥50" shows the sign at 12sp and the digits at the layout's size.
        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.money.setText(spannableString);
        // The threshold from getReachMoney sits between fixed text on both sides, e.g. a reach
        // money of 100 gives "满100可用".
        holder.condition.setText("满" + couponBean.getReachMoney() + "可用");
    }

    @Override
    public Down2CouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Down2CouponAdapter.ViewHolder(inflateView(R.layout.down2_item_coupon, parent));
    }

}

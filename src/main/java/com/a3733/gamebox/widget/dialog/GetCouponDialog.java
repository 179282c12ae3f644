/*
 * Lists coupons in a dialog that back press and outside taps cannot close; ivClose closes it, at
 * most once per 500 ms. setCouponList fills the list and sets its height from the item count.
 * setGetMode switches the title and description to claim text and shows btnGet with the caller's
 * listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GetPushCouponAdapter;
import com.a3733.gamebox.bean.BeanCoupon;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GetCouponDialog extends Dialog {

    public GetPushCouponAdapter couponAdapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.btnGet)
    TextView btnGet;

    public GetCouponDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = View.inflate(context, R.layout.dialog_get_coupon, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
        // The constructor's context must be an Activity, since it is cast here.
        couponAdapter = new GetPushCouponAdapter((Activity) context);
        recyclerView.setAdapter(couponAdapter);
    }

    public void setCouponList(List<BeanCoupon> items) {
        int couponItemH = DisplayUtils.dpToPx(71.0F);  // 优惠券 item 高度
        int size = items.size();
        int couponH;
        // Example at density 3: one item is 213 px, two are 426 px, three or more are (int)(213 *
        // 2.4) = 511 px, so part of a third row shows and the rest scroll. An empty list also
        // lands in the last branch.
        if(size == 1){
            couponH = couponItemH;
        }else if(size == 2){
            couponH = couponItemH * 2;
        }else {
            couponH = (int) (couponItemH * 2.4);
        }

        couponAdapter.setItems(items);

        // Changes the existing layout params in place; requestLayout applies the new height.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = couponH;
        recyclerView.requestLayout();
    }

    /**
     * btnGet's listener is the caller's own, so tapping it does not dismiss the dialog by itself.
     */
    public void setGetMode(View.OnClickListener clickListener) {
        tvTitle.setText(R.string.receive_vouchers);
        tvDesc.setText(R.string.after_successful_receipt_of_securities);
        btnGet.setVisibility(View.VISIBLE);
        btnGet.setOnClickListener(clickListener);
    }

}

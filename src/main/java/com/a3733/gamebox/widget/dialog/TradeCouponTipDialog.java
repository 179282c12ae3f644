/*
 * Shows a coupon tip in a titleless dialog on a transparent window. Both buttons pass through 500
 * ms throttling, store false via setXiaoHaoCouponTipsExit on SharedPreferMagic and then dismiss,
 * so the stored value is the same whichever button is tapped.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Tip dialog with two buttons. Each writes the coupon-tip preference flag, then closes.
 */
public class TradeCouponTipDialog extends Dialog {

    @BindView(R.id.tvClose)
    RadiusTextView tvClose;
    @BindView(R.id.tvNoTips)
    TextView tvNoTips;

    public TradeCouponTipDialog(@NonNull Context context) {
        super(context);

        // requestWindowFeature must come before setContentView, and ButterKnife.bind must run
        // before tvClose and tvNoTips are used below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = View.inflate(context, R.layout.trade_dialog_coupon_tips, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        // throttleFirst drops any tap within 500 ms of an accepted one, so a double tap writes the
        // preference and dismisses only once.
        RxView.clicks(tvClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SharedPreferMagic.getInstance().setXiaoHaoCouponTipsExit(false);
                        dismiss();
                    }
                });

        RxView.clicks(tvNoTips).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // This button clears the same flag as tvClose, so the tip stays hidden;
                        // true means the tip may show.
                        SharedPreferMagic.getInstance().setXiaoHaoCouponTipsExit(false);
                        dismiss();
                    }
                });

    }
}

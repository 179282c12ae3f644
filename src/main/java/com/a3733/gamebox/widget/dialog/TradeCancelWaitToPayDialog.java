/*
 * A two-button dialog for an order awaiting payment. Both buttons report to the same
 * UserCancelToWaitPay callback and differ only in the boolean: tvCancelPay passes true and
 * tvSurePay passes false, and each then dismisses. Clicks arrive through RxView streams throttled
 * to the first tap per 500 ms. The listener is read at tap time, so it may be set after
 * construction.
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
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TradeCancelWaitToPayDialog extends Dialog {

    @BindView(R.id.tvCancelPay)
    TextView tvCancelPay;

    @BindView(R.id.tvSurePay)
    TextView tvSurePay;

    /**
     * Null until setUserCancelWaitToPay is called; either button then only dismisses.
     */
    public UserCancelToWaitPay waitToPayListener;

    public TradeCancelWaitToPayDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = View.inflate(context, R.layout.trade_dialog_cancel_wait_to_pay, null);

        setContentView(layout);
        ButterKnife.bind(this, layout);

        // Taps at 0 and 400 ms deliver only the one at 0; a tap at 600 ms would pass again.
        RxView.clicks(tvCancelPay).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (waitToPayListener != null) {
                    // true marks the cancel choice; the other button reports false through the
                    // same method.
                    waitToPayListener.onCancelWaitToPay(true);
                }
                dismiss();
            }
        });
        RxView.clicks(tvSurePay).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (waitToPayListener != null) {
                    // The listener hears false here and runs before the dialog is dismissed.
                    waitToPayListener.onCancelWaitToPay(false);
                }
                dismiss();
            }
        });
    }

    /**
     * Returns this so setup can be chained before show().
     */
    public TradeCancelWaitToPayDialog setUserCancelWaitToPay(UserCancelToWaitPay payImpl) {
        waitToPayListener = payImpl;
        return this;
    }

    public interface UserCancelToWaitPay {
        void onCancelWaitToPay(boolean cancel);
    }
}

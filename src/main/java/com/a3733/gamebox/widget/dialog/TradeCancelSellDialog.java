/*
 * A confirm dialog for cancelling a sale. The cancel button only dismisses. The sure button
 * notifies the UserCancelSell listener with true and then dismisses. Both buttons use RxView click
 * streams throttled to the first tap in each 500 ms window, so a quick double tap notifies once.
 * The listener is read at tap time, so setUserCancelSell may be called after construction.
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

public class TradeCancelSellDialog extends Dialog {

    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Null unless setUserCancelSell was called; the sure button then just dismisses.
     */
    public UserCancelSell cancelSellListener;

    public TradeCancelSellDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = View.inflate(context, R.layout.trade_dialog_cancel_sell, null);

        setContentView(layout);
        // bind has to run before the subscriptions below, which need tvCancel and tvSure to be
        // assigned.
        ButterKnife.bind(this, layout);


        // Taps at 0, 300 and 600 ms pass the ones at 0 and 600; the first already dismisses.
        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (cancelSellListener != null) {
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // showing.
                    cancelSellListener.onCancelSell(true);
                }
                dismiss();
            }
        });
    }

    /**
     * Returns this so the listener can be set in a chain ending with show().
     */
    public TradeCancelSellDialog setUserCancelSell(UserCancelSell cancelImpl) {
        cancelSellListener = cancelImpl;
        return this;
    }

    public interface UserCancelSell {
        void onCancelSell(boolean cancel);
    }
}

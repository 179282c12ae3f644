/*
 * Shows a confirmation dialog with cancel and confirm buttons, and reports only a confirmation to
 * an optional listener. The constructor inflates the layout, binds the two buttons and then
 * subscribes to their clicks. Cancel just dismisses, while confirm calls the listener with true
 * and then dismisses.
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

public class TradeSoldOutDialog extends Dialog {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Optional callback. When it is null, confirm still closes the dialog without reporting
     * anything, and it can be set through setUserSoldOut at any time before the confirm tap.
     */
    public UserSoldOut soldOutListener;

    public TradeSoldOutDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.trade_dialog_sold_out, null);
        setContentView(view);
        // Binding has to come before the click subscriptions below, because tvCancel and tvSure
        // stay null until it runs.
        ButterKnife.bind(this, view);
        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap cannot run the action twice.
        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (soldOutListener != null)
                    soldOutListener.onSoldOut(true);

                dismiss();
            }
        });
    }

    /**
     * Returns this so the listener can be set in the same expression that builds the dialog.
     */
    public TradeSoldOutDialog setUserSoldOut(UserSoldOut soldOutListener) {
        this.soldOutListener = soldOutListener;
        return this;
    }

    public interface UserSoldOut {
        /**
         * isConfirm is always true from this dialog, because cancel never calls the listener.
         */
        void onSoldOut(boolean isConfirm);
    }
}

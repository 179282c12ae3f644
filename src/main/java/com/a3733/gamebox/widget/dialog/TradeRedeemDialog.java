/*
 * Asks the user to confirm a redeem: it shows a tip line and a sentence with the price
 * highlighted. All setup and click wiring happen in the constructor, and the listener is attached
 * afterwards through setUserRedeem. Confirm calls onRedeem(true) and then dismisses; cancel only
 * dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.ViewUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TradeRedeemDialog extends Dialog {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvRedeemPrice)
    TextView tvRedeemPrice;
    @BindView(R.id.tvText1)
    TextView tvText1;

    public Activity activity;
    public UserRedeem listener;

    public TradeRedeemDialog(@NonNull Activity activity, String tips, float redeemPrice) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.trade_dialog_redeem);
        // The background is set after setContentView; ButterKnife.bind(this) below then searches
        // the window's decor view.
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        int wPixels = activity.getResources().getDisplayMetrics().widthPixels;
        // Dialog width is 80% of the screen width; for example, 1080 px gives 864 px.
        getWindow().getAttributes().width = (int) (wPixels * 0.8);

        ButterKnife.bind(this);

        tvText1.setText(tips);
        // Uses Float's own formatting, so 12.5f gives "12.5" and 10f gives "10.0"; the same s is
        // both inserted and highlighted.
        String s = String.valueOf(redeemPrice);
        ViewUtil.setHighlightText(tvRedeemPrice, String.format(activity.getString(R.string.whether_to_spend), s), s, R.color.color_ff2424);

        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The dialog is dismissed whether or not a listener is set.
                if (listener != null) {
                    listener.onRedeem(true);
                }
                dismiss();
            }
        });
    }

    public TradeRedeemDialog setUserRedeem(UserRedeem listener) {
        this.listener = listener;
        return this;
    }

    public interface UserRedeem {
        /**
         * This dialog only ever passes true.
         */
        void onRedeem(boolean isRedeem);
    }
}

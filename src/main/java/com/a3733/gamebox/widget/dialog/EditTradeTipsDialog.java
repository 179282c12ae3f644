/*
 * Offers two choices, changing only the price or editing the trade, and tells a listener which one
 * was tapped before closing. Each choice is an RxBinding click stream throttled to the first click
 * per 500 ms. The listener is read at click time, so it can be set with setUserPriceTips after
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

public class EditTradeTipsDialog extends Dialog {

    @BindView(R.id.tvOnlyChangePrice)
    TextView tvOnlyChangePrice;

    @BindView(R.id.tvEditTrade)
    TextView tvEditTrade;

    public EditTradeTipsListener listener;

    public EditTradeTipsDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View root = View.inflate(context, R.layout.trade_dialog_tips, null);
        setContentView(root);
        ButterKnife.bind(this, root);

        // With this throttle, taps at 0, 300 and 600 ms pass only at 0 and 600.
        RxView.clicks(tvOnlyChangePrice)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // true marks the price-only choice. With no listener set, the dialog still
                        // closes.
                        if (listener != null) {
                            listener.onTipsChosen(true);
                        }
                        dismiss();
                    }
                });
        RxView.clicks(tvEditTrade)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            // false marks the edit-trade choice.
                            listener.onTipsChosen(false);
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public EditTradeTipsDialog setUserPriceTips(EditTradeTipsListener listener) {
        this.listener = listener;
        return this;
    }

    public interface EditTradeTipsListener {
        void onTipsChosen(boolean onceOrEdit);
    }

}

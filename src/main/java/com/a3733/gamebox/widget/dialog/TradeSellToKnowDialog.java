/*
 * Shows the seller instructions and requires the user to tick the agreement box and enter a
 * security code before onSell is called. Everything is wired in the constructor. The code button
 * sends a phone code, and submitting leaves the dialog open. The static getListener and
 * getActivity accessors read the instance fields from inside the click callbacks.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class TradeSellToKnowDialog extends Dialog {

    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvPtbDes)
    TextView tvPtbDes;

    public Activity activity;
    public SellSubmitListener listener;

    public TradeSellToKnowDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.trade_dialog_sell_to_know, null);
        setContentView(view);

        ButterKnife.bind(this, view);

        String part1 = activity.getString(R.string.platform_currency_cannot_be_withdrawn);
        // part1 is appended last and passed again as the highlight target, so only that trailing
        // sentence is colored.
        String text = activity.getString(R.string.there_will_be_a_handling_charge_for_the_sale) + part1;
        ViewUtil.setHighlightText(tvPtbDes, text, part1, R.color.color_FE6600);

        // The cast fixes the lambda's type as Function returning ObservableSource<Boolean>; with
        // no mobile number an empty Observable is returned, so no code is sent.
        btnGetCode.init(activity, 60, (Function<Object, ObservableSource<Boolean>>) o -> {
            String mobile = UserMagic.getInstance().getMobile2();
            if(TextUtils.isEmpty(mobile)) {
                return Observable.empty();
            }
            int countryCode = UserMagic.getInstance().getCountryCode();
            // Inside a lambda this is the dialog itself, so getActivity(this) returns the stored
            // activity; "8" is passed as the code type.
            AppUtils.requestVerifyCodeWithVoice(getActivity(this), mobile, "8", String.valueOf(countryCode), btnGetCode);
            return Observable.just(true);
        });

        RxView.clicks(tvExit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });

        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The checkbox is tested first, so an unticked box shows the toast even when the
                // code is filled.
                if (cbCheck.isChecked()) {
                    String code = etSecurityCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(code)) {
                        // getListener is read twice; a listener cleared between the check and the
                        // call would not be caught.
                        if (getListener(TradeSellToKnowDialog.this) != null) {
                            getListener(TradeSellToKnowDialog.this).onSell(true, code);
                        }
                    } else {
                        etSecurityCode.requestFocus();
                        etSecurityCode.setError(activity.getString(R.string.security_code));
                    }
                } else {
                    ToastUtils.show(getContext(), activity.getString(R.string.please_read_the_seller_instructions_carefully));
                }
            }
        });

    }

    /**
     * Returns the field as is, which may be null before setUserCellToKnow has been called.
     */
    public static SellSubmitListener getListener(TradeSellToKnowDialog dialog) {
        return dialog.listener;
    }

    public static Activity getActivity(TradeSellToKnowDialog dialog) {
        return dialog.activity;
    }

    /**
     * Returns this so the call can be chained on the constructor.
     */
    public TradeSellToKnowDialog setUserCellToKnow(SellSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    public interface SellSubmitListener {
        /**
         * isAgreed is always true, since onSell is only reached with the box ticked.
         */
        void onSell(boolean isAgreed, String code);
    }
}

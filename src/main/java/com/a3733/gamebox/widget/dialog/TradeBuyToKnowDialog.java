/*
 * A purchase notice dialog for trades. The constructor fills two content lines and a fourth tip
 * built around targetTime, then makes the confirm button depend on the checkbox. Ticking the box
 * switches the button between a primary gradient and a gray background. A throttled tap on the
 * button calls the UserConfirmListener with true only while the box is ticked; otherwise it shows
 * a toast asking the buyer to read the instructions. The dialog does not dismiss itself on
 * confirm, and the listener is read at tap time, so it can be set any time after construction.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.ViewUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TradeBuyToKnowDialog extends Dialog {

    @BindView(R.id.cbCheck)
    CheckBox cbCheck;

    @BindView(R.id.tvSure)
    TextView tvSure;

    @BindView(R.id.tvBuyTips)
    TextView tvBuyTips;

    @BindView(R.id.tvContent1)
    TextView tvContent1;

    @BindView(R.id.tvContent2)
    TextView tvContent2;

    /**
     * Null until setUserConfirmListener is called; while it is null, a tap with the box ticked
     * does nothing.
     */
    public UserConfirmListener confirmListener;

    /**
     * targetTime is passed as the format argument of the non-returnable tip.
     */
    public TradeBuyToKnowDialog(@NonNull Context context, String targetTime) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = View.inflate(context, R.layout.trade_dialog_buy_to_know, null);

        setContentView(layout);
        // bind has to precede the setText calls below, which would otherwise dereference null view
        // fields.
        ButterKnife.bind(this, layout);

        // Each of these resource strings is formatted with a single empty argument.
        tvContent1.setText(String.format(context.getString(R.string.role_information_has_passed_official_verification), ""));
        tvContent2.setText(String.format(context.getString(R.string.check_role), ""));

        // str4 is kept separate so the same text can be passed to the highlighter as the part of
        // strTips to mark.
        String str4 = String.format(context.getString(R.string.non_returnable_after_purchase), targetTime);
        String strTips = "4、" + str4;
        // The full numbered tip, the str4 part and a color resource are passed to
        // ViewUtil.setHighlightText.
        ViewUtil.setHighlightText(tvBuyTips, strTips, str4, R.color.color_FE6600);

        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the button background reflects the check state; the checked test that
                // actually gates confirmation is repeated at tap time.
                tvSure.setBackgroundResource(cbCheck.isChecked() ? R.drawable.bg_btn_primary_gradient_radius20 : R.drawable.bg_btn_gray_radius20);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // throttleFirst passes the first tap and drops others for 500 ms; taps at 0, 200 and 650
        // ms deliver the ones at 0 and 650.
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (cbCheck.isChecked()) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm(true);
                    }
                } else {
                    // An unticked box blocks confirmation, and only this toast is shown.
                    ToastUtils.show(getContext(), context.getString(R.string.please_read_the_instructions_to_buyers_carefully));
                }
            }
        });
    }

    public TradeBuyToKnowDialog setUserConfirmListener(UserConfirmListener confirmImpl) {
        confirmListener = confirmImpl;
        return this;
    }

    public interface UserConfirmListener {
        void onConfirm(boolean confirm);
    }
}

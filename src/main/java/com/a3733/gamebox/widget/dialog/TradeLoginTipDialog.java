/*
 * Shows a tip dialog whose consult line leads to the service center. The consult text is built by
 * inserting the customer_service_consultation string into the doubt_1 format and highlighting that
 * same string. Tapping anywhere on tvLoginConsult dismisses the dialog and opens
 * ServiceCenterActivity, while tvClose only dismisses it; both are throttled to one tap per 500
 * ms.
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
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.util.ViewUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TradeLoginTipDialog extends Dialog {

    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvLoginConsult)
    TextView tvLoginConsult;

    public TradeLoginTipDialog(@NonNull Context context) {
        super(context);

        // requestWindowFeature must precede setContentView, and ButterKnife.bind must run before
        // the text and click wiring below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = View.inflate(context, R.layout.trade_dialog_login_tips, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        String consultTip = context.getString(R.string.customer_service_consultation);
        String tip = String.format(context.getString(R.string.doubt_1),consultTip);
        // The consultTip string that was passed to format is also passed as the part to color with
        // color_1795ff.
        ViewUtil.setHighlightText(tvLoginConsult,tip,consultTip,R.color.color_1795ff);

        RxView.clicks(tvLoginConsult).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog is dismissed first, and the activity is then started with the
                        // dialog's own context.
                        dismiss();
                        ServiceCenterActivity.start(getContext());
                    }
                });

        RxView.clicks(tvClose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

    }
}

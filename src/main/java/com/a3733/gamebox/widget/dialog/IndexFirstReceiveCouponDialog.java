/*
 * Dialog that inflates dialog_first_receive_coupon and offers two buttons. The get button opens
 * the first-charge page in WebViewActivity without a toolbar. Both buttons then post
 * "float_image_first_coupon_show" on RxBus, call the optional OnActionListener, and dismiss.
 * Outside taps do not close it, but the back key still can. That path skips these steps, so no
 * event is posted and the listener is not called.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class IndexFirstReceiveCouponDialog extends Dialog {

    public Activity activity;
    /**
     * Optional and read at click time, so it may be set after construction; when it is null, that
     * step is skipped.
     */
    public OnActionListener listener;

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivGetFirstReceiveCoupon)
    ImageView ivGetFirstReceiveCoupon;

    public IndexFirstReceiveCouponDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_first_receive_coupon, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, because both subscriptions need the bound image views.
        bindClicks();
        setCanceledOnTouchOutside(false);
    }

    public final void bindClicks() {
        // Each button accepts at most one tap per 1000 ms, which keeps a double tap from opening
        // the page twice.
        RxView.clicks(ivGetFirstReceiveCoupon).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The web page is launched first, then the event is posted, the listener
                        // runs, and the dialog dismisses last.
                        WebViewActivity.startNoToolBar(activity, ApiUrl.App.firstChargeUrl(), -693193);
                        RxBus.getDefault().post("float_image_first_coupon_show");
                        if (listener != null) {
                            listener.onAction();
                        }
                        dismiss();
                    }
                });
        // The close path does the same as the get path but does not open the web page.
        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.getDefault().post("float_image_first_coupon_show");
                        if (listener != null) {
                            listener.onAction();
                        }
                        dismiss();
                    }
                });
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback fired once per accepted tap on either button, just before the dialog dismisses.
     */
    public interface OnActionListener {
        void onAction();
    }
}

/*
 * Shows a two-button prompt about binding a phone number and reports the user's choice through
 * IBindPhoneListener. The constructor inflates the layout, binds tvCancel and tvSure with
 * ButterKnife, then subscribes throttled click streams. Each button reports its choice and closes
 * the dialog. The listener can be attached after construction, because the click handlers read it
 * only when a tap arrives.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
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

/**
 * 微信登录绑定手机号码弹框
 */
public class WxLoginUnBindPhoneDialog extends Dialog {

    public interface IBindPhoneListener {
        void onResult(boolean isSure);
    }

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    public IBindPhoneListener mListener;

    public WxLoginUnBindPhoneDialog(@NonNull Activity activity) {
        super(activity);
        // Android requires window features to be requested before setContentView, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_wx_login_un_bind_phone, null);
        setContentView(view);
        // Back presses and outside taps do not close the dialog, so a result comes from a button
        // press rather than from a back press.
        setCancelable(false);
        // Must run before bindClickEvents, which reads tvCancel and tvSure and would otherwise see
        // null fields.
        ButterKnife.bind(this, view);
        bindClickEvents();
    }

    public final void bindClickEvents() {
        // throttleFirst lets the first tap through and drops any tap within the next second. For
        // example, taps at 0 ms and 400 ms produce one onResult(false).
        RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener is told before the dialog closes. With no listener, the tap
                        // only closes the dialog.
                        if (mListener != null)
                            mListener.onResult(false);
                        WxLoginUnBindPhoneDialog.this.dismiss();
                    }
                });
        RxView.clicks(tvSure).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Confirm follows the same order as cancel but reports true.
                        if (mListener != null)
                            mListener.onResult(true);
                        WxLoginUnBindPhoneDialog.this.dismiss();
                    }
                });
    }

    /**
     * Returns this so the setter can be chained onto the constructor before show.
     */
    public WxLoginUnBindPhoneDialog setOnBindPhoneListener(IBindPhoneListener listener) {
        this.mListener = listener;
        return this;
    }

}

/*
 * Offers two code options, btnSendCode and btnVoiceCode, plus a close icon, in a non-cancelable
 * dialog 80% of the screen wide. Each of the three views is observed with RxView and throttled to
 * one click per second; a click calls the matching method on the optional listener and then
 * dismisses. Back presses and outside touches do not close the dialog, so these three views are
 * the only way out.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class VoiceCodeDialog extends Dialog {

    @BindView(R.id.btnSendCode)
    TextView btnSendCode;
    @BindView(R.id.btnVoiceCode)
    TextView btnVoiceCode;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    public VoiceCodeDialog(@NonNull Context context) {
        super(context);

        setCancelable(false);
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View parent = View.inflate(context, R.layout.dialog_voice_code, null);
        // The width is 80% of the screen width, truncated to an int: 1080 pixels gives 864.
        setContentView(parent, new ViewGroup.LayoutParams((int) (context.getResources()
                .getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT));

        ButterKnife.bind(this, parent);

        // throttleFirst passes the first click and drops any others within the next second, so a
        // double tap fires the callback once.
        RxView.clicks(ivClose).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (null != listener) {
                    listener.cancel();
                }
                dismiss();
            }
        });

        RxView.clicks(btnSendCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (null != listener) {
                    listener.onSendCodeClick();
                }
                dismiss();
            }
        });

        RxView.clicks(btnVoiceCode).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (null != listener) {
                    listener.onVoiceCodeClick();
                }
                dismiss();
            }
        });
    }

    public OnVoiceCodeDialogListener listener;

    /**
     * The listener is read at click time, so it can be set any time before a click; returns this
     * for chaining.
     */
    public VoiceCodeDialog setOnVoiceCodeDialogListener(OnVoiceCodeDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnVoiceCodeDialogListener {
        void onSendCodeClick();
        void onVoiceCodeClick();
        void cancel();
    }
}

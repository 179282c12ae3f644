/*
 * Shows a tip dialog with no title and a transparent background, built from a layout with a single
 * close button. Clicks on that button are throttled, passed to an optional listener and then close
 * the dialog. The setters change the button's text and color and return the dialog, so calls can
 * be chained before show.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GetQQTipDialog extends Dialog {

    @BindView(R.id.btnClose)
    TextView btnClose;

    public OnButtonClickListener buttonClickListener;

    public GetQQTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = View.inflate(context, R.layout.dialog_get_qq_tip, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);

        // throttleFirst lets the first click through and drops further clicks for the next 500 ms,
        // so a fast double tap cannot fire the listener twice.
        RxView.clicks(btnClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener field is read at click time, so it may be set after
                        // construction; when it is null, the button only closes the dialog.
                        if (buttonClickListener != null) {
                            buttonClickListener.onButtonClick(btnClose);
                        }
                        // Dismiss runs after the listener, so the listener still sees the dialog
                        // showing.
                        dismiss();
                    }
                });
    }

    /**
     * btnClose is bound in the constructor, so this works on any constructed instance.
     */
    public GetQQTipDialog setButtonText(String btnText) {
        btnClose.setText(btnText);
        return this;
    }

    public GetQQTipDialog setButtonTextColor(@ColorInt int textColor) {
        btnClose.setTextColor(textColor);
        return this;
    }

    public GetQQTipDialog setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public interface OnButtonClickListener {
        void onButtonClick(View btnView);
    }
}

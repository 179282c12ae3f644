/*
 * A non-cancelable confirmation dialog with cancel and confirm buttons. It reports the user's
 * choice to an optional IRotateBitmap listener and then dismisses itself. Both buttons are
 * throttled to one click per 500 ms.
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

public class AutoRotateBitmapDialog extends Dialog {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Read at click time, so it may be set after construction; when it is null, a click only
     * dismisses.
     */
    public IRotateBitmap rotateListener;

    public AutoRotateBitmapDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_rotate_bitmap, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Neither the back key nor a tap outside closes it, so it ends only through one of the two
        // buttons.
        setCancelable(false);

        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (rotateListener != null) {
                            rotateListener.onResult(false);
                        }
                        dismiss();
                    }
                });

        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (rotateListener != null) {
                            rotateListener.onResult(true);
                        }
                        dismiss();
                    }
                });
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public AutoRotateBitmapDialog setRotateListener(IRotateBitmap listener) {
        this.rotateListener = listener;
        return this;
    }

    /**
     * Receives false from the cancel button and true from the confirm button.
     */
    public interface IRotateBitmap {
        void onResult(boolean rotate); // true--自动旋转 false--不旋转
    }

}

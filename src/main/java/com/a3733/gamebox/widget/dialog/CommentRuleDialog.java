/*
 * Shows a titleless dialog with the comment rules layout, whose only control, tvConfirm, closes
 * it. The view is bound through ButterKnife before the click stream subscribes to it, since
 * tvConfirm would still be null otherwise.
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

public class CommentRuleDialog extends Dialog {

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    public CommentRuleDialog(@NonNull Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_comment_rule, null);
        setContentView(view);

        ButterKnife.bind(this, view);

        // Taps within 500 ms after the first are dropped, so dismiss runs once per burst of taps.
        RxView.clicks(tvConfirm).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    /**
     * Adds nothing beyond Dialog.dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}

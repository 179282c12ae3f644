/*
 * Tip dialog with an HTML body and two buttons. Each button writes a different SharedPreferMagic
 * flag and closes the dialog. The constructor inflates and binds the views before initListeners,
 * and afterwards setContent fills the text and setTvNoTipsBtn can hide the no-more-tips button.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PickUpTipDialog extends Dialog {

    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvNoTips)
    TextView tvNoTips;
    @BindView(R.id.tvContent)
    TextView tvContent;

    public PickUpTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_pick_up_tips, null);
        setContentView(view);
        // Views are bound before initListeners, which subscribes to tvClose and tvNoTips.
        ButterKnife.bind(this, view);
        initListeners();
    }

    public final void initListeners() {
        // The close button clears the pick-up-tips exit flag, while tvNoTips below clears the
        // pick-up-tips flag itself; both drop taps within 500 ms.
        RxView.clicks(tvClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SharedPreferMagic.getInstance().setPickUpTipsExit(false);
                        dismiss();
                    }
                });

        RxView.clicks(tvNoTips)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SharedPreferMagic.getInstance().setPickUpTips(false);
                        dismiss();
                    }
                });
    }

    public void setContent(String content) {
        // The null check makes the call do nothing if the views were never bound.
        if (tvContent != null) {
            // The content is parsed as HTML, so tags such as links and fonts are rendered instead
            // of shown as text.
            tvContent.setText(Html.fromHtml(content));
            tvContent.setLineSpacing(0, 1.3f);
            // LinkMovementMethod makes links in the parsed HTML respond to taps.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setTvNoTipsBtn(boolean isShow) {
        if (tvNoTips != null) {
            // GONE removes the button from the layout instead of leaving an empty gap.
            tvNoTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Title-less dialog with a transparent window that inflates dialog_gold_turn_tips, binds its top
 * image, close button and text with ButterKnife, and dismisses on a tap of the close button.
 * Callers set the top image resource and HTML text in a single setContent call after construction.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GoldTurnTipDialog extends Dialog {

    @BindView(R.id.ivTop)
    ImageView ivTop;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvContent)
    TextView tvContent;

    public GoldTurnTipDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent background lets the layout's own shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_gold_turn_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind so that ivClose is already assigned when the click stream
        // subscribes.
        initCloseListener();
    }

    public final void initCloseListener(){
        // throttleFirst passes only the first tap in each 500 ms window, so a burst of taps calls
        // dismiss once.
        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
        });
    }

    /**
     * imageRes is a drawable resource id shown in ivTop, and content is HTML rendered into
     * tvContent.
     */
    public void setContent(int imageRes, String content){
        if (ivTop != null){
            ivTop.setImageResource(imageRes);
        }
        if (tvContent != null){
            tvContent.setText(Html.fromHtml(content));
            // Makes anchors in the HTML respond to taps, not just display as links.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}

/*
 * Title-less dialog with a transparent window that inflates dialog_gold_turn_bless, binds its
 * close button, text and image with ButterKnife, and closes when the close button is tapped. After
 * construction, callers fill it through setContent, which renders HTML with clickable links, and
 * setIcon, which loads an image from a URL. The context passed in is kept because setIcon needs it
 * as an Activity.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GoldTurnBlessDialog extends Dialog {

    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivGoldOneImage)
    ImageView ivGoldOneImage;

    /**
     * Kept for setIcon, which casts it to Activity, so a non-Activity context makes that cast
     * fail.
     */
    public Context context;

    public GoldTurnBlessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // requestWindowFeature must run before setContentView, or Android rejects the call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_gold_turn_bless, null);
        setContentView(view);
        // Must come before initCloseListener, which subscribes to ivClose and would get a null
        // view without the binding.
        ButterKnife.bind(this, view);
        initCloseListener();
    }

    public final void initCloseListener(){
        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap calls dismiss once.
        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
        });
    }

    public void setContent(String content){
        if (tvContent != null){
            tvContent.setText(Html.fromHtml(content));
            // Without LinkMovementMethod, anchors from the HTML would show as links but not
            // respond to taps.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    public void setIcon(String url) {
        try {
            // A null or empty URL skips loading and leaves the image as the layout set it.
            if (ivGoldOneImage != null && !TextUtils.isEmpty(url)) {
                // If context is not an Activity, the cast throws ClassCastException, which the
                // catch below prints instead of crashing.
                GlideUtils.loadUrlWithPlaceholder((Activity) context, url, ivGoldOneImage, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

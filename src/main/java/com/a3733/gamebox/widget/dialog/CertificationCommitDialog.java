/*
 * Shows a borderless confirmation after a certification submission and loads an image from the
 * response when one is present. Its single button notifies an optional listener and then
 * dismisses. The listener is set through setOnCertificationCommit, which returns the dialog so the
 * call can be chained before show().
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUserCertification;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 用途：资料提交成功
 */
public class CertificationCommitDialog extends Dialog {
    /**
     * Optional, and when it stays null the button only dismisses.
     */
    public ICertificationCommit listener;

    @BindView(R.id.tvCertificationKnow)
    TextView tvCertificationKnow;
    @BindView(R.id.ivImg)
    ImageView ivImg;

    public CertificationCommitDialog(@NonNull Activity activity, JBeanUserCertification jBeanUserCertification) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_certification_success, null);
        setContentView(view);
        // loadImage and setupKnowClick both use the bound views, so binding has to happen first.
        ButterKnife.bind(this, view);
        loadImage(activity, jBeanUserCertification);
        setupKnowClick();
        setCanceledOnTouchOutside(false);
    }

    public final void setupKnowClick() {
        // Taps within 1000 ms of an accepted tap are dropped, so onCommit fires at most once per
        // second.
        RxView.clicks(tvCertificationKnow).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            // The argument is always true, and the listener runs before dismiss.
                            listener.onCommit(true);
                        }
                        dismiss();
                    }
                });
    }


    public final void loadImage(Activity activity, JBeanUserCertification jBeanUserCertification) {
        // The bean itself must be non-null. When its data or image URL is null or empty, nothing
        // is loaded and ivImg stays as inflated.
        if (jBeanUserCertification.getData() != null) {
            String url = jBeanUserCertification.getData().getImg();
            if (!TextUtils.isEmpty(url)) {
                GlideUtils.loadUrlWithPlaceholder(activity, url, ivImg, -1);
            }
        }
    }


    public interface ICertificationCommit {
        void onCommit(boolean toMain);
    }

    public CertificationCommitDialog setOnCertificationCommit(ICertificationCommit listener) {
        this.listener = listener;
        return this;
    }

}

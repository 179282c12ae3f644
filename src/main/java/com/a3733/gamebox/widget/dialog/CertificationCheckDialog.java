/*
 * Shows a borderless prompt with a certification image and a close icon, and a tap outside does
 * not close it. Tapping the image calls HttpApi.loadUserInfoEx. On success it either opens
 * CertificationActivity or shows a toast, then posts a string event on RxBus and dismisses. The
 * close icon posts the same event and dismisses without any request.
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
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CertificationCheckDialog extends Dialog {
    @BindView(R.id.ivUserCertification)
    ImageView ivUserCertification;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    /**
     * Held because the click handlers use it after the constructor returns, for the request, the
     * toast text and the activity start.
     */
    public Activity activity;

    public CertificationCheckDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated layout's own shapes are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_certification_check, null);
        setContentView(view);
        // Binding must come before setupClickListeners, which subscribes to ivUserCertification
        // and ivClose and would otherwise get null views.
        ButterKnife.bind(this, view);
        setupClickListeners();
        setCanceledOnTouchOutside(false);
    }

    public final void setupClickListeners() {
        // throttleFirst passes the first tap and drops the rest for 1000 ms. Taps at 0 ms and 400
        // ms start one request, and a tap at 1200 ms starts another.
        RxView.clicks(ivUserCertification).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        HttpApi.getInstance().loadUserInfoEx(activity, new ResponseListener<JBeanUserEx>() {
                            @Override
                            public void onOk(JBeanUserEx beanUserEx) {
                                BeanUserEx userEx = beanUserEx.getData();
                                // A response without data is replaced by a fresh bean, so the
                                // status check below never dereferences null. That bean's default
                                // status then picks the branch.
                                if (userEx == null) {
                                    userEx = new BeanUserEx();
                                }
                                // Any status other than 2 opens CertificationActivity, and only 2
                                // shows the toast instead.
                                if (userEx.getAuthStatus() != 2) {
                                    ActivityUtils.startActivity(activity, CertificationActivity.class);
                                } else {
                                    ToastUtils.show(activity, activity.getString(R.string.authenticated_users_cannot_participate_in_activities));
                                }
                                // Posted after either branch and before dismiss. The close icon
                                // posts the identical string, so listeners cannot tell which way
                                // the dialog closed.
                                RxBus.getDefault().post("float_image_certification_show");
                                dismiss();
                            }

                            @Override
                            public void onNg(int errCode, String errMsg) {

                            }
                        });
                    }
                });
        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.getDefault().post("float_image_certification_show");
                        dismiss();
                    }
                });
    }
}

/*
 * Collects a free-text request in a dialog and sends it through submitGameWish, together with the
 * request type given at construction. Cancel closes the dialog. Confirm validates the text and
 * submits it, and the dialog closes only after the server accepts.
 */
package com.a3733.gamebox.ui.up.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RequestUpdateDialog extends Dialog {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    public Activity activity;
    public String requestType;

    public RequestUpdateDialog(@NonNull Activity activity, String requestType) {
        super(activity);
        this.activity = activity;
        this.requestType = requestType;
        // Window features must be requested before setContentView, and view binding must come
        // after it so the views exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_to_up);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        // Dialog width is 80% of the screen width, truncated: on a 1080-pixel-wide screen it is
        // 864 pixels.
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        ButterKnife.bind(this, this);
        setCancelable(true);
    }

    public final void submit() {
        String s = etContent.getText().toString().trim();
        // Input is trimmed first, so text made only of spaces counts as empty and only a toast is
        // shown.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.show(activity, "请输入内容");
            return;
        }

        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().submitGameWish(activity, s, requestType, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, bean.getMsg());
                // The dialog closes only on success. On failure only the progress indicator goes
                // away, and the typed text stays for another try.
                RequestUpdateDialog.this.dismiss();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Taps that ViewUtil flags as double clicks are ignored but still reported to tracking,
        // keeping one tracking call per tap.
        if (ViewUtil.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                submit();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

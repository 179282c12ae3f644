/*
 * Shows a non-cancelable message dialog with one action button and a close icon, both routed
 * through onClick. setMsg and setBtn fill the bound views after construction. The button's
 * listener runs before the dialog dismisses itself, and every click, ignored or not, is reported
 * to Sensors analytics.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 普通提示
 */
public class Common2Dialog extends Dialog {

    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.button)
    Button button;

    /**
     * Set by setBtn and may stay null; in that case the button only dismisses.
     */
    public View.OnClickListener clickListener;
    public Activity activity;

    public Common2Dialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(activity, R.layout.dialog_common2, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(view);

        ButterKnife.bind(this, view);

        // Back presses and outside taps cannot close the dialog, so the button and ivClose are the
        // only ways out.
        setCancelable(false);
    }

    @OnClick({R.id.button, R.id.ivClose})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click that FastClickUtils flags as too quick is tracked but otherwise ignored.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.button:
                // The listener runs while the dialog is still showing; dismiss follows after it
                // returns.
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.ivClose:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    public void setBtn(CharSequence text, View.OnClickListener l) {
        button.setText(text);
        clickListener = l;
    }

}

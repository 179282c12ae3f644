/*
 * A borderless dialog with a transparent window background that shows a title and a message set by
 * callers through setTitle and setMsg. Its close button dismisses it, and its settings button
 * opens the app help page for the stored Activity and then dismisses. The constructor must inflate
 * the layout and run ButterKnife.bind before either setter is used, because that bind fills tvMsg
 * and tvTitle through SubscribeSuccessDialog_ViewBinding and routes both button clicks to onClick.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.ActionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SubscribeSuccessDialog extends Dialog {

    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Kept so the settings action can open the help page from the Activity that owns the dialog.
     */
    public final Activity activity;

    public SubscribeSuccessDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = View.inflate(activity, R.layout.dialog_subscribe_sucess, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(layout);
        ButterKnife.bind(this, layout);
        setCancelable(true);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvClose, R.id.tvSetting})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rapid repeat taps are dropped here but still reported to the tracker, so both exits
        // record the click.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.tvClose:
                dismiss();
                break;
            case R.id.tvSetting:
                ActionUtils.openAppHelpPage(activity);
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    /**
     * Writes into the layout's own title view, because the window title bar was removed in the
     * constructor.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

}

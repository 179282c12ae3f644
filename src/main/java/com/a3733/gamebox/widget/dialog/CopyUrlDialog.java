/*
 * Shows a cancelable dialog with no title and a transparent window background. Its only action,
 * tvOk, closes the dialog, and every click is reported to the Sensors Data tracker.
 */
package com.a3733.gamebox.widget.dialog;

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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CopyUrlDialog extends Dialog {

    public Activity activity;

    @BindView(R.id.tvOk)
    TextView tvOk;

    public CopyUrlDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(activity, R.layout.dialog_copy_url, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(root);
        // ButterKnife finds CopyUrlDialog_ViewBinding and fills tvOk from the inflated root. This
        // works before setContentView too, because the root is passed in explicitly.
        ButterKnife.bind(this, root);
        setCancelable(true);
    }

    @OnClick({R.id.tvOk})
    @SensorsDataInstrumented
    public void onClick(View v) {

        // When FastClickUtils judges a click too fast, the click is still tracked but nothing else
        // happens.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v.getId() == R.id.tvOk) {
            dismiss();
        }
        // Tracking runs on both exits, so every click that is delivered is recorded exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}

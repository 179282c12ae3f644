/*
 * Shows a message dialog with an optional title, a commit button, and a cancel button that can be
 * hidden together with its divider line. Each button runs its own listener, if one is set, and
 * then dismisses the dialog; every click is reported to Sensors analytics. ButterKnife binds the
 * views in the constructor, so the setters work any time after construction.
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
 * 普通提示（附加标题版本）
 */
public class Common3Dialog extends Dialog {

    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;

    public Activity activity;
    public View.OnClickListener cancelListener;
    public View.OnClickListener positiveListener;

    public Common3Dialog(@NonNull Activity activity) {
        // The one-argument form hides the cancel button.
        this(activity, false);
    }

    public Common3Dialog(@NonNull Activity activity, boolean cancelable) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(activity, R.layout.dialog_common3, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(view);

        ButterKnife.bind(this, view);

        // Back presses and outside taps close the dialog whatever the cancelable argument says.
        // That argument only decides whether btnCancel and line are shown.
        setCancelable(true);

        if (cancelable) {
            btnCancel.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnCommit})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Too-quick clicks are tracked and dropped without running a listener or dismissing.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.btnCancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.btnCommit:
                if (positiveListener != null) {
                    positiveListener.onClick(view);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Overrides Dialog.setTitle to write into tvTitle, since the window title bar is removed.
     * Unlike CommonDialog, it shows the view even for an empty title.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    /**
     * Only stores the listener; whether the button is visible is fixed by the constructor.
     */
    public void setCancelBtn(CharSequence text, View.OnClickListener l) {
        btnCancel.setText(text);
        cancelListener = l;
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener l) {
        btnCommit.setText(text);
        positiveListener = l;
    }

}

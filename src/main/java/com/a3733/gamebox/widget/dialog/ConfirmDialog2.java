/*
 * Shows a confirmation dialog with content text and cancel and confirm buttons. It is 85% of the
 * screen width, has a transparent background and can be dismissed by the back key or an outside
 * touch. The constructor sets the layout and then binds the views from the window. Chainable
 * setters change the texts, and setContentHtml renders HTML markup. A click that is not treated as
 * a fast click requests dismiss and then notifies the callback.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmDialog2 extends Dialog {
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnCancel)
    TextView tvCancel;
    @BindView(R.id.btnConfirm)
    TextView tvConfirm;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    public Activity activity;
    /**
     * Receives the click outcome; while null, the buttons only dismiss.
     */
    public onClickCallback callback;

    public interface onClickCallback {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog2(@NonNull Activity activity) {
        //dialog默认样式主题
        super(activity);
        this.activity = activity;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the resource-id overload, which is not overridden here, so the full layout becomes
        // the window content.
        setContentView(R.layout.dialog_confirm2);

        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        //获取dialog布局对象属性，修改大小
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Takes 85% of the display width, cut to an int; e.g. 1080px gives 918px.
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);

        // Must follow setContentView so that the views exist in the window; a missing id throws
        // here.
        ButterKnife.bind(this, this);

        setCancelable(true);
    }

    public void setOnClickCallback(onClickCallback callback) {
        this.callback = callback;
    }

    public ConfirmDialog2 setContent(CharSequence content) {
        if (tvContent != null)
            tvContent.setText(content);
        return this;
    }

    /**
     * Parses the HTML tags in the string into styled text, while setContent shows any markup as it
     * stands.
     */
    public ConfirmDialog2 setContentHtml(String content) {
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(content));
        }
        return this;
    }

    public ConfirmDialog2 setCancelText(CharSequence cancel) {
        tvCancel.setText(cancel);
        return this;
    }

    public ConfirmDialog2 setConfirmText(CharSequence confirm) {
        tvConfirm.setText(confirm);
        return this;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The callback is reached only when isFastClick returns false.
        if (!FastClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.btnCancel:
                    // Dismiss is requested before the callback runs, for both buttons.
                    dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                    break;
                case R.id.btnConfirm:
                    dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    break;
            }
        }
        // Tracked for every click, whether it is accepted or rejected.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Needs llContainer bound, so it works only after the constructor. It replaces the
        // container's children and leaves the rest of the layout in place.
        llContainer.removeAllViews();
        llContainer.addView(view);
    }
}

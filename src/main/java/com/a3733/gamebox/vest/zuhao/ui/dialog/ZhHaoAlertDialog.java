/*
 * Centered alert dialog for the rental-account screens, with an optional title, a message and
 * ok/cancel buttons whose views come from the generated binding. By default, initView makes both
 * buttons close the dialog. The setMsg, setOkButton and setCancelButton overloads then rewrite
 * text, visibility and listeners. Because they write straight into binding's views, those views
 * must already exist when the setters are called.
 */
package com.a3733.gamebox.vest.zuhao.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.a3733.cwbgamebox.widget.dialog.BaseVBDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.databinding.DialogZhHaoAlertBinding;
import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 租号专用的提示框
 */

public class ZhHaoAlertDialog extends BaseVBDialog<DialogZhHaoAlertBinding> {

    public ZhHaoAlertDialog(@NonNull Activity activity) {
        // The centered dialog style is chosen here; getWidth and getHeight then size the window
        // within it.
        super(activity, R.style.DialogStyleCenter);
    }

    @Override
    public int getWidth() {
        // Width is 80% of ScreenUtils.getScreenWidth(), truncated to int; for example 1080 gives 864.
        return (int) (ScreenUtils.getScreenWidth() * 0.8f);
    }

    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_zh_hao_alert;
    }

    @Override
    public void initView() {
        // Default handlers: both buttons only close the dialog until a setter installs another
        // listener.
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.ok.setOnClickListener(this::onOkClick);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onOkClick(View v) {
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initListener() {

    }

    /**
     * A null title hides the title view entirely. A null message is written as empty text rather
     * than hiding the message view.
     */
    public void setMsg(String titleStr, String msgStr) {
        if (titleStr != null) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(titleStr);
        } else {
            binding.title.setVisibility(View.GONE);
        }

        if (msgStr == null) {
            msgStr = "";
        }
        binding.msg.setText(msgStr);
    }

    public void setOkButton(View.OnClickListener listener) {
        setOkButton("确定", listener);
    }

    /**
     * Text-only form: shows the button with that label and makes it close the dialog through
     * onOkDismissClick.
     */
    public void setOkButton(String text) {
        setOkButton(text, this::onOkDismissClick);
    }

    @SensorsDataInstrumented
    private void onOkDismissClick(View v) {
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Null or empty text hides the button and ignores the listener. A null listener leaves the
     * earlier handler in place, such as the close-only one from initView.
     */
    public void setOkButton(String text, View.OnClickListener listener) {
        if (text == null || text.isEmpty()) {
            binding.ok.setVisibility(View.GONE);
        } else {
            binding.ok.setVisibility(View.VISIBLE);
            binding.ok.setText(text);
            if (listener != null) {
                binding.ok.setOnClickListener(listener);
            }
        }
    }

    public void setCancelButton(View.OnClickListener listener) {
        setCancelButton("取消", listener);
    }

    /**
     * Text-only form: shows the cancel button with that label and makes it close the dialog
     * through onDismissClick.
     */
    public void setCancelButton(String text) {
        setCancelButton(text, this::onDismissClick);
    }

    @SensorsDataInstrumented
    private void onDismissClick(View v) {
        cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Follows the same rules as setOkButton, applied to the cancel button: empty text hides it,
     * and a null listener keeps the previous handler.
     */
    public void setCancelButton(String text, View.OnClickListener listener) {
        if (text == null || text.isEmpty()) {
            binding.cancel.setVisibility(View.GONE);
        } else {
            binding.cancel.setVisibility(View.VISIBLE);
            binding.cancel.setText(text);
            if (listener != null) {
                binding.cancel.setOnClickListener(listener);
            }
        }
    }

}

/*
 * Builds a general-purpose dialog with a title, message, optional tips line, commit button, cancel
 * button and close icon, using the layout returned by getLayoutRes. The buttons and the icon each
 * run their own listener, if one is set, before the dialog dismisses itself, and every click is
 * reported to Sensors analytics. The constructor binds the views and then applies the cancelable
 * flag to the cancel button, so all setters may be called once it returns. Back presses and
 * outside taps never close it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommonDialog extends Dialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    @BindView(R.id.tvTips)
    TextView tvTips;

    public Context context;
    public View.OnClickListener cancelListener;
    public View.OnClickListener positiveListener;
    /**
     * Called by a tap on ivClose before dismissing; set through setCloseListener.
     */
    public View.OnClickListener closeListener;

    public CommonDialog(@NonNull Context context) {
        this(context, false);
    }

    public CommonDialog(@NonNull Context context, boolean cancelable) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // getLayoutRes is called from the constructor, so a subclass override runs before that
        // subclass's own field initializers. The layout it returns must contain every bound id, or
        // binding throws.
        View view = View.inflate(context, getLayoutRes(), null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(view);

        ButterKnife.bind(this, view);

        // The cancelable argument does not control cancelation here; it only shows or hides
        // btnCancel on the next line.
        setCancelable(false);

        setShowNegativeBtn(cancelable);
    }

    public int getLayoutRes() {
        return R.layout.dialog_common;
    }

    @OnClick({R.id.btnCancel, R.id.btnCommit, R.id.ivClose})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Clicks flagged as too fast are tracked and otherwise ignored.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Each branch calls its listener first and dismisses after the listener returns, so the
        // listener still sees the dialog showing.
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
            case R.id.ivClose:
                if (closeListener != null) {
                    closeListener.onClick(view);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setShowNegativeBtn(boolean show) {
        btnCancel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty or null title leaves the text and visibility of tvTitle unchanged.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TextView.setTextSize(float) reads the value as scaled pixels; for example, 18f gives 18sp.
     */
    public void setTitleTextSize(float textSize) {
        tvTitle.setTextSize(textSize);
    }

    public void setMsg(CharSequence msg) {
        tvMsg.setText(msg);
    }

    /**
     * Html.fromHtml turns basic tags such as <b> into styled text before it is set.
     */
    public void setHtmlMsg(String htmlMsg) {
        tvMsg.setText(Html.fromHtml(htmlMsg));
    }

    public void setMsgTextColor(int color) {
        tvMsg.setTextColor(color);
    }

    public void setMsgGravity(int gravity) {
        tvMsg.setGravity(gravity);
    }

    public void setCancelBtn(CharSequence text, View.OnClickListener l) {
        btnCancel.setText(text);
        cancelListener = l;
    }

    public void setPositiveBtn(CharSequence text, View.OnClickListener l) {
        btnCommit.setText(text);
        positiveListener = l;
    }

    public void setPositiveBtnBg(@DrawableRes int resId) {
        btnCommit.setBackgroundResource(resId);
    }

    public void setCloseListener(View.OnClickListener l) {
        closeListener = l;
    }

    public void showCloseIcon(boolean visible) {
        ivClose.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty or null tips are ignored and tvTips is left as it was; a non-empty value is set and
     * made visible.
     */
    public void setTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
            tvTips.setVisibility(View.VISIBLE);
        }
    }
}

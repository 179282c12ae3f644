/*
 * Shows a plain confirm dialog with two alternative button rows. The constructor shows btnLayout1
 * and hides btnLayout2, and showCancelText swaps them. The click handler covers both rows: either
 * cancel id dismisses the dialog and reports onCancel, and either confirm id dismisses it and
 * reports onConfirm. setConfirmText writes both confirm labels, and setCancelText writes only
 * tvCancel2.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.blankj.utilcode.util.ScreenUtils;

public class ConfirmNew658Dialog extends Dialog {
    public Activity activity;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.btnCancel)
    ImageView tvCancel;
    @BindView(R.id.btnCancel2)
    TextView tvCancel2;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.btnConfirm)
    TextView tvConfirm;
    @BindView(R.id.btnConfirm2)
    TextView tvConfirm2;
    @BindView(R.id.btnLayout1)
    LinearLayout btnLayout1;
    @BindView(R.id.btnLayout2)
    LinearLayout btnLayout2;

    /**
     * Uses this class's own nested interface. While it is null, clicks only dismiss the dialog.
     */
    public onClickCallback callback;

    public interface onClickCallback {
        void onConfirm();

        void onCancel();
    }

    public ConfirmNew658Dialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature above has to run before this, because Android refuses feature
        // requests once content is set.
        setContentView(R.layout.dialog_confirm_new_658);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);  // 点击Dialog外部消失
        // Width is ScreenUtils.getScreenWidth() minus 40 dp in pixels; e.g. 1080 at density 3 gives 1080 - 120
        // = 960.
        getWindow().getAttributes().width = ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(40);            // 宽度

        // The bound fields, including the button layouts used next, are null before this call.
        ButterKnife.bind(this, this);
        setCancelable(true);

        // Starts with the first row visible, and showCancelText switches to the second.
        btnLayout1.setVisibility(View.VISIBLE);
        btnLayout2.setVisibility(View.GONE);
    }

    @Override
    public void setContentView(View view) {
        llContainer.removeAllViews();
        llContainer.addView(view);
    }

    public void setOnClickCallback(onClickCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnCancel, R.id.btnCancel2, R.id.btnConfirm, R.id.btnConfirm2})
    public void onClick(View view) {
        // Drops clicks that FastClickUtils flags, so a rapid second tap neither dismisses the
        // dialog nor calls the callback.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        // Each row's buttons map to the same outcome, and the dialog is dismissed before the
        // callback runs.
        switch (view.getId()) {
            case R.id.btnCancel:
            case R.id.btnCancel2:
                dismiss();
                if (callback != null) callback.onCancel();
                break;

            case R.id.btnConfirm:
            case R.id.btnConfirm2:
                dismiss();
                if (callback != null) callback.onConfirm();
                break;
        }
    }

    public ConfirmNew658Dialog setTitleText(CharSequence text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
        return this;
    }

    public ConfirmNew658Dialog setContent(CharSequence text) {
        if (tvContent != null) {
            tvContent.setText(text);
        }
        return this;
    }

    /**
     * Null or empty text hides the hint with GONE, and any other text shows it. For example, ""
     * hides the hint.
     */
    public ConfirmNew658Dialog setHintText(CharSequence text) {
        if (text == null || text.length() == 0) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(text);
        }
        return this;
    }

    /**
     * Returns this so the call can be chained with the other setters. It does not switch back, and
     * the only other place that sets the rows is the constructor.
     */
    public ConfirmNew658Dialog showCancelText() {
        btnLayout1.setVisibility(View.GONE);
        btnLayout2.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Sets only tvCancel2. The other cancel control is an ImageView with no text.
     */
    public ConfirmNew658Dialog setCancelText(CharSequence text) {
        tvCancel2.setText(text);
        return this;
    }

    /**
     * Writes the same label to both confirm buttons, so the text is correct whichever row is
     * visible.
     */
    public ConfirmNew658Dialog setConfirmText(CharSequence text) {
        tvConfirm.setText(text);
        tvConfirm2.setText(text);
        return this;
    }
}

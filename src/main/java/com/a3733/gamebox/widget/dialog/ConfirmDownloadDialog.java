/*
 * Builds a confirm-download dialog whose confirm control is a DownloadButton. The constructor
 * inflates the layout, binds the views through ButterKnife, sizes the window and wires the button
 * so that starting a download dismisses the dialog and then reports onConfirm. The cancel button
 * and the close icon both go through onClick, which dismisses the dialog and then reports
 * onCancel. Callers chain the setters to fill in the title, content and cancel label, and
 * setConfirmText is the only place the button receives its game.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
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
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 确定下载的弹信
 */
public class ConfirmDownloadDialog extends Dialog {
    /**
     * Kept for resources and passed to DownloadButton.init in setConfirmText.
     */
    public Activity activity;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.btnCancel)
    TextView tvCancel;
    @BindView(R.id.btnConfirm)
    DownloadButton tvConfirm;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;

    /**
     * Shared by the confirm and cancel paths. While it is null, clicks only dismiss the dialog.
     */
    public ConfirmDownloadDialog.onClickCallback callback;

    public DownloadButton getTvConfirm() {
        return tvConfirm;
    }

    public interface onClickCallback {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDownloadDialog(@NonNull Activity activity) {
        super(activity);
        Log.e("ConfirmDownloadDialog", "ConfirmDownloadDialog");
        this.activity = activity;
        // Must come before setContentView, because Android rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_download);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);  // 点击Dialog外部消失
        // The window width is 90% of the screen width, truncated by the int cast. For example,
        // 1080 px gives 972.
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);            // 宽度

        // The @BindView fields stay null until this call, so it has to follow the layout inflation
        // above. The setContentView(View) override and every setter depend on it.
        ButterKnife.bind(this, this);
        setCancelable(true);
        // The confirm button has no @OnClick entry, so confirmation arrives only through the
        // button's download-start event. The dialog is dismissed before onConfirm runs.
        tvConfirm.setOnClickDownloadListener(new DownloadButton.OnClickDownloadListener() {
            @Override
            public void onDownloadStart() {
                dismiss();
                if (callback != null) callback.onConfirm();
            }
        });
        tvConfirm.setTextSize(14);
        tvConfirm.setHeight(DisplayUtils.dpToPx(32));
        tvConfirm.setButtonColor(
                null,
                null,
                null,
                activity.getDrawable(R.drawable.layer_list_download_normal),
                null,
                null,
                null,
                null,
                activity.getDrawable(R.drawable.layer_list_start_play), null);
        tvConfirm.setOpenText(this.activity.getString(R.string.open_game));
    }

    /**
     * Puts the view inside llContainer instead of replacing the window content. The constructor
     * calls the setContentView(int) overload, not this one. Calling this before bind would throw a
     * NullPointerException because llContainer is still null.
     */
    @Override
    public void setContentView(View view) {
        llContainer.removeAllViews();
        llContainer.addView(view);
    }

    public void showCloseIcon(boolean show) {
        ivClose.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The side padding widens when the cancel button is hidden. At density 3 it is 60 px per side
     * with cancel shown and 210 px per side without it. Top and bottom stay 18 dp and 24 dp.
     */
    public void showTvCancel(boolean show) {
        tvCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            btnLayout.setPadding(SizeUtils.dp2px(20), SizeUtils.dp2px(18), SizeUtils.dp2px(20), SizeUtils.dp2px(24));
        } else {
            btnLayout.setPadding(SizeUtils.dp2px(70), SizeUtils.dp2px(18), SizeUtils.dp2px(70), SizeUtils.dp2px(24));
        }
    }

    public void setOnClickCallback(ConfirmDownloadDialog.onClickCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnCancel, R.id.ivClose})
    public void onClick(View view) {
        // Adds a second guard on top of the DebouncingOnClickListener that the binding installs.
        // Clicks that FastClickUtils flags are dropped without dismissing.
        if (FastClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btnCancel:
            case R.id.ivClose:
                dismiss();
                if (callback != null) callback.onCancel();
                break;
        }
    }

    public ConfirmDownloadDialog setTitleText(CharSequence text) {
        // With the null check, a call made after unbind has cleared the fields does nothing
        // instead of throwing.
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
        return this;
    }

    public ConfirmDownloadDialog setContent(CharSequence text) {
        if (tvContent != null) {
            tvContent.setText(text);
        }
        return this;
    }

    /**
     * Unlike the title and content setters, this has no null check, so it needs the views to be
     * bound.
     */
    public ConfirmDownloadDialog setCancelText(CharSequence text) {
        tvCancel.setText(text);
        return this;
    }

    /**
     * The download text and the detail-bottom flag are set on the button before init receives the
     * activity and the game.
     */
    public ConfirmDownloadDialog setConfirmText(String downText, BeanGame game) {
        tvConfirm.setDownloadText(downText);
        tvConfirm.setDetailBottomBtn(true);
        tvConfirm.init(activity, game);
        return this;
    }
}

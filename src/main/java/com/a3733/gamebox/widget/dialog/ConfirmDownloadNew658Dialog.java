/*
 * Shows a confirm-download dialog with the same flow as ConfirmDownloadDialog but a different
 * layout. This layout has an image cancel button, an optional hint line and no close icon.
 * Starting a download on the DownloadButton dismisses the dialog and reports onConfirm, and the
 * cancel button dismisses it and reports onCancel. The callback is typed as
 * ConfirmDownloadDialog.onClickCallback, so one callback object can serve either dialog.
 * setConfirmText supplies the button's game, and setCancelText leaves the view untouched.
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

/**
 * 确定下载的弹信
 */
public class ConfirmDownloadNew658Dialog extends Dialog {
    public Activity activity;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.btnCancel)
    ImageView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.btnConfirm)
    DownloadButton tvConfirm;

    /**
     * Typed with ConfirmDownloadDialog's interface, which is also what setOnClickCallback accepts.
     * While it is null, clicks only dismiss the dialog.
     */
    public ConfirmDownloadDialog.onClickCallback callback;

    public DownloadButton getTvConfirm() {
        return tvConfirm;
    }

    public interface onClickCallback {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDownloadNew658Dialog(@NonNull Activity activity) {
        super(activity);
        Log.e("ConfirmDownloadDialog", "ConfirmDownloadDialog");
        this.activity = activity;
        // Must precede setContentView, because Android rejects feature requests once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_download_new_658);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);  // 点击Dialog外部消失
        // The window width is 90% of the screen width, truncated. For example, 1080 px gives 972.
        getWindow().getAttributes().width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);            // 宽度

        // The bound fields are null until this call, which must come after the layout above has
        // been inflated.
        ButterKnife.bind(this, this);
        setCancelable(true);
        // The only route to onConfirm: the button's download-start event dismisses the dialog
        // first and then notifies the callback.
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
                activity.getDrawable(R.drawable.layer_list_download_gift_normal),
                null,
                activity.getDrawable(R.drawable.layer_list_download_gift_normal),
                activity.getDrawable(R.drawable.layer_list_download_gift_normal),
                null,
                null,
                null,
                null,
                activity.getDrawable(R.drawable.layer_list_start_play), null);
        tvConfirm.setOpenText(this.activity.getString(R.string.open_game));
    }

    /**
     * Swaps the children of llContainer. It would throw if called before bind, because llContainer
     * would still be null.
     */
    @Override
    public void setContentView(View view) {
        llContainer.removeAllViews();
        llContainer.addView(view);
    }

    public void setOnClickCallback(ConfirmDownloadDialog.onClickCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btnCancel})
    public void onClick(View view) {
        // Drops clicks that FastClickUtils flags, on top of the debouncing listener from the
        // binding.
        if (FastClickUtils.isFastClick()) {
            return;
        }

        // The only @OnClick id is btnCancel, so this check always matches for clicks delivered
        // through the binding.
        if (view.getId() == R.id.btnCancel) {
            dismiss();
            if (callback != null) callback.onCancel();
        }
    }

    public ConfirmDownloadNew658Dialog setTitleText(CharSequence text) {
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
        return this;
    }

    public ConfirmDownloadNew658Dialog setContent(CharSequence text) {
        if (tvContent != null) {
            tvContent.setText(text);
        }
        return this;
    }

    /**
     * Null or empty text hides the hint with GONE, so it takes no space. For example, "" hides the
     * hint and "abc" shows it. There is no null check on tvHint.
     */
    public ConfirmDownloadNew658Dialog setHintText(CharSequence text) {
        if (text == null || text.length() == 0) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(text);
        }
        return this;
    }

    public ConfirmDownloadNew658Dialog setCancelText(CharSequence text) {
        return this;
    }

    /**
     * The text and the detail-bottom flag are set on the button before init receives the activity
     * and the game.
     */
    public ConfirmDownloadNew658Dialog setConfirmText(String downText, BeanGame game) {
        tvConfirm.setDownloadText(downText);
        tvConfirm.setDetailBottomBtn(true);
        tvConfirm.init(activity, game);
        return this;
    }
}

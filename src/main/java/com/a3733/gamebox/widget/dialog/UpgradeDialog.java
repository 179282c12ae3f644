/*
 * Shows an app-update prompt that displays channel, size, version and notes, and routes update and
 * cancel actions to an OnClickCallback. The cancelable flag given at construction decides all
 * cancel behaviour: the close icon, the back key and handleCancel either dismiss and report
 * onCancel, or exit the whole app. The update button carries its own click-enabled state. The
 * dialog turns it off on each handled update tap, and hideBtnCancel and showBtnCancel toggle it,
 * so repeated taps do nothing until it is re-enabled.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.UpdateDownloadButton;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.blankj.utilcode.util.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 版本更新
public class UpgradeDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept after construction because handleCancel and showBtnCancel read it again.
     */
    public boolean cancelable;
    public View contentView;

    public UpdateDownloadButton btnUpdate;

    /**
     * If cancelable is false, the close icon is hidden and any cancel request calls AppUtils.exitApp()
     * instead of dismissing.
     */
    public UpgradeDialog(@NonNull Context context, String size, String version, String info, boolean cancelable) {
        super(context, R.style.dialog_sweet_alert);
        this.cancelable = cancelable;
        // Must come before setContentView, as Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_up, null);
        setContentView(contentView);
        TextView tvSize = contentView.findViewById(R.id.tvSize);
        TextView tvVersion = contentView.findViewById(R.id.tvVersion);
        TextView tvChannel = contentView.findViewById(R.id.tvChannel);
        TextView tvInfo = contentView.findViewById(R.id.tvInfo);
        ImageView ivCancel = contentView.findViewById(R.id.ivCancel);
        btnUpdate = contentView.findViewById(R.id.btnUpdateNew);

        ivCancel.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);

        // For logged-in official users the resolved channel is appended in brackets, e.g. channel
        // "a" with resolved "b" shows as "a(b)"; an empty result or the literal "empty" leaves it
        // unchanged.
        String channel = ChannelMagic.getInstance().getChannel();
        if (UserMagic.getInstance().isLoggedIn() &&
                UserMagic.getInstance().getCurrentUser().getIsOfficial()) {
            String resolveChannel = ChannelMagic.getInstance().resolveChannel(context);
            if (!TextUtils.isEmpty(resolveChannel) && !"empty".equals(resolveChannel)) {
                channel += "(" + resolveChannel + ")";
            }
        }
        btnUpdate.setText("立即体验");

        tvChannel.setText(channel);
        tvSize.setText(size);
        tvVersion.setText(version);
        tvInfo.setText(info);

        // The back key follows cancelable, but outside touches never cancel.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);

        ivCancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCancel || id == R.id.ivCancel) {
            handleCancel();
        } else if (id == R.id.btnUpdateNew) {
            // Disabling the button before calling onUpdate makes further taps no-ops until
            // setClick(true) is called, e.g. by showBtnCancel. With no callback set the tap is
            // ignored and the button stays enabled.
            if (btnUpdate.isClick()) {
                if (onClickCallback != null) {
                    btnUpdate.setClick(false);
                    onClickCallback.onUpdate(this);
                }
            }
        }
        // Runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back goes through handleCancel before the default handling, so when not cancelable the
        // app exits instead of the key being ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleCancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleCancel() {
        if (cancelable) {
            dismiss();
            // Dismiss happens first, so the callback receives an already dismissed dialog.
            if (onClickCallback != null) {
                onClickCallback.onCancel(this);
            }
        } else {
            // When not cancelable, the only way out of the prompt is leaving the app.
            AppUtils.exitApp();
        }
    }

    public UpdateDownloadButton getBtnUpdate() {
        return btnUpdate;
    }

    public interface OnClickCallback {
        void onUpdate(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public OnClickCallback onClickCallback;

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    /**
     * Hides the close icon regardless of cancelable and disables update taps; showBtnCancel
     * restores the icon only when cancelable.
     */
    public void hideBtnCancel() {
        contentView.findViewById(R.id.ivCancel).setVisibility(View.GONE);
        getBtnUpdate().setClick(false);
    }

    public void showBtnCancel() {
        contentView.findViewById(R.id.ivCancel).setVisibility(cancelable ? View.VISIBLE : View.GONE);
        getBtnUpdate().setClick(true);
    }
}

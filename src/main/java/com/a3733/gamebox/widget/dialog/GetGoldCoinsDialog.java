/*
 * Shows a centered gold coin notice that back press and outside taps cannot close, with an
 * optional tip line, a message and a commit button that dismisses it. Callers fill the text
 * through setTip and setMsg, which skip the work if the views are not bound. showSvipOpen reveals
 * a second button that, for a logged-in user, opens the SVIP recharge page for a result from the
 * stored activity and then dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.ActionUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @desc 获得金币提示对话框
 **/
public class GetGoldCoinsDialog extends Dialog {

    /**
     * Kept for starting the recharge page from the SVIP button.
     */
    public Activity activity;
    public GetGoldCoinsDialog(@NonNull Activity context) {
        super(context);
        activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(context, R.layout.dialog_get_gold_coins, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // The commit button and the SVIP path are the dialog's own ways to close.
        setCancelable(false);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px screen at density 3 gives 870 px, 35 dp in from each side.
        attributes.width = width - DisplayUtils.dpToPx(70.0F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);

    }

    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    @BindView(R.id.btnSvip)
    TextView btnSvip;

    /**
     * Only btnCommit is wired here; btnSvip gets its handler in showSvipOpen.
     */
    @OnClick(R.id.btnCommit)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A rejected fast tap is still tracked before returning.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.btnCommit:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setTip(String tip) {
        if (tvTip != null) {
            tvTip.setText(tip);
            // Example: null or "" hides the tip with GONE, removing its space; any other text
            // shows it.
            tvTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        }
    }

    public void setMsg(CharSequence msg) {
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
    }

    public void setBgColor(int bgColor) {
    }

    public void showSvipOpen() {
        if (btnSvip != null) {
            btnSvip.setVisibility(View.VISIBLE);
            RxView.clicks(btnSvip).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // When not logged in, the click does nothing and the dialog stays
                            // open.
                            if (!UserMagic.getInstance().isLoggedIn()) {
                                return;
                            }
                            // The result returns to the stored activity under request code 101.
                            ActionUtils.openSvipRechargePageForResult(activity, 101);
                            dismiss();
                        }
                    });
        }
    }
}

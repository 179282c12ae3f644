/*
 * Shows a gift code, with an optional tip and a copy button, in a dialog with no title that closes
 * when touched outside. Copying puts the trimmed code on the clipboard. It then either opens a
 * follow-up dialog built from the stored BeanCard or shows a toast, depending on the package
 * check, and closes. setCode, setTip and setBeanCard fill the dialog before it is shown.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.utils.CommonUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GiftCodeClipDialog extends Dialog {

    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvTip)
    TextView tvTip;

    public Activity activity;
    /**
     * Only passed on to the follow-up dialog after a copy; it is null if setBeanCard was never
     * called.
     */
    public BeanCard beanCard;

    public GiftCodeClipDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gift_code_copy);
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets the window's width attribute to 80% of the screen width, truncated: 1080 px gives
        // 864 px.
        double widthScale = 0.8;
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * widthScale);

        // Binds views and click handlers from the dialog's own window, which setContentView has
        // already filled.
        ButterKnife.bind(this, this);

        setCancelable(true);
    }

    public void setBeanCard(BeanCard beanCard) {
        this.beanCard = beanCard;
    }

    public void setCode(CharSequence code) {
        tvCode.setText(code);
    }

    public void setTip(CharSequence tip) {
        // An empty or null tip hides the line instead of leaving a blank row.
        if (TextUtils.isEmpty(tip)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(tip);
        }
    }

    @OnClick({R.id.ivClose, R.id.btnCopy})
    @SensorsDataInstrumented
    public void onClick(View v) {

        // A click judged to be a double click is still reported to the tracking helper but does
        // nothing else.
        if (ViewUtil.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.btnCopy: {
                // Copies the text shown in tvCode, trimmed, not a separately stored value.
                String card = tvCode.getText().toString().trim();
                MixUtils.copyTextToClipboard(activity, card);
                if (!AppUtils.isInSpecialPackages(activity)) {
                    CommonUtils.INSTANCE.showGiftCodeCopyDialog(activity, beanCard);
                } else {
                    ToastUtils.show(activity, activity.getString(R.string.copy_successful));
                }

                dismiss();
                break;
            }
            case R.id.ivClose: {
                dismiss();
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * A borderless dialog built from the dialog_speedup_tip layout that shows an amount and offers a
 * close icon and an action button. ButterKnife.bind in the constructor fills tvText and tvAmount
 * and routes both clicks to onClick, so setAmoubnt works only after construction. The action
 * button first asks a CouponListActivity host to refresh when it resumes, then opens the SVIP
 * recharge page and dismisses. Taps are filtered by FastClickUtils and reported to the Sensors
 * Data tracker.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SvipTipDialog extends Dialog {

    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    /**
     * Used by the action button both to open the recharge page and to check whether the host is a
     * CouponListActivity.
     */
    public Activity activity;

    public SvipTipDialog(@NonNull Activity context) {
        super(context);

        activity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layout = View.inflate(activity, R.layout.dialog_speedup_tip, null);
        setContentView(layout);
        ButterKnife.bind(this, layout);

        // short colored lines on both sides of the text
        Drawable drawableDash = new ColorDrawable(0xffe09d53);
        // Compound drawables draw nothing without bounds; each line is 17 dp wide and 1 dp tall,
        // converted to pixels by DisplayUtils.
        drawableDash.setBounds(0, 0, DisplayUtils.dpToPx(17.0F), DisplayUtils.dpToPx(1.0F));
        Drawable drawableDash1 = new ColorDrawable(0xffe09d53);
        drawableDash1.setBounds(0, 0, DisplayUtils.dpToPx(17.0F), DisplayUtils.dpToPx(1.0F));
        // One drawable goes on the left of the text and one on the right, with top and bottom left
        // empty.
        tvText.setCompoundDrawables(drawableDash, null, drawableDash1, null);

    }

    @OnClick({R.id.ivClose, R.id.btnAction})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Fast repeat taps are ignored here but still tracked, so every tap reaches the tracker
        // once.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.btnAction:
                // Only a CouponListActivity host is asked to refresh; for any other Activity the
                // recharge page opens without that step.
                if (activity instanceof CouponListActivity) {
                    ((CouponListActivity) activity).refreshWhenResume();
                }

                ActionUtils.openSvipRechargePage(activity);
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Returns this so a caller can chain, for example new
     * SvipTipDialog(a).setAmoubnt("10").show().
     */
    public SvipTipDialog setAmoubnt(String amount) {
        tvAmount.setText(amount);
        return this;
    }

}

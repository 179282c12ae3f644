/*
 * Shows the result of a successful clock-in and, for users without SVIP, points them to the SVIP
 * recharge page. setMsg must be called after construction. It records whether SVIP is active and
 * chooses between a plain message with an accept button and an HTML message with the extra SVIP
 * gold and an activation button. onClick reads the same flag, so clicks before setMsg act as if
 * SVIP is not active.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.ActionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClockInSuccessDialog extends Dialog {

    public Activity activity;
    /**
     * Set only by setMsg and false until then.
     */
    public boolean svipActivated;

    public ClockInSuccessDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = View.inflate(activity, R.layout.dialog_clock_in_success, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        setCancelable(true);
    }

    @BindView(R.id.tvMsg)
    TextView tvMsg;

    @BindView(R.id.tvCommit)
    TextView tvCommit;

    public void setMsg(CharSequence msg, boolean svipActivated, String svipGold) {
        this.svipActivated = svipActivated;
        if (svipActivated) {
            tvMsg.setText(msg);
            tvCommit.setText(R.string.take_it_with_pleasure);
            return;
        }

        // Appends a line with the extra SVIP gold in a highlight colour, followed by a further
        // highlighted tip line.
        String svipGoldMsg = "<br>开通SVIP【额外】金币" + "<font color=#FF7554>+" + svipGold + "</font>";
        String gold = "<br><font color=#FF7554>" + activity.getString(R.string.gold_tips) + "</font>";
        // Newlines become br tags because Html.fromHtml collapses plain line breaks.
        String text = msg.toString().replace("\n", "<br>") + svipGoldMsg + gold;
        tvMsg.setText(Html.fromHtml(text));
        tvCommit.setText(R.string.activate_now);
    }

    @OnClick({R.id.ivClose, R.id.tvMsg, R.id.tvCommit})
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtils.isFastClick()){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvMsg:
                if (!svipActivated) {
                    // Opens the recharge page with request code 101 so the activity's result
                    // handler can recognise the return. When SVIP is active, a tap on the message
                    // does nothing and the dialog stays open.
                    ActionUtils.openSvipRechargePageForResult(activity, 101);
                    dismiss();
                }
                break;
            case R.id.tvCommit:
                if (!svipActivated) {
                    ActionUtils.openSvipRechargePageForResult(activity, 101);
                }
                // The commit button always closes the dialog, whether or not it opened the
                // recharge page.
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}

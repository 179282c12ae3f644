/*
 * Asks the user to confirm a clock-in. It shows the normal and SVIP gold rewards, a message list,
 * an optional corner tip and a do-not-remind checkbox. Callers construct it, then use the setters
 * to fill in the title, buttons, image, checkbox and reward data from a JBeanClockIn.DataBean
 * before showing it. It cannot be cancelled by back press or outside touch, so it closes only
 * through the close icon or one of the two button areas. Both buttons run their listener, then
 * save the checkbox choice, then dismiss.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.cwbgamebox.widget.ClockInMsgView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClockInTipDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Custom view that renders the list of texts passed in through setClockInInfo.
     */
    @BindView(R.id.llMsg)
    ClockInMsgView llMsg;
    @BindView(R.id.tvGold)
    TextView tvGold;
    @BindView(R.id.tvSvipGold)
    TextView tvSvipGold;
    @BindView(R.id.tvRewardTip)
    TextView tvRewardTip;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.btnCancel)
    TextView btnCancel;

    @BindView(R.id.btnCommit)
    TextView btnCommit;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    public Activity activity;

    public ClockInTipDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = View.inflate(activity, R.layout.dialog_clock_in_tip, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        // Not cancelable, so every exit passes through onClick, where the two button paths also
        // save the checkbox choice.
        setCancelable(false);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Screen width minus 70 dp, wrap-content height and centred, the same sizing as
        // ClockInMsgDialog.
        int with = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(70.0f);
        params.width = with;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    public void setTvTitle(CharSequence text) {
        // The null checks guard calls made after the views are unbound. While the views are bound,
        // each field is set.
        if (tvTitle != null) {
            tvTitle.setText(text);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the label is set on btnCommit. The click target is the separate llCommit view, so the
     * text and the listener are stored independently.
     */
    public void setPositiveBtn(CharSequence text, View.OnClickListener listener) {
        if (btnCommit != null) {
            btnCommit.setText(text);
        }
        positiveListener = listener;
    }

    public void setCheckBox(boolean isChecked) {
        if (checkbox != null) {
            checkbox.setChecked(isChecked);
        }
    }

    public void setCancelBtn(CharSequence text, View.OnClickListener listener) {
        if (btnCancel != null) {
            btnCancel.setText(text);
        }
        cancelListener = listener;
    }

    public void setImage(int res) {
        if (image != null) {
            image.setImageResource(res);
        }
    }

    /**
     * Both listeners are optional. When one is null, its button just saves the choice and closes.
     */
    public View.OnClickListener positiveListener;
    public View.OnClickListener cancelListener;

    @OnClick({R.id.iv_close, R.id.llCancel, R.id.llCommit})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            // The close icon dismisses without saving the checkbox choice, unlike the two buttons.
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.llCommit:
                if (positiveListener != null) {
                    // The listener runs before the choice is saved and before dismiss.
                    positiveListener.onClick(view);
                }
                saveNoRemindChoice();
                dismiss();
                break;
            case R.id.llCancel:
                if (cancelListener != null) {
                    cancelListener.onClick(view);
                }
                saveNoRemindChoice();
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 保存是否提示签到弹窗选择
     */
    public final void saveNoRemindChoice() {
        // Writes only a true value. An unchecked box leaves any stored value as it was, so this
        // method never clears the flag once it is set.
        if (checkbox.isChecked()) {
            SharedPreferMagic sharedPreferMagic = SharedPreferMagic.getInstance();
            sharedPreferMagic.setClockInTips(true);
        }
    }

    public void setClockInInfo(JBeanClockIn.DataBean bean) {
        // A null bean leaves every reward view with its current contents.
        if (bean == null)
            return;
        if (tvGold != null) {
            // An empty or null text falls back to a fixed default label. The SVIP gold text below
            // follows the same rule.
            String commonGold = !TextUtils.isEmpty(bean.getCommonGoldText()) ? bean.getCommonGoldText() : "+10金币";
            tvGold.setText(commonGold);
        }

        if (tvSvipGold != null) {
            String svipGold = !TextUtils.isEmpty(bean.getSvipGoldText()) ? bean.getSvipGoldText() : "+20金币";
            tvSvipGold.setText(svipGold);
        }

        if (llMsg != null) {
            // Passes the list straight through, null included.
            llMsg.setMsgList(bean.getNoSvipText());
        }

        if (tvRewardTip != null) {
            tvRewardTip.setText(bean.getBtnCornerText());
            // The tip is hidden when its text is null or empty, so an empty tip takes no space.
            tvRewardTip.setVisibility(TextUtils.isEmpty(bean.getBtnCornerText()) ? View.GONE : View.VISIBLE);
        }

    }
}

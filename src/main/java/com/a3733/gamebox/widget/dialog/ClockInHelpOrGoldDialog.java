/*
 * Shows a clock-in result in one of three states taken from the data bean: SVIP, reward ready to
 * collect (isGet_box), or still needing friends' help. The constructor stores the bean and calls
 * bindState to style the views for that state. onClick later branches on the same stored bean, so
 * the main button's action matches what was drawn. Actions reach a HelpShareListen set through
 * setOnHelpOrGoldListener, and because the dialog is not cancelable it closes only through its own
 * buttons.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.HelpShareUserList;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClockInHelpOrGoldDialog extends Dialog {
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.helpShareUserList)
    HelpShareUserList helpShareUserList;
    @BindView(R.id.tvSVip)
    TextView tvSVip;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvHelpTip)
    TextView tvHelpTip;
    @BindView(R.id.tvHelpTip2)
    TextView tvHelpTip2;
    @BindView(R.id.tvSVipGold)
    TextView tvSVipGold;

    /**
     * Read by onClick, which checks isSvip and then isGet_box in the same order as bindState.
     */
    public JBeanClockInHelpOrGold.DataBean helpData;
    /**
     * Optional. While it is null the main button does nothing in every state, not even dismiss.
     */
    public HelpShareListen listener;
    public Activity activity;

    public ClockInHelpOrGoldDialog(@NonNull Activity activity, BeanClockIn clockInBean,
                                   JBeanClockInHelpOrGold.DataBean data) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(activity, R.layout.dialog_clock_in_help_share, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        // The back key and outside taps are ignored, so only ivClose, tvSVip or a claim on tvShare
        // closes it.
        setCancelable(false);
        helpData = data;
        bindState(clockInBean, data);
    }

    public final void bindState(BeanClockIn clockInBean, JBeanClockInHelpOrGold.DataBean clockInData) {
        // With null data every view keeps its inflated look and the helper list is never filled.
        if (clockInData == null) {
            return;
        }
        // isSvip is tested before isGet_box, so a bean with both flags set gets the SVIP layout.
        if(clockInData.isSvip()){
            tvShare.setBackgroundResource(R.drawable.shape_orange_radius5);
            tvShare.setTextColor(Color.WHITE);
            tvHelpTip2.setVisibility(View.GONE);
            tvTop.setTextColor(0xffff763a);
            // The title is formatted but hidden a few lines below. In this state the reward is
            // shown in tvSVipGold instead.
            String title = String.format(activity.getString(R.string.get_gold_coins_1), clockInBean.getReward());
            tvTitle.setText(title);
            tvTitle.setTextColor(activity.getResources().getColor(R.color.color_ff641d));
            tvTitle.setTextSize(26);
            tvTitle.setVisibility(View.GONE);
            tvHelpTip.setText(R.string.you_can_get_it_without_the_help_of_friends);
            tvHelpTip.setTextColor(activity.getResources().getColor(R.color.text_333));
            tvHelpTip.setTextSize(20);
            tvShare.setText(R.string.i_got_it);
            helpShareUserList.setVisibility(View.GONE);
            tvSVip.setVisibility(View.GONE);
            tvSVipGold.setVisibility(View.VISIBLE);
            tvSVipGold.setText(String.format(activity.getString(R.string.gold_coins_unit), clockInBean.getReward()));
        } else if(clockInData.isGet_box()) {//领取金币
            tvShare.setBackgroundResource(R.drawable.shape_orange_radius5);
            tvShare.setTextColor(Color.WHITE);
            tvHelpTip2.setVisibility(View.GONE);
            tvTop.setTextColor(0xffff763a);
            String title = String.format(activity.getString(R.string.get_gold_coins_1), clockInBean.getReward());
            tvTitle.setText(title);
            tvTitle.setTextColor(activity.getResources().getColor(R.color.color_ff641d));
            tvTitle.setTextSize(26);
            tvHelpTip.setText(R.string.help_friends);
            tvHelpTip.setTextColor(activity.getResources().getColor(R.color.text_333));
            tvShare.setText(R.string.i_got_it);
            tvSVip.setVisibility(View.GONE);
        } else {
            tvTop.setTextColor(activity.getResources().getColor(R.color.text_333));
            String title = String.format(activity.getString(R.string.about_to_obtain_gold_coins), clockInBean.getReward());
            tvTitle.setTextColor(activity.getResources().getColor(R.color.black));
            // The reward value is passed as the part of the title to colour with color_ff641d.
            ViewUtil.setHighlightText(tvTitle, title, clockInBean.getReward(), R.color.color_ff641d);
            tvTitle.setTextSize(23);
            // In the help state the tip text comes from the server bean rather than a string
            // resource.
            tvHelpTip.setText(clockInData.getShow_text());
            tvHelpTip.setTextColor(0xffff8549);
            tvShare.setText(R.string.invite_now);
        }
        // SVIP users do not see the helper list
        if (!clockInData.isSvip() && clockInData.getList() != null) {
            // Filled only outside the SVIP state and only when the bean carries a list, together
            // with total_help_count.
            helpShareUserList.initData(activity, clockInData.getList(), clockInData.getTotal_help_count());
        }

    }

    @OnClick({R.id.tvSVip, R.id.tvShare, R.id.ivClose})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A fast repeat tap is still tracked but triggers no action.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ivClose: {
                dismiss();
                break;
            }
            case R.id.tvSVip: {
                // Dismisses before the recharge page opens, and 101 is the request code the
                // activity gets back with the result.
                dismiss();
                ActionUtils.openSvipRechargePageForResult(activity, 101);
                break;
            }
            case R.id.tvShare: {
                // Same order as bindState, SVIP first and then isGet_box, so each button label
                // maps to one action.
                if(helpData.isSvip()){
                    if (listener != null) {
                        dismiss();
                        listener.onClaim();
                    }
                }else {
                    if (!helpData.isGet_box()) {
                        if (listener != null) {
                            // Invite does not dismiss the dialog, unlike the two claim paths,
                            // which dismiss before onClaim runs.
                            listener.onInvite();
                        }
                    } else {
                        if (listener != null) {
                            dismiss();
                            listener.onClaim();
                        }
                    }
                }
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * onInvite comes from the help state's button, and onClaim comes from the SVIP and collect
     * states.
     */
    public interface HelpShareListen {
        void onInvite();

        void onClaim();
    }

    /**
     * Replaces any earlier listener. It returns nothing, so it cannot be chained.
     */
    public void setOnHelpOrGoldListener(HelpShareListen helpShareListen) {
        this.listener = helpShareListen;
    }
}

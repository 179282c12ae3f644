/*
 * Shows a returning-user reward dialog. initData fills in a title, a day countdown and one row per
 * task, and each row's button calls the regression reward API through claimTask. The constructor
 * inflates the layout, binds the views and wires the close button, so initData only works after
 * construction. The rewardHeaderShown flag is shared: initData resets it and getItemView sets it,
 * so rows must be built in list order after a reset. Closing and successful claims are announced
 * through RxBus string events, not callbacks.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class OldUserComeBackDialog extends Dialog {
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llTask)
    LinearLayout llTask;
    @BindView(R.id.tvTime)
    TextView tvTime;
    public Activity activity;

    public OldUserComeBackDialog(@NonNull Activity activity) {
        super(activity);
        initView(activity);
    }

    public final void initView(Activity activity) {

        this.activity = activity;
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.dialog_old_user_come_back, null);
        setContentView(view);
        // Binding must come after setContentView and before bindCloseClick, which reads ivClose
        // and would otherwise get null.
        ButterKnife.bind(this, view);

        bindCloseClick();

        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    public final void bindCloseClick() {
        // Clicks within one second of the last accepted one are dropped, and each accepted click
        // posts the float-image event before dismissing.
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RxBus.getDefault().post("float_image_user_regression_show");
                        dismiss();
                    }
                });
    }

    // Only the first list task shows the "task reward" header
    public boolean rewardHeaderShown;

    /**
     * A bean with getIsList() == 0 shows its title as the header. Any other value puts the title
     * in the content line, and only the first such item built per task list gets the "task
     * reward" header.
     */
    public View getItemView(JBeanUserRegression.TaskBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_old_user_come_back_task, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvItemTitle = (TextView) view.findViewById(R.id.tvItemTitle);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
        TextView tvBtn = (TextView) view.findViewById(R.id.tvBtn);

        // Every row, whatever its list type, uses the getLijin value followed by a fixed suffix as
        // its item title.
        tvItemTitle.setText(bean.getLijin() + "礼金");

        if (bean.getIsList() == 0) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.getTitle());

            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(bean.getTitle());

            // For isList values [0, 1, 1] after a reset: the first row shows its own title as
            // header, the second shows the reward header and sets the flag, and the third hides
            // its header.
            if (rewardHeaderShown) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                rewardHeaderShown = true;
                tvTitle.setText("任务奖励");
            }
        }

        // Status 1 is the only claimable state. Status 2 shows the claimed label, and any other
        // value leaves a disabled button with the claim label; for example, status 0 reads as
        // claim but cannot be tapped.
        tvBtn.setEnabled(bean.getStatus() == 1);
        tvBtn.setText(bean.getStatus() == 2 ? "已领取" : "领取");

        // Taps within 500 ms are dropped, so one click sends one claim request.
        RxView.clicks(tvBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        claimTask(bean, tvBtn);
                    }
                });

        return view;
    }

    public final void claimTask(JBeanUserRegression.TaskBean bean, TextView tvBtn) {
        // Both callbacks dismiss the progress dialog, so it stays up only while the request is in
        // flight.
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().takeRegressionReward(activity, bean.getTakeId(), new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int i, String message) {
                // On failure only the progress dialog closes, and the button keeps its enabled
                // claim state so the user can try again.
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase body) {
                ProgressDialogUtils.dismiss();
                // A null body skips the toast but still marks the button as claimed below.
                if (null != body) {
                    String msg = body.getMsg();
                    ToastUtils.show(activity, msg);
                }
                tvBtn.setEnabled(false);
                tvBtn.setText("已领取");

                // This event is posted after each successful claim so that listeners can refresh
                // the user's info.
                RxBus.getDefault().post("refresh_user_info");
            }
        });
    }

    @SuppressLint("DefaultLocale")
    public void initData(JBeanUserRegression.DataBean bean) {
        tvTitle.setText(bean.getContent());
        // The day count is wrapped in a font tag, so Html.fromHtml renders it in orange inside the
        // countdown line.
        tvTime.setText(Html.fromHtml("有效期倒计时："
                + "<font color=#FE6600>" + bean.getDiffDay() + "</font>"
                + " 天"));

        // Clearing the old rows and the header flag lets initData run more than once without
        // duplicating rows or losing the reward header.
        llTask.removeAllViews();
        rewardHeaderShown = false;
        // A null task list leaves the task area empty.
        if (null != bean.getTakeList()) {
            for (JBeanUserRegression.TaskBean taskBean : bean.getTakeList()) {
                llTask.addView(getItemView(taskBean));
            }
        }
    }

}

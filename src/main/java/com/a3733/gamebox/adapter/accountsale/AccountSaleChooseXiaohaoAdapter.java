/*
 * Lists XiaohaoBean entries and, after a server lookup, returns the chosen one to the calling
 * activity. Each row shows the nickname, age in days, id, paid amount, an optional colored status
 * and the platform icons. A tap shows a progress dialog and calls getXiaoHaoPaySum with the bean's
 * id. If the response carries data, the bean goes into the result Intent under "xiaohao_bean" and
 * the PaySumBean under "xiaohao_pay_sum_bean", with RESULT_OK, and the activity finishes. On an
 * error the dialog is dismissed and the message is toasted, and the screen stays open.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseXiaohaoList;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AccountSaleChooseXiaohaoAdapter extends HMBaseAdapter<JBeanAccountSaleChooseXiaohaoList.XiaohaoBean> {

    public AccountSaleChooseXiaohaoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHoler(inflateView(parent, R.layout.item_account_sale_choose_xiaohao));
    }

    public class ViewHoler extends HMBaseViewHolder {

        @BindView(R.id.tvXiaohao)
        TextView tvXiaohao;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvID)
        TextView tvID;
        @BindView(R.id.tvRecharge)
        TextView tvRecharge;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.llPlatformContainer)
        LinearLayout llPlatformContainer;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanAccountSaleChooseXiaohaoList.XiaohaoBean xiaohaoBean = getItem(position);
            // A position with no bean leaves the row unchanged.
            if (xiaohaoBean == null) {
                return;
            }

            tvXiaohao.setText(String.format(activity.getString(R.string.trumpet_placeholder), xiaohaoBean.getNickname()));
            tvInfo.setText(String.format(activity.getString(R.string.the_trumpet_was_created_for_days), xiaohaoBean.getXhDays()));
            // The label and id are joined with no separator. For example, a trumpet_id text of
            // "ID:" and an id of 123 give "ID:123".
            tvID.setText(String.format("%s%s", activity.getString(R.string.trumpet_id), xiaohaoBean.getXhId()));
            tvRecharge.setText(String.format(activity.getString(R.string.actual_recharge), xiaohaoBean.getPaySum()));

            JBeanAccountSaleChooseXiaohaoList.StatusInfo statusInfo = xiaohaoBean.getStatusInfo();
            String color;
            // Status is optional. When statusInfo is null, the status text is cleared so a
            // recycled row shows no earlier status.
            if (statusInfo != null) {
                color = statusInfo.getColor();
                String str = statusInfo.getStr();
                // When isEmpty(color) holds, the view keeps its current text color. Otherwise
                // Color.parseColor turns a string like "#FF5500" into that color. Text it cannot
                // parse throws IllegalArgumentException during the bind.
                if (!isEmpty(color)) {
                    tvStatus.setTextColor(Color.parseColor(color));
                }
                tvStatus.setText(str);
            } else {
                tvStatus.setText("");
            }

            List<BeanPlatform> platforms = xiaohaoBean.getPlatforms();
            // WidgetUtil fills llPlatformContainer from this bean's platform list on every bind.
            WidgetUtil.showPlatformIcons(activity, llPlatformContainer, platforms);

            // The 500 ms throttle stops a double tap from firing two pay-sum requests and two
            // dialogs.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The dialog is shown before the request, and both callbacks dismiss
                            // it, so it closes whether the request succeeds or fails.
                            ProgressDialogUtils.show(activity);
                            // The id is sent as text through String.valueOf, and the second
                            // argument is always the string "1".
                            HttpApi.getInstance().getXiaoHaoPaySum(activity, String.valueOf(xiaohaoBean.getId()), String.valueOf(1), new ResponseListener<JBeanXiaoHaoPaySum>() {
                                @Override
                                public void onOk(JBeanXiaoHaoPaySum o) {
                                    ProgressDialogUtils.dismiss();
                                    // A null response only dismisses the dialog. No result is set,
                                    // and the screen stays open.
                                    if (o == null) {
                                        return;
                                    }
                                    JBeanXiaoHaoPaySum.PaySumBean data = o.getData();
                                    // The activity finishes only when the response carries
                                    // PaySumBean data. Without data, the tap has no visible effect
                                    // beyond the dialog.
                                    if (data != null) {
                                        Intent intent = new Intent();
                                        intent.putExtra("xiaohao_bean", xiaohaoBean);
                                        intent.putExtra("xiaohao_pay_sum_bean", data);
                                        activity.setResult(Activity.RESULT_OK, intent);
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onNg(int errorCode, String s) {
                                    ProgressDialogUtils.dismiss();
                                    // Only the message text s is shown; errorCode is not used.
                                    ToastUtils.show(activity, s);
                                }
                            });
                        }
                    });
        }
    }

}

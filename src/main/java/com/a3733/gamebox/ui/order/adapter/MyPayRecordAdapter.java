/*
 * List adapter for payment order records. Each row shows the time, amount, payment method, order
 * number, game name and a state taken from the record's status. An unpaid order shows a cancel
 * button that confirms through a dialog and then calls the server. On success code 1 the record is
 * marked closed in place and every row is redrawn, which turns that row into its cancelled form.
 */
package com.a3733.gamebox.ui.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.pay.record.BeanPayRecord;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MyPayRecordAdapter extends HMBaseAdapter<BeanPayRecord> {

    public MyPayRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(inflateView(parent, R.layout.item_my_pay_record));
    }

    /**
     * Row holder whose views ButterKnife binds from item_my_pay_record.
     */
    public class Holder extends HMBaseViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.tvOrderNum)
        TextView tvOrderNum;
        @BindView(R.id.tvPayState)
        TextView tvPayState;
        @BindView(R.id.tvGameName)
        TextView tvGameName;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanPayRecord item = getItem(position);
            // Positions without a record are skipped.
            if (item == null) {
                return;
            }
            tvTime.setText(TimeUtils.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

            // For an amount of 6 the text is "¥ 6". The span covers index 0 to 1, so only the ¥
            // sign is drawn at 20dp and the number keeps the TextView's size.
            SpannableString spannableString = new SpannableString("¥ " + item.getPayAmount());
            spannableString.setSpan(
                    new AbsoluteSizeSpan(DisplayUtils.dp2px(20)),
                    0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMoney.setText(spannableString);

            // A null or empty payment method shows 未知.
            tvPayType.setText(TextUtils.isEmpty(item.getPw()) ? "未知" : item.getPw());
            tvOrderNum.setText(item.getOrderId());
            tvGameName.setText(item.getGameName());

            int status = item.getStatus();
            if (status == 1) { // 未支付
                // closed == 1 marks a cancelled unpaid order. Its button stays visible but
                // disabled, and its label changes.
                boolean isCanceled = item.getClosed() == 1;
                tvPayState.setText(isCanceled ? "订单已取消" : "未支付");
                tvPayState.setTextColor(Color.parseColor("#FF1221"));
                tvCancel.setVisibility(View.VISIBLE);
                // A disabled view ignores clicks, so only open unpaid orders can reach the confirm
                // dialog.
                tvCancel.setEnabled(!isCanceled);
                tvCancel.setText(isCanceled ? "已取消" : "取消订单");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        CommonDialog dialog = new CommonDialog(activity, true);
                        dialog.setTitle("提示");
                        dialog.setMsg("确认取消当前订单？");
                        dialog.setPositiveBtn(activity.getString(R.string.confirm),
                                new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        // item is the record bound to this row. It is final so
                                        // these listeners can use it, and it is changed in place
                                        // when the cancel succeeds.
                                        requestCancelOrder(item);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                        dialog.setCancelBtn(activity.getString(R.string.cancel),
                                new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                        dialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else if (status == 2) { // 支付成功
                tvPayState.setText("支付成功");
                tvPayState.setTextColor(Color.parseColor("#222222"));
                // Paid orders hide the cancel button.
                tvCancel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the order id to the server to cancel it. Each successful response toasts the server
     * message, but only code 1 marks the record closed. notifyDataSetChanged then re-binds all
     * rows, which shows the cancelled label and the disabled button.
     */
    public final void requestCancelOrder(BeanPayRecord item) {
        HttpApi.getInstance().cancelOrder(activity, item.getOrderId(), new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {

            }

            @Override
            public void onOk(JBeanBase jBeanBase) {
                ToastUtils.show(activity, jBeanBase.getMsg());
                if (jBeanBase.getCode() == 1) {
                    item.setClosed(1);
                    notifyDataSetChanged();
                }
            }
        });
    }
}

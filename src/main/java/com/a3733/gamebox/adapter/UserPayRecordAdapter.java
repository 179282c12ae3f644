/*
 * Lists a user's pay records, one row per RecordBean, in the item_user_pay_record layout. onCreate
 * inflates a row and wraps it in a ViewHolder, whose constructor binds the views by id. onBind
 * then fills those views from the item at the given position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanPayRecord;

public class UserPayRecordAdapter extends HMBaseAdapter<JBeanPayRecord.RecordBean> {

    public UserPayRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_pay_record));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvPayway)
        TextView tvPayway;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to happen here, before any onBind call, because onBind writes to the
            // view fields directly.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanPayRecord.RecordBean item = getItem(position);

            // The create time is turned into text through TimeUtils with its date-time pattern.
            // The order id is put into the order_number string resource with String.format.
            tvCreateTime.setText(TimeUtils.formatTimestamp(item.getCreateTime(), TimeUtils.dateTimePattern));
            tvStatus.setText(item.getStatusStr());
            tvPayway.setText(item.getPayway());
            tvAmount.setText(item.getAmount());
            tvOrderId.setText(String.format(activity.getString(R.string.order_number), item.getOrderId()));
        }
    }
}

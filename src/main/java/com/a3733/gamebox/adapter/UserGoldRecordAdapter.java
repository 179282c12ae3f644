/*
 * Lists gold coin records, one row per bean, all in the item_user_gold_record layout. Each row
 * shows the creation time, the rule name, the signed amount, the result value through the
 * surplus_placeholder string and an order number when there is one. Only one view type is created,
 * so every position, including 0, is a record row.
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
import com.a3733.gamebox.bean.JBeanGoldRecord;

// 我的金币 - 记录
public class UserGoldRecordAdapter extends HMBaseAdapter<JBeanGoldRecord.RecordBean> {

    public UserGoldRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_gold_record));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvRuleName)
        TextView tvRuleName;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanGoldRecord.RecordBean itemBean = getItem(position);
            tvCreateTime.setText(TimeUtils.formatTimestamp(itemBean.getCreateTime(), TimeUtils.dateTimePattern));

            tvRuleName.setText(itemBean.getRuleName());

            int num = itemBean.getNum();
            // A plus sign is added only for positive amounts. For example, 20 shows "+20", -20
            // shows "-20" from %d itself, and 0 shows "0".
            tvNum.setText(String.format("%s%d", num > 0 ? "+" : "", num));

            tvResult.setText(String.format(activity.getString(R.string.surplus_placeholder), itemBean.getResult()));

            String orderId = itemBean.getOrderId();
            // Visibility is set in both branches because holders are reused. Otherwise a row with
            // no order id could still show the order number of the record bound before it.
            if (UserGoldRecordAdapter.this.isTextEmpty(orderId)) {
                tvOrderId.setVisibility(View.GONE);
            } else {
                tvOrderId.setVisibility(View.VISIBLE);
                tvOrderId.setText(String.format(activity.getString(R.string.order_number), orderId));
            }
        }
    }

}

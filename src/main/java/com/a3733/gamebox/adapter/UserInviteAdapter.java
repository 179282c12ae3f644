/*
 * Lists invite records, one row per item, with a single row type. Each row binds by reading the
 * item at its position and writing its order, time, money, count, payment and status fields as
 * text.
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
import com.a3733.gamebox.bean.JBeanUserInvite;

public class UserInviteAdapter extends HMBaseAdapter<JBeanUserInvite.DataBean.DataItem> {

    public UserInviteAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the same invite layout.
        return new ViewHolder(inflateView(parent, R.layout.item_user_invite));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvPtbCnt)
        TextView tvPtbCnt;
        @BindView(R.id.tvPayway)
        TextView tvPayway;
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvRemark)
        TextView tvRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanUserInvite.DataBean.DataItem item = getItem(position);
            tvOrderId.setText(item.getOrderId());
            // The creation timestamp is shown in the dateTimePattern format, not as a raw number.
            String createTime = TimeUtils.formatTimestamp(item.getCreateTime(),
                        TimeUtils.dateTimePattern);
            tvCreateTime.setText(createTime);
            tvMoney.setText(item.getMoney());
            tvPtbCnt.setText(item.getPtbCnt());
            tvPayway.setText(item.getPayway());
            tvPayType.setText(item.getPayType());
            // String.valueOf makes the status into text; if it is an int, passing it straight to
            // setText would be read as a string resource id.
            tvStatus.setText(String.valueOf(item.getStatus()));
            tvRemark.setText(item.getRemark());
        }

    }

}

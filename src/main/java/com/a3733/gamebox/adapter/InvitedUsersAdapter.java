/*
 * Shows invited users, one row per JBeanInvitedUsers list entry. onCreate inflates
 * item_users_invited into a ViewHolder, and its onBind fills two text views: the user's nickname
 * and the registration time.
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
import com.a3733.gamebox.bean.JBeanInvitedUsers;

/**
 * 邀请好友
 */
public class InvitedUsersAdapter extends HMBaseAdapter<JBeanInvitedUsers.DataBean.ListBean> {

    public InvitedUsersAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_users_invited));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanInvitedUsers.DataBean.ListBean item = getItem(position);
            // The nickname is inserted into the R.string.user format string with String.format, so
            // that resource must contain a placeholder that fits a string.
            tvOrderId.setText(String.format(activity.getString(R.string.user), item.getUserNickname()));
            // The create time is formatted by TimeUtils.formatTimestamp using dateTimePattern, and
            // the result is inserted into the registration-time string resource.
            tvCreateTime.setText(String.format(activity.getString(R.string.registration_time_placeholder), TimeUtils.formatTimestamp(item.getCreateTime(), TimeUtils.dateTimePattern)));
        }
    }
}

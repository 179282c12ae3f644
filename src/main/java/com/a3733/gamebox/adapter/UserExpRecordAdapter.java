/*
 * Shows a list of experience records beneath a header row. The header displays the current user's
 * avatar, total experience and the experience needed for the next level. getItemViewType sends
 * position 0 to the header type and every other position to the record type, and onCreate inflates
 * the matching layout. The header reads its data from UserMagic's current user, while each record
 * row reads the bean at its own position in the adapter's list.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.magic.UserMagic;

public class UserExpRecordAdapter extends HMBaseAdapter<JBeanExpRecord.RecordBean> {

    /**
     * View type ids returned by getItemViewType and checked in onCreate.
     */
    public static final int TYPE_HEADER = 1;//头部
    public static final int TYPE_ITEM = 2;//记录条目

    public UserExpRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position, JBeanExpRecord.RecordBean bean) {
        // The choice depends only on position and ignores bean, so the first list element is
        // always drawn as the header and never as a record.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflateView(parent, R.layout.item_user_exp_header));
        } else {
            // Records reuse the gold record row layout. ViewHolder hides the two views in it that
            // experience records do not fill.
            return new ViewHolder(inflateView(parent, R.layout.item_user_gold_record));
        }
    }

    public class HeaderViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvExp)
        TextView tvExp;
        @BindView(R.id.tvNext)
        TextView tvNext;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanUser userInfo = UserMagic.getInstance().getCurrentUser();

            // With no current user, the method returns early and the header's views keep whatever
            // they already show.
            if (userInfo == null) {
                return;
            }

            GlideUtils.loadSquareSmall(activity, userInfo.getAvatar(), ivAvatar);

            tvExp.setText(String.format(activity.getString(R.string.current_experience), userInfo.getExpSum()));

            tvNext.setText(String.format(activity.getString(R.string.next_level), userInfo.getExpNext()));
        }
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

            // This is done once in the constructor because onBind never touches these two views,
            // so every bound row keeps them hidden.
            tvOrderId.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBind(int position) {
            JBeanExpRecord.RecordBean itemBean = getItem(position);
            tvCreateTime.setText(TimeUtils.formatTimestamp(itemBean.getCreateTime(), TimeUtils.dateTimePattern));
            tvRuleName.setText(itemBean.getRuleName());
            int num = itemBean.getNum();
            // Positive amounts get an explicit plus, and negatives carry the minus from %d. For
            // example, 5 gives "+5", -3 gives "-3" and 0 gives "0".
            tvNum.setText(String.format("%s%d", num > 0 ? "+" : "", num));
        }
    }

}

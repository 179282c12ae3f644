/*
 * Lists the accounts a user can pick for a game and tracks one choice. Each row shows the
 * nickname, a tag card only for the account whose id equals lastLogin's, and a role summary. The
 * checkmark icon follows select, which a row tap replaces and then reports through OnListener.
 * Callers can also set the choice with setSelect, which reports to the listener too, and read it
 * back with getSelect.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.lib_hmycloud.view.MyHmyCardView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GameDefaultAccountAdapter extends HMBaseAdapter<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> {

    public OnListener listener;
    public Activity hostActivity;
    /**
     * The chosen account, compared by reference in onBind and in the click handler, so a different
     * object with equal content does not count as selected; null means none.
     */
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean select;
    /**
     * Marks the row that shows the tag; it is matched by id, not by reference.
     */
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean lastLogin;

    public GameDefaultAccountAdapter(Activity context, OnListener listener) {
        super(context);
        this.hostActivity = context;
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_default_account));
    }

    public Activity getActivity() {
        return hostActivity;
    }

    public void setActivity(Activity activity) {
        this.hostActivity = activity;
    }

    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean lastLogin) {
        this.lastLogin = lastLogin;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.cheked)
        ImageView cheked;
        @BindView(R.id.gameInfo)
        TextView gameInfo;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tag)
        MyHmyCardView tag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean item = getItem(position);
            name.setText(item.getNickname());
            // Hide first and show only on a match, since a recycled holder may still be VISIBLE
            // from an earlier row.
            tag.setVisibility(View.GONE);
            if (lastLogin != null && lastLogin.getId() == item.getId()) {
                tag.setVisibility(View.VISIBLE);
            }
            // Stays empty when the account has no role info. Otherwise it is the area name, two
            // spaces, the role name, a space, then the level followed by 级. For example area S1,
            // role Knight and level 30 give "S1  Knight 30级".
            String gameInfoStr = "";
            if (item.getRoleInfo() != null) {
                gameInfoStr = String.format("%s  %s %s级", item.getRoleInfo().getRoleAreaName() ,item.getRoleInfo().getRoleName(),item.getRoleInfo().getRoleLevel());
            }
            gameInfo.setText(gameInfoStr);
            cheked.setImageResource(select == item ? R.mipmap.ic_game_recycle_account_cheked : R.mipmap.ic_game_recycle_account_uncheked);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Tapping the row that is already selected changes nothing but the tracking
                    // call. Otherwise the whole list is redrawn so the previous row loses its
                    // check, and then the listener hears of the new choice.
                    if (select != item) {
                        select = item;
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onSelected(item);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean getSelect() {
        return select;
    }

    /**
     * Stores the choice and reports it to the listener even when it is null or unchanged. Rows
     * show it on their next bind.
     */
    public void setSelect(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean select) {
        this.select = select;
        if (listener != null) {
            listener.onSelected(select);
        }
    }


    public interface OnListener {

        void onSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selected);
    }
}

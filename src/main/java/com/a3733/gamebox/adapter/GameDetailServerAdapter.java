/*
 * Lists a game's server openings, one row per server, showing the opening time, the state text and
 * a remind-me button set up from that server.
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
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.widget.RemindMeButton;

public class GameDetailServerAdapter extends HMBaseAdapter<BeanServer> {

    public GameDetailServerAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_detail_server));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.btnRemindMe)
        RemindMeButton btnRemindMe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanServer beanServer = getItem(position);
            // Servers opening today use the today_format1 pattern from resources. Others use
            // "MM-dd HH:mm", which gives a two-digit month and day followed by 24-hour time.
            String format = activity.getString(R.string.today_format1);
            tvTime.setText(TimeUtils.formatTimestamp(beanServer.getNewstime(),
                    beanServer.isToday() ? format : "MM-dd HH:mm"));
            tvName.setText(beanServer.getState());

            // The listener body is empty, so a remind update changes nothing in this row beyond
            // what the button does itself.
            btnRemindMe.init(activity, beanServer, new RemindMeButton.RemindListener() {
                @Override
                public void onRemindUpdate() {
                }
            });
        }

    }

}

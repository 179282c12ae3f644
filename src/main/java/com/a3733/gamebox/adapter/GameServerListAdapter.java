/*
 * Shows a list of BeanServer entries, each row with a time, the server's state text and a remind
 * button. onCreate inflates one layout per row, and the ViewHolder binds its views through
 * ButterKnife. onBind fills the texts and hands the item to RemindMeButton with a listener that
 * redraws the time. The type given to the constructor decides whether the button is shown. When
 * the host is a BasicActivity, those redraws are skipped while it reports dragging.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.widget.RemindMeButton;

public class GameServerListAdapter extends HMBaseAdapter<BeanServer> {

    public BasicActivity basicActivity;
    public int type;

    public GameServerListAdapter(Activity activity, int type) {
        super(activity);
        this.type = type;
        // For any other kind of activity basicActivity stays null, so the listener skips the drag
        // check and always redraws.
        if (activity instanceof BasicActivity) {
            basicActivity = (BasicActivity) activity;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_server_list));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvServer)
        TextView tvServer;
        @BindView(R.id.btnRemindMe)
        RemindMeButton btnRemindMe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public final void bindTime(BeanServer item, long realCountdownSecond) {
            String format = "MM-dd HH:mm";
            // Entries for today swap the month-day pattern for the format held in the
            // today_format1 string.
            if (item.isToday()) {
                format = activity.getString(R.string.today_format1);
            }

            tvTime.setText(TimeUtils.formatTimestamp(item.getNewstime(), format));
        }

        @Override
        public void onBind(int position) {
            BeanServer item = getItem(position);

            tvServer.setText(item.getState());
            // Only type 3 hides the button and every other type shows it; the visibility is set on
            // each bind because rows are recycled.
            btnRemindMe.setVisibility(type == 3 ? View.GONE : View.VISIBLE);

            long realCountdownSecond = item.getRealCountdownSecond();
            bindTime(item, realCountdownSecond);

            btnRemindMe.init(activity, item, new RemindMeButton.RemindListener() {
                @Override
                public void onRemindUpdate() {
                    // While the host is dragging, the update is dropped, so the time shown stays
                    // as it was until a later update or rebind.
                    if (basicActivity != null && basicActivity.isDragging()) {
                        return;
                    }

                    bindTime(item, item.getRealCountdownSecond());
                }
            });
        }
    }
}

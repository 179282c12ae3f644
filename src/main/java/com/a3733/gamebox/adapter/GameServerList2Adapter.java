/*
 * Lists servers, one row per bean, each with an opening time, the server text and a remind button.
 * Each bind formats the time and hands the bean and a listener to the button. The listener
 * reformats the row's time whenever the button reports an update, unless the host activity says a
 * drag is in progress. The type given at construction decides whether the button is shown.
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

public class GameServerList2Adapter extends HMBaseAdapter<BeanServer> {

    public int type;
    /**
     * Set only when the host activity is a BasicActivity. When it is null, the drag check is
     * skipped and every update reformats the time.
     */
    public BasicActivity basicActivity;

    public GameServerList2Adapter(Activity activity, int type) {
        super(activity);
        this.type = type;
        if (activity instanceof BasicActivity) this.basicActivity = (BasicActivity) activity;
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

        @Override
        public void onBind(int position) {
            BeanServer item = getItem(position);
            tvServer.setText(item.getState());

            // Type 3 hides the remind button and any other type shows it. Setting visibility on
            // every bind also resets recycled rows.
            if (type == 3) {
                btnRemindMe.setVisibility(View.GONE);
            } else {
                btnRemindMe.setVisibility(View.VISIBLE);
            }

            setTimeText(item, item.getRealCountdownSecond());

            // Styles the button with this row's background and green text color and gives it the
            // bean and an update listener.
            btnRemindMe.init(activity, R.drawable.shape_e4fcf0_r6,
                    activity.getResources().getColor(R.color.color_2bbe88), item,
                    new RemindMeButton.RemindListener() {
                        @Override
                        public void onRemindUpdate() {
                            if (basicActivity != null && basicActivity.isDragging()) {
                                return;
                            }
                            updateTime(ViewHolder.this, item, item.getRealCountdownSecond());
                        }
                    });
        }

        public void updateTime(ViewHolder holder, BeanServer item, long time) {
            holder.setTimeText(item, time);
        }

        /**
         * Formats the bean's newstime with the today pattern from resources when isToday is true,
         * and as month-day hour:minute otherwise.
         */
        public final void setTimeText(BeanServer item, long time) {
            tvTime.setText(TimeUtils.formatTime(item.getNewstime(),
                    item.isToday() ? activity.getString(R.string.today_format1) : "MM-dd HH:mm"));
        }

    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_server_list2));
    }
}

/*
 * Shows a short run of a game's server-opening entries, either fetched by game id or passed in
 * directly. getServer requests the list and trimToWindow cuts it in place to at most five entries
 * around the first entry whose countdown is non-negative. init then rebuilds one row per entry
 * with date, time, state text and a remind button. focusIndex records where that first
 * non-negative entry sits in the trimmed list.
 */
package com.a3733.gamebox.widget;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.util.AppUtils;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import java.util.ArrayList;
import java.util.List;

public class GameDetailKaifuLayout extends LinearLayout {

    public LinearLayout container;
    /**
     * Position in the trimmed list of the first entry with a non-negative countdown, or -1 when
     * none is kept. Lists of size 0 or 1 return before it is reset.
     */
    public int focusIndex = -1;

    public GameDetailKaifuLayout(Context context) {
        super(context);
        initView();
    }

    public GameDetailKaifuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameDetailKaifuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void trimToWindow(List<BeanServer> items) {
        if (items == null || items.isEmpty() || items.size() == 1) {
            return;
        }

        int size = items.size();

        // When no entry has a non-negative countdown, currentIndex stays -1 and the window runs
        // from -3 to 1, which keeps only indexes 0 and 1.
        int currentIndex = -1;
        for (int i = 0; i < size; i++) {
            BeanServer item = items.get(i);
            if (item.getCountdownSecond() >= 0) {
                currentIndex = i;
                break;
            }
        }

        focusIndex = -1;
        List<BeanServer> newItems = new ArrayList<>();
        int counter = 0;
        // The window covers currentIndex-2 through currentIndex+2, and the bounds check drops
        // positions outside the list. With 10 entries and the first non-negative countdown at
        // index 4, entries 2 to 6 are kept; entries 2 and 3 have negative countdowns, so
        // focusIndex becomes 2.
        for (int i = currentIndex - 2; i < currentIndex + 3; i++) {
            if (i >= 0 && i < size) {
                BeanServer item = items.get(i);
                if (item.getCountdownSecond() >= 0) {
                    if (focusIndex == -1) {
                        focusIndex = counter;
                    }
                }
                newItems.add(item);
                counter++;
            }
        }
        // The caller's list is changed in place, so the list getServer then passes to init holds
        // only the window.
        items.clear();
        items.addAll(newItems);
    }

    public final void initView() {
        setOrientation(VERTICAL);
        // LayoutTransition animates changes to this layout's direct children.
        setLayoutTransition(new LayoutTransition());
        View.inflate(getContext(), R.layout.laytout_game_kaifu, this);
        container = findViewById(R.id.layoutContainer);
    }

    public void getServer(String gameId) {
        // Casts the context to Activity, so this view must sit in an Activity context. On failure
        // onNg does nothing and the view keeps its last state.
        HttpApi.getInstance().getServerListByIds(null, gameId, null, 1, (Activity) getContext(), new ResponseListener<JBeanServerList>() {
            @Override
            public void onOk(JBeanServerList response) {
                List<BeanServer> items = response.getData();
                trimToWindow(items);
                init(items);
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    public void init(List<BeanServer> items) {
        // Null or empty input hides the block and returns without clearing the old rows.
        if (items == null || items.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        AppUtils.setServersInitTime(items);
        setVisibility(VISIBLE);

        container.removeAllViews();

        for (int i = 0, size = items.size(); i < size; i++) {
            BeanServer item = items.get(i);

            View view = View.inflate(getContext(), R.layout.item_kaifu, null);

            // The timestamp is formatted once with a '&' separator and then split, so times[0] is
            // the MM-dd part and times[1] is the HH:mm part.
            String time = TimeUtils.formatTimestamp(item.getNewstime(), "MM-dd&HH:mm");
            String[] times = time.split("&");

            ImageView ivIcon = view.findViewById(R.id.ivIcon);
            TextView tvDate = view.findViewById(R.id.tvDate);
            TextView tvTime = view.findViewById(R.id.tvTime);
            RemindMeButton btnRemindMe = view.findViewById(R.id.btnRemindMe);

            // The remind button is initialised only when an Activity is found for this context.
            Activity activity = JCUtils.scanForActivity(getContext());
            if (activity != null) {
                btnRemindMe.init(activity, item, new RemindMeButton.RemindListener() {
                    @Override
                    public void onRemindUpdate() {

                    }
                });
            }

            // Today's entries show the today label instead of the date, and their row is marked
            // selected.
            tvDate.setText(item.isToday() ? "今日" : times[0]);
            tvTime.setText(times[1]);
            TextView tvServerName = view.findViewById(R.id.tvServerName);
            tvServerName.setText(item.getState());
            view.setSelected(item.isToday());

            // The icon is selected when the countdown is positive or the entry is today. It is
            // unselected only for a countdown of zero or less on another day.
            ivIcon.setSelected(!(item.getCountdownSecond() <= 0 && !item.isToday()));

            container.addView(view);
        }
    }
}

/*
 * Shows up to five of a game's servers in a horizontal strip, placed around the first server whose
 * countdown is not negative. getServer requests page 1 of the list, filterServers trims the list
 * in place and records firstOpenIndex, and init turns the result into rows. A tap on tvMore opens
 * the full server list screen. filterServers must run before init for firstOpenIndex to match the
 * rows shown.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.game.GameDetailServerActivity;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameOpenServerLayout extends LinearLayout {

    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tvMore)
    TextView tvMore;
    /** 过滤出的数据展现第一个位置 */
    public int firstOpenIndex = -1;

    public GameOpenServerLayout(Context context) {
        super(context);
        inflateLayout();
    }

    public GameOpenServerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public GameOpenServerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    /**
     * Inflates into this view itself and binds the annotated fields, so the fields are usable once
     * any constructor returns.
     */
    public final void inflateLayout() {
        View view = View.inflate(getContext(), R.layout.game_open_server_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Loads page 1 of the game's servers. The request and the "more" click both use the activity
     * argument. On failure the strip is left as it
     * was.
     */
    public void getServer(Activity activity, BeanGame game) {
        HttpApi.getInstance().getServerListByIds(null, game.getId(),
                null, 1, activity, new ResponseListener<JBeanServerList>() {
                    @Override
                    public void onOk(JBeanServerList response) {
                        // The response list is trimmed in place and then rendered; a null list
                        // makes init hide the strip.
                        List<BeanServer> servers = response.getData();
                        filterServers(servers);
                        init(servers);
                    }

                    @Override
                    public void onNg(int code, String msg) {

                    }
                });

        // The tvMore click handler is attached on every getServer call, whether or not the request
        // succeeds.
        RxView.clicks(tvMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailServerActivity.start(activity, game);
                    }
                });
    }

    // 过滤开服数据，只保留第一个倒计时不小于0的服前后共五条
    public final void filterServers(List<BeanServer> servers) {
        // Zero or one server is rendered as it is.
        if (servers == null || servers.isEmpty() || servers.size() == 1) {
            return;
        }

        int size = servers.size();
        // This local variable hides the field. It stays -1 when every countdown is negative.
        int firstOpenIndex = -1;
        for (int i = 0; i < size; i++) {
            BeanServer server = servers.get(i);
            if (server.getCountdownSecond() >= 0) {
                firstOpenIndex = i;
                break;
            }
        }

        this.firstOpenIndex = -1;
        List<BeanServer> subList = new ArrayList<>();
        int validCount = 0;
        // The window runs from two places before the first qualifying server to two places after
        // it, clipped to the list bounds. Example: with 10 servers and the first qualifying at 6,
        // indices 4 to 8 are kept and firstOpenIndex is 2. If the first qualifies, indices 0 to 2
        // are kept and firstOpenIndex is 0. If none qualifies, start is -3, so only indices 0 and
        // 1 are kept.
        int start = firstOpenIndex - 2;
        int end = start + 5;
        for (int i = start; i < end; i++) {
            if (i < 0 || i >= size) {
                continue;
            }

            BeanServer server = servers.get(i);

            if (server.getCountdownSecond() >= 0) {
                // Every server before the first qualifying one has a negative countdown, so the
                // first match inside the window is that same server.
                if (this.firstOpenIndex == -1) { // 这里只能赋值一次
                    this.firstOpenIndex = validCount;
                }
            }
            subList.add(server);
            validCount++;
        }
        // Replaces the contents of the caller's list, so the response data itself is trimmed.
        servers.clear();
        servers.addAll(subList);
    }

    public void init(List<BeanServer> servers) {
        if (servers == null || servers.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        AppUtils.setServersInitTime(servers);
        setVisibility(VISIBLE);

        layoutContainer.removeAllViews();
        int size = servers.size();
        for (int i = 0; i < size; i++) {
            BeanServer server = servers.get(i);
            View view = View.inflate(getContext(), R.layout.item_kaifu_horizontal, null);
            // The pattern puts "&" between date and time, so the split gives an MM-dd part and an
            // HH:mm part. Servers for today show "今日" in place of the date.
            String[] times = TimeUtils.formatTimestamp(
                    server.getNewstime(), "MM-dd&HH:mm").split("&");
            TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
            TextView tvServerName = (TextView) view.findViewById(R.id.tvServerName);
            RemindMeButton btnRemindMe = (RemindMeButton) view.findViewById(R.id.btnRemindMe);
            View lineView = view.findViewById(R.id.view_line);

            // The remind button is set up only when an Activity can be found from the context; its
            // update callback does nothing.
            Activity activity = JCUtils.scanForActivity(getContext());
            if (activity != null) {
                btnRemindMe.init(activity, server, new RemindMeButton.RemindListener() {
                    @Override
                    public void onRemindUpdate() {
                    }
                });
            }

            String time = (server.isToday() ? "今日" : times[0]) + " " + times[1];
            tvTime.setText(time);
            tvServerName.setText(server.getState());
            view.setSelected(server.isToday()); // 控制状态
            // No separator is shown after the last row.
            lineView.setVisibility(i == size - 1 ? GONE : VISIBLE);

            layoutContainer.addView(view);
        }
    }


}

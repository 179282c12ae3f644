/*
 * Shows a row of up to three open-server entries for one game, loaded through HttpApi, plus a more
 * link that opens GameDetailServerActivity. getServer starts the request and wires the link. On
 * success, keepNearbyServers trims the list around the first server whose countdown is
 * non-negative, and init turns the first three entries into equally weighted row views. ready
 * becomes true when the request ends, whether it succeeded or not. show makes the layout visible
 * only if init added at least one row, so a caller can check isReady before calling show.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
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

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameNewOpenServerLayout extends LinearLayout {
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.tvMore)
    TextView tvMore;
    /**
     * Set to true in both response callbacks and never reset, so it stays true after the first
     * response.
     */
    public boolean ready;

    public GameNewOpenServerLayout(Context context) {
        super(context);
        initView();
    }

    public GameNewOpenServerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameNewOpenServerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = View.inflate(getContext(), R.layout.game_open_server_layout_new, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The request is tied to the given activity.
     */
    public void getServer(Activity activity, BeanGame game) {
        // The response arrives asynchronously; the bean's list is trimmed in place and then
        // rendered.
        HttpApi.getInstance().getServerListByIds(null, game.getId(), null, 1, activity,
                new ResponseListener<JBeanServerList>() {
                    @Override
                    public void onOk(JBeanServerList bean) {
                        ready = true;
                        List<BeanServer> list = bean.getData();
                        keepNearbyServers(list);
                        init(list);
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // A failed request still counts as ready; the container stays empty, so
                        // show leaves visibility unchanged.
                        ready = true;
                    }
                });
        // The more link is wired at once, whatever the request outcome; throttleFirst lets through
        // one click per 500 ms.
        RxView.clicks(tvMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailServerActivity.start(activity, game);
                    }
                });

    }

    // 只保留第一个未开服的服务器及其前两个、后两个
    public final void keepNearbyServers(List<BeanServer> list) {
        // Null, empty and single-item lists are left as they are.
        if (list == null || list.isEmpty() || list.size() == 1) return;

        int size = list.size();
        int index = -1;
        for (int i = 0; i < size; i++) {
            BeanServer server = list.get(i);
            // Finds the first entry whose countdown is zero or more; if none is found, index stays
            // -1.
            if (server.getCountdownSecond() >= 0) {
                index = i;
                break;
            }
        }

        List<BeanServer> finalList = new ArrayList<>();
        // Keeps the window index-2 to index+2, clipped to the list. For example, size 10 and index
        // 4 keep entries 2 to 6, index 0 keeps 0 to 2, and index -1 keeps only 0 and 1.
        for (int i = index - 2; i < index + 3; i++) {
            if (i < 0 || i >= size) continue;
            finalList.add(list.get(i));
        }

        // Replaces the contents in place so the caller's list reference sees the trimmed result.
        list.clear();
        list.addAll(finalList);
    }

    /**
     * A null or empty list leaves the existing rows untouched; otherwise the rows are rebuilt from
     * scratch.
     */
    public void init(List<BeanServer> serverList) {
        if (serverList != null && !serverList.isEmpty()) {
            AppUtils.setServersInitTime(serverList);
            layoutContainer.removeAllViews();
            int size = serverList.size();
            // At most three rows are shown. After keepNearbyServers with index 4, these are the
            // two servers before the first upcoming one and that server.
            if (size > 3) {
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                BeanServer bean = serverList.get(i);
                View view = View.inflate(getContext(), R.layout.item_kaifu_horizontal_change, null);
                // The pattern uses & as a separator, so split gives month-day in [0] and
                // hour:minute in [1]; rows for today show a fixed today label before the time
                // instead of the date.
                String[] split = TimeUtils.formatTimestamp(bean.getNewstime(), "MM-dd&HH:mm").split("&");
                TextView tvServerName = view.findViewById(R.id.tvServerName);
                ImageView ivPoint = view.findViewById(R.id.ivPoint);
                TextView tvTime = view.findViewById(R.id.tvTime);
                tvTime.setText((bean.isToday() ? "今日" : split[0]) + " " + split[1]);
                tvServerName.setText(bean.getState());
                tvServerName.setTextColor(getContext().getResources().getColor(bean.isToday() ? R.color.colorPrimaryDark : R.color.trade_grey999));
                ivPoint.setImageResource(bean.isToday() ? R.mipmap.ic_point_green : R.mipmap.ic_point_gray);
                // Width 0 with weight 1 gives each row an equal share of the container, so three
                // rows get a third each.
                LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                lp.weight = 1;
                layoutContainer.addView(view, lp);
            }
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Only ever makes the layout visible; with no rows it leaves the current visibility unchanged.
     */
    public void show() {
        if (layoutContainer.getChildCount() > 0)
            setVisibility(VISIBLE);
    }
}

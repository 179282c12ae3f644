/*
 * Bottom dialog listing a game's server openings in a two-column grid, with a close button and a
 * link to the service center. initView sets up the grid and loads page 1. On page 1, loadServers
 * drops leading servers whose opening time has passed and shows the empty view when none remain.
 */
package com.a3733.cwbgamebox.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.adapter.GameServerList2Adapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.databinding.DialogGameOpenServerDateBinding;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhekouo.yyx.R;

import java.util.Iterator;
import java.util.List;

/**
 * 开服
 */
public class GameOpenServerDateDialog extends BaseVBDialog<DialogGameOpenServerDateBinding> {

    public Activity activity;
    public BeanGame game;
    public TextView emptyText;
    public GameServerList2Adapter serverAdapter;

    public GameOpenServerDateDialog(@NonNull Activity activity, BeanGame game) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_game_open_server_date;
    }

    @Override
    public void initView() {
        binding.close.setOnClickListener(this::onCloseClicked);
        binding.service.setOnClickListener(this::onServiceClicked);

        // The 2 passed here matches the two grid columns set below.
        serverAdapter = new GameServerList2Adapter(activity, 2);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(serverAdapter);
        binding.recyclerView.setPadding(DisplayUtils.dpToPx(12.0f), 0, DisplayUtils.dpToPx(12.0f), 0);

        // Looked up directly rather than through binding; the layout must contain tvEmpty.
        emptyText = findViewById(R.id.tvEmpty);
        emptyText.setText(activity.getString(R.string.no_data));

        loadServers(1);
    }

    @Override
    public void initListener() {
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        cancel();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onServiceClicked(View v) {
        ServiceCenterActivity.start(activity);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getWidth() {
        // -1 is the value of LayoutParams.MATCH_PARENT.
        return -1;
    }

    @Override
    public int getHeight() {
        // 60 percent of the screen height, e.g. 2000 px gives 1200.
        return (int) (ScreenUtils.getScreenHeight() * 0.6f);
    }


    public final void loadServers(int page) {

        HttpApi.getInstance().getServerListByIds(null, game.getId(), null, page, activity, new ResponseListener<JBeanServerList>() {

            @Override
            public void onOk(JBeanServerList data) {
                List<BeanServer> newServers = data.getData();
                // Only the first page is filtered and checked for emptiness; later pages are
                // appended exactly as received.
                AppUtils.setServersInitTime(newServers);

                if (page == 1) {
                    skipExpiredServers(newServers);
                    if (newServers.isEmpty()) {
                        // The empty view shows the server's message in place of the default
                        // no-data text.
                        emptyText.setText(data.getMsg());
                        binding.llEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEmptyView.setVisibility(View.GONE);
                        serverAdapter.setHeaderViewHolder(null);
                    }
                }

                // Page 1 replaces the adapter's items, and any other page appends.
                serverAdapter.addItems(newServers, page == 1);
                binding.recyclerView.onOk(newServers.size() > 0, data.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                binding.recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * 遍历到第一个尚未开服的服务器为止
     */
    public final void skipExpiredServers(List<BeanServer> newServers) {
        // Times are compared in seconds, against newstime.
        if (newServers == null || newServers.size() <= 0) return;

        long currTime = System.currentTimeMillis() / 1000;
        Iterator<BeanServer> iterator = newServers.iterator();
        while (iterator.hasNext()){
            BeanServer server = iterator.next();
            // Removal stops at the first server still to open; later entries are kept even if
            // past. With now = 1000 and times 900, 1000, 1200, 950, the first two are removed and
            // 1200, 950 remain.
            if (currTime < server.getNewstime()) {
                break;
            }
            iterator.remove();
        }
    }

}

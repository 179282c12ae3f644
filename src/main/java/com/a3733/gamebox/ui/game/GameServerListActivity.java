/*
 * Shows a game's server-opening table as a two-column grid for the game id in EXTRA_GAME_ID.
 * Paging uses its own page field rather than the base class's pageIndex. onCreate configures the
 * grid, installs a default empty view and starts the first load itself. loadServers skips the
 * request when there is no game id. On success it sets server init times, handles first-page empty
 * and non-empty cases, adds the items and advances page. showEmptyView inflates a fresh empty view
 * each time it is called, with a fallback text.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameServerListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.util.AppUtils;

import java.util.List;

/**
 * 开服表
 */
public class GameServerListActivity extends BaseRecyclerActivity {

    /**
     * Intent extra key written by startActivity and read back in initData2.
     */
    public static String EXTRA_GAME_ID = "extra_game_id";

    public String gameId;

    /**
     * Page to request next: 1 after onRefresh, then incremented after every successful response.
     */
    public int page;
    public GameServerListAdapter adapter;

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, GameServerListActivity.class);
        intent.putExtra(EXTRA_GAME_ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_server_list;
    }

    @Override
    public void initData2() {
        // With no intent gameId stays null, and loadServers then shows the empty view instead of
        // requesting.
        if (getIntent() != null) {
            gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.service_opening_table));
        setupStatusBar();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 2 passed to the adapter matches the grid's two columns set just below.
        adapter = new GameServerListAdapter(selfActivity, 2);
        recyclerView.setLayoutManager(new GridLayoutManager(selfActivity, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(Color.WHITE);
        // Adds 12dp on the left and right while keeping whatever top and bottom padding the layout
        // already gave.
        recyclerView.setPadding(DisplayUtils.dpToPx(12.0F), recyclerView.getPaddingTop(), DisplayUtils.dpToPx(12.0F), recyclerView.getPaddingBottom());
        // Installs the default "no data" view before any response; a real message may replace it
        // later.
        showEmptyView("");
        // Starts loading at once instead of waiting for a refresh gesture; the base class's first
        // refresh is skipped, or page 1 would be asked twice and every server listed twice.
        firstRefreshDone = true;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadServers();
    }

    @Override
    public void onLoadMore() {
        loadServers();
    }


    public final void loadServers() {
        // Without a game id no request is made, so page stays at 1 and the recycler gets no onOk
        // or onNg call.
        if (isEmptyText(gameId)) {
            showEmptyView("");
            return;
        }

        HttpApi.getInstance().getServerListByIds(null, gameId,
                null, page, selfActivity, new ResponseListener<JBeanServerList>() {
                    @Override
                    public void onOk(JBeanServerList jBean) {
                        List<BeanServer> data = jBean.getData();
                        // Server times are set on the list before it reaches the adapter, so every
                        // item is displayed with them already in place.
                        AppUtils.setServersInitTime(data);
                        if (page == 1) {
                            // On page 1 an empty result swaps in an empty view carrying the
                            // server's msg, or the default text if that msg is empty.
                            if (data.isEmpty()) {
                                showEmptyView(jBean.getMsg());
                            } else {
                                // A non-empty first page clears any header view holder before the
                                // items are added.
                                adapter.setHeaderViewHolder(null);
                            }
                        }
                        // The first-page flag is true only when page is 1, that is right after
                        // onRefresh.
                        adapter.addItems(data, page == 1);
                        page++;
                        recyclerView.onOk(data.size() > 0, jBean.getMsg());
                    }

                    @Override
                    public void onNg(int code, String errorMsg) {
                        recyclerView.onNg(code, errorMsg);
                    }
                });
    }

    /**
     * Called with an empty string, the view shows R.string.no_data; with "No servers yet" it shows
     * that text instead.
     */
    public final void showEmptyView(String msg) {
        View emptyView = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(isEmptyText(msg) ? getString(R.string.no_data) : msg);
        emptyLayout.setEmptyView(emptyView);
    }
}

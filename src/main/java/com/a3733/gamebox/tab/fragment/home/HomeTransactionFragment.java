/*
 * Lists account trade records in a TransactionConclusionAdapter, optionally filtered to one game.
 * Tapping the search text opens a game picker with request code 1. onActivityResult then swaps the
 * search text for a green chip showing the chosen title, stores the game id in selectedGameId and
 * refreshes. Tapping the chip hides it, clears the id and refreshes again. onRefresh and
 * onLoadMore both go through loadData, which sends the fixed filter constants with the current
 * page and game id and advances pageIndex after each successful response.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.tab.adapter.TransactionConclusionAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeTransactionFragment extends BaseRecyclerFragment {

    /**
     * These filter constants are sent as strings on every request. selectedGameId is the only
     * filter that changes.
     */
    public static final int PLATFORM_TYPE = 0;
    public static final int SORT_ORDER = 0;
    public static final int SERVER_ID = 0;
    public static final String DEFAULT_KEYWORD = "";

    public static final int PAGE_START = 1;
    /**
     * Sent as the page size parameter on each request.
     */
    public static final int PAGE_SIZE = 1;

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    @BindView(R.id.tvSearch)
    TextView tvSearch;

    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;

    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;

    public TransactionConclusionAdapter conclusionAdapter;

    public boolean transStatusBar;
    /**
     * An empty value means no game filter. It is set only from a picked game and cleared by
     * tapping the chip.
     */
    public String selectedGameId = "";

    public static HomeTransactionFragment newInstance(boolean transStatusBar) {
        HomeTransactionFragment fragment = new HomeTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_transaction;
    }

    @Override
    public void init2() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        conclusionAdapter = new TransactionConclusionAdapter(activity);
        recyclerView.setAdapter(conclusionAdapter);
        showEmptyView();

        if (transStatusBar)
            rootLayout.setPadding(0, // left
                    DisplayUtils.getStatusBarHeight(getResources()), // top
                    0, // right
                    0); // bottom
    }

    /**
     * Fast repeated taps are ignored before either action runs.
     */
    @OnClick({R.id.tvSearch, R.id.llChooseGameGreen})
    public void OnClick(View view) {
        if (FastClickUtils.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.tvSearch: {
                // Request code 1 must match the check in onActivityResult.
                ActivityUtils.startActivityForResult(this, TransactionXiaoHaoChooseGameActivity.class, 1);
                break;
            }
            case R.id.llChooseGameGreen: {
                // Restores the unfiltered state before reloading from page one.
                tvSearch.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                selectedGameId = "";
                onRefresh();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1 with data is handled. The picker's "game_bean" extra carries the
        // chosen game.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            BeanGame game = (BeanGame) data.getSerializableExtra("game_bean");
            if (game != null) {
                String checkedGameId = game.getId();

                tvSearch.setVisibility(View.GONE);
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(game.getTitle());

                // A game without an id still shows its title in the chip, but the filter and the
                // list stay as they were.
                if (checkedGameId != null) {
                    selectedGameId = checkedGameId;
                    onRefresh();
                }
            }
        }

    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        pageIndex = PAGE_START;
        loadData();
    }

    /**
     * Sets the empty placeholder for this list to a layout whose text shows the
     * no-transaction-dynamics string.
     */
    public final void showEmptyView() {
        @SuppressLint("InflateParams")
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_transaction_dynamics);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadData() {
        HttpApi.getInstance().getXiaoHaoTradeList(activity, pageIndex, String.valueOf(PAGE_SIZE), String.valueOf(SORT_ORDER), String.valueOf(SERVER_ID), String.valueOf(PLATFORM_TYPE), String.valueOf(selectedGameId), DEFAULT_KEYWORD, new ResponseListener<JBeanXiaoHaoTrade>() {

            @Override
            public void onOk(JBeanXiaoHaoTrade jBeanXiaoHaoTrade) {
                JBeanXiaoHaoTrade.DataBean data = jBeanXiaoHaoTrade.getData();
                // When data is null, nothing is reported to the recycler and pageIndex stays put.
                if (data != null) {
                    List<BeanXiaoHaoTrade> list = data.getList();
                    // A missing list is treated as an empty page. A first page with no list still
                    // goes through addItems with the reset flag, and pageIndex still advances.
                    if (list == null)
                        list = new ArrayList<>();
                    conclusionAdapter.addItems(list, pageIndex == PAGE_START);
                    recyclerView.onOk(list.size() > 0, null);
                    pageIndex++;
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Errors that arrive after the view is destroyed are dropped.
                if (isViewDestroyed)
                    return;
                recyclerView.onNg(code, msg);
            }
        });
    }

}

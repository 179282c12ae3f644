/*
 * Shows one ranking list as a paged, pull-to-refresh game list. A newInstance factory packs the
 * order, optional rank name and list-mode flag into the arguments, and init2 copies them into
 * fields. initViews then configures a GameRankSjwAdapter from those fields, so init2 must have run
 * first. onRefresh and onLoadMore both go through loadData, which fetches one page with
 * HttpApi.getRankGameList, appends it to the adapter and advances pageIndex.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameRankSjwAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 排行榜列表页
 */
public class RankListSjwFragment extends BaseRecyclerFragment {

    /**
     * Bundle key for the list-mode flag; the other two argument keys are the literals "order" and
     * "name", and init2 reads all three.
     */
    public static final String listModeKey = "list_mode";

    public GameRankSjwAdapter adapter;
    public String order;
    public String rankName;
    public boolean listMode;

    /**
     * Only the order is stored, so init2 later gets null for the name and false for list mode (the
     * Bundle.getBoolean default), and initViews never calls setRankName.
     */
    public static RankListSjwFragment newInstance(String order) {
        RankListSjwFragment fragment = new RankListSjwFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    public static RankListSjwFragment newInstance(String order, String rankName) {
        RankListSjwFragment fragment = new RankListSjwFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("name", rankName);
        fragment.setArguments(args);
        return fragment;
    }

    public static RankListSjwFragment newInstance(String order, String rankName, boolean listMode) {
        RankListSjwFragment fragment = new RankListSjwFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        args.putString("name", rankName);
        args.putBoolean(listModeKey, listMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Requires the fragment to come from one of the newInstance factories, since each one sets
        // the arguments bundle read here.
        order = getArguments().getString("order");
        rankName = getArguments().getString("name");
        listMode = getArguments().getBoolean(listModeKey);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new GameRankSjwAdapter(activity);
        adapter.setOrder(order);
        adapter.setListMode(listMode);
        // Skipped for a null or empty name, as with the one-argument factory.
        if (!isEmptyText(rankName)) {
            adapter.setRankName(rankName);
        }
        recyclerView.setAdapter(adapter);
    }

    public String getOrder() {
        return order;
    }

    @Override
    public void onLoadMore() {
        loadData(pageIndex);
    }

    @Override
    public void onRefresh() {
        // Restarts paging at the first page. The adapter null check covers a refresh that arrives
        // before initViews has built the adapter.
        pageIndex = 1;
        if (null != adapter) {
            adapter.setLastAnimPosition(-1);
        }
        loadData(pageIndex);
    }

    /**
     * Requests the given page for this fragment's order. On success pageIndex is bumped, so paging
     * runs refresh → page 1 → pageIndex 2 → load more requests 2 → pageIndex 3.
     */
    public final void loadData(final int page) {
        HttpApi.getInstance().getRankGameList(order, page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList bean) {
                JBeanGameList.DataBean data = bean.getData();
                final List<BeanGame> gameList = data.getList();
                // The header settings (top mode, background image and colour) come only from the
                // first page's response; later pages leave them as they are.
                if (page == 1) {
                    adapter.setTopMode(data.isTopMode());
                    adapter.setTopBgImg(data.getBgImg());
                    adapter.setTopBgColor(data.getBgColor());
                }
                // The second argument is true only for page 1, so a refresh is told apart from an
                // appended page.
                adapter.addItems(gameList, page == 1);
                pageIndex++;
                // Reports whether this page held any items, so an empty page is passed on as false
                // together with the server message.
                recyclerView.onOk(gameList.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure pageIndex is left unchanged, so the next load asks for the same page
                // again.
                recyclerView.onNg(code, msg);
            }
        });
    }

}

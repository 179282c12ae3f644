/*
 * Shows the newest-games list, one page per request. Each response is flattened into one list of
 * rows: a placeholder for the top list, today's games, a placeholder for the subscription list,
 * yesterday's games, then the plain list. View types tell the adapter how to draw each row. The
 * adapter also receives the whole response; page 1 replaces the rows and later pages append.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameNewGameSjwAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

public class TabNewGameSjwFragment extends BaseRecyclerFragment {

    @BindView(R.id.tvAddDate)
    TextView tvAddDate;
    @BindView(R.id.layoutAddDate)
    View layoutAddDate;

    private GameNewGameSjwAdapter gameAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newest;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        gameAdapter = new GameNewGameSjwAdapter(activity);
        recyclerView.setAdapter(gameAdapter);

        // The date label is hidden from the start, and nothing here shows it again.
        tvAddDate.setVisibility(View.GONE);
    }

    @Override
    public void init2() {
    }

    @Override
    public void onRefresh() {
        // Paging works as in the other tabs: reset to 1 on refresh, advanced after each success,
        // and unchanged after a failure so a retry asks for the same page.
        pageIndex = 1;
        loadGames(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadGames(pageIndex);
    }

    private void loadGames(final int page) {
        HttpApi.getInstance().getNewGameList(page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                // Skips the update when the response arrives after the views are gone.
                if (viewDestroyed)
                    return;

                List<BeanGame> items = new ArrayList<>();
                List<BeanGame> topList = jBeanGameList.getData().getTopList();
                if (topList != null && !topList.isEmpty()) {
                    // The top and subscription lists are not added item by item. One empty game
                    // with type 5 or 3 marks their place, and the adapter holds the full response
                    // from setJBeanGameList.
                    BeanGame emptyGame = new BeanGame();
                    emptyGame.setViewType(5);
                    items.add(emptyGame);
                }
                List<BeanGame> todayList = jBeanGameList.getData().getTodayList();
                if (todayList != null && !todayList.isEmpty()) {
                    for (BeanGame beanGame : todayList) {
                        beanGame.setViewType(1);
                    }
                    items.addAll(todayList);
                }
                List<BeanGame> subscribeList = jBeanGameList.getData().getSubscribeList();
                if (subscribeList != null && !subscribeList.isEmpty()) {
                    BeanGame emptyGame = new BeanGame();
                    emptyGame.setViewType(3);
                    items.add(emptyGame);
                }
                List<BeanGame> yesterdayList = jBeanGameList.getData().getYesterdayList();
                if (yesterdayList != null && !yesterdayList.isEmpty()) {
                    for (BeanGame beanGame : yesterdayList) {
                        beanGame.setViewType(2);
                    }
                    items.addAll(yesterdayList);
                }
                // Example: a top list of 2, 3 games today, no subscriptions, no yesterday games
                // and a list of 10 give 1 + 3 + 10 = 14 rows.
                items.addAll(jBeanGameList.getData().getList());

                // Set before addItems so the response is in place when the new rows are added.
                gameAdapter.setJBeanGameList(jBeanGameList);
                gameAdapter.addItems(items, page == 1);

                pageIndex ++;
                // More pages are expected only while a page yields at least one row, placeholders
                // included.
                recyclerView.onOk(items.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                if (viewDestroyed)
                    return;
                recyclerView.onNg(code, msg);
            }
        });
    }

}

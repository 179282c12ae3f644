/*
 * A paged list of new games. Each response is flattened into one adapter list: first a single
 * title row of view type 3 when the subscribe list is non-empty, then today's games tagged 1, then
 * yesterday's tagged 2, then the plain list. The adapter also receives the whole response. Page 1
 * is passed to the adapter as true, and pageIndex advances only on success.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BtnNewGameActivity extends BaseRecyclerActivity {

    public GameNewGameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.new_game_recommendation);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new GameNewGameAdapter(selfActivity);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void initData2() {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadGames(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadGames(pageIndex);
    }

    /**
     * onRefresh and onLoadMore both call this, with pageIndex as the page.
     */
    public final void loadGames(final int page) {
        HttpApi.getInstance().getNewGameList(page, selfActivity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                List<BeanGame> list = new ArrayList<>();
                List<BeanGame> subscribeList = jBeanGameList.getData().getSubscribeList();
                if (subscribeList != null && !subscribeList.isEmpty()) {
                    // Only a marker row is added here, not the subscribe entries. The adapter gets
                    // the whole response through setJBeanGameList below.
                    BeanGame gameListTitle = new BeanGame();
                    gameListTitle.setViewType(3); // 预约
                    list.add(gameListTitle);
                }
                List<BeanGame> todayList = jBeanGameList.getData().getTodayList();
                if (todayList != null && !todayList.isEmpty()) {
                    for (BeanGame bean : todayList) {
                        // View types are written onto the response's own objects before they are
                        // added, so the adapter can tell today's and yesterday's rows apart.
                        bean.setViewType(1);
                    }
                    list.addAll(todayList);
                }
                List<BeanGame> yesterdayList = jBeanGameList.getData().getYesterdayList();
                if (yesterdayList != null && !yesterdayList.isEmpty()) {
                    for (BeanGame bean : yesterdayList) {
                        bean.setViewType(2);
                    }
                    list.addAll(yesterdayList);
                }
                // The plain list always goes last. Its items keep whatever view type they arrived
                // with.
                list.addAll(jBeanGameList.getData().getList());
                adapter.setJBeanGameList(jBeanGameList);


                adapter.addItems(list, page == 1);
                pageIndex++;

                // The count includes the title, today and yesterday rows. For example, an empty
                // plain list with 2 of today's games gives size 2 and is passed as true.
                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}

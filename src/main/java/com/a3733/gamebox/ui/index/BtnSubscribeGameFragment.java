/*
 * Fragment form of the new-game subscription list, hosted in its own activity. It sends the same
 * paged request, adds the same new-games header on page 1 and handles the menu the same way.
 * pageIndex is reset by onRefresh, read by onLoadMore and advanced after each successful response.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 新游预约全部
 */
public class BtnSubscribeGameFragment extends BaseRecyclerFragment {

    public GameSubscribeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new GameSubscribeAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rapid repeat taps are swallowed but still reported to the analytics tracker.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        int itemId = item.getItemId();
        if (itemId == R.id.action_app_manager) {
            ActivityUtils.startActivity(activity, AppManagerActivity.class);
        } else if (itemId == R.id.action_search) {
            ActivityUtils.startActivity(activity, SearchActivity.class);
        }

        // The superclass result is returned only after the tracker records the item.
        boolean tracked = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return tracked;
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Refresh is a load-more from page 1, so both paths share the same request and response
        // handling.
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        HttpApi.getInstance().getSubscribedGames(pageIndex, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                List<BeanGame> list = jBeanGameList.getData().getList();
                // The header is added only while pageIndex is still 1; it is incremented further
                // down in this callback.
                if (pageIndex == 1) {
                    List<BeanGame> newGameList = jBeanGameList.getData().getNewGameList();
                    if (newGameList != null) {
                        BeanGame newGameListHolder = new BeanGame();
                        newGameListHolder.setViewType(1);
                        newGameListHolder.setGameList(newGameList);
                        // Inserted at index 0 so the new-games block comes first; it also counts
                        // in list.size(), so a page with no regular games but a new-games list
                        // still reports content.
                        list.add(0, newGameListHolder);
                    }
                }

                adapter.addItems(list, pageIndex == 1);
                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                // Advanced only on success, so after a failure onLoadMore requests the same page
                // again.
                pageIndex++;
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                recyclerView.onNg(errCode, errMsg);
            }
        });
    }

}

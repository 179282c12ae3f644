/*
 * Shows a paged list of games together with the user's play time, through UpGameSearchListAdapter
 * with play time turned on. onRefresh resets pageIndex to 1, and onLoadMore reuses it; both go
 * through loadPage to getPlayTimeList. Each successful response adds its page to the adapter and
 * advances pageIndex, while a failure is passed on to the list view unchanged.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.cwbgamebox.adapter.UpGameSearchListAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class MyGamePlayTimeFragment extends BaseRecyclerFragment {

    public UpGameSearchListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        adapter = new UpGameSearchListAdapter(activity);
        // Set before the adapter is attached, so the first rows are already bound with play time
        // shown.
        adapter.setShowPlayTime(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    public final void loadPage(int page) {
        // This API takes the activity first and the page second, the opposite order from
        // getGameRecords.
        HttpApi.getInstance().getPlayTimeList(activity, page, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                List<BeanGame> beanGameList = jBeanGameList.getData().getList();
                adapter.addItems(beanGameList, page == 1);

                // Advanced only on success; after pages 1 and 2 have loaded, the next load asks
                // for page 3.
                pageIndex++;
                recyclerView.onOk(beanGameList.size() > 0, jBeanGameList.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });

    }


}

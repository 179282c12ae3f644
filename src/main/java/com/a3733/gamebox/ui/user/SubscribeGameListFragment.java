/*
 * Shows a paged game list in a swipe-refresh recycler, loading each page through loadPage, whose
 * callback captures the page number passed in. A refresh resets pageIndex to 1. Each successful
 * response replaces the rows for page 1, appends them otherwise, and advances pageIndex. A failure
 * leaves pageIndex unchanged, so the next load-more retries the same page.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class SubscribeGameListFragment extends BaseRecyclerFragment {

    public GameAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);
        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    public final void loadPage(final int page) {
        HttpApi.getInstance().loadGameList(page, activity, false, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList bean) {
                List<BeanGame> beans = bean.getData().getList();
                adapter.addItems(beans, page == 1);
                pageIndex++;
                // A non-empty page passes true and an empty one passes false, each with the server
                // message.
                recyclerView.onOk(beans.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}

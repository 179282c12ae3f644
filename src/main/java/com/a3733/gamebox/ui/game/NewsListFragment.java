/*
 * Shows a paged list of news in a recycler view, fetching pages through HttpApi's news list
 * request. onRefresh resets to page 1 and replaces the adapter's items. onLoadMore asks for the
 * current pageIndex and appends the result. Each successful response moves pageIndex one page on.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

@Deprecated
public class NewsListFragment extends BaseRecyclerFragment {

    public NewsAdapter adapter;

    @Override
    public void init2() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new NewsAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadNews(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadNews(1);
    }

    /**
     * page is captured so the callback knows whether to replace the list (page 1) or append to it.
     * pageIndex advances even when a page comes back empty. An empty page is passed to
     * recyclerView.onOk as false along with the server's message.
     */
    public final void loadNews(final int page) {
        HttpApi.getInstance().getNewsList(null, "23", page, activity, new ResponseListener<JBeanNewsList>() {
            @Override
            public void onOk(JBeanNewsList result) {
                List<BeanNews> list = result.getData().getList();
                adapter.addItems(list, page == 1);
                pageIndex++;
                recyclerView.onOk(list.size() > 0, result.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

}

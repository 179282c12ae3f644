/*
 * Lists the strategy news of one hot game, paged and searched by the game's title. `start` passes
 * the game in the intent, and `initData2` reads it back. `onCreate` attaches a `NewsAdapter`.
 * Refresh and load-more both go through `requestNews`, which asks for `pageIndex` and advances it
 * only on success.
 */
package com.a3733.gamebox.tab.fragment.infomation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.BeanNewsMessageHot;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * The strategy news (class 22, as the strategy tabs ask for) of one of the hot games of the news
 * tab, found by the game's title (api/news/index).
 */
public class InfoMethodDetailActivity extends BaseRecyclerActivity {

    public static final String ITEM_KEY = "item";
    /**
     * The news class id sent with every request. It narrows the results to strategy news.
     */
    public static final String CLASS_ID_STRATEGY = "22";

    public BeanNewsMessageHot item;
    public NewsAdapter adapter;

    public static void start(Context context, BeanNewsMessageHot item) {
        Intent intent = new Intent(context, InfoMethodDetailActivity.class);
        intent.putExtra(ITEM_KEY, item);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        // This is null if the activity was started without the extra. The title and the search
        // then fall back to an empty string.
        item = (BeanNewsMessageHot) getIntent().getSerializableExtra(ITEM_KEY);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // `initToolbar` uses `item`, so `initData2` must already have read it.
        getSupportActionBar().setTitle(item == null ? "" : item.getTitle());
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `recyclerView` comes from the base class and must be set up by `super.onCreate` before
        // the adapter is attached here.
        adapter = new NewsAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        requestNews();
    }

    @Override
    public void onRefresh() {
        // A refresh starts again from page 1, and the 1 also tells `addItems` to replace the list
        // rather than append to it.
        pageIndex = 1;
        requestNews();
    }

    public final void requestNews() {
        String title = item == null ? "" : item.getTitle();
        HttpApi.getInstance().getNewsList(title, CLASS_ID_STRATEGY, pageIndex, selfActivity, new ResponseListener<JBeanNewsList>() {
            @Override
            public void onOk(JBeanNewsList bean) {
                // A response with no data counts as an empty page.
                List<BeanNews> list = bean.getData() == null ? null : bean.getData().getList();
                // The second argument is true only for page 1. So a refresh replaces the rows, and
                // later pages add to them.
                adapter.addItems(list, pageIndex == 1);
                // More pages are offered only while a page comes back non-empty. An empty or
                // missing list ends the paging.
                recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
                // The page number advances only after a success. For example, a refresh loads page
                // 1 and sets the counter to 2, and the next load-more asks for page 2.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // A failure leaves `pageIndex` unchanged, so the next load-more asks for the same
                // page again.
                recyclerView.onNg(code, msg);
            }
        });
    }
}

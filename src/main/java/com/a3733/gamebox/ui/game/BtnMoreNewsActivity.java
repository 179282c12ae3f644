/*
 * start() packs the list and title into the intent, and initData2 reads them back. Nothing is
 * fetched: a refresh shows the whole handed-over list at once, and loading more ends immediately.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All of a game's news (or strategies) that its detail page previews, as the page hands them
 * over, under the given title.
 */
public class BtnMoreNewsActivity extends BaseRecyclerActivity {

    public static final String EXTRA_LIST = "news_list";
    public static final String EXTRA_TITLE = "title";

    public ArrayList<BeanNews> newsList;
    public String title;
    public NewsAdapter adapter;

    public static void start(Context context, List<BeanNews> list, String title) {
        Intent intent = new Intent(context, BtnMoreNewsActivity.class);
        // The list goes in as an ArrayList so it can travel as a Serializable extra. A null list
        // becomes an empty one, so start() never sends null.
        intent.putExtra(EXTRA_LIST, list == null ? new ArrayList<BeanNews>() : new ArrayList<>(list));
        intent.putExtra(EXTRA_TITLE, title);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData2() {
        newsList = (ArrayList<BeanNews>) getIntent().getSerializableExtra(EXTRA_LIST);
        title = getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        getSupportActionBar().setTitle(title);
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new NewsAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The full list replaces whatever is shown.
        adapter.addItems(newsList, true);
        // Passing false tells the list view there are no further pages.
        recyclerView.onOk(false, null);
    }

    @Override
    public void onLoadMore() {
        // Every item was shown on refresh, so there is never a next page.
        recyclerView.onOk(false, null);
    }
}

/*
 * Lists a game's news from its local newsGroups, with no network request. The groups are flattened
 * and sorted so that strategy items lead, and only a few strategy and other items are shown, with
 * flags telling the adapter whether to offer "more" links. newsList keeps the full sorted list.
 * showMoreNews and showNoreGonglue pick the non-strategy or strategy items from it to open in
 * BtnMoreNewsActivity. Refresh and load-more only end the loading state.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameDetailNewsFragment extends BaseRecyclerFragment {

    public BeanGame game;

    public NewsAdapter adapter;
    public ArrayList<BeanNews> newsList;

    public static GameDetailNewsFragment newInstance(BeanGame game) {
        GameDetailNewsFragment fragment = new GameDetailNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        game = (BeanGame) bundle.getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new NewsAdapter(activity);
        adapter.setFragment(this);
        adapter.setBottomText("");
        recyclerView.setAdapter(adapter);

        List<BeanNews> beanNewsList = new ArrayList<>();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if (newsGroups == null || newsGroups.isEmpty()) {
            // With no groups the list shows the error state with code -1 and no items, and
            // newsList stays null.
            recyclerView.onNg(-1, null);
            return;
        }
        for (List<BeanNews> it : newsGroups) {
            beanNewsList.addAll(it);
        }

        // Items of the same class are ordered by newstime, oldest first. Otherwise strategy items
        // come before all others, and two different non-strategy classes fall back to newstime.
        Collections.sort(beanNewsList, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                }
                boolean strategy1 = getString(R.string.strategy).equals(o1.getClassName());
                if (strategy1 != getString(R.string.strategy).equals(o2.getClassName())) {
                    return strategy1 ? -1 : 1;
                } else {
                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                }
            }
        });

        newsList = new ArrayList<>();
        newsList.addAll(beanNewsList);

        // Counts the leading strategy items and subtracts one at the first other item. For
        // example, S,S,S,S,N,N,N,N,N gives 3; all-strategy lists keep the full count; a list
        // starting with N gives -1.
        int countGonglue = 0;
        for (BeanNews beanNews : beanNewsList) {
            if (getString(R.string.strategy).equals(beanNews.getClassName())) {
                countGonglue++;
            } else {
                countGonglue--;
                break;
            }
        }

        List<BeanNews> news = new ArrayList<>();
        int size = beanNewsList.size();
        for (int index = 0; index < size; index++) {
            // With count 3 for the example above, indices 0-2 (strategy) and 4-5 (news) are shown.
            // With count -1, indices 0-1 are shown.
            if ((index < 3 && index <= countGonglue) ||
                    (index > countGonglue && index < countGonglue + 3)) {
                news.add(beanNewsList.get(index));
            }
        }
        adapter.setShowMoreGonglue(countGonglue >= 3);
        // For the nine-item example, 9 - 1 - 3 = 5 > 3, so the more-news link is shown; the
        // strategy link is shown because the count is 3.
        adapter.setShowMoreNews(beanNewsList.size() - 1 - countGonglue > 3);

        adapter.addItems(news, true);
    }

    @Override
    public void onLoadMore() {
        // All data is local, so there is nothing more to fetch and loading simply stops.
        recyclerView.onOk(false, "");
    }

    @Override
    public void onRefresh() {
        recyclerView.onOk(false, "");
    }

    /**
     * Uses the full sorted newsList, so the order matches the sort in initViews.
     */
    public void showMoreNews() {
        List<BeanNews> list = new ArrayList<>();
        for (BeanNews it : newsList) {
            if (!getString(R.string.strategy).equals(it.getClassName())) {
                list.add(it);
            }
        }
        BtnMoreNewsActivity.start(activity, list, getString(R.string.tab_infomation));
    }

    public void showNoreGonglue() {
        List<BeanNews> list = new ArrayList<>();
        for (BeanNews it : newsList) {
            if (getString(R.string.strategy).equals(it.getClassName())) {
                list.add(it);
            }
        }
        BtnMoreNewsActivity.start(activity, list, getString(R.string.strategy));
    }
}

/*
 * Loads a game's news from the server page by page into a recycler list. Each page is sorted, then
 * optionally filtered to activity items by a config switch. The first page also gets a placeholder
 * item at the top when the game has VIP prices to show. pageIndex tracks the next page: refresh
 * resets it to 1 and each successful load advances it.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailNewsAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 游戏详情新闻
 */
public class GameDetailNewsItemFragment extends BaseRecyclerFragment {

    public BeanGame game;

    public GameDetailNewsAdapter adapter;

    public static GameDetailNewsItemFragment newInstance(BeanGame game) {
        GameDetailNewsItemFragment fragment = new GameDetailNewsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_news_item;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        game = (BeanGame) bundle.getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // Without a game no adapter is created, and the later load calls would find none.
        if (game == null) {
            return;
        }

        adapter = new GameDetailNewsAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setGame(game);
    }

    @Override
    public void onLoadMore() {
        // pageIndex only advances in onOk, so after a failure the same page is requested again.
        loadNews(pageIndex);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 also makes onOk replace the items and add the placeholder again.
        pageIndex = 1;
        loadNews(pageIndex);
    }

    public final void loadNews(final int page) {
        // Passes the game id, the fixed value 2 and the page number; the reply arrives in onOk or
        // onNg.
        HttpApi.getInstance().getGameNewsList(activity, game.getId(), 2, page, new ResponseListener<JBeanNewsList>() {

            @Override
            public void onOk(JBeanNewsList jBeanNewsList) {
                List<BeanNews> infoList = sortAndFilterNews(jBeanNewsList.getData().getList());

                // The placeholder is added only on page 1, so it appears once at the very top.
                if (page == 1) {
                    infoList = insertVipPlaceholder(infoList);
                }

                // The second argument is true only for page 1, separating a fresh list from an
                // appended page.
                adapter.addItems(infoList, page == 1);
                pageIndex++;

                String tip = getString(R.string.no_play_introduction);
                // More pages are expected while the server returns any items for a page, before
                // filtering.
                recyclerView.onOk(jBeanNewsList.getData().getList().size() > 0, tip);
            }

            @Override
            public void onNg(int errorNo, String strMsg) {
                recyclerView.onNg(errorNo, strMsg);
            }
        });
    }

    public final List<BeanNews> insertVipPlaceholder(List<BeanNews> beanNewsList) {
        List<BeanGame.BeanVipPrice> vipPrices = game.getVipPrice();
        // No placeholder when the class id is "40", when the config hides rebates, or when the
        // game has no VIP prices.
        if ("40".equals(game.getClassid()) ||
                ConfigsMagic.getInstance().isHideRebate() ||
                vipPrices == null || vipPrices.isEmpty()) {
            // do nothing
        } else {
            BeanNews item = new BeanNews();
            // An otherwise empty item marked with view type 1111 is put at index 0 for the adapter
            // to render.
            item.setViewType(1111);
            beanNewsList.add(0, item);
        }
        return beanNewsList;
    }

    public final List<BeanNews> sortAndFilterNews(List<BeanNews> beanNewsList) {
        // Sorting a copy leaves the server's list unchanged, so its raw size can still decide
        // whether more pages exist.
        List<BeanNews> newBeanNewsList = new ArrayList<>();
        newBeanNewsList.addAll(beanNewsList);

        // Items of the same class are ordered by newstime, oldest first. Otherwise class id "22"
        // comes first, then strategy items, then the rest, with ties falling back to newstime.
        Collections.sort(newBeanNewsList, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                }
                boolean big1 = "22".equals(o1.getClassid());
                boolean strategy1 = getString(R.string.strategy).equals(o1.getClassName());
                if (big1 != "22".equals(o2.getClassid())) {
                    return big1 ? -1 : 1;
                } else if (strategy1 != getString(R.string.strategy).equals(o2.getClassName())) {
                    return strategy1 ? -1 : 1;
                } else {
                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                }
            }
        });

        // 未开启时只保留活动类的资讯
        if (!ConfigsMagic.getInstance().isShowDownloadTab()) {
            // Null items and items with an empty class name are kept. For example, items named
            // activity, strategy and "" keep only the activity and empty-name ones.
            Iterator<BeanNews> it = newBeanNewsList.iterator();
            while (it.hasNext()) {
                BeanNews beanNews = it.next();
                if (beanNews != null) {
                    String name = beanNews.getClassName();
                    if (!TextUtils.isEmpty(name) && !name.equals(getString(R.string.activity))) {
                        it.remove();
                    }
                }
            }
        }

        return newBeanNewsList;
    }
}

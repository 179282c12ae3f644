/*
 * Shows a paged, swipe-refreshable list of games that comes from one of two sources. Paging starts
 * with the HttpApi game list. When that returns an empty page, the fragment switches to UcAdMagic
 * and keeps using it until the next refresh. The shared state is pageIndex and useUcApi. onRefresh
 * resets both, and onLoadMore reads them to pick the source and the page. Each success handler
 * advances pageIndex and reports to recyclerView whether more data may follow.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameUcAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.uc.BeanUcGame;
import com.a3733.gamebox.magic.UcAdMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TabUcGameFragment extends BaseRecyclerFragment {

    public GameUcAdapter adapter;
    /**
     * Starts false, is set true by loadGameList on an empty page, and is reset only by onRefresh,
     * so every later load-more goes to UcAdMagic.
     */
    public boolean useUcApi = false;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);

        adapter = new GameUcAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Clearing the flag makes each refresh try the HttpApi list first, even if the previous
        // session had switched to UcAdMagic.
        useUcApi = false;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        if (useUcApi) {
            loadUcGames(pageIndex);
        } else {
            loadGameList(pageIndex);
        }
    }

    /**
     * Page 1 replaces the adapter contents and later pages append to them. An empty or null list
     * hands control to loadUcGames instead of reporting to recyclerView.
     */
    public final void loadGameList(final int page) {
        HttpApi.getInstance().getTpGames(page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList bean) {
                // Responses can arrive after the view is gone, so every handler stops here before
                // it touches the adapter or the list.
                if (viewDestroyed)
                    return;

                List<BeanGame> beanList = bean.getData().getList();
                if (beanList == null || beanList.isEmpty()) {
                    // Only an empty first page clears the list. An empty later page keeps the
                    // games already shown, and the UcAdMagic games are appended after them.
                    if (page == 1) {
                        adapter.clear();
                    }
                    // 走Uc接口
                    useUcApi = true;
                    // The UcAdMagic source has its own page numbering, so it restarts at 1. For
                    // example, if page 3 comes back empty, the next request is page 1 from
                    // UcAdMagic and pageIndex then becomes 2.
                    pageIndex = 1;
                    loadUcGames(pageIndex);
                    return;
                }

                adapter.addItems(beanList, page == 1);
                pageIndex++;
                // The size check is always true here because empty lists returned earlier.
                recyclerView.onOk(beanList.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                if (viewDestroyed)
                    return;

                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Loads one page from UcAdMagic, drops unusable entries, converts the rest with toBeanGame and
     * always appends them. A refresh clears the list beforehand in loadGameList.
     */
    public final void loadUcGames(int page) {
        UcAdMagic.getInstance().requestGames(activity, page, new ResponseListener<BeanUcGame>() {
            @Override
            public void onOk(BeanUcGame bean) {
                if (viewDestroyed)
                    return;

                List<BeanUcGame.Data.UcGameBean> ucList = bean.getDataBean().getList();
                if (ucList == null) { // 再访问UC接口，UC因为某种原因无数据
                    recyclerView.onNg(bean.getState().getCode(), bean.getState().getMsg());
                    return;
                }

                List<BeanGame> beanList = new ArrayList<>();
                for (Iterator<BeanUcGame.Data.UcGameBean> iterator = ucList.iterator(); iterator.hasNext(); ) {
                    BeanUcGame.Data.UcGameBean uc = iterator.next();
                    // An entry is dropped if it is marked deleted (deleted == 1) or if it has a
                    // null or empty platform list or package list.
                    if (uc.getDeleted() == 1
                            || uc.getPlatforms() == null
                            || uc.getPlatforms().isEmpty()
                            || uc.getPackages() == null
                            || uc.getPackages().isEmpty()) {
                        // The iterator removes the entry from ucList itself, so ucList afterwards
                        // holds only the kept games.
                        iterator.remove();
                    } else
                        beanList.add(uc.toBeanGame(activity));
                }

                adapter.addItems(beanList, false);

                pageIndex++;
                // Because of that removal, the more-data flag counts only kept entries. For
                // example, a page of 10 where all 10 are dropped reports no more data.
                recyclerView.onOk(ucList.size() > 0, bean.getState().getMsg());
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

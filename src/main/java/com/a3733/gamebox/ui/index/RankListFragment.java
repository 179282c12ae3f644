/*
 * Shows one ranking list, loaded page by page from the server by its order key. Arguments from
 * newInstance are read in init2 and passed into the GameRankAdapter in initViews. The first page
 * sets the adapter's top style and replaces the items; later pages append, and pageIndex advances
 * after each success. For order "6", the list reloads once if the user has logged in since the
 * view was created.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameRankAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 排行榜
 */
public class RankListFragment extends BaseRecyclerFragment {

    /**
     * Keys for the boolean arguments; "order" and "name" are used as literal keys.
     */
    public static final String LIST_MODE_KEY = "list_mode";
    public static final String FROM_MAIN_KEY = "from_main";

    public GameRankAdapter rankAdapter;
    public String order;
    public String name;
    public boolean listMode;
    public boolean fromMain;

    public boolean magicUnlocked;

    /**
     * Without a name the adapter gets no rank name, and both flags read as false, because
     * getBoolean defaults to false for absent keys.
     */
    public static RankListFragment newInstance(String order) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RankListFragment newInstance(String order, String name) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RankListFragment newInstance(String order, String name, boolean listMode) {
        return newInstance(order, name, listMode, false);
    }

    public static RankListFragment newInstance(String order, String name, boolean listMode, boolean fromMain) {
        RankListFragment fragment = new RankListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("name", name);
        bundle.putBoolean(LIST_MODE_KEY, listMode);
        bundle.putBoolean(FROM_MAIN_KEY, fromMain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Relies on the arguments bundle set by one of the newInstance factories.
        order = getArguments().getString("order");
        name = getArguments().getString("name");
        listMode = getArguments().getBoolean(LIST_MODE_KEY);
        fromMain = getArguments().getBoolean(FROM_MAIN_KEY);
    }

    @Override
    public void initViews(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(contentView, container, savedInstanceState);

        rankAdapter = new GameRankAdapter(activity);
        rankAdapter.setOrder(order);
        rankAdapter.setListMode(listMode);
        // Only a non-empty name overrides the adapter's rank name.
        if (!isEmptyText(name))
            rankAdapter.setRankName(name);
        recyclerView.setAdapter(rankAdapter);

        // Records the login state at view creation; onShownChanged compares against it to detect a
        // later login.
        magicUnlocked = UserMagic.getInstance().isLoggedIn();
    }

    public String getOrder() {
        return order;
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        if (rankAdapter != null) {
            rankAdapter.setLastAnimPosition(-1);
        }
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isViewCreated) {
        super.onShownChanged(isShown, isViewCreated);

        // Example: the view is created while logged out, so the flag is false. The user logs in
        // elsewhere and then comes back, and the list refreshes once with the flag set to true.
        // Later shows do not refresh again, and logging out never resets the flag.
        if (isShown && isSpecialOrder()) {
            boolean magicUnlocked = UserMagic.getInstance().isLoggedIn();
            if (!this.magicUnlocked && magicUnlocked) {
                this.magicUnlocked = true;
                onRefresh();
            }
        }
    }

    public final void loadPage(int page) {
        HttpApi.getInstance().getRankGameList(order, page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList beans) {
                JBeanGameList.DataBean dataBean = beans.getData();
                List<BeanGame> dataList = dataBean.getList();
                // Uses the captured page argument, so the header style (top mode, background image
                // and colour) comes only from the first page's response.
                if (page == 1) {
                    rankAdapter.setTopMode(dataBean.isTopMode());
                    rankAdapter.setTopBgImg(dataBean.getBgImg());
                    rankAdapter.setTopBgColor(dataBean.getBgColor());
                }
                rankAdapter.addItems(dataList, page == 1);

                // Both branches advance the page and report results in the same way. Only the
                // fromMain branch also turns on the adapter's more-games tip.
                if (!fromMain) {
                    pageIndex++;
                    // More pages are expected while a page returns any items, so an empty page
                    // ends loading.
                    recyclerView.onOk(dataList.size() > 0, beans.getMsg());
                } else {
                    rankAdapter.setMoreGameTip(true);
                    pageIndex++;
                    recyclerView.onOk(dataList.size() > 0, beans.getMsg());
                }

            }

            @Override
            public void onNg(int errCode, String errMsg) {
                recyclerView.onNg(errCode, errMsg);
            }
        });
    }

    /**
     * Order "6" is the only order whose list refreshes on login.
     */
    public final boolean isSpecialOrder() {
        return "6".equals(order);
    }
}
